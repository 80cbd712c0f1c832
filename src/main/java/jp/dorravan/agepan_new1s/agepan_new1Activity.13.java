package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

import jp.dorravan.agepan_new1s.InAppBilling.BillingService;

/**
 * Activity that hosts the game surface. The static fields hold screen and purchase state shared
 * between the view and the rest of the program.
 */
public class agepan_new1Activity extends Activity {

	/**
	 * Current screen id. painting() never assigns it; it requests a change through event_sp.
	 */
	public static int event = 1;
	public static int kakin_mes = 0;
	public static int event_sp = 0;
	/**
	 * 0 until the extra content is unlocked, then 1. Several menus switch buttons and routes on
	 * it.
	 */
	public static int kakin_status = 0;
	private BillingService mBillingService;
	Bitmap image = null;
	Bitmap img_sp_button = null;
	Bitmap img_win_f = null;
	Bitmap img_win_f2 = null;
	Bitmap img_win_name = null;
	Bitmap img_char = null;
	Bitmap img_dchar = null;
	Bitmap img_item1 = null;
	Bitmap img_kuti = null;
	Bitmap img_kuti2 = null;
	Bitmap img_dkuti = null;
	Bitmap img_dkuti2 = null;
	/**
	 * Three general-purpose images whose contents depend on the current screen.
	 */
	Bitmap[] image_ue = new Bitmap[3];

