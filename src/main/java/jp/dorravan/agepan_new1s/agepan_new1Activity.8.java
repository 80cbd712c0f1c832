package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Holds the bitmaps that the inner view's anime() drops and reloads as a sequence moves from scene
 * to scene.
 */
public class agepan_new1Activity extends Activity 
{
	Bitmap img_win_f2 = null;
	Bitmap img_char = null;
	/**
	 * Three image slots. Most steps load into slots 0 and 1. Only step 451 also fills slot 2.
	 */
	Bitmap[] image_ue = new Bitmap[3];
	
	/**
	 * Static, so the value is shared by every instance. Each sequence in anime() ends by writing a
	 * value here (1, 2, 15, 47 or 48).
	 */
	public static int event_sp =0;
	
	//*****************************************************************************
	//セリフ表示ビュー
	//*****************************************************************************
	public class SurfaceViewView extends SurfaceView 
	implements 
	MediaPlayer.OnCompletionListener, 
	SurfaceHolder.Callback,
	Runnable
//------------------------------------------------
// ﾒﾝﾊﾞ変数
//------------------------------------------------
	{
		//[**制御関係**]------
		private int anime_s,sound_s,page,anime_f,

			haikei_s,ido_c,f_char,m_wait, 

			special_ev,fade_f,
			
			genzai,item_st,sentaku;
		
		//画面中心
		private int cen_x = 0;
		private int cen_y = 0;

	    //[セリフ用]
	    private int cur_fx,cur_fy,
	    	anime_i,anime_key,next_f,anime_wait;
	    /**
	     * Four lines of text, but anime() writes only indices 0 to 2. A line that a step does not
	     * overwrite keeps its old text, so sequences blank all three at their first step.
	     */
	    private String[] serifu		= new String[4];
	    private int 
	    	sleep_time		= 0,
	    	senario_no;
	    	
	    private String 	s_char  	= "0",
	    				k_char  	= "0",
	    				s_win    	= "0";
	    
	    private int toku_speed 	= 0;
	    
	    /**
	     * anime() sets flags 0 to 6 to 1 and always does so before calling save_run(1), so the
	     * saved state already includes the new flag.
	     */
	    private int[] senario_flag = new int[10];//シナリオフラグ
	    /* 汎用群：アニメ関係 */
	    private int anime_bk		= 0;
	    private int font_fade		= 0;
	    private int anime_cur		= 0;
	    private int anime_px		= 0; //アニメパレットX
	    private int anime_py		= 0; //アニメパレットY
	    private int anime_hx		= 0; //アニメ画像横
	    private int anime_hy		= 0; //アニメ画像縦
	    private int cur_x			= 0; //定点X
	    private int cur_y			= 0; //定点Y
	    private int cur_x2			= 0; //定点X
	    private int cur_y2			= 0; //定点Y
	    private int anime_px2		= 0; //アニメパレットX
	    private int anime_py2		= 0; //アニメパレットY
	    private int anime_hx2		= 0; //アニメ画像横
	    private int anime_hy2		= 0; //アニメ画像縦
	    private int anime_fade		= 0; //フェード処理フラグ
	    private int anime_fade_ptn	= 0; //フェード処理パターン変更
	    private int anime_fade_x	= 0; //フェード定点X
	    private int anime_fade_y	= 0; //フェード定点Y
	    private int anime_fade_hx	= 0; //フェード画像横
	    private int anime_fade_hy	= 0; //フェード画像縦	    
	    /**
	     * One counter is reused by every timed wait in anime(). Each wait expects it to be 0 on
	     * entry, so the step before a counted wait zeroes it. A leftover count would end the next
	     * wait early.
	     */
	    private int anime_kai		= 0; //汎用カウンター
	    /* 汎用群：アニメ関係 ここまで */
	    
	    private int yoyaku_talk				= 0,
	    		yoyaku_haikei			= 0;
	    
	    /**
	     * Set back to 0 only at the end of the sequence at step 678.
	     */
	    int rev_kido;
	    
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
	    		// This is the common wait-for-fade step, used by 200, 469, 502, 551, 571, 2001 and
	    		// others. An earlier step set fade_f = 1, and this step repeats until fade_f is
	    		// back to 0. It then zeroes anime_kai for the counted wait that follows.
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
	            	cur_y2--;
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

	}
}
