package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {
	
    /**
     * Surface view that is also the playback completion listener, the surface holder callback and
     * a Runnable. The fields below drive senario().
     */
    public class SurfaceViewView extends SurfaceView 
    						implements MediaPlayer.OnCompletionListener,SurfaceHolder.Callback,Runnable{
		
    	/** 変数宣言 */
    	private int m_wait;
    	private int page;
    	private int senario_no;
    	private int g_status;
    	private int sankaku;
    	private int haikei_s;
    	private int sentaku;
    	private int kirikae_b;
    	private int ido_c;
    	private int special_ev;
    	/**
    	 * log_tomo must be positive and log_end is tested for 2 and 3 in senario().
    	 */
    	private int log_tomo=0;
		private int log_end=0;
		private int[] senario_mini=new int[10]; // ミニシナリオ記憶領域
		private int item_page;
		private int senario_char=0;
		private int garimoko=0;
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
					       	page=15005;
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
				switch(ido_c){
				case 0:
					// If senario_no is not listed for this ido_c, page keeps its value. The
					// background is still set and the page is reloaded. For example, ido_c 3 with
					// senario_no 0 stays on the current page.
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
	}
}
