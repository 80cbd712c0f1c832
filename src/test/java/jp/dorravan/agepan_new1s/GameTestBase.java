package jp.dorravan.agepan_new1s;

import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import jp.dorravan.agepan_new1s.InAppBilling.BillingService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/**
 * Runs the real activity and its game loop on an 800x480 surface (fH = 1), with taps, the back
 * key and waits on what the game shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = ShadowGameSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {

	protected ActivityController<agepan_new1Activity> controller;
	protected agepan_new1Activity activity;
	protected agepan_new1Activity.SurfaceViewView view;
	protected ShadowGameSurfaceView.CanvasHolder holder;

	@Before
	public void resetStatics() {
		agepan_new1Activity.event = 1;
		agepan_new1Activity.event_sp = 0;
		agepan_new1Activity.kakin_status = 0;
		agepan_new1Activity.kakin_mes = 0;
		agepan_new1Activity.kakin_mes_sp = 0;
		BillingService.setOwned("omake1", false);
	}

	@After
	public void endGame() throws Exception {
		stopGame();
	}

	/** Launches the activity and starts its surface, as a device does. */
	protected void launch() {
		controller = Robolectric.buildActivity(agepan_new1Activity.class).setup();
		activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		view = (agepan_new1Activity.SurfaceViewView) content.getChildAt(0);
		holder = ((ShadowGameSurfaceView) Shadow.extract(view)).getCanvasHolder();
		holder.create();
	}

	/**
	 * Marks the product owned in the billing stand-in's store (the test's own call), launches,
	 * and waits on menu 49 until the launch's own restore has unlocked the extras.
	 */
	protected void launchOwned() {
		BillingService.setOwned("omake1", true);
		launchToMenu();
		waitFor("the unlock", () -> agepan_new1Activity.kakin_status == 1);
	}

	/** Launches and waits for the main menu (49). */
	protected void launchToMenu() {
		launch();
		waitForEvent(1);
		tapWhenReady(400, 300);
		waitForEvent(49);
	}

	protected void continueStory(int page) {
		launchToMenu();
		tapWhenReady(680, 193);
		waitForEvent(2);
		waitFor("page " + page, () -> (int) get("page") == page);
	}

	/** Ends the game thread, as when the surface goes away. */
	protected void stopGame() throws Exception {
		if (view == null) return;
		Thread t = (Thread) get("thread");
		holder.destroy();
		if (t != null) t.join(5000);
		view = null;
	}

	protected SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("hozon", Context.MODE_PRIVATE);
	}

	/** A story-1 save in "hozon" as save_run writes it. */
	protected void seed(int page, int g_status, int senario_no) {
		SharedPreferences.Editor e = prefs().edit().clear();
		e.putInt("senario_no", senario_no).putInt("item_st", 0).putInt("f_char", 0).putInt("genzai", 0)
			.putInt("special_ev", 0).putInt("page", page).putInt("item_page", 0).putInt("haikei_s", 1)
			.putInt("load_status", g_status).putInt("garimoko", 0).putInt("save_sound", 0)
			.putString("s_char", "0").putString("s_moto", "0").putInt("save_data", 1);
		for (int i = 0; i < 10; i++) e.putInt("back_log" + i, 0);
		e.commit();
	}

	protected void waitFor(String what, BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out waiting for " + what + " (event " + agepan_new1Activity.event
					+ ", page " + get("page") + ")");
			}
			pause(10);
		}
	}

	protected void waitForEvent(int event) {
		waitFor("event " + event, () -> agepan_new1Activity.event == event);
	}

	/** Waits until the game takes taps again (no fade, tap animation or pending tap). */
	protected void waitReady() {
		waitFor("the game to take taps", () -> (int) get("and_kai") == 0 && (int) get("ten_flag") == 0
			&& (int) get("fade_f") == 0 && (int) get("key_flag") == 0 && agepan_new1Activity.event_sp == 0);
	}

	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void tapWhenReady(int x, int y) {
		waitReady();
		tap(x, y);
	}

	protected void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.onTouchEvent(e);
		e.recycle();
	}

	/** Waits until the story takes keys (no page wipe, effect, fade or tap running). */
	protected void storyReady() {
		waitFor("the story to take keys", () -> (int) get("kirikae_b") == 0 && (int) get("kirikae_c") == 0
			&& (int) get("dageki_f") == 0);
		waitReady();
	}

	protected void storyTap(int x, int y) {
		storyReady();
		tap(x, y);
	}

	/** Taps the text until the condition holds. */
	protected void tapUntil(String what, BooleanSupplier condition) {
		waitFor(what, () -> {
			if (condition.getAsBoolean()) return true;
			storyTap(400, 420);
			waitReady();
			return false;
		});
	}

	/** Presses the back key and holds it until the game loop has taken it. */
	protected void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor("the back key to be taken", () -> (int) get("back_end") == 0);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	protected Bitmap screen() {
		return holder.getScreen();
	}

	protected static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Reads a field of the game view (or of the activity when the view has none by that name). */
	protected Object get(String name) {
		try {
			return field(name).get(owner(name));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	protected int i(String name) {
		return (int) get(name);
	}

	private Object owner(String name) {
		try {
			agepan_new1Activity.SurfaceViewView.class.getDeclaredField(name);
			return view;
		} catch (NoSuchFieldException e) {
			return activity;
		}
	}

	private Field field(String name) throws NoSuchFieldException {
		Field f;
		try {
			f = agepan_new1Activity.SurfaceViewView.class.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			f = agepan_new1Activity.class.getDeclaredField(name);
		}
		f.setAccessible(true);
		return f;
	}
}
