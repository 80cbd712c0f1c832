package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class agepan_new1Activity extends Activity {

	public class SurfaceViewView extends SurfaceView implements MediaPlayer.OnCompletionListener,
		SurfaceHolder.Callback,Runnable{
		

		int[] cpu_char;
		int[][] ostate;
		int[][] bstate;
		int isi,gisi,ten,ten2;
		int  owari_go,ritoku;
		boolean passflag, deruflag;
		int pass_serifu;
		
		
		Random rnd;
		
		// (m,n)に色iroの石を置いたとき裏返せる石の数をritokuに求める
		public void hantei(int m,int n,int iro){
			// Any exception is printed and swallowed, and ritoku keeps whatever partial sum it had
			// reached.
			try{
			int i;
			if(ostate[m][n]==1||ostate[m][n]==2)ritoku=0;
			else if(iro==1){
				ritoku=0;
				// Each ray walks over opposing stones and counts the i-1 of them only if it ends
				// on a stone of color iro. `m>++i` stops at index 1 and `<7` at index 6, so only
				// squares 1..6 are read. Example: opposing stones at m-1 and m-2 and an own stone
				// at m-3 give i=3 and add 2.
				for(i=0;m>++i&&ostate[m-i][n]==2;);//左方
				if(m>i&&ostate[m-i][n]==1)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&ostate[m+i][n]==2;);//右方
				if(m+i<7&&ostate[m+i][n]==1)ritoku=ritoku+i-1;
				for(i=0;n>++i&&ostate[m][n-i]==2;);//下方
				if(n>i&&ostate[m][n-i]==1)ritoku=ritoku+i-1;
				for(i=0;n+(++i)<7&&ostate[m][n+i]==2;);//上方
				if(n+i<7&&ostate[m][n+i]==1)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==2;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==1)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==2;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==1)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==2;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==1)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==2;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==1)ritoku=ritoku+i-1;
				}
			else if(iro==2){
				ritoku=0;
				for(i=0;m>++i&&ostate[m-i][n]==1;);//左方
				if(m>i&&ostate[m-i][n]==2)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&ostate[m+i][n]==1;);//右方
				if(m+i<7&&ostate[m+i][n]==2)ritoku=ritoku+i-1;
				for(i=0;n>++i&&ostate[m][n-i]==1;);//下方
				if(n>i&&ostate[m][n-i]==2)ritoku=ritoku+i-1;
				for(i=0;n+(++i)<7&&ostate[m][n+i]==1;);//上方
				if(n+i<7&&ostate[m][n+i]==2)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==1;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==2)ritoku=ritoku+i-1;
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==1;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==2)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==1;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==2)ritoku=ritoku+i-1;
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==1;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==2)ritoku=ritoku+i-1;
				}
			
			}catch(Exception e){System.out.println("\u9ed1\u767d\u68cb\u5224\u5b9a\u9519\u8bef");}
			
			}
		
		
		
		// (m,n)に色iroの石を置いたときに挟んだ石を裏返す
		public void ghantei(int m,int n,int iro){
			// Only flips stones; the caller must check legality with hantei first and place the
			// stone at (m,n) itself. With i==1 the own stone is adjacent and nothing is flipped.
			// Rays never overlap, so the order of directions does not change the result.
			int i,j;
			if(iro==2){
				for(i=0;m>++i&&ostate[m-i][n]==1;);//左方
				if(m>i&&ostate[m-i][n]==2&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n]=2;
					}
				for(i=0;m+(++i)<7&&ostate[m+i][n]==1;);//右方
				if(m+i<7&&ostate[m+i][n]==2&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n]=2;
					}
				for(i=0;n>++i&&ostate[m][n-i]==1;);//下方
				if(n>i&&ostate[m][n-i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m][n-j]=2;
					}
				for(i=0;n+(++i)<7&&ostate[m][n+i]==1;);//上方
				if(n+i<7&&ostate[m][n+i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m][n+j]=2;
					}
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==1;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n-j]=2;
					}
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==1;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n+j]=2;
					}
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==1;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n-j]=2;
					}
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==1;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==2&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n+j]=2;
					}
				}
			else{
				for(i=0;m>++i&&ostate[m-i][n]==2;);//左方
				if(m>i&&ostate[m-i][n]==1&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n]=1;
					}
				for(i=0;m+(++i)<7&&ostate[m+i][n]==2;);//右方
				if(m+i<7&&ostate[m+i][n]==1&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n]=1;
					}
				for(i=0;n>++i&&ostate[m][n-i]==2;);//下方
				if(n>i&&ostate[m][n-i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m][n-j]=1;
					}
				for(i=0;n+(++i)<7&&ostate[m][n+i]==2;);//上方
				if(n+i<7&&ostate[m][n+i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m][n+j]=1;
					}
				for(i=0;m>++i&&n>i&&ostate[m-i][n-i]==2;);//左下
				if(m>i&&n>i&&ostate[m-i][n-i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n-j]=1;
					}
				for(i=0;m>++i&&n+i<7&&ostate[m-i][n+i]==2;);//左上
				if(m>i&&n+i<7&&ostate[m-i][n+i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m-j][n+j]=1;
					}
				for(i=0;m+(++i)<7&&n>i&&ostate[m+i][n-i]==2;);//右下
				if(m+i<7&&n>i&&ostate[m+i][n-i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n-j]=1;
					}
				for(i=0;m+(++i)<7&&n+i<7&&ostate[m+i][n+i]==2;);//右上
				if(m+i<7&&n+i<7&&ostate[m+i][n+i]==1&&i>1){
					for(j=1;j<i;j++)ostate[m+j][n+j]=1;
					}
				}
			
			}
		
		
		// 打てるマスからランダムに一手を選んで打つ。打てなければパス
		public void nextyowa(){
			int m,n,masu_su,masu_ket,mkioku,nkioku,kazoe ;
			int mmm,nnn;
			int i;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			masu_su=0;
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				hantei(m,n,isi);
				if(ritoku>0)masu_su++;
				}
			masu_ket=0;
			// nextInt needs a positive bound; with no legal square masu_ket stays 0 and the second
			// scan finds nothing.
			if(masu_su>0)masu_ket=rnd.nextInt(masu_su);
			
			            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate2[mmm][nnn];
							}
				            mkioku=0;
					        nkioku=0;
					        kazoe=0;
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				hantei(m,n,isi);
				if(ritoku>0){
					// The second scan visits squares in the same order as the count, so the
					// masu_ket-th legal square (from 0) is taken, e.g. with 3 legal squares and
					// masu_ket 2, the third one found.
					if(masu_ket==kazoe){
						i=kioku[m][n];
						mkioku=m;
						nkioku=n;
						}
					kazoe++;
					}
				}
			
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			// Playable squares are 1..6, so (0,0) can only mean no legal move: a pass.
			if((mkioku==0)&&(nkioku==0)){
				
					get_rev_serifu(cpu_char[0], 4, 1);
					pass_serifu=1;
				// The other side passed just before, so neither side can move and the game ends.
				if(passflag==true){
					owari_go=1;
					deruflag=true;
					}
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		// bstate records the color plus 4, e.g. 5 for color 1 and 6 for color 2.
        		bstate[mkioku][nkioku]=isi+4;
				}
			// Cleared after every turn, including a pass.
			passflag=false;
			}
		
		
		// 相手の応手後の最悪評価(hyoka)が最も高い手を打つ
		public void nexttekitou(){
			int m,n,mkioku,nkioku,mm,nn,mmm,nnn,saikou ;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
					// Each candidate starts from the saved board ostate2, undoing the previous
					// trial move.
					ostate[mmm][nnn]=ostate2[mmm][nnn];
					}
				hantei(m,n,isi);
				if(ritoku>0){
					ghantei(m,n,isi);
					ostate[m][n]=isi;
		            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
						ostate3[mmm][nnn]=ostate[mmm][nnn];
		            	}
					// 499 means legal with no reply scored yet; 500 stays on illegal squares so
					// the final scan skips them. Each scored reply can only lower the value,
					// leaving the worst case over the opponent's replies.
					kioku[m][n]=499;
		            for(mm=1;mm<7;mm++)for(nn=1;nn<7;nn++){
		            	for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate3[mmm][nnn];
			            	}
		        		hantei(mm,nn,gisi);
		        		if(ritoku>0){
							ghantei(mm,nn,gisi);
		        			ostate[mm][nn]=gisi;
				        	hyoka();
		        			if(kioku[m][n]>ten)kioku[m][n]=ten;
		        			}
		        		}
				
				        		// Still 499 means the opponent has no reply, so the position right
				        		// after this move is scored instead.
				        		if(kioku[m][n]==499){
		        					hyoka();
				        			kioku[m][n]=ten;
		        					}
		        		}
				}
			
				        	
				            // Only moves scoring above -50 count. If none do, or none exist,
				            // mkioku and nkioku stay 0 and nextyowa plays a random legal move or
				            // passes.
				            saikou=-50;
				            mkioku=0;
					        nkioku=0;
					        for(m=1;m<7;m++)for(n=1;n<7;n++){
				        		// Strict > keeps the first square in scan order on ties.
				        		if (kioku[m][n]<500&&kioku[m][n]>saikou){
				        			saikou=kioku[m][n];
				        			mkioku=m;
				        			nkioku=n;
				        			}
				        		}
			// The real board is restored before the chosen move is applied.
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			if((mkioku==0)&&(nkioku==0)){
				nextyowa();
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		bstate[mkioku][nkioku]=isi+4;
				}
			passflag=false;
			}
		
		// 相手の応手後の最悪評価(hyoka)が最も高い手を打つ
		public void nextbrain(){
			int m,n,mkioku,nkioku,mm,nn,mmm,nnn,saikou ;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
					ostate[mmm][nnn]=ostate2[mmm][nnn];
					}
				hantei(m,n,isi);
				if(ritoku>0){
					ghantei(m,n,isi);
					ostate[m][n]=isi;
		            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
						ostate3[mmm][nnn]=ostate[mmm][nnn];
		            	}
					kioku[m][n]=499;
		            for(mm=1;mm<7;mm++)for(nn=1;nn<7;nn++){
		            	for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate3[mmm][nnn];
			            	}
		        		hantei(mm,nn,gisi);
		        		if(ritoku>0){
							ghantei(mm,nn,gisi);
		        			ostate[mm][nn]=gisi;
				        	hyoka();
		        			if(kioku[m][n]>ten)kioku[m][n]=ten;
		        			}
		        		}
				
				        		if(kioku[m][n]==499){
		        					hyoka();
				        			kioku[m][n]=ten;
		        					}
		        		}
				}
			
				        	
				            // Same search as nexttekitou, but the floor is -500, so much weaker
				            // moves are still played before falling back.
				            saikou=-500;
				            mkioku=0;
					        nkioku=0;
					        for(m=1;m<7;m++)for(n=1;n<7;n++){
				        		if (kioku[m][n]<500&&kioku[m][n]>saikou){
				        			saikou=kioku[m][n];
				        			mkioku=m;
				        			nkioku=n;
				        			}
				        		}
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			if((mkioku==0)&&(nkioku==0)){
				nextyowa();
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		bstate[mkioku][nkioku]=isi+4;
				}
			passflag=false;
			}
		
		
		
		// 相手の応手後の最悪評価(nextbによるten2)が最も高い手を打つ
		public void nextbrain2(){
			int m,n,mkioku,nkioku,mm,nn,mmm,nnn,saikou ;
			int[][] ostate2=new int[10][10];
			int[][] ostate3=new int[10][10];
            int[][] kioku=new int[10][10];
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				ostate2[m][n]=ostate[m][n];
				kioku[m][n]=500;
				}
			for(m=1;m<7;m++)for(n=1;n<7;n++){
				for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
					ostate[mmm][nnn]=ostate2[mmm][nnn];
					}
				hantei(m,n,isi);
				if(ritoku>0){
					ghantei(m,n,isi);
					ostate[m][n]=isi;
		            for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
						ostate3[mmm][nnn]=ostate[mmm][nnn];
		            	}
					kioku[m][n]=499;
		            for(mm=1;mm<7;mm++)for(nn=1;nn<7;nn++){
		            	for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
							ostate[mmm][nnn]=ostate3[mmm][nnn];
			            	}
		        		hantei(mm,nn,gisi);
		        		if(ritoku>0){
							ghantei(mm,nn,gisi);
		        			ostate[mm][nn]=gisi;
				        	nextb();
		        			if(kioku[m][n]>ten2)kioku[m][n]=ten2;
		        			}
		        		}
				
				        		if(kioku[m][n]==499){
		        					nextb();
				        			kioku[m][n]=ten2;
		        					}
		        		}
				}
			
				        	
				            // Floor is -600, compared with the ten2 values that nextb leaves.
				            saikou=-600;
				            mkioku=0;
					        nkioku=0;
					        for(m=1;m<7;m++)for(n=1;n<7;n++){
				        		if (kioku[m][n]<500&&kioku[m][n]>saikou){
				        			saikou=kioku[m][n];
				        			mkioku=m;
				        			nkioku=n;
				        			}
				        		}
			for(mmm=1;mmm<7;mmm++)for(nnn=1;nnn<7;nnn++){
				ostate[mmm][nnn]=ostate2[mmm][nnn];
				}
			if((mkioku==0)&&(nkioku==0)){
				nextyowa();
				}
			else{
				ghantei(mkioku,nkioku,isi);
        		ostate[mkioku][nkioku]=isi;
        		bstate[mkioku][nkioku]=isi+4;
				}
			passflag=false;
			}
		
		
		
		}
	}
