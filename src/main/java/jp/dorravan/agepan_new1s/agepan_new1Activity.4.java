package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

/**
 * The three bitmaps live on the activity so the inner view's loaders can replace them. Each loader
 * below nulls them first, so after a failed load they are null rather than still holding the
 * previous picture.
 */
public class agepan_new1Activity extends Activity {

	Bitmap image;
	Bitmap img_item1;
	/**
	 * Overlays drawn over the background. Only get_map and get_haikei case 1 fill slot 0. Slots 1
	 * and 2 are only ever cleared here.
	 */
	Bitmap[] image_ue = new Bitmap[3];
	
	// View内部クラス
	public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, Runnable {

		private int haikei_s;
		private int senario_no;
		private int special_ev;
		/**
		 * Two lines per speaker, at slots rev_st*2 and rev_st*2+1, so rev_st must be 0 or 1.
		 */
		private String serifu[] = new String[4];
		private int skip_ok = 0;
		private int log_tomo = 0;
		private int log_end = 0;
		private int senario_char = 0;
		private int item_f, item_g;
		private String item_serifu[] = new String[6];
		private int garimoko = 0;
		int bstate[][];
		Random rnd;
		/**
		 * Per speaker, how many of its two serifu slots hold current text: 1 or 2.
		 */
		int rev_serifu_su[];
		int rev_serifu_time;
		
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
	}

}
