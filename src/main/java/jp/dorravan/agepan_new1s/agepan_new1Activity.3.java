package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {
	public static int event = 1;
	public static int event_sp;
	public static int kakin_status, kakin_mes;
	private int mDpi = 0;
	Bitmap[] image_ue = new Bitmap[3];
	Bitmap image = null;
	Bitmap img_win_f = null;
	Bitmap img_win_f2 = null;
	Bitmap img_char = null;
	Bitmap img_kuti = null;
	Bitmap img_kuti2 = null;
	Bitmap img_dkuti = null;
	Bitmap img_dkuti2 = null;
	private int koukoku;
	
  public class SurfaceViewView extends SurfaceView implements
		MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, Runnable {

	private int event_bk, sound_s;
	private int page;
	private String serifu[] = new String[4];
	private int senario_no, ido_c;
	private int genzai, load_status, log_end;
	private String sira_st1 = "";
	private String sira_st2 = "";
	private String sira_st3 = "";
	private String s_char = "0";
	private String db_char = "0";
	private String k_char = "0";
	private String s_win = "0";
	private int f_char;
	private int d_char;
	private int kuti_f, kuti_st, kuti_df, kuti_dst;
	private int m_status, g_status, m_wait, sp_app = 1;
	private int item_st, item_page, not_hira;
	private int special_ev;
	private int save_data, m_save_data, b_sentaku, set_sentaku, set_cur_x, set_cur_y;
	private int[] senario_mini = new int[10];
	private int garimoko;
	private int cg_touch, cg_kai;
	int[][] ostate; // 陣
	int[][] bstate;
	int[][] hstate;
	int rev_kai; // 回数
	private int[] back_log = new int[10];
	private int back_f;
	private String s_moto = "1";
	private String[] back_serifu = new String[3];

	int len, para1, para2, para3, para4, para5, para6, para7, para8, para9;
	int gisi, isi, pmode, level, my_char, ritoku;
	int jikan, my_time, time_wait, time_limit;
	int[] rev_serifu_st;
	boolean deruflag, yet_flag, disp_flag, rev_flag, mouse_flag, owariflag, passflag;
	int rev_su, rev_ef, rev_kekka;
	int[] cpu_char;
	int rev_char;
	int rev_start_f, rev_siro, rev_kuro, pass_ok, pass_serifu;
	int rev_mode, rev_kido, owari_go;
	int teban;
	
	private Resources r;
	private int cur_x, cur_y, sentaku;
	private int cur_fx, cur_fy, char_kaisu;
	private int put_char, kirikae_b, kirikae_c;
	
	/**
	 * Each case records itself in event_bk, except 15 and 50. So after 50, cases 2, 10, 11, 30, 98
	 * and 99 see event_bk == 50 and skip their reloads, keeping the state from before.
	 */
	void get_event() {
		switch (event_sp) {
		case 1: // title
			image = null;
			if (sp_app == 0) {
				image = get_file("title");
			} else {
				if (kakin_status == 0) {
					// コンテンツ画像
					image = get_file("title_sp");
				} else {
					image = get_file("title_sp2");
				}
			}
			get_softkey(1);
			koukoku = 2;
			event_bk = event_sp;

			break;
		case 2:
			get_window();
			get_haikei();
			// Skipped when coming back from 50, so the page is not read again and kirikae_b stays
			// as it was.
			if (event_bk != 50) {
				if (sound_s > 0) {
					get_sound();
				}
				kirikae_b = 1;
				d_yomikomi(page);
				yomikomi();
			}
			// Both branches reset load_status to 0, so this load path runs only once per request.
			// On 1, g_status takes that value first.
			if (load_status == 1) {
				get_char(s_moto);
				s_win = "1";
				g_status = load_status;
				load_status = 0;
				img_win_f2 = null;
				img_win_f2 = get_file("win_c1_0");
				not_hira = 0;
			} else {
				get_char(s_char);
				if (load_status == 9) {
					sira_st1 = serifu[0];
					sira_st2 = serifu[1];
					sira_st3 = serifu[2];
					nitaku();
					m_status = 0;
					g_status = 9;
				}
				load_status = 0;
			}
			get_window();
			char_kaisu = 0;
			put_char = 0;
			kirikae_c = 0;
			get_softkey(2);
			koukoku = 2;
			event_bk = event_sp;
			break;
		case 3: // cg mode
			image = null;
			image = get_file("cg_init");
			image_ue[0] = null;
			image_ue[0] = get_file("cg_sam");
			cur_fx = 0;
			cur_fy = 0;
			cg_touch = 0;
			cg_kai = 0;
			get_softkey(3);
			event = event_sp;
			event_bk = event_sp;
			break;
		case 4: // end
			// If loading fails, image stays null instead of the exception ending get_event.
			try {
				image = null;
				image = get_file("thankyou1");
			} catch (Exception e) {
			}
			get_softkey(4);
			koukoku = 2;
			event_bk = event_sp;
			break;
		case 5: // セーブ
			set_sentaku = 0;
			cur_x = 0;
			cur_y = 0;
			get_softkey(5);
			koukoku = 1;
			event_bk = event_sp;
			break;
		case 6: // ヘルプ
			get_softkey(6);
			koukoku = 2;
			event_bk = event_sp;
			break;
		case 10: // s_re

			image = null;
			if (event_bk != 50) {
				my_char = 0;
				rev_init();
				coma_init();
				s_win = "1";
				get_window();
				rev_mode = 0;
				event = 10;
				sentaku = 0;
				rev_char = 0;
				g_status = 0;
				kirikae_b = 1;
			}
			get_softkey(10);
			event_bk = event_sp;
			break;
		case 11: // s_re2
			image = null;
			// Returning from 45 also keeps the running game's flags and timer.
			if ((event_bk != 50) && (event_bk != 45)) {
				yet_flag = false;
				rev_flag = false;
				mouse_flag = false;
				disp_flag = false;
				jikan = 0;
				rev_ef = 0;
				rev_kekka = 0;
				kirikae_b = 1;
				rev_start_f = 1;
			}
			get_softkey(11);
			event_bk = event_sp;
			break;
		case 15: // s_re3
			cur_x = 0;
			cur_y = 0;
			break;
		case 30: // s_re 2
			image = null;
			// rev_init must run before the assignments below, which override its pmode 3, isi 1
			// and gisi 2 with 2, 2 and 1.
			if (event_bk != 50) {
				my_char = 0;
				rev_init();
				coma_init();
				// rev_kido moves from 0 (set up in 47) to 1, then to 2 here, so each image set
				// loads only once.
				if (rev_kido == 1) {
					image_ue[0] = null;
					image_ue[1] = null;
					image_ue[0] = get_file("rev_tor");
					image_ue[1] = get_file("rev_str4");
					rev_kido = 2;
				}
				// A rev_su outside 0 to 2 leaves rev_char, cpu_char[0] and s_win as they were,
				// with level at 0 from rev_init.
				switch (rev_su) {
				case 0:
					s_win = "5";
					rev_char = 1;
					cpu_char[0] = 1;
					level = 0;
					break;
				case 1:
					s_win = "6";
					rev_char = 2;
					cpu_char[0] = 2;
					level = 1;
					break;
				case 2:
					s_win = "h";
					rev_char = 4;
					cpu_char[0] = 4;
					level = 2;
					break;
				}
				get_h_window();
				// s_win holds the opponent's code only while get_h_window runs. It goes back to
				// "1" before get_window.
				s_win = "1";
				get_window();
				rev_mode = 1;
				pmode = 2;
				isi = 2;
				gisi = 1;
				event = 30;
				sentaku = 0;
				g_status = 0;
				rev_kai = 1;
				kirikae_b = 1;
			}
			get_softkey(30);
			event_bk = event_sp;
			break;
		case 45:
			b_sentaku = 1;
			set_cur_y = 0;
			set_cur_x = 0;
			set_sentaku = 0;
			event_bk = event_sp;
			get_softkey(45);
			break;
		case 47: // m_reverce
			image = null;
			int ii;
			for (ii = 0; ii < 3; ii++) {
				image_ue[ii] = null;
			}
			img_win_f = null;
			img_win_f2 = null;
			img_char = null;
			img_kuti = null;
			if (rev_kido == 0) {
				for (ii = 0; ii < 3; ii++) {
					image_ue[ii] = null;
				}
				image = get_file("r_title");
				img_char = null;
				img_char = get_file("cursol");
				image_ue[2] = null;
				image_ue[2] = get_file("rev_hai");
				img_win_f2 = null;
				img_win_f2 = get_file("win_c1_3");
				rev_kido = 1;
			}
			get_softkey(47);
			event_bk = event_sp;
			stop_sound();
			break;
		case 48: // s_gtitle
			image = null;
			for (ii = 0; ii < 3; ii++) {
				image_ue[ii] = null;
			}
			image = get_file("g_title");
			// With saved data the cursor starts on the second entry.
			if (m_save_data > 0) {
				sentaku = 1;
			} else {
				sentaku = 0;
			}
			get_softkey(48);
			event_bk = event_sp;
			break;
		case 49: // s_menu配置
			image = null;
			img_kuti = null;
	        img_kuti2 = null;
	        img_dkuti = null;
	        img_dkuti2 = null;
			for (ii = 0; ii < 3; ii++) {
				image_ue[ii] = null;
			}
			image = get_file("menu_hai");
			if (save_data > 0) {
				sentaku = 1;
			} else {
				sentaku = 0;
			}
			kakin_mes = 0;
			get_softkey(49);
			event_bk = event_sp;
			break;
		case 50:
			get_softkey(6);
			break;
		case 98: // s_kakin
			if (event_bk != 50) {
				image_ue[0] = null;
				image_ue[2] = null;
				image_ue[0] = get_file("kakin");
				image_ue[2] = get_file("kakin_cap");
			}
			cur_fx = 150;
			cur_fy = 5;
			get_softkey(98);
			event_bk = event_sp;
			break;
		case 99: // kakin_menu
			if (event_bk != 50) {
				image_ue[0] = null;
				image_ue[1] = null;
				image_ue[2] = null;
				image_ue[0] = get_file("menu_hai2");
				image_ue[1] = get_file("kakin2");
			}
			get_softkey(99);
			event_bk = event_sp;
			break;

		default:
			break;
		}
		// event follows event_sp even for codes with no case.
		event = event_sp;
	}
	
	/**
	 * Looks up a drawable by name. getIdentifier returns 0 for an unknown name, and the catch only
	 * logs exceptions, so the decode still runs.
	 */
	public Bitmap get_file(String resname) {
	  BitmapFactory.Options config = new BitmapFactory.Options();
	  config.inTargetDensity = mDpi;
	  config.inPurgeable = true;
	  int resId = 0;
	
	  try {
		resId = this.getResources().getIdentifier(resname, "drawable", agepan_new1Activity.this.getPackageName());
	  } catch (Exception e) {
		System.out.println("miss;" + resname);
	  }
	
	  return BitmapFactory.decodeResource(this.r, resId, config);
	}

	
	void get_init() {
		senario_no = 0;
		ido_c = 0;
		genzai = 0;
		s_win = "1";
		s_char = "0";
		db_char = "0";
		k_char = "0";
		f_char = 0;
		d_char = 0;
		genzai = 0;
		page = 0;
		kuti_f = 0;
		kuti_st = 0;
		kuti_df = 0;
		kuti_dst = 0;
		item_st = 0;
		log_end = 0;
		garimoko = 0;
		m_status = 0;
		g_status = 0;
		m_wait = 0;
		special_ev = 0;
		item_page = 0;
		int ii;
		for (ii = 0; ii < 10; ii++) {
			senario_mini[ii] = 0;
		}
		back_f = 0;
		for (ii = 0; ii < 3; ii++) {
			// Log lines start as a full-width space rather than empty.
			back_serifu[ii] = "　";
		}
		for (ii = 0; ii < 10; ii++) {
			back_log[ii] = 0;
		}
	}

	public void rev_init() {
		len = 38;
		para1 = 20;
		para2 = 2;
		para3 = -3;
		para4 = 4;
		para5 = 1;
		para6 = 34;
		para7 = 1;
		para8 = 14;
		para9 = 5;
		time_wait = 20;
		time_limit = 100;
		pmode = 3;
		isi = 1;
		gisi = 2;
		level = 0;
	}
	
	// 盤初期化

	void coma_init() {
		// The board uses indices 1 to 6 only, so each array needs at least 7 rows and columns. Row
		// and column 0 stay untouched. ostate, bstate, hstate and rev_serifu_st must be allocated
		// first.
		int xx, yy, mm, nn, ii;
		for (mm = 1; mm < 7; mm++) {
			for (nn = 1; nn < 7; nn++) {
				ostate[mm][nn] = 0;
			}
		}
		// Starting position: sides 1 and 2 take the four centre cells on opposite diagonals.
		ostate[3][3] = 1;
		ostate[4][4] = 1;
		ostate[3][4] = 2;
		ostate[4][3] = 2;
		for (yy = 1; yy < 7; yy++) {
			for (xx = 1; xx < 7; xx++) {
				// bstate starts as a copy of ostate, and hstate holds no move marks.
				bstate[yy][xx] = ostate[yy][xx];
				hstate[yy][xx] = 0;
			}
		}
		for (ii = 0; ii < 2; ii++) {
			rev_serifu_st[ii] = 0;
		}
		rev_kuro = 0;
		rev_siro = 0;
		pass_ok = 0;
		pass_serifu = 0;
	}

	// 対局開始：盤を初期化し、石を置ける場所に印を付ける
	void rev_start() {
		int mm, nn;
		coma_init();
		teban = 1;
		my_time = 0;
		deruflag = false;
		yet_flag = false;
		rev_flag = true;
		mouse_flag = true;
		owariflag = false;
		passflag = false;

		if (pmode == 3) {
			jikan = 0;
			yet_flag = true;
			disp_flag = false;
		} else {
			disp_flag = true;
		}
		// teban was just set to 1, so marks are made only when pmode is 2, always for side 1.
		if ((teban == 1 && pmode == 2) || (teban == 2 && pmode == 3)) {
			if ((owari_go == 0)) {
				if (teban == 1) {
					for (mm = 1; mm < 7; mm++) {
						for (nn = 1; nn < 7; nn++) {
							// hantei leaves its result in ritoku. A positive value marks the cell
							// in hstate with the side's number.
							hantei(mm, nn, 1);
							if (ritoku > 0) {
								hstate[mm][nn] = 1;
							}
						}
					}
				} else {
					for (mm = 1; mm < 7; mm++) {
						for (nn = 1; nn < 7; nn++) {
							hantei(mm, nn, 2);
							if (ritoku > 0) {
								hstate[mm][nn] = 2;
							}
						}
					}
				}
			}
		}

	}

  }
  			
}