	/**
	 * Game surface: it holds all per-scene state and draws one frame per painting() call.
	 */
	public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener,
	SurfaceHolder.Callback, Runnable {

		private Canvas canvas = null;

		private int key_hou;

		private int all_gyou;
		private int anime_f;
		private int char_kaisu;
		private int cur_fx;
		private int cur_fy;
		private int cur_x;
		private int cur_y;
		private int d_char;
		private int dageki_f;
		private float fH;
		private int f_char;
		private int g_status;
		private int genzai;
		int gisi;
		private int ido_c;
		private int ima_gyou;
		private int ima_yoko;
		int isi;
		private int item_f;
		private int item_g;
		private int item_st;
		private int kirikae_b;
		private int kirikae_c;
		private int kuti_f;
		int len;
		int level;
		private int m_wait;
		private int page;
		int pmode;
		private int put_char;
		private int sankaku;
		private int senario_no;
		private int soft_hx1,soft_hx2,soft_hx3,soft_hx4,soft_hx5,soft_hx6;
		private int soft_hy1,soft_hy2,soft_hy3,soft_hy4,soft_hy5,soft_hy6;
		private int soft_x1,soft_x2,soft_x3,soft_x4,soft_x5,soft_x6;
		private int soft_y1,soft_y2,soft_y3,soft_y4,soft_y5,soft_y6;
		int teban;
		private int get_prate = 0;
		private int sp_app = 1;
		private int cur_x2 = 0;
		private int cur_y2 = 0;
		int[][] bstate;
		int[][] hstate;

		int b_anime;
		Random rnd;
		
		private String soft1 = "",soft2 = "",soft3 = "",soft4 = "",soft5 = "",soft6 = "";

		private int cen_x = 0;
		private int cen_y = 0;

		private int font_size = 10;
		private String[] serifu = new String[4];

		private int[] yoko = new int[3];
		private int ten_flag;
		private int kirikae_f = 0;
		private int fade_sp = 0;
		private int load_f = 0;
		private int load_status = 0;
		private int fade_f;
		private int sleep_time = 0;
		private int sound_s;
		private int kuti_st;
		private int kuti_df;
		private int kuti_dst;
		private int k_moji = 26;
		private int sira_no = 0;
		private int sira_kai = 0;
		private int win_char = 0;
		private String sira_st1 = "";
		private String sira_st2 = "";
		private String sira_st3 = "";
		private String s_char = "0";
		private String k_char = "0";
		private String s_win = "0";
		private String next_win = "0";
		private String next_face = "0";
		private int not_hira = 0;
		private int haikei_s;
		private int anime_i;
		private int anime_s;
		private int bgm_yoyaku = 0;
		private int[] senario_flag = new int[10];
		private String[] item_serifu = new String[6];
		
		private int kuti_kai = 0;
		private int kuti_dkai = 0;
		private int kuti_x = 0;
		private int kuti_y = 0;
		private int kuti_hx = 0;
		private int kuti_hy = 0;
		private int kuti_dx = 0;
		private int kuti_dy = 0;
		private int kuti_dhx = 0;
		private int kuti_dhy = 0;
		
		private int save_data = 0;
		private int m_save_data = 0;
		private int game_flag = 0;
		private int kakomi = 0;
		private int anime_cur = 0;
		private int f_color = 0;
		private int b_sentaku = 0;
		private int set_sentaku = 0;
		
		private int set_cur_y = 0;
		private int event_bk = 0;
		private int back_f = 0;
		private int anime_hx,anime_hy,anime_px,anime_py;
		private int anime_hx2,anime_hy2,anime_px2,anime_py2;
		private int anime_fade;
		private int anime_fade_ptn;
		private int anime_fade_hx,anime_fade_hy,anime_fade_x,anime_fade_y;
		private int ido_sen = 0;
		
		private int anime_kai = 0;
		private int item_ido = 0;

		private int cg_touch = 0;
		private int cg_kai;

		private int name_x;
		private int name_y;
		private int name_hx;
		private int name_hy;


		
		/**
		 * Draws one frame for the current event and sub-state and advances the frame counters of
		 * whatever animation is running. An exception anywhere in the frame ends it with only a
		 * log line.
		 */
		void painting() {
			
			try{

			//アンチエイリアス設定
			paint.setAntiAlias(true);

			//画面を描く
			canvas = holder.lockCanvas();
			//ここから描画処理=========================================================================

			//全体を黒く塗る
			setColor(0,0,0);
			// Clears the whole surface, including the margins outside the play area, before
			// drawing.
			fillRectST(0, 0, getWidth(), getHeight());
			setFont(2);
			
			int iii,jjj;

			// Confirmation dialog over a tiled background.
			if(event == 50){
			for(jjj = 0; jjj < 6 ;jjj++){
				for(iii = 0; iii < 10 ;iii++){
					drawImage(img_sp_button,iii*40+(cen_x-200),jjj*40+(cen_y-120),100,100,40,40);
				}
			}
				drawImage(img_sp_button,cen_x-100,cen_y-50,260,125,200,30);

				//バーを描く
				setColor(255,255,255);
				fillRect(cen_x-100,cen_y-20,200,80);
				setColor(0,0,0);
				drawRect(cen_x-100,cen_y-20,200,80);
				setColor(255,127,0);
				// Yes/no highlight: b_sentaku 0 puts it at cen_x-64 and 1 at cen_x-1, 63 px apart.
				fillRect(cen_x-64+b_sentaku*63,cen_y+27,60,20);
				setColor(0,0,0);
				if(event_bk == 50){
				drawString(" 是　　否",cen_x-56,cen_y+29+k_moji);
				}else{
				// The prompt wording depends on which screen opened the dialog, as stored in
				// event_bk.
				if(event_bk == 10 || event_bk == 11 || event_bk == 3 || event_bk == 30 || event_bk == 48 || event_bk == 47 || event_bk == 2){
				drawString("要返回标题吗？",cen_x-74,cen_y+k_moji);
				drawString(" 是　　否",cen_x-56,cen_y+29+k_moji);
				}else{
				drawString("要结束应用程序吗？",cen_x-74,cen_y+k_moji);
				drawString(" 是　　否",cen_x-56,cen_y+29+k_moji);
				}
				}
			}else if(event == 30){
				drawImage(image_ue[2],cen_x-200,cen_y-120,0,0,400,240);
				drawImage(image_ue[0],cen_x-120,cen_y-120,0,0,240,240);

				setColor(255,255,0);
				// Segments belonging to stages already cleared are drawn statically here; only the
				// current rev_su stage is animated below.
				if(rev_su == 1){
					fillRect(cen_x-109,cen_y+26,4,18);
					fillRect(cen_x-79,cen_y+26,4,18);
					fillRect(cen_x-50,cen_y+26,4,18);
					fillRect(cen_x+40,cen_y+26,4,18);
					fillRect(cen_x+67,cen_y+26,4,18);
				}else if(rev_su == 2){
					fillRect(cen_x-109,cen_y+26,4,18);
					fillRect(cen_x-109,cen_y+26,19,4);
					fillRect(cen_x-94,cen_y-6,4,32);
					fillRect(cen_x-36,cen_y-6,4,32);
					fillRect(cen_x+24,cen_y-6,4,32);
					fillRect(cen_x+81,cen_y-6,4,32);
					
					fillRect(cen_x-79,cen_y+26,4,18);
					fillRect(cen_x-50,cen_y+26,4,18);
					fillRect(cen_x+39,cen_y+26,4,18);
					fillRect(cen_x+67,cen_y+26,4,18);
					fillRect(cen_x-50,cen_y+26,18,4);
					fillRect(cen_x+24,cen_y+26,18,4);
					fillRect(cen_x+67,cen_y+26,18,4);
				}else if(rev_su == 3){
					fillRect(cen_x-109,cen_y+26,4,18);
					fillRect(cen_x-109,cen_y+26,19,4);
					fillRect(cen_x-94,cen_y-6,4,32);
					fillRect(cen_x-36,cen_y-6,4,32);
					fillRect(cen_x+24,cen_y-6,4,32);
					fillRect(cen_x+81,cen_y-6,4,32);
					
					fillRect(cen_x-79,cen_y+26,4,18);
					fillRect(cen_x-50,cen_y+26,4,18);
					fillRect(cen_x+39,cen_y+26,4,18);
					fillRect(cen_x+67,cen_y+26,4,18);
					fillRect(cen_x-50,cen_y+26,18,4);
					fillRect(cen_x+24,cen_y+26,18,4);
					fillRect(cen_x+67,cen_y+26,18,4);
					
					fillRect(cen_x-64,cen_y-37,4,31);
					fillRect(cen_x+55,cen_y-37,4,31);
					fillRect(cen_x-93,cen_y-7,32,4);
					fillRect(cen_x+26,cen_y-7,32,4);
				}
				
				if(kirikae_b == 0){
					
					int s_tor = 0;
					
					// Stage connector animation on the progress map. While rev_kai is above 0 it
					// counts frames and the new segment grows. At 0 the segment is drawn at full
					// length.
					if(rev_su == 0){
						int rev_su_max = 18;
						
						s_tor = rev_su_max;
						if(rev_kai > 0){
							rev_kai ++;
							s_tor = rev_kai;
							if(rev_kai >= rev_su_max){
								rev_kai = 0;
							}
						}
						fillRect(cen_x-109,cen_y+44-s_tor,4,s_tor);
						fillRect(cen_x-79,cen_y+44-s_tor,4,s_tor);
					}else if(rev_su == 1){
						int rev_su_max = 32;
						int rev_su_max2 = 19;
						int s_tor2 = rev_su_max2;
						
						// Stage 1: the horizontal segments grow for 19 frames, then the vertical
						// ones grow for 32 more. The reset at 51 equals 19+32.
						s_tor = rev_su_max;
						if(rev_kai > 0){
							rev_kai ++;
							if(rev_kai >= 51){
								rev_kai = 0;
								s_tor2 = rev_su_max2;
							}else if(rev_kai >= rev_su_max2){
								s_tor2 = rev_su_max2;
								s_tor = rev_kai-rev_su_max2;
							}else{
								s_tor = 0;
								s_tor2 = rev_kai;
							}
						}
						// Vertical pieces appear only in the second phase, or in full once the
						// animation has finished.
						if(rev_kai == 0 || rev_kai > rev_su_max2){

							fillRect(cen_x-94,cen_y+26-s_tor,4,s_tor);
							fillRect(cen_x-36,cen_y+26-s_tor,4,s_tor);
							fillRect(cen_x+24,cen_y+26-s_tor,4,s_tor);
							fillRect(cen_x+81,cen_y+26-s_tor,4,s_tor);
						}
						fillRect(cen_x-108,cen_y+26,s_tor2,4);
						fillRect(cen_x-50,cen_y+26,s_tor2,4);
						fillRect(cen_x+24+rev_su_max2-s_tor2,cen_y+26,s_tor2,4);
						fillRect(cen_x+67,cen_y+26,s_tor2,4);
					}else if(rev_su == 2){
						// Stage 2: 32 frames horizontal, then 31 vertical, ending at 63 = 32+31.
						int rev_su_max = 31;
						int rev_su_max2 = 32;
						int s_tor2 = rev_su_max2;

						s_tor = rev_su_max;
						if(rev_kai > 0){

							rev_kai ++;
							if(rev_kai >= 63){
								rev_kai = 0;
							}else if(rev_kai >= rev_su_max2){
								s_tor = rev_kai-rev_su_max2;
								s_tor2 = rev_su_max2;
							}else{
								s_tor = 0;
								s_tor2 = rev_kai;
							}
						}
						if(rev_kai == 0 || rev_kai > rev_su_max2){
							fillRect(cen_x-64,cen_y-6-s_tor,4,s_tor);
							fillRect(cen_x+55,cen_y-6-s_tor,4,s_tor);
						}
						fillRect(cen_x-93,cen_y-7,s_tor2,4);
						fillRect(cen_x+26,cen_y-7,s_tor2,4);
					}else if(rev_su == 3){
						// Stage 3: 63 frames horizontal, then 22 vertical, ending at 85 = 63+22.
						int rev_su_max = 22;
						int rev_su_max2 = 63;
						int s_tor2 = rev_su_max2;

						s_tor = rev_su_max;
						if(rev_kai > 0){

							rev_kai ++;
							if(rev_kai >= 85){
								rev_kai = 0;
							}else if(rev_kai >= rev_su_max2){
								s_tor = rev_kai-rev_su_max2;
								s_tor2 = rev_su_max2;
							}else{
								s_tor = 0;
								s_tor2 = rev_kai;
							}
						}
						if(rev_kai == 0 || rev_kai > rev_su_max2){
							fillRect(cen_x-5,cen_y-38-s_tor,4,s_tor);
						}
						fillRect(cen_x-64,cen_y-39,s_tor2,4);
						// The final-stage overlay appears only after the last segment has finished
						// growing.
						if(rev_kai == 0){
							drawImage(image_ue[1],cen_x-200,cen_y-75,0,0,400,70);
						}
					}
				}
				if(g_status == 1){
					setColor(255,127,0,210);
					fillRect(cen_x-200,cen_y-63,400,80);

					setColor(0,0,0);
					if(pmode == 2){
						drawImage(img_char,cen_x-106,cen_y-21,293,40,36,36);
						drawString("先手",cen_x-68,cen_y-12+k_moji);
						drawImage(img_char,cen_x+71,cen_y-21,330,40,36,36);
						drawString("后手",cen_x+39,cen_y-12+k_moji);
					}else{
						drawImage(img_char,cen_x-106,cen_y-21,293,40,36,36);
						drawString("后手",cen_x-68,cen_y-12+k_moji);
						drawImage(img_char,cen_x+71,cen_y-21,330,40,36,36);
						drawString("先手",cen_x+39,cen_y-12+k_moji);
					}
					drawImage(img_kuti,cen_x+90,cen_y-40,0,0,110,160);

					drawImage(img_win_name,cen_x-160,cen_y-57,name_x*220+120,name_y*23,100,23);
					drawImage(img_win_name,cen_x+60,cen_y-57,name_hx*220+120,name_hy*23,100,23);
					drawImage(img_char,cen_x-32,cen_y-18,200,182,65,25);
					
				drawImage(img_char,cen_x-57,cen_y-70,0,rev_su*50+114,100,50);
					
				setColor(0,0,0);
				if(key_hou == 17){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+30,cen_y+81,380,0,70,25);
				paint.setColorFilter(null);
				drawString("开始",cen_x+50,cen_y+86+k_moji);
					
				}
				
				drawImage(img_win_f,cen_x-200,cen_y-40,30,0,110,160);
				drawImage(img_win_f2,cen_x-200,cen_y-40,30,0,110,160);
				setColor(0,0,0);
				// The message and the advance button show only when no dialog or wipe is active
				// and the connector animation has ended.
				if(g_status == 0 && kirikae_b == 0 && rev_kai == 0){
					kakomi = 0;
					String tor_st1 = "　",tor_st2 = "　";
					switch(rev_su){
					case 0:
						tor_st1 = "绝对要";
						tor_st2 = "获胜！";
						break;
					case 1:
						tor_st1 = "好咧！";
						tor_st2 = "就这样！";
						break;
					case 2:
						tor_st1 = "来了…";
						tor_st2 = "决战！";
						break;
					case 3:
						tor_st1 = "太好了";
						tor_st2 = "获胜了！";
						break;
					}
					
					drawImage(img_char,cen_x-180,cen_y-75,290,335,90,90);
					// Centres each line on cen_x-128 assuming 18 px per character. For example, a
					// 3-character string starts 27 px to the left.
					drawString(tor_st1,cen_x-128-tor_st1.length()*18/2,cen_y-56+k_moji);
					drawString(tor_st2,cen_x-128-tor_st2.length()*18/2,cen_y-56+k_moji+18);
					
					kakomi = 1;
					
					setColor(0,0,0);
					if(key_hou == 17){
						paint.setColorFilter(filter);
					}
					drawImage(img_sp_button,cen_x+30,cen_y+81,380,0,70,25);
					paint.setColorFilter(null);
					if(rev_su == 3){
						drawString("获胜CG",cen_x+36,cen_y+86+k_moji);
					}else{
						drawString("前进",cen_x+50,cen_y+86+k_moji);
					}
				}
				drawImage(img_char,cen_x-120,cen_y+40,0,0,32,32);
				drawImage(img_char,cen_x-120+29,cen_y+40,32,0,32,32);
				drawImage(img_char,cen_x-120+58,cen_y+40,64,0,32,32);
				drawImage(img_char,cen_x-120+87,cen_y+40,96,0,32,32);
				
				drawImage(img_char,cen_x-120+116,cen_y+40,32,32,32,32);
				drawImage(img_char,cen_x-120+145,cen_y+40,0,32,32,32);
				drawImage(img_char,cen_x-120+174,cen_y+40,64,32,32,32);
				drawImage(img_char,cen_x-120+203,cen_y+40,96,32,32,32);
				
				drawImage(img_char,cen_x-200,cen_y-110,0,64,150,25);
			}else if(event == 10){
				drawImage(image_ue[2],cen_x-200,cen_y-120,0,0,400,240);
				
				setColor(20,20,20);
				fillRect(cen_x-120,cen_y-120,240,240);
				setColor(40,40,40);
				fillRect(cen_x-119,cen_y-119,238,238);
				setColor(60,60,60);
				fillRect(cen_x-118,cen_y-118,236,236);
				setColor(80,80,80);
				fillRect(cen_x-117,cen_y-117,234,234);
				setColor(0,255,0);
				// Board square of side len*6 centred on the screen.
				fillRect(cen_x-len*3,cen_y-len*3,len*6,len*6);
				setColor(255,255,255,180);
				fillRect(cen_x-114,cen_y+50,228,64);
				setColor(255,255,255);
				for(iii=0;iii<8;iii++){

					// Eight character slots, four per row: x = -95 + i*50 - (i/4)*200 and y = -60
					// + (i/4)*55. For example, slot 5 lands at (-45, -5). The sprite cell follows
					// the same row and column split.
					fillRect(cen_x-95+iii*50-iii/4*200,cen_y-60+iii/4*55,40,40);
					drawImage(img_char,cen_x-95+iii*50-iii/4*200,cen_y-60+iii/4*55,iii%4*40,iii/4*40+345,40,40);
				}

				setColor(255,255,0,180);
				fillRect(cen_x-12,cen_y-114,126,45);
				setColor(0,0,0);
				
				setFont(1);
				
				String kati = rev_win[level]+"胜"+rev_lose[level]+"败"+rev_draw[level]+"平",rens = rev_ren[level]+"连胜中";
				
				// Shifts the record text 6 px left for each character beyond 6 (or 4 for the
				// streak) so longer numbers stay roughly right-aligned.
				int kati_sx = kati.length()-6,ren_sx = rens.length()-4;
				
				drawString("Level "+(level+1)+"的战绩",cen_x-4,cen_y-88);
				drawString(kati,cen_x+52-kati_sx*6,cen_y-74);
				drawString(rens,cen_x+64-ren_sx*6,cen_y-60);
				setFont(2);
				
				setColor(0,0,0);
				switch(g_status){
				case 0:
					drawString("请选择喜欢的角色",cen_x-95,cen_y+85);
					drawString("和等级",cen_x-95,cen_y+105);
					drawImage(img_char,cen_x-97+sentaku*50-sentaku/4*200,cen_y-62+sentaku/4*55,200,0,45,50);
					
					setColor(255,255,255,80);
					fillRect(cen_x+122,cen_y-60,76,120);
					setColor(0,0,0);
					drawString("对手强度",cen_x+126,cen_y-50+k_moji);
					drawString("Level1",cen_x+147,cen_y-30+k_moji);
					drawString("Level2",cen_x+147,cen_y-10+k_moji);
					drawString("Level3",cen_x+147,cen_y+10+k_moji);
					drawString("Level4",cen_x+147,cen_y+30+k_moji);
					
					drawImage(img_sp_button,cen_x+128,cen_y-30+level*20,0,125,15,15);
				break;
				case 1:
					
					drawString("迎战对手选择中...",cen_x-95,cen_y+85);
					drawImage(img_char,cen_x-95+my_char*50-my_char/4*200,cen_y-60+my_char/4*55,my_char%4*40,my_char/4*40+345,40,40);
					drawImage(img_char,cen_x-97+my_char*50-my_char/4*200,cen_y-62+my_char/4*55,200,0,45,50);
					
					for(int idx=0;idx<1;idx++){
						
						rev_kai++;
						
						// Opponent roulette. Every second frame while rev_kai is below
						// rev_char_max, the candidate moves to the next slot, skipping my_char and
						// wrapping after 7 back to 0.
						if(rev_kai % 2 == 0){
						if(rev_kai < rev_char_max){
							cpu_char[idx]++;
							if(cpu_char[idx] == my_char){
								cpu_char[idx]++;
							}
						if(cpu_char[idx] > 7){
							cpu_char[idx] = 0;
							if(cpu_char[idx] == my_char){
								cpu_char[idx]++;
							}
						}
						rev_char = cpu_char[idx]+1;
						}
						// About 20 frames after the roulette stops, turn order is drawn at random.
						// pmode 2 gives isi 2 and gisi 1; pmode 3 gives the reverse. Because this
						// test sits inside the even-frame check, it fires on an even rev_kai.
						if(rev_kai > rev_char_max+20){
							rev_kai = 0;
							// nextInt(2)+2 yields only 2 or 3.
							pmode = rnd.nextInt(2)+2;
							if(pmode == 2){
								isi = 2;
								gisi = 1;
							}else{
								pmode = 3;
								isi = 1;
								gisi = 2;
							}
							g_status = 2;
						}
						}
						drawImage(img_char,cen_x-97+cpu_char[idx]*50-cpu_char[idx]/4*200,cen_y-62+cpu_char[idx]/4*55,idx*44+247,0,45,50);
					}
				break;
				case 2:
					drawString("选好了对战组合",cen_x-95,cen_y+85);
					drawImage(img_char,cen_x-97+my_char*50-my_char/4*200,cen_y-62+my_char/4*55,200,0,45,50);
					for(int idx=0;idx<1;idx++){
						drawImage(img_char,cen_x-97+cpu_char[idx]*50-cpu_char[idx]/4*200,cen_y-62+cpu_char[idx]/4*55,idx*44+247,0,45,50);
					}
					setColor(255,127,0,210);
					fillRect(cen_x-200,cen_y-53,400,80);

					setColor(0,0,0);
					if(pmode == 2){
						drawImage(img_char,cen_x-106,cen_y-11,293,40,36,36);
						drawString("先手",cen_x-68,cen_y-2+k_moji);
						drawImage(img_char,cen_x+71,cen_y-11,330,40,36,36);
						drawString("后手",cen_x+39,cen_y-2+k_moji);
					}else{
						drawImage(img_char,cen_x-106,cen_y-11,330,40,36,36);
						drawString("后手",cen_x-68,cen_y-2+k_moji);
						drawImage(img_char,cen_x+71,cen_y-11,293,40,36,36);
						drawString("先手",cen_x+39,cen_y-2+k_moji);
					}
					drawImage(img_win_name,cen_x-140,cen_y-47,name_x*220+120,name_y*23,100,23);
					drawImage(img_win_name,cen_x+40,cen_y-47,name_hx*220+120,name_hy*23,100,23);
					drawImage(img_char,cen_x-32,cen_y-15,200,182,65,25);
				break;
				}
				drawImage(img_char,cen_x-200,cen_y-110,0,89,150,25);
				
				if(g_status != 1){
				setColor(0,0,0);
				if(key_hou == 17){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+30,cen_y+81,380,0,70,25);
				paint.setColorFilter(null);
				drawString("決定",cen_x+50,cen_y+86+k_moji);
				}
				
				if(g_status == 0){
				drawImage(img_win_f,cen_x-200,cen_y+120-160,10,0,130,160);
				if(sentaku == 0){
				drawImage(img_win_f2,cen_x-200,cen_y+120-160,10,0,130,160);
				}
				}else{
				drawImage(img_win_f,cen_x-200,cen_y+120-160,10,0,130,160);
					if(my_char == 0){
				drawImage(img_win_f2,cen_x-200,cen_y+120-160,10,0,130,160);
					}
					drawImage(img_kuti,cen_x+80,cen_y-40,0,0,120,160);
				}

				
			}else if(event == 11 || event == 45){
				drawImage(image_ue[2],cen_x-200,cen_y-120,0,0,400,240);
				if(rev_start_f == 0 && rev_ef == 0 && b_anime == 0){
				// It is the player's turn when (teban 1, pmode 2) or (teban 2, pmode 3). The same
				// test decides where the turn banner and the placement hints are drawn.
				if((teban == 1 && pmode == 2) || (teban == 2 && pmode == 3)){
				setColor(255,0,127);
				fillRect(cen_x-200,cen_y-75,80,40);
				setColor(255,0,107);
				fillRect(cen_x-199,cen_y-74,78,38);
				setColor(255,0,87);
				fillRect(cen_x-198,cen_y-73,76,36);
				setColor(255,0,67);
				fillRect(cen_x-197,cen_y-72,74,34);
				setColor(255,255,255);
				drawString("轮到",cen_x-188,cen_y-70+k_moji);
				drawString("你了",cen_x-188,cen_y-55+k_moji);
				}else{
				setColor(255,0,127);
				fillRect(cen_x+120,cen_y-75,80,40);
				setColor(255,0,107);
				fillRect(cen_x+121,cen_y-74,78,38);
				setColor(255,0,87);
				fillRect(cen_x+122,cen_y-73,76,36);
				setColor(255,0,67);
				fillRect(cen_x+123,cen_y-72,74,34);
				setColor(255,255,255);
				drawString("轮到",cen_x+135,cen_y-70+k_moji);
				drawString("ＣＰＵ了",cen_x+135,cen_y-55+k_moji);
				}
				}
				// Placement hints appear only on the player's turn, when help is on, no pass is
				// pending and no start, end or flip animation is running.
				if(rev_start_f == 0 && rev_ef == 0 && b_anime == 0 &&  pass_ok == 0 && r_help == 1){
					if((teban == 1 && pmode == 2) || (teban == 2 && pmode == 3)){
						for(iii = 1;iii < 7;iii++){
							for(jjj = 1;jjj < 7;jjj++){
								if(hstate[iii][jjj] > 0){
									if(hstate[iii][jjj] == 1){
										setColor(0,0,0);
									}else{
										setColor(255,255,255);
									}
									
								// Hint dots are len/5 square. hstate value 1 draws black and any
								// other positive value draws white.
								fillRect(cen_x-len*3+(len/2)+(iii-1)*len-2,cen_y-len*3+(len/2)+(jjj-1)*len-41+len,len/5,len/5);
								}
							}
						}
					}
				}
				
				
				// Only cells 1 to 6 are drawn. Cell centre x is cen_x - len*3 + len/2 + (i-1)*len,
				// and the 36 px sprite is pulled back 18 px to centre it.
				for(iii = 1;iii < 7;iii++){
					for(jjj = 1;jjj < 7;jjj++){
						
						// Codes 5 and 6 get an orange backing and otherwise draw like 1 and 2.
						// Codes 3 and 4 take their sprite row from b_anime as a flip frame.
						if(bstate[iii][jjj] == 5 || bstate[iii][jjj] == 6){
							setColor(255,127,0);
							fillRect(cen_x-len*3+(len/2)+(iii-1)*len-19,cen_y-len*3+(len/2)+(jjj-1)*len-19,len,len);
						}
						if(bstate[iii][jjj] != 0){
							if(bstate[iii][jjj] == 3){
								drawImage(img_char,cen_x-len*3+(len/2)+(iii-1)*len-18,cen_y-len*3+(len/2)+(jjj-1)*len-18,330,(b_anime-2)*36+40,36,36);
							}else if(bstate[iii][jjj] == 4){
								drawImage(img_char,cen_x-len*3+(len/2)+(iii-1)*len-18,cen_y-len*3+(len/2)+(jjj-1)*len-18,293,(b_anime-2)*36+40,36,36);
							}else if(bstate[iii][jjj] == 1 || bstate[iii][jjj] == 5){
								drawImage(img_char,cen_x-len*3+(len/2)+(iii-1)*len-18,cen_y-len*3+(len/2)+(jjj-1)*len-18,293,40,36,36);
							}else{

								drawImage(img_char,cen_x-len*3+(len/2)+(iii-1)*len-18,cen_y-len*3+(len/2)+(jjj-1)*len-18,330,40,36,36);
							}
						}
					}
				}

				if(rev_start_f > 5 && fade_f == 0 && kirikae_b == 0){
					if(pmode == 2){ 
						setColor(255,255,0,210);
						fillRect(cen_x-110,cen_y-36,220,26);
						setColor(0,0,0);
						
						kakomi = 1;
						drawString("你获得先手",cen_x-90,cen_y-4);
						kakomi = 0;
					}else{
						setColor(255,127,0,210);
						fillRect(cen_x-110,cen_y-36,220,26);
						setColor(0,0,0);
						
						kakomi = 1;
						drawString("ＣＰＵ获得先手",cen_x-90,cen_y-4);
						kakomi = 0;
					}

					drawImage(img_char,cen_x-118,cen_y-45,200,300,30,35);
					drawImage(img_char,cen_x+88,cen_y-45,230,300,30,35);
						

				}else if(rev_ef > 0){
					// The result banner appears from rev_ef 6. Before that the two portraits slide
					// 4 px per frame, 24 px over six frames.
					if(rev_ef >= 6){

					setColor(255,255,0,180);
					fillRect(cen_x-200,cen_y-33,400,80);
					setColor(255,127,0,160);
					fillRect(cen_x-200,cen_y+47,400,32);
					}
					setColor(0,0,0);
					drawImage(img_win_f,cen_x-224+rev_ef*4,cen_y+120-160,10,0,130,160);
					if(my_char == 0){
					drawImage(img_win_f2,cen_x-224+rev_ef*4,cen_y-40,10,0,130,160);
					}
					drawImage(img_kuti,cen_x+94-rev_ef*4,cen_y+120-160,10,0,130,160);
					
					
					if(rev_ef < 6){
						rev_ef++;
					}else{
						if(rev_kekka == 2){
							drawImage(img_char,cen_x-90,cen_y-30,200,210,65,30);
							drawImage(img_char,cen_x+25,cen_y-30,200,240,65,30);
						}else if(rev_kekka == 1){
							drawImage(img_char,cen_x-90,cen_y-30,200,240,65,30);
							drawImage(img_char,cen_x+25,cen_y-30,200,210,65,30);
						}else{
							drawImage(img_char,cen_x-33,cen_y-30,200,270,65,30);
						}
						// isi decides which side each colour's count is shown on, so the player's
						// count stays on the player's side.
						if(isi == 2){
							drawImage(img_char,cen_x-91,cen_y+4,293,40,36,36);
							drawString(rev_kuro+"个",cen_x-53,cen_y+13+k_moji);
							drawImage(img_char,cen_x+56,cen_y+4,330,40,36,36);
							drawString(rev_siro+"个",cen_x+24,cen_y+13+k_moji);
						}else{
							drawImage(img_char,cen_x+56,cen_y+4,293,40,36,36);
							drawString(rev_kuro+"个",cen_x+24,cen_y+13+k_moji);
							drawImage(img_char,cen_x-91,cen_y+4,330,40,36,36);
							drawString(rev_siro+"个",cen_x-53,cen_y+13+k_moji);
						}
						
						setColor(0,0,255,180);
						fillRect(cen_x-200,cen_y-71,400,38);
						
						if(rev_mode == 0){
							
							setColor(255,255,255);
							
							String kati = rev_win[level]+"胜"+rev_lose[level]+"败"+rev_draw[level]+"平",rens = rev_ren[level]+"连胜中";
							int kati_sx = kati.length()-6,ren_sx = rens.length()-4;
							drawString("Level "+(level+1)+"的战绩",cen_x-45,cen_y-41);
							drawString(kati+"　"+rens,cen_x-60-kati_sx*6-ren_sx*6,cen_y-25);
							setColor(0,0,0);
							if(key_hou == 19 && sentaku == 0){
								paint.setColorFilter(filter);
							}
							drawImage(img_sp_button,cen_x-85,cen_y+50,380,0,70,25);
							paint.setColorFilter(null);
							
							drawString("再来1次",cen_x-79,cen_y+55+k_moji);
							
							if(key_hou == 19 && sentaku == 1){
								paint.setColorFilter(filter);
							}
							drawImage(img_sp_button,cen_x+15,cen_y+50,380,0,70,25);
							paint.setColorFilter(null);
							
							drawString("结束",cen_x+36,cen_y+55+k_moji);
							
							if(rev_serifu_f == 1){
								setColor(0,0,0);
								
								int s_yoko;
								for(iii=0;iii<2;iii++){
									if(iii == 0){
										s_yoko = rev_ef*4;
									}else{
										s_yoko = -rev_ef*4;
									}
									if(rev_serifu_st[iii] > 0){
										drawImage(img_char,cen_x-200+iii*320+s_yoko,cen_y-75,290-iii*90,335,90,90);
										for(int k=0;k<rev_serifu_su[iii];k++){

											// Each side has up to two lines: serifu[side*2] and
											// serifu[side*2+1]. The block is centred vertically by
											// rev_serifu_su*8.
											drawString(serifu[iii*2+k],cen_x-147+iii*318-(serifu[iii*2+k].length()*18/2)+s_yoko,cen_y-39+k_moji-rev_serifu_su[iii]*8+k*18);
										}
									}
								}
							}
						}else{
							setColor(0,0,0);
							kakomi = 1;
							if(rev_kekka == 2){
								drawImage(image_ue[1],cen_x-200,cen_y-105,0,0,400,70);

								if(key_hou == 19){
									paint.setColorFilter(filter);
								}
								drawImage(img_sp_button,cen_x-35,cen_y+50,380,0,70,25);
								drawString("前　进",cen_x-22,cen_y+55+k_moji);
							}else if(rev_kekka == 1){
								drawImage(image_ue[1],cen_x-200,cen_y-105,0,0,400,70);

								if(key_hou == 19){
									paint.setColorFilter(filter);
								}
								drawImage(img_sp_button,cen_x-35,cen_y+50,380,0,70,25);
								drawString("标题",cen_x-29,cen_y+55+k_moji);
							}else{
								drawImage(image_ue[1],cen_x-200,cen_y-105,0,0,400,70);

								if(key_hou == 19){
									paint.setColorFilter(filter);
								}
								drawImage(img_sp_button,cen_x-35,cen_y+50,380,0,70,25);
								drawString("再战",cen_x-29,cen_y+55+k_moji);
							}
							paint.setColorFilter(null);
							kakomi = 0;
						}
						
						
					}
				}
				if(rev_ef == 0){
					drawImage(img_win_f,cen_x-224,cen_y+120-160,10,0,130,160);
					if(my_char == 0){
					drawImage(img_win_f2,cen_x-224,cen_y+120-160,10,0,130,160);
					}
					drawImage(img_kuti,cen_x+94,cen_y-40,0,0,130,160);
					

					if(isi == 2){
						setColor(255,255,255,180);
						
						fillRect(cen_x-200,cen_y+99,80,21);
						setColor(0,0,0);

						drawImage(img_char,cen_x-189,cen_y+100,293,40,36,36,18,18);
						drawString(rev_kuro+"个",cen_x-162,cen_y+102+k_moji);
						
						setColor(0,0,0,180);
						
						fillRect(cen_x+120,cen_y+99,80,21);
						setColor(255,255,255);

						drawImage(img_char,cen_x+131,cen_y+100,330,40,36,36,18,18);
						drawString(rev_siro+"个",cen_x+158,cen_y+102+k_moji);	
					}else{
						setColor(255,255,255,180);

						fillRect(cen_x+120,cen_y+99,80,21);
						setColor(0,0,0);

						drawImage(img_char,cen_x+131,cen_y+100,293,40,36,36,18,18);
						drawString(rev_kuro+"个",cen_x+158,cen_y+102+k_moji);
						
						setColor(0,0,0,180);
						
						fillRect(cen_x-200,cen_y+99,80,21);
						setColor(255,255,255);
						drawImage(img_char,cen_x-189,cen_y+100,330,40,36,36,18,18);
						drawString(rev_siro+"个",cen_x-162,cen_y+102+k_moji);	
					}
					if(rev_serifu_f == 1){
						setColor(0,0,0);
						int s_yoko;
						for(iii=0;iii<2;iii++){
							if(rev_serifu_st[iii] > 0){
								if(iii == 1){
									s_yoko = -24;
								}else{
									s_yoko = 0;
								}
								drawImage(img_char,cen_x-200+iii*310,cen_y-75,290-iii*90,335,90,90);
								for(int k=0;k<rev_serifu_su[iii];k++){

									drawString(serifu[iii*2+k],cen_x-148+iii*332-(serifu[iii*2+k].length()*18/2)+s_yoko,cen_y-39+k_moji-rev_serifu_su[iii]*8+k*18);
								}
							}
						}
					}
				}
				
				if(pass_ok == 1){
				drawImage(img_char,cen_x-200,cen_y-75,290,335,90,90);
				drawImage(img_char,cen_x-182,cen_y-60,295,0,50,35);
				}
				
				
				if(event == 45){
					int st_zure = -6;
					kakomi = 1;
					setColor(50,50,255);
					fillRect(cen_x-120,cen_y-56,240,120);
					for(jjj = 0; jjj < 3 ;jjj++){
						for(iii = 0; iii < 6 ;iii++){
							drawImage(img_sp_button,iii*40+(cen_x-120),jjj*40+(cen_y-56),100,100,40,40);
						}
					}
					setColor(225,118,0);
					// Help toggle highlight: r_help 1 puts it at cen_x+15 under ON, and 0 puts it
					// at cen_x+55 under OFF.
					fillRect(cen_x+55-r_help*40,cen_y-34,30,20);
					setColor(255,255,255);
					drawString("放置所Help",cen_x-86,cen_y+1+st_zure);
					drawString("ON",cen_x+19,cen_y+1+st_zure);
					drawString("OFF",cen_x+57,cen_y+1+st_zure);
					if(key_hou == 8 && set_sentaku == 2){
						paint.setColorFilter(filter);
					}
					drawImage(img_sp_button,cen_x-60,cen_y+20,260,0,120,25);
					paint.setColorFilter(null);
					drawString("返回标题",cen_x-48,cen_y+50);
					if(set_cur_y > 0){

						drawImage(img_sp_button,cen_x-100,cen_y-50,260,125,200,30);
						setColor(255,255,255);
						fillRect(cen_x-100,cen_y-20,200,80);
						setColor(0,0,0);
						drawRect(cen_x-100,cen_y-20,200,80);
						setColor(255,127,0);
						fillRect(cen_x-64+b_sentaku*63,cen_y+27,60,20);
						setColor(0,0,0);
						drawString("要返回标题吗？",cen_x-74,cen_y+k_moji);
						drawString(" 是　　否",cen_x-56,cen_y+29+k_moji);
					}
					kakomi = 0;
				}
			}else if(event == 15){

				setColor(0,0,0);
				fillRect(cen_x-120,cen_y-120,240,240);
				setColor(255,255,255);
				
				setFont(3);
				drawString("新！吉士面包侦探·闪！",cen_x-120,cen_y+150-cur_x);
				setFont(2);
				drawString("迷侦探闪・登场战",cen_x-60,cen_y+180-cur_x);
				
				

				drawString("ＳＴＡＦＦ",cen_x-30,cen_y+260-cur_x);
				drawString("剧本・程序",cen_x-60,cen_y+300-cur_x);
				drawString("　　　　　　示例工坊",cen_x-60,cen_y+320-cur_x);
				drawString("绘・画面构成",cen_x-60,cen_y+350-cur_x);
				drawString("　　　　　　林小雨",cen_x-60,cen_y+370-cur_x);
				drawString("音响・BGM",cen_x-60,cen_y+400-cur_x);
				drawString("　　　　　　Ｎｏｖａ",cen_x-60,cen_y+420-cur_x);
				drawString("人物设定",cen_x-60,cen_y+450-cur_x);
				drawString("　　　　　　　　评论",cen_x-60,cen_y+470-cur_x);
				
				drawString("感谢您一直",cen_x-91,cen_y+600-cur_x);
				drawString("支持",cen_x-91,cen_y+620-cur_x);
				drawString("这款游戏！",cen_x-91,cen_y+640-cur_x);

				drawString("今后，闪他们也会作为侦探",cen_x-91,cen_y+680-cur_x);
				drawString("继续活跃下去。",cen_x-91,cen_y+700-cur_x);

				drawString("今后也请继续支持",cen_x-91,cen_y+740-cur_x);
				drawString("他们的行动。",cen_x-91,cen_y+760-cur_x);

				drawString("我们今后也会努力",cen_x-91,cen_y+800-cur_x);
				drawString("进行游戏制作，",cen_x-91,cen_y+820-cur_x);
				drawString("请多关照！",cen_x-91,cen_y+840-cur_x);

				drawString("感谢所有支持我们的玩家…",cen_x-94,cen_y+880-cur_x);
				
				drawString("　　　　　　　示例工坊 APP",cen_x-84,cen_y+920-cur_x);
				drawString("　　　　　　　　全体职员",cen_x-84,cen_y+940-cur_x);
				
				drawString("著作・制作",cen_x-30,cen_y+1100-cur_x);
				drawString("示例工坊 APP",cen_x-42,cen_y+1130-cur_x);
				
				
				// Credits scroll 1 px per frame at 100 ms a frame. When cur_x passes 1100, the
				// last block is near the centre, and cur_y then counts 80 more frames before the
				// fade to game_flag 10.
				if(cur_x > 1100){
					cur_y++;
				if(cur_y > 80 && fade_f == 0){
					fade_f = 1;
					game_flag = 10;
				}
				}else{
				cur_x++;
				}

				sleep_time = 100;
			}else if(event == 1){
				if(sp_app == 1){
					kakomi = 1;
					setColor(255,255,255);
					drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
					
					if(key_hou == 8 && sentaku == 0){
						paint.setColorFilter(filter);
					}
					drawImage(img_sp_button,cen_x-75,cen_y+18,85+20,248,155,33);
					paint.setColorFilter(null);
					if(key_hou == 8 && sentaku == 1){
						paint.setColorFilter(filter);
					}
					drawImage(img_sp_button,cen_x-75,cen_y+55,260,385,155,33);
					paint.setColorFilter(null);
					
					if(ten_flag > 0){
						ten_flag++;
						if(ten_flag > 0){
							ten_flag = 0;
							if(sentaku == 0){
								event_sp = 49;
							}else if(sentaku == 1){
								event_sp = 4;
							}
						}
						kakomi = 0;
					}
				}else{
					kakomi = 1;
					setColor(255,255,255);
					drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
					setColor(0,0,0);

					if(ten_flag > 0){
						ten_flag++;
						if(ten_flag > 0){
							ten_flag = 0;
							if(sentaku == 0){
								fade_f = 1;
								game_flag = 1;
								get_init();
							}else if(sentaku == 1){
								fade_f = 1;
								game_flag = 2;
								get_init();
							}else if(sentaku == 2){
								sentaku = 0;
								event_sp = 4;
							}else if(sentaku == 3){
								event_sp = 3;
							}
						}
						kakomi = 0;
					}
				}
			}else if(event == 49 || event == 98 || event == 99){
				kakomi = 1;
				setColor(255,255,255);
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				
				// Buttons light up with the filter while a tap is being handled on screen 49.
				if(event == 49 || event == 99){
				if(ten_flag > 0 && sentaku == 0 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+94,cen_y-78,260,225,93,31);
				paint.setColorFilter(null);
				if(ten_flag > 0 && sentaku == 1 && event == 49){
					paint.setColorFilter(filter);
				}
				if(save_data > 0){
				drawImage(img_sp_button,cen_x+94,cen_y-39,260,256,93,31);
				}else{
				drawImage(img_sp_button,cen_x+94,cen_y-39,260,349,93,31);
				}
				paint.setColorFilter(null);
				// Before unlocking, the menu shows the purchase-related buttons and a restore
				// button; afterwards it shows the unlocked entries.
				if(kakin_status == 0){
				if(ten_flag > 0 && sentaku == 3 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+94,cen_y,260,287,93,31);
				paint.setColorFilter(null);
				if(ten_flag > 0 && sentaku == 4 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+94,cen_y+39,260,318,93,31);
				paint.setColorFilter(null);
				if(ten_flag > 0 && sentaku == 5 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+94,cen_y+78,353,225,93,31);
				paint.setColorFilter(null);
				
				
				
				if(ten_flag > 0 && sentaku == 6 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x-180,cen_y+84,260,0,120,25);
				paint.setColorFilter(null);
				setColor(255,255,255);
				drawString("更新付费状态",cen_x-170,cen_y+114);
				}else{
				if(ten_flag > 0 && sentaku == 3 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+94,cen_y,353,256,93,31);
				paint.setColorFilter(null);
				if(ten_flag > 0 && sentaku == 4 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+94,cen_y+39,353,287,93,31);
				paint.setColorFilter(null);
				if(ten_flag > 0 && sentaku == 5 && event == 49){
					paint.setColorFilter(filter);
				}
				drawImage(img_sp_button,cen_x+94,cen_y+78,353,318,93,31);
				paint.setColorFilter(null);
				}
				if(event == 99){
					drawImage(image_ue[0],cen_x-200,cen_y-120,0,0,305,230);
					
					if(ten_flag > 0 && sentaku == 0 && event == 99){
						paint.setColorFilter(filter);
					}
					drawImage(img_sp_button,cen_x-169,cen_y+67,353,349,93,31);
					paint.setColorFilter(null);
					if(ten_flag > 0 && sentaku == 1 && event == 99){
						paint.setColorFilter(filter);
					}
					drawImage(img_sp_button,cen_x-27,cen_y+67,165,215,93,31);
					paint.setColorFilter(null);
				}
				}
				setColor(0,0,0);
				
				if(event == 98 || event == 99){
					if(kakin_status == 0){
						if(event == 98){
							int s_tugi;
							// Strip of six 112 px panels in image_ue[2]. cur_fy is the current
							// panel and s_tugi the next, wrapping 5 to 0.
							if(cur_fy >= 5){
								s_tugi = 0;
							}else{
								s_tugi = cur_fy+1;
							}
							// While cur_fx is below 112, the tail of the current panel and the
							// head of the next share the 112 px window. For example, cur_fx 40
							// shows 72 px of the current panel, then 40 px of the next.
							if(cur_fx < 112){
								drawImage(image_ue[2],cen_x+74,cen_y-89,cur_fx+cur_fy*112,0,112-cur_fx,195);
							}
							if(cur_fx > 0){
								int s_yoko;
								if(cur_fx < 112){
									s_yoko = 112-cur_fx;
								}else{
									s_yoko = 0;
								}
								drawImage(image_ue[2],cen_x+74+s_yoko,cen_y-89,s_tugi*112,0,112-s_yoko,195);
							}
							cur_fx++;
							// Past 112 the next panel fills the window until cur_fx exceeds 200,
							// when the strip advances one panel.
							if(cur_fx > 200){
								cur_fx = 0;
								if(cur_fy >= 5){
								cur_fy = 0;
								}else{
								cur_fy++;
								}
							}
							drawImage(image_ue[0],cen_x-200,cen_y-120,0,0,400,240);	
							if(ten_flag > 0 && sentaku == 0 && event == 98){
								paint.setColorFilter(filter);
							}
							drawImage(img_sp_button,cen_x-125,cen_y+94,260,186,110,21);
							paint.setColorFilter(null);
						}
					// A tap on this screen either opens the preview screen (99 with sentaku 1) or
					// starts the purchase request, and the selection returns to 0.
					if(ten_flag > 0){
						ten_flag = 0;
						if(event == 99 && sentaku == 1){
							event_sp = 98;
						}else{
						if (mBillingService.requestPurchase("omake1")) {
				            System.out.println("支援终端");
				        }
						}
						sentaku = 0;
					}
					}else{
						// kakin_mes 1 shows the waiting notice over the purchase picture; 2 swaps
						// in a different full image.
						if(kakin_mes == 2){
							drawImage(image_ue[1],cen_x-200,cen_y-120,0,0,400,240);
						}else{
							drawImage(image_ue[0],cen_x-200,cen_y-120,0,0,305,230);
						}
						setColor(0,0,0);
						if(kakin_mes == 1){
							setColor(0,0,0);
							fillRect(cen_x-120,cen_y-15,240,48);
							setColor(255,255,255);
							fillRect(cen_x-119,cen_y-14,238,46);
							drawString("解除付费锁定可能需要",cen_x-117,cen_y-10);
							drawString("花费几分钟的时间。",cen_x-117,cen_y+12);
						}

					}
				}else{
					if(ten_flag > 0){
						ten_flag++;
						if(ten_flag > 0){
							ten_flag = 0;
							if(sentaku == 0){
								fade_f = 1;
								game_flag = 1;
								get_init();
							}else if(sentaku == 1){
								fade_f = 1;
								game_flag = 2;
								get_init();
							}else if(sentaku == 2){

							}else if(sentaku == 3){
								// Options 3 to 5 open their screens only when kakin_status is 1;
								// otherwise they lead to purchase screen 99.
								if(kakin_status == 1){
									event_sp = 3;
								}else{
									event_sp = 99;
								}
							}else if(sentaku == 4){
								if(kakin_status == 1){
									event_sp = 48;
								}else{
									event_sp = 99;
								}
							}else if(sentaku == 5){
								if(kakin_status == 1){
									event_sp = 47;
									rev_kido = 0;
								}else{
									event_sp = 99;
								}
							}else if(sentaku == 6){
								// Restoring purchases is offered only while kakin_status is 0.
								if(kakin_status == 0){
								mBillingService.restoreTransactions();
								}
							}
						}
						kakomi = 0;
					}
				}
			}else if(event == 48){
				kakomi = 1;
				setColor(255,255,255);
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				// The second entry is drawn greyed when there is no matching save.
				if(m_save_data == 0){
					drawImage(image,cen_x+40,cen_y+55,0,240,110,40);
				}
				kakomi = 1;
				setColor(0,0,0);

				if(ten_flag > 0){
					ten_flag++;
					if(ten_flag > 0){
						ten_flag = 0;
						if(sentaku == 0){
							fade_f = 1;
							game_flag = 7;
							get_init();
						}else if(sentaku == 1){
							fade_f = 1;
							game_flag = 13;
							get_init();
						}
					}
					kakomi = 0;
				}
			}else if(event == 47){
				kakomi = 1;
				setColor(255,255,255);
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				kakomi = 1;
				setColor(0,0,0);

				if(ten_flag > 0){
					ten_flag++;
					if(ten_flag > 0){
						ten_flag = 0;
						if(sentaku == 0){
							fade_f = 1;
							rev_su = 0;
							bgm_yoyaku = 9;
							event_sp = 30;
						}else if(sentaku == 1){
							fade_f = 1;
							event_sp = 10;
							bgm_yoyaku = 9;
						}
					}
					kakomi = 0;
				}
			}else if(event == 3){
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				if(cur_fx == 0){
					int cg_sc = 0;
					if(cg_touch == 3){
						cg_sc = cg_kai;
					}else if(cg_touch == 4){
						cg_sc = -cg_kai;
					}
					//選択中のCGとその前後2枚ずつを縦に並べて描く
					for(iii = 0;iii < 7;iii++){
						int cg_y;
						if(cur_fy == iii){
							cg_y = -47;
						}else if(cur_fy == iii-1 || (cur_fy == 6 && iii == 0)){
							cg_y = -147;
						}else if(cur_fy == iii+1 || (cur_fy == 0 && iii == 6)){
							cg_y = 53;
						}else if(cur_fy == iii-2 || (cur_fy == 5 && iii == 0) || (cur_fy == 6 && iii == 1)){
							cg_y = -247;
						}else if(cur_fy == iii+2 || (cur_fy == 0 && iii == 5) || (cur_fy == 1 && iii == 6)){
							cg_y = 153;
						}else{
							continue;
						}
						// Unlocked slots take their thumbnail from a two-column sheet (i%2*166,
						// i/2*94); locked ones show the tile at (166,282).
						if(senario_flag[iii] == 1){
							drawImage(image_ue[0],cen_x+10,cen_y+cg_y+cg_sc,iii%2*166,iii/2*94,166,94);
						}else{
							drawImage(image_ue[0],cen_x+10,cen_y+cg_y+cg_sc,166,282,166,94);
						}
					}
				}else{
					drawImage(image_ue[1],cen_x-200,cen_y-120,0,0,400,240);
				}
			}else if(event == 4){
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				if(ten_flag > 0){
					ten_flag = 0;
					try{
						// A tap opens an external page in the browser; any failure to start it is
						// ignored.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.ptbus.com/test/?type=html5&aid=APP_ID_PLACEHOLDER"));
						agepan_new1Activity.this.startActivity(intent);
					}catch(Exception e){
					}
				}
			}else if(event == 20){
				// Four phases in cur_fx. 0 fades in from white (alpha 255-anime_kai in steps of 5,
				// about 51 frames). 1 holds for 11 frames. 2 fades to white. 3 holds white, then
				// switches to screen 1.
				if(cur_fx == 0){
					setColor(255,255,255);
					fillRect(cen_x-200,cen_y-120,400,240);
					drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
					setColor(255,255,255,255-anime_kai);
					fillRect(cen_x-200,cen_y-120,400,240);
					setColor(255,255,255);
					anime_kai += 5;
					if(anime_kai > 250){
						cur_fx = 1;
						anime_kai = 0;
					}
				}else if(cur_fx == 1){
					setColor(255,255,255);
					fillRectNO(cen_x-400,cen_y-240,800,480);
					drawImageNO(image,cen_x-400,cen_y-240,0,0,800,480);
					anime_kai++;
					if(anime_kai > 10){
						cur_fx = 2;
						anime_kai = 0;
					}
				}else if(cur_fx == 2){
					setColor(255,255,255);
					fillRectNO(cen_x-400,cen_y-240,800,480);
					drawImageNO(image,cen_x-400,cen_y-240,0,0,800,480);
					setColor(255,255,255,anime_kai);
					fillRectNO(cen_x-400,cen_y-240,800,480);
					setColor(255,255,255);
					anime_kai += 5;
					if(anime_kai > 250){
						anime_kai = 0;
						cur_fx = 3;
					}
				}else{
					setColor(255,255,255);
					fillRectNO(cen_x-400,cen_y-240,800,480);
					anime_kai++;
					if(anime_kai > 10){
						cur_fx = 0;
						event_sp = 1;
					}
				}
			}else if(event == 6){
				if(anime_i == 2){
					setColor(255,255,255);
					fillRect(cen_x-120,cen_y-120,240,240);
				}else{
				if(anime_i == 1){
					drawImage(image_ue[0],cur_x,cur_y,anime_px,anime_py,anime_hx,anime_hy);
				}else if(anime_i == 3){
					drawImage(image_ue[0],cur_x,cur_y,anime_px,anime_py,anime_hx,anime_hy);
					setColor(0,0,0);
					fillRect(cen_x-120,cen_y-120,240,70);
					fillRect(cen_x-120,cen_y+40,240,80);
				}else if(anime_i == 4){

					
					drawImageNO(image_ue[0],cur_x,cur_y,anime_px,anime_py,anime_hx,anime_hy);
					drawImageNO(image_ue[1],cur_x2,cur_y2,anime_px2,anime_py2,anime_hx2,anime_hy2);
					drawImageNO(image_ue[2],cen_x-400,cen_y-240,0,0,800,480);
					

					
					setColor(0,0,0);
					fillRect(cen_x-200,cen_y-120,400,20);
					fillRect(cen_x-200,cen_y+40,400,80);
				}else if(anime_i == 5){
					

					setColor(0,0,0);
					drawImageNO(image_ue[1],cur_x2,cur_y2,anime_px2,anime_py2,anime_hx2,anime_hy2);
					drawImageNO(image_ue[2],cen_x-400,cen_y-240,0,0,800,480);
					setColor(0,0,0,anime_kai);
					drawImageNO(image_ue[0],cur_x,cur_y,anime_px,anime_py,anime_hx,anime_hy);
					setColor(0,0,0);
				}else if(anime_i == 6){
					setColor(0,0,0);
					drawImageNO(image_ue[0],cur_x,cur_y,anime_px,anime_py,anime_hx,anime_hy);
				}else if(anime_i == 7){
					drawImage(image_ue[0],cur_x,cur_y,0,0,500,200);
					
					setColor(0,0,0);
					fillRect(cen_x-200,cen_y-120,50,240);
					fillRect(cen_x+150,cen_y-120,60,240);
				}else if(anime_i == 8){
					setColor(255,255,255);
					fillRect(cen_x-150,cen_y-110,300,200);
				}else if(anime_i == 9){
					setColor(0,0,0);
					

					drawImageNO(image_ue[0],cur_x2,cur_y2,anime_px2,anime_py2,anime_hx2,anime_hy2);
					setColor(0,0,0,anime_kai);
					drawImageNO(image_ue[1],cur_x,cur_y,anime_px,anime_py,anime_hx,anime_hy);
					setColor(0,0,0);
				}else if(anime_i == 10){
					

					

					setColor(0,0,0);
					drawImageNO(image_ue[0],cur_x,cur_y,anime_px,anime_py,anime_hx,anime_hy);
					
					setColor(0,0,0,255-anime_kai);
					fillRectNO(cur_x,cur_y,anime_hx,anime_hy);
					setColor(0,0,0);
				}else if(anime_i == 11){

					
					drawImageNO(image_ue[0],cur_x,cur_y,0,0,480,600);
					drawImageNO(image_ue[1],cur_x,cur_y+600,0,0,480,600);
					
					setColor(0,0,0,255-anime_kai);
					fillRectNO(cen_x-400,cen_y-240,800,480);
					setColor(0,0,0);
				}else if(anime_i == 12){

					drawImageNO(image_ue[0],cur_x,cur_y,0,0,480,600);
					drawImageNO(image_ue[1],cur_x,cur_y+600,0,0,480,600);
				}
				
				if(anime_s == 1){
					
					kakomi = 0;
					get_font_color();
					setColor(f_color,f_color,f_color);
					drawString(serifu[0],cur_fx,cur_fy-15+k_moji);
					drawString(serifu[1],cur_fx,cur_fy+5+k_moji);
					if(anime_cur > 0){
						int cur_zure = anime_cur/2;
					drawString("▼",cen_x+90,cur_fy+45+cur_zure+k_moji);
					}
					setColor(0,0,0);
					kakomi = 1;
				}else if(anime_s == 2){
					setFont(2);
					kakomi = 0;
					get_font_color();
					setColor(f_color,f_color,f_color);
					drawString(serifu[0],cur_fx,cur_fy-15+k_moji);
					drawString(serifu[1],cur_fx,cur_fy+5+k_moji);
					if(anime_cur > 0){
						int cur_zure = anime_cur/2;
					drawString("▼",cen_x+90,cur_fy+45+cur_zure+k_moji);
					}
					setColor(0,0,0);
					kakomi = 1;
					setFont(1);
				}else if(anime_s == 3){
					kakomi = 0;
					get_font_color();
					setColor(f_color,f_color,f_color);
					drawString(serifu[0],cur_fx,cur_fy-15+k_moji);
					drawString(serifu[1],cur_fx,cur_fy+5+k_moji);
					drawString(serifu[2],cur_fx,cur_fy+25+k_moji);
					if(anime_cur > 0){
						int cur_zure = anime_cur/2;
					drawString("▼",cen_x+90,cur_fy+55+cur_zure+k_moji);
					}
					setColor(0,0,0);
					kakomi = 1;
				}
				}
			}else if(back_f > 0){

				// History view, screen shake and character slides are tested before event 2 and 5,
				// so while any of them is active it replaces the normal scene drawing.
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				
				int d_yoko = 0;
				if(d_char != 0){
					d_yoko = 90;
				}
				if(f_char != 0){
					drawImage(img_char,cen_x-175+d_yoko,cen_y-120,0,0,320,240);
					
					if(kuti_st > 0){
					drawImage(img_kuti,cen_x-175+d_yoko+kuti_x,cen_y-120+kuti_y,0,0,kuti_hx,kuti_hy);
					}
				}
				if(d_char != 0){
					drawImage(img_dchar,cen_x-175-50,cen_y-120,0,0,320,240);
					if(kuti_dst == 1){

					drawImage(img_dkuti,cen_x-175-50+kuti_dx,cen_y-120+kuti_dy,0,0,kuti_dhx,kuti_dhy);
					}
				}
				// The image_ue[0] overlay is skipped during map and item screens, away from genzai
				// 0, from page 2630 on, and for pages 568 to 680. The same condition appears in
				// the shake, slide and normal scene branches and has to stay identical in all of
				// them.
				if(g_status != 4 && g_status != 3 && genzai == 0 && page < 2630 && (page < 568 || page > 680)){
					drawImage(image_ue[0],cen_x-200,cen_y-120,0,0,400,240);
				}
				setColor(0,0,0,140);
				fillRect(cen_x-200,cen_y+45,400,75);
				setColor(0,0,0);
				if(win_char > 0){
					drawImage(img_win_name,cen_x-200,cen_y+32,name_x*220,name_y*23,220,23);
					if(not_hira == 0 || s_win.equals("1") == false){
					drawImage(img_win_f,cen_x-200,cen_y+120-160,0,0,140,160);
					}
					if(s_win.equals("1") == true){
					drawImage(img_win_f2,cen_x-200,cen_y+120-160,0,0,140,160);
					}
				}
				
				setColor(0,0,0,140);
				fillRect(cen_x-200,cen_y-120,400,240);
				setColor(0,0,0);
				
				setColor(80,50,20);
				kuti_kai = 0;
				kuti_dkai = 0;
				for(iii=0;iii<all_gyou;iii++){
					if(serifu[iii] != null){
						if(iii < 3){
							drawString(serifu[iii],cen_x-80,iii*18+cen_y+60+k_moji);
						}
					}
				}
				setColor(0,0,0,140);
				fillRect(cen_x-80,cen_y-45+k_moji,160,25);
				setColor(255,127,0);
				drawString("履历阅览中..",cen_x-70,cen_y-14+k_moji);

				
			}else if(dageki_f > 0){
				
				// Shake offsets for frames 1 to 9, applied to both x and y. The last offset is 0,
				// so the picture settles back before dageki_f resets at 10.
				int dk = 0;
				switch(dageki_f){
				case 0:
					dk = 5;
					break;
				case 1:
					dk = -5;
					break;
				case 2:
					dk = 3;
					break;
				case 3:
					dk = -7;
					break;
				case 4:
					dk = 3;
					break;
				case 5:
					dk = -2;
					break;
				case 6:
					dk = 8;
					break;
				case 7:
					dk = -3;
					break;
				case 8:
					dk = 6;
					break;
				case 9:
					dk = 0;
					break;
				}
				
				drawImage(image,cen_x-200+dk,cen_y-120+dk,0,0,400,240);
				
				int d_yoko = 0;
				if(d_char != 0){
					d_yoko = 90;
				}
				if(f_char != 0){
					drawImage(img_char,cen_x-175+dk+d_yoko,cen_y-120+dk,0,0,320,240);
					
					if(kuti_st > 0){
					drawImage(img_kuti,cen_x-175+d_yoko+kuti_x+dk,cen_y-120+kuti_y+dk,0,0,kuti_hx,kuti_hy);
					}
				}
				if(d_char != 0){
					drawImage(img_dchar,cen_x-175-50,cen_y-120,0,0,320,240);
					if(kuti_dst == 1){

					drawImage(img_dkuti,cen_x-175-50+kuti_dx+dk,cen_y-120+kuti_dy+dk,0,0,kuti_dhx,kuti_dhy);
					}
				}
				if(g_status != 4 && g_status != 3 && genzai == 0 && page < 2630 && (page < 568 || page > 680)){
					drawImage(image_ue[0],cen_x-200+dk,cen_y-120+dk,0,0,400,240);
				}
				setColor(0,0,0,140);
				fillRect(cen_x-200+dk,cen_y+45+dk,400,75);
				setColor(0,0,0);
				if(s_win.equals("1") == true){
					drawImage(img_win_name,cen_x-200+dk,cen_y+32+dk,name_x*220,name_y*23,220,23);
					if(not_hira == 0 || s_win.equals("1") == false){
					drawImage(img_win_f,cen_x-200+dk,cen_y+120-160+dk,0,0,140,160);
					}
					drawImage(img_win_f2,cen_x-200+dk,cen_y+120-160+dk,0,0,140,160);
				}
				setColor(80,50,20);
				drawString("砰",cen_x-80,cen_y+60+k_moji);

				// After the shake, the name window is refreshed unless a slide of kind 2 or 3 is
				// running; those refresh it themselves when they finish.
				dageki_f++;
				if(dageki_f >= 10){
					dageki_f = 0;
					if(put_char != 2 && put_char != 3){
						s_win = next_win;
						get_window();
					}
				}
			}else if(put_char > 0){
				
				// Character slide frames run 10 ms apart; the default length is 20 frames.
				int char_kaisu_max = 20;
				
				if(put_char == 1){
					switch(char_kaisu){
					// These eased per-frame steps total 170 px. Frames 18 and 19 of the default 20
					// add nothing, so the figure holds still for its last two frames.
					case 0:
						;
					case 1:
						kirikae_c += 15;
						break;
					case 2:
						;
					case 3:
						kirikae_c += 14;
						break;
					case 4:
						;
					case 5:
						kirikae_c += 13;
						break;
					case 6:
						kirikae_c += 12;
						break;
					case 7:
						kirikae_c += 11;
						break;
					case 8:
						;
					case 9:
						kirikae_c += 10;
						break;
					case 10:
						kirikae_c += 9;
						break;
					case 11:
						kirikae_c += 8;
						break;
					case 12:
						kirikae_c += 7;
						break;
					case 13:
						kirikae_c += 6;
						break;
					case 14:
						kirikae_c += 5;
						break;
					case 15:
						kirikae_c += 4;
						break;
					case 16:
						kirikae_c += 3;
						break;
					case 17:
						kirikae_c += 1;
						break;
					}
				}else if(put_char == 2){
					// The slide-out runs (cen_x+275)/15 frames at 15 px each. For example,
					// cen_x=400 gives 45 frames and 675 px, which carries the figure past the left
					// edge whatever the screen width.
					char_kaisu_max = (cen_x-175+450)/15;
					kirikae_c -= 15;
				}else if(put_char == 3){
					char_kaisu_max = (cen_x-175+450)/15;
					kirikae_c -= 15;
				}else{
					switch(char_kaisu){
					case 0:
						;
					case 1:
						kirikae_c += 15;
						break;
					case 2:
						;
					case 3:
						kirikae_c += 14;
						break;
					case 4:
						;
					case 5:
						kirikae_c += 13;
						break;
					case 6:
						kirikae_c += 12;
						break;
					case 7:
						kirikae_c += 11;
						break;
					case 8:
						;
					case 9:
						kirikae_c += 10;
						break;
					case 10:
						kirikae_c += 9;
						break;
					case 11:
						kirikae_c += 8;
						break;
					case 12:
						kirikae_c += 7;
						break;
					case 13:
						kirikae_c += 6;
						break;
					case 14:
						kirikae_c += 5;
						break;
					case 15:
						kirikae_c += 4;
						break;
					case 16:
						kirikae_c += 3;
						break;
					case 17:
						kirikae_c += 1;
						break;
					}
				}
				
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				setColor(0,0,0,140);
				fillRect(cen_x-200,cen_y+45,400,75);
				setColor(0,0,0);
				
				int d_yoko = 0;
				if(d_char != 0){
					d_yoko = 90;
				}
				drawImage(img_char,cen_x-355+kirikae_c+d_yoko,cen_y-120,0,0,320,240);
				if(kuti_st > 0){
				drawImage(img_kuti,cen_x-355+kirikae_c+d_yoko+kuti_x,cen_y-120+kuti_y,0,0,kuti_hx,kuti_hy);
				}
				if(d_char != 0){
					drawImage(img_dchar,cen_x-355-50+kirikae_c,cen_y-120,0,0,320,240);
					if(kuti_dst == 1){

					drawImage(img_dkuti,cen_x-355-50+kuti_dx+kirikae_c,cen_y-120+kuti_dy,0,0,kuti_dhx,kuti_dhy);
					}
				}
				if(g_status != 4 && g_status != 3 && genzai == 0 && page < 2630 && (page < 568 || page > 680)){
					drawImage(image_ue[0],cen_x-200,cen_y-120,0,0,400,240);
				}
				if(win_char > 0){
					if(put_char == 2 || put_char == 3){
					drawImage(img_win_name,cen_x-200,cen_y+32,name_x*220,name_y*23,220,23);
					if(not_hira == 0 || s_win.equals("1") == false){
					drawImage(img_win_f,cen_x-200,cen_y+120-160,0,0,140,160);
					}
					if(s_win.equals("1") == true){
					drawImage(img_win_f2,cen_x-200,cen_y+120-160,0,0,140,160);
					}
					}
				}
				char_kaisu++;
				if(char_kaisu >= char_kaisu_max){
					// Only put_char 2 and 3 refresh the name window here. That is why the shake
					// branch skips get_window() for those two values.
					if(put_char == 2){
					s_win = next_win;
					get_window();
					if(s_win.equals("1") == true){

						img_win_f2 = null;
						img_win_f2 = get_file("win_c1_"+next_face);
					}
					char_kaisu = 0;
					put_char = 0;
					kirikae_c = 0;
					d_char = 0;
					}else if(put_char == 3){
						s_char = k_char;
						get_char(s_char);
						s_win = next_win;
						get_window();
						if(s_win.equals("1") == true){
							img_win_f2 = null;
							// The slide-in sums to 170 px over char_kaisu 0 to 17
							// (15+15+14+14+13+13+12+11+10+10+9+8+7+6+5+4+3+1). Starting from 10
							// gives 180, so the character stops at cen_x-355+180 = cen_x-175, the
							// resting x used by the static drawing branches.
							img_win_f2 = get_file("win_c1_"+next_face);
						}
						kirikae_c = 10;
						char_kaisu = 0;
						put_char = 4;
					}else{
						char_kaisu = 0;
						put_char = 0;
						kirikae_c = 0;
					}
				}
				sleep_time = 10;
				
			}else if(event == 2 || event == 5){
				if(g_status != 4){
				if(g_status == 3){
					drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				}else{
				drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
				}
				}
				if(g_status == 0 || g_status == 1 || g_status == 2 || g_status == 9){
					int d_yoko = 0;
					if(d_char != 0){
						d_yoko = 90;
					}
					if(f_char != 0){
						drawImage(img_char,cen_x-175+d_yoko,cen_y-120,0,0,320,240);

						if(kuti_st == 1){
							if(kuti_kai > 2 && kuti_f == 1 && fade_f == 0){
						drawImage(img_kuti2,cen_x-175+d_yoko+kuti_x,cen_y-120+kuti_y,0,0,kuti_hx,kuti_hy);
							}else{
						drawImage(img_kuti,cen_x-175+d_yoko+kuti_x,cen_y-120+kuti_y,0,0,kuti_hx,kuti_hy);
							}
						}
						else if(kuti_st == 2){
							drawImage(img_kuti,cen_x-175+d_yoko+kuti_x,cen_y-120+kuti_y,0,0,kuti_hx,kuti_hy);
						}
					}
					if(d_char != 0){
					drawImage(img_dchar,cen_x-175-50,cen_y-120,0,0,320,240);
					
					if(kuti_dst == 1){
						if(kuti_dkai > 2 && kuti_df == 1){
							drawImage(img_dkuti2,cen_x-175-50+kuti_dx,cen_y-120+kuti_dy,0,0,kuti_dhx,kuti_dhy);
						}else{
							drawImage(img_dkuti,cen_x-175-50+kuti_dx,cen_y-120+kuti_dy,0,0,kuti_dhx,kuti_dhy);
						}
					}else if(kuti_st == 2){
						drawImage(img_dkuti,cen_x-175-50+kuti_dx,cen_y-120+kuti_dy,0,0,kuti_dhx,kuti_dhy);
					}
					}
				}
				if(g_status != 4 && g_status != 3){
					
				if(genzai == 0 && page < 2630 && (page < 568 || page > 680)){
				drawImage(image_ue[0],cen_x-200,cen_y-120,0,0,400,240);
				}
				}
				switch(g_status){
				case 0:
					setColor(0,0,0,140);
					fillRect(cen_x-200,cen_y+45,400,76);
					setColor(0,0,0);
					if(win_char > 0 && fade_f == 0){
						drawImage(img_win_name,cen_x-200,cen_y+32,name_x*220,name_y*23,220,23);
						if(not_hira == 0 || s_win.equals("1") == false){
						drawImage(img_win_f,cen_x-200,cen_y+120-160,0,0,140,160);
						}
						if(s_win.equals("1") == true){
						drawImage(img_win_f2,cen_x-200,cen_y+120-160,0,0,140,160);
						}
					}

					if(s_win.equals("0") == true){
						setColor(0,0,255);
					}else if(s_win.equals("2") == true){
						setColor(255,0,0);
					}else{
						setColor(80,50,20);
					}
					
					if(kirikae_b == 0){
						if(m_wait != 0){
						// Once the text is complete, the mouth counters are held at 0 so the
						// closed mouth image is used.
						kuti_kai = 0;
						kuti_dkai = 0;
						for(iii=0;iii<all_gyou;iii++){
							if(serifu[iii] != null){
								if(iii < 3){
									drawString(serifu[iii],cen_x-80,iii*18+cen_y+60+k_moji);
								}
							}
						}
						
						// The continue marker blinks: it shows for sankaku 0 to 9 out of a
						// 21-frame cycle. With three lines it sits at the box corner. Otherwise it
						// sits under the last line, for example all_gyou 2 gives cen_y+94.
						if(sankaku < 10){
							if(all_gyou > 0){
								if(event == 2){
									if(all_gyou == 3){
									drawString("▼",cen_x+107,cen_y+104+k_moji);
									}else{
									drawString("▼",cen_x+107,all_gyou*18+cen_y+58+k_moji);
									}
								}
							}
						}
						sankaku++;
						if(sankaku > 20){
							sankaku = 0;
						}
						}else{
							// Mouth flap counters cycle 0 to 5. Values 3 to 5 show the open mouth
							// image, so it opens for half of each 6-frame cycle while text is
							// typing.
							kuti_kai++;
							if(kuti_kai > 5){
								
								kuti_kai = 0;
							}
							kuti_dkai++;
							if(kuti_dkai > 5){
								
								kuti_dkai = 0;
							}
							if(fade_f == 0 && kirikae_b == 0){
								for(iii=0;iii<ima_gyou;iii++){
									if(serifu[iii] != null){
										if(iii < 3){
											drawString(serifu[iii],cen_x-80,iii*18+cen_y+60+k_moji);
										}
									}
								}
								if(serifu[ima_gyou] != null){
									if(ima_gyou < 3){
										drawString(serifu[ima_gyou].substring(0,ima_yoko),cen_x-80,ima_gyou*18+cen_y+60+k_moji);
									}
								}
								
								// Only event 2 advances the text. Under the event 5 settings
								// overlay the partly typed line stays frozen.
								if(event == 2){
									// Typewriter step. The do-while always advances at least one
									// character and then skips full-width spaces, so padding
									// appears at once. ima_yoko is a substring end index and
									// restarts at 1 on each new line. m_wait is set once the last
									// of all_gyou lines has been typed.
									do{
										ima_yoko++;
									}while(ima_yoko+1 <= yoko[ima_gyou] && serifu[ima_gyou].substring(ima_yoko,ima_yoko+1).equals("　"));
									if(ima_yoko > yoko[ima_gyou]){
										ima_yoko = 1;
										ima_gyou++;
										if(ima_gyou >= all_gyou){
											m_wait = 1;
										}
									}
								}

							}
						}
					}
					if(item_f == 1){
						if(get_prate == 1){
							drawImage(img_sp_button,cen_x-45,cen_y-55,370,25,90,90);

						drawImage(img_item1,cen_x-42,cen_y-64,0,0,85,85);

						drawImage(img_sp_button,cen_x-54,cen_y-7,0,245,105,45);
						}else{
						drawImage(img_sp_button,cen_x-45,cen_y-60,370,25,90,90);

						drawImage(img_item1,cen_x-42,cen_y-57,0,0,85,85);
						}
					}
					break;
				case 1:
					setColor(0,0,0,140);
					fillRect(cen_x-200,cen_y+45,400,76);
					setColor(0,0,0);
					if(win_char > 0){

						if(not_hira == 0 || s_win.equals("1") == false){
						drawImage(img_win_f,cen_x-200,cen_y+120-160,0,0,140,160);
						}
						if(s_win.equals("1") == true){
						drawImage(img_win_f2,cen_x-200,cen_y+120-160,0,0,140,160);
						}
					}
					if(kirikae_b == 0){
						if(event != 5){
							for(iii = 0;iii < 4;iii++){
									int sita = 0;
									// The selected command icon blinks on even ten_flag values.
									// After a tap, ten_flag counts to 6 before the command runs,
									// so the blink stays visible.
									if(iii == sentaku){
										if(ten_flag % 2 == 0){
											sita = 1;
										}
									}
								drawImage(img_sp_button,iii*50+(cen_x-80),cen_y+75,iii*40,55-sita*40+125,40,40);
							}
						}else{
							for(iii = 0;iii < 4;iii++){
								drawImage(img_sp_button,iii*50+(cen_x-80),cen_y+75,iii*40,180,40,40);
							}
						}
						// The command prompt is drawn only while no wipe is in progress.
						setColor(80,50,20);
						drawString("快选择行动吧！",cen_x-80,cen_y+55+k_moji);
					}
					setColor(255,127,0);
					if(ten_flag > 0){

						ten_flag++;
						if(ten_flag >= 6){
							ten_flag = 0;
							if(sentaku == 0){
								senario();
								get_softkey(2);
							}else if(sentaku == 1){

								serifu[0] = "在意的地方";
								serifu[1] = "点击吧";
								serifu[2] = "";
								
								// The investigation cursor starts centred; the 7 px offset is half
								// its 15 px icon.
								cur_x = cen_x-7;
								cur_y = cen_y-7;
								cur_fx = 0;
								cur_fy = 0;
								sira_kai = 0;
								g_status = 2;
								sira_no = 4;
								get_softkey(2);
							}else if(sentaku == 2){
								ido_c = genzai;
								ido_sen = genzai;
								get_map();
								g_status = 3;
								get_softkey(2);
							}else if(sentaku == 3){
								item_g = 0;
								item_f = 0;
								get_item();
								get_item_serifu();
								g_status = 4;
								get_softkey(2);
							}
							
							sentaku = 0;
						}
					}

					break;
				// Investigation mode: the cursor, a speech bubble for the current hint and a
				// dimmed soft key area.
				case 2:
					
					int sira_icon = 0;

					if(sira_no == 4){
						serifu[0] = "在意的地方";
						serifu[1] = "点击吧";
						serifu[2] = "";
					}else if(sira_no == 3){

						serifu[0] = "没什么在意的地方";
						serifu[1] = "";
						serifu[2] = "";
					}

					// The cursor icon alternates every 15 frames over a 31-frame cycle.
					sira_kai++;
					if(sira_kai > 30){
						sira_kai = 0;
					}
					if(sira_kai >= 15){
						sira_icon = 1;
					}
					drawImage(img_sp_button,cur_x,cur_y,sira_icon*(0+15),125,15,15);


					int huki_x = 0;
					int huki_y = 0;
					int gyou_su = 1;
					int bi_x = 0;
					int bi_y = 0;
					int s_yoko = 0;

					if(sira_no > 0){
						
						// Bubble half-width is font_size*chars/4 for the widest line. For example,
						// 8 characters at size 10 give 20 px. huki_x shifts the bubble to keep it
						// between cen_x-190 and cen_x+180.
						int huki_max = serifu[0].length();
						if(serifu[1].length() > 0){
							gyou_su = 2;
						}
						if(serifu[2].length() > 0){
							gyou_su = 3;
						}
						if(serifu[1].length() > huki_max){
							huki_max = serifu[1].length();
						}
						if(serifu[2].length() > huki_max){
							huki_max = serifu[2].length();
						}

						
						if(cur_x-(font_size*huki_max/4) < cen_x-190){
							huki_x = cen_x-190-(cur_x-(font_size*huki_max/4));
							bi_x = -huki_x;
						}else if(cur_x+(font_size*huki_max/4) > cen_x+180){
							huki_x = cen_x+180-(cur_x+(font_size*huki_max/4));
							bi_x = -huki_x;
						}
						huki_y = 0;
						bi_y = 0;
						// Below cen_y+40 the bubble flips above the cursor, raised by 50 plus 15
						// px per line.
						if(cur_y > cen_y+40){
							huki_y = -50-(gyou_su*15);
							bi_y = gyou_su*15+50;
						}
						
						if(gyou_su == 1){
							bi_y = bi_y+huki_y;
							bi_x = bi_x+huki_x-1;
						}else if(gyou_su == 2){
							bi_y = bi_y+huki_y+6;
							bi_x = bi_x+huki_x;
						}else if(gyou_su == 3){
							bi_y = bi_y+huki_y+15;
							bi_x = bi_x+huki_x+5;
						}
						
						huki_max = font_size*huki_max/4;

						setColor(255,255,255);
						int s_zure = 0;
						int s_zure2 = 0;
						// Near either side edge the tail leans 20 px inward toward the bubble.
						if(cur_x < cen_x-150){
							s_yoko = 20;
							s_zure = -1;
							s_zure2 = -1;
						}else if(cur_x > cen_x+70){
							s_yoko = -20;
							s_zure = 1;
							s_zure2 = 1;
						}

						if(cur_y > cen_y+40){
							setColor(0,0,0);
							drawLine(cur_x+6+3,cur_y,cur_x+6+3-5+s_yoko+s_zure+s_zure2,cur_y+56+huki_y-17+bi_y-gyou_su*10+gyou_su*20);
							drawLine(cur_x+6+3,cur_y,cur_x+6+3+5+s_yoko+s_zure+s_zure2,cur_y+56+huki_y-17+bi_y-gyou_su*10+gyou_su*20);
						}else{
							setColor(0,0,0);
							drawLine(cur_x+6+3,cur_y+12,cur_x+6+3-5+s_yoko+s_zure,cur_y+55+huki_y-17+bi_y-gyou_su*10);
							drawLine(cur_x+6+3,cur_y+12,cur_x+6+3+5+s_yoko+s_zure,cur_y+55+huki_y-17+bi_y-gyou_su*10);
						}
						fillRect(cur_x-huki_max+huki_x+10+bi_x-10,cur_y+55+huki_y-17+bi_y-gyou_su*10,huki_max*2-gyou_su*5+20,gyou_su*22);
						setColor(255,255,255);
						fillRect(cur_x-huki_max+huki_x+10+bi_x-10+1,cur_y+55+huki_y-17+bi_y-gyou_su*10+1,huki_max*2-gyou_su*5+18,gyou_su*22-2);
						if(cur_y > cen_y+40){
							drawPath(cur_x+6+3,cur_y,cur_x+6+3-5+s_yoko,cur_y+55+huki_y-17+bi_y-gyou_su*10+gyou_su*20-1,cur_x+6+3+5+s_yoko,cur_y+55+huki_y-17+bi_y-gyou_su*10+gyou_su*20-1);
						}else{
							drawPath(cur_x+6+3,cur_y+12,cur_x+6+3-5+s_yoko,cur_y+55+huki_y-17+bi_y-gyou_su*10+1,cur_x+6+3+5+s_yoko,cur_y+55+huki_y-17+bi_y-gyou_su*10+1);
						}
						setColor(0,0,0);
						kakomi = 0;
						setFont(1);
						drawString(serifu[0],cur_x-huki_max+huki_x+6,cur_y+55+huki_y);
						drawString(serifu[1],cur_x-huki_max+huki_x+6,cur_y+70+huki_y);
						drawString(serifu[2],cur_x-huki_max+huki_x+6,cur_y+85+huki_y);
						setFont(2);
						kakomi = 1;
					}
					
					
					setColor(0,0,0,120);
					fillRectNO(soft_x1-10,soft_y1-10,soft_hx1+20,soft_hy1+20);
					setColor(0,0,0);
					break;
				case 3:
					setColor(0,0,0);
					drawString("点击选择想去的地点！",cen_x-65,cen_y+70+k_moji);
					// Map locations unlock by senario_no: spot 0 always, 1 and 2 from 1, 3 from 3,
					// and 4 to 6 from 10. The hovered spot draws lit, with its label.
					if(senario_no >= 10){
						if(ido_sen == 6){
						drawImage(image_ue[0],cen_x+82,cen_y-16,275,55,55,55);
						drawImage(img_sp_button,cen_x+79,cen_y+17,195,180,64,30);
						}else{
						drawImage(image_ue[0],cen_x+82,cen_y-16,220,55,55,55);
						}
						if(ido_sen == 4){
						drawImage(image_ue[0],cen_x-78,cen_y-23,55,110,55,55);
						drawImage(img_sp_button,cen_x-80,cen_y+6,195,120,64,30);
						}else{
						drawImage(image_ue[0],cen_x-78,cen_y-23,0,110,55,55);
						}
						if(ido_sen == 5){
						drawImage(image_ue[0],cen_x+3,cen_y+5,165,55,55,55);
						drawImage(img_sp_button,cen_x,cen_y+32,195,150,64,30);
						}else{
						drawImage(image_ue[0],cen_x+3,cen_y+5,110,55,55,55);
						}
					}
					if(senario_no >= 3){
						if(ido_sen == 3){
						drawImage(image_ue[0],cen_x+107,cen_y-77,55,55,55,55);
						drawImage(img_sp_button,cen_x+102,cen_y-52,195,90,64,30);
						}else{
						drawImage(image_ue[0],cen_x+107,cen_y-77,0,55,55,55);
						}
					}
					if(senario_no >= 1){
						if(ido_sen == 2){
						drawImage(image_ue[0],cen_x+36,cen_y-87,275,0,55,55);
						drawImage(img_sp_button,cen_x+30,cen_y-67,195,60,64,30);
						}else{
						drawImage(image_ue[0],cen_x+36,cen_y-87,220,0,55,55);
						}
						if(ido_sen == 1){
						drawImage(image_ue[0],cen_x-7,cen_y-60,165,0,55,55);
						drawImage(img_sp_button,cen_x-13,cen_y-27,195,30,64,30);
						}else{
						drawImage(image_ue[0],cen_x-7,cen_y-60,110,0,55,55);
						}
					}
					if(ido_sen == 0){
						drawImage(image_ue[0],cen_x-80,cen_y-85,55,0,55,55);
						drawImage(img_sp_button,cen_x-84,cen_y-54,195,0,64,30);
					}else{
						drawImage(image_ue[0],cen_x-80,cen_y-85,0,0,55,55);
					}
					
					// Marker over the current location, ido_c 0 to 6; other values draw no marker.
					switch(ido_c){
					case 0:
						drawImage(img_sp_button,cen_x-75,cen_y-100,150,50,38,33);
						break;
					case 1:
						drawImage(img_sp_button,cen_x,cen_y-75,150,50,38,33);
						break;
					case 2:
						drawImage(img_sp_button,cen_x+38,cen_y-108,150,50,38,33);
						break;
					case 3:
						drawImage(img_sp_button,cen_x+114,cen_y-94,150,50,38,33);
						break;
					case 4:
						drawImage(img_sp_button,cen_x-70,cen_y-42,150,50,38,33);
						break;
					case 5:
						drawImage(img_sp_button,cen_x+8,cen_y-15,150,50,38,33);
						break;
					case 6:
						drawImage(img_sp_button,cen_x+85,cen_y-35,150,50,38,33);
						break;
					}

					break;
				case 4:

					drawImage(image,cen_x-200,cen_y-120,0,0,400,240);
					// With no items, only the empty-pocket message is shown.
					if(item_st > 0){
						
					drawImage(img_item1,cen_x-72,cen_y-66,0,0,85,85);
					
					setColor(80,50,20);
					drawString(item_serifu[0],cen_x+102-item_serifu[0].length()*12/2,cen_y-72+k_moji);
					drawString(item_serifu[1],cen_x+51,cen_y-46+k_moji);
					drawString(item_serifu[2],cen_x+51,cen_y-28+k_moji);
					drawString(item_serifu[3],cen_x+51,cen_y-10+k_moji);
					drawString(item_serifu[4],cen_x+51,cen_y+8+k_moji);
					drawString(item_serifu[5],cen_x+51,cen_y+26+k_moji);
					
					setColor(0,0,0);
					drawString("选择想要使用的物品！",cen_x-68,cen_y+78+k_moji);
					
					drawImage(img_sp_button,cen_x-76,cen_y+16,0,100,90,25);
					
					drawImage(img_sp_button,cen_x-170,cen_y-76,150,0,45,45);
					// The previous arrow is greyed at the first item and the next arrow at the
					// last. item_g is 0-based and shown plus one.
					if(item_g == 0){
					drawImage(img_sp_button,cen_x-115,cen_y-40,100,0,50,50);
					}else if(item_ido == 1 || item_ido == 2){
					drawImage(img_sp_button,cen_x-115,cen_y-40,50,0,50,50);
					}else{
					drawImage(img_sp_button,cen_x-115,cen_y-40,0,0,50,50);
					}
					
					if(item_g+1 == item_st){
						drawImage(img_sp_button,cen_x+5,cen_y-40,100,50,50,50);
					}else{
						if(item_ido == 3 || item_ido == 4){
							drawImage(img_sp_button,cen_x+5,cen_y-40,50,50,50,50);
						}else{
							drawImage(img_sp_button,cen_x+5,cen_y-40,0,50,50,50);
						}
					}
					setFont(4);

					drawString((item_g+1)+"",cen_x-185,cen_y-52+k_moji);
					drawString(item_st+"",cen_x-130,cen_y-52+k_moji);
					setFont(2);
					
					}else{
						setColor(80,50,20);
						drawString("No Item",cen_x-60,cen_y-18+k_moji);
						setColor(0,0,0);
						drawString("口袋空空如也哦！",cen_x-65,cen_y+70+k_moji);
					}
					break;
				case 9:
					// Choice prompt: up to three description lines, then two options 30 px apart
					// with the highlight at sentaku*30.
					int s_iti = 60;
					int s_kan = 18;
					setColor(255,255,255);
					if(sira_st1 != null){
						drawString(sira_st1,cen_x-80,cen_y+s_iti+k_moji);
					}
					if(sira_st2 != null){
						drawString(sira_st2,cen_x-80,cen_y+s_iti+s_kan+k_moji);
					}
					if(sira_st3 != null){
						drawString(sira_st3,cen_x-80,cen_y+s_iti+s_kan*2+k_moji);
					}
					setColor(0,0,0,140);
					fillRect(cen_x-200,cen_y+45,400,75);
					setColor(0,0,0);
					if(win_char > 0){
						drawImage(img_win_name,cen_x-200,cen_y+32,name_x*220,name_y*23,220,23);
						if(not_hira == 0 || s_win.equals("1") == false){
						drawImage(img_win_f,cen_x-200,cen_y+120-160,0,0,140,160);
						}
						if(s_win.equals("1") == true){
						drawImage(img_win_f2,cen_x-200,cen_y+120-160,0,0,140,160);
						}
					}
					setColor(115,230,225);
					fillRect(cen_x-155,cen_y-43+0+k_moji,310,70);
					setColor(0,0,0);
					drawRect(cen_x-155,cen_y-43+0+k_moji,310,70);
					// The choice highlight shows on even ten_flag values, so it blinks. The choice
					// runs after ten_flag reaches 8.
					switch(ten_flag){
					case 0:
						;
					case 2:
						;
					case 4:
						;
					case 6:
						setColor(255,127,0);
						fillRect(cen_x-145,cen_y-36+sentaku*30+0+k_moji,290,24);
						break;
					}
					for(iii = 0;iii < 2;iii++){
						setColor(255,255,255);
						drawString(serifu[iii],cen_x-122,cen_y-5+iii*30+0+k_moji);
					}
					
					if(ten_flag > 0){
						ten_flag++;
						if(ten_flag >= 8){
							ten_flag = 0;
							senario();
							get_softkey(2);
						}
					}
					break;
				}
				
				
				if(event == 5){
				setColor(0,0,0,200);
				fillRect(cen_x-162,cen_y-98,324,204);
				
				setColor(255,255,255,230);
				for(jjj = 0; jjj < 5 ;jjj++){
				for(iii = 0; iii < 8 ;iii++){
				drawImage(img_sp_button,iii*40+(cen_x-160),jjj*40+(cen_y-96),100,100,40,40);
				}
				}
				setColor(255,255,255);
				drawString("各种设定",cen_x-132,cen_y-45);
				
				drawString("文字速度",cen_x-128,cen_y);
				
				drawString("慢",cen_x,cen_y);
				drawString("快",cen_x+108,cen_y);

				// msg_spd+1 arrows, 14 px apart, show the text speed.
				for(iii=0;iii< msg_spd + 1;iii++){
				drawString("＞",cen_x+25+iii*14,cen_y);
				}

				// cur_y is the settings dialog state: 0 shows the buttons, 1 asks to save, 2 to 10
				// show save progress, and above 10 shows the finished message.
				if(cur_y == 0){
				drawImage(img_sp_button,cen_x-60,cen_y+25,260,0,120,25);
				drawString("保存",cen_x-35,cen_y+55);
				drawImage(img_sp_button,cen_x-60,cen_y+70,260,0,120,25);
				drawString("回到标题",cen_x-48,cen_y+100);
				}
				if(cur_y > 0){
					if(set_sentaku == 1){
						drawImage(img_sp_button,cen_x-100,cen_y-50,260,125,200,30);
						setColor(255,255,255);
						fillRect(cen_x-100,cen_y-20,200,80);
						setColor(0,0,0);
						drawRect(cen_x-100,cen_y-20,200,80);
						if(cur_y > 10){
							setColor(255,127,0);
							fillRect(cen_x-22,cen_y+27,46,20);
						}else if(cur_y > 0 && cur_y != 2){
							setColor(255,127,0);
							fillRect(cen_x-64+cur_x*63,cen_y+27,60,20);
						}
						setColor(0,0,0);
						if(cur_y == 1){
						drawString("要保存吗？",cen_x-60,cen_y+k_moji);
						drawString(" 是　　否",cen_x-56,cen_y+29+k_moji);
						}else if(cur_y > 10){
							drawString("结束",cen_x-45,cen_y+k_moji);
						drawString("Ｏ Ｋ",cen_x-16,cen_y+29+k_moji);
						}else if(cur_y >= 2){
							setColor(0,0,0);
							drawRect(cen_x-80,cen_y-7,160,55);
							setColor(255,255,255);
							fillRect(cen_x-79,cen_y-6,159,54);
							setColor(0,0,0);
							drawRect(cen_x-40,cen_y+27,80,5);
							setColor(115,230,225);
							// The progress bar grows 8 px per step, for example 80 px at cur_y 10.
							fillRect(cen_x-39,cen_y+27,cur_y*8,5);
							setColor(0,0,0);
						drawString("正在保存",cen_x-60,cen_y+7+k_moji);
						}

					}else if(set_sentaku == 2){
						drawImage(img_sp_button,cen_x-100,cen_y-50,260,125,200,30);
						setColor(255,255,255);
						fillRect(cen_x-100,cen_y-20,200,80);
						setColor(0,0,0);
						drawRect(cen_x-100,cen_y-20,200,80);
						setColor(255,127,0);
						fillRect(cen_x-64+cur_x*63,cen_y+27,60,20);
						setColor(0,0,0);
						drawString("要回到标题吗？",cen_x-82,cen_y+k_moji);
						drawString(" 是　　否",cen_x-56,cen_y+29+k_moji);
					}

				}
				}
				
			}
			// Pressed state for the on-screen soft keys. key_hou 1 to 12 sets b_push[key_hou-1].
			// Any other value, including 0, 13, 17 and 19, leaves every button drawn unpressed.
			int[] b_push = new int[13];
			for(iii=0;iii < 13;iii++){
				b_push[iii] = 0;
			}

			if(key_hou > 0 && key_hou < 13){

				b_push[key_hou-1] = 1;
			}
			
			setFont(1);
			setColor(0,0,0);
			if(soft1.length() > 0){

				// A pressed button is taken from the sprite cell one button-width to the right:
				// source x is 520 plus soft_hx times b_push.
				drawImageNO(img_sp_button,soft_x1,soft_y1,520+b_push[5]*soft_hx1,50,soft_hx1,soft_hy1);

				drawStringNO(soft1,soft_x1+(soft_hx1/2)-5-20,soft_y1+(soft_hy1/2)+9);
			}
			if(soft2.length() > 0){

				drawImageNO(img_sp_button,soft_x2,soft_y2,520+b_push[6]*soft_hx2,50,soft_hx2,soft_hy2);

				drawStringNO(soft2,soft_x2+(soft_hx2/2)-5-20,soft_y2+(soft_hy2/2)+9);
			}
			if(soft3.length() > 0){

				drawImageNO(img_sp_button,soft_x3,soft_y3,520+b_push[10]*soft_hx3,110,soft_hx3,soft_hy3);
				drawStringNO(soft3,soft_x3+(soft_hx3/2)-5-45,soft_y3+(soft_hy3/2)+9);
			}
			if(soft4.length() > 0){

				drawImageNO(img_sp_button,soft_x4,soft_y4,520+b_push[11]*soft_hx4,110,soft_hx4,soft_hy4);
				drawStringNO(soft4,soft_x4+(soft_hx4/2)-5-45,soft_y4+(soft_hy4/2)+9);
			}
			if(soft5.length() > 0){
				drawImageNO(img_sp_button,soft_x5,soft_y5,520+b_push[12]*soft_hx5,170,soft_hx5,soft_hy5);
				drawStringNO(soft5,soft_x5+(soft_hx5/2)-5-21,soft_y5+(soft_hy5/2)+9);
			}

			if(soft6.length() > 0){

				// soft6 has no pressed frame; it always uses source x 520.
				drawImageNO(img_sp_button,soft_x6,soft_y6,520,50,soft_hx6,soft_hy6);
				drawStringNO(soft6,soft_x6+(soft_hx6/2)-5-26,soft_y6+(soft_hy6/2)+9);
				
				
			}
			
			
			
			if(anime_fade > 0){
				// Pattern 1 fades a black rectangle out: alpha 255-anime_fade, with anime_fade
				// rising by 5 until it passes 250.
				if(anime_fade_ptn == 1){
					setColor(0,0,0,255-anime_fade);
					fillRect(anime_fade_x,anime_fade_y,anime_fade_hx,anime_fade_hy);
					anime_fade += 5;
					if(anime_fade > 250){
						anime_fade = 0;
					}
				}else if(anime_fade_ptn == 2){
					// Pattern 2 draws vertical bars at a 10 px pitch whose width is anime_fade.
					// They meet edge to edge when it reaches 10, on the last frame before reset.
					setColor(0,0,0,anime_fade);

					for(jjj=0;jjj<anime_fade_hx/10;jjj++){
					fillRect(anime_fade_x+jjj*10,anime_fade_y,anime_fade,anime_fade_hy);
					}

					anime_fade++;
					if(anime_fade > 10){
						anime_fade = 0;
					}
				}
			}else{
				// fade_f counts up from 1 in steps of 10 as the black overlay's alpha. It passes
				// 255 on the 26th frame (1+26*10=261), and only then does the game_flag action
				// below run, so state changes happen while the screen is fully dark.
				if(fade_f > 0){
					setColor(0,0,0,fade_f);
					fillRect(cen_x-200,cen_y-120,400,240);
					fade_f += 10;
					if(fade_f > 255){
						fade_f = 0;
						anime_s = 0;
						// The scenario text is blanked to full-width spaces when entering or
						// leaving screen 6.
						if(event == 6 || event_sp == 6){
						serifu[0] = "　";
						serifu[1] = "　";
						serifu[2] = "　";
						}
						if(fade_sp > 1){
							stop_sound();
						}
						// game_flag 1 starts a new game from animation 0, and 2 loads a save into
						// the stored g_status.
						if(game_flag == 1){
							g_status = 0;
							anime_f = 0;
							event_sp = 6;
						}else if(game_flag == 2){
							load_run();
							load_f = 1;
							
							sentaku = 0;
							g_status = load_status;
							event_sp = 2;
						}else if(game_flag == 3){
							genzai = ido_c;
							senario();
						}else if(game_flag == 4){
							haikei_s = 1;
							get_haikei();
							kirikae_b = 1;
							sound_s = 1;
							get_sound();
						}else if(game_flag == 5){
							genzai = 0;
							get_haikei();
							kirikae_b = 1;
							sound_s = 1;
							get_sound();
						}else if(game_flag == 6){
							get_haikei();
							kirikae_b = 1;
						}else if(game_flag == 7){
							g_status = 0;
							anime_f = 550;
							event_sp = 6;
						}else if(game_flag == 10){
							anime_f = 510;
							event_sp = 6;
						}else if(game_flag == 12){
							page = 2630;
							event_sp = 6;
							anime_f = 150;
						}else if(game_flag == 13){
							load_run();
							load_f = 1;

							sentaku = 0;
							g_status = 0;
							event_sp = 2;
						}else if(game_flag == 15){
							// After the board result fade, rev_kekka 2 advances to the next stage,
							// 1 goes back to screen 47 with progress reset, and anything else
							// restarts the same match.
							if(rev_kekka == 2){
								rev_su++;
								event_sp = 30;
							}else if(rev_kekka == 1){
								rev_su = 0;
								rev_kido = 0;
								event_sp = 47;
							}else{
								coma_init();
								rev_ef = 0;
								rev_start_f = 1;
							}
						}
						// Music requested for the transition through bgm_yoyaku starts only after
						// the screen change has been applied, then the request is cleared.
						if(bgm_yoyaku > 0){
						sound_s = bgm_yoyaku;
						get_sound();
						bgm_yoyaku = 0;
						}
						// game_flag returns to 0 so the action runs once per fade. The 500 ms
						// sleep holds the dark frame before the next scene draws.
						fade_sp = 0;
						game_flag = 0;
						sleep_time = 500;
					}
				}else if(kirikae_b > 0){

					if(kirikae_f != 1){

					setColor(0,0,0);
					
					// Grid wipe: kirikae_b runs 1 to 22, and each frame draws 22-kirikae_b black
					// stripes of that thickness at a 22 px pitch in both directions. At
					// kirikae_b=1 that is 21 stripes 21 px thick, nearly a full cover. At 22
					// nothing is drawn, and the counter then resets to 0.
					int kirikae_k = 22-kirikae_b, yoko_h = 400;
					for(iii=0;iii < kirikae_k;iii++){

						try{
							fillRect(cen_x-200+iii*22,cen_y-120,kirikae_k,240);
							fillRect(cen_x-200,cen_y-120+iii*22,yoko_h,kirikae_k);
						}catch (Exception e) {
						}
					}
					kirikae_b++;
					if(kirikae_b > 22){
						kirikae_b = 0;
					}
					}else{

					// The kirikae_f==1 variant is a plain fade: alpha 255-kirikae_b drops by 10
					// per frame and ends once kirikae_b passes 245, clearing kirikae_f as well.
					setColor(0,0,0,255-kirikae_b);
					fillRect(cen_x-200,cen_y-120,400,240);
					
					kirikae_b += 10;
					if(kirikae_b > 245){
						kirikae_b = 0;
						kirikae_f = 0;
					}
					}
				}
			}
			

			setColor(0,0,0);
			fillRectST(-10, -10, getWidth()+10, (getHeight()-(int)(480*fH))/2);
			fillRectST(-10, getHeight()/2+(int)(240*fH), getWidth()+10, (getHeight()-(int)(480*fH))/2+10);
			fillRectST(-10, -10, (getWidth()-(int)(800*fH))/2+10, getHeight()+10);
			fillRectST(getWidth()/2+(int)(400*fH), -10, getWidth()-800+10, getHeight()+10);
			
			//ここまで描画処理===========================================================================
			holder.unlockCanvasAndPost(canvas);

			}catch(Exception e){
				System.out.println("描画失败");
			}

		}

	}
}
