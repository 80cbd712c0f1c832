package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

public class agepan_new1Activity extends Activity {
	
	/**
	 * Static, so all views in the process share the current screen; most handlers request a change
	 * through event_sp instead of writing this.
	 */
	public static int event = 1;  //1:タイトル,2:本編,3:ロード,4:操作説明
	public static  int kakin_mes = 0;
	public static  int event_sp = 0;
	public static  int kakin_status = 0;
	Bitmap img_win_f2 = null;
	private int koukoku;
	
/**
 * Key handling for every screen, keyed by event. Codes in key_flag: 1/8 confirm, 2 up, 3 down, 4/9
 * left, 5/10 right, 6 cancel, 7 browser, 11-13 backlog, 16-19 reversi.
 */
public class SurfaceViewView extends SurfaceView  implements MediaPlayer.OnCompletionListener,SurfaceHolder.Callback , Runnable {
private int key_uflag = 0;
private String[] serifu = new String[4] ;
private int dont_save = 2611;
private int menu_f3 = 0;
private int menu_f4 = 0;
private int skip_ok = 0;
private int event_skip = 0;
private int load_fileno = 0;
private String sira_st1 = "";
private String sira_st2 = "";
private String sira_st3 = "";
private String s_win = "0";
private String s_moto = "1";
private int sira_run = 0;
private int sp_app = 1;
 private int not_hira = 0;
 private int save_data = 0;
 private int key_flag = 0;
 private int game_flag = 0;
 private int anime_cur = 0;
 private int b_sentaku = 0;
 private int set_sentaku = 0;
 private int set_cur_x = 0;
 private int set_cur_y = 0;
 private int event_bk = 0;
 /**
  * back_f indexes this log; 0 is the live page.
  */
 private int[] back_log = new int[10];
 private int back_f = 0;
 private int ido_sen = 0;
 private int ido_flag = 0;
 private int item_ido = 0;
//リバーシ用
 int[][] ostate;
 int[][] bstate;
 Random rnd;
 String r_label1;
 int pmode;
 int isi;
 int gisi;
 int my_char = 0;
 int rev_char = 0;
 int rev_char_max;
 int ritoku = 0;
 int rev_mode = 0;
 int rev_ef = 0;
 int rev_kekka = 0;
 int rev_start_f = 0; //リバーシ起動フラグ
 int owari_go;
 int teban; //誰のテバンか　1：自分　2：相手
 boolean yet_flag;
 boolean passflag = false;
 boolean owariflag = false;
 boolean mouse_flag;
 boolean disp_flag;
 int jikan = 0;
int b_anime = 0;
private int genzai;
 private int kirikae_c;
 int level;
 private int anime_key;
 private int anime_wait = 0;
 private int cur_x = 0;
 private int cur_y = 0;
 private int cur_fy = 0;
 private int cur_fx = 0;
 private int item_g = 0;
 private  int key_hou = 0;
 private int fade_f = 0;
 int rev_serifu_f;
 int[] rev_serifu_st;
 private int sankaku = 0;
 private int ima_gyou = 0;
 private int all_gyou = 0;
 int pass_ok = 0;
  private int dageki_f = 0;
  private int page = 0;
  private int m_wait = 0;
  private int m_status = 0;
  private int sound_s = 0;
  private int g_status = 0;
  private int sentaku = 0;
  private int msg_spd;
  private int  ido_c = 0;
  private int ten_flag = 0;
  private int kirikae_b = 0;
  private int item_st = 0;
  private int senario_no = 0;
  int rev_kido;
  int r_help;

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

}

	
}
