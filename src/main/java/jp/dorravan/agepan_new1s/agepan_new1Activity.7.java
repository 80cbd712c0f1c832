package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {
	
	//画像の定義----------------------------------------------------------------------------------------
	Bitmap img_win_f2 = null;//窓画像用
	//---------------------------------------------------------------------------------------------------
	
	//セリフ
	public class SurfaceViewView extends SurfaceView implements
			MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, Runnable {
		private String daihon;
		private String[] serifu = new String[4];
		private int all_gyou;//全行数
		private int[] yoko = new int[3];
		private int ima_gyou;//現在の行
		private int ima_yoko;//現在の文字数
		private int m_status;//台本の先頭の数字（3でエピソード終了）
		private int item_f;//0…非表示と1…一度表示 と 2…表示継続
		private int f_char;//通常キャラフラグ0…黒、1…普通
		private int d_char;//ドアップ通常キャラフラグ0…黒、1…普通
		private int dageki_f;//0…普通と1…打撃時
		private int page;//何ページ目か？
		private int kuti_f;//0…普通と1…あけた口
		private int put_char;//転送の種類 1…暖色、2…不透明、3…ドアップ
		private int kirikae_c;//転送カウンター
		private int item_page;//アイテムで飛ぶページ
		private int item_g;//アイテム画像番号
		private int sound_s;//効果音番号
		private int m_wait;
		private int fade_f;

		private int load_f = 0;
		private String s_char = "0";
		private String db_char = "0";//ドアップ用
		private String k_char = "0";//ドアップ用転送
		private String s_win = "0";
		private String next_win = "0";
		private String next_face = "0";
		private int not_hira = 0;
		private int game_flag = 0;
		private int[] back_log = new int[10];//既読ページの履歴
		private int back_f = 0;//1だとバックログ中

		/**
		 * Parses one script line by fixed columns: 0 status digit, 1 character, 2 window, 3 face
		 * or effect, 4 transfer, 5 item, and from 6 the dialogue. A line shorter than 6 characters
		 * makes substring throw.
		 */
		void yomikomi() {
			all_gyou = 0;
			ima_yoko = 0;
			ima_gyou = 0;
			if(back_f == 0){
				// A page is pushed only when not loading and not equal to the newest entry, so
				// re-reading the same page adds no duplicate. The ten most recent pages are kept
				// and the oldest falls off index 9.
				if(load_f == 0 && back_log[0] != page){
					for(int i=9;i>0;i--){
						back_log[i] = back_log[i-1];
					}
					back_log[0] = page;
				}
			}else{
				ima_gyou = all_gyou;
				m_wait=1;
			}
			
			
			String daihon_temp; //仮置き
			if(back_f==0){
				daihon_temp = daihon.substring(0, 1);
				// The first character must be a digit, or parseInt throws NumberFormatException.
				m_status = Integer.parseInt(daihon_temp);
				if (m_status == 1) {
					if(item_page != 0){
						page = item_page;
						item_page = 0;
					}
				}else if (m_status == 3){
					//エピソードの終了（待機状態
					m_status = 0;
					stop_sound();//音楽ストップ
					fade_f = 1;
					game_flag = 4;
				}
			}

			//今回のキャラ
			String spe = daihon.substring(1, 2);
			// The previous character is kept so that close-up transfer "3" can restore it after
			// the new one was loaded.
			String s_char_a = s_char;//一時保管
			//スペックで判別
			if (spe.equals("0")) {
				f_char = 0;
				s_char = "0";
			} else if (spe.equals(s_char)) {//前回と同じ
				f_char = 1;
			} else if (spe.equals("?")) {//前回と同じ
				if(s_char.equals("0")){
					f_char = 0;
					s_char = "0";
				}else{
					f_char = 1;
				}
			} else{
				f_char = 1;
				s_char = spe;
				get_char(s_char);
			}
			
			boolean pal_f = false;
			spe = daihon.substring(3, 4);
			not_hira = 0;
			if(back_f==0){
				if (spe.equals("1")) {
					if(load_f == 0){
						sound_s = 1;//打撃音
					get_sound2();//再生
					dageki_f = 1;
					pal_f = true;
					next_face = spe;
					}
				}else if(spe.equals("2")) {
					next_face = "1";
				}else if(spe.equals("0") || spe.equals("3") || spe.equals("4") || spe.equals("5") || spe.equals("6") || spe.equals("7") || spe.equals("8") || spe.equals("9")) {
					next_face = spe;
				}else if(spe.equals("!")) {
					next_face = "10";
					not_hira=1;
				}else if(spe.equals("$")) {
					next_face = "11";
					not_hira=1;
				}else if(spe.equals("%")) {
					next_face = "12";
					not_hira=1;
				}else if(spe.equals("&")) {
					next_face = "13";
				}else if(spe.equals("'")) {
					next_face = "14";
				}else if(spe.equals("(")) {
					next_face = "15";
				}else if(spe.equals(")")) {
					next_face = "16";
				}else if(spe.equals("=")) {
					next_face = "17";
				}else if(spe.equals("~")) {
					next_face = "18";
				}
			}

			boolean not_kies=false;

			spe = daihon.substring(4, 5);
			if(load_f == 0 && back_f == 0){
			if (spe.equals("1")) {//暖色転送
				put_char = 1;//暖色の転送
				kirikae_c = 10;
			}else if (spe.equals("2")) {//不透明転送
				put_char = 2;//不透明の転送
				kirikae_c = 150;
				pal_f = true;
			}else if (spe.equals("3")) {//ドアップ転送
				// The newly chosen character becomes the close-up target, while s_char and its
				// image go back to the previous one.
				k_char = s_char;
				s_char = s_char_a;//バックアップ取ったのに置き直し
				get_char(s_char);//元に
				put_char = 3;//ドアップの転送
				kirikae_c = 150;
				pal_f = true;
			}
		}else{
			// While loading, only an opaque transfer is noted, and it stops column 5 from changing
			// the close-up character.
			if(load_f == 1){
				if (spe.equals("2")){//不透明
					not_kies = true;
				}
			}
		}
			
			spe = daihon.substring(2, 3);
			if (spe.equals("2")) {
				sound_s = 7;
				get_sound2();
				kuti_f = 0;
				// When a palette effect is pending, the window change is held in next_win instead
				// of applied now.
				if(pal_f == false){
				s_win = spe;
				get_window();
				}else{
					next_win = spe;
				}
			}else if (spe.equals("~")) {
				kuti_f = 0;
				if(pal_f == false){
				s_win = "2";
					get_window();
				}else{
					next_win = spe;
				}
			} else {//それ以外
				kuti_f = 0;
				if(pal_f == false){
				s_win = spe;
					get_window();
				}else{
					next_win = spe;
				}
			}

			if(dageki_f > 0){
				next_win = spe;
			}
			
			if(s_win.equals("1")){
				img_win_f2 = null;
				// The image name takes the face number, e.g. next_face "10" loads "win_c1_10".
				img_win_f2 = get_file("win_c1_"+next_face);
			}

			spe = daihon.substring(5, 6);
			if (spe.equals("0")) {
				item_f = 0;
			}else if (spe.equals("5") || spe.equals("6") || spe.equals("7")) {
				item_g = Integer.parseInt( spe ) - 1;//アイテム画像の番号をセット
				item_f = 2;//継続設定
				get_item();
			}else if (spe.equals("R") || spe.equals("S") || spe.equals("T") || spe.equals("U") || spe.equals("V") || spe.equals("W") || spe.equals("X") || spe.equals("Y") || spe.equals("Z")) {
				if(not_kies==false){
				String db_char_a = db_char;//一時保管
				//スペックで判別
				if (spe.equals("0")) {
					d_char = 0;
					db_char = "0";
				} else if (spe.equals(db_char)) {//前回と同じ
					d_char = 1;
				} else if (spe.equals("?")) {
					if(db_char.equals("0")){
						d_char = 0;
						db_char = "0";
					}else{
						d_char = 1;
					}
				} else{
					d_char = 1;
					db_char = spe;
					get_d_char(db_char);
				}
				}
			}else if (spe.equals("A")){
			    item_g = 5 ;
			    item_f = 1;
			    get_item();
			}else if (spe.equals("B")){
			    item_g = 4 ;
			    item_f = 1;
			    get_item();
			}else if (spe.equals("C")){
			    item_g = 6 ;
			    item_f = 1;
			    get_item();
			}else if (spe.equals("D")){
			    item_g = 8 ;
			    item_f = 1;
			    get_item();
			}else if (spe.equals("E")){
				item_g = 9 ;
			    item_f = 1;
			    get_item();
				
			} else {
				// Any other item character must be a digit, e.g. "3" gives item_g 2. Anything else
				// throws NumberFormatException.
				item_g = Integer.parseInt( spe ) - 1;//アイテム画像の番号をセット
				item_f = 1;
				get_item();
			}

			int sen_l = daihon.length();
			// Dialogue is cut every 12 characters from column 6. For a length of 35 this gives
			// 6-18, 18-30 and 30-35, with yoko[2] = 5.
			if (sen_l > 30) {
				serifu[0] = daihon.substring(6, 18);
				serifu[1] = daihon.substring(18, 30);
				serifu[2] = daihon.substring(30, sen_l);
				yoko[0] = 11;
				yoko[1] = 11;
				yoko[2] = sen_l - 30;
				all_gyou = 3;
			} else if (sen_l > 18) {
				serifu[0] = daihon.substring(6, 18);
				serifu[1] = daihon.substring(18, sen_l);
				yoko[0] = 11;
				yoko[1] = sen_l - 18;
				all_gyou = 2;
			} else {
				serifu[0] = daihon.substring(6, sen_l);
				yoko[0] = sen_l - 6;
				all_gyou = 1;
			}
			// Clearing load_f means only this one read is treated as a load.
			load_f = 0;

		}//void yomikomi

	}//public class SurfaceViewView
}
