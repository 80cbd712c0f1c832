package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {

	public class SurfaceViewView extends SurfaceView implements
			MediaPlayer.OnCompletionListener, SurfaceHolder.Callback,
			Runnable {

		private Canvas canvas;
		// 描画座標のスケール
		private float fH;
		private float scaleX;

		// テキスト・線・円などの描写色
		private int set_r = 0;
		private int set_g = 0;
		private int set_b = 0;

		private Paint paint;

		/**
		 * Draws the string with a one-unit outline in the current color, then the string itself in
		 * white on top, and restores the previous color afterwards.
		 */
		void drawStringNO(String d_st, int dx, int dy) {
			int k_dx, k_dy;
			int bk_r, bk_g, bk_b;

			// 今の色を保存しておく
			bk_r = set_r;
			bk_g = set_g;
			bk_b = set_b;

			// The baseline moves up one unit for both the outline and the white text, so they stay
			// aligned.
			dy -=1;

			// 縁取り
			for (int ii = 0; ii < 8; ii++) {
				// 縁取りの回数で、ずらす方向を変える
				if (ii == 0) {
					k_dx = -1;
					k_dy = -1;
				} else if (ii == 1) {
					k_dx = 0;
					k_dy = -1;
				} else if (ii == 2) {
					k_dx = 1;
					k_dy = -1;
				} else if (ii == 3) {
					k_dx = -1;
					k_dy = 0;
				} else if (ii == 4) {
					k_dx = 1;
					k_dy = 0;
				} else if (ii == 5) {
					k_dx = -1;
					k_dy = 1;
				} else if (ii == 6) {
					k_dx = 0;
					k_dy = 1;
				} else {
					k_dx = 1;
					k_dy = 1;
				}

				// Each of the eight passes shifts the text by one logical unit toward one
				// neighbour, so the outline is fH pixels thick after scaling.
				k_dx = dx + k_dx;
				k_dy = dy + k_dy;
				// スケールを考慮
				k_dx = (int) ((k_dx) * fH);
				k_dy = (int) ((k_dy) * fH);
				// スクリーンサイズを考慮
				k_dx = k_dx + getWidth() / 2;
				k_dy = k_dy + getHeight() / 2;

			
				paint.setStyle(Paint.Style.FILL);
				canvas.drawText(d_st, k_dx, k_dy, paint);

			}

			// The outline passes use the caller's color and the final pass uses white, so this
			// must come after the loop.
			setColor(255, 255, 255);

			// TEXTの色とスケールを考慮
			int k_dx2 = (int) ((dx) * fH);
			int k_dy2 = (int) ((dy) * fH);
			// スクリーンサイズを考慮
			k_dx2 = k_dx2 + getWidth() / 2;
			k_dy2 = k_dy2 + getHeight() / 2;

		
			paint.setStyle(Paint.Style.FILL);
			canvas.drawText(d_st, k_dx2, k_dy2, paint);

			// 色を戻す
			setColor(bk_r, bk_g, bk_b);

		}

		void drawRectNO(int dx, int dy, int hx, int hy) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(new Rect(dx2, dy2, dx2 + hx2, dy2 + hy2),
					paint);

		}

		void fillRectNO(int dx, int dy, int hx, int hy) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(new Rect(dx2, dy2, dx2 + hx2, dy2 + hy2), paint);

	}

		/**
		 * Takes raw screen pixels, with no fH scaling and no centring.
		 */
		void fillRectST(int dx, int dy, int hx, int hy) {

			
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(new Rect(dx, dy, dx + hx, dy + hy), paint);

		}

		void drawLineNO(int dx, int dy, int sx, int sy) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int sx2 = (int) (sx * fH);
			int sy2 = (int) (sy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			paint.setStrokeWidth((float) 1);
			paint.setStyle(Paint.Style.STROKE);

			canvas.drawLine(dx2, dy2, sx2, sy2, paint);
		}

		void drawArcNO(int dx, int dy, int hx, int hy, int ag1, int ag2) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			

			paint.setStyle(Paint.Style.STROKE);

			// Radius is hx scaled by both fH and scaleX, so hy, ag1 and ag2 do not affect the
			// circle.
			canvas.drawCircle(dx2, dy2, (int) (hx2 * scaleX), paint);

		}

		void fillArcNO(int dx, int dy, int hx, int hy, int ag1, int ag2) {

			int dx2 = (int) (dx * fH);
			int dy2 = (int) (dy * fH);
			int hx2 = (int) (hx * fH);
			int hy2 = (int) (hy * fH);

			dx2 = dx2 + getWidth() / 2;
			dy2 = dy2 + getHeight() / 2;

			
			paint.setStyle(Paint.Style.FILL);

			canvas.drawCircle(dx2, dy2, hx2 * scaleX, paint);

		}

		void drawPathNO(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {

			// Casting to int snaps each vertex to a whole pixel before the centre offset is added.
			float dx1a = (int) (fH * dx1);
			float dy1a = (int) (fH * dy1);
			float dx2a = (int) (fH * dx2);
			float dy2a = (int) (fH * dy2);
			float dx3a = (int) (fH * dx3);
			float dy3a = (int) (fH * dy3);

			dx1a = dx1a + getWidth() / 2;
			dy1a = dy1a + getHeight() / 2;
			dx2a = dx2a + getWidth() / 2;
			dy2a = dy2a + getHeight() / 2;
			dx3a = dx3a + getWidth() / 2;
			dy3a = dy3a + getHeight() / 2;

			// 塗りつぶし
			paint.setStyle(Paint.Style.FILL);


			// 三角形のポリゴン
			Path polygonPath = new Path();
			polygonPath.moveTo(dx1a, dy1a);
			polygonPath.lineTo(dx2a, dy2a);
			polygonPath.lineTo(dx3a, dy3a);
			polygonPath.lineTo(dx1a, dy1a);
			canvas.drawPath(polygonPath, paint);
			

		}

	}
}
