package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Random;
import java.util.Scanner;

import jp.dorravan.agepan_new1s.InAppBilling.BillingService;
import jp.dorravan.agepan_new1s.InAppBilling.PurchaseCallback;
import jp.dorravan.agepan_new1s.InAppBilling.PurchaseController;

/**
 * Activity that hosts the game surface. The static fields hold screen and purchase state shared
 * between the view and the rest of the program.
 */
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
	/**
	 * Number of the looping track last started by get_sound. stop_sound resets it to 0.
	 */
	private int save_sound = 0;
	private int back_end = 0;
	private int mDpi = 0;
	private int pause_sound = 0;
	private int kido_status = 0;

	private int fast_flag = 0;
	/*
	 * These static fields are shared by all instances of the activity and keep their values when
	 * the activity is recreated in the same process.
	 */
	/**
	 * Current screen id. painting() never assigns it; it requests a change through event_sp.
	 */
	//1:タイトル,2:本編,3:ロード,4:操作説明
	public static int	event = 1;
	public static int	kakin_mes_sp = 0;
	public static int	kakin_mes = 0;
	/**
	 * Static, so one value is shared by every instance and outlives the view. Each sequence in
	 * anime() ends by writing a value here (1, 2, 15, 47 or 48). hukki() only ever writes 6 here,
	 * together with fade_f = 1 and an anime_f value.
	 */
	public static int	event_sp = 0;
	/**
	 * 0 until the extra content is unlocked, then 1. Several menus switch buttons and routes on
	 * it.
	 */
	public static int	kakin_status = 0;


	private Handler handler;
	private MediaPlayer player;
	private MediaPlayer player2;

	// 絵素材
	Bitmap image = null;
	Bitmap img_sp_button = null;
	Bitmap img_win_f = null;
	//画像の定義----------------------------------------------------------------------------------------
	//窓画像用
	Bitmap img_win_f2 = null;
	Bitmap img_win_name = null;
	/**
	 * These bitmaps belong to the activity, not the view. get_char sets all three to null before
	 * loading, so any reader must handle null at any time. Codes that load only img_char leave
	 * both mouth images null.
	 */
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

	private int koukoku = 0;
	int k_height = 0;
	int k_width = 0;

	// サーフェスビュー（描画エリア）
	// View内部クラス
	//窓画像用
	//---------------------------------------------------------------------------------------------------
	//セリフ
	//*****************************************************************************
	//セリフ表示ビュー
	/**
	 * SurfaceViewクラス(キャンバス)を定義
	 * Game surface: it holds all per-scene state and draws one frame per painting() call. It is
	 * also the playback completion listener, the surface holder callback and a Runnable, and runs
	 * the 6x6 reversi opponent and the SharedPreferences saves under "hozon". Every drawing helper
	 * multiplies logical coordinates by fH, and most also by scaleX or scaleY. It then adds half
	 * the view size, so the logical origin is the view centre. Key handling is keyed by event.
	 * Codes in key_flag: 1/8 confirm, 2 up, 3 down, 4/9 left, 5/10 right, 6 cancel, 7 browser,
	 * 11-13 backlog, 16-19 reversi.
	 */
	public class SurfaceViewView extends SurfaceView
	implements
	MediaPlayer.OnCompletionListener,
	SurfaceHolder.Callback,
	Runnable {

		private Thread thread;
		private SurfaceHolder holder;
		private Paint paint;
		private Resources r;

		// ゲームループ処理用
		private long lBeforeTime;
		private long lSleepTime;

		// 変数宣言
		/**
		 * A soft button with an empty label is never hit, because each soft test requires
		 * length()>0.
		 */
		private String soft1 = "";
		private String soft2 = "";
		private String soft3 = "";
		private String soft4 = "";
		private String soft5 = "";
		private String soft6 = "";
		//画面中心
		/**
		 * Reference point for every hit rectangle in siraberu_check. All bounds are offsets from
		 * (cen_x, cen_y), within about ±205 across and ±125 down.
		 */
		private int cen_x = 0;
		private int cen_y = 0;
		//現在の文字数
		private int ima_yoko;
		private int soft_x1, soft_x2, soft_x3, soft_x4, soft_x5, soft_x6;
		private int soft_y1, soft_y2, soft_y3, soft_y4, soft_y5, soft_y6;
		private int soft_hx1, soft_hx2, soft_hx3, soft_hx4, soft_hx5, soft_hx6;
		private int soft_hy1, soft_hy2, soft_hy3, soft_hy4, soft_hy5, soft_hy6;
		private int font_size = 10;		//フォントサイズ
		//何ページ目か？
		//[**制御関係**]------
		/* 共通項目 */
		//ページ表示の変数
		//現在のページ 移動前のページ
		private int page = 0;
		private int key_hou = 0;
		private int key_hou_bk = 0;
		private int key_uflag = 0;
		private int up_x, up_y, left_x, left_y, right_x, right_y, down_x, down_y;
		private int up_hx, up_hy, left_hx, left_hy, right_hx, right_hy, down_hx, down_hy;
		private int fire_x, fire_y, fire_hx, fire_hy;
		/**
	     * Four lines of text, but anime() writes only indices 0 to 2. A line that a step does not
	     * overwrite keeps its old text, so sequences blank all three at their first step. Reversi
	     * lines take two slots per speaker, rev_st*2 and rev_st*2+1, so rev_st must be 0 or 1.
	     */
		//動的に表示テキストを格納させる変数
		//表示するセリフ
		//発声文字列
		private String[] serifu = new String[4];
		private int[] yoko = new int[3];
		private int	kirikae_f = 0;
		//転送カウンター
		private int	kirikae_c = 0;
		/**
		 * kuti_st is 0 when no mouth images are in use and otherwise 1 or 2.
		 */
		private int kuti_st = 0;
		private int kuti_dst = 0;
		//口パク用フラグ
		//0…普通と1…あけた口
		private int kuti_f = 0;
		//口パク用フラグ(フリック)
		private int kuti_df = 0;
		private int ten_flag = 0;
		//フェード処理かどうかのフラグ
		private int fade_f = 0;
		private int fade_sp = 0;
		//効果音番号
		//サウンドを変える場合
		/**
		 * One-shot sound request. get_sound and get_sound2 always reset it to 0 after reading it,
		 * so a value plays once per call.
		 */
		private int sound_s = 0;
		private int load_f = 0;
		private int load_status = 0;
		private int sleep_time = 0;
		/**
		 * page is compared against this threshold only while it is below 5500.
		 */
		private int dont_save = 2611;
		private int menu_f3 = 0;
		private int menu_f4 = 0;
		// 快进
		/**
		 * skip_ok starts at 0. Every jump that tests it needs it above 0, so those jumps stay shut
		 * until it is raised elsewhere.
		 */
		private int skip_ok = 0;
		private int event_skip = 0;
		private int load_fileno = 0;
		/**
		 * log_end steps 0 to 1 (phone in scene 0), then 1 to 2 (scene 5), and scene 3 needs it
		 * below 3. log_tomo must be above 0 for all of these.
		 */
		private int log_tomo = 0;
		private int log_end = 0;
		private int k_moji = 26;
		//ドアップ用
		private String daihon, db_char = "0";
		//調べた結果 1=ページ移動 2=セリフ表示 3=特に何もない
		private int sira_no = 0;
		private int sira_kai = 0;
		private int win_char = 0;
		private int nitaku_x = 0;
		private String sira_st1 = "";	//システムテクスト用
		private String sira_st2 = "";	//システムテクスト用
		private String sira_st3 = "";	//システムテクスト用
		private String s_char = "0";
		//ドアップ用転送
		private String k_char = "0";
		private String s_win = "0";
		private String next_win = "0";
		private String next_face = "0";
		/**
		 * get_char never resets s_moto, so an unknown code keeps the previous base. No branch sets
		 * it back to "1", so "1" only holds before the first known code.
		 */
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
		//シナリオフラグ
		/**
	     * anime() sets flags 0 to 6 to 1 and always does so before calling save_run(1), so the
	     * saved state already includes the new flag. Indexed by cur_fy on release in event 3, so
	     * cur_fy must stay within 0 to 9.
	     */
		private int[] senario_flag = new int[10];
		// ミニシナリオ記憶領域
		private int[] senario_mini = new int[10];
		private int senario_char = 0;
		private String[] item_serifu = new String[6];
		private int kuti_kai = 0;
		private int kuti_dkai = 0;
		/**
		 * The four mouth-area numbers stay 0 for codes without mouth images. Codes of one base
		 * share one set: every code with s_moto "4" or "p" uses 135, 35, 70, 60.
		 */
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
		// 设定RGB
		// テキスト・線・円などの描写色
		private int set_r = 0;
		private int set_g = 0;
		private int set_b = 0;
		private int ido_c = 0;
		private int char_kaisu = 0;
		/* 汎用群：アニメ関係 */
		private int anime_bk = 0;
		private int font_fade = 0;
		private int anime_key = 0;
		private int anime_cur = 0;
		private int anime_f;
		private int anime_i;
		//通常キャラフラグ0…黒、1…普通
		//ドアップ通常キャラフラグ0…黒、1…普通
		private int f_char,d_char;
		//転送の種類 1…暖色、2…不透明、3…ドアップ
		private int put_char;
		private int f_color = 0;
		private int b_sentaku = 0;
		private int set_sentaku = 0;
		private int set_cur_x = 0;
		private int set_cur_y = 0;
		private int event_bk = 0;
		//既読ページの履歴
		/**
		 * Ten saved entries; 0 is the live page. back_f indexes into it, and get_softkey reads
		 * back_f + 1, so back_f must stay below 9 for that read.
		 */
		private int[] back_log = new int[10];
		//1だとバックログ中
		private int back_f = 0;
		private String[] back_serifu = new String[3];
		private int back_char = 0;
		private String back_name =  "";
		//アニメパレットX
		private int anime_px = 0;
		//アニメパレットY
		private int anime_py = 0;
		//アニメ画像横
		private int anime_hx = 0;
		//アニメ画像縦
		private int anime_hy = 0;
		//定点X
		private int cur_x2 = 0;
		//定点Y
		private int cur_y2 = 0;
		//アニメパレットX
		private int anime_px2 = 0;
		//アニメパレットY
		private int anime_py2 = 0;
		//アニメ画像横
		private int anime_hx2 = 0;
		//アニメ画像縦
		private int anime_hy2 = 0;
		//フェード処理フラグ
		private int anime_fade = 0;
		//フェード処理パターン変更
		private int anime_fade_ptn = 0;
		//フェード定点X
		private int anime_fade_x = 0;
		//フェード定点Y
		private int anime_fade_y = 0;
		//フェード画像横
		private int anime_fade_hx = 0;
		//フェード画像縦	    
		private int anime_fade_hy = 0;
		private int ido_sen = 0;
		private int ido_flag = 0;
		/**
	     * One counter is reused by every timed wait in anime(). Each wait expects it to be 0 on
	     * entry, so the step before a counted wait zeroes it. A leftover count would end the next
	     * wait early.
	     */
		//汎用カウンター
		private int anime_kai = 0;
		private int anime_s = 0;
		private int anime_wait = 0;
		private int sentaku = 0;
		/**
		 * garimoko starts at 0. Only a value of 2 or more, together with senario_no of 18 or more,
		 * selects the "b" images of base "g". garimoko is read as a stage. Scene 3 needs 0 or 3,
		 * scene 6 needs 1, and scene 5 moves it from 2 to 3.
		 */
		private int garimoko = 0;
		private int next_f;
		//アイテム画像番号
		private int item_g = 0;
		//アイテムで飛ぶページ
		/**
		 * item_page is written only by some jump branches, just before page is overwritten. Other
		 * jumps leave it holding an older value.
		 */
		private int item_page = 0;
		//0…非表示と1…一度表示 と 2…表示継続
		private int item_f = 0;
		private int item_ido = 0;
		private int item_st = 0;
		/* 汎用群：アニメ関係 ここまで */
		private int yoyaku_talk = 0;
		//0…普通と1…打撃時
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
		//特殊イベント
		private int special_ev = 0;
		// 陣
		/**
         * Board with 0 for empty and 1 or 2 for a stone. Only rows and columns 1 to 6 are read or
         * written here, so the rest of each 10x10 array is spare.
         */
		//リバーシ用
		int[][] ostate = new int[10][10];
		int[][] bstate = new int[10][10];
		int[][] hstate = new int[10][10];
		int b_anime = 0;
		//誰のテバンか　1：自分　2：相手
		//リバーシ
		/**
         * level indexes rev_win, rev_lose, rev_draw and rev_ren, and suffixes their saved keys.
         */
		int teban, ten, level, rev_turn;
		int rev_kuro,rev_siro;
		// 描画座標のスケール
		private float scaleY,fH,scaleFY;
		private float scaleX,scaleFX,scaleSX,scaleSY;
		private int scaleF;
		//背景イメージを変える場合
		private int haikei_s = 0;
		private int g_status = 0;

		// ゲーム
		Random rnd = new Random();

		String r_label1 = "", r_label2 = "";
		// 回数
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
		/**
         * Weights for hyoka: para1 corners, para2 edge squares beside corners, para3 diagonal
         * squares beside corners, para4 other edges, para5 interior. para6 and para8 are
         * stone-count thresholds, para7 is the late per-stone value and para9 the early random
         * range.
         */
		int para1,para2,para3,para4,para5,para6,para7,para9,para8;
		int[] rev_win = new int[5];
		int[] rev_lose = new int[5];
		int[] rev_draw = new int[5];
		int[] rev_ren = new int[5];

		/**
         * ten, ten2 and ten3 carry results out of hyoka, nextb and nextb2. Every nested call
         * overwrites them, so a caller must read its value right after its own call.
         */
		int owari_go, rev_serifu_f = 1, gisi, isi, ten2, ten3, my_time, time_limit, time_wait, len;
		int[] rev_serifu_st = new int[5];
		/**
		 * Per speaker, how many of its two serifu slots hold current text: 1 or 2.
		 */
		int[] rev_serifu_su = new int[5];
		int rev_serifu_time = 0;
		int pass_ok = 0, pass_serifu = 0;
		boolean yet_flag, disp_flag, deruflag, mouse_flag, rev_flag;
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
				// Levels 0 to 3 are loaded; entry 4 of these five-element arrays stays 0.
				for (int i=0; i < 4; i++) {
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

	

    @Override
    public void run() {

      // One-time setup; kido_status is set to 1 afterwards so a restarted thread does not reload
      // the bitmaps.
      if (kido_status == 0) {

        scaleF = 0;
        scaleFX = 1f;
        scaleFY = 1f;
        scaleX = 2;
        scaleY = 2;

        // With scaleX fixed at 2 this gives a 22 px font.
        font_size = (int) (11f * scaleX);
        paint.setTextSize(font_size);

        // fH is the smaller of the height/480 and width/800 ratios, so an 800x480 layout fits both
        // ways; at 1280x720 that is min(1.5, 1.6) = 1.5, giving mDpi 240.
        float haba1 = getHeight() / 480F;
        float haba2 = getWidth() / 800F;
        if (haba1 < haba2) {
          fH = haba1;
        } else {
          fH = haba2;
        }
        mDpi = (int) (fH * 160);

        img_sp_button = get_file("cursol_main");
        image = get_file("dorravan");
        img_win_name = get_file("win_name");
        // get_screen reads scaleX and scaleY, so it must run after they are set above.
        get_screen();
        kido_status = 1;
      }

      while (thread != null) {
        // レスポンス確保の為、sleepする(時間調整する)
        lBeforeTime = System.currentTimeMillis(); // システム時間を取得
        // One save step per frame: cur_y walks from 2 up to 11, and save_run fires only on the
        // frame where cur_y is 5.
        if (event == 5 && set_sentaku == 1) {
          if (cur_y >= 2 && cur_y < 11) {
            if (cur_y == 5) {
              save_run(0);
            }
            cur_y += 1;
          }
        } else if (event == 3) {
          // Taps 1 and 2 settle after six frames; only tap 1 on a set scenario flag queues the CG
          // load.
          if (cg_touch == 1 || cg_touch == 2) {
            cg_kai += 1;
            if (cg_kai > 5) {
              if (senario_flag[cur_fy] == 1 && cg_touch == 1) {
                load_fileno = 5;
              }
              cg_touch = 0;
              cg_kai = 0;
            }
          } else if (cg_touch >= 3) {
            cg_kai += 10;
            if (cg_kai >= 100) {
              if (cg_touch == 4) {
                if (cur_fy > 0) {
                  cur_fy -= 1;
                } else {
                  cur_fy = 6;
                }
              } else {
                if (cur_fy < 6) {
                  cur_fy += 1;
                } else {
                  cur_fy = 0;
                }
              }
              cg_kai = 0;
              cg_touch = 0;
            }
          }
        } else if (event == 2) {
          if (event == 2 && g_status == 2) {
            // Each axis moves by its step only while inside ±200 x and ±120 y of the centre; a
            // step can pass the bound by less than one step.
            if (cur_fx > 0 && cur_x < cen_x + 200) {
              cur_x += cur_fx;
            }
            if (cur_fy < 0 && cur_y > cen_y - 120) {
              cur_y += cur_fy;
            }
            if (cur_fx < 0 && cur_x > cen_x - 200) {
              cur_x += cur_fx;
            }
            if (cur_fy > 0 && cur_y < cen_y + 120) {
              cur_y += cur_fy;
            }
          }
        } else if (event == 6) {
          if (anime_i == 4) {
            if (anime_fade > 0) {
              sleep_time = 60;
            } else {
              sleep_time = 100;
            }
            anime();
          } else if (anime_wait == 0 && fade_f == 0 && kirikae_b == 0) {
            anime();
          } else if (anime_wait == 1) {
            // anime_cur 0 means idle; otherwise it cycles 1..12.
            if (anime_cur > 0) {
              anime_cur += 1;
              if (anime_cur > 12) {
                anime_cur = 1;
              }
            }
          }
        } else if (event == 10) {
          if (rev_char > 0) {
            // rev_char 1..8 picks the window code; the window is reloaded and rev_char cleared so
            // this runs once per request, and sentaku is the 0-based choice.
            switch (rev_char) {
            case 1:
              s_win = "1";
              break;
            case 2:
              s_win = "5";
              break;
            case 3:
              s_win = "6";
              break;
            case 4:
              s_win = "b";
              break;
            case 5:
              s_win = "h";
              break;
            case 6:
              s_win = "i";
              break;
            case 7:
              s_win = "a";
              break;
            case 8:
              s_win = "v";
              break;
            }
            if (g_status > 0) {
              get_h_window();
            } else {
              get_window();
            }
            sentaku = rev_char - 1;
            rev_char = 0;
          }
        } else if (event == 11) {
          boolean r_end = false;
          // Ending the game takes priority over starting a round or animating flips.
          if (owari_go == 1 && b_anime == 0) {
            owari_go = 0;
            owarishori();
          } else if (rev_start_f > 0 && fade_f == 0 && kirikae_b == 0) {
            rev_start_f += 1;
            // The round starts 51 frames after rev_start_f is set, counting only frames with no
            // fade or switch in progress.
            if (rev_start_f > 50) {
              rev_start_f = 0;
              rev_start();
            }
          } else if (b_anime == 2) {
            b_anime = 1;
          } else if (b_anime == 1) {
            for (int xx = 0; xx < 7; xx += 1) {
              for (int yy = 0; yy < 7; yy += 1) {
                if (bstate[yy][xx] != ostate[yy][xx]) {
                  if (bstate[yy][xx] != 5 && bstate[yy][xx] != 6) {
                    bstate[yy][xx] = ostate[yy][xx] + 2;
                  }
                }
              }
            }
            b_anime = 3;
          } else if (b_anime > 2) { // ひっくり
            b_anime += 1;
            if (b_anime > 5) {
              for (int xx = 0; xx < 7; xx += 1) {
                for (int yy = 0; yy < 7; yy += 1) {
                  if (bstate[yy][xx] != ostate[yy][xx]) {
                    bstate[yy][xx] = ostate[yy][xx];
                  }
                }
              }
              b_anime = 0;
              rev_su_check();

              // ぱす
              if (((teban == 1 && pmode == 2) || (teban == 2 && pmode == 3))
                && owari_go == 0) {

                boolean pass_ng = false;
                // Hints are cleared first so squares from the previous turn do not linger; only
                // cells 1..6 are scanned.
                for (int mm = 1; mm < 7; mm += 1) {
                  for (int nn = 1; nn < 7; nn += 1) {
                    hstate[mm][nn] = 0;
                  }
                }
                if (teban == 1) {
                  for (int mm = 1; mm < 7; mm += 1) {
                    for (int nn = 1; nn < 7; nn += 1) {
                      hantei(mm, nn, 1);
                      if (ritoku > 0) {
                        pass_ng = true;
                        hstate[mm][nn] = 1;
                      }
                    }
                  }
                } else {
                  for (int mm = 1; mm < 7; mm += 1) {
                    for (int nn = 1; nn < 7; nn += 1) {
                      hantei(mm, nn, 2);
                      if (ritoku > 0) {
                        pass_ng = true;
                        hstate[mm][nn] = 2;
                      }
                    }
                  }
                }
                // pass_ok is 1 when hantei left ritoku positive on no square.
                if (pass_ng == false) {
                  pass_ok = 1;
                } else {
                  pass_ok = 0;
                }

              }
            }
          }

          // The label shows the count before the increment; at time_limit input stops and the
          // round ends as TIME UP.
          if (disp_flag == true) {
            r_label2 = "TIME:" + my_time;
            if (my_time < time_limit) {
              my_time += 1;
            } else {
              mouse_flag = false;
              yet_flag = false;
              r_end = true;
              r_label1 = "TIME UP!";
            }
          }

          // The CPU moves only after time_wait frames and once the flip animation has finished.
          if (r_end == false && yet_flag == true && b_anime == 0) {
            jikan += 1;
            if (jikan > time_wait) {
              // In mode 2 the CPU plays side 2 and hands the turn to 1; in mode 3 it plays and
              // hands the turn to 2.
              if (teban == 2) {
                if (pmode == 2) {
                  if (level == 0) {
                    nextyowa();
                  } else if (level == 1) {
                    nexttekitou();
                  } else if (level == 2) {
                    nextbrain();
                  } else {
                    nextbrain2();
                  }
                  if (deruflag == true) {
                    deruflag = false;
                    yet_flag = false;
                    mouse_flag = false;
                    r_end = true;
                  }
                  if (r_end == false) {
                    owaricheck();
                    if (owariflag == true) {
                      owari_go = 1;
                      mouse_flag = false;
                      yet_flag = false;
                      r_end = true;
                    }
                  }
                  if (r_end == false) {
                    teban = 1;
                    disp_flag = true;
                  }
                }
              } else if (pmode == 3) {
                if (level == 0) {
                  nextyowa();
                } else if (level == 1) {
                  nexttekitou();
                } else if (level == 2) {
                  nextbrain();
                } else {
                  nextbrain2();
                }
                if (deruflag == true) {
                  deruflag = false;
                  yet_flag = false;
                  mouse_flag = false;
                  r_end = true;
                }
                if (r_end == false) {
                  owaricheck();
                  if (owariflag == true) {
                    owari_go = 1;
                    mouse_flag = false;
                    yet_flag = false;
                    r_end = true;
                  }
                }
                if (r_end == false) {
                  teban = 2;
                  disp_flag = true;
                }
              }
              // Set even when the round ended, so the final flips still animate.
              b_anime = 1;
              if (r_end == false) {
                if (rev_serifu_f == 1 && pass_serifu == 0) {
                  rev_serifu_st[0] = 0;
                  get_rev_serifu(cpu_char[0], 0, 1);
                  rev_serifu_st[1] = 1;
                } else if (rev_serifu_f == 1 && pass_serifu == 1) {
                  rev_serifu_st[0] = 0;
                  get_rev_serifu(cpu_char[0], 4, 1);
                  rev_serifu_st[1] = 1;
                }
                pass_serifu = 0;
                yet_flag = false;
              }

            }
          }

          // rev_serifu_time 0 means the balloon timer is stopped; after 55 more frames the
          // balloons close unless rev_ef is nonzero.
          if (rev_serifu_f == 1
            && (rev_serifu_st[0] > 0 || rev_serifu_st[1] > 0)
            && rev_serifu_time > 0) {
            rev_serifu_time += 1;
            if (rev_serifu_time > 55) {
              rev_serifu_time = 0;
              if (rev_ef == 0) {
                rev_serifu_st[0] = 0;
                rev_serifu_st[1] = 0;
              }
            }
          }
        }

        // The cursor position is applied from sira_x and sira_y before the check, then the request
        // is cleared.
        if (sira_run == 1) {
          cur_x = sira_x;
          cur_y = sira_y;
          siraberu_check();
          sira_run = 0;
        }
        painting(); // 本書き

        // Priority is a one-shot sleep_time, then ten_flag, then the per-event speed; sleep_time
        // is cleared so it lasts one frame.
        int wait_speed = 30;
        // 待ち時間調整
        if (sleep_time > 0) {
          wait_speed = sleep_time;
          sleep_time = 0;
        } else if (ten_flag > 0) {
          wait_speed = 100;
        } else {
          // msg_spd 0..4 maps to 100, 60, 40, 20 and 10 ms per frame; any other value uses 10.
          if (event == 2 && m_wait == 0) {
            // メッセージ表示スピード
            switch (msg_spd) {
            case 0:
              wait_speed = 100;
              break;
            case 1:
              wait_speed = 60;
              break;
            case 2:
              wait_speed = 40;
              break;
            case 3:
              wait_speed = 20;
              break;
            case 4:
              wait_speed = 10;
              break;
            default:
              wait_speed = 10;
              break;
            }
          } else if (event == 6) {
            if (toku_speed > 0) {
              wait_speed = toku_speed;
              toku_speed = 0;
            } else {
              wait_speed = 60;
            }
          } else if (event == 11) {
            // The frame that marks changed cells is held for 200 ms.
            if (b_anime == 1) {
              wait_speed = 200;
            } else {
              wait_speed = 10;
            }
          } else if (event == 10) {
            wait_speed = 10;
          }
        }

        // Sleep only for what is left of the frame budget; with wait_speed 30 and 12 ms spent, it
        // sleeps 18 ms, and a frame slower than wait_speed does not sleep.
        lSleepTime = wait_speed - (System.currentTimeMillis() - lBeforeTime);
        if (lSleepTime > 0) {
          try {
            Thread.sleep(lSleepTime);
          } catch (Exception e) {
          }
        }

        // item_ido counts up and stops at 3 or 5, so a start at 1 lasts two frames and a start at
        // 3 or 4 ends at 5.
        if (item_ido > 0) {
          item_ido += 1;
          if (item_ido == 3) {
            item_ido = 0;
          } else if (item_ido == 5) {
            item_ido = 0;
          }
        }

        // Event and load requests wait until no fade is running; each is cleared once handled.
        if (event_sp > 0 && fade_f == 0) {
          get_event();
          event_sp = 0;
        }
        if (load_fileno > 0 && fade_f == 0) {
          get_load();
        }
        // and_kai runs 1..7 and then resets to 0.
        if (and_kai > 0) {
          and_kai += 1;
          if (and_kai > 7) {
            and_kai = 0;
          }
        }
        if (key_flag > 0) {
          key_hantei();
        }
        if (key_uflag > 0) {
          key_uphantei();
        }
        // Once event_skip passes 1 it sets key_flag and drops back to 1, so a key press is
        // simulated every second frame; key_hantei picks it up on the next frame.
        if (event_skip > 1) {
          key_flag = 1;
          event_skip = 1;
        } else if (event_skip > 0) {
          event_skip += 1;
        }

        // re_sound is a one-shot request, copied into sound_s and cleared after playing.
        if (re_sound > 0) {
          sound_s = re_sound;
          get_sound();
          re_sound = 0;
        }

        if (back_end > 0) {
          back_end += 1;
          if (back_end > 0) {

            // Back from event 5 returns to event 2; from 45 it queues event 11; any other event
            // except 6 and 20 queues event 50 and remembers the current event in event_bk.
            if (event == 5) {
              if (menu_f3 > 0) {
                menu_set();
              }
              event = 2;
              koukoku = 2;
              sentaku = 0;
              get_softkey(2);
            } else if (event == 45) {
              if (menu_f4 > 0) {
                menu_set();
              }
              event_sp = 11;
              event_bk = 45;

            } else if (event != 6 && event != 20) {
              b_sentaku = 1;
              event_bk = event;
              event_sp = 50;
            }
            back_end = 0;
          }
        }

        // kakin_mes_sp is a one-shot flag, cleared here; on event 99 it queues event 98.
        if (kakin_mes_sp > 0) {
          kakin_mes = kakin_mes_sp;
          kakin_mes_sp = 0;
          kakin_status = 1;
          kakin_mes = 2;

          if (event == 99) {
            event_sp = 98;
          }
        }

      }
    }

    /**
     * Touch areas are offsets from the centre scaled by scaleX and scaleY; with scale 2 the fire
     * area starts at cen_x+240 and is 160 px wide.
     */
    void get_screen() {

      fire_x = cen_x + (int) (120f * scaleX);
      fire_y = cen_y + (int) (60f * scaleY);
      fire_hx = (int) (80f * scaleX);
      fire_hy = (int) (60f * scaleY);
      up_x = cen_x - (int) (170f * scaleX);
      up_y = cen_y - (int) (115f * scaleY);
      up_hx = (int) (40f * scaleX);
      up_hy = (int) (40f * scaleY);
      down_x = cen_x - (int) (170f * scaleX);
      down_y = cen_y - (int) (35f * scaleY);
      down_hx = (int) (40f * scaleX);
      down_hy = (int) (40f * scaleY);
      left_x = cen_x - (int) (190f * scaleX);
      left_y = cen_y - (int) (75f * scaleY);
      left_hx = (int) (40f * scaleX);
      left_hy = (int) (40f * scaleY);
      right_x = cen_x - (int) (150f * scaleX);
      right_y = cen_y - (int) (75f * scaleY);
      right_hx = (int) (40f * scaleX);
      right_hy = (int) (40f * scaleY);
      soft_x1 = cen_x + (int) (145f * scaleX);
      soft_y1 = cen_y - (int) (110f * scaleY);
      soft_hx1 = (int) (40f * scaleX);
      soft_hy1 = (int) (30f * scaleY);
      soft_x2 = cen_x + (int) (145f * scaleX);
      soft_y2 = cen_y - (int) (65f * scaleY);
      soft_hx2 = (int) (40f * scaleX);
      soft_hy2 = (int) (30f * scaleY);
      soft_x3 = cen_x + (int) (138f * scaleX);
      soft_y3 = cen_y - (int) (25f * scaleY);
      soft_hx3 = (int) (55f * scaleX);
      soft_hy3 = (int) (30f * scaleY);
      soft_x4 = cen_x + (int) (138f * scaleX);
      soft_y4 = cen_y + (int) (10f * scaleY);
      soft_hx4 = (int) (55f * scaleX);
      soft_hy4 = (int) (30f * scaleY);
      soft_x5 = cen_x + (int) (138f * scaleX);
      soft_y5 = cen_y + (int) (62f * scaleY);
      soft_hx5 = (int) (55f * scaleX);
      soft_hy5 = (int) (40f * scaleY);
      soft_x6 = cen_x - (int) (200f * scaleX);
      soft_y6 = cen_y - (int) (120f * scaleY);
      soft_hx6 = (int) (40f * scaleX);
      soft_hy6 = (int) (30f * scaleY);

    }

    /**
     * Runs the queued load and always clears load_fileno, so each request runs once and unknown
     * values are dropped.
     */
    void get_load() {

      switch (load_fileno) {
      case 5:
        cur_fx = 1;

        // The old bitmap reference is cleared before loading; cur_fy outside 0..6 loads no_get.
        image_ue[1] = null;
        switch (cur_fy) {
        case 0:
          image_ue[1] = get_file("anime_nend");
          break;
        case 1:
          image_ue[1] = get_file("anime_send");
          break;
        case 2:
          image_ue[1] = get_file("anime_smany");
          break;
        case 3:
          image_ue[1] = get_file("anime_gend");
          break;
        case 4:
          image_ue[1] = get_file("event_cg4");
          break;
        case 5:
          image_ue[1] = get_file("anime10");
          break;
        case 6:
          image_ue[1] = get_file("anime_rend");
          break;
        default:
          image_ue[1] = get_file("no_get");
          break;
        }
        get_softkey(3);
        break;
      case 6:
        cur_fx = 0;
        get_softkey(3);
        break;

      case 14:
        // Three or more triggers the fade into animation 670; fewer only sets g_status to 1.
        if (rev_su >= 3) {
          fade_f = 1;
          anime_f = 670;
          event_sp = 6;
        } else {
          g_status = 1;
        }
        break;

      case 15:
        image_ue[1] = null;
        if (rev_kekka == 2) {
          // Result image is chosen by rev_su, so rev_su 2 loads rev_str3.
          image_ue[1] = get_file("rev_str" + (rev_su + 1));
        } else if (rev_kekka == 1) {
          image_ue[1] = get_file("rev_str0");
        } else {
          image_ue[1] = get_file("rev_str5");
        }
        break;
      }
      load_fileno = 0;
    }
	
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
			// Skipped when coming back from 50, so the page is not read again, the background (or
			// the map) and kirikae_b stay as they were.
			if (event_bk != 50) {
				get_haikei();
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
			if (rev_kido == 0 || event_bk == 50) {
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
			if (owari_go == 0) {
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
		
		// 対局中のセリフ取得（5文字ごとに2行へ分け、全角スペースを除く）
		void get_rev_serifu(int rev_dare, int situ, int rev_st) {
			// rev_dare 0 to 7 picks the character, and any other value gets a generic line. situ 1
			// to 4 are the outcome cases, and any other value means an ordinary move.
			String moto_serifu;
			if(situ == 1) { //勝ち
				switch(rev_dare) {
					case 0:
						moto_serifu = "太棒了　赢了！";
						break;
					case 1:
						moto_serifu = "太好了！　赢了♪";
						break;
					case 2:
						moto_serifu = "哇～得胜了";
						break;
					case 3:
						moto_serifu = "哼，小事　一桩";
						break;
					case 4:
						moto_serifu = "啊、啊呀　好萌！";
						break;
					case 5:
						moto_serifu = "我可是　不会弄错的";
						break;
					case 6:
						moto_serifu = "嘿嘿～　我很强吧";
						break;
					case 7:
						moto_serifu = "哈！";
						break;
					default:
						moto_serifu = "好了";
						break;
				}
			} else if(situ == 2) { //負け
				switch(rev_dare) {
					case 0:
						moto_serifu = "混蛋　输了！";
						break;
					case 1:
						moto_serifu = "真是的，让让我啊";
						break;
					case 2:
						moto_serifu = "你好强啊";
						break;
					case 3:
						moto_serifu = "肯定是哪里搞错了";
						break;
					case 4:
						moto_serifu = "太糟糕了！";
						break;
					case 5:
						moto_serifu = "唔…你到底是谁";
						break;
					case 6:
						moto_serifu = "太不成熟了！";
						break;
					case 7:
						moto_serifu = "咕噜咕噜…";
						break;
					default:
						moto_serifu = "好咧";
						break;
				}
			} else if(situ == 3) { //引き分け
				switch(rev_dare) {
					case 0:
						moto_serifu = "还挺 厉害？";
						break;
					case 1:
						moto_serifu = "挺厉害 的嘛";
						break;
					case 2:
						moto_serifu = "平手 呢";
						break;
					case 3:
						moto_serifu = "唔…居然和我一样";
						break;
					case 4:
						moto_serifu = "唔…　挺有能耐";
						break;
					case 5:
						moto_serifu = "哼，运气真好";
						break;
					case 6:
						moto_serifu = "明明就差一点！";
						break;
					case 7:
						moto_serifu = "呼！";
						break;
					default:
						moto_serifu = "好咧";
						break;
				}
			} else if(situ == 4) { //パス
				switch(rev_dare) {
					case 0:
						moto_serifu = "休一轮…";
						break;
					case 1:
						moto_serifu = "休一轮…";
						break;
					case 2:
						moto_serifu = "休一轮";
						break;
					case 3:
						moto_serifu = "唔…　　休…一轮";
						break;
					case 4:
						moto_serifu = "啊哈哈…　得休一轮";
						break;
					case 5:
						moto_serifu = "只能　休…一轮";
						break;
					case 6:
						moto_serifu = "混蛋～　轮到你了！";
						break;
					case 7:
						moto_serifu = "嘿…";
						break;
					default:
						moto_serifu = "好咧";
						break;
				}
			} else if(bstate[1][1] < 5 && bstate[1][6] < 5 && bstate[6][1] < 5 && bstate[6][6] < 5) { //通常時、角落が取られていないとき
				int serifu_rnd = rnd.nextInt(4);
				if(serifu_rnd == 0) {
					switch(rev_dare) {
						case 0:
							moto_serifu = "好，就是这！";
							break;
						case 1:
							moto_serifu = "果然是　这里吧";
							break;
						case 2:
							moto_serifu = "就是这里";
							break;
						case 3:
							moto_serifu = "哼…这里吧";
							break;
						case 4:
							moto_serifu = "我要放这了";
							break;
						case 5:
							moto_serifu = "啊，是这里";
							break;
						case 6:
							moto_serifu = "就决定这里了！";
							break;
						case 7:
							moto_serifu = "喵！";
							break;
						default:
							moto_serifu = "好咧";
							break;
					}
				} else if(serifu_rnd == 1) {
					switch(rev_dare) {
						case 0:
							moto_serifu = "这种感觉吧？";
							break;
						case 1:
							moto_serifu = "这里看起来不错";
							break;
						case 2:
							moto_serifu = "就放这了";
							break;
						case 3:
							moto_serifu = "放这没问题";
							break;
						case 4:
							moto_serifu = "果然还是这里";
							break;
						case 5:
							moto_serifu = "放这了";
							break;
						case 6:
							moto_serifu = "果然是这";
							break;
						case 7:
							moto_serifu = "噗哈！";
							break;
						default:
							moto_serifu = "好咧";
							break;
					}
				} else if(serifu_rnd == 2) {
					switch(rev_dare) {
						case 0:
							moto_serifu = "上吧";
							break;
						case 1:
							moto_serifu = "嘿！";
							break;
						case 2:
							moto_serifu = "来了";
							break;
						case 3:
							moto_serifu = "这里在呼唤我";
							break;
						case 4:
							moto_serifu = "将军！";
							break;
						case 5:
							moto_serifu = "放弃吧";
							break;
						case 6:
							moto_serifu = "嘿嘿，怎样！";
							break;
						case 7:
							moto_serifu = "锵锵！";
							break;
						default:
							moto_serifu = "好咧";
							break;
					}
				} else {
					switch(rev_dare) {
						case 0:
							moto_serifu = "那我　就来了";
							break;
						case 1:
							moto_serifu = "放这好么？";
							break;
						case 2:
							moto_serifu = "嘿";
							break;
						case 3:
							moto_serifu = "哼，放这";
							break;
						case 4:
							moto_serifu = "不太行啊";
							break;
						case 5:
							moto_serifu = "这里有点奇怪";
							break;
						case 6:
							moto_serifu = "就放这了";
							break;
						case 7:
							moto_serifu = "嘿！";
							break;
						default:
							moto_serifu = "好咧";
							break;
					}
				}
			} else { //角落が取られたとき
				switch(rev_dare) {
					case 0:
						moto_serifu = "角落我拿下了！";
						break;
					case 1:
						moto_serifu = "得到角落位置了";
						break;
					case 2:
						moto_serifu = "放在角落了～";
						break;
					case 3:
						moto_serifu = "我眼里闪烁　角落光辉…";
						break;
					case 4:
						moto_serifu = "角落…　　呵呵呵";
						break;
					case 5:
						moto_serifu = "哼，别逼到绝境了";
						break;
					case 6:
						moto_serifu = "嘿嘿～角落是我的";
						break;
					case 7:
						moto_serifu = "呼！";
						break;
					default:
						moto_serifu = "好咧っ";
						break;
				}
			}

			if(moto_serifu.length() < 6) {
				serifu[rev_st*2] = moto_serifu;
				for(int kk= 0; kk < serifu[rev_st*2].length(); kk++) {
					// Full-width spaces in the source strings are dropped from the displayed line.
					if( serifu[rev_st*2].substring(kk,kk+1).equals("　") ) {
						if(kk == serifu[rev_st*2].length()-1) {
							serifu[rev_st*2] = serifu[rev_st*2].substring(0,kk);
						} else {
							serifu[rev_st*2] = serifu[rev_st*2].substring(0,kk) + serifu[rev_st*2].substring(kk+1,serifu[rev_st*2].length());							
							kk--;
						}
					}
				}
				// The second slot is not cleared on this path, so readers must rely on this count
				// rather than on serifu[rev_st*2+1].
				rev_serifu_su[rev_st] = 1;
			} else {
				serifu[rev_st*2] = moto_serifu.substring(0,5);
				for(int kk= 0; kk < serifu[rev_st*2].length(); kk++) {
					if( serifu[rev_st*2].substring(kk,kk+1).equals("　") ) {
						if(kk == serifu[rev_st*2].length()-1) {
							serifu[rev_st*2] = serifu[rev_st*2].substring(0,kk);
						} else {
							serifu[rev_st*2] = serifu[rev_st*2].substring(0,kk) + serifu[rev_st*2].substring(kk+1,serifu[rev_st*2].length());							
							kk--;
						}
					}
				}
				serifu[rev_st*2+1] = moto_serifu.substring(5,moto_serifu.length());
				for(int kk= 0; kk < serifu[rev_st*2+1].length(); kk++) {
					if( serifu[rev_st*2+1].substring(kk,kk+1).equals("　") ) {
						if(kk == serifu[rev_st*2+1].length()-1) {
							serifu[rev_st*2+1] = serifu[rev_st*2+1].substring(0,kk);
						} else {
							serifu[rev_st*2+1] = serifu[rev_st*2+1].substring(0,kk) + serifu[rev_st*2+1].substring(kk+1,serifu[rev_st*2+1].length());							
							kk--;
						}
					}
				}
				rev_serifu_su[rev_st] = 2;
			}
			rev_serifu_time = 1;
		}

		// アイテム画像取得
		void get_item() {

			// Cleared first, so a failed load or an item_g with no case leaves no item image. That
			// includes 7 and anything outside 0 to 9.
			img_item1 = null;

			// When item_f is 0, the shared background image is replaced too. If that load fails,
			// it stays null.
			if(item_f == 0) {
				try {
					image = null;
					image = get_file("item_f");				
				} catch(Exception e) {
				}
			}

			switch(item_g) {
				case 0:
					try {
						img_item1 = get_file("item1");
					} catch(Exception e) {
					}
					break;
				case 1:
					try {
						img_item1 = get_file("item2");
					} catch(Exception e) {
					}
					break;
				case 2:
					try {
						img_item1 = get_file("item3");
					} catch(Exception e) {
					}
					break;
				case 3:
					try {
						img_item1 = get_file("item4");
					} catch(Exception e) {
					}
					break;
				case 4:
					try {
						img_item1 = get_file("item5a");
					} catch(Exception e) {
					}
					break;
				case 5:
					try {
						img_item1 = get_file("item6a");
					} catch(Exception e) {
					}
					break;
				case 6:
					try {
						img_item1 = get_file("item7");
					} catch(Exception e) {
					}
					break;
				case 8:
					try {
						img_item1 = get_file("item8");
					} catch(Exception e) {
					}
					break;
				case 9:
					try {
						img_item1 = get_file("item9");
					} catch(Exception e) {
					}
					break;
			}
		}

		// アイテム説明文取得
		void get_item_serifu() {

			// Only items 0 to 3 have text. For any other item_g, item_serifu keeps whatever was
			// written last. Slot 0 is the title and slots 1 to 5 are the description.
			switch(item_g) {
				case 0:
					item_serifu[0] = "吉士面包";
					item_serifu[1] = "闪花了半年时间";
					item_serifu[2] = "创造出的引以为傲";
					item_serifu[3] = "的食品。虽然没有";
					item_serifu[4] = "什么人气，但貌似";
					item_serifu[5] = "受小孩子欢迎？　";
					break;
				case 1:
					item_serifu[0] = "手机链";
					item_serifu[1] = "可疑人物在公园中";
					item_serifu[2] = "跌倒时，掉落的";
					item_serifu[3] = "东西，是个手机链ﾟ。";
					item_serifu[4] = "虽然表情很奇怪";
					item_serifu[5] = "但意外挺可爱";
					break;
				case 2:
					item_serifu[0] = "牛角包";
					item_serifu[1] = "一宫自满的商品";
					item_serifu[2] = "为了买这个牛角包";
					item_serifu[3] = "特地从外地";
					item_serifu[4] = "来店的人";
					item_serifu[5] = "似乎也不少…。";
					break;
				case 3:
					item_serifu[0] = "大头贴";
					item_serifu[1] = "真是不可思议的";
					item_serifu[2] = "位置！";
					item_serifu[3] = "连作者都说";
					item_serifu[4] = "这事怎么可能";
					item_serifu[5] = "发生啊。";
					break;
			}
		}

		// 地図データ取得
		void get_map() {
			// Both loads share one try, so if map1 fails, map_p0 is never attempted and both stay
			// null.
			try {
				image = null;
				image_ue[0] = null;
				image = get_file("map1");
				image_ue[0] = get_file("map_p0");
			} catch(Exception e) {
			}
		}

		// 背景データ取得
		void get_haikei() {

			// Everything is cleared before loading, so a haikei_s outside 1 to 17 or a failed load
			// leaves nothing shown instead of the previous scene.
			image = null;
			for(int ii = 0; ii < 3; ii++) {
				image_ue[ii] = null;
			}
			
			switch(haikei_s) {
			case 1:
				// The overlay shares this try with seen1, so a failure loading seen1 also leaves
				// image_ue[0] null.
				try {
					image = get_file("seen1");				
					if(log_tomo > 0 && skip_ok > 0 && senario_no >= 3 && senario_no <= 8) {
						image_ue[0] = get_file("seen1_1b");
					} else {
						image_ue[0] = get_file("seen1_1");
					}
				} catch(Exception e) {
				}
				break;
			case 2:
				try {
					if(skip_ok > 0 && log_tomo > 0) {
						image = get_file("seen2b");
					} else {
						image = get_file("seen2");
					}
				} catch(Exception e) {
				}
				break;
			case 3:
				try {
					if((senario_no == 4 || senario_no == 15 || senario_no == 16) && senario_char == 0) {
						image = get_file("seen3b");
					} else {
						image = get_file("seen3");
					}
				} catch(Exception e) {
				}
				break;
			case 4:
				try {
					if(senario_no == 19 && skip_ok > 0 && garimoko == 3 && log_end < 3 && special_ev < 3) {
						image = get_file("seen4c");
					} else if((senario_no == 7 || senario_no == 8) && skip_ok > 0 && garimoko == 0) {
						image = get_file("seen4b");
					} else {
						image = get_file("seen4");
					}
				} catch(Exception e) {
				}
				break;
			case 5:
				try {
					image = get_file("seen5");
				} catch(Exception e) {
				}
				break;
			case 6:
				try {
					if(log_tomo > 0 && (log_end == 1 || log_end == 2) && (senario_no == 13 || senario_no == 14 || senario_no == 15)) {
						image = get_file("seen6b");
					} else {
						image = get_file("seen6");
					}
				} catch(Exception e) {
				}
				break;
			case 7:
				try {
					if((senario_no == 10 || senario_no == 12) && garimoko == 1) {
						image = get_file("seen7b");
					} else {
						image = get_file("seen7");
					}
				} catch(Exception e) {
				}
				break;
			case 8:
				try {
					if(senario_no == 19) {
						image = get_file("seen8b");
					} else {
						image = get_file("seen8");
					}
				} catch(Exception e) {
				}
				break;
			case 9:
				try {
					image = get_file("seen9");
				} catch(Exception e) {
				}
				break;
			case 10:
				try {
					image = get_file("seen10");
				} catch(Exception e) {
				}
				break;
			case 11:
				try {
					image = get_file("seen11");
				} catch(Exception e) {
				}
				break;
			case 12:
				try {
					image = get_file("seen12");
				} catch(Exception e) {
				}
				break;
			case 13:
				try {
					image = get_file("seen13");
				} catch(Exception e) {
				}
				break;
			case 14:
				try {
					image = get_file("seen14");
				} catch(Exception e) {
				}
				break;
			case 15:
				try {
					image = get_file("seen15");
				} catch(Exception e) {
				}
				break;
			case 16:
				try {
					image = get_file("seen16");
				} catch(Exception e) {
				}
				break;
			case 17:
				try {
					image = get_file("seen17");
				} catch(Exception e) {
				}
				break;
			}
		}
		
		/* Loads the character image and the two mouth images for the given code,
		   and sets the mouth mode, mouth area and the base code (s_moto) */
		void get_char(String s_char){
			// Everything is cleared first. A code without mouth images, an unknown code, or a
			// failed load then leaves kuti_st and the area at 0 rather than the previous
			// character's values.
			kuti_st = 0;
			img_char = null;
			img_kuti = null;
			img_kuti2 = null;
			kuti_x = 0;
			kuti_y = 0;
			kuti_hx = 0;
			kuti_hy = 0;
	
			// Codes are single characters compared case-sensitively, so "a" and "A", or "g" and
			// "G", select different characters. A code that matches no branch leaves every image
			// null and s_moto unchanged. A null s_char throws NullPointerException here, after the
			// fields were already cleared.
			if(s_char.equals("1")){
				try{
					img_char = get_file("char1_1");
				}catch(Exception e){
				}
				// Every branch assigns s_moto outside the try, so it changes even when loading
				// fails. Code "1" maps to base "2" and has no mouth.
				s_moto = "2";
			}else if(s_char.equals("2")){
				try{
					img_char = get_file("char1_2");
					img_kuti = get_file("kuti1_2a");
					img_kuti2 = get_file("kuti1_2b");
					// kuti_st and the area are set only after all three loads succeed. If a
					// get_file call throws, the exception is swallowed and kuti_st stays 0.
					// img_char may then be set while the mouth images are null. New branches need
					// the same order so kuti_st is never nonzero with a missing mouth image.
					kuti_st = 1;
					kuti_x = 140;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("3")){
				try{
					img_char = get_file("char1_2");
					img_kuti = get_file("kuti1_3a");
					img_kuti2 = get_file("kuti1_3b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 45;
					kuti_hx = 60;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("y")){
				try{
					img_char = get_file("char1_2");
					img_kuti = get_file("kuti1_4a");
					img_kuti2 = get_file("kuti1_4b");
					kuti_st = 1;
					kuti_x = 140;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("z")){
				try{
					img_char = get_file("char1_2");
					img_kuti = get_file("kuti1_5a");
					img_kuti2 = get_file("kuti1_5b");
					kuti_st = 1;
					kuti_x = 140;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("C")){
				try{
					img_char = get_file("char1_2");
					img_kuti = get_file("kuti1_6a");
					img_kuti2 = get_file("kuti1_6b");
					kuti_st = 1;
					kuti_x = 140;
					// "C" is the only code of base "2" with values 15, 70, 80 in place of 45, 50,
					// 50. "3" and "|" differ only in x 135 and a wider second value of 60 or 65.
					kuti_y = 15;
					kuti_hx = 70;
					kuti_hy = 80;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("D")){
				try{
					img_char = get_file("char1_2");
					img_kuti = get_file("kuti1_7a");
					img_kuti2 = get_file("kuti1_7b");
					kuti_st = 1;
					kuti_x = 140;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("P")){
				try{
					img_char = get_file("char1_2");
					img_kuti = get_file("kuti1_8a");
					img_kuti2 = get_file("kuti1_8b");
					kuti_st = 1;
					kuti_x = 140;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("|")){
				try{
					img_char = get_file("char1_3");
					img_kuti = get_file("kuti1_9a");
					img_kuti2 = get_file("kuti1_9b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 45;
					kuti_hx = 65;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "2";
			}else if(s_char.equals("4")){
				try{
					img_char = get_file("char2_1");
					img_kuti = get_file("kuti2_1a");
					img_kuti2 = get_file("kuti2_1b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals("5")){
				try{
					img_char = get_file("char2_2");
					img_kuti = get_file("kuti2_2a");
					img_kuti2 = get_file("kuti2_2b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals("o")){
				try{
					img_char = get_file("char2_1");
					img_kuti = get_file("kuti2_3a");
					img_kuti2 = get_file("kuti2_3b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals("p")){
				try{
					// Codes drawn on char2_4 or char2_5 take base "p" and reuse mouths of base
					// "4". "p" pairs with "4", "q" with "o", "#" with "E", "]" with "[", "}" with
					// "{", and "*" with "5".
					img_char = get_file("char2_4");
					img_kuti = get_file("kuti2_1a");
					img_kuti2 = get_file("kuti2_1b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "p";
			}else if(s_char.equals("q")){
				try{
					img_char = get_file("char2_4");
					img_kuti = get_file("kuti2_3a");
					img_kuti2 = get_file("kuti2_3b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "p";
			}else if(s_char.equals("6")){
				try{
					img_char = get_file("char2_4");
					img_kuti = get_file("kuti2_6a");
					img_kuti2 = get_file("kuti2_6b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "p";
			}else if(s_char.equals("E")){
				try{
					img_char = get_file("char2_1");
					img_kuti = get_file("kuti2_7a");
					img_kuti2 = get_file("kuti2_7b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals("#")){
				try{
					img_char = get_file("char2_4");
					img_kuti = get_file("kuti2_7a");
					img_kuti2 = get_file("kuti2_7b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "p";
			}else if(s_char.equals("*")){
				try{
					img_char = get_file("char2_5");
					img_kuti = get_file("kuti2_2a");
					img_kuti2 = get_file("kuti2_2b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "p";
			}else if(s_char.equals("[")){
				try{
					img_char = get_file("char2_1");
					img_kuti = get_file("kuti2_9a");
					img_kuti2 = get_file("kuti2_9b");
					// kuti_st is 2 rather than 1 only for "[", "{", "]", "}", ";" and ":".
					kuti_st = 2;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals("^")){
				try{
					img_char = get_file("char2_1");
					img_kuti = get_file("kuti2_10a");
					img_kuti2 = get_file("kuti2_10b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals(",")){
				try{
					img_char = get_file("char2_1");
					img_kuti = get_file("kuti2_11a");
					img_kuti2 = get_file("kuti2_11b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals("{")){
				try{
					img_char = get_file("char2_1");
					img_kuti = get_file("kuti2_8a");
					img_kuti2 = get_file("kuti2_8b");
					kuti_st = 2;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "4";
			}else if(s_char.equals("]")){
				try{
					img_char = get_file("char2_4");
					img_kuti = get_file("kuti2_9a");
					img_kuti2 = get_file("kuti2_9b");
					kuti_st = 2;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "p";
			}else if(s_char.equals("}")){
				try{
					img_char = get_file("char2_4");
					img_kuti = get_file("kuti2_8a");
					img_kuti2 = get_file("kuti2_8b");
					kuti_st = 2;
					kuti_x = 135;
					kuti_y = 35;
					kuti_hx = 70;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "p";
			}else if(s_char.equals("7")){
				try{
					img_char = get_file("char3_1");
				}catch(Exception e){
				}
				s_moto = "7";
			}else if(s_char.equals("F")){
				try{
					img_char = get_file("char3_2");
				}catch(Exception e){
				}
				s_moto = "F";

			}else if(s_char.equals("a")){
				try{
					img_char = get_file("chara_1");
					img_kuti = get_file("kutia_1a");
					img_kuti2 = get_file("kutia_1b");
					kuti_st = 1;
					kuti_x = 120;
					kuti_y = 90;
					kuti_hx = 70;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "a";
			}else if(s_char.equals("c")){
				try{
					img_char = get_file("chara_1");
					img_kuti = get_file("kutia_2a");
					img_kuti2 = get_file("kutia_2b");
					kuti_st = 1;
					kuti_x = 120;
					kuti_y = 90;
					kuti_hx = 70;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "a";
			}else if(s_char.equals("d")){
				// "d" loads exactly the same images, area and base as "a".
				try{
					img_char = get_file("chara_1");
					img_kuti = get_file("kutia_1a");
					img_kuti2 = get_file("kutia_1b");
					kuti_st = 1;
					kuti_x = 120;
					kuti_y = 90;
					kuti_hx = 70;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "a";
			}else if(s_char.equals("e")){
				try{
					img_char = get_file("chara_1");
					img_kuti = get_file("kutia_4a");
					img_kuti2 = get_file("kutia_4b");
					kuti_st = 1;
					kuti_x = 120;
					kuti_y = 90;
					kuti_hx = 70;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "a";
			}else if(s_char.equals("f")){
				try{
					img_char = get_file("chara_1");
					img_kuti = get_file("kutia_5a");
					img_kuti2 = get_file("kutia_5b");
					kuti_st = 1;
					kuti_x = 120;
					kuti_y = 90;
					kuti_hx = 70;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "a";

			}else if(s_char.equals("b")){
				try{
					img_char = get_file("char4_1");
					img_kuti = get_file("kuti4_1a");
					img_kuti2 = get_file("kuti4_1b");
					kuti_st = 1;
					kuti_x = 110;
					kuti_y = 30;
					kuti_hx = 55;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "b";
			}else if(s_char.equals("j")){
				try{
					img_char = get_file("char4_1");
					img_kuti = get_file("kuti4_2a");
					img_kuti2 = get_file("kuti4_2b");
					kuti_st = 1;
					kuti_x = 110;
					kuti_y = 30;
					kuti_hx = 55;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "b";
			}else if(s_char.equals("k")){
				try{
					img_char = get_file("char4_3");
					img_kuti = get_file("kuti4_3a");
					img_kuti2 = get_file("kuti4_3b");
					kuti_st = 1;
					kuti_x = 110;
					kuti_y = 30;
					kuti_hx = 55;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "b";
			}else if(s_char.equals("l")){
				try{
					img_char = get_file("char4_1");
					img_kuti = get_file("kuti4_4a");
					img_kuti2 = get_file("kuti4_4b");
					kuti_st = 1;
					kuti_x = 110;
					kuti_y = 30;
					kuti_hx = 55;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "b";
			}else if(s_char.equals("m")){
				try{
					img_char = get_file("char4_3");
					img_kuti = get_file("kuti4_5a");
					img_kuti2 = get_file("kuti4_5b");
					kuti_st = 1;
					kuti_x = 110;
					kuti_y = 30;
					kuti_hx = 55;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "b";
			}else if(s_char.equals("n")){
				try{
					img_char = get_file("char4_1");
					img_kuti = get_file("kuti4_6a");
					img_kuti2 = get_file("kuti4_6b");
					kuti_st = 1;
					kuti_x = 110;
					kuti_y = 30;
					kuti_hx = 55;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "b";

			}else if(s_char.equals("g")){
				try{
					// The "b" image is chosen only when senario_no is at least 18 and garimoko is
					// at least 2. Both values are read at call time, so calling get_char again
					// after they change picks up the other image. "s" and "t" switch the same way
					// but load no mouth.
					if(senario_no>=18 && garimoko>=2){
						img_char = get_file("char5_1b");
					}else{
						img_char = get_file("char5_1");
					}
					img_kuti = get_file("kuti5_1a");
					img_kuti2 = get_file("kuti5_1b");
					kuti_st = 1;
					kuti_x = 125;
					kuti_y = 45;
					kuti_hx = 60;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "g";
			}else if(s_char.equals("r")){
				try{
					if(senario_no>=18 && garimoko>=2){
						img_char = get_file("char5_1b");
					}else{
						img_char = get_file("char5_1");
					}
					img_kuti = get_file("kuti5_2a");
					img_kuti2 = get_file("kuti5_2b");
					kuti_st = 1;
					kuti_x = 125;
					kuti_y = 45;
					kuti_hx = 60;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "g";
			}else if(s_char.equals("s")){
				try{
					if(senario_no>=18 && garimoko>=2){
						img_char = get_file("char5_3b");
					}else{
						img_char = get_file("char5_3");
					}
				}catch(Exception e){
				}
				s_moto = "g";
			}else if(s_char.equals("t")){
				try{
					if(senario_no>=18 && garimoko>=2){
						img_char = get_file("char5_4b");
					}else{
						img_char = get_file("char5_4");
					}
				}catch(Exception e){
				}
				s_moto = "g";

			}else if(s_char.equals("G")){
				try{
					img_char = get_file("char5_7");
					img_kuti = get_file("kuti5_1a");
					img_kuti2 = get_file("kuti5_1b");
					kuti_st = 1;
					kuti_x = 125;
					kuti_y = 45;
					kuti_hx = 60;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "G";
			}else if(s_char.equals("H")){
				try{
					img_char = get_file("char5_7");
					img_kuti = get_file("kuti5_2a");
					img_kuti2 = get_file("kuti5_2b");
					kuti_st = 1;
					kuti_x = 125;
					kuti_y = 45;
					kuti_hx = 60;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "G";
			}else if(s_char.equals("I")){
				try{
					img_char = get_file("char5_8");
				}catch(Exception e){
				}
				s_moto = "G";
			}else if(s_char.equals("J")){
				try{
					img_char = get_file("char5_9");
				}catch(Exception e){
				}
				s_moto = "G";

			}else if(s_char.equals(";")){
				try{
					// ";" gets base "g" while ":" gets "G". Both load the same mouth images with
					// kuti_st 2 and the same area.
					img_char = get_file("char5_10");
					img_kuti = get_file("kuti5_10a");
					img_kuti2 = get_file("kuti5_10b");
					kuti_st = 2;
					kuti_x = 125;
					kuti_y = 45;
					kuti_hx = 60;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "g";
			}else if(s_char.equals(":")){
				try{
					img_char = get_file("char5_11");
					img_kuti = get_file("kuti5_10a");
					img_kuti2 = get_file("kuti5_10b");
					kuti_st = 2;
					kuti_x = 125;
					kuti_y = 45;
					kuti_hx = 60;
					kuti_hy = 50;
				}catch(Exception e){
				}
				s_moto = "G";

			}else if(s_char.equals("i")){
				try{
					img_char = get_file("chari_1");
					img_kuti = get_file("kutii_1a");
					img_kuti2 = get_file("kutii_1b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 45;
					kuti_hx = 55;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "i";
			}else if(s_char.equals("K")){
				try{
					img_char = get_file("chari_1");
					img_kuti = get_file("kutii_2a");
					img_kuti2 = get_file("kutii_2b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 45;
					kuti_hx = 55;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "i";
			}else if(s_char.equals("L")){
				try{
					img_char = get_file("chari_1");
					img_kuti = get_file("kutii_3a");
					img_kuti2 = get_file("kutii_3b");
					kuti_st = 1;
					kuti_x = 135;
					kuti_y = 45;
					kuti_hx = 55;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "i";

			}else if(s_char.equals("v")){
				try{
					img_char = get_file("charv_1");
					img_kuti = get_file("kutiv_1a");
					img_kuti2 = get_file("kutiv_1b");
					kuti_st = 1;
					kuti_x = 185;
					kuti_y = 85;
					kuti_hx = 85;
					kuti_hy = 60;
				}catch(Exception e){
				}
				s_moto = "v";
			}else if(s_char.equals("w")){
				try{
					img_char = get_file("charv_2");
				}catch(Exception e){
				}
				s_moto = "v";
			}else if(s_char.equals("x")){
				try{
					img_char = get_file("charv_3");
				}catch(Exception e){
				}
				s_moto = "v";
			}else if(s_char.equals("M")){
				try{
					img_char = get_file("charv_4");
				}catch(Exception e){
				}
				s_moto = "v";
			}else if(s_char.equals("N")){
				try{
					img_char = get_file("charv_5");
				}catch(Exception e){
				}
				s_moto = "v";
			}else if(s_char.equals("O")){
				try{
					img_char = get_file("charv_6");
				}catch(Exception e){
				}
				s_moto = "v";

			}else if(s_char.equals("A")){
				try{
					img_char = get_file("char6_1");
				}catch(Exception e){
				}
				s_moto = "A";

			}else if(s_char.equals("R")){
				try{
					img_char = get_file("charb_1");
					img_kuti = get_file("kutib_1a");
					img_kuti2 = get_file("kutib_1b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "R";
			}else if(s_char.equals("S")){
				try{
					img_char = get_file("charb_1");
					img_kuti = get_file("kutib_2a");
					img_kuti2 = get_file("kutib_2b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "R";
			}else if(s_char.equals("T")){
				try{
					img_char = get_file("charb_1");
					img_kuti = get_file("kutib_3a");
					img_kuti2 = get_file("kutib_3b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "R";
			}else if(s_char.equals("U")){
				try{
					img_char = get_file("charb_4");
					img_kuti = get_file("kutib_4a");
					img_kuti2 = get_file("kutib_4b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "U";
			}else if(s_char.equals("V")){
				try{
					img_char = get_file("charb_4");
					img_kuti = get_file("kutib_5a");
					img_kuti2 = get_file("kutib_5b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "U";
			}else if(s_char.equals("W")){
				try{
					img_char = get_file("charb_6");
					img_kuti = get_file("kutib_6a");
					img_kuti2 = get_file("kutib_6b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "W";
			}else if(s_char.equals("X")){
				try{
					img_char = get_file("charb_6");
					// "X" reuses the mouth images of "S" on the charb_6 body. "Z" likewise reuses
					// those of "V" on charb_9.
					img_kuti = get_file("kutib_2a");
					img_kuti2 = get_file("kutib_2b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "W";
			}else if(s_char.equals("Y")){
				try{
					img_char = get_file("charb_8");
					img_kuti = get_file("kutib_8a");
					img_kuti2 = get_file("kutib_8b");
					kuti_st = 1;
					kuti_x = 130;
					// "Y" is the only code of this character whose second value is 65 rather than
					// 45.
					kuti_y = 65;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "Y";
			}else if(s_char.equals("Z")){
				try{
					img_char = get_file("charb_9");
					img_kuti = get_file("kutib_5a");
					img_kuti2 = get_file("kutib_5b");
					kuti_st = 1;
					kuti_x = 130;
					kuti_y = 45;
					kuti_hx = 50;
					kuti_hy = 55;
				}catch(Exception e){
				}
				s_moto = "Z";
			}
		}

		//////////////////////////////////////////////////////////////////
		//フリック用の画像を取得
		//////////////////////////////////////////////////////////////////
		void get_d_char(String s_char){
			// Reset first so an unknown code leaves no flick images and kuti_dst at 0. The offsets
			// and s_dmoto then keep their previous values. The parameter s_char hides the field of
			// the same name here.
			kuti_dst=0;
			img_dchar=null;img_dkuti=null;img_dkuti2=null;
			if(s_char.equals("R")){
				// kuti_dst becomes 1 and the offsets change only if all three loads succeed. A
				// throw can leave some images loaded while kuti_dst stays 0.
				try{img_dchar = get_file("charb_1");img_dkuti = get_file("kutib_1a");img_dkuti2 = get_file("kutib_1b");kuti_dst=1;
				kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
				}catch(Exception e){}
				// s_dmoto is set outside the try, so it changes even when loading fails. R, S and
				// T share body charb_1 and report "R" as their base.
				s_dmoto="R";
			}else
				if(s_char.equals("S")){
					try{img_dchar = get_file("charb_1");img_dkuti = get_file("kutib_2a");img_dkuti2 = get_file("kutib_2b");kuti_dst=1;
					kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
					}catch(Exception e){}
					s_dmoto="R";
				}else
					if(s_char.equals("T")){
						try{img_dchar = get_file("charb_1");img_dkuti = get_file("kutib_3a");img_dkuti2 = get_file("kutib_3b");kuti_dst=1;
						kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
						}catch(Exception e){}
						s_dmoto="R";
					}else
						if(s_char.equals("U")){
							// U and V share charb_4 with base "U". W and X share charb_6 with base
							// "W".
							try{img_dchar = get_file("charb_4");img_dkuti = get_file("kutib_4a");img_dkuti2 = get_file("kutib_4b");kuti_dst=1;
							kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
							}catch(Exception e){}
							s_dmoto="U";
						}else
							if(s_char.equals("V")){
								try{img_dchar = get_file("charb_4");img_dkuti = get_file("kutib_5a");img_dkuti2 = get_file("kutib_5b");kuti_dst=1;
								kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
								}catch(Exception e){}
								s_dmoto="U";
							}else
								if(s_char.equals("W")){
									try{img_dchar = get_file("charb_6");img_dkuti = get_file("kutib_6a");img_dkuti2 = get_file("kutib_6b");kuti_dst=1;
									kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
									}catch(Exception e){}
									s_dmoto="W";
								}else
									if(s_char.equals("X")){
										try{img_dchar = get_file("charb_6");img_dkuti = get_file("kutib_2a");img_dkuti2 = get_file("kutib_2b");kuti_dst=1;
										kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
										}catch(Exception e){}
										s_dmoto="W";
									}else
										if(s_char.equals("Y")){
											try{img_dchar = get_file("charb_8");img_dkuti = get_file("kutib_8a");img_dkuti2 = get_file("kutib_8b");kuti_dst=1;
											// Y is the only code with kuti_dy 65; all others use
											// 45.
											kuti_dx=130;kuti_dy=65;kuti_dhx=50;kuti_dhy=55;
											}catch(Exception e){}
											s_dmoto="Y";
										}else
											if(s_char.equals("Z")){
												try{img_dchar = get_file("charb_9");img_dkuti = get_file("kutib_5a");img_dkuti2 = get_file("kutib_5b");kuti_dst=1;
												kuti_dx=130;kuti_dy=45;kuti_dhx=50;kuti_dhy=55;
												}catch(Exception e){}
												s_dmoto="Z";
											}
		}

		//////////////////////////////////////////////////////////////////
		//ウィンドウの表示画像の取得
		//////////////////////////////////////////////////////////////////
		void get_window(){
			// Defaults are window character shown and lip-sync off for both sprites; branches can
			// only turn the flags on. An unmatched s_win keeps win_char 1 with img_win_f null and
			// the old name position.
			win_char=1;kuti_f=0;kuti_df=0;
			img_win_f = null;
			if(s_win.equals("0")){
				// "0" and "2" mean no window character, and img_win_f stays null.
				try{win_char=0;}catch(Exception e){}
			}else
				if(s_win.equals("1")){
					// name_x and name_y come after get_file inside the try, so a failed load keeps
					// the old name position.
					try{img_win_f = get_file("win_c1");name_x=0;name_y=0;}catch(Exception e){}
				}else
					if(s_win.equals("2")){
						try{win_char=0;}catch(Exception e){}
					}else
						if(s_win.equals("5")){
							try{img_win_f = get_file("win_c2");name_x=0;name_y=1;}catch(Exception e){}
							// These checks sit outside the try, so kuti_f and kuti_df can be 1
							// even when the window image failed to load. kuti_f tests s_char and
							// kuti_df tests db_char against the same list.
							if(s_char.equals("1")||s_char.equals("2")||s_char.equals("3")
									||s_char.equals("y")||s_char.equals("z")||s_char.equals("P")
									||s_char.equals("|")||s_char.equals("C")||s_char.equals("D")){kuti_f=1;}	//口パク許可
							if(db_char.equals("1")||db_char.equals("2")||db_char.equals("3")
									||db_char.equals("y")||db_char.equals("z")||db_char.equals("P")
									||db_char.equals("|")||db_char.equals("C")||db_char.equals("D")){kuti_df=1;}	//口パク許可
						}else
							if(s_win.equals("6")){
								try{
									// Codes p, q, 6 and # get the win_c3a variant; every other
									// character uses win_c3.
									if(s_char.equals("p")||s_char.equals("q")||s_char.equals("6")||s_char.equals("#")){
										img_win_f = get_file("win_c3a");}
									else{
										img_win_f = get_file("win_c3");}
								name_x=0;name_y=2;}catch(Exception e){}
								if(s_char.equals("4")||s_char.equals("5")||s_char.equals("6")||s_char.equals("o")
										||s_char.equals("p")||s_char.equals("q")||s_char.equals("E")||s_char.equals("#")
										||s_char.equals("[")||s_char.equals("]")||s_char.equals("{")||s_char.equals("}")
										||s_char.equals("*")||s_char.equals("^")||s_char.equals(",")){kuti_f=1;}	//口パク許可
								if(db_char.equals("4")||db_char.equals("5")||db_char.equals("6")||db_char.equals("o")
										||db_char.equals("p")||db_char.equals("q")||db_char.equals("E")||db_char.equals("#")
										||db_char.equals("[")||db_char.equals("]")||db_char.equals("{")||db_char.equals("}")
										||db_char.equals("*")||db_char.equals("^")||db_char.equals(",")){kuti_df=1;}	//口パク許可
							}else
								if(s_win.equals("7")){
									// "7" and "8" share win_c5 and differ only in name_y (14 vs
									// 4). They enable kuti_f for character "7" only and never set
									// kuti_df.
									try{img_win_f = get_file("win_c5");name_x=0;name_y=14;}catch(Exception e){}
									if(s_char.equals("7")){kuti_f=1;}	//口パク許可
								}else
									if(s_win.equals("8")){
										try{img_win_f = get_file("win_c5");name_x=0;name_y=4;}catch(Exception e){}
										if(s_char.equals("7")){kuti_f=1;}			//口パク許可
									}else
										if(s_win.equals("a")){
											try{img_win_f = get_file("win_c4");name_x=0;name_y=3;}catch(Exception e){}
											if(s_char.equals("a")||s_char.equals("c")||s_char.equals("d")
													||s_char.equals("e")||s_char.equals("f")){kuti_f=1;}	//口パク許可
											if(db_char.equals("a")||db_char.equals("c")||db_char.equals("d")
													||db_char.equals("e")||db_char.equals("f")){kuti_df=1;}	//口パク許可
										}else
											if(s_win.equals("b")){
												try{img_win_f = get_file("win_c6");name_x=0;name_y=5;}catch(Exception e){}
												if(s_char.equals("b")||s_char.equals("j")||s_char.equals("k")
														||s_char.equals("l")||s_char.equals("m")||s_char.equals("n")){kuti_f=1;}	//口パク許可
												if(db_char.equals("b")||db_char.equals("j")||db_char.equals("k")
														||db_char.equals("l")||db_char.equals("m")||db_char.equals("n")){kuti_df=1;}	//口パク許可
											}else
												if(s_win.equals("g")){
													// "g" and "h" share win_c7 and the same character
													// list, differing only in name_y (6 vs 7).
													try{img_win_f = get_file("win_c7");name_x=0;name_y=6;}catch(Exception e){}
													if(s_char.equals("g")||s_char.equals("r")||s_char.equals("s")
															||s_char.equals("t")||s_char.equals("G")||s_char.equals("H")||s_char.equals("I")||s_char.equals("J")
															||s_char.equals(";")||s_char.equals(":")){kuti_f=1;}	//口パク許可
													if(db_char.equals("g")||db_char.equals("r")||db_char.equals("s")
															||db_char.equals("t")||db_char.equals("G")||db_char.equals("H")||db_char.equals("I")||db_char.equals("J")
															||db_char.equals(";")||db_char.equals(":")){kuti_df=1;}	//口パク許可
												}else
													if(s_win.equals("h")){
														try{img_win_f = get_file("win_c7");name_x=0;name_y=7;}catch(Exception e){}
														if(s_char.equals("g")||s_char.equals("r")||s_char.equals("s")
																||s_char.equals("t")||s_char.equals("G")||s_char.equals("H")||s_char.equals("I")||s_char.equals("J")
																||s_char.equals(";")||s_char.equals(":")){kuti_f=1;}			//口パク許可
														if(db_char.equals("g")||db_char.equals("r")||db_char.equals("s")
																||db_char.equals("t")||db_char.equals("G")||db_char.equals("H")||db_char.equals("I")||db_char.equals("J")
																||db_char.equals(";")||db_char.equals(":")){kuti_df=1;}	//口パク許可
													}else
														if(s_win.equals("i")){
															try{img_win_f = get_file("win_c9");name_x=0;name_y=8;}catch(Exception e){}
															if(s_char.equals("i")||s_char.equals("K")||s_char.equals("L")){kuti_f=1;}			//口パク許可
															if(db_char.equals("i")||db_char.equals("K")||db_char.equals("L")){kuti_df=1;}	//口パク許可
														}else
															if(s_win.equals("Q")){
																// Q, A, < and > never enable lip-sync.
																try{img_win_f = get_file("win_cc");name_x=0;name_y=15;}catch(Exception e){}
															}else
																if(s_win.equals("R")){
																	try{img_win_f = get_file("win_cb");name_x=0;name_y=10;}catch(Exception e){}
																	if(s_char.equals("R")||s_char.equals("S")||s_char.equals("T")||s_char.equals("U")
																			||s_char.equals("V")||s_char.equals("W")||s_char.equals("X")||s_char.equals("Y")||s_char.equals("Z")){kuti_f=1;}	//口パク許可
																	if(db_char.equals("R")||db_char.equals("S")||db_char.equals("T")||db_char.equals("U")
																			||db_char.equals("V")||db_char.equals("W")||db_char.equals("X")||db_char.equals("Y")||db_char.equals("Z")){kuti_df=1;}	//口パク許可
																}else
																	if(s_win.equals("v")){
																		try{img_win_f = get_file("win_cv");name_x=0;name_y=11;}catch(Exception e){}
																		if(s_char.equals("v")||s_char.equals("w")||s_char.equals("x")||s_char.equals("M")
																				||s_char.equals("N")||s_char.equals("O")){kuti_f=1;}				//口パク許可
																		if(db_char.equals("v")||db_char.equals("w")||db_char.equals("x")||db_char.equals("M")
																				||db_char.equals("N")||db_char.equals("O")){kuti_df=1;}				//口パク許可
																	}else
																		if(s_win.equals("A")){
																			try{img_win_f = get_file("win_ca");name_x=0;name_y=9;}catch(Exception e){}
																		}else
																			if(s_win.equals("<")){
																				try{img_win_f = get_file("win_cw");name_x=0;name_y=12;}catch(Exception e){}
																			}else
																				if(s_win.equals(">")){
																					try{img_win_f = get_file("win_cx");name_x=0;name_y=13;}catch(Exception e){}
																				}
		}

		//////////////////////////////////////////////////////////////////
		//ヒントウィンドウの表示画像の取得
		//////////////////////////////////////////////////////////////////
		void get_h_window(){
			// Cleared first so no hint image from the previous window remains when no branch
			// matches. Each name_hy equals the name_y that get_window sets for the same s_win,
			// e.g. "v" gives 11 in both.
			img_kuti = null;
			if(s_win.equals("1")){
				try{img_kuti = get_file("win_h1");}catch(Exception e){}
				// The position is set outside the try, so it changes even if the hint image fails
				// to load.
				name_hx=0;name_hy=0;
			}else
				if(s_win.equals("5")){
					try{img_kuti = get_file("win_h2");}catch(Exception e){}
					name_hx=0;name_hy=1;
				}else
					if(s_win.equals("6")){
						try{img_kuti = get_file("win_h3");}catch(Exception e){}
						name_hx=0;name_hy=2;
					}else
						if(s_win.equals("a")){
							try{img_kuti = get_file("win_h4");}catch(Exception e){}
							name_hx=0;name_hy=3;
						}else
							if(s_win.equals("b")){
								try{img_kuti = get_file("win_h6");}catch(Exception e){}
								name_hx=0;name_hy=5;
							}else
								if(s_win.equals("h")){
									try{img_kuti = get_file("win_h7");}catch(Exception e){}
									name_hx=0;name_hy=7;
								}else
									if(s_win.equals("i")){
										try{img_kuti = get_file("win_h9");}catch(Exception e){}
										name_hx=0;name_hy=8;
									}else
										if(s_win.equals("v")){
											try{img_kuti = get_file("win_hv");}catch(Exception e){}
											name_hx=0;name_hy=11;
										}
		}

		//////////////////////////////////////////////////////////////////
		//アイテムを取得
		/////////////////////////////////////////////////////////////////
		void item_anime_left(){
			// Only item_g 0 to 2 load an image here; other values leave img_item1 null.
			// get_item_serifu runs in every case.
			img_item1=null;
			switch(item_g){
			case 0:try{img_item1=get_file("item1");}catch(Exception e){}break;
			case 1:try{img_item1=get_file("item2");}catch(Exception e){}break;
			case 2:try{img_item1=get_file("item3");}catch(Exception e){}break;
			}
			get_item_serifu();
		}
		/**
		 * Same mapping as item_anime_left (item_g n loads item n+1) over the range 1 to 3; 0 and
		 * other values leave img_item1 null.
		 */
		void item_anime_right(){
			img_item1=null;
			switch(item_g){
			case 1:try{img_item1=get_file("item2");}catch(Exception e){}break;
			case 2:try{img_item1=get_file("item3");}catch(Exception e){}break;
			case 3:try{img_item1=get_file("item4");}catch(Exception e){}break;
			}
			get_item_serifu();
		}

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
				if(load_f == 0 && back_f == 0){
				sound_s = 7;
				get_sound2();
				}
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

		//台本（res/raw/daihon.txt、1行1ページ「ページ<TAB>行」）は初回に全部読む
		private SparseArray<String> daihon_all = null;
		void d_yomikomi(int d_page) {
			if(daihon_all == null){
				daihon_all = new SparseArray<String>();
				Scanner sc = new Scanner(getResources().openRawResource(R.raw.daihon), "UTF-8");
				while(sc.hasNextLine()){
					String[] d_line = sc.nextLine().split("\t");
					daihon_all.put(Integer.parseInt(d_line[0]), d_line[1]);
				}
				sc.close();
			}
			daihon = daihon_all.get(d_page);
			// 台本側の値は本読みの時だけ（バックログ・ロードでは変えない）
			if(back_f == 0 && load_f == 0){
				yoyaku_talk = d_page + 1;//復帰アニメ(2000)の戻り先
				yoyaku_haikei = haikei_s;
				switch(d_page){
				case 1500:
					if(senario_no == 19){senario_no = 20;}
					break;
				case 1760:
					garimoko = 1;
					break;
				case 1780:
					garimoko = 2;
					break;
				case 1976:
					garimoko = 4;
					break;
				}
			}
		}
	    //カーソル座標
	    private int cur_x			= 0; //定点X
	    private int cur_y			= 0; //定点Y
	    
//------------------------------------------------
// アニメ処理部
//------------------------------------------------
		void anime() {
	    	//アニメ初期化
			anime_i=0;
	    	// Each call advances exactly one step. A step that must repeat decrements anime_f, and
	    	// the increment on the next call cancels that out. A step that sets anime_f to N makes
	    	// the next call run N+1. A number with no case does nothing except leave anime_i at 0.
	    	anime_f++;
	    	switch (anime_f) {
	    	case 1:
				// The first step only waits before any text appears.
				sleep_time =  500;
	    		break;
	    	case 2:
	        	// Steps 2 to 11 type the line out: each step writes the whole string so far plus
	        	// one more character, with a short pause between steps. serifu[1] and serifu[2]
	        	// are blanked only here, and later steps leave them alone.
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１";
	        	serifu[1] = "　";
	        	serifu[2] = "　";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 3:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 4:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 5:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月２";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 6:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月２３";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 7:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月２３日　";
				anime_s = 1;
				// A longer pause after the date, before the place starts typing.
				sleep_time =  1000;
	    		break;
	    	case 8:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月２３日　都";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 9:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月２３日　都内";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 10:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月２３日　都内某";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 11:
	        	cur_fx = cen_x-78;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１０月２３日　都内某地";
				anime_s = 1;
				// The last character is held longer, and fade_f is raised for the hand-over.
				sleep_time =  2000;
				fade_f = 1;
	    		break;
	    	case 12:
				// Ends the typed intro: the page and background are set, and event_sp = 2 hands
				// control away from anime().
				haikei_s = 1;
				s_win    = "1";
				s_char   = "0";
				k_char   = "0";
				f_char    = 0;
				ido_c    = 0;
				genzai   = 0;
				sound_s = 1;
				page     = 1;
				event_sp = 2;
	    		break;
	    	
	    	case 151:
	        	// The same typing pattern as steps 2 to 11, shifted to cen_x-66 for this line.
	        	cur_fx = cen_x-66;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "　";
	        	serifu[1] = "　";
	        	serifu[2] = "　";
				anime_s = 1;
				sleep_time =  200;
	    		break;
	    	case 152:
	        	cur_fx = cen_x-66;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 153:
	        	cur_fx = cen_x-66;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１８";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 154:
	        	cur_fx = cen_x-66;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１８：";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 155:
	        	cur_fx = cen_x-66;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１８：３";
				anime_s = 1;
				sleep_time =  50;
	    		break;
	    	case 156:
	        	cur_fx = cen_x-66;
	        	cur_fy = cen_y+12;
	        	serifu[0] = "１８：３０";
				anime_s = 1;
				sleep_time =  1000;
	    		break;
			case 157:
				cur_fx = cen_x-66;
				cur_fy = cen_y + 12;
				serifu[0] = "１８：３０　图";
				anime_s = 1;
				sleep_time = 50;
				break;
			case 158:
				cur_fx = cen_x-66;
				cur_fy = cen_y + 12;
				serifu[0] = "１８：３０　图书";
				anime_s = 1;
				sleep_time = 50;
				break;
			case 159:
				cur_fx = cen_x-66;
				cur_fy = cen_y + 12;
				serifu[0] = "１８：３０　图书馆";
				anime_s = 1;
				sleep_time = 50;
				break;
			case 160:
				cur_fx = cen_x-66;
				cur_fy = cen_y + 12;
				serifu[0] = "１８：３０　图书馆前";
				anime_s = 1;
				sleep_time = 50;
				break;
	    	case 161:
	        	cur_fx = cen_x-66;
	        	cur_fy = cen_y+12;
	        	// Step 161 repeats step 160's string so the finished line is held while fade_f is
	        	// raised.
	        	serifu[0] = "１８：３０　图书馆前";
				anime_s = 1;
				sleep_time =  2000;
				fade_f = 1;
	    		break;
	    	case 162:
				// The current sound is stopped before the next sound_s is chosen.
				stop_sound();
				haikei_s = 5;
				genzai   = 5;
				sound_s = 11;
				event_sp = 2;
	    		break;
	    	case 200:
	    		// A wait-for-fade step, like 469, 502, 551, 571, 2001 and others. An earlier step
	    		// set fade_f = 1, and this step repeats until fade_f is back to 0. It then zeroes
	    		// anime_kai for the counted wait that follows.
	    		if(fade_f==0){
	    			anime_kai=0;
				}else{
					anime_f--;
				}
	    		break;
	    	case 201:
	    		// anime_kai runs from 0 to 20 while the step repeats and proceeds at 21, so the
	    		// step runs 22 times in all.
	    		if(anime_kai>20){
	    			anime_kai=0;
					sound_s = 11;
	    			get_sound2();
	    			anime_i = 8;
				}else{
					anime_f--;
					anime_kai++;
				}
	    		break;

	    	case 202:
	    		try{
	    			// The slot is nulled before loading so the old bitmap is not still referenced
	    			// during the new load. If get_file throws, the empty catch leaves the slot
	    			// null.
	    			image_ue[0] = null;
	    	    	image_ue[0] = get_file("anime_pri1");
				}catch(Exception e){
				}
				anime_px = 0;
				anime_py = 0;
				anime_hx = 500;
				anime_hy = 200;
	    		// anime_i is reset to 0 at the top of every call. Any step that must keep an image
	    		// mode on screen therefore sets anime_i on every tick, in its repeat branch too.
	    		anime_i = 7;
	        	cur_x = cen_x-150;
	        	cur_y = cen_y-110;
	    		break;
	    	case 203:
	    		// The image slides 2 px per tick from cen_x-150 to cen_x-350, which takes 100
	    		// ticks, and then the fade starts.
	    		if(cur_x<=cen_x-350){
		    		sleep_time = 1000;
					fade_f = 1;
				}else{
					cur_x-=2;
					anime_f--;
				}
	    		anime_i = 7;

	    		break;
	    	case 204:
	    		if(fade_f==0){
	    			anime_kai=0;
			    	// The flag is set before save_run so that it is included in the save.
			    	senario_flag[4] = 1;
			    	save_run(1);
			    	stop_sound();
					sound_s = 1;
					haikei_s = 6;
					page     = 1640;
					event_sp = 2;
				}else{
					anime_f--;
					anime_i = 1;
				}
	    		break;
	    	case 401://BE
            	cur_fx = cen_x-54;
            	cur_fy = cen_y+6;
            	serifu[0] = "最后，让森野";
            	serifu[1] = "逃脱了的闪，";
            	serifu[2] = "　";
				anime_s = 1;
				font_fade = 1;
				// This jumps into the text subroutine at 2501 to 2503 and stores the return point
				// in next_f. For example, 401 sets next_f = 402 and anime_f = 2500. The next calls
				// run 2501, 2502 and 2503, and 2503 sets anime_f = 401, so play resumes at 402.
				next_f = anime_f+1;
				anime_f = 2500;
	    		break;
	    	case 402:
				sleep_time = 1000;
	    		break;
	    	case 403:
            	cur_fx = cen_x-54;
            	cur_fy = cen_y+6;
            	serifu[0] = "再也没有";
            	serifu[1] = "见过森野。";
				anime_s = 1;
				font_fade = 1;
				next_f = anime_f+1;
				anime_f = 2500;
	    		break;
	    	case 404:
				sleep_time = 1000;
	    		break;
	    	case 405:
            	cur_fx = cen_x-72;
            	cur_fy = cen_y+6;
            	serifu[0] = "因为从樱井处";
            	serifu[1] = "接到了依赖终止的请求…";
				anime_s = 1;
				font_fade = 1;
				next_f = anime_f+1;
				anime_f = 2500;
	    		break;
    		
	    		case 406:
		    		// The title is shown only after the fade raised at an earlier step has
		    		// finished.
		    		if(fade_f==0){
		            	cur_fx = cen_x-54;
		            	cur_fy = cen_y+6;
		            	serifu[0] = "新！吉士面包侦探·闪";
		            	serifu[1] = "　　 Bad End";
						anime_s = 1;
						font_fade = 1;
						next_f = anime_f+1;
						anime_f = 2500;
					}else{
						anime_f--;
					}
		    		break;	    		
	    		
	    	case 407:
				fade_f = 1;
	    		break;
	    	case 408:
	    		if(fade_f==0){
					stop_sound();
					// Resets the choice, item and scenario state and returns with event_sp = 1.
					sentaku    = 0;
					event_sp = 1;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
				}else{
					anime_f--;
				}
	    		break;
      case 450:
			sleep_time = 1000;
	  		break;
	    	case 451:
				try{
					// All three slots are cleared before any load. If one get_file throws, that
					// slot and every slot after it in this block stay null.
					image_ue[0] = null;
					image_ue[1] = null;
					image_ue[2] = null;
		    		image_ue[0] = get_file("anime1");
		    		image_ue[1] = get_file("anime2");
		    		image_ue[2] = get_file("anime_waku");
		    	}catch(Exception e){
		    	}
				anime_i = 4;
		    	cur_x = cen_x-240;
		    	cur_y = cen_y-200;
				anime_px = 0;
				anime_py = 0;
				anime_hx = 480;
				anime_hy = 516;
			
				cur_x2 = cen_x-240;
		    	// cur_y2 = cen_y+316, which is cur_y + 516 (516 = anime_hy), so the second image
		    	// starts directly below the first.
		    	cur_y2 = cen_y+316;
				anime_px2 = 0;
				anime_py2 = 0;
				anime_hx2 = 480;
				anime_hy2 = 516;
			
				// Step 452 repeats until anime_fade is back to 0.
				anime_fade_ptn = 1;
				anime_fade = 1;
				anime_fade_x = cen_x-240;
				anime_fade_y = cen_y-100;
				anime_fade_hx = 480;
				anime_fade_hy = 140;
				sound_s = 10;
				get_sound();
	    		break;
	    	case 452:
				if(anime_fade==0){
					anime_i = 4;
					cur_fx = cen_x-91;
	            	cur_fy = cen_y+70;
	            	serifu[0] = "由于健刑警赶到了";
	            	serifu[1] = "现场，森野";
	            	serifu[2] = "　被逮捕了。";
					anime_s = 3;
					font_fade = 1;
				}else{
					anime_i = 4;
					anime_f--;
				}
	    		break;
	    	case 453:
				anime_i = 4;
				anime_s = 3;
				// Steps 453 to 465 scroll both images up 1 px per tick, and each step stops 40 px
				// further up. For example, 453 runs from cen_y-200 to cen_y-240 in 40 ticks, and
				// 465 runs the last 36 px to cen_y-716. Odd steps start fading the text (font_fade
				// = 30) when they reach their mark. Even steps then put up the next line with
				// font_fade = 1.
				if(cur_y>cen_y-240){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 30;
				}
	    		break;
	    	case 454:
				anime_i = 4;
				// anime_s is re-applied only while a text fade is still running.
				if(font_fade>0){
					anime_s = 3;					
				}
				if(cur_y>cen_y-280){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 1;
	            	cur_fx = cen_x-105;
	            	cur_fy = cen_y+75;
	            	serifu[0] = "对这意料之外的结果困惑的２人";
	            	serifu[1] = "表情却很轻松。";
				}
	    		break;
	    	case 455:
				anime_i = 4;
				anime_s = 1;
				if(cur_y>cen_y-320){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 30;
				}
	    		break;
	    	case 456:
				anime_i = 4;
				if(font_fade>0){
					anime_s = 1;					
				}
				if(cur_y>cen_y-360){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 1;
	            	cur_fx = cen_x-91;
	            	cur_fy = cen_y+75;
	            	serifu[0] = "而且这次的事件，";
	            	serifu[1] = "被第二天的报纸大幅报道。";
				}
	    		break;
	    	case 457:
				anime_i = 4;
				anime_s = 1;
				if(cur_y>cen_y-400){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 30;
				}
	    		break;
	    	case 458:
				anime_i = 4;
				if(font_fade>0){
					anime_s = 1;					
				}
				if(cur_y>cen_y-440){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 1;
	            	cur_fx = cen_x-98;
	            	cur_fy = cen_y+70;
	            	serifu[0] = " 是的，因为这次事件";
	            	serifu[1] = "名侦探闪的名字，";
	            	serifu[2] = " 马上传了开来。";
				}
	    		break;
	    	case 459:
				anime_i = 4;
				anime_s = 3;
				if(cur_y>cen_y-480){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 30;
				}
	    		break;
	    	case 460:
				anime_i = 4;
				if(font_fade>0){
					anime_s = 3;					
				}
				if(cur_y>cen_y-520){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 1;
	            	cur_fx = cen_x-105;
	            	cur_fy = cen_y+75;
	            	serifu[0] = " 虽说是结果论，一跃而成为";
	            	serifu[1] = "名人的闪他们，";
				}
	    		break;
	    	case 461:
				anime_i = 4;
				anime_s = 1;
				if(cur_y>cen_y-560){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 30;
				}
	    		break;
	    	case 462:
				anime_i = 4;
				if(font_fade>0){
					anime_s = 1;					
				}
				if(cur_y>cen_y-600){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 1;
	            	cur_fx = cen_x-105;
	            	cur_fy = cen_y+75;
	            	serifu[0] = " 今后也会为更多的人";
	            	serifu[1] = "挺身而出吧。";
				}
	    		break;
	    	case 463:
				anime_i = 4;
				anime_s = 1;
				if(cur_y>cen_y-640){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 30;
				}
	    		break;
	    	case 464:
				anime_i = 4;
				if(font_fade>0){
					anime_s = 1;					
				}
				if(cur_y>cen_y-680){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 1;
	            	cur_fx = cen_x-70;
	            	cur_fy = cen_y+75;
	            	serifu[0] = "手拿吉士面包――";
	            	serifu[1] = "";
				}
	    		break;
	    	case 465:
				anime_i = 4;
				anime_s = 1;
				if(cur_y>cen_y-716){
					cur_y--;
					cur_y2--;
					anime_f--;
				}else{
					font_fade = 30;
				}
	    		break;
	    	case 466:
				anime_i = 4;
				if(font_fade>0){
					anime_s = 1;					
					// Step 466 holds until the text fade has finished.
					anime_f--;
				}else{
			    	// With special_ev == 3 the ending image is skipped: anime_f = 468 makes the
			    	// next call run 469.
			    	if(special_ev==3){
						sleep_time = 1000;
						fade_f = 1;
						anime_f = 468;
			    	}else{
				    	senario_flag[0] = 1;
				    	save_run(1);
						image_ue[0] = null;
						// Unlike the other loads in anime(), this call is not inside try, so an
						// exception from get_file leaves anime().
						image_ue[0] = get_file("anime_nend");
						anime_i = 5;
						cur_x = cen_x-400;
						cur_y = cen_y-240;
						anime_px = 0;
						anime_py = 0;
						anime_hx = 800;
						anime_hy = 480;
			
						cur_x2 = cen_x-240;
						cur_y2 = cen_y-200;
						anime_px2 = 0;
						anime_py2 = 0;
						anime_hx2 = 800;
						anime_hy2 = 280;
			    		anime_kai = 0;
			    	}
				}
			  break;
	    	case 467:
			    // anime_kai goes from 0 to 255 in steps of 5. That takes 51 repeat ticks and lands
			    // exactly on 255, since 255 = 51 × 5. A step size that does not divide 255 would
			    // end above 255.
			    if(anime_kai<255){
					anime_i = 5;
			    	anime_kai+=5;
					anime_f--;
			    }else{
					anime_i = 6;
					anime_kai=0;
					// Step 468 waits for anime_wait to return to 0.
					anime_wait = 1;
					anime_cur = 0;
			    }
			  break;
	    	case 468:
	    		anime_i = 6;
	    		if(anime_wait==0){
					fade_f = 1;
					// anime_f = 544 makes the next call run 545, which is the fade-and-return
					// step.
					anime_f = 544;
				}else{
					anime_f--;
				}
	    		break;

	    	case 469:
				if(fade_f==0){
					anime_kai=0;
				}else{
					anime_f--;
					anime_i = 4;
				}
	    		break;
	    		
			  case 470:
				  // This waits 31 ticks (anime_kai 0 to 30) before loading the next pair of
				  // images.
				  if(anime_kai>30){
					    anime_kai=0;
					    try{
							image_ue[0] = null;
							image_ue[1] = null;
							image_ue[0] = get_file("anime_s1");
							image_ue[1] = get_file("anime_s2");
					    }catch(Exception e){
					    }
						
						anime_i = 10;
						cur_x = cen_x-240;
						cur_y = cen_y-168;
						anime_px = 0;
						anime_py = 0;
						anime_hx = 480;
						anime_hy = 196;
						cur_x2 = cen_x-240;
						cur_y2 = cen_y-168;
						anime_px2 = 0;
						anime_py2 = 0;
						anime_hx2 = 480;
						anime_hy2 = 196;
			    }else{
			    	anime_f--;
			    	anime_kai++;
			    }
				  
			  break;
	    	case 471:
				  // anime_kai counts 0 to 250 by 5, which is 51 repeat ticks, and the step
				  // proceeds once the count reaches 255.
				  if(anime_kai>250){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-98;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "樱井小姐的事顺利";
		            	serifu[1] = "解决了真是太好了。";
						anime_s = 1;
			    }else{
			    	anime_i = 10;
			    	anime_f--;
			    	anime_kai+=5;
			    }
				  
			  break;
	    	case 472:
				  // Dialogue step pattern: anime_kai counts by 1. At exactly 60 the current line
				  // starts fading out (font_fade = 30). Past 120 the next line is set and fades
				  // in. The ==60 branch also increments, so it fires only once.
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-98;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "嗯。看到安心的樱井小姐，";
		            	serifu[1] = "我也放心了。";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 473:
				  // Past 90 the step switches to anime_i 9 without a line of text, which leads
				  // into the count-up at the next step.
				  if(anime_kai>90){
					    anime_kai=0;
					    anime_i = 9;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
   		  
	    	case 474:
			    // After the count-up, each newly loaded pair starts with the previous pair's
			    // second image (s2/s3, then s3/s4, and so on).
			    if(anime_kai<255){
					anime_i = 9;
			    	anime_kai+=5;
					anime_f--;
			    }else{
			    	anime_i = 6;
			    	anime_kai=0;
			    	
			    	try{
						image_ue[0] = null;
						image_ue[1] = null;
						image_ue[0] = get_file("anime_s2");
						image_ue[1] = get_file("anime_s3");
			    	}catch(Exception e){
			    	}
					cur_x = cen_x-240;
					cur_y = cen_y-168;
					anime_px = 0;
					anime_py = 0;
					anime_hx = 480;
					anime_hy = 196;
					cur_x2 = cen_x-240;
					cur_y2 = cen_y-168;
					anime_px2 = 0;
					anime_py2 = 0;
					anime_hx2 = 480;
					anime_hy2 = 196;
			    	}
			  break;
	    	case 475:
				  if(anime_kai>20){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-80;
		            	cur_fy = cen_y+40;
						serifu[0] = "悠里……";
						serifu[1] = "真是要感谢你啊！";
						anime_s = 1;
				}else{
			    	anime_i = 6;
			    	anime_f--;
			    	anime_kai+=5;
				}
				  
			  break;
	    	case 476:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-84;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "悠里在身边，";
		            	serifu[1] = "我才能好好加油。";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 477:
				  if(anime_kai>90){
					    anime_kai=0;
					    anime_i = 9;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 478:
			    if(anime_kai<255){
					anime_i = 9;
			    	anime_kai+=5;
					anime_f--;
			    }else{
			    	anime_i = 6;
			    	anime_kai=0;
			    	try{
						image_ue[0] = null;
						image_ue[1] = null;
						image_ue[0] = get_file("anime_s3");
						image_ue[1] = get_file("anime_s4");
			    	}catch(Exception e){
			    	}
					cur_x = cen_x-240;
					cur_y = cen_y-168;
					anime_px = 0;
					anime_py = 0;
					anime_hx = 480;
					anime_hy = 196;
					cur_x2 = cen_x-240;
					cur_y2 = cen_y-168;
					anime_px2 = 0;
					anime_py2 = 0;
					anime_hx2 = 480;
					anime_hy2 = 196;
			    	}
			  break;
	    	case 479:
				  if(anime_kai>20){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-49;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "闪……？";
		            	serifu[1] = "";
						anime_s = 1;
				}else{
			    	anime_i = 6;
			    	anime_f--;
			    	anime_kai+=5;
				}
			  break;
	    	case 480:
				  if(anime_kai>90){
					    anime_kai=0;
					    anime_i = 9;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 481:
			    if(anime_kai<255){
					anime_i = 9;
			    	anime_kai+=5;
					anime_f--;
			    }else{
			    	anime_i = 6;
			    	anime_kai=0;
			    	try{
						image_ue[0] = null;
						image_ue[1] = null;
						image_ue[0] = get_file("anime_s4");
						image_ue[1] = get_file("anime_s5");
			    	}catch(Exception e){
			    	}
					cur_x = cen_x-240;
					cur_y = cen_y-168;
					anime_px = 0;
					anime_py = 0;
					anime_hx = 480;
					anime_hy = 196;
					cur_x2 = cen_x-240;
					cur_y2 = cen_y-168;
					anime_px2 = 0;
					anime_py2 = 0;
					anime_hx2 = 480;
					anime_hy2 = 196;
			    	}
			  break;
	    	case 482:
				  if(anime_kai>20){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-77;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "说的这么直白，";
		            	serifu[1] = "人家会害羞的啦……";
						anime_s = 1;
				}else{
			    	anime_i = 6;
			    	anime_f--;
			    	anime_kai+=5;
				}
			  break;
	    	case 483:
				  if(anime_kai>90){
					    anime_kai=0;
					    anime_i = 9;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 484:
			    if(anime_kai<255){
					anime_i = 9;
			    	anime_kai+=5;
					anime_f--;
			    }else{
			    	anime_i = 6;
			    	anime_kai=0;
			    	try{
						image_ue[0] = null;
						image_ue[1] = null;
						image_ue[0] = get_file("anime_s5");
						image_ue[1] = get_file("anime_s6");
			    	}catch(Exception e){
			    	}
					cur_x = cen_x-240;
					cur_y = cen_y-168;
					anime_px = 0;
					anime_py = 0;
					anime_hx = 480;
					anime_hy = 196;
					cur_x2 = cen_x-240;
					cur_y2 = cen_y-168;
					anime_px2 = 0;
					anime_py2 = 0;
					anime_hx2 = 480;
					anime_hy2 = 196;	
			    	}
			  break;
	    	case 485:
				  if(anime_kai>20){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-84;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "不是这种时候";
		            	serifu[1] = "我也说不出来啊。";
						anime_s = 1;
				}else{
			    	anime_i = 6;
			    	anime_f--;
			    	anime_kai+=5;
				}
			  break;
	    	case 486:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-56;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "嗯。好开心……";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 487:
				  if(anime_kai>90){
					    anime_kai=0;
					    anime_i = 9;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 488:
			    if(anime_kai<255){
					anime_i = 9;
			    	anime_kai+=5;
					anime_f--;
			    }else{
			    	anime_i = 6;
			    	anime_kai=0;
			    	try{
						image_ue[0] = null;
						image_ue[0] = get_file("anime_s6");
			    	}catch(Exception e){
			    	}
					cur_x = cen_x-240;
					cur_y = cen_y-168;
					anime_px = 0;
					anime_py = 0;
					anime_hx = 480;
					anime_hy = 196;
			    	}
			  break;
	    	case 489:
				  if(anime_kai>20){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-96;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "无论止于何时，";
		            	serifu[1] = "这日子能持续下去就好了。";
						anime_s = 1;
				}else{
			    	anime_i = 6;
			    	anime_f--;
			    	anime_kai+=5;
				}
			  break;
	    	case 490:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-91;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "肯定会持续的啊。";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 491:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-48;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "哎…？？";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 492:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-91;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "因为，今天的这个景色";
		            	serifu[1] = "已经永远刻在我心里了…";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 493:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-35;
		            	cur_fy = cen_y+40;
		            	serifu[0] = " 是么…";
		            	serifu[1] = "是啊";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 494:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-95;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "我也要，把今天的景色";
		            	serifu[1] = "永远刻在心里。";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 495:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-63;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "嗯。说话算话……";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 496:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-56;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "说话算话。";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 497:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-56;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "还有，悠里~";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 498:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-65;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "什么，闪？";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 499:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-70;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "无论什么时候…";
		            	serifu[1] = "永远在一起吧。";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 500:
				  if(anime_kai>120){
					    anime_kai=0;
			    		anime_i = 6;
			    		font_fade = 1;
		            	cur_fx = cen_x-35;
		            	cur_fy = cen_y+40;
		            	serifu[0] = "……嗯！";
		            	serifu[1] = "";
						anime_s = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 501:
				  if(anime_kai>90){
					    anime_kai=0;
					    anime_i = 6;
					   // The last line ends by raising fade_f instead of setting a new line.
					   fade_f = 1;
				  }else if(anime_kai==60){
					    font_fade = 30;
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }else{
			    		anime_i = 6;
			    		anime_f--;
			    		anime_kai++;
				  }
				  if(font_fade>0){
					  anime_s = 1;
				  }
			  break;
	    	case 502:
				if(fade_f==0){
					anime_kai=0;
				}else{
					anime_f--;
					anime_i = 6;
				}
	    		break;
	    	case 503:
				if(anime_kai>20){					    
					// This break still leaves anime_f at 503, so the next call runs 504, which has
					// no case.
					event_sp = 15;
					break;
				}else{
					anime_f--;
					anime_kai++;
				}
				break;
	    		
	    	case 511:
				sleep_time = 1000;
			  break;
	    	case 512:
			    // Both flags are set before the single save.
			    senario_flag[1] = 1;
			    senario_flag[2] = 1;
		    	save_run(1);
		    	try{
		    		image_ue[0] = null;
			    	image_ue[0] = get_file("anime_send");
		    	}catch(Exception e){
		    	}			    
		    	
				anime_i = 10;
				anime_kai=0;
				cur_x = cen_x-400;
				cur_y = cen_y-240;
				anime_px = 0;
				anime_py = 0;
				anime_hx = 800;
				anime_hy = 480;	
				break;
	    	case 513:
				  if(anime_kai>250){
					    anime_kai=0;
			    		anime_i = 6;
			    		// This jumps to the wait at 2521 and 2522, which returns to next_f. For
			    		// example, 513 leads to 2521 and 2522, then to 514.
			    		next_f = anime_f+1;
			    		anime_f = 2520;
				  }else{
			    		anime_i = 10;
			    	    anime_f--;
			    	    anime_kai+=5;
				  }
				  
			  break;
	    	case 514:
			    fade_f = 1;
	    		anime_i = 6;
			  break;
	    	case 515:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 1;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
					// Return with event_sp = 1 and a pause.
					sleep_time =  1000;
				}else{
					anime_f--;
					anime_i = 6;
				}
				break;
	    	case 531:
				sleep_time = 1000;
			  break;
	    	case 532:
		    	try{
		    		image_ue[0] = null;
			    	image_ue[0] = get_file("anime9");
		    	}catch(Exception e){
		    	}
				anime_i = 10;
				anime_kai=0;
				cur_x = cen_x-400;
				cur_y = cen_y-240;
				anime_px = 0;
				anime_py = 0;
				anime_hx = 800;
				anime_hy = 480;	
				break;
	    	case 533:
				  if(anime_kai>250){
					    anime_kai=0;
			    		anime_i = 6;
			    		next_f = anime_f+1;
			    		anime_f = 2520;
					
				  }else{
			    		anime_i = 10;
			    	    anime_f--;
			    	    anime_kai+=5;
				  }
				  
			  break;
	    	case 534:
			    fade_f = 1;
	    		anime_i = 6;
			  break;
	    	case 535:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 1;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
					sleep_time =  1000;
				}else{
					anime_f--;
					anime_i = 6;
				}
				break;
	    	case 541:
				sleep_time = 1000;
			  break;
	    	case 542:
			    senario_flag[5] = 1;
		    	save_run(1);
		    	try{
		    		image_ue[0] = null;
			    	image_ue[0] = get_file("anime10");
		    	}catch(Exception e){
		    	}
				anime_i = 10;
				anime_kai=0;
				cur_x = cen_x-400;
				cur_y = cen_y-240;
				anime_px = 0;
				anime_py = 0;
				anime_hx = 800;
				anime_hy = 480;	
				break;
	    	case 543:
				  if(anime_kai>250){
					  anime_kai=0;
			    		anime_i = 6;
			    		next_f = anime_f+1;
			    		anime_f = 2520;
					
				  }else{
			    		anime_i = 10;
			    	    anime_f--;
			    	    anime_kai+=5;
				  }
				  
			  break;
	    	case 544:
			    fade_f = 1;
	    		anime_i = 6;
			  break;
	    	case 545:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 1;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
					sleep_time =  1000;
				}else{
					anime_f--;
					anime_i = 6;
				}
				break;
	    		
	    	case 551:
				if(fade_f==0){
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 552:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-77;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "１０月２３日　都内某地";
		        	serifu[1] = "";
					anime_s = 1;
					font_fade = 1;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 553:
		        	anime_s = 1;
				if(font_fade==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 554:
		        	anime_s = 1;
				if(anime_kai>20){					    
					anime_kai=0;
					font_fade = 30;
				}else{
					anime_f--;
					anime_kai++;
				}
				break;
	    	case 555:
				if(anime_kai>30){					    
					anime_s = 1;
					anime_kai=0;
		        	cur_fx = cen_x-98;
		        	cur_fy = cen_y-5;
		        	serifu[0] = "闪他们在为事件解决";
		        	serifu[1] = "　 奔走的同时，";
					font_fade = 1;
				}else{
					anime_f--;
					anime_kai++;
				}
				break;
	    	case 556:
	        	anime_s = 1;
				if(font_fade==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 557:
		        	anime_s = 1;
				if(anime_kai>20){					    
					anime_kai=0;
					font_fade = 30;
				}else{
					anime_f--;
					anime_kai++;
				}
				break;
	    	case 558:
				if(anime_kai>30){					    
					anime_s = 1;
					anime_kai=0;
		        	cur_fx = cen_x-63;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "那个男人出动了";
		        	serifu[1] = "";
					font_fade = 1;
				}else{
					anime_f--;
					anime_kai++;
				}
				break;
	    	case 559:
	        	anime_s = 1;
				if(font_fade==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 560:
		        	anime_s = 1;
				if(anime_kai>20){					    
					anime_kai=0;
					font_fade = 30;
				}else{
					anime_f--;
					anime_kai++;
				}
				break;
	    	case 561:
				if(anime_kai>30){					    
					s_win    = "1";
					s_char   = "0";
					k_char   = "0";
					f_char    = 0;
					ido_c    = 0;
					genzai   = 0;
					haikei_s = 4;
					page     = 5500;
					sound_s = 12;
					event_sp = 2;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 571:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 572:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-84;
		        	cur_fy = cen_y+2;
		        	serifu[0] = " 就这样，跟往常一样";
		        	serifu[1] = "去游戏厅的老姜";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 573:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-84;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "和全国高手们";
		        	serifu[1] = "　展开激烈的战斗。";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 574:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-35;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "第二天，";
		        	serifu[1] = "";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
				
	    	case 575:
				if(anime_kai>30){					    
					anime_kai=0;
					s_win    = "1";
					s_char   = "0";
					k_char   = "0";
					f_char    = 0;
					ido_c    = 0;
					genzai   = 0;
					haikei_s = 10;
					page     = 5760;
					event_sp = 2;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 581:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 582:
				if(anime_kai>20){					    
					anime_kai=0;
					cur_fx = cen_x-91;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "　这样，去山口布丁店";
		        	serifu[1] = "收集情报的老姜";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 583:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-105;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "　　得到了有用的情报，";
		        	serifu[1] = "去找在极等他的闪。";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 584:
				if(anime_kai>30){					    
					anime_kai=0;
					haikei_s = 6;
					page     = 6250;
					event_sp = 2;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 591:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 592:
				if(anime_kai>20){
					anime_kai=0;
			    	senario_flag[3] = 1;
			    	save_run(1);
					try{
						image_ue[0] = null;
						image_ue[0] = get_file("anime_gend");
					}catch(Exception e){
					}
					anime_i = 10;
					anime_kai=0;
					cur_x = cen_x-400;
					cur_y = cen_y-240;
					anime_px = 0;
					anime_py = 0;
					anime_hx = 800;
					anime_hy = 480;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 593:
				  if(anime_kai>250){					    
					    anime_kai=0;
			    		anime_i = 6;
			    		next_f = anime_f+1;
			    		anime_f = 2520;
					
				  }else{
			    		anime_i = 10;
			    	    anime_f--;
			    	    anime_kai+=5;
				  }
				  
			  break;
	    	case 594:
			    fade_f = 1;
	    		anime_i = 6;
			  break;
	    	case 595:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					// These endings return with event_sp = 48 instead of 1.
					event_sp = 48;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
					sleep_time =  1000;
				}else{
					anime_f--;
					anime_i = 6;
				}
				break;
	    		
	    	case 601:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 602:
				if(anime_kai>10){					    
					anime_kai=0;
		        	cur_fx = cen_x-91;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "然后他，错过了可以说是";
		        	serifu[1] = "人生最大的机会。";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
					
				break;
	    	case 603:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-91;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "人们将这叫作自作自受";
		        	serifu[1] = "";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
					
				break;
	    	case 604:
				if(anime_kai>30){					    
					anime_kai=0;
		        	cur_fx = cen_x-77;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "老姜物语　ＢＡＤＥＮＤ";
		        	serifu[1] = "　　　『自作自受』";
		        	// End titles use anime_s = 2, while plain narration uses 1.
		        	anime_s = 2;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
					
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 605:
			    fade_f = 1;
	    		break;
	    	case 606:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 48;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
				}else{
					anime_f--;
				}
				break;
	    	case 611:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 612:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-105;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "然后，遭遇到健刑警的质疑";
		        	serifu[1] = " 不断发生意料外的事";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
					
				break;	    			    		
	    	case 613:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-91;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "还像往常一样轻松";
		        	serifu[1] = " 虐着全国高手的老姜";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
	    	case 614:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-49;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "第二天――";
		        	serifu[1] = "";
		        	anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 615:
				if(anime_kai>20){					    
					haikei_s = 10;
					page     = 5760;
					event_sp = 2;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 621:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 622:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-84;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "　那之后，他在警察局";
		        	serifu[1] = "被严厉训斥";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 623:
				if(anime_kai>30){					    
					anime_kai=0;
		        	cur_fx = cen_x-77;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "老姜物语　ＢＡＤＥＮＤ";
		        	serifu[1] = "　　 『质疑的尽头』";
		        	anime_s = 2;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
					
	    	case 624:
			    fade_f = 1;
	    		break;
	    	case 625:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 48;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
				}else{
					anime_f--;
				}
				break;
	    	case 631:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 632:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-98;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "　然后他就依旧是";
		        	serifu[1] = "一个人孤独的享受";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 633:
				if(anime_kai>30){					    
					anime_kai=0;
		        	cur_fx = cen_x-77;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "老姜物语　ＢＡＤＥＮＤ";
		        	serifu[1] = "　　 『１人舞台』";
		        	anime_s = 2;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
					
	    	case 634:
			    fade_f = 1;
	    		break;
	    	case 635:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 48;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
				}else{
					anime_f--;
				}
				break;
				
	    	case 641:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 642:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-119;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "　 演唱会后，";
		        	serifu[1] = "突然被闪殴打";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 643:
				if(anime_kai>30){					    
					anime_kai=0;
		        	cur_fx = cen_x-77;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "老姜物语　ＢＡＤＥＮＤ";
		        	serifu[1] = "　　 『莫可强袭』";
		        	anime_s = 2;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
					
	    	case 644:
			    fade_f = 1;
	    		break;
	    	case 645:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 48;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
				}else{
					anime_f--;
				}
				break;

	    	case 651:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 652:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-98;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "　 但是，他在这天晚上";
		        	serifu[1] = "突然消息不明";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 653:
				if(anime_kai>30){					    
					anime_kai=0;
		        	cur_fx = cen_x-77;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "老姜物语　ＢＡＤＥＮＤ";
		        	serifu[1] = " 『消息不明ｂｙ莫可』";
		        	anime_s = 2;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
					
	    	case 654:
			    fade_f = 1;
	    		break;
	    	case 655:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 48;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
				}else{
					anime_f--;
				}
				break;

	    	case 661:
				if(fade_f==0){					    
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 662:
				if(anime_kai>20){					    
					anime_kai=0;
		        	cur_fx = cen_x-91;
		        	cur_fy = cen_y+2;
		        	serifu[0] = "然后他就和心之友莫可";
		        	serifu[1] = "一起萌到黎明。";
					anime_s = 1;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;

	    	case 663:
				if(anime_kai>30){					    
					anime_kai=0;
		        	cur_fx = cen_x-77;
		        	cur_fy = cen_y+6;
		        	serifu[0] = "老姜物语　ＢＡＤＥＮＤ";
		        	serifu[1] = "　　 『炙热友情』";
		        	anime_s = 2;
					font_fade = 1;
					next_f = anime_f+1;
					anime_f = 2500;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
					
	    	case 664:
			    fade_f = 1;
	    		break;
	    	case 665:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 48;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
				}else{
					anime_f--;
				}
				break;
	    	case 671:
				sleep_time = 1000;
			  break;
	    	case 672:
			    senario_flag[6] = 1;
		    	save_run(1);
		    	try{
		    		image_ue[0] = null;
			    	image_ue[1] = null;
			    	// This step also drops img_char, img_win_f2 and image_ue[2], and none of them
			    	// is reloaded in this sequence.
			    	img_char = null;
			    	image_ue[2] = null;
			    	img_win_f2 = null;
		    		image_ue[0] = get_file("anime_rev1");
			    	image_ue[1] = get_file("anime_rev2");
		    	}catch(Exception e){
		    	}
				anime_i = 11;
				anime_kai=0;
				cur_x = cen_x-240;
				cur_y = cen_y-240;
				break;
	    	case 673:
	    		// toku_speed is set on every tick of steps 673 and 674.
	    		toku_speed = 10;
				if(anime_kai>250){
				    anime_kai=0;
		    		anime_i = 12;
				}else{
		    		anime_i = 11;
		    	    anime_f--;
		    	    anime_kai+=5;
				}
			    // cur_y moves up 4 px on every tick, including the tick that switches to anime_i
			    // 12.
			    cur_y-=4;
			  break;
	    	case 674:
	    		toku_speed = 10;
			    // The check is against an absolute -955, not against cen_y. At 4 px per tick cur_y
			    // can pass -955 at any value from -956 to -959, so it is pinned to -960. The break
			    // leaves anime_f at 674, so 675 runs next.
			    if(cur_y<-955){
			    	cur_y = -960;
		    		anime_i = 12;
			    	// Step 675 repeats until anime_key is back to 0.
			    	anime_key = 2;
			    	break;
			    }else{
		    		anime_i = 12;
		    		anime_f--;
			    }
			    cur_y-=4;
				break;

			  case 675:
	    		// anime_kai counts while this step waits, and it is reset to 0 before the count-up
	    		// at 676.
	    		if(anime_key==0){
				    anime_kai=0;
				    try{
				    	image_ue[0] = null;
				    	image_ue[1] = null;
				    	image_ue[0] = get_file("anime_rev2");
				    	image_ue[1] = get_file("anime_rend");
				    }catch(Exception e){
				    }
				    anime_i = 9;
				    anime_kai=0;
					cur_x2 = cen_x-240;
					cur_y2 = cen_y-240;
					anime_px2 = 0;
					// Uses a source area that starts 120 px down in the second image.
					anime_py2 = 120;
					anime_hx2 = 480;
					anime_hy2 = 480;
					cur_x = cen_x-400;
					cur_y = cen_y-240;
					anime_px = 0;
					anime_py = 0;
					anime_hx = 800;
					anime_hy = 480;	
			    }else{
			    	anime_f--;
			    	anime_kai++;
		    		anime_i = 12;
				}
				break;
			  case 676:
				    if(anime_kai<255){
						anime_i = 9;
				    	anime_kai+=5;
						anime_f--;
				    }else{
				    	anime_i = 6;
				    	anime_kai=0;
				    	
				    	try{
							image_ue[0] = null;
					    	image_ue[0] = get_file("anime_rend");
				    	}catch(Exception e){
				    	}
						cur_x = cen_x-400;
						cur_y = cen_y-240;
						anime_px = 0;
						anime_py = 0;
						anime_hx = 800;
						anime_hy = 480;	
						next_f = anime_f+1;
						anime_f = 2520;
				    }
				  break;
			  case 677:
				    fade_f = 1;
		    		anime_i = 6;
			    break;
	    	case 678:
				if(fade_f==0){
					stop_sound();
					sentaku    = 0;
					anime_bk   = 0;
					event_sp = 47;
					// Return with event_sp = 47 and rev_kido cleared.
					rev_kido = 0;
					item_st    = 0; //状態戻す
					m_wait     = 0;
					senario_no = 0; //シナリオ番号
					sleep_time =  1000;
				}else{
					anime_f--;
		    		anime_i = 6;
				}
				break;

	    	case 2001:
				if(fade_f==0){
					anime_kai=0;
				}else{
					anime_f--;
				}
				break;
	    	case 2002:
				// This waits 3 repeat ticks (anime_kai 0 to 2) before the hand-over.
				if(anime_kai>2){
					anime_kai=0;
					// Uses yoyaku_haikei and yoyaku_talk, which must already be set when a
					// sequence enters this path.
					haikei_s = yoyaku_haikei;
					page     = yoyaku_talk;
					event_sp = 2;
				}else{
					anime_kai++;
					anime_f--;
				}
				break;
				/////////////////////////////////////////////////
				//アニ・ページ分岐
				/////////////////////////////////////////////////
	    	case 2501:
				// The subroutine waits for the line's fade-in to finish, then sets anime_wait = 1.
				// anime_bk is re-applied on every tick because anime_i is cleared at the top of
				// each call.
				if(font_fade==0){
					anime_wait = 1;
					anime_cur = 1;
					if(anime_bk>0){
						anime_i = anime_bk;
					}
				}else{
					if(anime_bk>0){
						anime_i = anime_bk;
					}
					anime_f--;
				}
				break;
	    	case 2502:
				// Holds until anime_wait is back to 0, then starts the fade-out (font_fade = 30).
				if(anime_wait==0){
					anime_cur = 0;
					font_fade = 30;
					if(anime_bk>0){
						anime_i = anime_bk;
					}
				}else{
					if(anime_bk>0){
						anime_i = anime_bk;
					}
					anime_f--;
				}
				break;
	    	case 2503:
				if(font_fade==0){
					// next_f-1 is used so that the next call's increment lands exactly on next_f.
					anime_f = next_f-1;
					if(anime_bk>0){
						anime_i = anime_bk;
					}
				}else{
					if(anime_bk>0){
						anime_i = anime_bk;
					}
					anime_f--;
				}
				break;
				
	    	case 2511:
				// 2511 and 2512 do the same as 2521 and 2522 but keep anime_i 1.
				anime_wait = 1;
				anime_cur = 0;
				anime_i = 1;
				break;
	    	case 2512:
				if(anime_wait==0){
					anime_cur = 0;
					anime_f = next_f-1;
					anime_i = 1;
				}else{
					anime_i = 1;
					anime_f--;
				}
				break;
				
	    	case 2521:
				// This is entered by setting anime_f = 2520. It sets anime_wait = 1, and 2522
				// returns to next_f once anime_wait is 0 again.
				anime_wait = 1;
				anime_cur = 0;
				anime_i = 6;
				break;
	    	case 2522:
				if(anime_wait==0){
					anime_cur = 0;
					anime_f = next_f-1;
					anime_i = 6;
				}else{
					anime_i = 6;
					anime_f--;
				}
				break;
	    	}
	    }
		
		//二択の選択肢テキストをページごとに格納
		void nitaku()	{
		// Only slots 0 and 1 are written. Pages not listed here leave serifu unchanged.
		switch(page){
		case 54:
			serifu[0] = "问一下详情吧。";
			serifu[1] = "绝对不问！";
			break;
		case 97:
			serifu[0] = "大叫我是犯人！";
			serifu[1] = "问犯人的特徴";
			break;
		case 458:
			serifu[0] = "问是厕所么？";
			serifu[1] = "说机灵的台词";
			break;
		case 903:
			serifu[0] = "交给我吧！";
			serifu[1] = "悠里…拜托。";
			break;
		case 1605:
			serifu[0] = "准备完毕。走吧！";
			serifu[1] = "没做好心理准备…";
			break;
		case 2644:
			serifu[0] = "抓到你了！";
			serifu[1] = "稍微看看情况吧…";
			break;
		case 2654:
			serifu[0] = "路过的人！";
			serifu[1] = "闪太一侦探";
			break;
		case 2663:
			serifu[0] = "你是跟踪狂吧？";
			serifu[1] = "监视你好久了";
			break;
		case 2667:
			serifu[0] = "试着瞎掰名字";
			serifu[1] = "说决定性的证据う";
			break;
		case 2680:
			serifu[0] = "展示手机链";
			serifu[1] = "说在公园摔倒的事";
			break;
		case 2693:
			serifu[0] = "我亲眼看到了哦";
			serifu[1] = "展示手机链！";
			break;
		case 2704:
			serifu[0] = "直球决胜负！";
			serifu[1] = "回旋进攻！";
			break;
		case 2714:
			// garimoko == 4 is checked first, so it wins even when log_tomo > 0 and log_end == 3
			// also hold.
			if(garimoko==4)	{
				serifu[0] = "萌到底吧？";
			}
			else if(log_tomo>0 && log_end==3)	{
				serifu[0] = "登峰造极吧？";
			}
			else	{
				serifu[0] = "自首…吧？";
			}
			serifu[1] = "把你带警察局去！";
			break;
		case 2904:
			serifu[0] = "等等…再看看情况";
			serifu[1] = "哈哈抓住你了！";
			break;
		case 2928:
			serifu[0] = "我错了…";
			serifu[1] = "住口！变态跟踪狂！";
			break;
		case 2978:
			serifu[0] = "证据就是这条手机链";
			serifu[1] = "有目击者哦！";
			break;
		case 2987:
			serifu[0] = "你的指纹在上面？";
			serifu[1] = "我问过店长了哦？";
			break;
		case 3009:
			serifu[0] = "我刚刚看见了哦？";
			serifu[1] = "在公园摔倒了吧？";
			break;
		case 5558:
			serifu[0] = "邀请京介";
			serifu[1] = "不邀请";
			break;
		case 5653:
			serifu[0] = "没事吧！？";
			serifu[1] = "我的红！";
			break;
		case 5710:
			serifu[0] = "想和你一起去演唱会！";
			serifu[1] = "我想成为你的红！";
			break;
		case 5734:
			serifu[0] = "去极游戏厅";
			serifu[1] = "追贵妇人（樱井）";
			break;
		case 5775:
			serifu[0] = "去定食屋『美味盛亭』";
			serifu[1] = "走昨天的路线去『极』";
			break;
		case 5832:
			serifu[0] = "经由高级咖啡厅去";
			serifu[1] = "经由图书馆去";
			break;
		case 5853:
			serifu[0] = "昨天没事吧？";
			serifu[1] = "我、我还有事就先告辞了！";
			break;
		case 5922:
			serifu[0] = "不和京介会合一个人去";
			serifu[1] = "去图书馆和京介会合";
			break;
		case 6009:
			serifu[0] = "";
			serifu[1] = "";
			break;
		case 6010:
			serifu[0] = "";
			serifu[1] = "";
			break;
		case 6117:
			serifu[0] = "下跪道歉";
			serifu[1] = "全力奔跑逃走";
			break;
		case 6148:
			serifu[0] = "绅士般的许诺";
			serifu[1] = "腌姜姿势许诺";
			break;
		case 6212:
			serifu[0] = "拒绝樱井的邀请";
			serifu[1] = "接受樱井的邀请";
			break;
		case 6297:
			serifu[0] = "去邀请樱井";
			serifu[1] = "就这样进会场";
			break;
		case 6459:
			serifu[0] = "老实说摔倒的事";
			serifu[1] = "被怀疑了逃跑";
			break;
		}
		}
		
/****************************************/
//ページごとの復帰処理
/****************************************/
	void hukki(){
		// Pages not listed return with no state change. Some cases send page back to an earlier
		// page (3000 to 2954, 2459 to 98). Others keep page and only set fade and animation state.
		switch(page){
		case 567:
			stop_sound();
			fade_f = 1;
			page = 568;
			event_sp = 6;
			anime_f = 150;
			break;
		case 680:
			stop_sound();
			haikei_s = 1;  
			page = 681;
			game_flag = 5;
			fade_f =1;
			break;
		// page is not reassigned here, unlike 567 and 680, so the current page stays as it is.
		case 1976:
			stop_sound();
			fade_f = 1;
			event_sp = 6;
			anime_f = 199;
			break;
		case 1639:
		case 5876:
		case 5931:
		case 5792:
		case 5838:
		case 5866:
		case 5990:
		case 6082:
		case 6244:
		case 6270:
		case 6431:
		case 6542:
		case 6557:
		case 6573:
		case 6580:
		case 6611:
		case 6635:
		case 6661:
		case 6698:
		case 6747:
		case 6750:
		case 6830:
			fade_f = 1;
			event_sp = 6;
			anime_f = 2000;
			break;
		case 2965:
			page = 2946;
			break;
		case 2917:
			// Same sequence as 2940, 2961 and 3088: stop_sound() runs first, then sound_s = 10 is
			// set before get_sound(). Keep these four cases in step.
			stop_sound();
			fade_f=1;
			sound_s =10;
			get_sound();
			event_sp=6;
			anime_f=400;
			break;
		case 2940:
			stop_sound();
			fade_f=1;
			sound_s =10;
			get_sound();
			event_sp=6;
			anime_f=400;
			break;
		case 2961:
			stop_sound();
			fade_f=1;
			sound_s =10;
			get_sound();
			event_sp=6;
			anime_f=400;
			break;
		case 3088:
			stop_sound();
			fade_f=1;
			sound_s =10;
			get_sound();
			event_sp=6;
			anime_f=400;
			break;
		case 3000:
			page = 2954;
			break;
		case 3020:
			page = 2954;
			break;
		case 3025:
			page = 2953;
			break;
		case 3044:
			page = 2953;
			break;
		case 3064:
			page = 2953;
			break;	
		case 2650:
			page = 2651;
			fade_f = 1;
			haikei_s = 9;
			game_flag =6;			
			break;
		case 2783:
			stop_sound();
			fade_f=1;
			event_sp=6;
			anime_f=449;
			break;
		case 2824:
			stop_sound();
			fade_f=1;
			event_sp=6;
			anime_f=530;
			break;
		case 2888:
			stop_sound();
			fade_f=1;
			event_sp=6;
			anime_f=540;
			break;
		case 2459:
			page = 98;
			break;
		case 2629:
			stop_sound();
	    	fade_f = 1;
	    	game_flag =12;
			break;	
			
		case 2440:
			page = 55;
			break;
		case 2486:
			page = 905;
			break;
		case 6336:
			sound_s = 13;
			get_sound();
			page = 6337;
			break;
			
			case 6249:
				fade_f=1;
				event_sp=6;
				anime_f=580;
				break;
				
			case 5589:
			case 5617:
				page = 5630;
				break;
			case 5926:
			page = 6630;
			break;
			case 5744:
			case 6833:
				fade_f=1;
				event_sp=6;
				anime_f=570;
				break;
				
			case 5916:
				// Only senario_mini[0] == 1 leads to 5920. Any other value, including the initial
				// 0, goes to 5925.
				if(senario_mini[0]==1)	{
					page = 5920;
				}
				else	{
					page = 5925;
				}
			break;
			// 6297 also has choice texts in nitaku(), so the same page offers a choice and is
			// redirected here to 6800.
			case 6297:
				page = 6800;
			break;
				
			case 6377:
				fade_f=1;
				event_sp=6;
				anime_f=590;
				break;
			case 6404:
				fade_f=1;
				event_sp=6;
				anime_f=600;
				break;	
			case 6487:
				fade_f=1;
				event_sp=6;
				anime_f=610;
				break;
			case 6521:
				fade_f=1;
				event_sp=6;
				anime_f=620;
				break;
			case 6559:
				page = 5877;
				break;
			case 6616:
				page = 5882;
				break;
			case 6669:
				fade_f=1;
				event_sp=6;
				anime_f=630;
				break;
			case 6717:
				fade_f=1;
				event_sp=6;
				anime_f=640;
				break;
			case 6780:
				fade_f=1;
				event_sp=6;
				anime_f=650;
				break;
			case 6812:
				fade_f=1;
				event_sp=6;
				anime_f=660;
				break;
				
			
		}
	}
        /**
         * Acts only when g_status is 9 (resolve a choice), 1 (jump) or 3 (move); any other value
         * does nothing.
         */
        void senario(){			// シナリオ進行関数
    		
    		if(g_status==9){
    			// 選択肢(sentaku)の結果で次pageを決める
    			switch(page){
		    		// Only sentaku 0 takes the first branch; any other value, negatives included,
		    		// takes the else branch. A page that is not listed keeps its value and is
		    		// still reloaded below.
		    		case 54:
		    				if(sentaku==0){page=55;}
		    				else{page=2430;}
		    			break;
		    		case 97:
		    				if(sentaku==0){page=2450;}
		    				else{page=98;}
		    			break;			
		    		// special_ev is set to 1 only on this branch. The log check in the move step
		    		// needs special_ev below 3, so 1 still allows it.
		    		case 458:
		    				if(sentaku==0){page=459;}
		    				else{special_ev=1;page=2460;}		// 2460へ飛ぶ
		    			break;	
		    		case 903:
		    				if(sentaku==0){page=904;}
		    				else{page=2480;}
		    			break;
		    		case 1605:
		    				if(sentaku==0){page=2611;}		// 2611へ飛ぶ
		    				else{
		    					// item_page is recorded before jumping to 2445. Page 1600 is also
		    					// the page that the jump step sends to this choice page, 1605.
		    					item_page=1600;
		    					page=2445;}
					break;
					
		    		case 2644:
		    				if(sentaku==0){page=2645;}
		    				else{page=2900;}
		    				break;
		    		case 2654:
		    				if(sentaku==0){page=2920;}
		    				else{page=2655;}
		    			break;  
		    		case 2663:
		    				if(sentaku==0){page=2965;}
		    				else{page=2664;}
		    			break;
		    		case 2667:
		    				if(sentaku==0){page=2668;}
		    				else{page=2970;}
		    			break;
		    		case 2680:
		    				if(sentaku==0){page=2980;}
		    				else{page=2681;}
		    			break;
		    		case 2693:
		    				if(sentaku==0){page=3021;}
		    				else{page=2694;}
		    			break;
		    		case 2704:
		    				if(sentaku==0){page=3050;}
		    				else{page=2705;}
		    			break;
		    		case 2714:
		    				// The order of these tests matters. garimoko equal to 4 wins over the
		    				// log check. Within this method, log_end reaches 3 only in the move
		    				// step at senario_no 20.
		    				if(sentaku==0){
		    					if(garimoko==4){page=2830;}
		    					else if(log_tomo>0&&log_end==3){page=2797;}
		    					else{page=2715;}
		    				}
		    				else{page=3070;}
		    			break;
		    		case 2904:
		    				if(sentaku==0){page=2905;}
		    				else{page=2645;}
		    			break;
		    		case 2928:
		    				if(sentaku==0){page=2929;}
		    				else{page=2945;}
		    			break;
		    			
		    		case 2978:
		    				if(sentaku==0){page=2980;}
		    				else{page=3001;}
		    				break;
		    		case 2987:
		    				if(sentaku==0){page=2988;}
		    				else{page=3030;}
		    			break;
		    			
		    		case 3009:
		    				if(sentaku==0){page=3021;}
		    				else{page=3010;}				// 3010へ
		    			break;	

		    		// senario_mini flags are set only on the listed branch and never cleared in
		    		// this method. Indices 0 to 6 of the ten slots are used.
		    		case 5558:
		    				if(sentaku==0){page=5570;senario_mini[0]=1;}	// page5570へ
		    				else{page=5600;}
		    			break;
		    		
		    		case 5653:
		    				if(sentaku==0){page=5660;}				// 5660へ
		    				else{page=6380;}						// 6380へ
		    			break;
		    			
		    		case 5710:
		    				if(sentaku==0){page=6420;}				// 6420へ
		    				else{page=5720;senario_mini[1]=1;}
		    			break;
		    		
		    		case 5734:
		    				if(sentaku==0){page=5740;senario_mini[2]=1;}
		    				else{page=6820;}						// 6820へ
		    			break;
		    		
		    		case 5775:
		    				if(sentaku==0){page=5790;senario_mini[3]=1;}
		    				else{page=6540;}						// 6540へ
		    			break;

		    		case 5832:
		    				if(sentaku==0){page=6570;}				// 6570へ
		    				else{page=5836;}
		    			break;
		    		
		    		case 5853:
		    				if(sentaku==0){page=6600;}				// 6600へ
		    				else{page=5860;senario_mini[4]=1;}
		    			break;
		    		
		    		case 5922:
		    				if(sentaku==0){page=6630;}				// 6630へ
		    				else{page=5930;senario_mini[5]=1;}
		    			break;

		    		// 6008, 6009 and 6010 lead to the same pages as 5558 but leave senario_mini[0]
		    		// untouched.
		    		case 6008:
		    				if(sentaku==0){page=5570;}				// page5570へ
		    				else{page=5600;}
		    			break;
		    			
		    		case 6009:
		    				if(sentaku==0){page=5570;}				// page5570へ
		    				else{page=5600;}
		    			break;
		    			
		    		case 6010:
		    				if(sentaku==0){page=5570;}
		    				else{page=5600;}						// page5600へ
		    			break;
		    			
		    		case 6117:
		    				if(sentaku==0){page=6120;}				// page6120へ
		    				else{page=6680;}
		    			break;	

		    		case 6148:
		    				if(sentaku==0){page=6718;}				// 6718へ
		    				else{page=6150;}						// 6150へ
		    			break;
		    			
		    		case 6212:
		    				if(sentaku==0){page=6220;senario_mini[6]=1;}
		    				else{page=6751;}						// 6751へ
		    			break;	
		    			
		    		case 6297:
		    				if(sentaku==0){page=6310;}				// page6310へ
		    				else{page=6800;}
		    				break;
		    		case 6459:
		    				if(sentaku==0){page=6470;}				// 6470へ
		    				else{page=6500;}						// 6500へ
		    				break;
		    		
			    }
    			// page must be final before this call because the new value is passed in. Keep the
    			// two loads in this order.
    			d_yomikomi(page);// Dsenarioデータ読み込み（次pageへ）
            	yomikomi();		// senarioデータ読み込み
    			// g_status returns to 0, and no branch handles 0, so further calls do nothing
    			// until it is set to 9, 1 or 3 again.
    			m_wait=0;
            	sankaku=0;
            	g_status=0;
    		}	
    		
    		
    		else if(g_status==1){	// 現在のpageから次のpageとシナリオ番号を判定
    			// Several source pages fold into one target. A target that appears among its own
    			// sources, such as 1610, 130, 135 or 180, stays where it is. An unlisted page is
    			// left unchanged but is still reloaded.
    			switch(page){
	    			case 74:
	    					page=75;
	    				break;
	    			case 84:
	    					// senario_no changes together with page, and the move step chooses
	    					// destinations from senario_no.
	    					senario_no=1;page=85;
	    				break;
	    			case 123:
	    			case 1610:
	    					page=1610;
	    				break;
	    			// 127 and 1614 both resolve to 127, so page 127 does not advance here.
	    			case 127:
	    			case 1614:
	    					page=127;
	    				break;
	    			case 129:
	    			case 130:
	    					page=130;
	    				break;
	    			case 134:
	    			case 135:
	    					page=135;
	    				break;
	    			case 145:
	    					senario_no=3;page=150;
	    				break;
	    			case 174:
	    			case 180:
	    					page=180;
	    				break;
	    			case 185:
	    					page=187;
	    				break;
	    			case 190:
	    					page=191;
	    				break;
	    			case 200:
							page=201;
	    				break;
	    			case 208:
	    					page=210;
	    				break;
	       			case 223:
	       			case 228:
	    					page=225;senario_no=4;
	    				break;
	       			case 230:
	    			case 234:
	    					page=231;
	    				break;
	       			case 240:
	    			case 248:
	    					page=245;
	    				break;
	       			case 250:
	    			case 254:
	    					page=251;
	    				break;
	        		case 260:
	        		case 262:
	    					page=261;
	    				break;
	        		case 277:
	        		case 282:
	    					page=285;senario_no=6;
	    				break;
	        		case 305:
	        		case 312:
	        		case 314:
	    					page=313;
	    				break;
	       			case 320:
	       			case 331:
	    					page=325;
	    				break;
	       			case 421:
	    			case 430:
	    			case 435:
	       					page=431;
	    				break;
	       			case 440:
	       					page=441;senario_no=8;
	    				break;
	       			case 463:
	       			case 465:
	       			case 470:
	       			case 2473:
	    					page=466;
	    				break;
	       			case 476:
	       			case 485:
	    					page=480;
	    				break;
	       			case 511:
	       			case 516:
	       			case 525:
	    					page=520;
	    				break;
	       			case 530:
	    			case 533:
	       					page=531;
	    				break;
	       			case 535:
	       			case 550:
	    					page=540;
	    				break;
	       			case 713:
	       			case 715:
	       			case 723:
	    					page=720;
	    				break;
	        		case 725:
	        		case 734:
	        				page=730;
	    				break;
	       			case 740:
	       			case 749:
	       					page=745;
	    				break;
	       			case 755:
	       			case 763:
	       					page=760;
	    				break;
	       			case 771:
	       					page=775;
	    				break;
	       			case 773:
	       			case 790:
	       					page=772;
	    				break;
	       			case 805:
	       			case 867:
	       			case 875:
	       					page=870;
	    				break;
	       			case 807:
	    			case 809:
	       					page=808;
	    				break;
	       			case 810:
	       			case 817:
	    					page=815;
	    				break;
	    			case 821:
	       					page=825;
	       			// Only 10→11 and 12→13 advance here; other senario_no values are kept. For
	       			// example, page 821 with senario_no 10 gives page 825 and senario_no 11. A
	       			// later move with ido_c 1 then goes to 855 instead of 820.
	       			if(senario_no==10){senario_no=11;
	       			}
	       			else if(senario_no==12){senario_no=13;}
	    				break;
	       			case 848:
	       			case 856:
	       			case 861:
	       					page=860;
	    				break;
	       			
	       			case 880:
	       			case 888:
	       					page=885;
	    					senario_no=14;
	    				break;
	       			case 890:
	       			case 897:
	       					page=895;
	    				break;
	      			case 922:
	      			case 925:
	    			case 932:
	    					page=930;
	    				break;
	       			case 935:
	    			case 944:
				       		page=940;
				       	break;
	    			case 950:
	    			case 956:
	    					page=955;
	    				break;
	       			case 961:
	    			case 975:
	    					page=965;
	    				break;
					case 980:
					case 990:
	    					page=985;
	    				break;
					case 1001:
					case 1015:
	    					page=1005;
	    				break;
					case 1020:
					case 1030:
	    					page=1025;
	    				break;
					case 1027:
					case 1122:
	    					page=1125;
	    				break;
	       			case 1041:
	       					senario_no=16;
	       					page=1045;
	    				break;
	    			case 1054:
	    			case 1061:
	    			case 1067:
	       					page=1065;
	    				break;
	    			case 1131:
	    			case 1142:
	    					page=1135;
	    				break;
					case 1145:
	    			case 1153:
	    					page=1150;
	    				break;	
	    			case 1155:
	    			case 1161:
	       					page=1160;
	    				break;
	    			case 1166:
	    			case 1177:
	       					page=1170;
	    				break;
					case 1180:
					case 1189:
	    					page=1185;
	    				break;
					case 1253:
	    			case 1262:
	    			case 1270:
					    	page=1265;
					    break;
					case 1275:
					case 1283:
	    					page=1280;
	    				break;	
	    			case 1290:
	    			case 1296:
	    					page=1295;
	    				break;
	    			case 1300:
	    			case 1310:
	    					page=1305;
	    				break;
	    			case 1315:
	    			case 1323:
	       					page=1320;
	    				break;
	    			case 1326:
	    			case 1337:
	       					page=1330;
	    				break;
	    			case 1340:
	    			case 1350:
	       					page=1345;
	    				break;
	    			case 1441:
	    			case 1445:
	    			case 1453:
	    			case 1649:
	    					page=1450;
	    				break;	
	    			case 1455:
	    			case 1462:
	    			case 1756:
	    					page=1460;
	    				break;
	    			case 1465:
	      			case 1473:
	       					page=1470;
	    				break;
	    			case 1475:
	    			case 1484:
	    					page=1480;
	    				break;
	    			case 1486:
	    			case 1493:
	 					page=1490;
	 				break;
	    			case 1495:
	    			case 1505:
					       	page=1500;
					   break;
	    			case 1535:
					case 1540:
	    			case 1549:
	    					page=1545;
	    				break;
	   				case 1551:
	   					senario_no=21;
	    					page=1555;
	    				break;
	    			case 1587:
					case 1591:
	    			case 1596:
					       	page=1595;
					   break;
				// 1600 leads to 1605, which is handled as a choice in the g_status 9 step.
				case 1600:
					page=1605;
					break;
				case 2440:
					page=55;
					break;
	    			
    			}
    			d_yomikomi(page);// Dsenarioデータ読み込み（次pageへ）
            	yomikomi();		// senarioデータ読み込み
    			m_wait=0;
            	sankaku=0;
            	g_status=0;
    		}

    		else if(g_status==3){	// 移動先(ido_c)とシナリオ番号で次pageと背景を決める
				// ido_c is handled from 0 to 6. Any other value sets neither page nor background,
				// but the page is still reloaded and the state reset.
				// If senario_no is not listed for this ido_c, page keeps its value. The
				// background is still set and the page is reloaded. For example, ido_c 3 with
				// senario_no 0 stays on the current page.
				switch(ido_c){
				case 0:
					switch(senario_no){
					case 0:case 1:case 2:
							page=128;				
						break;
					case 3:
							page=200;				
						break;
					case 4:case 5:
							page=260;				
						break;
					case 6:
							page=320;				
						break;
					case 7:
							page=440;				
						break;
					case 8:
    						page=465;				
						break;
					// senario_no advances from 9 to 10 here, so later moves use the destinations
					// for 10.
					case 9:
							senario_no=10;
							page=560;				
						break;
					case 10: case 11: case 12:
							page=715;		
							break;
					case 13: case 14:
							page=880;				
						break;
					case 15: case 16:
							page=935;				
						break;
					case 17:
							page=1122;				
						break;
					case 18:
							page=1275;
						break;
					case 19:
						page=1455;				
						break;
					// This branch can fire only once: it requires log_end to be 2 and then sets it
					// to 3. Once log_end is 3, the choice at page 2714 can lead to 2797.
					case 20:
							if(log_tomo>0&&log_end==2
									&&garimoko<4&&special_ev<3){			
								page=1720;
								log_end=3;
								}
							else{page=1455;}				
							break;	
					case 21:
							page=1600;
							break;		
					}
					// haikei_s follows ido_c as 0→1, 1→2, 2→3, 3→4, but 4→8, 5→6 and 6→7, so it
					// cannot be computed as ido_c plus one.
					haikei_s=1;	// 背景
					get_haikei();	// 背景判定
					break;
				case 1:
					switch(senario_no){
					case 0: case 1:
							page=1611;				
						break;
					case 2:
							page=136;				
						break;
					case 3: case 4: case 5: case 6:
							page=229;				
						break;
					case 7: case 8:
							page=475;				
						break;
					case 9:
							page=515;				
						break;
					case 10: case 12:
							page=820;				
						break;
					case 11: case 13: case 14:
							page=855;				
						break;
					case 15: case 16:
							page=960;				
						break;
					case 17:
							page=1130;				
						break;
					case 18: case 19:
							page=1300;				
						break;
					case 20:
							page=1550;				
						break;
					case 21:
							page=1590;
						break;	
					}	
					haikei_s=2;	// 背景
					get_haikei();	// 背景判定
					break;
				case 2:
					switch(senario_no){
					case 0: case 1:
							page=131;				
						break;
					case 2:
							page=186;				
						break;
					case 3: case 4:
							page=240;				
						break;
					case 5:
							page=280;				
						break;
					case 6:
							page=310;				
						break;
					case 7:case 8:
							page=430;				
						break;
					case 9:
							page=530;				
						break;
					case 10: case 11: case 12: case 13: case 14:
							page= 725;
						break;
					case 15: case 16:
							page=950;	
						break;
					case 17:
							page=1145;
						break;	
					case 18:
							page=1290;				
						break;						
					case 19:
					case 20:
					case 21:
							page=1465;				
						break;
					}
					haikei_s=3;	// 背景
					get_haikei();	// 背景判定
					break;
				case 3:
					switch(senario_no){
					case 3: case 4: case 5: case 6: case 7: case 8:
							page=250;
						break;
					case 9:
							page=535;
						break;
					case 10: case 11: case 12: case 13: case 14:
							page=740;				
						break;
					case 15: case 16:
							page=980;
						break;
					case 17:
							page=1155;
						break;
					case 18:
							page=1315;
						break;						
					case 19:
					case 20:
					case 21:
							page=1475;				
						break;
					}
					haikei_s=4;	// 背景
					get_haikei();	// 背景判定
					break;
				case 4:
					switch(senario_no){
					case 10: case 11: case 12: case 13: case 14:
							page=810;
						break;
					case 15: case 16:
							page=1020;
						break;
					case 17:
							page=1180;
						break;
					case 18:
					case 19:
							page=1340;
							
						break;
					case 20:
					case 21:
							page=1540;				
						break;
					}
					haikei_s=8;	// 背景
					get_haikei();	// 背景判定
					break;
				case 5:
					switch(senario_no){
					case 10: case 11: case 12: case 13:
							page=755;				
						break;
					case 14:
							page= 890;				
						break;
					case 15: case 16:
							page=925;				
						break;
					// senario_no advances from 17 to 18 together with the jump to 1190.
					case 17:
					senario_no=18;
						page=1190;
						break;	
					case 18:
							page=1260;
						break;	
					case 19:
					case 20:
					case 21:					
							page=1445;
						break;
					}
					haikei_s=6;	// 背景
					get_haikei();	// 背景判定
					break;
				case 6:
					switch(senario_no){
					case 10:	case 11:
							page=770;				
						break;
					case 12:	case 13:
					case 14:
							page= 865;				
						break;
					case 15: case 16:
							page=1000;
						break;
					case 17:
							page=1165;
						break;
					case 18:
							page=1325;
						break;	
					case 19:
					case 20:
						case 21:
							page=1485;
						break;
					}
					haikei_s=7;	// 背景
					get_haikei();	// 背景判定
					break;
				}
				d_yomikomi(page);// Dsenarioデータ読み込み（次pageへ）
            	yomikomi();		// senarioデータ読み込み
            	// Only the move step resets senario_char, sets kirikae_b to 1 and calls
            	// get_softkey(2). The jump and choice steps leave these alone.
            	senario_char=0;
            	kirikae_b=1;
            	m_wait=0;
            	sankaku=0;
            	g_status=0;
            	get_softkey(2);
    		}
        }

		/**
		 * タッチ位置を調べ、セリフ表示またはページ移動を決める処理
		 */
		void siraberu_check() {
			int x, y;

			// Hits only ever fill serifu[0] and serifu[1]. serifu[2] stays empty after this clear,
			// and serifu[3] is not touched here.
			serifu[0] = "";
			serifu[1] = "";
			serifu[2] = "";

			// 3 is the fallback. It survives when no rectangle matches or when genzai is outside 0
			// to 6.
			sira_no = 3;

			//判定用に少しずらした座標
			x = cur_x + 15;
			y = cur_y + 5;

			// Each scene is an else-if chain with inclusive bounds, and the first matching
			// rectangle wins. Smaller parts must stay above the larger shapes that enclose them.
			// Example: a cursor at (cen_x-30, cen_y-64) becomes (cen_x-15, cen_y-59) after the
			// offset. That hits the first eye rectangle in scene 0 before the face rectangle that
			// also contains it.
			if (genzai == 0) {
				// Rectangles guarded by f_char != 0 belong to the figure in front. When f_char is
				// 0 they are skipped, and the tap falls through to the background rectangles
				// further down.
				if (x >= cen_x - 22 && x <= cen_x - 6 && y >= cen_y - 66 && y <= cen_y - 52 && f_char != 0) {
					serifu[0] = "眼睛瞪圆了";
					serifu[1] = "盯着我。";
					sira_no = 2;
				} else if (x >= cen_x + 1 && x <= cen_x + 19 && y >= cen_y - 66 && y <= cen_y - 52 && f_char != 0) {
					serifu[0] = "眼睛瞪圆了";
					serifu[1] = "盯着我。";
					sira_no = 2;
				} else if (x >= cen_x - 11 && x <= cen_x + 9 && y >= cen_y - 45 && y <= cen_y - 35 && f_char != 0) {
					serifu[0] = "长着一张可爱的";
					serifu[1] = "小嘴。";
					sira_no = 2;
				} else if (x >= cen_x - 19 && x <= cen_x + 21 && y >= cen_y - 109 && y <= cen_y - 69 && f_char != 0) {
					serifu[0] = "一缕柔顺的金发";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 25 && x <= cen_x + 19 && y >= cen_y - 71 && y <= cen_y - 39 && f_char != 0) {
					// This face rectangle encloses both eye rectangles above. It is reached only
					// when the tap missed the eyes.
					serifu[0] = "长着可爱脸蛋的";
					serifu[1] = "小姑凉";
					sira_no = 2;
				} else if (x >= cen_x - 9 && x <= cen_x + 5 && y >= cen_y - 39 && y <= cen_y - 28 && f_char != 0) {
					serifu[0] = "什么？";
					serifu[1] = "下巴怎么了？";
					sira_no = 2;
				} else if (x >= cen_x - 39 && x <= cen_x + 35 && y >= cen_y - 85 && y <= cen_y - 41 && f_char != 0) {
					serifu[0] = "非常柔软的";
					serifu[1] = "毛质";
					sira_no = 2;
				} else if (x >= cen_x - 13 && x <= cen_x + 8 && y >= cen_y - 33 && y <= cen_y - 15 && f_char != 0) {
					serifu[0] = "细长的";
					serifu[1] = "脖子";
					sira_no = 2;
				} else if (x >= cen_x - 8 && x <= cen_x + 4 && y >= cen_y - 9 && y <= cen_y + 1 && f_char != 0) {
					serifu[0] = "带着闪闪发亮的";
					serifu[1] = "星型项链☆";
					sira_no = 2;
				}  else if (x >= cen_x - 18 && x <= cen_x + 10 && y >= cen_y - 7 && y <= cen_y + 1 && f_char != 0) {
					serifu[0] = "难、难道你也是";
					serifu[1] = "锁骨控…！？";
					sira_no = 2;
				} else if (x >= cen_x - 10 && x <= cen_x + 12 && y >= cen_y + 6 && y <= cen_y + 36 && f_char != 0) {
					serifu[0] = "纤细的双手。";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 12 && x <= cen_x - 4 && y >= cen_y + 12 && y <= cen_y + 32 && f_char != 0) {
					serifu[0] = "纤细的双手。";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 37 && x <= cen_x - 13 && y >= cen_y + 25 && y <= cen_y + 55 && f_char != 0) {
					serifu[0] = "小子！";
					serifu[1] = "看哪呢！";
					sira_no = 2;
				} else if (x >= cen_x + 17 && x <= cen_x + 30 && y >= cen_y + 21 && y <= cen_y + 40 && f_char != 0) {
					serifu[0] = "小心流出！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 21 && x <= cen_x + 27 && y >= cen_y + 40 && y <= cen_y + 50 && f_char != 0) {
					serifu[0] = "小心流出！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 27 && x <= cen_x + 16 && y >= cen_y + 17 && y <= cen_y + 84 && f_char != 0) {
					serifu[0] = "这细腰是";
					serifu[1] = "男人的浪漫";
					sira_no = 2;
				} else if (x >= cen_x - 19 && x <= cen_x + 11 && y >= cen_y + 106 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "那个，你想知道什么？";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 47 && x <= cen_x + 41 && y >= cen_y + 4 && y <= cen_y + 80 && f_char != 0) {
					// This large body rectangle overlaps many part rectangles above. It only
					// catches what they missed, so new parts must go above it.
					serifu[0] = "「樱井　千春」";
					serifu[1] = "这次的委托人";
					sira_no = 2;
				} else if (x >= cen_x - 49 && x <= cen_x + 27 && y >= cen_y + 80 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "「樱井　千春」";
					serifu[1] = "这次的委托人";
					sira_no = 2;
			  //アイテム　吉士面包
				} else if (x >= cen_x + 143  && x <= cen_x + 200 && y >= cen_y + 14 && y <= cen_y + 51) {
					// One-shot item pickup. The first tap stores the current page and jumps to
					// 2255. Once item_st is nonzero, including the later values 2, 3 and 4, the
					// same spot only shows lines.
					if (item_st == 0) {
						item_st = 1;
						item_page = page;
						page = 2255;
						sira_no = 1;
					} else {
						serifu[0] = "咯吱…";
						serifu[1] = "好吃的吉士面包";
						sira_no = 2;
					}
				} else if (x >= cen_x + 120 && x <= cen_x + 200 && y >= cen_y + 50 && y <= cen_y + 76) {
					serifu[0] = "被风吹的";
					serifu[1] = "左右摇晃的";
					sira_no = 2;
				} else if (x >= cen_x + 150 && x <= cen_x + 200 && y >= cen_y + 72 && y <= cen_y + 108) {
					serifu[0] = "吉士面包篮子";
					serifu[1] = "很不错吧？";
					sira_no = 2;
				} else if (x >= cen_x + 49 && x <= cen_x + 83 && y >= cen_y + 103 && y <= cen_y + 120 || x >= cen_x + 83 && x <= cen_x + 93 && y >= cen_y + 109 && y <= cen_y + 120) {
					// The hit area is two rectangles joined by ||, since && binds tighter. All
					// five conditions must hold for the jump. Setting log_end to 1 makes it happen
					// once; the scene 5 phone then requires log_end 1.
					if(log_end == 0 && skip_ok > 0 && senario_no >= 3 && senario_no <= 8 && log_tomo > 0) {
					        item_page = page;
					        page = 1670;
					        log_end = 1;
					        sira_no = 1;
					} else {
					        serifu[0] = "时运亨通的闪专用";
					        serifu[1] = "智能手机";
					        sira_no = 2;
					}
				} else if (x >= cen_x + 109 && x <= cen_x + 131 && y >= cen_y + 87 && y <= cen_y + 99) {
					serifu[0] = "苦瓜in蛋黄酱";
					serifu[1] = "本店招牌商品哦";
					sira_no = 2;
				} else if (x >= cen_x + 103 && x <= cen_x + 139 && y >= cen_y + 69 && y <= cen_y + 111) {
					serifu[0] = "这是菜单";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 84 && x <= cen_x + 98 && y >= cen_y + 48 && y <= cen_y + 68) {
					serifu[0] = "迷你迷你女子会";
					serifu[1] = "开幕了";
					sira_no = 2;
				} else if (x >= cen_x + 51 && x <= cen_x + 69 && y >= cen_y + 48 && y <= cen_y + 65) {
					serifu[0] = "我，为了将来当";
					serifu[1] = "飞行员说服中";
					sira_no = 2;
				} else if (x >= cen_x - 116 && x <= cen_x - 104 && y >= cen_y + 50 && y <= cen_y + 60) {
					serifu[0] = "一！一对";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 130 && x <= cen_x - 120 && y >= cen_y + 40 && y <= cen_y + 52) {
					serifu[0] = "约会对象";
					serifu[1] = "似乎不来";
					sira_no = 2;
				} else if (x >= cen_x + 143 && x <= cen_x + 200 && y >= cen_y - 68 && y <= cen_y - 16) {
					serifu[0] = "镇上最高建筑";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 83 && x <= cen_x - 69 && y >= cen_y + 8 && y <= cen_y + 22) {
					serifu[0] = "忽的";
					serifu[1] = "球场的予感";
					sira_no = 2;
				} else if (x >= cen_x + 44 && x <= cen_x + 82 && y >= cen_y - 12 && y <= cen_y + 12) {
					serifu[0] = "啾啾";
					serifu[1] = "发现鸟巢";
					sira_no = 2;
				} else if (x >= cen_x - 42 && x <= cen_x - 32 && y >= cen_y + 40 && y <= cen_y + 56) {
					serifu[0] = "会不会和我打招呼\n";
					serifu[1] = "\n";
					sira_no = 2;
				} else if (x >= cen_x - 32 && x <= cen_x - 20 && y >= cen_y + 40 && y <= cen_y + 62) {
					serifu[0] = "心扑通扑通的";
					serifu[1] = "怎么去搭话呢";
					sira_no = 2;
				} else if (x >= cen_x - 177 && x <= cen_x - 147 && y >= cen_y + 68 && y <= cen_y + 84) {
					// special_ev goes from 1 to 2 only while senario_no is 19 or less. Scene 5
					// looks for 2, so this tap must come first.
					if (senario_no <= 19 && special_ev == 1) {
						special_ev = 2;
						item_page = page;
						page = 2540;
						sira_no = 1;
					} else {
						serifu[0] = "坐立不安";
						serifu[1] = "有时会在树丛里";
						sira_no = 2;
					}
				}
			} else if (genzai == 1) {
				if (x >= cen_x - 22 && x <= cen_x - 6 && y >= cen_y - 66 && y <= cen_y - 52 && f_char != 0) {
					serifu[0] = "看到白猫。。";
					serifu[1] = "眼睛瞪圆了";
					sira_no = 2;
				} else if (x >= cen_x + 1 && x <= cen_x + 19 && y >= cen_y - 66 && y <= cen_y - 52 && f_char != 0) {
					serifu[0] = "盯着我。";
					serifu[1] = "眼睛瞪圆了";
					sira_no = 2;
				} else if (x >= cen_x - 11 && x <= cen_x + 9 && y >= cen_y - 45 && y <= cen_y - 35 && f_char != 0) {
					serifu[0] = "盯着我。";
					serifu[1] = "长着一张可爱的";
					sira_no = 2;
				} else if (x >= cen_x - 19 && x <= cen_x + 21 && y >= cen_y - 109 && y <= cen_y - 69 && f_char != 0) {
					serifu[0] = "小嘴。";
					serifu[1] = "一缕柔顺的金发";
					sira_no = 2;
				} else if (x >= cen_x - 25 && x <= cen_x + 19 && y >= cen_y - 71 && y <= cen_y - 39 && f_char != 0) {
					serifu[0] = "";
					serifu[1] = "长着可爱脸蛋的";
					sira_no = 2;
				} else if (x >= cen_x - 9 && x <= cen_x + 5 && y >= cen_y - 39 && y <= cen_y - 28 && f_char != 0) {
					serifu[0] = "小姑凉";
					serifu[1] = "什么？";
					sira_no = 2;
				} else if (x >= cen_x - 39 && x <= cen_x + 35 && y >= cen_y - 85 && y <= cen_y - 41 && f_char != 0) {
					serifu[0] = "下巴怎么了？";
					serifu[1] = "非常柔软的";
					sira_no = 2;
				} else if (x >= cen_x - 13 && x <= cen_x + 8 && y >= cen_y - 33 && y <= cen_y - 15 && f_char != 0) {
					serifu[0] = "毛质";
					serifu[1] = "细长的";
					sira_no = 2;
				} else if (x >= cen_x - 16 && x <= cen_x + 14 && y >= cen_y - 24 && y <= cen_y + 4 && f_char != 0) {
					serifu[0] = "脖子";
					serifu[1] = "蝴蝶结";
					sira_no = 2;
				} else if (x >= cen_x - 40 && x <= cen_x - 12 && y >= cen_y + 28 && y <= cen_y + 52 && f_char != 0) {
					serifu[0] = "禁止摆架子！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 48 && x <= cen_x - 38 && y >= cen_y - 6 && y <= cen_y + 32 && f_char != 0) {
					serifu[0] = "飘荡～";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 16 && x <= cen_x + 12 && y >= cen_y + 97 && y <= cen_y + 121 && f_char != 0) {
					serifu[0] = "嗯？";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 26 && x <= cen_x + 21 && y >= cen_y + 62 && y <= cen_y + 87 && f_char != 0) {
					serifu[0] = "就像和服一样";
					serifu[1] = "紧紧束着的腰带";
					sira_no = 2;
				} else if (x >= cen_x - 39 && x <= cen_x + 27 && y >= cen_y + 87 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "蓬松的裙子";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 8 && x <= cen_x + 2 && y >= cen_y  && y <= cen_y + 58 && f_char != 0) {
					serifu[0] = "解开这个纽扣的话";
					serifu[1] = "我会被逮捕吧";
					sira_no = 2;
				} else if (x >= cen_x + 40 && x <= cen_x + 60 && y >= cen_y - 10 && y <= cen_y + 30 && f_char != 0) {
					serifu[0] = "白皙美丽的双手";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 24 && x <= cen_x + 40 && y >= cen_y + 4 && y <= cen_y + 46 && f_char != 0) {
					serifu[0] = "这是菜单";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 14 && x <= cen_x + 32 && y >= cen_y + 30 && y <= cen_y + 54 && f_char != 0) {
					serifu[0] = "这是菜单";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 21 && x <= cen_x + 28 && y >= cen_y + 53 && y <= cen_y + 76 && f_char != 0) {
					serifu[0] = "纤长的手臂";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 40 && x <= cen_x + 38 && y >= cen_y - 9 && y <= cen_y + 77 && f_char != 0) {
					serifu[0] = "女服务生样子的";
					serifu[1] = "委托人";
					sira_no = 2;
				} else if (x >= cen_x - 186 && x <= cen_x - 168 && y >= cen_y - 116 && y <= cen_y - 102) {
					serifu[0] = "写着画家『玛巴利亚・";
					serifu[1] = "古普塔』";
					sira_no = 2;
				} else if (x >= cen_x - 173 && x <= cen_x - 161 && y >= cen_y - 82 && y <= cen_y - 64) {
					serifu[0] = "金髪营业员！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 179 && x <= cen_x - 165 && y >= cen_y - 64 && y <= cen_y - 42) {
					serifu[0] = "在卖东西啊";
					serifu[1] = "在谈事啊";
					sira_no = 2;
				} else if (x >= cen_x - 161 && x <= cen_x - 141 && y >= cen_y - 80 && y <= cen_y - 16) {
					serifu[0] = "认真，且戏剧性的";
					serifu[1] = "听着";
					sira_no = 2;
				} else if (x >= cen_x - 141 && x <= cen_x - 131 && y >= cen_y - 58 && y <= cen_y - 16) {
					serifu[0] = "大人的后背";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 143 && x <= cen_x - 129 && y >= cen_y - 88 && y <= cen_y - 68) {
					serifu[0] = "红眼镜集会";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 129 && x <= cen_x - 117 && y >= cen_y - 90 && y <= cen_y - 74) {
					serifu[0] = "红眼镜军团造访";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 115 && x <= cen_x - 105 && y >= cen_y - 88 && y <= cen_y - 62) {
					serifu[0] = "虽然是背面，她是";
					serifu[1] = "红眼镜军团的老大";
					sira_no = 2;
				} else if (x >= cen_x - 53 && x <= cen_x - 37 && y >= cen_y - 114 && y <= cen_y - 96) {
					serifu[0] = "特别简单";
					serifu[1] = "使心情平静的画";
					sira_no = 2;
				} else if (x >= cen_x + 45 && x <= cen_x + 77 && y >= cen_y - 48 && y <= cen_y - 22) {
					serifu[0] = "好可爱！";
					serifu[1] = "餐厅！";
					sira_no = 2;
				} else if (x >= cen_x + 47 && x <= cen_x + 79 && y >= cen_y - 18 && y <= cen_y - 8) {
					serifu[0] = "小孩名牌";
					serifu[1] = "５９８０元";
					sira_no = 2;
				} else if (x >= cen_x + 92 && x <= cen_x + 118 && y >= cen_y - 35 && y <= cen_y + 15) {
					serifu[0] = "出去吃饭都这么喧闹";
					serifu[1] = "小孩啊～看着弟弟";
					sira_no = 2;
				} else if (x >= cen_x + 74 && x <= cen_x + 86 && y >= cen_y + 7 && y <= cen_y + 16) {
					serifu[0] = "当然脚触不到地面";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 137 && x <= cen_x + 161 && y >= cen_y - 58 && y <= cen_y - 36) {
					serifu[0] = "看着菜单价格";
					serifu[1] = "不停发抖";
					sira_no = 2;
				} else if (x >= cen_x + 149 && x <= cen_x + 171 && y >= cen_y - 36 && y <= cen_y + 6) {
					serifu[0] = "些许忧伤的背影";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 133 && x <= cen_x + 154 && y >= cen_y - 33 && y <= cen_y - 14) {
					serifu[0] = "好像很想要";
					serifu[1] = "大杯冰淇淋";
					sira_no = 2;
				} else if (x >= cen_x + 65 && x <= cen_x + 92 && y >= cen_y - 100 && y <= cen_y - 65 && skip_ok > 0 && log_tomo > 0) {
					// No else follows this branch. Without skip_ok and log_tomo above 0 the tap
					// ends with the fallback text. No flag changes, so the jump repeats on every
					// tap.
					item_page = page;
					page = 1660;
					sira_no = 1;
				}
			} else if (genzai == 2) {
				if (x >= cen_x - 23 && x <= cen_x - 7 && y >= cen_y - 10 && y <= cen_y + 2 && f_char != 0) {
					serifu[0] = "不停的动";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 39 && x <= cen_x + 9 && y >= cen_y - 18 && y <= cen_y - 4 && f_char != 0) {
					serifu[0] = "孩子特有的";
					serifu[1] = "旺盛的好奇心";
					sira_no = 2;
				} else if (x >= cen_x - 37 && x <= cen_x + 3 && y >= cen_y - 26 && y <= cen_y - 16 && f_char != 0) {
					serifu[0] = "抽动";
					serifu[1] = "可以说是触角的眉毛";
					sira_no = 2;
				} else if (x >= cen_x - 58 && x <= cen_x - 48 && y >= cen_y - 9 && y <= cen_y + 11 && f_char != 0) {
					serifu[0] = "魔鬼啊！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 14 && x <= cen_x + 23 && y >= cen_y - 8 && y <= cen_y + 8 && f_char != 0) {
					serifu[0] = "耳垂好大啊";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 31 && x <= cen_x + 1 && y >= cen_y + 2 && y <= cen_y + 16 && f_char != 0) {
					serifu[0] = "无论几个吉士面包都能";
					serifu[1] = "装下的嘴巴";
					sira_no = 2;
				} else if (x >= cen_x - 42 && x <= cen_x - 10 && y >= cen_y - 37 && y <= cen_y - 27 && f_char != 0) {
					serifu[0] = "说到小鬼看帽子";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 10 && x <= cen_x + 26 && y >= cen_y - 47 && y <= cen_y - 13 && f_char != 0) {
					serifu[0] = "说到小鬼看帽子";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 43 && x <= cen_x + 55 && y >= cen_y - 5 && y <= cen_y + 7 && f_char != 0) {
					serifu[0] = "这个伤是淘气大王的证明！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 49 && x <= cen_x - 31 && y >= cen_y && y <= cen_y + 16 && f_char != 0) {
					serifu[0] = "战士的伤痕";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 48 && x <= cen_x + 12 && y >= cen_y - 21 && y <= cen_y + 25 && f_char != 0) {
					serifu[0] = "饭垣大辉";
					serifu[1] = "榜上有名的小鬼";
					sira_no = 2;
				} else if (x >= cen_x - 32 && x <= cen_x - 2 && y >= cen_y + 25 && y <= cen_y + 37 && f_char != 0) {
					serifu[0] = "饭垣大辉";
					serifu[1] = "榜上有名的小鬼";
					sira_no = 2;
				} else if (x >= cen_x - 88 && x <= cen_x + 51 && y >= cen_y - 8 && y <= cen_y + 34 && f_char != 0) {
					serifu[0] = "姿势不是很";
					serifu[1] = "性感";
					sira_no = 2;
				} else if (x >= cen_x - 28 && x <= cen_x + 2 && y >= cen_y + 56 && y <= cen_y + 84 && f_char != 0) {
					serifu[0] = "可爱小狗的";
					serifu[1] = "T恤";
					sira_no = 2;
				} else if (x >= cen_x - 22 && x <= cen_x - 1 && y >= cen_y + 102 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "露出了！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 72 && x <= cen_x + 40 && y >= cen_y + 30 && y <= cen_y + 56 && f_char != 0) {
					serifu[0] = "脏兮兮的袖子";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 53 && x <= cen_x + 27 && y >= cen_y + 43 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "不愧是淘气大王的风格";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 129 && x <= cen_x + 178 && y >= cen_y - 34 && y <= cen_y - 1) {
					serifu[0] = "光荣的";
					serifu[1] = "目标！";
					sira_no = 2;
				} else if (x >= cen_x + 26 && x <= cen_x + 46 && y >= cen_y - 104 && y <= cen_y - 83) {
					serifu[0] = "照亮着晚上的公园";
					serifu[1] = "Mr水晶玉";
					sira_no = 2;
				} else if (x >= cen_x - 11 && x <= cen_x + 35 && y >= cen_y - 45 && y <= cen_y - 23) {
					serifu[0] = "有3个窗户说明";
					serifu[1] = "这家房子很大";
					sira_no = 2;
				} else if (x >= cen_x - 112 && x <= cen_x - 103 && y >= cen_y - 39 && y <= cen_y + 56) {
					serifu[0] = "柱子很朴素";
					serifu[1] = "这就是主柱";
					sira_no = 2;
				} else if (x >= cen_x - 200 && x <= cen_x - 89 && y >= cen_y - 9 && y <= cen_y + 26) {
					serifu[0] = "植树的围墙";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x && x <= cen_x + 46 && y >= cen_y && y <= cen_y + 24 || x >= cen_x + 36 && x <= cen_x + 54 && y >= cen_y - 6 && y <= cen_y + 10) {
					//シナリオによってはページ移動
					if (senario_no == 4) {
						// Only scenario 4 advances the scenario before jumping. Scenarios 15 and
						// 16 jump without changing senario_no, so tapping again repeats the jump.
						// None of these record item_page.
						senario_no = 5;
						page = 265;
						sira_no = 1;
					} else if (senario_no == 15) {
						page = 1040;
						sira_no = 1;
					} else if (senario_no == 16) {
						page = 1060;
						sira_no = 1;
					} else {
						serifu[0] = "孩子们在玩耍。";
						serifu[1] = "";
						sira_no = 2;
					}
				} else if (x >= cen_x + 40 && x <= cen_x + 202 && y >= cen_y + 1 && y <= cen_y + 42) {
					serifu[0] = "修理的";
					serifu[1] = "很好";
					sira_no = 2;
				} else if (x >= cen_x - 127 && x <= cen_x - 81 && y >= cen_y - 89 && y <= cen_y - 38) {
					serifu[0] = "想在滑梯的顶部";
					serifu[1] = "想大叫我是KING";
					sira_no = 2;

				} else if (x >= cen_x + 85 && x <= cen_x + 121 && y >= cen_y + 110 && y <= cen_y + 125) {
					serifu[0] = "明明说了要帮我";
					serifu[1] = "收拾的！";
					sira_no = 2;
				} else if (x >= cen_x + 160 && x <= cen_x + 188 && y >= cen_y + 100 && y <= cen_y + 120) {
					serifu[0] = "这条手机链的主人将来";
					serifu[1] = "想不到会发现遗迹…";
					sira_no = 2;
				} else if (x >= cen_x + 53 && x <= cen_x + 205 && y >= cen_y + 96 && y <= cen_y + 125) {
					serifu[0] = "这里是砂场";
					serifu[1] = "不是鸟取砂丘";
					sira_no = 2;
			  //滑り台前
				} else if (x >= cen_x + 101 && x <= cen_x + 157 && y >= cen_y + 54 && y <= cen_y + 78) {
					// Moves scenario 1 to 2. Any other scenario gets the plain description.
					if (senario_no == 1) {
						senario_no = 2;
						page = 181;
						sira_no = 1;
					} else {
						serifu[0] = "滑梯前空间。";
						serifu[1] = "";
						sira_no = 2;
					}
				} else if (x >= cen_x - 64 && x <= cen_x - 41 && y >= cen_y + 2 && y <= cen_y + 20) {
					serifu[0] = "哇～哇～";
					serifu[1] = "我们自由啦～！";
					sira_no = 2;
				} else if (x >= cen_x - 89 && x <= cen_x - 74 && y >= cen_y - 4 && y <= cen_y + 5) {
					serifu[0] = "喔！长椅";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 50 && x <= cen_x + 59 && y >= cen_y - 22 && y <= cen_y - 3) {
					serifu[0] = "『公园前』";
					serifu[1] = "名字好简单的公交站台";
					sira_no = 2;
				} else if (x >= cen_x - 38 && x <= cen_x - 22 && y >= cen_y - 24 && y <= cen_y - 12) {
					serifu[0] = "秘密组织的";
					serifu[1] = "秘密藏身处";
					sira_no = 2;
				}
			} else if (genzai == 3) {
				if (x >= cen_x + 152&& x <= cen_x + 168 && y >= cen_y + 37 && y <= cen_y + 97)  {
					serifu[0] = "梦想的浪漫！！";
					serifu[1] = "图书馆情侣";
					sira_no = 2;
				} else if (x >= cen_x - 157 && x <= cen_x - 118 && y >= cen_y + 35 && y <= cen_y + 67 && senario_no == 19 && skip_ok > 0 && garimoko == 3 && log_end < 3 && special_ev < 3) {
					// Needs garimoko 3, which only the scene 5 figure branch sets, and special_ev
					// below 3. The scene 5 event that sets special_ev to 3 therefore closes this
					// jump.
					item_page = page;
					page = 1850;
					sira_no = 1;
				} else if (x >= cen_x - 157 && x <= cen_x - 139 && y >= cen_y + 35 && y <= cen_y + 67 && (senario_no == 7 || senario_no == 8) && garimoko == 0) {
					// This narrower rectangle shares its top-left area with the one above. The
					// scenario conditions (19 against 7 or 8) never hold together, so at most one
					// of them applies. When neither holds, the tap drops to the tall rectangle
					// further down.
					item_page = page;
					page = 1760;
					sira_no = 1;
				} else if (x >= cen_x + 172 && x <= cen_x + 192 && y >= cen_y + 29 && y <= cen_y + 101) {
					serifu[0] = "阳光帅锅";
					serifu[1] = "草食系男子";
					sira_no = 2;
				} else if (x >= cen_x - 157 && x <= cen_x - 144 && y >= cen_y - 120 && y <= cen_y + 68) {
					serifu[0] = "继续往上爬";
					serifu[1] = "有个猫型的神";
					sira_no = 2;
				} else if (x >= cen_x - 87 && x <= cen_x - 14 && y >= cen_y + 41 && y <= cen_y + 63) {
					serifu[0] = "回过神变成了年轻人的";
					serifu[1] = "跳舞练习场";
					sira_no = 2;
				} else if (x >= cen_x - 46 && x <= cen_x - 15 && y >= cen_y + 66 && y <= cen_y + 82) {
					serifu[0] = "『大餐图书馆』";
					serifu[1] = "写着";
					sira_no = 2;
				} else if (x >= cen_x + 63 && x <= cen_x + 83 && y >= cen_y + 70 && y <= cen_y + 92) {
					serifu[0] = "小钱发见！";
					serifu[1] = "多么";
					sira_no = 2;
				} else if (x >= cen_x + 108 && x <= cen_x + 134 && y >= cen_y + 76 && y <= cen_y + 95) {
					serifu[0] = "精彩的镜头";
					serifu[1] = "";
					sira_no = 2;
				}
			} else if (genzai == 4) {
				if (x >= cen_x + 48  && x <= cen_x + 68 && y >= cen_y - 16 && y <= cen_y + 46){
					serifu[0] = "好像谁一直在";
					serifu[1] = "盯这我……";
					sira_no = 2;
				} else if (x >= cen_x - 4 && x <= cen_x + 20 && y >= cen_y - 10 && y <= cen_y + 42) {
					if (senario_no == 19) {
						// Scenario 19 jumps here without recording item_page.
						page = 1510;
						sira_no = 1;
					} else {
						serifu[0] = "警察局入口。";
						serifu[1] = "没有自首的";
						sira_no = 2;
					}
				} else if (x >= cen_x - 72 && x <= cen_x - 48 && y >= cen_y - 39 && y <= cen_y + 48) {
					serifu[0] = "交通安全周期间";
					serifu[1] = "大家也小心点！";
					sira_no = 2;
				} else if (x >= cen_x - 55 && x <= cen_x + 68 && y >= cen_y - 81 && y <= cen_y - 62) {
					serifu[0] = "写着大餐警察局。";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 6 && x <= cen_x + 12 && y >= cen_y - 98 && y <= cen_y - 84) {
					serifu[0] = "警察的标识";
					serifu[1] = "好酷！";
					sira_no = 2;
				} else if (x >= cen_x + 100 && x <= cen_x + 135 && y >= cen_y - 120 && y <= cen_y - 88) {
					serifu[0] = "从百叶窗后面";
					serifu[1] = "看看有人没☆";
					sira_no = 2;
				} else if (x >= cen_x - 200 && x <= cen_x - 116 && y >= cen_y + 17 && y <= cen_y + 47) {
					serifu[0] = "盆栽中";
					serifu[1] = "花在怒放";
					sira_no = 2;
				} else if (x >= cen_x - 3 && x <= cen_x + 10 && y >= cen_y - 40 && y <= cen_y - 30) {
					serifu[0] = "警察灯！";
					serifu[1] = "";
					sira_no = 2;
				}
			} else if (genzai == 5) {
				if (x >= cen_x - 65 && x <= cen_x - 33 && y >= cen_y + 72 && y <= cen_y + 108 && senario_no >= 18 && garimoko >= 2 && f_char != 0) {
					// The outer test lets every later state reach this rectangle and show lines.
					// Only exactly scenario 18 with garimoko 2 jumps, and it moves garimoko to 3
					// so this happens once.
					if (senario_no == 18 && garimoko == 2) {
						item_page = page;
						page = 1810;
						garimoko = 3;
						sira_no = 1;
					} else {
						serifu[0] = "彼心爱的手办";
						serifu[1] = "倒下了";
						sira_no = 2;
					}
				} else if (x >= cen_x - 39 && x <= cen_x + 11 && y >= cen_y - 71 && y <= cen_y - 60 && f_char != 0) {
					serifu[0] = "憎恨的眼神！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 39 && x <= cen_x + 7 && y >= cen_y - 60 && y <= cen_y - 48 && f_char != 0) {
					serifu[0] = "眼镜框都是";
					serifu[1] = "绿色…";
					sira_no = 2;
				} else if (x >= cen_x - 25 && x <= cen_x - 5 && y >= cen_y - 43 && y <= cen_y - 27 && f_char != 0) {
					serifu[0] = "赫赫地";
					serifu[1] = "半笑着";
					sira_no = 2;
				} else if (x >= cen_x - 41 && x <= cen_x + 11 && y >= cen_y - 85 && y <= cen_y - 71 && f_char != 0) {
					serifu[0] = "彼的象征是";
					serifu[1] = "绿色大手帕";
					sira_no = 2;
				} else if (x >= cen_x - 49 && x <= cen_x + 17 && y >= cen_y - 66 && y <= cen_y - 50 && f_char != 0) {
					serifu[0] = "什么萌情报都";
					serifu[1] = "不会错过的奇迹宅男";
					sira_no = 2;
				} else if (x >= cen_x - 46 && x <= cen_x + 22 && y >= cen_y - 105 && y <= cen_y - 79 && f_char != 0) {
					serifu[0] = "头发蓬乱的";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 34 && x <= cen_x + 6 && y >= cen_y - 50 && y <= cen_y - 22 && f_char != 0) {
					serifu[0] = "秋叶腹男";
					serifu[1] = "通称老姜";
					sira_no = 2;
				} else if (x >= cen_x + 16 && x <= cen_x + 42 && y >= cen_y - 40 && y <= cen_y - 2 && f_char != 0) {
					serifu[0] = "这到底是什么";
					serifu[1] = "海报啊";
					sira_no = 2;
				} else if (x >= cen_x -  29 && x <= cen_x - 1 && y >= cen_y + 66 && y <= cen_y + 98 && f_char != 0) {
					serifu[0] = "他的智能手机的";
					serifu[1] = "待机画面超萌";
					sira_no = 2;
				} else if (x >= cen_x - 29 && x <= cen_x + 2 && y >= cen_y + 102 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "这个问题";
					serifu[1] = "不能回答";
					sira_no = 2;
				} else if (x >= cen_x + 17 && x <= cen_x + 54 && y >= cen_y + 14 && y <= cen_y + 59 && f_char != 0) {
					serifu[0] = "护身用的超级";
					serifu[1] = "钢指环";
					sira_no = 2;
				} else if (x >= cen_x + 42 && x <= cen_x + 79 && y >= cen_y + 42 && y <= cen_y + 85 && f_char != 0) {
					serifu[0] = "好细！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 42 && x <= cen_x + 8 && y >= cen_y - 22 && y <= cen_y + 4 && f_char != 0) {
					serifu[0] = "细长细长的";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 17 && x <= cen_x + 49 && y >= cen_y - 7 && y <= cen_y + 43 && f_char != 0) {
					serifu[0] = "装满宝物的";
					serifu[1] = "背包的肩膀";
					sira_no = 2;
				} else if (x >= cen_x - 71 && x <= cen_x + 22 && y >= cen_y - 1 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "全身绿色男人";
					serifu[1] = "名字也很细";
					sira_no = 2;
			  //スマホ
				} else if ((x >= cen_x + 86  && x <= cen_x + 112 && y >= cen_y - 44 && y <= cen_y - 2 || x >= cen_x + 84  && x <= cen_x + 118 && y >= cen_y - 44 && y <= cen_y + 116) && log_tomo > 0  && (log_end == 1 || log_end == 2) && (senario_no == 13 || senario_no == 14 || senario_no == 15)) {
					// Reached only with log_end 1 or 2 and scenario 13 to 15. Otherwise the tap
					// continues to the rectangles below. log_end 1 jumps once and becomes 2; after
					// that only the line shows.
					if (log_end == 1) {
						log_end = 2;
						item_page = page;
						page = 1700;
						sira_no = 1;
					} else {
						serifu[0] = "气势凶猛的莫西干头";
						serifu[1] = "";
						sira_no = 2;
					}
				} else if (x >= cen_x - 190 && x <= cen_x - 173 && y >= cen_y - 78 && y <= cen_y + 72) {
					serifu[0] = "这、这是…";
					serifu[1] = "蹭得累战队！";
					sira_no = 2;
				} else if (x >= cen_x - 75 && x <= cen_x - 32 && y >= cen_y - 106 && y <= cen_y - 80) {
					serifu[0] = "厕所在那边";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 65 && x <= cen_x - 17 && y >= cen_y + 1 && y <= cen_y + 17) {
					if (senario_no == 13 || senario_no == 14) {
						// Scenarios 13 and 14 both move to 15 before jumping. Scenario 15 is what
						// the children rectangle in scene 2 checks for its jump.
						senario_no = 15;
						page = 900;
						sira_no = 1;
					} else {
						serifu[0] = "手机手机链是奖品。";
						serifu[1] = "我们好像在哪里见过？";
						sira_no = 2;
					}
				}  else if (x >= cen_x - 173 && x <= cen_x - 111 && y >= cen_y - 92 && y <= cen_y + 46) {
					if (senario_no == 19 && special_ev == 2) {
						// Needs special_ev 2 from scene 0. Raising it to 3 makes this one-shot,
						// and it also blocks the scene 3 jump that needs special_ev below 3.
						// item_st is forced to 4 whatever it was, and item_page is not recorded.
						special_ev = 3;
						item_st = 4;
						page = 1620;
						sira_no = 1;
					} else {
						serifu[0] = "大头贴店。";
						serifu[1] = "";
						sira_no = 2;
					}
				} else if (x >= cen_x - 103 && x <= cen_x - 48 && y >= cen_y - 66 && y <= cen_y - 50) {
					serifu[0] = "嗖的一下";
					serifu[1] = "写着";
					sira_no = 2;
				} else if (x >= cen_x - 14 && x <= cen_x + 74 && y >= cen_y - 77 && y <= cen_y - 59) {
					serifu[0] = "捕手！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 126 && x <= cen_x + 157 && y >= cen_y - 96 && y <= cen_y - 85) {
					serifu[0] = "鸡的话";
					serifu[1] = "鸡冠的部分";
					sira_no = 2;
				} else if (x >= cen_x - 67 && x <= cen_x - 51 && y >= cen_y - 35 && y <= cen_y - 21) {
					serifu[0] = "强壮的握力君";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 38 && x <= cen_x + 58 && y >= cen_y - 35 && y <= cen_y - 19) {
					serifu[0] = "柔弱君";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 125 && x <= cen_x + 143 && y >= cen_y - 31 && y <= cen_y - 11) {
					serifu[0] = "捉摸不透君";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 90 && x <= cen_x - 50 && y >= cen_y - 17 && y <= cen_y + 11) {
					serifu[0] = "这边是机器人ト";
					serifu[1] = "放着人偶";
					sira_no = 2;
				} else if (x >= cen_x - 88 && x <= cen_x - 70 && y >= cen_y + 13 && y <= cen_y + 23) {
					serifu[0] = "按了下按钮";
					serifu[1] = "没反应";
					sira_no = 2;
				} else if (x >= cen_x - 62 && x <= cen_x - 42 && y >= cen_y + 15 && y <= cen_y + 25) {
					serifu[0] = "随便连打几下";
					serifu[1] = "被店员瞪着";
					sira_no = 2;
				} else if (x >= cen_x - 100 && x <= cen_x - 86 && y >= cen_y + 30 && y <= cen_y + 50) {
					serifu[0] = "玩弄下里面";
					serifu[1] = "什么都没有";
					sira_no = 2;
				} else if (x >= cen_x - 70 && x <= cen_x - 56 && y >= cen_y + 34 && y <= cen_y + 56) {
					serifu[0] = "看了下里面";
					serifu[1] = "孩子被白眼看着";
					sira_no = 2;
				} else if (x >= cen_x - 11 && x <= cen_x + 33 && y >= cen_y - 5 && y <= cen_y + 25) {
					serifu[0] = "非常漂亮的";
					serifu[1] = "人偶";
					sira_no = 2;
				} else if (x >= cen_x + 37 && x <= cen_x + 103 && y >= cen_y - 3 && y <= cen_y + 33) {
					serifu[0] = "与手机链上熊猫";
					serifu[1] = "脸一样的人偶！";
					sira_no = 2;
				} else if (x >= cen_x + 3 && x <= cen_x + 21 && y >= cen_y + 26 && y <= cen_y + 38) {
					serifu[0] = "有按钮";
					serifu[1] = "就想去按";
					sira_no = 2;
				} else if (x >= cen_x + 54 && x <= cen_x + 72 && y >= cen_y + 32 && y <= cen_y + 40) {
					serifu[0] = "啊哟哟哟！";
					serifu[1] = "按钮连按真好玩！";
					sira_no = 2;
				} else if (x >= cen_x + 20 && x <= cen_x + 36 && y >= cen_y + 38 && y <= cen_y + 58) {
					serifu[0] = "快投硬币吧！";
					serifu[1] = "好像在说";
					sira_no = 2;
				} else if (x >= cen_x - 2 && x <= cen_x + 14 && y >= cen_y + 42 && y <= cen_y + 66) {
					serifu[0] = "被选中的人";
					serifu[1] = "才可以修改";
					sira_no = 2;
				} else if (x >= cen_x +41 && x <= cen_x + 59 && y >= cen_y + 48 && y <= cen_y + 72) {
					serifu[0] = "空空如也";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x +155 && x <= cen_x + 161 && y >= cen_y - 8 && y <= cen_y + 38) {
					serifu[0] = "绝对不可能抽到";
					serifu[1] = "黄色青蛙啊";
					sira_no = 2;
				} else if (x >= cen_x +138 && x <= cen_x + 160 && y >= cen_y + 50 && y <= cen_y + 64) {
					serifu[0] = "这个按钮掌握着";
					serifu[1] = "所有的命运！";
					sira_no = 2;
				} else if (x >= cen_x +177 && x <= cen_x + 200 && y >= cen_y&& y <= cen_y + 44) {
					serifu[0] = "现在街头超人气的";
					serifu[1] = "星级战斗人偶";
					sira_no = 2;
				} else if (x >= cen_x +159 && x <= cen_x + 191 && y >= cen_y + 87 && y <= cen_y + 120) {
					serifu[0] = "吃惊的";
					serifu[1] = "张大着嘴";
					sira_no = 2;
				} else if (x >= cen_x - 43 && x <= cen_x - 15 && y >= cen_y - 42 && y <= cen_y + 4) {
					serifu[0] = "好像可以预知未来的";
					serifu[1] = "海报";
					sira_no = 2;
				} else if (x >= cen_x + 77 && x <= cen_x + 101 && y >= cen_y - 47 && y <= cen_y - 9) {
					serifu[0] = "这就是";
					serifu[1] = "传说的熊猫啊！";
					sira_no = 2;
				} else if (x >= cen_x + 177 && x <= cen_x + 203 && y >= cen_y - 60 && y <= cen_y + 6) {
					serifu[0] = "咦…？";
					serifu[1] = "悠里…？";
					sira_no = 2;
				} else if (x >= cen_x - 72 && x <= cen_x + 28 && y >= cen_y + 93 && y <= cen_y + 120) {
					serifu[0] = "被这巧妙的塔";
					serifu[1] = "骗了几次了！";
					sira_no = 2;
				} else if (x >= cen_x - 71 && x <= cen_x - 19 && y >= cen_y + 62 && y <= cen_y + 72) {
					serifu[0] = "又不是";
					serifu[1] = "逃跑游戏！";
					sira_no = 2;
				}
			} else if (genzai == 6) {
				if (x >= cen_x - 53 && x <= cen_x - 35 && y >= cen_y - 73 && y <= cen_y - 61 && f_char != 0) {
					serifu[0] = "多么做作的右眼！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 35 && x <= cen_x - 11 && y >= cen_y - 83 && y <= cen_y - 67 && f_char != 0) {
					serifu[0] = "多么自信满满的";
					serifu[1] = "左眼！";
					sira_no = 2;
				} else if (x >= cen_x - 35 && x <= cen_x - 15 && y >= cen_y - 51 && y <= cen_y - 41 && f_char != 0) {
					serifu[0] = "这嘴巴真是";
					serifu[1] = "让人来气";
					sira_no = 2;
				} else if (x >= cen_x - 5 && x <= cen_x + 9 && y >= cen_y - 75 && y <= cen_y - 55 && f_char != 0) {
					serifu[0] = "耷拉的耳朵";
					serifu[1] = "露了出来！";
					sira_no = 2;
				} else if (x >= cen_x - 61 && x <= cen_x + 13 && y >= cen_y - 115 && y <= cen_y - 79 && f_char != 0) {
					serifu[0] = "金发！";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 45 && x <= cen_x - 5 && y >= cen_y - 66 && y <= cen_y - 34 && f_char != 0) {
					serifu[0] = "屎一样…";
					serifu[1] = "是吗帅哥";
					sira_no = 2;
				} else if (x >= cen_x - 29 && x <= cen_x + 5 && y >= cen_y - 38 && y <= cen_y - 20 && f_char != 0) {
					serifu[0] = "什么细长的";
					serifu[1] = "脖子";
					sira_no = 2;
				} else if (x >= cen_x - 37 && x <= cen_x - 27 && y >= cen_y - 6 && y <= cen_y + 6 && f_char != 0) {
					serifu[0] = "帅哥的象徴";
					serifu[1] = "金色的吊牌";
					sira_no = 2;
				} else if (x >= cen_x - 37 && x <= cen_x - 12 && y >= cen_y - 22 && y <= cen_y + 12 && f_char != 0) {
					serifu[0] = "胸口衣服";
					serifu[1] = "拉这么开！流氓！";
					sira_no = 2;
				} else if (x >= cen_x - 63 && x <= cen_x - 2 && y >= cen_y + 16 && y <= cen_y + 48 && f_char != 0) {
					serifu[0] = "醋溜便当";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x - 67 && x <= cen_x + 47 && y >= cen_y - 15 && y <= cen_y + 120 && f_char != 0) {
					serifu[0] = "『一宫　优』";
					serifu[1] = "一宫　优";
					sira_no = 2;
				} else if (x >= cen_x + 87 && x <= cen_x + 107 && y >= cen_y  && y <= cen_y + 20 && (senario_no == 10 || senario_no == 12) &&  garimoko == 1) {
					// No flag changes here, so the jump repeats as long as scenario 10 or 12 and
					// garimoko 1 hold.
					item_page = page;
					page = 1780;
					sira_no = 1;
				} else if (x >= cen_x + 110 && x <= cen_x + 138 && y >= cen_y - 2 && y <= cen_y + 23) {
					// Needs item_st 2 after scenario 12. Moving it to 3 makes the jump once-only.
					if (senario_no > 12 && item_st == 2) {
						item_st = 3;
						item_page = page;
						page = 2290;
						sira_no = 1;
					} else {
						serifu[0] = "摆放着一宫拿手的";
						serifu[1] = "牛角面包。";
						sira_no = 2;
					}
				} else if (x >= cen_x + 92  && x <= cen_x + 124 && y >= cen_y + 56 && y <= cen_y + 108) {
					serifu[0] = "「本日推荐」";
					serifu[1] = "新潮的写着";
					sira_no = 2;
				} else if (x >= cen_x + 84  && x <= cen_x + 96 && y >= cen_y + 66 && y <= cen_y + 104) {
					serifu[0] = "１个１００元…超级";
					serifu[1] = "合理的价格";
					sira_no = 2;
				} else if (x >= cen_x + 118  && x <= cen_x + 138 && y >= cen_y - 115 && y <= cen_y - 99) {
					serifu[0] = "鸟！飞机！";
					serifu[1] = "是飞机！";
					sira_no = 2;
				} else if (x >= cen_x + 62  && x <= cen_x + 135 && y >= cen_y - 109 && y <= cen_y - 82) {
					serifu[0] = "天上飘着松软";
					serifu[1] = "似乎很好吃的云";
					sira_no = 2;
				} else if (x >= cen_x - 200  && x <= cen_x - 178 && y >= cen_y - 12 && y <= cen_y + 31) {
					serifu[0] = "仔细一看";
					serifu[1] = "在吃牛角面包";
					sira_no = 2;
				} else if (x >= cen_x - 139  && x <= cen_x - 123 && y >= cen_y - 12 && y <= cen_y + 8) {
					serifu[0] = "这对老夫妇";
					serifu[1] = "也去买了么";
					sira_no = 2;
				} else if (x >= cen_x - 75  && x <= cen_x - 65 && y >= cen_y - 33 && y <= cen_y - 13) {
					serifu[0] = "镇上第一的塔";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 2  && x <= cen_x + 40 && y >= cen_y - 39 && y <= cen_y - 17) {
					serifu[0] = "都会的象徴";
					serifu[1] = "大型公寓";
					sira_no = 2;
				} else if (x >= cen_x + 40  && x <= cen_x + 58 && y >= cen_y - 17 && y <= cen_y + 33) {
					serifu[0] = "想溜进去";
					serifu[1] = "但门锁着";
					sira_no = 2;
				} else if (x >= cen_x + 65  && x <= cen_x + 81 && y >= cen_y + 1 && y <= cen_y + 13) {
					serifu[0] = "这是样本用的面包、";
					serifu[1] = "也就是展示品";
					sira_no = 2;
				} else if (x >= cen_x + 71  && x <= cen_x + 93 && y >= cen_y - 9 && y <= cen_y + 13) {
					serifu[0] = "时尚的菜单";
					serifu[1] = "有很多种类…";
					sira_no = 2;
				} else if (x >= cen_x + 143  && x <= cen_x + 158 && y >= cen_y - 26 && y <= cen_y + 10) {
					serifu[0] = "粉丝俱乐部募集…";
					serifu[1] = "";
					sira_no = 2;
				} else if (x >= cen_x + 174  && x <= cen_x + 200 && y >= cen_y - 36 && y <= cen_y + 16) {
					serifu[0] = "无法看见里面的";
					serifu[1] = "情况。很可疑！";
					sira_no = 2;
				}
			}

			// Work after any jump. sound_s is set before get_sound2 is called, and page already
			// holds the value the branch just assigned when it is passed to d_yomikomi.
			if (sira_no == 1) {
				//ページ移動
				sound_s = 6;
				get_sound2();
				d_yomikomi(page);
				yomikomi();
				m_wait = 0;
				sankaku = 0;
				g_status = 0;

				get_softkey(2);
			 } else if (sira_no == 3) {
				// Nothing was hit, so only the generic line is shown.
				serifu[0] = "没有特别值得注意的地方";
				serifu[1] = "";
				serifu[2] = "";
			}
		}

      /*
         *アイテムチェックメソッド
         *アイテムグループと選択文字から次のページを決める
         */
        void item_check(){
        	// Set to 1 by every listed case, even when s_char matches none of its letters; it
        	// stays 0 only when item_g is outside 0 to 3.
        	int sinkou=0;   //1ならページを進める
        	// Each group sorts s_char into the same letter sets ("0", the 4/5/6 set, a–f, b/j–n,
        	// the g/r set) and maps them to a page of its own.
        	switch(item_g){
        	case 0:
        		if ((s_char.equals("0"))){item_page=page;page=2260;}else
        		    if( (s_char.equals("4")) || (s_char.equals("5")) ||(s_char.equals("6"))
        			|| (s_char.equals("o")) || (s_char.equals("p")) || (s_char.equals("q")) 
        			|| (s_char.equals("E")) || (s_char.equals("#")) || (s_char.equals("[")) || (s_char.equals("]")) 
        			|| (s_char.equals("{")) || (s_char.equals("}")) || (s_char.equals("*")) || (s_char.equals("^"))
        			|| (s_char.equals(","))){item_page=page;page=2270;}else
        		        if ((s_char.equals("a")) || (s_char.equals("c")) || (s_char.equals("d"))
        		        	|| (s_char.equals("e")) || (s_char.equals("f"))){
        		        	// Scenario 6 moves to 7 here, so this story jump fires once; later
        		        	// uses of the same letters go to 2320.
        		        	if(senario_no <= 5) {
        		        		item_page=page;page=2310;
        		        	} else if(senario_no == 6) {
        		        			// Story jumps like this one leave item_page untouched, unlike
        		        			// the jumps into the 2000-range pages.
        		        			page = 340;
        		        			item_st = 2;
        		        			senario_no = 7;
        		        	} else {item_page=page;page=2320;}
        		        }else
        		        	if((s_char.equals("b")) || (s_char.equals("j"))
        		        		 || (s_char.equals("k")) || (s_char.equals("l")) || (s_char.equals("m"))
        		        	     || (s_char.equals("n"))){item_page=page;page=2340;}else
        		        		 if((s_char.equals("g")) || (s_char.equals("r"))
        		                		 || (s_char.equals("s")) || (s_char.equals("t"))
        		                	     || (s_char.equals("G")) || (s_char.equals("H"))
        		                	     || (s_char.equals("I")) || (s_char.equals("J"))
        		                         || (s_char.equals(";")) || (s_char.equals(":"))){item_page=page;page=2415;}
        		sinkou=1;
        		break;
        	case 1:
        		if ((s_char.equals("0"))){item_page=page;page=2280;}else
        		    if( (s_char.equals("4")) || (s_char.equals("5"))
        		    		 ||(s_char.equals("6"))|| (s_char.equals("o")) 
        		    		 || (s_char.equals("p")) || (s_char.equals("q")) 
        		    		 || (s_char.equals("E")) || (s_char.equals("#")) 
        		    		 || (s_char.equals("[")) || (s_char.equals("]")) 
        		    		 || (s_char.equals("{")) || (s_char.equals("}")) 
        		    		 || (s_char.equals("*")) || (s_char.equals("^"))
        		    		 || (s_char.equals(","))){
        		        	// Any scenario below 9 moves to 9 and jumps to page 490 once; after
        		        	// that these letters lead to 2300.
        		        	if(senario_no < 9) {
                        		senario_no = 9;
                        		page = 490;
        	        		} else {item_page=page;page=2300;}
        		    }else 
        		        if ((s_char.equals("a")) || (s_char.equals("c")) 
        		        		 || (s_char.equals("d"))	|| (s_char.equals("e")) 
        		        		 || (s_char.equals("f"))){item_page=page;page=2330;}else
        		        	if((s_char.equals("b")) || (s_char.equals("j"))
        		        			 || (s_char.equals("k")) || (s_char.equals("l")) 
        		        			 || (s_char.equals("m")) || (s_char.equals("n"))){
        		        		// Scenarios 10 and 11 both go to page 791 but stay apart as 12 and
        		        		// 13; any other scenario gets 2350.
        		        		if (senario_no ==10) {
        		        			senario_no = 12;
        		        			page = 791;
        		        		} else {
        		        			if (senario_no ==11) {
        		        				senario_no = 13;
        		        				page = 791;
        		        			} else {
        		        				item_page=page;page=2350;
        		        			}
        		        		}
        		        	}else
        		        		 if((s_char.equals("g")) || (s_char.equals("r"))
        		                		 || (s_char.equals("s")) || (s_char.equals("t"))
        		                	     || (s_char.equals("G")) || (s_char.equals("H"))
        		                	     || (s_char.equals("I")) || (s_char.equals("J"))
        		                         || (s_char.equals(";")) || (s_char.equals(":"))){
        		        			// No scenario check here, so this group always sets scenario
        		        			// 19 and page 1355.
        		        			senario_no = 19;
        		        			page = 1355;
        		        		}
        		sinkou=1;
        		break;
        	case 2:
        		if ((s_char.equals("0"))){item_page=page;page=2370;}else
        		    if( (s_char.equals("4")) || (s_char.equals("5")) || (s_char.equals("6"))
        			|| (s_char.equals("o")) || (s_char.equals("p")) || (s_char.equals("q")) 
        			|| (s_char.equals("E")) || (s_char.equals("#")) || (s_char.equals("[")) || (s_char.equals("]")) 
        			|| (s_char.equals("{")) || (s_char.equals("}")) || (s_char.equals("*")) || (s_char.equals("^"))
        			|| (s_char.equals(","))){item_page=page;page=2390;}else
        		        if ((s_char.equals("a")) || (s_char.equals("c")) || (s_char.equals("d")) 
        		        		|| (s_char.equals("e")) || (s_char.equals("f"))){
        		        	// Only scenario 16 advances, to 17 on page 1070; any other scenario
        		        	// goes to 2410.
        		        	if(senario_no == 16) {
            		        		page = 1070;
            		        		senario_no = 17;
            		        } else {item_page=page;page=2410;}                      
        		        }else
        		        	if((s_char.equals("b")) || (s_char.equals("j")) 
        		        			|| (s_char.equals("k")) || (s_char.equals("l")) 
        		        			|| (s_char.equals("m")) || (s_char.equals("n"))){item_page=page;page=2360;}else
        		        		 if((s_char.equals("g")) || (s_char.equals("r"))
        		                		 || (s_char.equals("s")) || (s_char.equals("t"))
        		                	     || (s_char.equals("G")) || (s_char.equals("H"))
        		                	     || (s_char.equals("I")) || (s_char.equals("J"))
        		                         || (s_char.equals(";")) || (s_char.equals(":"))){item_page=page;page=2420;}
        		sinkou=1;
        		break;
        		
        	// Group 3 has no a–f or g/r branch, so those letters leave page as it was.
        	case 3:
        		if ((s_char.equals("0"))){item_page=page;page=2490;}else
        		    if( (s_char.equals("4")) || (s_char.equals("5")) || (s_char.equals("6"))
        			|| (s_char.equals("o")) || (s_char.equals("p")) || (s_char.equals("q")) 
        			|| (s_char.equals("E")) || (s_char.equals("#")) || (s_char.equals("[")) 
        			|| (s_char.equals("]")) || (s_char.equals("{")) || (s_char.equals("}")) 
        			|| (s_char.equals("*")) || (s_char.equals("^"))|| (s_char.equals(","))){item_page=page;page=2505;}else
        		            	if((s_char.equals("b")) || (s_char.equals("j")) 
        		            			|| (s_char.equals("k")) || (s_char.equals("l")) 
        		            			|| (s_char.equals("m")) || (s_char.equals("n"))){item_page=page;page=2520;}
        		sinkou=1;
        		break;
        	}
        	// page must hold its final value here, since it is passed to d_yomikomi below.
        	if (sinkou==1) {
        		sound_s = 6;
            	get_sound2();
            	get_haikei();
            	// An interrupt only shortens the 500 ms pause; the exception is discarded.
            	try{Thread.sleep(500);}
                catch(Exception e){}
            	d_yomikomi(page);
            	yomikomi();
            	// m_wait, sankaku and g_status go back to 0 after the new page is loaded.
            	m_wait = 0;
            	sankaku = 0;
            	g_status=0;
            	get_softkey(2);
        	} else if (sinkou==0){
    			// sound_s is set right after this, before get_sound2, just as 6 is set on a page
    			// change.
    			serifu[0] = "就算在这里使用也没有";serifu[1]= "意义。";
        		sound_s = 3;
            	get_sound2();
        	}
        }

		private Canvas canvas = null;


		
		/**
		 * Draws one frame for the current event and sub-state and advances the frame counters of
		 * whatever animation is running. An exception anywhere in the frame ends it with a log
		 * line, and the canvas is still posted.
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
							img_win_f2 = get_file("win_c1_"+next_face);
						}
						// The slide-in sums to 170 px over char_kaisu 0 to 17
						// (15+15+14+14+13+13+12+11+10+10+9+8+7+6+5+4+3+1). Starting from 10
						// gives 180, so the character stops at cen_x-355+180 = cen_x-175, the
						// resting x used by the static drawing branches.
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
			// Pressed state for the on-screen soft keys. key_hou 1 to 13 sets b_push[key_hou-1].
			// Any other value, including 0, 17 and 19, leaves every button drawn unpressed.
			int[] b_push = new int[13];
			for(iii=0;iii < 13;iii++){
				b_push[iii] = 0;
			}

			if(key_hou > 0 && key_hou < 14){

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
			fillRectST(getWidth()/2+(int)(400*fH), -10, (getWidth()-(int)(800*fH))/2+10, getHeight()+10);
			
			//ここまで描画処理===========================================================================
			holder.unlockCanvasAndPost(canvas);

			}catch(Exception e){
				System.out.println("描画失败");
				// The canvas locked for this frame is still posted, so the surface stays usable.
				if(canvas != null){try{holder.unlockCanvasAndPost(canvas);}catch(Exception e2){}}
			}

		}
		
		// (m,n)に色iroの石を置いたとき裏返せる石の数をritokuに求める
		public void hantei(int m,int n,int iro){
			// Any exception is printed and swallowed, and ritoku keeps whatever partial sum it had
			// reached.
			try{
			int i;
			if(ostate[m][n]==1||ostate[m][n]==2)ritoku=0;
			else if(iro==1){
				ritoku=0;
				// Each ray walks over opposing stones and counts the i-1 of them only if it ends
				// on a stone of color iro. `m>++i` stops at index 1 and `<7` at index 6, so only
				// squares 1..6 are read. Example: opposing stones at m-1 and m-2 and an own stone
				// at m-3 give i=3 and add 2.
				for(i=0;m>++i&&ostate[m-i][n]==2;);//左方
				if(m>i&&ostate[m-i][n]==1)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&ostate[m+i][n]==2;);//右方
				if(m+i<7&&ostate[m+i][n]==1)ritoku=ritoku+i-1;
				for(i=0;n>++i&&ostate[m][n-i]==2;);//下方
				if(n>i&&ostate[m][n-i]==1)ritoku=ritoku+i-1;
				for(i=0;n+(++i)<7&&ostate[m][n+i]==2;);//上方
				if(n+i<7&&ostate[m][n+i]==1)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==2;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==1)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==2;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==1)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==2;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==1)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==2;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==1)ritoku=ritoku+i-1;
				}
			else if(iro==2){
				ritoku=0;
				for(i=0;m>++i&&ostate[m-i][n]==1;);//左方
				if(m>i&&ostate[m-i][n]==2)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&ostate[m+i][n]==1;);//右方
				if(m+i<7&&ostate[m+i][n]==2)ritoku=ritoku+i-1;
				for(i=0;n>++i&&ostate[m][n-i]==1;);//下方
				if(n>i&&ostate[m][n-i]==2)ritoku=ritoku+i-1;
				for(i=0;n+(++i)<7&&ostate[m][n+i]==1;);//上方
				if(n+i<7&&ostate[m][n+i]==2)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==1;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==2)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==1;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==2)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==1;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==2)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==1;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==2)ritoku=ritoku+i-1;
				}
			
			}catch(Exception e){System.out.println("\u9ed1\u767d\u68cb\u5224\u5b9a\u9519\u8bef");}
			
			}
		
		
		
		// (m,n)に色iroの石を置いたときに挟んだ石を裏返す
		public void ghantei(int m,int n,int iro){
			// Only flips stones; the caller must check legality with hantei first and place the
			// stone at (m,n) itself. With i==1 the own stone is adjacent and nothing is flipped.
			// Rays never overlap, so the order of directions does not change the result.
			int i,j;
			if(iro==2){
				for(i=0;m>++i&&ostate[m-i][n]==1;);//左方
				if(m>i&&ostate[m-i][n]==2&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n]=2;
					}
				for(i=0;m+(++i)<7&&ostate[m+i][n]==1;);//右方
				if(m+i<7&&ostate[m+i][n]==2&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n]=2;
					}
				for(i=0;n>++i&&ostate[m][n-i]==1;);//下方
				if(n>i&&ostate[m][n-i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m][n-j]=2;
					}
				for(i=0;n+(++i)<7&&ostate[m][n+i]==1;);//上方
				if(n+i<7&&ostate[m][n+i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m][n+j]=2;
					}
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==1;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n-j]=2;
					}
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==1;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n+j]=2;
					}
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==1;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n-j]=2;
					}
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==1;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n+j]=2;
					}
				}
			else{
				for(i=0;m>++i&&ostate[m-i][n]==2;);//左方
				if(m>i&&ostate[m-i][n]==1&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n]=1;
					}
				for(i=0;m+(++i)<7&&ostate[m+i][n]==2;);//右方
				if(m+i<7&&ostate[m+i][n]==1&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n]=1;
					}
				for(i=0;n>++i&&ostate[m][n-i]==2;);//下方
				if(n>i&&ostate[m][n-i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m][n-j]=1;
					}
				for(i=0;n+(++i)<7&&ostate[m][n+i]==2;);//上方
				if(n+i<7&&ostate[m][n+i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m][n+j]=1;
					}
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==2;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n-j]=1;
					}
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==2;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n+j]=1;
					}
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==2;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n-j]=1;
					}
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==2;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n+j]=1;
					}
				}
			
			}
		
		
		// 打てるマスからランダムに一手を選んで打つ。打てなければパス
		public void nextyowa(){
			int m,n,masu_su,masu_ket,mkioku,nkioku,kazoe ;
			int mmm,nnn;
			int i;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			masu_su=0;
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				hantei(m,n,isi);
				if(ritoku>0)masu_su++;
				}
			masu_ket=0;
			// nextInt needs a positive bound; with no legal square masu_ket stays 0 and the second
			// scan finds nothing.
			if(masu_su>0)masu_ket=rnd.nextInt(masu_su);
			
			            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate2[mmm][nnn];
							}
				            mkioku=0;
					        nkioku=0;
					        kazoe=0;
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				hantei(m,n,isi);
				if(ritoku>0){
					// The second scan visits squares in the same order as the count, so the
					// masu_ket-th legal square (from 0) is taken, e.g. with 3 legal squares and
					// masu_ket 2, the third one found.
					if(masu_ket==kazoe){
						i=kioku[m][n];
						mkioku=m;
						nkioku=n;
						}
					kazoe++;
					}
				}
			
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			// Playable squares are 1..6, so (0,0) can only mean no legal move: a pass.
			if((mkioku==0)&&(nkioku==0)){
				
					get_rev_serifu(cpu_char[0], 4, 1);
					pass_serifu=1;
				// The other side passed just before, so neither side can move and the game ends.
				if(passflag==true){
					owari_go=1;
					deruflag=true;
					}
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		// bstate records the color plus 4, e.g. 5 for color 1 and 6 for color 2.
        		bstate[mkioku][nkioku]=isi+4;
				}
			// Cleared after every turn, including a pass.
			passflag=false;
			}
		
		
		// 相手の応手後の最悪評価(hyoka)が最も高い手を打つ
		public void nexttekitou(){
			int m,n,mkioku,nkioku,mm,nn,mmm,nnn,saikou ;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
					// Each candidate starts from the saved board ostate2, undoing the previous
					// trial move.
					ostate[mmm][nnn]=ostate2[mmm][nnn];
					}
				hantei(m,n,isi);
				if(ritoku>0){
					ghantei(m,n,isi);
					ostate[m][n]=isi;
		            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
						ostate3[mmm][nnn]=ostate[mmm][nnn];
		            	}
					// 499 means legal with no reply scored yet; 500 stays on illegal squares so
					// the final scan skips them. Each scored reply can only lower the value,
					// leaving the worst case over the opponent's replies.
					kioku[m][n]=499;
		            for(mm=1;mm<7;mm++)for(nn=1;nn<7;nn++){
		            	for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate3[mmm][nnn];
			            	}
		        		hantei(mm,nn,gisi);
		        		if(ritoku>0){
							ghantei(mm,nn,gisi);
		        			ostate[mm][nn]=gisi;
				        	hyoka();
		        			if(kioku[m][n]>ten)kioku[m][n]=ten;
		        			}
		        		}
				
				        		// Still 499 means the opponent has no reply, so the position right
				        		// after this move is scored instead.
				        		if(kioku[m][n]==499){
		        					hyoka();
				        			kioku[m][n]=ten;
		        					}
		        		}
				}
			
				        	
				            // Only moves scoring above -50 count. If none do, or none exist,
				            // mkioku and nkioku stay 0 and nextyowa plays a random legal move or
				            // passes.
				            saikou=-50;
				            mkioku=0;
					        nkioku=0;
					        for(m=1;m<7;m++)for(n=1;n<7;n++){
				        		// Strict > keeps the first square in scan order on ties.
				        		if (kioku[m][n]<500&&kioku[m][n]>saikou){
				        			saikou=kioku[m][n];
				        			mkioku=m;
				        			nkioku=n;
				        			}
				        		}
			// The real board is restored before the chosen move is applied.
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			if((mkioku==0)&&(nkioku==0)){
				nextyowa();
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		bstate[mkioku][nkioku]=isi+4;
				}
			passflag=false;
			}
		
		// 相手の応手後の最悪評価(hyoka)が最も高い手を打つ
		public void nextbrain(){
			int m,n,mkioku,nkioku,mm,nn,mmm,nnn,saikou ;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
					ostate[mmm][nnn]=ostate2[mmm][nnn];
					}
				hantei(m,n,isi);
				if(ritoku>0){
					ghantei(m,n,isi);
					ostate[m][n]=isi;
		            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
						ostate3[mmm][nnn]=ostate[mmm][nnn];
		            	}
					kioku[m][n]=499;
		            for(mm=1;mm<7;mm++)for(nn=1;nn<7;nn++){
		            	for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate3[mmm][nnn];
			            	}
		        		hantei(mm,nn,gisi);
		        		if(ritoku>0){
							ghantei(mm,nn,gisi);
		        			ostate[mm][nn]=gisi;
				        	hyoka();
		        			if(kioku[m][n]>ten)kioku[m][n]=ten;
		        			}
		        		}
				
				        		if(kioku[m][n]==499){
		        					hyoka();
				        			kioku[m][n]=ten;
		        					}
		        		}
				}
			
				        	
				            // Same search as nexttekitou, but the floor is -500, so much weaker
				            // moves are still played before falling back.
				            saikou=-500;
				            mkioku=0;
					        nkioku=0;
					        for(m=1;m<7;m++)for(n=1;n<7;n++){
				        		if (kioku[m][n]<500&&kioku[m][n]>saikou){
				        			saikou=kioku[m][n];
				        			mkioku=m;
				        			nkioku=n;
				        			}
				        		}
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			if((mkioku==0)&&(nkioku==0)){
				nextyowa();
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		bstate[mkioku][nkioku]=isi+4;
				}
			passflag=false;
			}
		
		
		
		// 相手の応手後の最悪評価(nextbによるten2)が最も高い手を打つ
		public void nextbrain2(){
			int m,n,mkioku,nkioku,mm,nn,mmm,nnn,saikou ;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
					ostate[mmm][nnn]=ostate2[mmm][nnn];
					}
				hantei(m,n,isi);
				if(ritoku>0){
					ghantei(m,n,isi);
					ostate[m][n]=isi;
		            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
						ostate3[mmm][nnn]=ostate[mmm][nnn];
		            	}
					kioku[m][n]=499;
		            for(mm=1;mm<7;mm++)for(nn=1;nn<7;nn++){
		            	for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate3[mmm][nnn];
			            	}
		        		hantei(mm,nn,gisi);
		        		if(ritoku>0){
							ghantei(mm,nn,gisi);
		        			ostate[mm][nn]=gisi;
				        	nextb();
		        			if(kioku[m][n]>ten2)kioku[m][n]=ten2;
		        			}
		        		}
				
				        		if(kioku[m][n]==499){
		        					nextb();
				        			kioku[m][n]=ten2;
		        					}
		        		}
				}
			
				        	
				            // Floor is -600, compared with the ten2 values that nextb leaves.
				            saikou=-600;
				            mkioku=0;
					        nkioku=0;
					        for(m=1;m<7;m++)for(n=1;n<7;n++){
				        		if (kioku[m][n]<500&&kioku[m][n]>saikou){
				        			saikou=kioku[m][n];
				        			mkioku=m;
				        			nkioku=n;
				        			}
				        		}
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			if((mkioku==0)&&(nkioku==0)){
				nextyowa();
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		bstate[mkioku][nkioku]=isi+4;
				}
			passflag=false;
			}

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
                        // The board is restored before every square because ghantei and the
                        // deeper searches leave ostate changed.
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
                                        ten += Math.round(para9 * rnd.nextFloat());
                                    }
                                    else if(ostate[m][n]==gisi){
                                        ten -= Math.round(para9 * rnd.nextFloat());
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
                                        ten += Math.round(para9 * rnd.nextFloat());
                                    }
                                    else if(ostate[m][n]==gisi){
                                        ten -= Math.round(para9 * rnd.nextFloat());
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
                                        ten += Math.round(para9 * rnd.nextFloat());
                                    }
                                    else if(ostate[m][n]==gisi){
                                        ten -= Math.round(para9 * rnd.nextFloat());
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
                                        ten += Math.round(para9 * rnd.nextFloat());
                                    }
                                    else if(ostate[m][n]==gisi){
                                        ten -= Math.round(para9 * rnd.nextFloat());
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
                                            ten += Math.round(para9 * rnd.nextFloat());
                                        }
                                        else if(ostate[m][n]==gisi){
                                            ten -= Math.round(para9 * rnd.nextFloat());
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
                                            ten += Math.round(para9 * rnd.nextFloat());
                                        }
                                        else if(ostate[m][n]==gisi){
                                            ten -= Math.round(para9 * rnd.nextFloat());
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

		private int genzai = 0;


		void load_run() {
			// 读取
			try {
				// On any exception the remaining fields keep their earlier values, so a failed
				// read can leave a mix of loaded and old state.
				SharedPreferences settings = getSharedPreferences("hozon", MODE_PRIVATE);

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
			SharedPreferences settings = getSharedPreferences("hozon", MODE_PRIVATE);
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
						player2.setOnCompletionListener(this);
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
			// Set at -dx, so that the mirror about x = 0 brings the image back to dx.
			dest.set(-dx - w, dy, -dx, dy + h);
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
			canvas.drawCircle(dx, dy, hx, paint);
		}

		void fillArc(int dx, int dy, int hx, int hy, int st_c, int end_c) {

			dx = (int) (dx * scaleX * fH);
			dy = (int) (dy * scaleY * fH);
			hx = (int) (hx * scaleX * fH);
			hy = (int) (hy * scaleY * fH);

			dx = dx + getWidth() / 2;
			dy = dy + getHeight() / 2;

			paint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(dx, dy, hx, paint);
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

		/**
		 * Draws the string with a one-unit outline in the current color, then the string itself in
		 * white on top, and restores the previous color afterwards.
		 */
		void drawStringNO(String d_st, int dx, int dy) {
			int k_dx, k_dy;
			int bk_r, bk_g, bk_b;

			// 今の色を保存しておく
			bk_r = set_r;
			bk_g = set_g;
			bk_b = set_b;

			// The baseline moves up one unit for both the outline and the white text, so they stay
			// aligned.
			dy -=1;

			// 縁取り
			for (int ii = 0; ii < 8; ii++) {
				// 縁取りの回数で、ずらす方向を変える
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

				// Each of the eight passes shifts the text by one logical unit toward one
				// neighbour, so the outline is fH pixels thick after scaling.
				k_dx = dx + k_dx;
				k_dy = dy + k_dy;
				// スケールを考慮
				k_dx = (int) (k_dx * fH);
				k_dy = (int) (k_dy * fH);
				// スクリーンサイズを考慮
				k_dx = k_dx + getWidth() / 2;
				k_dy = k_dy + getHeight() / 2;

			
				paint.setStyle(Paint.Style.FILL);
				canvas.drawText(d_st, k_dx, k_dy, paint);

			}

			// The outline passes use the caller's color and the final pass uses white, so this
			// must come after the loop.
			setColor(255, 255, 255);

			// TEXTの色とスケールを考慮
			int k_dx2 = (int) (dx * fH);
			int k_dy2 = (int) (dy * fH);
			// スクリーンサイズを考慮
			k_dx2 = k_dx2 + getWidth() / 2;
			k_dy2 = k_dy2 + getHeight() / 2;

		
			paint.setStyle(Paint.Style.FILL);
			canvas.drawText(d_st, k_dx2, k_dy2, paint);

			// 色を戻す
			setColor(bk_r, bk_g, bk_b);

		}

		void drawRectNO(int dx, int dy, int hx, int hy) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(new Rect(dx2, dy2, dx2 + hx2, dy2 + hy2),
					paint);

		}

		void fillRectNO(int dx, int dy, int hx, int hy) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(new Rect(dx2, dy2, dx2 + hx2, dy2 + hy2), paint);

	}

		/**
		 * Takes raw screen pixels, with no fH scaling and no centring.
		 */
		void fillRectST(int dx, int dy, int hx, int hy) {

			
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(new Rect(dx, dy, dx + hx, dy + hy), paint);

		}

		void drawLineNO(int dx, int dy, int sx, int sy) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int sx2 = (int) (sx * fH);
			int sy2 = (int) (sy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;
			sx2 = sx2 + getWidth() / 2;
			sy2 = sy2 + getHeight() / 2;

			paint.setStrokeWidth(1);
			paint.setStyle(Paint.Style.STROKE);

			canvas.drawLine(dx2, dy2, sx2, sy2, paint);
		}

		void drawArcNO(int dx, int dy, int hx, int hy, int ag1, int ag2) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			

			paint.setStyle(Paint.Style.STROKE);

			// Radius is hx scaled by both fH and scaleX, so hy, ag1 and ag2 do not affect the
			// circle.
			canvas.drawCircle(dx2, dy2, (int) (hx2 * scaleX), paint);

		}

		void fillArcNO(int dx, int dy, int hx, int hy, int ag1, int ag2) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			
			paint.setStyle(Paint.Style.FILL);

			canvas.drawCircle(dx2, dy2, hx2 * scaleX, paint);

		}

		void drawPathNO(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {

			// Casting to int snaps each vertex to a whole pixel before the centre offset is added.
			float dx1a = (int) (fH * dx1);
			float dy1a = (int) (fH * dy1);
			float dx2a = (int) (fH * dx2);
			float dy2a = (int) (fH * dy2);
			float dx3a = (int) (fH * dx3);
			float dy3a = (int) (fH * dy3);

			dx1a = dx1a + getWidth() / 2;
			dy1a = dy1a + getHeight() / 2;
			dx2a = dx2a + getWidth() / 2;
			dy2a = dy2a + getHeight() / 2;
			dx3a = dx3a + getWidth() / 2;
			dy3a = dy3a + getHeight() / 2;

			// 塗りつぶし
			paint.setStyle(Paint.Style.FILL);


			// 三角形のポリゴン
			Path polygonPath = new Path();
			polygonPath.moveTo(dx1a, dy1a);
			polygonPath.lineTo(dx2a, dy2a);
			polygonPath.lineTo(dx3a, dy3a);
			polygonPath.lineTo(dx1a, dy1a);
			canvas.drawPath(polygonPath, paint);
			

		}
 int ritoku = 0;
 int rev_start_f = 0; //リバーシ起動フラグ
 boolean passflag = false;
 boolean owariflag = false;
 int jikan = 0;
 private int cur_fy = 0;
 //[セリフ用]
 private int cur_fx = 0;
 //現在の行
 private int ima_gyou = 0;
 //全行数
 private int all_gyou = 0;
  /** 変数宣言 */
  private int m_wait = 0;
  //台本の先頭の数字（3でエピソード終了）
  private int m_status = 0;
  private int kirikae_b = 0;
  private int senario_no = 0;

  void key_hantei(){
    int kwait;
    int bgm_on = 0;
    kwait = 1;
    if(ten_flag != 0) kwait=0;
    if(fade_f != 0) kwait =0;
    if(kirikae_b != 0) kwait=0;
    if(kirikae_c != 0) kwait =0;
    if(dageki_f != 0) kwait = 0; //ダメージアニメ出力中なら操作禁止・・・
    // While any fade, switch, damage or confirm-sound flag is set, the key is dropped, not queued,
    // because key_flag is cleared below either way.
    if(kwait > 0){
    switch(key_flag){
    case 1:
    case 8:  //決定
    	if(event == 2){  //本編
    		if(g_status == 0){
    			if(m_wait == 1){
    				// m_status picks what follows a finished message: 0 next page, 1 the window
    				// menu, 9 a two-way choice built from serifu, 8 hukki then reload the same
    				// page.
    				if(m_status == 0){
    				  page++;
    				  d_yomikomi(page);
    				  yomikomi();
    				  m_wait = 0;
    				  sankaku = 0;
    				  get_softkey(2);
    				}else if(m_status == 1){
    				   m_status = 0;
    				   g_status = 1;
    				   s_win = "1";
    				   get_window();
    				   img_win_f2 = null;
    				   img_win_f2 = get_file("win_c1_0");
    				   not_hira = 0;
    				   get_char(s_moto); 
    				    sentaku = 0;
    				    get_softkey(2);
    				   event_skip = 0;
    				}else if(m_status == 9){
   				         sira_st1 = serifu[0];
   				         sira_st2 = serifu[1];
   				         sira_st3 = serifu[2];
			      		  nitaku();
   				         m_status = 0;
   				         g_status = 9;
   				         sentaku = 0;
   				         event_skip = 0;
   				         get_softkey(2);
   				    }else if(m_status == 8){
   		    		      m_status = 0;
   		    		      hukki();
   		    		  	  d_yomikomi(page);
   		  				  yomikomi();
   		  				  m_wait = 0;
   		  				  sankaku = 0;
   		  				  get_softkey(2);
   		    		}
    			}else{ //残りの行をまとめて表示
    				    ima_gyou = all_gyou;
    				    m_wait = 1;
    			}
    			
    			
    		}else if(g_status == 1){  //ウィンドウ
    		     sound_s = 12;
    			 get_sound2();
    			 ten_flag = 1;
    		} else if(g_status == 2){  //カメラ
  			 sira_run = 1;    			
    	} else if(g_status == 3){ //移動
    		// ido_flag is a 1-based touched destination, 0 when none. The first touch only selects
    		// it; touching the same one again confirms it. Choosing the current place genzai plays
    		// sound 3 and does not move.
    		if((ido_flag > 0)&&(ido_flag-1 == ido_sen)){
    			if(ido_sen ==  genzai){
        	       sound_s = 3;
          		   get_sound2();
    			}else{
     			ido_c = ido_flag-1;
    			sound_s = 12;
    			get_sound2();
    		game_flag = 3;
    		fade_f = 1;
    			}
    		}else if(ido_flag > 0){
    			ido_sen = ido_flag - 1 ;
    		}
    		// The touch is consumed on every confirm, so a later confirm needs a fresh touch.
    		ido_flag = 0;
    		} else if(g_status == 4){ //アイテム
                if(item_st == 0){
               sound_s = 3;
               get_sound2();
                }else{
                item_check();  
                }
    	} else if(g_status == 9){
    		 sound_s = 12;
    		 get_sound2();
    		 ten_flag = 1;
    	 }
    	}else if(event == 1){  //タイトル
    		if(sp_app == 0){
    			sound_s = 12;
    			get_sound2();
    			
   		     ten_flag = 1;
    	}else{
		    sound_s = 12;
		    get_sound2();
		    ten_flag = 1;		    
    	}
    	}else if(event == 49){
    	   sound_s = 12;
 			 get_sound2();
 			 ten_flag = 1;	
    	}else if(event == 48){  
    		sound_s = 12;
			 get_sound2();
			 ten_flag = 1;
    	}else if(event == 47){  
    		sound_s = 12;
			 get_sound2();
			 ten_flag = 1;
    	}else if(event == 5){  //メッセージ設定
    		// Entering a confirm row starts the cursor on cur_x 1; only cur_x 0 carries the action
    		// out.
    		if((set_sentaku == 1)&&(cur_y == 0)){
    			cur_x = 1;
				cur_y = 1;
    		}else if((set_sentaku == 1)&&(cur_y == 1)){
     			if(cur_x == 0){
    				cur_y = 2;
    			}else{
    				cur_y = 0;
    			}
    	}else if((set_sentaku == 1)&&(cur_y > 10)){	
    		cur_y = 0;
    		cur_x = 0;
	      }else if((set_sentaku == 2)&&(cur_y == 0)){
	    	  cur_x = 1;
				cur_y = 1;
	      }else if((set_sentaku == 2)&&(cur_y == 1)){
	    	 if(cur_x == 0){
               stop_sound();
              // Leaving from story pages below 5500 goes to event 1 or 49 by sp_app, later pages
              // to 48.
              if(page < 5500){
              if(sp_app == 0){
    			  event_sp = 1;   
    			}else{
    				event_sp = 49;
    			}
              }else{
            	  event_sp = 48;
              }  
	    	 }else{
	    		cur_y = 0;
	    	 }
	     }
         }else if(event == 6){
        	 if(anime_key == 2) anime_key = 0;
      		 if(anime_wait == 1){  //クリック処理
                 anime_wait = 0;
                 anime_cur = 0;
      		 }
    	} else if(event == 50){
    		// b_sentaku 0 leaves to a screen chosen from event_bk, or ends the activity. Any other
    		// value returns to event_bk and records 50 as the way back.
    		if(b_sentaku == 0){
    		if((event_bk == 10)||(event_bk == 11)||(event_bk == 30)){
    			event_sp = 47;
    			rev_kido = 0;
    		  }else if((event_bk == 3)||(event_bk == 48)||(event_bk == 47)||
    				  (event_bk == 4)){
    			  event_sp = 49;
    		  }else if(event_bk == 2){
    			   if(page < 5500){
    			    event_sp  = 49;
    			   }else{
    			    event_sp  = 48;
    			   }
    		  }else{
    			  finish();
    		  }
    		stop_sound();
    		}else{
    			event_sp  = event_bk;
    			event_bk = 50;
    		}
    	}else if(event == 99){
    		ten_flag = 1;
    	}else if(event == 98){
    		ten_flag = 1;
    	}else if(event == 20){
    		event_sp = 1;
    	}else if(event == 45){   //リバーシ設定
    		     if((set_sentaku == 1)&&(set_cur_x == 0)){
    		    	 r_help = 1;
    			     menu_f4 = 1;
    			    }else if((set_sentaku == 1)&&(set_cur_x == 1)){
    			     r_help = 0;
    			     menu_f4 = 1;
    			    }else if((set_sentaku == 2)&&(set_cur_y == 0)){
    			     set_cur_x = 1;
    				 set_cur_y = 1;
    			    }else if((set_sentaku == 2)&&(set_cur_y == 1)){
    			     if(set_cur_x == 0){
    			      stop_sound();
    			      rev_kido = 0;
    			      event_sp = 47;
    			     }else{
    				   set_cur_y = 0;
    			    }
    			    }
    		}else if(event == 4){   //ヘルプ
    	  ten_flag = 1;
                sound_s = 12;
   		        get_sound2();
    		     }
		break;
	case 2:   //上
    	if(event == 1){  //タイトル
    		if(sentaku == 0){
    			sentaku = 2;
    		}else if((sentaku == 2)&&(save_data == 0)){
    		  sentaku = 0;
    		 }else{
    			 sentaku --;
    		}
    	     sound_s = 2;
    	     get_sound2();
    	}else if(event == 3){  //ロード
    		if(sentaku == 0){
    			sentaku = 5;
    		}else{
    			sentaku --;
    		}
    	     sound_s = 2;
    	     get_sound2();
        }else if(event == 2){  //本編
    		if(g_status == 9){
    		if(sentaku == 0){
    			sentaku = 1;
    		}else{
    			sentaku --;
    		}
    	     sound_s = 2;
    	     get_sound2();
    	} else if(g_status == 2){  //カメラ
    	// Camera offsets stay set while the key is held; key_uphantei clears them on release.
    	cur_fy = -2;
    	serifu[0] = "按确定键选择";
    	serifu[1] = "用手指点击！";	
		  } 
    }else if(event == 5){  //メッセージ設定
    		if(cur_y == 0){
    			if(set_sentaku == 0){
    				set_sentaku = 2;
    			}else if(set_sentaku == 2){
    				// From page dont_save (2611) on, settings row 1 is skipped: up from row 2 goes
    				// to 0, down from row 0 goes to 2.
    				if(page >= dont_save){
    					set_sentaku = 0;
    				}else{
    				set_sentaku--;
    			}
    			}else{
    				set_sentaku--;
    			}
    	}
    }
	break;
	case 3:	//下
    	if(event == 1){  //タイトル
    		if((sentaku == 0)&&(save_data == 0)){
    			sentaku = 2;
    		}else if(sentaku == 2){
    		  sentaku = 0;
    		 }else{
    			 sentaku ++;
    		}
    	     sound_s = 2;
    	     get_sound2();
    	}else if(event == 3){  //ロード
    		if(sentaku == 5){
    			sentaku = 0;
    		}else{
    			sentaku ++;
    		}
    	     sound_s = 2;
    	     get_sound2();
    	}else if(event == 2){  //本編
    		if(g_status == 9){
    		if(sentaku == 1){
    			sentaku = 0;
    		}else{
    			sentaku ++;
    		}
    	     sound_s = 2;
    	     get_sound2();
    	} else if(g_status == 2){  //カメラ
    	cur_fy = 2;
    	serifu[0] = "在想调查的地方用手指";
    	serifu[1] = "点击确定键！";	
		  } 
    	}else if(event == 5){  //メッセージ設定
    		if(cur_y == 0){
    			if(set_sentaku == 2){
    				set_sentaku = 0;
    			}else if(set_sentaku == 0){
    				if(page >= dont_save){
    					set_sentaku = 2;
    				}else{
       				set_sentaku++;
    			}
    		}else{
    			set_sentaku++;
    		}
    	}
    }
	break;
    case 4:  //左
    case 9:
    	if(event == 2){  //本編
    		if(g_status == 1){
    			if(sentaku == 0){
        			sentaku = 3;
        		}else{
        			sentaku --;
        		}
        	     sound_s = 2;
        	     get_sound2();
    		}else if(g_status == 4){  //アイテム
    		   if(item_st > 0){
    		   serifu[0] = "用左右键选择道具";
			   serifu[1] = "按确定键，然后、";
		       serifu[2] = "用手指点击确认！";  		
    		   }
          // Item cursor item_g stays in 0..item_st-1 and does not wrap; item_ido gives the slide
          // direction, 1 for left and 3 for right.
          if(item_g > 0){
    		   	item_ido = 1;
    		   	item_g--;
    		   	item_anime_left();
    		   }
    		}else if(g_status == 3){  //移動
    		                     // How many destinations wrap depends on senario_no: 0..6 from 10,
    		                     // 0..3 from 3, 0..2 from 1. Below 1 there is nowhere to go and a
    		                     // sound plays.
    		                     if(senario_no >= 10){
    		                    	 if(ido_c == 0){
    		                    		 ido_c = 6;
    		                    	 }else{
     		                    	 ido_c--;
   		                    	 }
    		                        }else if(senario_no >= 3){
    		                        	 if(ido_c == 0){
    		                        		 ido_c = 3;
 		                    	 }else{
  		                    	 ido_c--;
 		                    	 }	
    		                        }else if(senario_no >= 1){
    		                        	 if(ido_c == 0){
    		                        		 ido_c = 2;
 		                    	 }else{
  		                    	 ido_c--;
 		                    	 }	
    		                        }else{
    		       sound_s = 3;
    		       get_sound2();
    		                        }
    		                     } else if(g_status == 2){  //カメラ
    		                    	 cur_fx = -2;
    		                    serifu[0] = "在想调查的地方用手指";
                              	serifu[1] = "点击确定键！";	
   		                     } 
    	}else if(event == 5){  //メッセージ設定
    		switch (set_sentaku){
    		// msg_spd is kept in 0..4. menu_f3 marks the settings as changed, so cancel writes
    		// them with menu_set.
    		case 0:	if(msg_spd > 0) msg_spd --;
   			 menu_f3=1; 
    		  break;
    		case 1:
            case 2:
            	 if(cur_y == 1){
            		 if(cur_x == 0){
            	  cur_x = 1;
                    }else{
               cur_x = 0;
                      }
            	}
            	break;
    		}
    	}else if(event == 50){
    		if(b_sentaku == 0){
    			b_sentaku = 1;
    		}else{
    			b_sentaku = 0;
    		}
    	}
      break;
    case 5:	//右
    case 10:
    	if(event == 2){  //本編
    		if(g_status == 1){
    			if(sentaku == 3){
        			sentaku = 0;
        		}else{
        			sentaku ++;
        		}
        	     sound_s = 2;
        	     get_sound2();
    		}else if(g_status == 4){  //アイテム
     		   if(item_st > 0){
     		   serifu[0] = "用左右键选择道具";
 			   serifu[1] = "按确定键，然后、";
 		       serifu[2] = "用手指点击确认！";  		
     		   }
        		if(item_g < item_st-1){
        		 item_ido = 3;
        		 item_g++;
        		 item_anime_right();
        		}
        	}else if(g_status == 3){  //移動
                if(senario_no >= 10){
               	 if(ido_c == 6){
               		 ido_c = 0;
               	 }else{
                	 ido_c++;
              	 }
               }else if(senario_no >= 3){              	
           	 if(ido_c == 3){
           		 ido_c = 0;
          	 }else{
           	 ido_c++;
          	 }	
               }else if(senario_no >= 1){
              	 if(ido_c == 2){
               		 ido_c = 0;
            	 }else{
                	 ido_c++;
            	 }	
               }else{
                sound_s = 3;
                get_sound2();
            	}
                    }else if(g_status == 2){  //カメラ
                   	 cur_fx = 2;
                    serifu[0] = "在想调查的地方用手指";
                  	serifu[1] = "点击确定键！";	
                } 
      	}else if(event == 5){  //メッセージ設定
    		switch (set_sentaku){
    		case 0:	if(msg_spd < 4) msg_spd ++;
   			 menu_f3=1; 
    		  break;
    		case 1:
            case 2:
           	 if(cur_y == 1){
           		 if(cur_x == 0){
           	  cur_x = 1;
                   }else{
              cur_x = 0;
                     }
           	 }
             break;
    		}
      	}else if(event == 50){
    		if(b_sentaku == 0){
    			b_sentaku = 1;
    		}else{
    			b_sentaku = 0;
    		}
    	}
     break;  
    case 6:
    	// Cancel opens settings only while not rewinding and in text, window or choice state. In
    	// any other story state it returns to the window menu.
    	if((event == 2)&&(back_f == 0)&&((g_status == 0)||(g_status == 1)||
    				(g_status == 9))){
    	      event_sp = 5;
    	      set_sentaku = 0;
    	}else if(event == 2){
    	        sound_s = 5;
    	        get_sound2();
                        get_haikei();
                        g_status =  1;
               		 s_win = "1";
               		 get_window();
               		 img_win_f2 = null;
               		 img_win_f2 = get_file("win_c1_0");
               		 not_hira = 0;	
     		         sentaku = 0;
    		        get_softkey(2);
    	}else if(event == 5){  //メッセージ設定
    		 if(cur_y > 0){
    			 cur_y = 0;
    		 }else{
    			   if(menu_f3 > 0){
       menu_set();
    			   }
    			    // Closing settings sets event straight back to the story instead of going
    			    // through event_sp.
    			    event = 2;    
    			    koukoku = 2;
    		        set_sentaku = 0;
    			   get_softkey(2);
        }
    	}else if(event == 1){ //タイトル->キャンセルで終了
     	 finish();
    	}else if(event == 4){ //ヘルプ->キャンセルでタイトル
      event_sp = 1;
    	}else if(event == 49){
      // First cancel only clears kakin_mes; a second one goes to the title.
      if(kakin_mes > 0){
    	kakin_mes = 0;
      }else{
        	 event_sp = 1;
      }
    	}else if(event == 48){
   	 event_sp = 49;
    	}else if(event == 47){
       event_sp = 49;
    	}else if(event == 3){ //ロード
    		   if(cur_fx == 0){
    		  if(sp_app == 0){
    		   event_sp = 1;
    		  }else{
    			  event_sp = 49;
    		  }
    		   }else{
    		   load_fileno = 6;
    		   }
    	}else if(event == 10){
    		     event_sp = 47;
                 rev_kido = 0;
    	}else if(event == 30){
      		     event_sp = 47;
                 rev_kido = 0;
    	}else if(event == 99){ 
           event_sp = 49;
    	}else if(event == 98){ 
    	     if(kakin_status == 1){
              event_sp = 49;
    	     }else{
              event_sp = 99;
    	       }
    	}else if(event == 11){
    	   event_sp = 45;
    	}else if(event == 45){   //リバーシ設定
    		 if(menu_f4> 0){
          menu_set();
    		 }
         event_sp = 11;
         event_bk = 45;
    	}
    	break;
 case 7: //ブラウザでページを開く
	// The browser opens only from help, or from the title when sp_app is 0. A failure to start it,
	// for example when nothing handles ACTION_VIEW, is swallowed.
	if((event == 4)||(event == 1)){
	 if(event == 1){
	  if(sp_app != 0) break;
	 }
	   try{
       Intent intent = new Intent(Intent.ACTION_VIEW,
       Uri.parse("http://api.ptbus.com/test/?type=html5&aid=YOUR_APP_ID" ));
       startActivity( intent );
        }catch(Exception e){
        }

	  // key_hou is cleared as well as key_flag so the press is not handled again.
	  key_hou = 0;
	  key_flag = 0;
	}
	break;
    case 11: //巻き戻し
    	if((event == 2)&&(g_status == 0)&&(back_f < 9)){  //本編
    	  // A back_log entry of 0 counts as empty, so the rewind stops at the oldest stored page.
    	  // back_f < 9 keeps back_f+1 within the 10 slots.
    	  if(back_log[back_f+1] > 0){
    		  back_f++;
    		  d_yomikomi(back_log[back_f]);
			  yomikomi();
    	  }
    	  get_softkey(2);
    	}
    		break;
   
    case 12: //巻き戻し
    	if(g_status == 0){ 
    	if(back_f > 0){
    		back_f--;
    		if(back_f > 0){
    			d_yomikomi(back_log[back_f]);
    			yomikomi();
    		}else{
    			// Stepping forward onto the live page reloads page with back_f held at 10, outside
    			// the 0..9 used for stepping, and only then puts back_f to 0. Keep this order when
    			// changing the reload.
    			back_f = 10;
    			d_yomikomi(page);
    			yomikomi();
    			back_f = 0;
    		}
    		  get_softkey(2);
    	}else if(skip_ok == 1){
    		event_skip = 1;
    	}
    	}
    		break;
    case 13: //巻き戻し終了
    	if((event == 2)&&(g_status == 0)){
    		if(back_f > 0){
    			back_f = 10;
    			d_yomikomi(page);
    			yomikomi();
    			back_f = 0;
    		  get_softkey(2);
    		}
      	  }
    	break;
    case 16:
    	if(event == 10){
    		if(g_status == 0){
    		level = cur_y;
    	  }
    	}
    	break;
    case 17:  //決定
    	if(event == 10){
    		if(g_status == 0){
    			my_char = sentaku;
    			// nextInt(7) returns 0..6, so rev_char_max falls in 30..36. The opponent is the
    			// next character, wrapping past 8: my_char 8 gives rev_char 1.
    			rev_char_max = rnd.nextInt(7) + 30;
    		    g_status = 1;
    		    rev_char = my_char + 1;
    		    if(rev_char > 8) rev_char = 1;
    		}else if(g_status == 2){
    			  fade_f = 1;
    			  event_sp = 11;
    		}
    		break;
    		}else if(event == 30){
    		if(g_status == 0){
    		  load_fileno = 14;
    		  }else{
                   event_sp = 11;
                  }
    	    break;
    		}else{ //リバーシの盤面
    	int m,n;
        int tagri;
    	m = cur_x;
    	n = cur_y;
    	tagri = 0;
    	if (teban == 1) {
							// pmode decides which side this device plays: 2 moves on teban 1, 3
							// moves on teban 2.
							if(pmode == 2) {
								hantei(m, n, 1);//判定処理	
                                // ritoku holds what hantei found for this square. A move is taken
                                // only when it captures, so a tap on a square that captures
                                // nothing does nothing.
                                if (ritoku > 0)//駒置いたとこからの取得値が0より大きい=相手のコマが取れた時
                                  {  pass_ok = 0;
								// Stones are flipped before the placed square is written and
								// before owaricheck, so the end check sees the full board.
								ghantei(m, n, 1);
								ostate[m][n] = 1;
								bstate[m][n] = 5;
								disp_flag = false;
								owaricheck();
								// When the game is over, tagri keeps the turn from passing to the
								// other side.
								if(owariflag == true) { b_anime = 2;  owari_go = 1;mouse_flag = false;tagri = 1;}
								if(tagri == 0){
								teban = 2;
                                jikan = 0;
                                yet_flag = true;b_anime = 2;
                                if(rev_serifu_f == 1){
                		         rev_serifu_st[1] = 0;
        	 	             get_rev_serifu(my_char, 0,0);
               			 rev_serifu_st[0] = 1;
                                }
								}
							}	
						}
						} else {  // 相手のターンの時
							if(pmode == 3) {
								hantei(m, n, 2);//判定処理	
								if (ritoku > 0) //駒置いたとこからの取得値が0より大きい=相手のコマが取れた時
                                  {pass_ok = 0;
                                                   ghantei(m, n, 2);
														ostate[m][n] = 2;
														bstate[m][n] = 6;
														disp_flag = false;
														owaricheck();
												if(owariflag == true) {  b_anime = 2;  owari_go = 1; mouse_flag = false;tagri = 1;}
									if(tagri == 0){
														teban = 1;
                                                        jikan = 0;
                                                        yet_flag = true;b_anime = 2;
                                                        if(rev_serifu_f == 1){
                			                                       rev_serifu_st[1] = 0;
                			                                   get_rev_serifu(my_char, 0,0);
                			                                   rev_serifu_st[0] = 1;
                                                       }
									}
								}	
							}	
						}
    		}
    		break;
    case 18 :	//パス
    	{
    		int pass_sei = 0;
  if (teban == 1) {
/* パスチェック：置ける場所が一つでもあればパスできない */
for(int m = 1; m < 7; m++) {
	for(int n = 1; n < 7; n++) {
		hantei(m, n, 1);
		if (ritoku > 0) {//駒置いたとこからの取得値が0より大きい=相手のコマが取れた時
			r_label1 = "Cannot pass!";
			pass_sei = 1;
		}
	}
}
							if(pass_sei == 0){
							teban = 2;
							passflag = true;
                            jikan = 0;
                            yet_flag = true;
                            disp_flag = false;
                            pass_ok = 0;
                		         if(rev_serifu_f == 1){
            		                 rev_serifu_st[1] = 0;
        	 	                  get_rev_serifu(my_char, 4,0);
               			                 rev_serifu_st[0] = 1;
                                  }					
							}
						} else {	    	
/* パスチェック：置ける場所が一つでもあればパスできない */
for(int m = 1; m < 7; m++) {
	for(int n = 1; n < 7; n++) {
		hantei(m, n, 2);
		if (ritoku > 0) {//駒置いたとこからの取得値が0より大きい=相手のコマが取れた時
			r_label1 = "Cannot pass!";
			pass_sei = 1;
		}
	}
}
					if(pass_sei == 0){
										    teban = 1;
												passflag = true;
                                                jikan = 0;
                                                yet_flag = true;
                                                disp_flag = false;
                                                pass_ok = 0;
                        		         if(rev_serifu_f == 1){
                    		                 rev_serifu_st[1] = 0;
                	 	                  get_rev_serifu(my_char, 4,0);
                   			                 rev_serifu_st[0] = 1;
                                      }					
									}
							 }
					}
    		break;
    case 19:
	if(rev_mode == 1){
		if((g_status == 0)&&(rev_kekka == 2)){
		   load_fileno = 14;
		}else{
         	  fade_f = 1;
            game_flag = 15;
        }
	}else{
	  if(sentaku == 0){
		  if(pmode == 2){
			  // Swapping sides swaps pmode with the stone numbers isi and gisi, and coma_init then
			  // restarts the board.
			  pmode = 3;
		  isi = 1;
		  gisi = 2;
	  }else{
		  pmode = 2;
		  isi  = 2;
		  gisi = 1;
	  }
	  	  coma_init();
	      rev_ef = 0;
	      rev_start_f = 1;
	  }else{
		  if(sp_app == 0){
		   event_sp = 1;
		  }else{
			  event_sp = 47;
	          rev_kido = 0;
		  }
	  }
		}
    	break;
    default: 
		}
    }
    // Every key is consumed once, whether it was handled, ignored or blocked by kwait.
    key_flag = 0;
    if(bgm_on > 0){
    	sound_s = bgm_on;
    	get_sound2();
    }
}
   /**
    * Called on key release: stops camera panning in the story and clears key_uflag.
    */
   void key_uphantei(){
	   if((event == 2)&&(g_status == 2))
	   {
		   cur_fy = 0;
		   cur_fx = 0;
	   }
	   key_uflag = 0;
   }

      /**
       * A sound effect that has finished playing is released.
       */
      public void onCompletion(final MediaPlayer mp) {
        mp.release();
      }
		// Maps the touched point to a key code (key_hou) and the selection state of the current screen
      @Override
      public boolean onTouchEvent(MotionEvent t_event) {

		// Every box below is given in design units around the screen centre and scaled by fH. The
		// full ±400 by ±240 box is the whole design area. For example, with width 1200 and fH 1.5
		// it spans x 0 to 1200. Coordinates are truncated to int.
		touchX = (int) t_event.getX();
		touchY = (int) t_event.getY();
		touchAction = t_event.getAction();
		if(touchAction==MotionEvent.ACTION_DOWN) ido_flag = 0;
		int cg_cen = 0;

		// While and_kai, ten_flag or fade_f is non-zero, no hit test runs and key_hou keeps its
		// old value. The ACTION_UP/DOWN/MOVE handling below still runs. Once ACTION_DOWN sets
		// and_kai to 1, this method never clears it.
		if(and_kai==0&&ten_flag==0&&fade_f==0){

		// event 11 has its own short hit list. None of the soft2 to soft6 or general boxes apply
		// there.
		if(event==11){
			// soft1
			if (touchX >= (getWidth() / 2 + (int)(soft_x1*fH))
				&& touchX <= (getWidth() / 2 + (int)((soft_x1+soft_hx1)*fH))
				&& touchY >= (getHeight() / 2 + (int)(soft_y1*fH))
				&& touchY <= (getHeight() / 2 + (int)((soft_y1+soft_hy1)*fH))&&soft1.length()>0) {
				key_hou = 6;
			} else if (touchX >= (getWidth() / 2 - (int)(364.0f*fH)) && touchX <= (getWidth() / 2 - (int)(264.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(120.0f * fH)) && touchY <= (getHeight() / 2 + (int)(10.0f*fH))) {
				key_hou = 18;
			} else if (touchX >= (getWidth() /2 - (int)(170.0f*fH)) && touchX <= (getWidth() / 2 - (int)(30.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(95.0f*fH)) && touchY <= (getHeight() / 2 + (int)(165.0f*fH))
				&&rev_ef>=6&&rev_mode==0) {
				sentaku=0;key_hou = 19;
			} else if (touchX >= getWidth() / 2 + (int)(30.0f*fH) && touchX <= (getWidth() / 2 + (int)(170.0f*fH))
				&& touchY >= getHeight() / 2 +(int)(95.0f*fH) && touchY <= (getHeight() / 2 + (int)(165.0f*fH))
				&&rev_ef>=6&&rev_mode==0) {
				sentaku=1;key_hou = 19;
			} else if (touchX >= (getWidth() / 2 - (int)(70.0f*fH)) && touchX <= (getWidth() / 2 + (int)(70.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(100.0f*fH)) && touchY <= (getHeight() / 2 + (int)(150.0f*fH))
				&&rev_ef>=6&&rev_mode==1) {
				key_hou = 19;
			// board cell
			} else if (touchX > getWidth() / 2 - (int)(6.0f*len*fH) && touchX < getWidth() / 2 + (int)(6.0f*len*fH)
				&& touchY > getHeight() / 2 - (int)(6.0f*len*fH) && touchY < getHeight() / 2 + (int)(6.0f*len*fH)
				&&b_anime==0&&(teban==1&&pmode==2||teban==2&&pmode==3)) {
				key_hou = 17;
				// The board spans 6*len*fH on each side of the centre and each cell is 2*len*fH
				// wide, so cur_x and cur_y run 1 to 6. For example, with width 800, len 20 and fH
				// 1.0, the board covers x 281 to 519, and x 330 gives (330-280)/40+1 = 2. The
				// divisor (int)(2*len*fH) must be at least 1.
				cur_x = (touchX - ((getWidth() / 2) - (int)(6*len*fH))) / (int)(2*len*fH) +1;
				cur_y = (touchY - ((getHeight() / 2) - (int)(6*len*fH))) / (int)(2*len*fH) +1;
			}
			} else {
			// The tests form one else-if chain, so the first matching box wins. Where boxes
			// overlap, for example soft buttons and the direction pad, their order decides which
			// code is produced.
			if(touchX>=getWidth()/2-(int)(190.0f*fH)&&touchX<=getWidth()/2+(int)(190.0f*fH)&&touchY>=getHeight()/2-(int)(120.0f*fH)&&touchY<=getHeight()/2+(int)(90.0f*fH)&&event==10&&g_status==0&&rev_char==0){
				// The offsets start 4 design units outside the hit box (194 against 190, 124
				// against 120). For example, with fH 1.0 a touch at centre+50, centre+10 gives
				// sen_x = 244/100 = 2 and sen_y = 134/110 = 1, so cell 2+1*4 = 6 and rev_char
				// becomes 7. The divisors (int)(100*fH) and (int)(110*fH) must be at least 1.
				int sen_x=(touchX-(getWidth()/2-(int)(194.0f*fH)))/(int)(100.0f*fH);
				int sen_y=(touchY-(getHeight()/2-(int)(124.0f*fH)))/(int)(110.0f*fH);
				if(sen_x<=3&&sen_y<=1){
					if(sentaku!=sen_x+sen_y*4){
						// rev_char stores the cell index plus one, so 0 means no cell is chosen.
						// That is also why this region only reacts while rev_char==0. Tapping the
						// cell already held in sentaku changes nothing.
						rev_char=sen_x+sen_y*4+1;
					}
				}else{
					sentaku=7;
				}
			
			}else if (touchX >= (getWidth() / 2) + (int)(60.0f*fH) && touchX <= (getWidth() / 2 + (int)(200.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(155.0f*fH)) && touchY <= (getHeight() / 2 + (int)(220.0f*fH))&&event==10) {
				key_hou = 17;
	
		
			} else if (touchX >= (getWidth() / 2) + (int)(60.0f*fH) && touchX <= (getWidth() / 2 + (int)(200.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(155.0f*fH)) && touchY <= (getHeight() / 2 + (int)(220.0f*fH))&&event==30&&rev_kai==0) {
				key_hou = 17;
			} else if (touchX >= (getWidth() / 2) + (int)(240.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(65.0f*fH)) && touchY <= (getHeight() / 2 - (int)(25.0f*fH))&&event==10&&g_status==0) {
				cur_y = 0;
				key_hou = 16;
			} else if (touchX >= (getWidth() / 2) + (int)(240.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(25.0f*fH)) && touchY <= (getHeight() / 2 + (int)(15.0f*fH))&&event==10&&g_status==0) {
				cur_y = 1;
				key_hou = 16;
			} else if (touchX >= (getWidth() / 2) + (int)(240.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(15.0f*fH)) && touchY <= (getHeight() / 2 + (int)(55.0f*fH))&&event==10&&g_status==0) {
				cur_y = 2;
				key_hou = 16;
			} else if (touchX >= (getWidth() / 2) + (int)(240.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(55.0f*fH)) && touchY <= (getHeight() / 2 + (int)(95.0f*fH))&&event==10&&g_status==0) {
				cur_y = 3;
				key_hou = 16;
			// soft1
			} else if (touchX >= (getWidth() / 2 + (int)(soft_x1*fH))
				&& touchX <= (getWidth() / 2 + (int)((soft_x1+soft_hx1)*fH))
				&& touchY >= (getHeight() / 2 + (int)(soft_y1*fH))
				&& touchY <= (getHeight() / 2 + (int)((soft_y1+soft_hy1)*fH))&&soft1.length()>0) {
				key_hou = 6;
			// soft2
			} else if (touchX >= (getWidth() / 2 + (int)(soft_x2*fH))
				&& touchX <= (getWidth() / 2 + (int)((soft_x2+soft_hx2)*fH))
				&& touchY >= (getHeight() / 2 + (int)(soft_y2*fH))
				&& touchY <= (getHeight() / 2 + (int)((soft_y2+soft_hy2)*fH))&&soft2.length()>0) {
				key_hou = 7;
			// soft3
			} else if (touchX >= (getWidth() / 2 + (int)(soft_x3*fH))
				&& touchX <= (getWidth() / 2 + (int)((soft_x3+soft_hx3)*fH))
				&& touchY >= (getHeight() / 2 + (int)(soft_y3*fH))
				&& touchY <= (getHeight() / 2 + (int)((soft_y3+soft_hy3)*fH))&&soft3.length()>0) {
				key_hou = 11;
			// soft4
			} else if (touchX >= (getWidth() / 2 + (int)(soft_x4*fH))
				&& touchX <= (getWidth() / 2 + (int)((soft_x4+soft_hx4)*fH))
				&& touchY >= (getHeight() / 2 + (int)(soft_y4*fH))
				&& touchY <= (getHeight() / 2 + (int)((soft_y4+soft_hy4)*fH))&&soft4.length()>0) {
				key_hou = 12;
			// soft6
			} else if (touchX >= (getWidth() / 2 + (int)(soft_x6*fH))
				&& touchX <= (getWidth() / 2 + (int)((soft_x6+soft_hx6)*fH))
				&& touchY >= (getHeight() / 2 + (int)(soft_y6*fH))
				&& touchY <= (getHeight() / 2 + (int)((soft_y6+soft_hy6)*fH))&&soft6.length()>0) {
				key_hou = 15;
			// direction buttons
			} else if (touchX >= (getWidth() / 2 + (int)(up_x*fH))
				&& touchX <= (getWidth() / 2 + (int)((up_x+up_hx)*fH))
				&& touchY >= (getHeight() / 2 + (int)(up_y*fH))
				&& touchY <= (getHeight() / 2 + (int)((up_y+up_hy)*fH))&&event==2&&g_status==10) {
				key_hou = 2;
			} else if (touchX >= (getWidth() / 2 + (int)(down_x*fH))
				&& touchX <= (getWidth() / 2 + (int)((down_x+down_hx)*fH))
				&& touchY >= (getHeight() / 2 + (int)(down_y*fH))
				&& touchY <= (getHeight() / 2 + (int)((down_y+down_hy)*fH))&&event==2&&g_status==10) {
				key_hou = 3;
			} else if (touchX >= (getWidth() / 2 + (int)(left_x*fH))
				&& touchX <= (getWidth() / 2 + (int)((left_x+left_hx)*fH))
				&& touchY >= (getHeight() / 2 + (int)(left_y*fH))
				&& touchY <= (getHeight() / 2 + (int)((left_y+left_hy)*fH))&&event==2&&g_status==10) {
				key_hou = 4;
			} else if (touchX >= (getWidth() / 2 + (int)(right_x*fH))
				&& touchX <= (getWidth() / 2 + (int)((right_x+right_hx)*fH))
				&& touchY >= (getHeight() / 2 + (int)(right_y*fH))
				&& touchY <= (getHeight() / 2 + (int)((right_y+right_hy)*fH))&&event==2&&g_status==10) {
				key_hou = 5;
			} else if (touchX >= (getWidth() / 2) - (int)(160.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(84.0f*fH)) && touchY <= (getHeight() / 2 + (int)(240.0f*fH))&&event==2&&g_status==0&&back_f==0) {
				key_hou = 8;
			// soft5
			} else if (touchX >= (getWidth() / 2 + (int)(soft_x5*fH))
				&& touchX <= (getWidth() / 2 + (int)((soft_x5+soft_hx5)*fH))
				&& touchY >= (getHeight() / 2 + (int)(soft_y5*fH))
				&& touchY <= (getHeight() / 2 + (int)((soft_y5+soft_hy5)*fH))&&soft5.length()>0) {
				key_hou = 13;
			} else if (touchX >= (getWidth() / 2) - (int)(142.0f*fH) && touchX <= (getWidth() / 2 + (int)(166.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(54.0f*fH)) && touchY <= (getHeight() / 2 + (int)(114.0f*fH))&&event==1&&sp_app==0) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) -(int) (142.0f*fH) && touchX <= (getWidth() / 2 + (int)(166.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(128.0f*fH)) && touchY <= (getHeight() / 2 + (int)(188.0f*fH))&&event==1&&sp_app==0&&save_data>0) {
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) +(int) (200.0f*fH) && touchX <= (getWidth() / 2 + (int)(366.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(80.0f*fH)) && touchY <= (getHeight() / 2 + (int)(226.0f*fH))&&event==1&&sp_app==0) {
				sentaku = 2;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(150.0f*fH) && touchX <= (getWidth() / 2 + (int)(156.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(36.0f*fH)) && touchY <= (getHeight() / 2 + (int)(102.0f*fH))&&event==1&&sp_app==1) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(150.0f*fH) && touchX <= (getWidth() / 2 + (int)(156.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(110.0f*fH)) && touchY <= (getHeight() / 2 + (int)(176.0f*fH))&&event==1&&sp_app==1) {
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 + (int)(184.0f*fH)) && touchX <= (getWidth() / 2 + (int)(370.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(156.0f*fH)) && touchY <= (getHeight() / 2 - (int)(94.0f*fH))&&event==49&&kakin_mes==0&&sp_app==1) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 + (int)(184.0f*fH)) && touchX <= (getWidth() / 2 + (int)(370.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(78.0f*fH)) && touchY <= (getHeight() / 2 - (int)(16.0f*fH))&&event==49&&kakin_mes==0&&sp_app==1&&save_data>0) {
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 + (int)(184.0f*fH)) && touchX <= (getWidth() / 2 + (int)(370.0f*fH))
				&& touchY >= (getHeight() / 2) && touchY <= (getHeight() / 2 + (int)(62.0f*fH))&&event==49&&sp_app==1) {
				sentaku = 3;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 + (int)(184.0f*fH)) && touchX <= (getWidth() / 2 + (int)(370.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(78.0f*fH)) && touchY <= (getHeight() / 2 + (int)(140.0f*fH))&&event==49&&sp_app==1) {
				sentaku = 4;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 + (int)(184.0f*fH)) && touchX <= (getWidth() / 2 + (int)(370.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(156.0f*fH)) && touchY <= (getHeight() / 2 + (int)(218.0f*fH))&&event==49&&sp_app==1) {
				sentaku = 5;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 - (int)(360.0f*fH)) && touchX <= (getWidth() / 2 - (int)(120.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(168.0f*fH)) && touchY <= (getHeight() / 2 + (int)(218.0f*fH))&&event==49&&sp_app==1&&kakin_status==0) {
				sentaku = 6;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(294.0f*fH) && touchX <= (getWidth() / 2 - (int)(94.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(120.0f*fH)) && touchY <= (getHeight() / 2 + (int)(184.0f*fH))&&event==48) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(86.0f*fH) && touchX <= (getWidth() / 2 + (int)(286.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(120.0f*fH)) && touchY <= (getHeight() / 2 + (int)(184.0f*fH))&&event==48&&m_save_data>0) {
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(336.0f*fH) && touchX <= (getWidth() / 2 - (int)(102.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(10.0f*fH)) && touchY <= (getHeight() / 2 + (int)(228.0f*fH))&&event==47) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(90.0f*fH) && touchX <= (getWidth() / 2 + (int)(324.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(10.0f*fH)) && touchY <= (getHeight() / 2 + (int)(228.0f*fH))&&event==47) {
				sentaku = 1;
				key_hou = 8;
			}  else if (touchX >= (getWidth() / 2) - (int)(254.0f*fH) && touchX <= (getWidth() / 2 - (int)(24.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(184.0f*fH)) && touchY <= (getHeight() / 2 + (int)(240.0f*fH))&&event==98&&sp_app==1&&kakin_mes!=2) {
				// kakin_mes only moves from 0 to 1 here, and only when kakin_status is 0. The
				// whole region is disabled while kakin_mes is 2.
				if(kakin_status==0&&kakin_mes==0){
					kakin_mes=1;
				}
				// set_sentaku keeps the previous sentaku before it is overwritten.
				set_sentaku=sentaku;
				sentaku = 6;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(340.0f*fH) && touchX <= (getWidth() / 2 - (int)(150.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(135.0f*fH)) && touchY <= (getHeight() / 2 + (int)(200.0f*fH))&&event==99&&sp_app==1&&kakin_mes!=2) {
				if(kakin_status==0&&kakin_mes==0){
					kakin_mes=1;
				}
				set_sentaku=sentaku;
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(55.0f*fH) && touchX <= (getWidth() / 2 + (int)(135.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(135.0f*fH)) && touchY <= (getHeight() / 2 + (int)(200.0f*fH))&&event==99&&sp_app==1&&kakin_mes!=2) {
				set_sentaku=sentaku;
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(20.0f*fH) && touchX <= (getWidth() / 2 + (int)(50.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(55.0f*fH)) && touchY <= (getHeight() / 2 - (int)(15.0f*fH))&&event==5&&cur_y==0) {
				set_sentaku=0;
				key_hou = 9;
			} else if (touchX >= (getWidth() / 2) + (int)(196.0f*fH) && touchX <= (getWidth() / 2 + (int)(266.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(55.0f*fH)) && touchY <= (getHeight() / 2 - (int)(15.0f*fH))&&event==5&&cur_y==0) {
				set_sentaku=0;
				key_hou = 10;
			} else if (touchX >= (getWidth() / 2) - (int)(120.0f*fH) && touchX <= (getWidth() / 2 + (int)(120.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(50.0f*fH)) && touchY <= (getHeight() / 2 + (int)(100.0f*fH))&&event==5&&cur_y==0) {
					// Below page 5500, the choice is only accepted while page is under dont_save.
					// From 5500 up, it is always accepted. For example, page 3000 with dont_save
					// 2611 leaves key_hou unset.
					if(page<5500){
						if(page<dont_save){
							set_sentaku=1;
							key_hou = 8;
						}
					}else{
						set_sentaku=1;
						key_hou = 8;						
					}
			} else if (touchX >= (getWidth() / 2) - (int)(120.0f*fH) && touchX <= (getWidth() / 2 + (int)(120.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(140.0f*fH)) && touchY <= (getHeight() / 2 + (int)(190.0f*fH))&&event==5&&cur_y==0) {
				set_sentaku=2;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(128.0f*fH) && touchX <= (getWidth() / 2 - (int)(8.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(54.0f*fH)) && touchY <= (getHeight() / 2 + (int)(94.0f*fH))&&event==5&&cur_y==1) {
				cur_x = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(2.0f*fH) && touchX <= (getWidth() / 2 + (int)(118.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(45.0f*fH)) && touchY <= (getHeight() / 2 + (int)(90.0f*fH))&&event==5&&cur_y==1) {
				cur_x = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(128.0f*fH) && touchX <= (getWidth() / 2 - (int)(8.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(54.0f*fH)) && touchY <= (getHeight() / 2 + (int)(94.0f*fH))&&event==50) {
				b_sentaku=0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(2.0f*fH) && touchX <= (getWidth() / 2 + (int)(118.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(54.0f*fH)) && touchY <= (getHeight() / 2 + (int)(94.0f*fH))&&event==50) {
				b_sentaku=1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(128.0f*fH) && touchX <= (getWidth() / 2 - (int)(8.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(54.0f*fH)) && touchY <= (getHeight() / 2 + (int)(94.0f*fH))&&event==45&&set_cur_y==1) {
				set_cur_x=0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(2.0f*fH) && touchX <= (getWidth() / 2 + (int)(118.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(45.0f*fH)) && touchY <= (getHeight() / 2 + (int)(90.0f*fH))&&event==45&&set_cur_y==1) {
				set_cur_x=1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(30.0f*fH) && touchX <= (getWidth() / 2 + (int)(90.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(68.0f*fH)) && touchY <= (getHeight() / 2 - (int)(28.0f*fH))&&event==45&&set_cur_y==0) {
				set_sentaku=1;
				set_cur_x=0;key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(110.0f*fH) && touchX <= (getWidth() / 2 + (int)(170.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(68.0f*fH)) && touchY <= (getHeight() / 2 - (int)(28.0f*fH))&&event==45&&set_cur_y==0) {
				set_sentaku=1;
				set_cur_x=1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(120.0f*fH)&&touchX <= (getWidth() / 2 + (int)(120.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(40.0f*fH)) && touchY <= (getHeight() / 2 + (int)(90.0f*fH))&&event==45&&set_cur_y==0) {
				set_sentaku=2;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(45.0f*fH) && touchX <= (getWidth() / 2 + (int)(45.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(56.0f*fH)) && touchY <= (getHeight() / 2 + (int)(101.0f*fH))&&event==5&&set_sentaku==1&&cur_y>10) {
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(60.0f*fH) && touchX <= (getWidth() / 2 + (int)(100.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(75.0f*fH)) && touchY <= (getHeight() / 2 + (int)(130.0f*fH))&&event==9) {
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(60.0f*fH) && touchX <= (getWidth() / 2 + (int)(70.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(20.0f*fH)) && touchY <= (getHeight() / 2 + (int)(70.0f*fH))&&event==8) {
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(60.0f*fH) && touchX <= (getWidth() / 2 + (int)(60.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(75.0f*fH)) && touchY <= (getHeight() / 2 + (int)(130.0f*fH))&&event==7) {
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(10.0f*fH) && touchX <= (getWidth() / 2 + (int)(130.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(75.0f*fH)) && touchY <= (getHeight() / 2 + (int)(130.0f*fH))&&event==7) {
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(290.0f*fH) && touchX <= (getWidth() / 2 + (int)(290.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(24.0f*fH)) && touchY <= (getHeight() / 2 + (int)(28.0f*fH))&&event==2&&g_status==9) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(290.0f*fH) && touchX <= (getWidth() / 2 + (int)(290.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(40.0f*fH)) && touchY <= (getHeight() / 2 + (int)(92.0f*fH))&&event==2&&g_status==9) {
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(85.0f*fH) && touchX <= (getWidth() / 2 + (int)(200.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(96.0f*fH)) && touchY <= (getHeight() / 2 + (int)(131.0f*fH))&&event==2&&g_status==7) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(85.0f*fH) && touchX <= (getWidth() / 2 + (int)(200.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(131.0f*fH)) && touchY <= (getHeight() / 2 + (int)(166.0f*fH))&&event==2&&g_status==7) {
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(85.0f*fH) && touchX <= (getWidth() / 2 + (int)(200.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(166.0f*fH)) && touchY <= (getHeight() / 2 + (int)(201.0f*fH))&&event==2&&g_status==7) {
				sentaku = 2;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(85.0f*fH) && touchX <= (getWidth() / 2 + (int)(155.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(96.0f*fH)) && touchY <= (getHeight() / 2 + (int)(131.0f*fH))&&event==2&&g_status==6) {
				cur_y = 0;
				// The three rows give a sentaku offset from cur_fy. For example, cur_fy 4 and the
				// middle row give cur_y 1 and sentaku 5.
				sentaku = cur_fy;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(85.0f*fH) && touchX <= (getWidth() / 2 + (int)(155.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(131.0f*fH)) && touchY <= (getHeight() / 2 + (int)(166.0f*fH))&&event==2&&g_status==6) {
				cur_y = 1;
				sentaku = cur_fy + 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(85.0f*fH) && touchX <= (getWidth() / 2 + (int)(155.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(166.0f*fH)) && touchY <= (getHeight() / 2 + (int)(201.0f*fH))&&event==2&&g_status==6) {
				cur_y = 2;
				sentaku = cur_fy + 2;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(160.0f*fH) && touchX <= (getWidth() / 2 + (int)(220.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(75.0f*fH)) && touchY <= (getHeight() / 2 + (int)(135.0f*fH))&&event==2&&g_status==6) {
				key_hou = 15;
			} else if (touchX >= (getWidth() / 2) + (int)(160.0f*fH) && touchX <= (getWidth() / 2 + (int)(220.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(165.0f*fH)) && touchY <= (getHeight() / 2 + (int)(225.0f*fH))&&event==2&&g_status==6) {
				// This branch must come before the full-screen g_status==2 region below. Otherwise
				// touches near soft1 would set sira_x and sira_y.
				key_hou = 16;
			} else if (touchX >= getWidth() / 2 + (int)((soft_x1-10) * fH) && touchX <= getWidth() / 2 + (int) ((soft_x1+soft_hx1+20) * fH)
				&& touchY >= getHeight() / 2 + (int) ((soft_y1-10) * fH) && touchY <= getHeight() / 2 + (int) ((soft_y1+soft_hy1+20) * fH)&&event==2&&g_status==2) {
				// touches around the soft1 button are ignored here
			} else if (touchX >= (getWidth() / 2) -(int) (400.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 -(int) (240.0f*fH)) && touchY <= (getHeight() / 2 + (int)(240.0f*fH))&&event==2&&g_status==2&&and_kai==0) {
				// The integer division happens on pixels before the result is divided by fH. For
				// example, with fH 1.0 a touch at centre+115, centre+55 gives sira_x = ((100/2)-5)
				// = 45 and sira_y = 40/2 = 20.
				sira_x = (int)((((touchX - (getWidth() / 2) -15) / 2) -5)/fH);
				sira_y = (int)(((touchY - (getHeight() / 2) -15) / 2)/fH);
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(160.0f*fH) && touchX <= (getWidth() / 2 - (int)(80.0f*fH))
				&& touchY >= (getHeight() / 2 +(int) (150.0f*fH)) && touchY <= (getHeight() / 2 + (int)(230.0f*fH))&&event==2&&g_status==1) {
				sentaku = 0;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 -(int) (60.0f*fH)) && touchX <= (getWidth() / 2 + (int)(20.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(150.0f*fH)) && touchY <= (getHeight() / 2 + (int)(230.0f*fH))&&event==2&&g_status==1) {
				sentaku = 1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 + (int)(40.0f*fH)) && touchX <= (getWidth() / 2 + (int)(120.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(150.0f*fH)) && touchY <= (getHeight() / 2 + (int)(230.0f*fH))&&event==2&&g_status==1) {
				sentaku = 2;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2 +(int) (140.0f*fH)) && touchX <= (getWidth() / 2 + (int)(220.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(150.0f*fH)) && touchY <= (getHeight() / 2 + (int)(230.0f*fH))&&event==2&&g_status==1) {
				sentaku = 3;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(400.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(240.0f*fH)) && touchY <= (getHeight() / 2 + (int)(240.0f*fH))&&event==6&&
				(anime_wait==1||anime_key==2)) {
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(400.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(240.0f*fH)) && touchY <= (getHeight() / 2 + (int)(240.0f*fH))&&event==20) {
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) -(int) (230.0f*fH) && touchX <= (getWidth() / 2 - (int)(130.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(80.0f*fH)) && touchY <= (getHeight() / 2 + (int)(20.0f*fH))&&event==2&&g_status==4) {
				key_hou = 9;
			} else if (touchX >= (getWidth() / 2 + (int)(10.0f*fH)) && touchX <= (getWidth() / 2 + (int)(110.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(80.0f*fH)) && touchY <= (getHeight() / 2 + (int)(20.0f*fH))&&event==2&&g_status==4) {
				key_hou = 10;
			} else if (touchX >= (getWidth() / 2) - (int)(156.0f*fH) && touchX <= (getWidth() / 2 + (int)(76.0f*fH))
				&& touchY >= (getHeight() / 2) -(int)(147.0f*fH) && touchY <= (getHeight() / 2 + (int)(93.0f*fH))&&event==2&&g_status==4) {
				key_hou = 8;
			// map destinations
			} else if (touchX >= (getWidth() / 2) - (int)(170.0f*fH) && touchX <= (getWidth() / 2 - (int)(50.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(175.0f*fH) && touchY <= (getHeight() / 2 - (int)(55.0f*fH))&&event==2&&g_status==3) {
				ido_flag=1;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(24.0f*fH) && touchX <= (getWidth() / 2 + (int)(96.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(130.0f*fH) && touchY <= (getHeight() / 2 - (int)(10.0f*fH))&&event==2&&g_status==3&&senario_no>=1) {
				ido_flag=2;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(94.0f*fH) && touchX <= (getWidth() / 2 + (int)(214.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(196.0f*fH) && touchY <= (getHeight() / 2 - (int)(74.0f*fH))&&event==2&&g_status==3&&senario_no>=1) {
				ido_flag=3;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(195.0f*fH) && touchX <= (getWidth() / 2 + (int)(315.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(145.0f*fH) && touchY <= (getHeight() / 2 - (int)(40.0f*fH))&&event==2&&g_status==3&&senario_no>=3) {
				ido_flag=4;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(6.0f*fH) && touchX <= (getWidth() / 2 + (int)(126.0f*fH))
				&& touchY >= (getHeight() / 2) + (int)(10.0f*fH) && touchY <= (getHeight() / 2 + (int)(110.0f*fH))&&event==2&&g_status==3&&senario_no>=10) {
				ido_flag=6;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(159.0f*fH) && touchX <= (getWidth() / 2 + (int)(282.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(32.0f*fH) && touchY <= (getHeight() / 2 + (int)(62.0f*fH))&&event==2&&g_status==3&&senario_no>=10) {
				ido_flag=7;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) - (int)(166.0f*fH) && touchX <= (getWidth() / 2 - (int)(40.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(36.0f*fH) && touchY <= (getHeight() / 2 + (int)(54.0f*fH))&&event==2&&g_status==3&&senario_no>=10) {
				ido_flag=5;
				key_hou = 8;
			} else if (touchX >= (getWidth() / 2) + (int)(20.0f*fH) && touchX <= (getWidth() / 2 + (int)(352.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(94.0f*fH) && touchY <= (getHeight() / 2 + (int)(94.0f*fH))&&event==3&&cur_fx==0&&cg_touch==0) {
				// Band 1 (y within ±94) lies inside band 2 (the full height), so it must be tested
				// first or cg_cen would never become 1.
				cg_cen=1;
			} else if (touchX >= (getWidth() / 2) + (int)(20.0f*fH) && touchX <= (getWidth() / 2 + (int)(352.0f*fH))
				&& touchY >= (getHeight() / 2) - (int)(240.0f*fH) && touchY <= (getHeight() / 2 + (int)(240.0f*fH))&&event==3&&cur_fx==0&&cg_touch==0) {
				cg_cen=2;
			} else if (touchX >= (getWidth() / 2) -(int) (400.0f*fH) && touchX <= (getWidth() / 2 + (int)(400.0f*fH))
				&& touchY >= (getHeight() / 2 - (int)(240.0f*fH)) && touchY <= (getHeight() / 2 + (int)(240.0f*fH))&&event==3&&cur_fx==1) {
				key_hou = 6;
			} else if (touchX >= (getWidth() / 2) -(int) (90.0f*fH) && touchX <= (getWidth() / 2 + (int)(46.0f*fH))
				&& touchY >= (getHeight() / 2 + (int)(174.0f*fH)) && touchY <= (getHeight() / 2 + (int)(234.0f*fH))&&event==4) {
				key_hou = 8;
			}
		}

		// After this step key_hou_bk always equals key_hou.
		if(key_hou!=key_hou_bk||key_hou==0){
			key_hou_bk = key_hou;
		}
		}

		// key_hou is not cleared at the start of a touch, so a DOWN or MOVE that hits nothing
		// keeps the previous code. Only ACTION_UP resets key_hou and key_hou_bk to 0.
		if(touchAction==MotionEvent.ACTION_UP){
			
			// Only codes 1 to 5 leave a lasting key_uflag after release. Every other code
			// disappears when key_hou is zeroed below.
			if(key_hou==1){
				key_uflag = 1;
			}else if(key_hou==2){
				key_uflag = 2;
			}else if(key_hou==3){
				key_uflag = 3;
			}else if(key_hou==4){
				key_uflag = 4;
			}else if(key_hou==5){
				key_uflag = 5;
			}
			// cg_touch is still 1 only if the finger never moved more than 20 pixels, so this acts
			// as a tap. cur_fy must be 0 to 9 to index senario_flag.
			if(event==3&&cg_touch==1){
				if(senario_flag[cur_fy]==1){
					load_fileno=5;
				}
				cg_touch=0;
				cg_kai=0;
			}
			key_hou=0;
			key_hou_bk=0;
			event_skip = 0;

			
		}else if(touchAction==MotionEvent.ACTION_DOWN){
			
			// key_flag and and_kai are only set when the press landed on a coded region.
			if(key_hou>0){
				key_flag =key_hou;
				and_kai=1;
			}
			// Drag tracking only starts when cg_kai==0. cg_y records the press position that MOVE
			// measures from.
			if(event==3&&cur_fx==0&&cg_kai==0){
				if(cg_cen==1){
						cg_touch=1;
						cg_kai=0;
						cg_y=touchY;
					
				}else if(cg_cen==2){
						cg_touch=2;
						cg_kai=0;
						cg_y=touchY;

					
				}
			}
		}else if(touchAction==MotionEvent.ACTION_MOVE){
			// A move keeps event_skip only while key_hou is 12. Any other move clears it.
			if(key_hou!=12){
				event_skip = 0;
			}
			// vertical drag of more than 20 pixels
			if(event==3&&(cg_touch==1||cg_touch==2)){
				// The 20 is raw screen pixels, not scaled by fH, so the drag distance needed does
				// not grow with the display. Moving down gives 3 and moving up gives 4.
				if(touchY-cg_y>20){
						cg_touch=3;
						cg_kai=0;
				}else if(touchY-cg_y<-20){
						cg_touch=4;
						cg_kai=0;
				}
			}
		}
         return true;
      }

	// D-pad center and direction keys are consumed here
      public boolean onKeyDown(int keyCode, KeyEvent k_event) {

		// Returning true without calling super marks these key codes as handled.
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
         
			return true;
		} 
         
         
         return super.onKeyDown(keyCode, k_event);
      }

      public boolean onKeyUp(int keyCode, KeyEvent k_event) {

		// Any key release clears back_end and event_skip before the default handling.
		back_end = 0;

		event_skip = 0;
		
		return super.onKeyUp(keyCode, k_event);
		
      }}
//public class SurfaceViewView
}
