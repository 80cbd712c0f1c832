package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {
	
	/**
	 * These bitmaps belong to the activity, not the view. get_char sets all three to null before
	 * loading, so any reader must handle null at any time. Codes that load only img_char leave
	 * both mouth images null.
	 */
	Bitmap img_char = null, img_kuti = null, img_kuti2 = null;

	public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, Runnable {

		/**
		 * kuti_st is 0 when no mouth images are in use and otherwise 1 or 2. senario_no is only
		 * read here, in the "g", "r", "s" and "t" branches.
		 */
		private int kuti_st, senario_no;
		/**
		 * The four mouth-area numbers stay 0 for codes without mouth images. Codes of one base
		 * share one set: every code with s_moto "4" or "p" uses 135, 35, 70, 60.
		 */
		private int kuti_x = 0, kuti_y = 0, kuti_hx = 0, kuti_hy = 0;
		/**
		 * get_char never resets s_moto, so an unknown code keeps the previous base. No branch sets
		 * it back to "1", so "1" only holds before the first known code.
		 */
		private String s_moto = "1";
		/**
		 * garimoko starts at 0. Only a value of 2 or more, together with senario_no of 18 or more,
		 * selects the "b" images of base "g".
		 */
		private int garimoko = 0;
		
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
	}

}
