package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Random;

import jp.dorravan.agepan_new1s.InAppBilling.BillingService;
import jp.dorravan.agepan_new1s.InAppBilling.PurchaseCallback;
import jp.dorravan.agepan_new1s.InAppBilling.PurchaseController;

public class agepan_new1Activity extends Activity {

	private final int FP = ViewGroup.LayoutParams.FILL_PARENT;
	private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
	FrameLayout frameLayout;

	// Billing用クラス
	private AgePurchaseCallback mAgePurchaseCallback;
	private BillingService mBillingService;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//非表示
		// requestWindowFeature must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//スリープにしない
		getWindow().setFormat(PixelFormat.TRANSLUCENT);//半透明にする
		// With this setting the volume keys adjust the music stream even when nothing is playing.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);//音量調整キーで音量調整

		// メイン画面（サーフェスビュー）を表示する
		setContentView(new SurfaceViewView(this));

		/*Inapp用*/
		mBillingService = new BillingService();
		mBillingService.setContext(this);
		mAgePurchaseCallback = new AgePurchaseCallback();
		PurchaseController.regist(mAgePurchaseCallback);

		// Any exception here is swallowed, so fast_flag and kakin_status keep the values they
		// already had.
		try{

			// The "hozon" preferences name must match the one used in the purchase callback and
			// the view constructor, or they read and write different files.
			SharedPreferences setting = getSharedPreferences("hozon", Activity.MODE_PRIVATE);
			fast_flag = setting.getInt("fast_flag", 0);

			// fast_flag becomes 1 only in onPurchaseComplete, and this branch writes 0 back, so
			// until a purchase completes every launch calls restoreTransactions and kakin_status
			// keeps its static value.
			if(fast_flag==0){
				mBillingService.restoreTransactions();
				SharedPreferences.Editor editor = setting.edit();
				editor.putInt("fast_flag", 0);
				editor.commit();
			}else{
				// kakin_status is read from storage only after a completed purchase has set
				// fast_flag to 1.
				kakin_status = setting.getInt("kakin_status", 0);
			}
		}catch(Exception e){}


	}

	private ViewGroup.LayoutParams createParam(int w, int h) {
		return new ViewGroup.LayoutParams(w, h);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {

		super.onResume();

		// ポーズから復帰したらBGMを戻す
		if (pause_sound > 0) {
			// pause_sound is set only by onPause, so the first resume after onCreate leaves
			// re_sound unchanged.
			re_sound = save_sound;
			pause_sound = 0;
		}
	}

	@Override
	public void onPause() {

		super.onPause();

		// BGMを止める
		try {
			// If player is null or already released, the exception is swallowed, and pause_sound
			// is still set below.
			player.stop();
			player.setOnCompletionListener(null);
			player.release();
			// Clearing the reference stops later code from using a released player.
			player = null;
		}
		catch (Exception e) {}

		pause_sound = 1;
	}

	@Override
	public void onRestart() {

		super.onRestart();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

	}

	/* 戻るキーの処理を分岐 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent k_event) {

		boolean out_flag = true;

		// A back-key down is consumed and returns true without reaching super, so the default back
		// handling never sees it.
		if (k_event.getAction() == KeyEvent.ACTION_DOWN) {

			// 戻る
			if (k_event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// event 50 以外では終了フラグを立てる
				if (event!=50 && back_end==0) {
					// back_end is set only once and never while event is 50; nothing in this
					// method clears it.
					back_end=1;
				}
			}
			else out_flag = super.dispatchKeyEvent(k_event);
		}
		else out_flag = super.dispatchKeyEvent(k_event);

		return out_flag;
	}

	/* 課金完了時に課金状態を保存 */
	class AgePurchaseCallback extends PurchaseCallback {

		public void onPurchaseComplete() {

			try {

				SharedPreferences setting = getSharedPreferences("hozon", Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = setting.edit();

				// This stores whatever the static kakin_status holds at the time of the call; this
				// method never changes it.
				editor.putInt("kakin_status",kakin_status );
				// With fast_flag at 1, later launches load kakin_status instead of restoring
				// transactions.
				editor.putInt("fast_flag",1);
				// commit writes to storage synchronously on the calling thread, and its result is
				// ignored.
				editor.commit();

			}catch (Exception e) {}

		}
	}

	private int re_sound = 0;
	private int save_sound = 0;
	private int back_end = 0;
	private int mDpi = 0;
	private int pause_sound = 0;
	private int kido_status = 0;

	private int fast_flag = 0;
	/**
	 * These static fields are shared by all instances of the activity and keep their values when
	 * the activity is recreated in the same process.
	 */
	public static int	event = 1;
	public static int	kakin_mes_sp = 0;
	public static int	kakin_mes = 0;
	public static int	event_sp = 0;
	public static int	kakin_status = 0;


	private Handler handler;
	private MediaPlayer player;
	private MediaPlayer player2;

	// 絵素材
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

	Bitmap[] image_ue = new Bitmap[3];

	private int koukoku = 0;
	int k_height = 0;
	int k_width = 0;

	// サーフェスビュー（描画エリア）
	public class SurfaceViewView extends SurfaceView
	implements
	MediaPlayer.OnCompletionListener,
	SurfaceHolder.Callback,
	Runnable {

		private Thread thread;
		private SurfaceHolder holder;
		private Paint paint;
		private Canvas canvas;
		private Resources r;

		// ゲームループ処理用
		private long lBeforeTime;
		private long lSleepTime;

		// 変数宣言
		private String soft1 = "";
		private String soft2 = "";
		private String soft3 = "";
		private String soft4 = "";
		private String soft5 = "";
		private String soft6 = "";
		private int cen_x = 0;
		private int cen_y = 0;
		private int all_gyou;
		private int ima_gyou;
		private int ima_yoko;
		private int soft_x1, soft_x2, soft_x3, soft_x4, soft_x5, soft_x6;
		private int soft_y1, soft_y2, soft_y3, soft_y4, soft_y5, soft_y6;
		private int soft_hx1, soft_hx2, soft_hx3, soft_hx4, soft_hx5, soft_hx6;
		private int soft_hy1, soft_hy2, soft_hy3, soft_hy4, soft_hy5, soft_hy6;
		private int font_size = 10;		//フォントサイズ
		private int page = 0;
		private int key_hou = 0;
		private int key_hou_bk = 0;
		private int key_uflag = 0;
		private int up_x, up_y, left_x, left_y, right_x, right_y, down_x, down_y;
		private int up_hx, up_hy, left_hx, left_hy, right_hx, right_hy, down_hx, down_hy;
		private int fire_x, fire_y, fire_hx, fire_hy;
		private int cur_x, cur_y, cur_fx, cur_fy;
		private String[] serifu = new String[4];
		private int[] yoko = new int[3];
		private int	kirikae_f = 0;
		private int	kirikae_b;
		private int	kirikae_c = 0;
		private int kuti_st = 0;
		private int kuti_dst = 0;
		private int kuti_f = 0;
		private int kuti_df = 0;
		private int ten_flag = 0;
		private int fade_f = 0;
		private int fade_sp = 0;
		private int sound_s = 0;
		private int load_f = 0;
		private int load_status = 0;
		private int sleep_time = 0;
		private int dont_save = 2611;
		private int menu_f3 = 0;
		private int menu_f4 = 0;
		private int skip_ok = 0;
		private int event_skip = 0;
		private int load_fileno = 0;
		private int log_tomo = 0;
		private int log_end = 0;
		private int k_moji = 26;
		private String daihon, db_char = "0";
		private int sira_no = 0;
		private int sira_kai = 0;
		private int win_char = 0;
		private int senario_no;
		private int nitaku_x = 0;
		private String sira_st1 = "";	//システムテクスト用
		private String sira_st2 = "";	//システムテクスト用
		private String sira_st3 = "";	//システムテクスト用
		private String s_char = "0";
		private String k_char = "0";
		private String s_win = "0";
		private String next_win = "0";
		private String next_face = "0";
		private String s_moto = "1";
		private String s_dmoto = "1";
		private int sira_run=0;	// システムテキストのアニメーション
		private int sira_x=0;		// システムテキストのアニメーション
		private int sira_y=0;		// システムテキストのアニメーション
		private int get_prate=0;
		private int sp_app=1;
		private int not_hira = 0;
		private int toku_speed = 0;
		private int bgm_yoyaku = 0;
		private int[] senario_flag = new int[10];
		private int[] senario_mini = new int[10];
		private int senario_char = 0;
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
		private int key_flag = 0;
		private int game_flag = 0;
		private int and_kai = 0;
		private int kakomi_f = 1;
		private int kakomi = 0;
		private int set_r = 0;
		private int set_g = 0;
		private int set_b = 0;
		private int ido_c = 0;
		private int char_kaisu = 0;
		private int anime_bk = 0;
		private int font_fade = 0;
		private int anime_key = 0;
		private int anime_cur = 0;
		private int anime_f;
		private int anime_i;
		private int f_char,d_char;
		private int put_char;
		private int f_color = 0;
		private int b_sentaku = 0;
		private int set_sentaku = 0;
		private int set_cur_x = 0;
		private int set_cur_y = 0;
		private int event_bk = 0;
		private int[] back_log = new int[10];
		private int back_f = 0;
		private String[] back_serifu = new String[3];
		private int back_char = 0;
		private String back_name =  "";
		private int anime_px = 0;
		private int anime_py = 0;
		private int anime_hx = 0;
		private int anime_hy = 0;
		private int cur_x2 = 0;
		private int cur_y2 = 0;
		private int anime_px2 = 0;
		private int anime_py2 = 0;
		private int anime_hx2 = 0;
		private int anime_hy2 = 0;
		private int anime_fade = 0;
		private int anime_fade_ptn = 0;
		private int anime_fade_x = 0;
		private int anime_fade_y = 0;
		private int anime_fade_hx = 0;
		private int anime_fade_hy = 0;
		private int ido_sen = 0;
		private int ido_flag = 0;
		private int anime_kai = 0;
		private int anime_s = 0;
		private int anime_wait = 0;
		private int sentaku = 0;
		private int garimoko = 0;
		private int genzai;
		private int next_f;
		private int item_g = 0;
		private int item_page = 0;
		private int item_f = 0;
		private int item_ido = 0;
		private int item_st = 0;
		private int yoyaku_talk = 0;
		private int dageki_f = 0;
		private int yoyaku_haikei = 0;
		private int cg_touch = 0;
		private int cg_kai = 0;
		private int cg_y = 0;
		private int sankaku = 0;
		int touchX, touchY;
		private int name_x = 0;
		private int name_y = 0;
		private int name_hx = 0;
		private int name_hy = 0;
		private int special_ev = 0;
		int[][] ostate = new int[10][10];
		int[][] bstate = new int[10][10];
		int[][] hstate = new int[10][10];
		int b_anime = 0;
		int teban,ten,level,rev_turn,rev_start_f;
		int rev_kuro,rev_siro;
		private float scaleY,fH,scaleFY;
		private float scaleX,scaleFX,scaleSX,scaleSY;
		private int scaleF;
		private int haikei_s = 0;
		private int g_status = 0;

		// ゲーム
		Random rnd = new Random();

		String r_label1 = "", r_label2 = "";
		int rev_kai = 0;
		int pmode;
		int my_char = 0;
		private int msg_spd;
		int[] cpu_char = new int[5];

		int rev_char = 0;
		int rev_char_max = 0;
		int rev_ef = 0;

		int rev_kekka = 0;
		int touchAction;
		int para1,para2,para3,para4,para5,para6,para7,para9,para8;
		int[] rev_win = new int[5];
		int[] rev_lose = new int[5];
		int[] rev_draw = new int[5];
		int[] rev_ren = new int[5];

		int owari_go,rev_serifu_f = 1,ritoku,gisi,isi,jikan,ten2,ten3,my_time,time_limit,time_wait,len;
		private int m_status,m_wait;
		int[] rev_serifu_st = new int[5];
		int[] rev_serifu_su = new int[5];
		int rev_serifu_time = 0;
		int pass_ok = 0, pass_serifu = 0;
		boolean owariflag,passflag,yet_flag,disp_flag,deruflag,mouse_flag,rev_flag;
		int rev_su = 0;
		int rev_mode = 0;
		int rev_kido = 0;
		int r_help = 1;
		/**
		 * Multiplies each colour channel by 150/255 and adds nothing, so a channel value of 255 is
		 * drawn as 150, about 59 percent brightness.
		 */
		LightingColorFilter filter = new LightingColorFilter(Color.rgb(150, 150, 150), 0);

		/* コンストラクタ */
		public SurfaceViewView(Context context) {
			super(context);

			// 入力系の初期化
			setFocusableInTouchMode(true);

			// リソースの取得
			r = getResources();

			// ペイントの設定
			paint = new Paint();

			// ホルダーの取得
			holder = getHolder();

			// コールバック設定
			holder.addCallback(this);

			// Canvasサイズの設定
			holder.setFixedSize(getWidth(), getHeight());



			// If any read throws, for example because a key was stored with another type, the rest
			// of this block is skipped, including get_init and get_softkey.
			try {
				/*セーブデータとかを読み込むやつ*/
				SharedPreferences setting = getSharedPreferences("hozon", Activity.MODE_PRIVATE);
				msg_spd = setting.getInt("msg_spd", 2);
				skip_ok = setting.getInt("skip_ok", 0);
				save_data = setting.getInt("save_data", 0);
				m_save_data = setting.getInt("m_save_data", 0);
				// The stored default is 0, so on a fresh install r_help becomes 0 even though the
				// field starts at 1.
				r_help = setting.getInt("r_help", 0);
				// Only indices 0 to 2 are loaded; entries 3 and 4 of these five-element arrays
				// stay 0.
				for (int i=0; i < 3; i++) {
					rev_win[i] = setting.getInt("rev_win"+i, 0);
					rev_lose[i] = setting.getInt("rev_lose"+i, 0);
					rev_draw[i] = setting.getInt("rev_draw"+i, 0);
					rev_ren[i] = setting.getInt("rev_ren"+i, 0);

				}

				// This loop covers all 10 senario_flag entries, matching the array length.
				for (int i=0; i < 10; i++) {
					senario_flag[i] = setting.getInt("senario_flag"+i, 0);
				}

				if (save_data > 0) {
					sentaku = 1;
				}else{
					sentaku = 0;
				}
				// These assignments run after loading, so skip_ok is always 1 here whatever value
				// was stored.
				event = 20;
				skip_ok = 1;
				get_init();
				get_softkey(20);


			}catch (Exception e) {}
		}

		/* サーフェイス生成時に呼ばれる */
		public void surfaceCreated(SurfaceHolder holder) {

			// スレッドを生成して実行
			thread = new Thread(this);
			// A new thread is started each time the surface is created; surfaceDestroyed only
			// drops the reference and does not interrupt or join the thread.
			thread.start();
		}

		/* サーフェイス破棄時に呼ばれる */
		public void surfaceDestroyed(SurfaceHolder holder) {

			// スレッドの参照を破棄
			thread = null;
		}

		/* サーフェイスの状態変化時に呼ばれる */
		public void surfaceChanged(SurfaceHolder holder,
				int format, int width, int height) {
			// This runs on every size or format change, not just once.
			get_screen();
		}

	}
}
