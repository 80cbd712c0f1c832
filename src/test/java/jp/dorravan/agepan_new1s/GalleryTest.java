package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Test;

/** CG gallery (3), reached from menu 49 once the stand-in's restore has unlocked the extras. */
public class GalleryTest extends GameTestBase {

	private static final int SLOT_X = 586, SLOT_Y = 240;

	@Test
	public void slotsScrollAndOnlyAnUnlockedSlotOpensItsPicture() {
		// slot 1 unlocked, as an ending stores it
		prefs().edit().putInt("senario_flag1", 1).commit();
		launchOwned();
		tapWhenReady(680, 270);
		waitForEvent(3);

		// slot 0 is locked: a tap opens nothing
		tapWhenReady(SLOT_X, SLOT_Y);
		pause(300);
		assertEquals(0, i("cur_fx"));

		// dragging down scrolls to slot 1
		waitReady();
		touch(MotionEvent.ACTION_DOWN, SLOT_X, SLOT_Y);
		touch(MotionEvent.ACTION_MOVE, SLOT_X, SLOT_Y + 40);
		touch(MotionEvent.ACTION_UP, SLOT_X, SLOT_Y + 40);
		waitFor("slot 1", () -> i("cur_fy") == 1 && i("cg_touch") == 0);

		tapWhenReady(SLOT_X, SLOT_Y);
		waitFor("the picture", () -> i("cur_fx") == 1 && ((Bitmap[]) get("image_ue"))[1] != null);
		tapWhenReady(400, 240);
		waitFor("the slots again", () -> i("cur_fx") == 0);
		assertEquals(3, agepan_new1Activity.event);
		assertEquals(1, i("cur_fy"));

		tapWhenReady(730, 50);
		waitForEvent(49);
	}
}
