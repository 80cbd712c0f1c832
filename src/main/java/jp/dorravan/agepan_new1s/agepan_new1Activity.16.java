package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {

	private MediaPlayer player;
	private MediaPlayer player2;

	/**
	 * Number of the looping track last started by get_sound. stop_sound resets it to 0.
	 */
	private int save_sound = 0;	

	/**
	 * View that keeps the game state and the drawing helpers. Every helper multiplies logical
	 * coordinates by fH, and most also by scaleX or scaleY. It then adds half the view size, so
	 * the logical origin is the view centre.
	 */
	public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener,SurfaceHolder.Callback, Runnable{

		private Canvas canvas;
		private Paint paint;
		private int cur_fx;

		private int f_char;
		private int g_status;

		private int item_st = 0;
		private int item_page = 0;
		private float scaleX;
		private float scaleY;
		private int scaleF;
		private float scaleFX;
		private float scaleFY;

		private int genzai = 0;
		private int special_ev = 0;
		private int page;
		private int haikei_s;
		private int senario_no;

		/**
		 * One-shot sound request. get_sound and get_sound2 always reset it to 0 after reading it,
		 * so a value plays once per call.
		 */
		private int sound_s = 0;

		private String soft1 = "";
		private String soft2 = "";
		private String soft3 = "";
		private String soft4 = "";
		private String soft5 = "";

		private int font_size = 10;
		private int load_status = 0;

		private int menu_f3 = 0;
		private int menu_f4 = 0;
		private int msg_spd;
		int r_help;

		private float fH;
		private int skip_ok = 0; // 快进
		private int log_tomo = 0;

		private int log_end = 0;
		private String s_char = "0";
		private String s_moto = "1";
		private int sp_app = 1;

		private int[] senario_mini = new int[10];
		private int game_flag = 0;

		private int kakomi_f = 1;
		private int kakomi = 0;
		private int set_r = 0; // 设定RGB
		private int set_g = 0;
		private int set_b = 0;

		/**
		 * Ten saved entries. back_f indexes into it, and get_softkey reads back_f + 1, so back_f
		 * must stay below 9 for that read.
		 */
		private int[] back_log = new int[10];
		private int back_f = 0;
		private int garimoko = 0;


		void load_run() {
			// 读取
			try {
				// On any exception the remaining fields keep their earlier values, so a failed
				// read can leave a mix of loaded and old state.
				SharedPreferences settings = getSharedPreferences("hozon", 0);

				if (game_flag != 13) {
					senario_no = settings.getInt("senario_no", 0);
					item_st = settings.getInt("item_st", 0);
					f_char = settings.getInt("f_char", 0);
					genzai = settings.getInt("genzai", 0);
					special_ev = settings.getInt("special_ev", 0);
					page = settings.getInt("page", 0);

					item_page = settings.getInt("item_page", 0);
					haikei_s = settings.getInt("haikei_s", 0);
					load_status = settings.getInt("load_status", 0);
					garimoko = settings.getInt("garimoko", 0);
					sound_s = settings.getInt("save_sound", 0);
					s_char = settings.getString("s_char", "0");
					s_moto = settings.getString("s_moto", "0");
					// log_end is only restored when log_tomo is positive. Otherwise it keeps its
					// current value.
					if (log_tomo > 0) {
						log_end = settings.getInt("log_end", 0);
					}
					for (int ii = 0; ii < 10; ii++) {
						back_log[ii] = settings.getInt("back_log" + ii, 0);
					}

				} else {
					// When game_flag is 13, the "m_"-prefixed keys are read instead, with their
					// own defaults: page 5500, haikei_s 4.
					page = settings.getInt("m_page", 5500);
					f_char = settings.getInt("m_f_char", 0);
					genzai = settings.getInt("m_genzai", 0);
					haikei_s = settings.getInt("m_haikei_s", 4);
					sound_s = settings.getInt("m_save_sound", 0);
					s_char = settings.getString("m_s_char", "0");
					s_moto = settings.getString("m_s_moto", "0");

					for (int ii = 0; ii < 10; ii++) {
						senario_mini[ii] = settings.getInt("senario_mini" + ii,
								0);
					}

				}

			} catch (Exception e) {
			}
		}

		void menu_set() {
			// 菜单的设定
			SharedPreferences settings = getSharedPreferences("hozon", 0);
			SharedPreferences.Editor editor = settings.edit();

			// Only settings flagged by menu_f3 or menu_f4 are written. commit() writes
			// synchronously before the flags are cleared.
			if (menu_f3 == 1) {
				editor.putInt("msg_spd", msg_spd);
			}
			if (menu_f4 == 1) {
				editor.putInt("r_help", r_help);
			}

			editor.commit();

			menu_f3 = 0;
			menu_f4 = 0;

		}


		synchronized void rem_softkey() {
			soft1 = "";
			soft2 = "";
			soft3 = "";
			soft4 = "";
			soft5 = "";
		}

		void get_softkey(int sf_event) {
			// sf_event 软键的类型
			rem_softkey();

			switch (sf_event) {
			case 1:
				if (sp_app == 0)
				{
					soft2 = "前往主页";
					soft1 = "束";
				}
				else
				{
					soft1 = "结束";
				}

				break;
			case 2:
				if (g_status == 0 || g_status == 1 || g_status == 9) {
					if (back_f == 0) {
						soft1 = "设定";
					}
					// The back_f < 9 check keeps back_log[back_f + 1] inside the 10-entry array.
					if (g_status == 0 && back_f < 9
							&& back_log[back_f + 1] > 0) {
						soft3 = "上一页";
					}
					if (g_status == 0 && skip_ok == 1) {
						if (back_f == 0) {
							soft4 = "快进";
						} else {
							soft4 = "下一页";
						}
					}
					if (g_status == 0 && back_f > 0) {
						soft5 = "返回";
					}

				} else {
					soft1 = "返回";
				}

				break;
			case 3:
				if (cur_fx == 0) {
					soft1 = "返回";
				}
				break;
			case 4:
				soft1 = "返回";
				break;
			case 5:
			case 47:
			case 48:
			case 49:
				soft1 = "返回";
				break;
			case 10:
			case 30:
			case 45:
			case 98:
			case 99:
				soft1 = "返回";
				break;
			case 11:
				soft1 = "设定";
				break;

			}

		}

		void stop_sound() {
			// Sound停止
			try {
				player.stop();
				player.release();
				player = null;
			} catch (Exception e) {
				// 无可以运行之sound
			}
			save_sound = 0;
		}

		void get_sound() {
			if (sound_s != 0) {
				try {
					switch (sound_s) {
					case 1:
						player = MediaPlayer.create(this.getContext(),
								R.raw.bgm1);
						player.setLooping(true);
						player.start();
						break;
					case 9:
						player = MediaPlayer.create(this.getContext(),
								R.raw.rev);
						player.setLooping(true);
						player.start();
						break;
					case 10:
						player = MediaPlayer.create(this.getContext(),
								R.raw.bgm10);
						player.setLooping(true);
						player.start();
						break;
					case 11:
						player = MediaPlayer.create(this.getContext(),
								R.raw.bgm11);
						player.setLooping(true);
						player.start();
						break;
					case 12:
						player = MediaPlayer.create(this.getContext(),
								R.raw.gari);
						player.setLooping(true);
						player.start();
						break;
					case 13:
						player = MediaPlayer.create(this.getContext(),
								R.raw.gariend);
						player.setLooping(true);
						player.start();
						break;

					}
				} catch (Exception e) {
				}
			}
			// This is recorded even when sound_s matched no case or MediaPlayer.create failed.
			save_sound = sound_s;
			sound_s = 0;
		}

		void get_sound2() {
			boolean yameru = false;

			if (sound_s != 0) {
				try {
					switch (sound_s) {

					case 1:
						player2 = MediaPlayer.create(this.getContext(),
								R.raw.basi);
						break;
					case 2:
						yameru = true;
						break;
					case 3:
						yameru = true;
						break;
					case 4:
						yameru = true;
						break;

					case 5:
						player2 = MediaPlayer.create(this.getContext(),
								R.raw.cancel_b);
						break;
					case 6:
						player2 = MediaPlayer.create(this.getContext(),
								R.raw.item_k);
						break;
					case 7:
						player2 = MediaPlayer.create(this.getContext(), R.raw.get);
						break;
					case 8:
						yameru = true;
						break;
					case 11:
						player2 = MediaPlayer.create(this.getContext(),
								R.raw.shater);
						break;

					case 12:
						player2 = MediaPlayer.create(this.getContext(),
								R.raw.hyupa);

						break;

					}
					// Cases 2, 3, 4 and 8 only suppress playback. Any exception is caught and
					// printed.
					if (yameru == false) {
						player2.setLooping(false);
						player2.start();
					}
				} catch (Exception e) {
					System.out.println("音乐播放失败");
				}
			}
			sound_s = 0;
		}

		/**
		 * The RGB values are kept so drawString can restore them. Alpha is not kept.
		 */
		void setColor(int r, int g, int b) {
			set_r = r;
			set_g = g;
			set_b = b;

			paint.setColor(Color.rgb(r, g, b));
		}

		void setColor(int r, int g, int b, int a) {
			set_r = r;
			set_g = g;
			set_b = b;

			paint.setColor(Color.argb(a, r, g, b));
		}

		void setFont(int f_size) {
			// Sizes are font_size times 1, 1.33, 1.8 and 3.8, then times fH, truncated at each
			// step. For font_size 10 and fH 1.5 that gives 15, 19, 27 and 57. Any f_size other
			// than 1 to 4 leaves the text size unchanged.
			int f_kekka0 = font_size;
			int f_kekka = (int) (font_size * 1.33);
			int f_kekka2 = (int) (font_size * 1.8);
			int f_kekka3 = (int) (font_size * 3.8);

			f_kekka0 = (int) (f_kekka0 * fH);
			f_kekka = (int) (f_kekka * fH);
			f_kekka2 = (int) (f_kekka2 * fH);
			f_kekka3 = (int) (f_kekka3 * fH);

			if (f_size == 1) {
				paint.setTextSize(f_kekka0);
			}
			if (f_size == 2) {
				paint.setTextSize(f_kekka);
			}
			if (f_size == 3) {
				paint.setTextSize(f_kekka2);
			}
			if (f_size == 4) {
				paint.setTextSize(f_kekka3);
			}
		}

		// Coordinates are relative to the centre of the view
		void drawImage(Bitmap img, int dx, int dy, int sx, int sy, int w, int h) {
			// getWidth() / 2 inside these expressions is integer division.
			float kaihu_w = getWidth() * scaleFX / 2;
			float kaihu_h = getHeight() * scaleFY / 2;

			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			sx = (int) (sx * scaleX * fH);
			sy = (int) (sy * scaleY * fH);
			w = (int) (w * scaleX * fH);
			h = (int) (h * scaleY * fH);

			// With scaleF 1 the image is shifted to offset the zoomed frame. For width 480 and
			// scaleFX 1.5, kaihu_w is 360, so dx moves left by (360 - 240) / 2 * 1.5 = 90. With
			// scaleFX 1 the shift is 0.
			if (scaleF == 1) {
				dx = getWidth() / 2 + dx
						- (int) ((kaihu_w - getWidth() / 2) / 2 * scaleFX);
				dy = getHeight() / 2 + dy
						- (int) ((kaihu_h - getHeight() / 2) / 2 * scaleFY);
			} else {
				dx = dx + getWidth() / 2;
				dy = dy + getHeight() / 2;
			}

			Rect src = new Rect();
			Rect dest = new Rect();

			src.set(sx, sy, sx + w, sy + h);
			dest.set(dx, dy, dx + w, dy + h);
			canvas.drawBitmap(img, src, dest, paint);
		}

		/**
		 * The destination takes its own size sw by sh, so the source region is stretched to fit.
		 * Source coordinates go through the same scaling as destination ones.
		 */
		void drawImage(Bitmap img, int dx, int dy, int sx, int sy, int w,
				int h, int sw, int sh) {
			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			sx = (int) (sx * scaleX * fH);
			sy = (int) (sy * scaleY * fH);

			w = (int) (w * scaleX * fH);
			h = (int) (h * scaleY * fH);
			sw = (int) (sw * scaleX * fH);
			sh = (int) (sh * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			Rect src = new Rect();
			Rect dest = new Rect();
			src.set(sx, sy, sx + w, sy + h);
			dest.set(dx, dy, dx + sw, dy + sh);
			canvas.drawBitmap(img, src, dest, paint);
		}

		void drawHanten(Bitmap img, int dx, int dy, int sx, int sy, int w, int h) {
			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			sx = (int) (sx * scaleX * fH);
			sy = (int) (sy * scaleY * fH);
			w = (int) (w * scaleX * fH);
			h = (int) (h * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			Rect src = new Rect();
			Rect dest = new Rect();

			src.set(sx, sy, sx + w, sy + h);
			dest.set(dx, dy, dx + w, dy + h);
			// The second scale(-1, 1) undoes the mirror, so later draws on this canvas are not
			// flipped.
			canvas.scale(-1, 1);
			canvas.drawBitmap(img, src, dest, paint);
			canvas.scale(-1, 1);

		}

		void drawString(String d_st, int dx, int dy) {
			int bk_r = set_r;
			int bk_g = set_g;
			int bk_b = set_b;
			int k_dx, k_dy;
			// Moves the baseline up by 13 logical units before scaling.
			dy = dy - 12 - 1;

			// The outline is the text drawn at the eight neighbouring offsets of one logical unit.
			// White text gets a black outline. Any other current colour is used for the outline as
			// is.
			if (kakomi == 1 && kakomi_f == 1) {
				if (set_r == 255 && set_g == 255 && set_b == 255) {
					setColor(0, 0, 0);
				}
				for (int ii = 0; ii < 8; ii++) {

					//周り
					if (ii == 0) {
						k_dx = -1;
						k_dy = -1;
					} else if (ii == 1) {
						k_dx = 0;
						k_dy = -1;
					} else if (ii == 2) {
						k_dx = 1;
						k_dy = -1;
					} else if (ii == 3) {
						k_dx = -1;
						k_dy = 0;
					} else if (ii == 4) {
						k_dx = 1;
						k_dy = 0;
					} else if (ii == 5) {
						k_dx = -1;
						k_dy = 1;
					} else if (ii == 6) {
						k_dx = 0;
						k_dy = 1;
					} else {
						k_dx = 1;
						k_dy = 1;
					}

					k_dx = dx + k_dx;
					k_dy = dy + k_dy;

					k_dx = (int) (k_dx * scaleX * fH);
					k_dy = (int) (k_dy * scaleY * fH);

					k_dx = k_dx + getWidth() / 2;
					k_dy = k_dy + getHeight() / 2;
					paint.setStyle(Paint.Style.FILL);
					canvas.drawText(d_st, k_dx, k_dy, paint);
				}

				// 中心
				setColor(255, 255, 255);
				dx = (int) (dx * scaleX * fH);
				dy = (int) (dy * scaleY * fH);
				dx = dx + getWidth() / 2;
				dy = dy + getHeight() / 2;
				paint.setStyle(Paint.Style.FILL);
				canvas.drawText(d_st, dx, dy, paint);

				// setColor uses Color.rgb, so the restored colour is fully opaque.
				setColor(bk_r, bk_g, bk_b);
			} else {
				dx = (int) (dx * scaleX * fH);
				dy = (int) (dy * scaleY * fH);
				dx = dx + getWidth() / 2;
				dy = dy + getHeight() / 2;

				paint.setStyle(Paint.Style.FILL);
				canvas.drawText(d_st, dx, dy, paint);
			}

		}

		void drawRect(int dx, int dy, int hx, int hy) {
			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			hx = (int) (hx * scaleX * fH);
			hy = (int) (hy * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			// The style set here stays on the shared paint for later draws.
			paint.setStyle(Paint.Style.STROKE);
			Rect rect = new Rect(dx, dy, dx + hx, dy + hy);
			canvas.drawRect(rect, paint);
		}

		void fillRect(int dx, int dy, int hx, int hy) {
			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			hx = (int) (hx * scaleX * fH);
			hy = (int) (hy * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			paint.setStyle(Paint.Style.FILL);
			Rect rect = new Rect(dx, dy, dx + hx, dy + hy);
			canvas.drawRect(rect, paint);
		}

		void drawLine(int dx, int dy, int sx, int sy) {

			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			sx = (int) (sx * scaleX * fH);
			sy = (int) (sy * scaleY * fH);

			int dx1 = dx + getWidth() / 2;
			int dy1 = dy + getHeight() / 2;
			int sx1 = sx + getWidth() / 2;
			int sy1 = sy + getHeight() / 2;

			// The stroke width of 1 stays on the shared paint after this call.
			paint.setStrokeWidth(1);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawLine(dx1, dy1, sx1, sy1, paint);
		}

		void drawArc(int dx, int dy, int hx, int hy, int st_c, int end_c) {

			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			hx = (int) (hx * scaleX * fH);
			hy = (int) (hy * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			paint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(dx, dy, (int) (hx * scaleX * fH), paint);
		}

		void fillArc(int dx, int dy, int hx, int hy, int st_c, int end_c) {

			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			hx = (int) (hx * scaleX * fH);
			hy = (int) (hy * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			paint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(dx, dy, hx * scaleX * fH, paint);
		}

		void drawPath(float dx, float dy, float sx, float sy, float hx, float hy) {
			// Each value is truncated to a whole pixel after scaling, even though the parameters
			// are floats.
			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			sx = (int) (sx * scaleX * fH);
			sy = (int) (sy * scaleY * fH);
			hx = (int) (hx * scaleX * fH);
			hy = (int) (hy * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;
			sx = sx + getWidth() / 2;
			sy = sy + getHeight() / 2;
			hx = hx + getWidth() / 2;
			hy = hy + getHeight() / 2;

			paint.setStyle(Paint.Style.FILL);
			Path path = new Path();
			path.moveTo(dx, dy);
			path.lineTo(sx, sy);
			path.lineTo(hx, hy);
			// Returning to the start point closes the triangle before it is filled.
			path.lineTo(dx, dy);

			canvas.drawPath(path, paint);

		}

		// Draws without applying scaleX / scaleY
		void drawImageNO(Bitmap img, int dx, int dy, int sx, int sy, int w,
				int h, int sw, int sh) {
			// Only fH is applied here, so the result does not change with scaleX or scaleY.
			dx = (int) (dx * fH);
			dy = (int) (dy * fH);
			sx = (int) (sx * fH);
			sy = (int) (sy * fH);

			w = (int) (w * fH);
			h = (int) (h * fH);
			sw = (int) (sw * fH);
			sh = (int) (sh * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			Rect src = new Rect();
			Rect dest = new Rect();
			src.set(sx, sy, sx + w, sy + h);
			dest.set(dx, dy, dx + sw, dy + sh);
			canvas.drawBitmap(img, src, dest, paint);
		}

		void drawImageNO(Bitmap img, int dx, int dy, int sx, int sy, int w,
				int h) {
			dx = (int) (dx * fH);
			dy = (int) (dy * fH);
			sx = (int) (sx * fH);
			sy = (int) (sy * fH);

			w = (int) (w * fH);
			h = (int) (h * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			Rect src = new Rect();
			Rect dest = new Rect();

			src.set(sx, sy, sx + w, sy + h);
			dest.set(dx, dy, dx + w, dy + h);
			canvas.drawBitmap(img, src, dest, paint);
		}

	}
}
