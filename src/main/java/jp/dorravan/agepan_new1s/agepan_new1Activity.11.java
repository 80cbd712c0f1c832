package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Activity that owns the drawing view; the view below does the tap checks against its own fields.
 */
public class agepan_new1Activity extends Activity {

	/**
	 * Non-static inner class, so each view is tied to one agepan_new1Activity instance.
	 */
	public class SurfaceViewView extends SurfaceView
		implements MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, Runnable {
		/**
		 * Reference point for every hit rectangle in siraberu_check. All bounds are offsets from
		 * (cen_x, cen_y), within about ±205 across and ±125 down. Until these are assigned, the
		 * rectangles are measured from (0, 0).
		 */
		private int cen_x = 0;
		private int cen_y = 0;

		private int cur_x, cur_y;  //カーソル座標

		private int sira_no = 0;  //調べた結果 1=ページ移動 2=セリフ表示 3=特に何もない

		//表示するセリフ
		private String[] serifu = new String[4];

		/**
		 * m_wait, sankaku and g_status are all zeroed whenever a tap leads to a page jump.
		 */
		private int m_wait, sankaku, g_status, item_st;
		/**
		 * item_page is written only by some jump branches, just before page is overwritten. Other
		 * jumps leave it holding an older value.
		 */
		private int page, item_page;  //現在のページ 移動前のページ

		private int special_ev; //特殊イベント

		/**
		 * skip_ok starts at 0. Every jump that tests it needs it above 0, so those jumps stay shut
		 * until it is raised elsewhere. senario_no is compared against exact values, so
		 * renumbering scenarios means updating every comparison here.
		 */
		private int senario_no, f_char, genzai, skip_ok = 0, sound_s;

		/**
		 * log_end steps 0 to 1 (phone in scene 0), then 1 to 2 (scene 5), and scene 3 needs it
		 * below 3. log_tomo must be above 0 for all of these.
		 */
		private int log_tomo = 0, log_end = 0;

		/**
		 * garimoko is read as a stage. Scene 3 needs 0 or 3, scene 6 needs 1, and scene 5 moves it
		 * from 2 to 3.
		 */
		private int garimoko = 0;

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
				} else if (x >= cen_x - 40 && x <= cen_x + 38 && y >= cen_y - 9 && y <= cen_y + 77 && f_char != 0) {
					serifu[0] = "女服务生样子的";
					serifu[1] = "委托人";
					sira_no = 2;
				} else if (x >= cen_x + 21 && x <= cen_x + 28 && y >= cen_y + 53 && y <= cen_y + 76 && f_char != 0) {
					serifu[0] = "纤长的手臂";
					serifu[1] = "";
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
	}
}
