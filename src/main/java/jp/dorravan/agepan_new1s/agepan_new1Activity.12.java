package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {

    public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener,SurfaceHolder.Callback,Runnable{
        private int page,m_wait;
        private int g_status;
        private int senario_no;
        private String serifu[] = new String[4];   //発声文字列
        private String s_char="0";
        private int sound_s;
        private int item_g, item_page, item_st;
        private int sankaku;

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
    }
}
