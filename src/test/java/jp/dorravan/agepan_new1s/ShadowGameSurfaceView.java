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
 * ARGB_8888 bitmap of the view's size.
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

		private Bitmap screen;

		@Override
		public synchronized Canvas lockCanvas() {
			int w = Math.max(1, realView.getWidth());
			int h = Math.max(1, realView.getHeight());
			if (screen == null || screen.getWidth() != w || screen.getHeight() != h) {
				screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(screen);
		}

		public synchronized Bitmap getScreen() {
			return screen;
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
