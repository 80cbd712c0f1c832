package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {

	Bitmap img_win_f = null;
	Bitmap img_dchar = null;
	Bitmap img_item1 = null;
	Bitmap img_kuti = null;
	Bitmap img_dkuti = null;
	Bitmap img_dkuti2 = null;

	public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener,SurfaceHolder.Callback,
	Runnable{
		private int kuti_f=0;			//口パク用フラグ
		private int kuti_df=0;		//口パク用フラグ(フリック)
		private int win_char=0;
		private int kuti_dst=0;
		private int item_g;
		private String s_char="0",db_char="0",s_win="0",s_dmoto="1";
		private int kuti_dx=0,kuti_dy=0,kuti_dhx=0,kuti_dhy=0;
		private int name_x=0,name_y=0,name_hx=0,name_hy=0;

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
									if(s_win.equals("i")||s_char.equals("K")||s_char.equals("L")){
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
	}
}
