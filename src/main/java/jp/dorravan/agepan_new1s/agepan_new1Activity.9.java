package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {
	/**
	 * Static, so one value is shared by every instance and outlives the view. hukki() only ever
	 * writes 6 here, together with fade_f = 1 and an anime_f value.
	 */
	public static int event_sp = 0;
    
	/** SurfaceViewクラス(キャンバス)を定義 */
	public class SurfaceViewView extends SurfaceView 
	implements SurfaceHolder.Callback, Runnable, MediaPlayer.OnCompletionListener {
		

		/* 共通項目 */
		
		private int page;				//ページ表示の変数
		private int game_flag = 0;
		private int fade_f;				//フェード処理かどうかのフラグ
		private int anime_f;
		private int haikei_s;			//背景イメージを変える場合
		private int sound_s;			//サウンドを変える場合
		
		private int log_tomo = 0;
		private int log_end = 0;
		private int[] senario_mini = new int[10];
		private int garimoko = 0;
		
		//動的に表示テキストを格納させる変数
		private String[] serifu = new String[4];
		
		//二択の選択肢テキストをページごとに格納
		void nitaku()	{
		// Only slots 0 and 1 are written. Pages not listed here leave serifu unchanged, so the
		// texts from the last choice page stay in place.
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
	}
}
