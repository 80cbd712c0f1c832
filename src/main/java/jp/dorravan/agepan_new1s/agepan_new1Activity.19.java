package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/*
 * Activity whose nested surface view handles touch and key input and stores
 * the resulting key state.
 */
public class agepan_new1Activity extends Activity {

	/**
	 * event starts at 1, so the event==1 buttons are the first ones that can be hit.
	 */
	static public int event=1,kakin_mes=0,kakin_status=0;

	private int back_end=0;

	public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener,
			SurfaceHolder.Callback, Runnable {


		/**
		 * A soft button with an empty label is never hit, because each soft test requires
		 * length()>0.
		 */
		private String soft1="",soft2="",soft3="",soft4="",soft5="",soft6="";

		private int save_data=0,m_save_data=0;

		private int key_hou;
		private int key_flag=0;
		private int and_kai=0;
		private float fH;
		private int left_x,right_x,up_x,down_x,left_y,right_y,up_y,down_y;
		private int left_hx,right_hx,up_hx,down_hx,left_hy,right_hy,up_hy,down_hy;
		private int soft_x1,soft_x2,soft_x3,soft_x4,soft_x5,soft_x6;
		private int soft_y1,soft_y2,soft_y3,soft_y4,soft_y5,soft_y6;
		private int soft_hx1,soft_hx2,soft_hx3,soft_hx4,soft_hx5,soft_hx6;
		private int soft_hy1,soft_hy2,soft_hy3,soft_hy4,soft_hy5,soft_hy6;

		private int key_uflag=0,back_f=0;
		private int anime_wait,b_sentaku=0,key_hou_bk;
		private int ten_flag,sentaku,set_sentaku=0,set_cur_x=0,set_cur_y=0;
		/**
		 * page is compared against this threshold only while it is below 5500.
		 */
		private int dont_save=2611;
		private int page,event_skip=0,load_fileno=0;
		private int sira_x=0,sira_y=0;
		private int cur_x,cur_y,cur_fx,cur_fy,g_status,anime_key;
		private int sp_app=1;
		private int senario_no,fade_f;
		/**
		 * Indexed by cur_fy on release in event 3, so cur_fy must stay within 0 to 9.
		 */
		private int[] senario_flag=new int[10];
		private int ido_flag=0,cg_touch=0,cg_kai=0,cg_y=0;

		int b_anime,rev_mode,rev_char,rev_ef,rev_kai;

      /**
       * Playback completion has no effect here.
       */
      public void onCompletion(final MediaPlayer mp) {
      }

	int touchX,touchY,touchAction;
		// Maps the touched point to a key code (key_hou) and the selection state of the current screen
      @Override
      public boolean onTouchEvent(MotionEvent t_event) {

		// Every box below is given in design units around the screen centre and scaled by fH. The
		// full ±400 by ±240 box is the whole design area. For example, with width 1200 and fH 1.5
		// it spans x 0 to 1200. Coordinates are truncated to int.
		touchX = (int) t_event.getX();
		touchY = (int) t_event.getY();
		touchAction = t_event.getAction();
		ido_flag = 0;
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
				cur_x = ((touchX - ((getWidth() / 2) - (int)(6*len*fH)))) / (int)((2*len*fH)) +1;
				cur_y = ((touchY - ((getHeight() / 2) - (int)(6*len*fH)))) / (int)(2*len*fH) +1;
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
				sentaku = 0;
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
				// touches near soft1 would set sira_x and sira_y. Unlike every other box, these
				// bounds are measured from the screen origin, not the centre.
				key_hou = 16;
			} else if (touchX >= (int)((soft_x1-10) * fH) && touchX <= (int) ((soft_x1+soft_hx1+20) * fH)
				&& touchY >= (int) ((soft_y1-10) * fH) && touchY <= (int) ((soft_y1+soft_hy1+20) * fH)&&event==2&&g_status==2) {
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
		if (keyCode == 23 || keyCode == 0x13 || keyCode == 0x14 || keyCode == 0x15 || keyCode == 0x16) {
         
			return true;
		} 
         
         
         return super.onKeyDown(keyCode, k_event);
      }

      public boolean onKeyUp(int keyCode, KeyEvent k_event) {

		// Any key release clears back_end and event_skip before the default handling.
		back_end = 0;

		event_skip = 0;
		
		return super.onKeyUp(keyCode, k_event);
		
      }

	 int len;
	int teban,pmode;

	}

}
