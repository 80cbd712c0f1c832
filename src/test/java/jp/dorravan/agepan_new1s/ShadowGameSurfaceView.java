package jp.dorravan.agepan_new1s;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of a surface, as a device gives it: a holder whose lockCanvas draws into an
 * ARGB_8888 back bitmap of the view's size, and whose unlockCanvasAndPost shows that frame on the
 * screen bitmap, so that a reader sees only whole posted frames.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurfaceView extends ShadowSurfaceView {

	@RealObject
	private SurfaceView realView;

	private final CanvasHolder canvasHolder = new CanvasHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return canvasHolder;
	}

	public CanvasHolder getCanvasHolder() {
		return canvasHolder;
	}

	public class CanvasHolder extends FakeSurfaceHolder {

		private Bitmap back;
		private Bitmap screen;
		private int[] pixels;

		@Override
		public synchronized Canvas lockCanvas() {
			int w = Math.max(1, realView.getWidth());
			int h = Math.max(1, realView.getHeight());
			if (back == null || back.getWidth() != w || back.getHeight() != h) {
				back = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(back);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			int w = back.getWidth();
			int h = back.getHeight();
			if (screen == null || screen.getWidth() != w || screen.getHeight() != h) {
				screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				pixels = new int[w * h];
			}
			back.getPixels(pixels, 0, w, 0, 0, w, h);
			screen.setPixels(pixels, 0, w, 0, 0, w, h);
		}

		/** A copy of the last posted frame (null before the first post). */
		public synchronized Bitmap getScreen() {
			return screen == null ? null : screen.copy(Bitmap.Config.ARGB_8888, false);
		}

		/** Calls the registered callbacks as a device does when the surface appears. */
		public void create() {
			for (SurfaceHolder.Callback c : getCallbacks()) {
				c.surfaceCreated(this);
				c.surfaceChanged(this, 1, realView.getWidth(), realView.getHeight());
			}
		}

		/** Calls the registered callbacks as a device does when the surface goes away. */
		public void destroy() {
			for (SurfaceHolder.Callback c : getCallbacks()) {
				c.surfaceDestroyed(this);
			}
		}
	}
}
