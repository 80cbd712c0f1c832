package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * Activity holding save_sound, which the inner view writes into both save slots.
 */
public class agepan_new1Activity extends Activity {
    private int save_sound = 0;

    /**
     * Game view. The methods here run the 6x6 reversi opponent, end-of-game scoring, the text fade
     * colour and the SharedPreferences saves under "hozon".
     */
    public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener,SurfaceHolder.Callback, Runnable {
        private int page;
        private int genzai;
        private int item_page;
        private int item_st;
        private int f_char;
        private int haikei_s;
        private int anime_s;
        private int g_status;
        private int senario_no;
        private int special_ev;
        private String[] serifu = new String[4];
        private int load_fileno=0;
        private int log_tomo=0;
        private int log_end=0;
        private String s_char="0";
        private String s_moto="1";
        private int[] senario_flag = new int[10];
        private int[] senario_mini = new int[10];
        private int save_data=0;
        private int m_save_data=0;
        private int font_fade=0;
        private int f_color=0;
        private int[] back_log = new int[10];
        private int garimoko=0;

        //リバーシ
        int ten;
        /**
         * ten, ten2 and ten3 carry results out of hyoka, nextb and nextb2. Every nested call
         * overwrites them, so a caller must read its value right after its own call.
         */
        int ten2;
        int ten3;
        boolean owariflag;
        int isi;
        int gisi;
        /**
         * Board with 0 for empty and 1 or 2 for a stone. Only rows and columns 1 to 6 are read or
         * written here, so the rest of each 10x10 array is spare.
         */
        int[][] ostate;
        int[][] bstate;
        boolean passflag;
        Random rnd;
        int my_char;
        int[] cpu_char;
        int rev_ef;
        int rev_kekka;
        int rev_kuro;
        int rev_siro;
        int[] rev_win;
        int[] rev_lose;
        int[] rev_draw;
        int[] rev_ren;
        int rev_serifu_f;
        int[] rev_serifu_st;
        int rev_mode;

        /**
         * level indexes rev_win, rev_lose, rev_draw and rev_ren, and suffixes their saved keys.
         */
        int level;
        int ritoku;
        /**
         * Weights for hyoka: para1 corners, para2 edge squares beside corners, para3 diagonal
         * squares beside corners, para4 other edges, para5 interior. para6 and para8 are
         * stone-count thresholds, para7 is the late per-stone value and para9 the early random
         * range.
         */
        int para1;
        int para2;
        int para3;
        int para4;
        int para5;
        int para6;
        int para7;
        int para8;
        int para9;

        /**
         * Picks and plays the move for isi with a six-ply search: its move, every gisi reply, then
         * nextb2 for four more plies. Each move keeps its worst score over the replies, and the
         * move with the best of those wins.
         */
        public void nextbrain3(){
            // ostate2 keeps the board on entry and ostate3 the board after the first move. kioku
            // holds scores, with 500 meaning not a legal move.
            int[][] ostate2 = new int[10][10];
            int[][] ostate3 = new int[10][10];
            int[][] kioku = new int[10][10];
            //見えてる3手で処理
            int saikou=-700;
            int mkioku=0;
            int nkioku=0;

            //現局面を控える
            for (int m=1; m<7; m++){
                for (int n=1; n<7; n++) {
                    ostate2[m][n] = ostate[m][n];
                    kioku[m][n] = 500;
                }
            }

            for (int m=1; m<7; m++) {
                for (int n=1; n<7; n++){
                    //現局面に戻す
                    for (int mm=1; mm<7; mm++) {
                        // The board is restored before every square because hantei, ghantei and
                        // the deeper searches leave ostate changed.
                        for (int nn=1; nn < 7; nn++) {
                            ostate[mm][nn] = ostate2[mm][nn];
                        }
                    }

                    //一手打って後の局面を作る その1
                    hantei(m,n,isi);
                    if (ritoku>0){
                        ghantei(m,n,isi);
                        ostate[m][n]=isi;
                        //その局面をコピー
                        for (int mm=1; mm<7; mm++) {
                            for (int nn=1; nn < 7; nn++) {
                                ostate3[mm][nn] = ostate[mm][nn];
                            }
                        }
                        //判定準備
                        kioku[m][n]=499;
                        //二手目の処理
                        for (int mm=1; mm<7; mm++) {
                            // kioku starts at 499 for a legal move. Any scored reply lowers it to
                            // the minimum found, so 499 left afterwards means no reply was tried.
                            for (int nn = 1; nn < 7; nn++) {
                                //その局面を再確認
                                for (int mmm=1; mmm<7; mmm++) {
                                    // nextb2 does not put the board back, so the board after the
                                    // first move is copied in again before every reply.
                                    for (int nnn=1; nnn < 7; nnn++) {
                                        ostate[mmm][nnn] = ostate3[mmm][nnn];
                                    }
                                }
                                hantei(mm,nn,gisi);
                                //一手打つ その2
                                if (ritoku>0){
                                    ghantei(mm,nn,gisi);
                                    ostate[mm][nn]=gisi;
                                    //さらに先を読んで評価
                                    nextb2();
                                    if (kioku[m][n]>ten3)kioku[m][n]=ten3;
                                }
                            }
                        }
                        //相手が打てない時
                        if (kioku[m][n]==499){
                            // gisi had no legal reply, so the search goes on from this board with
                            // gisi passing.
                            nextb2();
                            kioku[m][n]=ten3;
                        }
                    }
                }
            }

            //最高点を探す
            for (int m=1; m<7; m++){
                for (int n=1; n<7; n++){
                    if (kioku[m][n]<500){
                        if (kioku[m][n]>saikou){
                            saikou=kioku[m][n];
                            mkioku=m;
                            nkioku=n;
                        }
                    }
                }
            }

            //最終的に現局面に戻す
            for (int m=1; m<7; m++) {
                // The searches left ostate changed. Restoring it first means the chosen move is
                // played on the real board.
                for (int n=1; n < 7; n++) {
                    ostate[m][n] = ostate2[m][n];
                }
            }

            //打つ
            if (mkioku==0&&nkioku==0){
                // Row and column 0 are never searched, so 0,0 means no move was picked.
                nextyowa();
            }
            else{
                //打つ
                ghantei(mkioku,nkioku,isi);
                ostate[mkioku][nkioku]=isi;
                // Marks the played square in bstate with isi+4, which is 5 or 6 for stone 1 or 2.
                bstate[mkioku][nkioku]=isi+4;
            }

            //パスフラグ戻す
            passflag=false;
        }

        /**
         * Two-ply search: each isi move is scored by its worst gisi reply under hyoka, and the
         * best score goes to ten2. It plays no move and leaves ostate changed.
         */
        public void nextb(){
            int[][] ostate22 = new int[10][10];
            int[][] ostate33 = new int[10][10];
            int[][] kioku2 = new int[10][10];
            //見えてる3手で処理
            int saikou=-500;
            int mkioku=0;
            int nkioku=0;

            //現局面を控える
            for (int m=1; m<7; m++){
                for (int n=1; n<7; n++) {
                    ostate22[m][n] = ostate[m][n];
                    kioku2[m][n] = 500;
                }
            }

            for (int m=1; m<7; m++) {
                for (int n=1; n<7; n++){
                    //現局面に戻す
                    for (int mm=1; mm<7; mm++) {
                        for (int nn=1; nn < 7; nn++) {
                            ostate[mm][nn] = ostate22[mm][nn];
                        }
                    }

                    //一手打って後の局面を作る その1
                    hantei(m,n,isi);
                    if (ritoku>0){
                        ghantei(m,n,isi);
                        ostate[m][n]=isi;
                        //その局面をコピー
                        for (int mm=1; mm<7; mm++) {
                            for (int nn=1; nn < 7; nn++) {
                                ostate33[mm][nn] = ostate[mm][nn];
                            }
                        }
                        //判定準備
                        kioku2[m][n]=499;
                        //二手目の処理
                        for (int mm=1; mm<7; mm++) {
                            for (int nn = 1; nn < 7; nn++) {
                                //その局面を再確認
                                for (int mmm=1; mmm<7; mmm++) {
                                    for (int nnn=1; nnn < 7; nnn++) {
                                        ostate[mmm][nnn] = ostate33[mmm][nnn];
                                    }
                                }
                                hantei(mm,nn,gisi);
                                //一手打つ その2
                                if (ritoku>0){
                                    ghantei(mm,nn,gisi);
                                    ostate[mm][nn]=gisi;
                                    //評価
                                    hyoka();
                                    if (kioku2[m][n]>ten)kioku2[m][n]=ten;
                                }
                            }
                        }
                        //相手が打てない時
                        if (kioku2[m][n]==499){
                            hyoka();
                            kioku2[m][n]=ten;
                        }
                    }
                }
            }

            //最高点を探す
            for (int m=1; m<7; m++){
                for (int n=1; n<7; n++){
                    if (kioku2[m][n]<500){
                        if (kioku2[m][n]>saikou){
                            saikou=kioku2[m][n];
                            mkioku=m;
                            nkioku=n;
                        }
                    }
                }
            }
            // ten2 holds the best score, or -500 when nothing was picked.
            ten2=saikou;

            //打てる手がないときは相手に打たせる
            if (mkioku==0&&nkioku==0){
                // isi has nothing picked, so isi passes and ten2 becomes the worst hyoka over the
                // gisi moves. If gisi cannot move either, the board is scored as it stands.
                ten2=499;
                //現局面を再確認
                for (int mm=1; mm<7; mm++) {
                    for (int nn=1; nn < 7; nn++) {
                        ostate33[mm][nn] = ostate[mm][nn];
                    }
                }

                for (int m=1; m<7; m++){
                    for (int n=1; n<7; n++){
                        //現局面を再確認
                        for (int mm=1; mm<7; mm++) {
                            for (int nn=1; nn < 7; nn++) {
                                ostate[mm][nn] = ostate33[mm][nn];
                            }
                        }
                        //一手打ってみる
                        hantei(m,n,gisi);
                        if (ritoku>0){
                            ghantei(m,n,gisi);
                            ostate[m][n]=gisi;
                            hyoka();
                            if (ten2>ten)ten2=ten;
                        }
                    }
                }
                //それでも駄目な場合
                if (ten2==499){
                    hyoka();
                    ten2=ten;
                }
            }
        }

        /**
         * Four-ply search built like nextb, with nextb scoring each reply instead of hyoka. The
         * result goes to ten3, and ostate is left changed.
         */
        public void nextb2(){
            int[][] ostate222 = new int[10][10];
            int[][] ostate333 = new int[10][10];
            int[][] kioku3 = new int[10][10];
            //見えてる3手で処理
            int saikou=-600;
            int mkioku=0;
            int nkioku=0;

            //現局面を控える
            for (int m=1; m<7; m++){
                for (int n=1; n<7; n++) {
                    ostate222[m][n] = ostate[m][n];
                    kioku3[m][n] = 500;
                }
            }

            for (int m=1; m<7; m++) {
                for (int n=1; n<7; n++){
                    //現局面に戻す
                    for (int mm=1; mm<7; mm++) {
                        for (int nn=1; nn < 7; nn++) {
                            ostate[mm][nn] = ostate222[mm][nn];
                        }
                    }

                    //一手打って後の局面を作る その1
                    hantei(m,n,isi);
                    if (ritoku>0){
                        ghantei(m,n,isi);
                        ostate[m][n]=isi;
                        //その局面をコピー
                        for (int mm=1; mm<7; mm++) {
                            for (int nn=1; nn < 7; nn++) {
                                ostate333[mm][nn] = ostate[mm][nn];
                            }
                        }
                        //判定準備
                        kioku3[m][n]=499;
                        //二手目の処理
                        for (int mm=1; mm<7; mm++) {
                            // nextb does not restore ostate, so the board after the first move is
                            // copied in again before every reply.
                            for (int nn = 1; nn < 7; nn++) {
                                //その局面を再確認
                                for (int mmm=1; mmm<7; mmm++) {
                                    for (int nnn=1; nnn < 7; nnn++) {
                                        ostate[mmm][nnn] = ostate333[mmm][nnn];
                                    }
                                }
                                hantei(mm,nn,gisi);
                                //一手打つ その2
                                if (ritoku>0){
                                    ghantei(mm,nn,gisi);
                                    ostate[mm][nn]=gisi;
                                    //さらに先を読んで評価
                                    nextb();
                                    if (kioku3[m][n]>ten2)kioku3[m][n]=ten2;
                                }
                            }
                        }
                        //相手が打てない時
                        if (kioku3[m][n]==499){
                            nextb();
                            kioku3[m][n]=ten2;
                        }
                    }
                }
            }

            //最高点を探す
            for (int m=1; m<7; m++){
                for (int n=1; n<7; n++){
                    if (kioku3[m][n]<500){
                        if (kioku3[m][n]>saikou){
                            saikou=kioku3[m][n];
                            mkioku=m;
                            nkioku=n;
                        }
                    }
                }
            }
            ten3=saikou;

            //打てる手がないときは相手に打たせる
            if (mkioku==0&&nkioku==0){
                // isi has nothing picked, so gisi moves in its place and nextb scores from there.
                // If gisi cannot move either, nextb runs on the board as it stands.
                ten3=499;
                //現局面を再確認
                for (int mm=1; mm<7; mm++) {
                    for (int nn=1; nn < 7; nn++) {
                        ostate333[mm][nn] = ostate[mm][nn];
                    }
                }

                for (int m=1; m<7; m++){
                    for (int n=1; n<7; n++){
                        //現局面を再確認
                        for (int mm=1; mm<7; mm++) {
                            for (int nn=1; nn < 7; nn++) {
                                ostate[mm][nn] = ostate333[mm][nn];
                            }
                        }
                        //一手打ってみる
                        hantei(m,n,gisi);
                        if (ritoku>0){
                            ghantei(m,n,gisi);
                            ostate[m][n]=gisi;
                            nextb();
                            if (ten3>ten2)ten3=ten2;
                        }
                    }
                }
                //それでも駄目な場合
                if (ten3==499){
                    nextb();
                    ten3=ten2;
                }
            }
        }

        /**
         * Scores ostate for isi into ten: positive favours isi, negative favours gisi.
         */
        public void hyoka(){
            int tama=0;
            //マス数カウント
            for(int i=1;i<7;i++){
                for (int j=1;j<7;j++){
                    if (ostate[i][j]!=0)tama++;
                }
            }

            //布石
            if (tama<para6){
                ten=0;
                for (int m=1; m<7; m++){
                    for (int n=1; n<7; n++) {
                        // Corners always count para1.
                        if ((m==1&&n==1)||(m==1&&n==6)||(m==6&&n==1)||(m==6&&n==6)){
                            if (ostate[m][n]==isi)ten+=para1;
                            else if(ostate[m][n]==gisi)ten-=para1;
                        }else{
                            if ((m==1&&n==2)||(m==2&&n==1)){
                                // Below para8 stones, these edge squares count a random 0 to para9
                                // instead of para2. With para9 at 10 and a draw of 0.46,
                                // Math.round(4.6) adds 5. Because rnd is drawn, the same board can
                                // score differently on each call.
                                if (tama<para8){
                                    if (ostate[m][n]==isi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten + Math.round(para9 * f1);
                                    }
                                    else if(ostate[m][n]==gisi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten - Math.round(para9 * f1);
                                    }
                                }
                                else {
                                    if (ostate[m][n] == isi) ten += para2;
                                    else if (ostate[m][n] == gisi) ten -= para2;
                                }
                            }
                            else if ((m==1&&n==5)||(m==2&&n==6)){
                                if (tama<para8){
                                    if (ostate[m][n]==isi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten + Math.round(para9 * f1);
                                    }
                                    else if(ostate[m][n]==gisi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten - Math.round(para9 * f1);
                                    }
                                }
                                else {
                                    if (ostate[m][n] == isi) ten += para2;
                                    else if (ostate[m][n] == gisi) ten -= para2;
                                }
                            }
                            else if ((m==5&&n==1)||(m==6&&n==2)){
                                if (tama<para8){
                                    if (ostate[m][n]==isi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten + Math.round(para9 * f1);
                                    }
                                    else if(ostate[m][n]==gisi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten - Math.round(para9 * f1);
                                    }
                                }
                                else {
                                    if (ostate[m][n] == isi) ten += para2;
                                    else if (ostate[m][n] == gisi) ten -= para2;
                                }
                            }
                            else if ((m==5&&n==6)||(m==6&&n==5)){
                                if (tama<para8){
                                    if (ostate[m][n]==isi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten + Math.round(para9 * f1);
                                    }
                                    else if(ostate[m][n]==gisi){
                                        float f1 = rnd.nextFloat();
                                        ten = ten - Math.round(para9 * f1);
                                    }
                                }
                                else {
                                    if (ostate[m][n] == isi) ten += para2;
                                    else if (ostate[m][n] == gisi) ten -= para2;
                                }
                            }
                            else if ((m==2&&n==2)||(m==2&&n==5)||(m==5&&n==2)||(m==5&&n==5)){
                                // Diagonal squares next to corners count para3 whatever the stone
                                // count.
                                if (ostate[m][n]==isi)ten+=para3;
                                else if(ostate[m][n]==gisi)ten-=para3;
                            }
                            else{
                                // Other edge squares count para4 and interior squares para5. Both
                                // are random below para8, as above.
                                if (m==1||m==6||n==1||n==6){
                                    //辺
                                    if (tama<para8){
                                        if (ostate[m][n]==isi){
                                            float f1 = rnd.nextFloat();
                                            ten = ten + Math.round(para9 * f1);
                                        }
                                        else if(ostate[m][n]==gisi){
                                            float f1 = rnd.nextFloat();
                                            ten = ten - Math.round(para9 * f1);
                                        }
                                    }
                                    else {
                                        if (ostate[m][n] == isi) ten += para4;
                                        else if (ostate[m][n] == gisi) ten -= para4;
                                    }
                                }else{
                                    //それ以外
                                    if (tama<para8){
                                        if (ostate[m][n]==isi){
                                            float f1 = rnd.nextFloat();
                                            ten = ten + Math.round(para9 * f1);
                                        }
                                        else if(ostate[m][n]==gisi){
                                            float f1 = rnd.nextFloat();
                                            ten = ten - Math.round(para9 * f1);
                                        }
                                    }
                                    else {
                                        if (ostate[m][n] == isi) ten += para5;
                                        else if (ostate[m][n] == gisi) ten -= para5;
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                //後半 石取りバージョン
                ten=0;
                for (int m=1; m<7; m++){
                    for (int n=1; n<7; n++) {
                        if (ostate[m][n]==isi)ten+=para7;
                        else if(ostate[m][n]==gisi)ten-=para7;
                    }
                }
            }
        }

        /**
         * Sets owariflag when all 36 squares are filled or one side has no stones left. A board
         * with empty squares where neither side can move is not flagged here.
         */
        public void owaricheck(){
            //終わりチェック
            owariflag=false;
            //全部埋まってないか
            int tama=0;
            for (int i=1; i<7; i++){
                for (int j=1; j<7; j++){
                    if (ostate[i][j]!=0)tama++;
                }
            }
            if (tama==36){
                //全部埋まってる
                owariflag=true;
            }else{
                //どっちかがなくなってないか
                owariflag=false;
                //黒石
                tama=0;
                for (int i=1; i<7; i++){
                    for (int j=1; j<7; j++){
                        if (ostate[i][j]==1)tama++;
                    }
                }
                if (tama==0){
                    owariflag=true;
                }else{
                    owariflag=false;
                    //白石
                    tama=0;
                    for (int i=1; i<7; i++){
                        for (int j=1; j<7; j++){
                            if (ostate[i][j]==2)tama++;
                        }
                    }
                    if (tama==0){
                        owariflag=true;
                    }else{
                        owariflag=false;
                    }
                }
            }

        }

        /**
         * Counts the stones and records the result for the current level. isi is the computer's
         * stone: with isi 1, more 1 stones means the player lost.
         */
        public void owarishori(){
            //終わり処理
            rev_su_check();
            rev_ef=1;

            if (rev_mode==1){
                load_fileno=15;
            }

            if (isi==1){
                if (rev_kuro>rev_siro){
                    //負け
                    rev_kekka=1;
                    rev_lose[level]++;
                    // A loss or a draw resets the streak in rev_ren; a win adds one.
                    rev_ren[level]=0;
                }
                else if(rev_kuro<rev_siro){
                    //勝ち
                    rev_kekka=2;
                    rev_win[level]++;
                    rev_ren[level]=rev_ren[level]+1;
                }
                else{
                    //引き分け
                    rev_kekka=3;
                    rev_draw[level]++;
                    rev_ren[level]=0;
                }
            }
            else{
                if(rev_kuro>rev_siro){
                    //勝ち
                    rev_kekka=2;
                    rev_win[level]++;
                    rev_ren[level]=rev_ren[level]+1;
                }
                else if(rev_kuro<rev_siro){
                    //負け
                    rev_kekka=1;
                    rev_lose[level]++;
                    rev_ren[level]=0;
                }
                else{
                    //引き分け
                    rev_kekka=3;
                    rev_draw[level]++;
                    rev_ren[level]=0;
                }
            }

            // Results reach SharedPreferences only in rev_mode 0. In other modes the counts change
            // in memory only.
            if(rev_mode==0){
                //戦績を保存
                save_fight();
            }

            // The second argument to get_rev_serifu is 1 for the winner, 2 for the loser and 3 for
            // both on a draw. The third picks the player's slot 0 or the computer's slot 1.
            if(rev_serifu_f==1){
                //台詞を読み込み
                serifu[0]="";
                serifu[1]="";
                serifu[2]="";
                serifu[3]="";
                if (rev_kekka==1){
                    //自分が負けた時
                    get_rev_serifu(my_char,2,0);
                    get_rev_serifu(cpu_char[0],1,1);
                }else if(rev_kekka==2){
                    //自分が勝った時
                    get_rev_serifu(my_char,1,0);
                    get_rev_serifu(cpu_char[0],2,1);
                }else{
                    //引き分け
                    get_rev_serifu(my_char,3,0);
                    get_rev_serifu(cpu_char[0],3,1);
                }
                rev_serifu_st[0]=1;
                rev_serifu_st[1]=1;
            }

        }

        /**
         * Counts stone 1 into rev_kuro and stone 2 into rev_siro.
         */
        public void rev_su_check(){
            rev_kuro=0;
            rev_siro=0;
            for (int m=1; m<7; m++){
                for (int n=1; n<7; n++) {
                    if (ostate[m][n]==1)rev_kuro++;
                    else if(ostate[m][n]==2)rev_siro++;
                }
            }
        }

        /**
         * Sets f_color, 0 to 255, from font_fade: 0 holds steady at 255, 1 to 29 fades in, 30 and
         * up fades out. Each call advances one step.
         */
        void get_font_color(){
            if (font_fade>0&&font_fade<30){
                //フェードイン
                if (anime_s==3){
                    //短バージョン
                    f_color=40+font_fade*10;
                    font_fade++;
                    if (font_fade>=22){
                        font_fade=0;
                        f_color=255;
                    }
                }else {
                    //通常バージョン
                    f_color = font_fade * 10;
                    font_fade++;
                    if (font_fade >= 26) {
                        font_fade = 0;
                        f_color = 255;
                    }
                }
            }
            else if(font_fade>=30) {
                //フェードアウト
                if (anime_s==3){
                    //短バージョン
                    f_color = 255 - (font_fade-30) * 10;
                    font_fade++;
                    if (font_fade >= 52) {
                        anime_s=0;
                        font_fade = 0;
                        f_color = 0;
                    }
                }else {
                    //通常バージョン
                    f_color = 255 - (font_fade-30) * 10;
                    font_fade++;
                    if (font_fade >= 56) {
                        anime_s=0;
                        font_fade = 0;
                        f_color = 0;
                    }
                }
            }
            else{
                f_color=255;
            }
        }

        /**
         * Stores the current level's record under keys suffixed with level, such as "rev_win2".
         * Any exception ends the save without notice.
         */
        void save_fight(){
            //戦績の保存
            try {
                SharedPreferences pref = getSharedPreferences("hozon", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                //リバーシ
                editor.putInt("rev_win" + level, rev_win[level]);
                editor.putInt("rev_lose"+level, rev_lose[level]);
                editor.putInt("rev_draw"+level, rev_draw[level]);
                editor.putInt("rev_ren"+level, rev_ren[level]);
                editor.commit();
            }catch (Exception ex){
                //エラーが生じたら止める
            }
        }

        /**
         * s_ptn 0 saves the whole game state and s_ptn 1 only senario_flag. Any other value
         * commits no changes.
         */
        void save_run(int s_ptn){
            try {
                SharedPreferences pref = getSharedPreferences("hozon", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // page below 5500 saves the main slot. From 5500 on, keys with an m_ prefix are
                // used, so neither slot overwrites the other.
                if (s_ptn==0){
                    //セーブ
                    if (page<5500){
                        //メインシナリオ
                        editor.putInt("senario_no", senario_no);
                        editor.putInt("item_st", item_st);
                        editor.putInt("f_char", f_char);
                        editor.putInt("genzai", genzai);
                        editor.putInt("special_ev", special_ev);
                        editor.putInt("page", page);
                        editor.putInt("item_page", item_page);
                        editor.putInt("haikei_s", haikei_s);
                        // g_status is stored under the key "load_status".
                        editor.putInt("load_status", g_status);
                        editor.putInt("garimoko", garimoko);
                        editor.putInt("save_sound", save_sound);
                        editor.putString("s_char", s_char);
                        editor.putString("s_moto", s_moto);
                        save_data=1;
                        editor.putInt("save_data", save_data);
                        // log_end is written only when log_tomo is above 0; otherwise the stored
                        // value stays as it was.
                        if (log_tomo>0)editor.putInt("log_end", log_end);
                        //バックログ保存
                        for (int ii=0; ii<10; ii++){
                            editor.putInt("back_log"+ii, back_log[ii]);
                        }
                    }else{
                        //ミニゲーム中
                        editor.putInt("m_page", page);
                        editor.putInt("m_f_char", f_char);
                        editor.putInt("m_genzai", genzai);
                        editor.putInt("m_haikei_s", haikei_s);
                        editor.putInt("m_save_sound", save_sound);
                        editor.putString("m_s_char", s_char);
                        editor.putString("m_s_moto", s_moto);
                        for (int ii=0; ii<10; ii++){
                            editor.putInt("senario_mini"+ii, senario_mini[ii]);
                        }
                        m_save_data=1;
                        editor.putInt("m_save_data", m_save_data);
                    }
                }else if (s_ptn==1){
                    //シナリオのフラッグのみ
                    for (int ii=0; ii<10; ii++){
                        editor.putInt("senario_flag"+ii, senario_flag[ii]);
                    }
                }
                editor.commit();
            }catch (Exception ex){
                //エラーが生じたら止める
            }
        }

    }
}
