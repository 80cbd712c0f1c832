/*
 * Walks the story through the settings screen (event 5) and the back-key dialog, checking the
 * game's fields, its saved preferences and a screen pixel after each tap. The first test raises
 * and lowers the message speed, leaves the screen, returns with Yes, then relaunches and checks
 * the speed again. The second test checks that No leaves the map or the page in place.
 */
package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import java.util.function.BooleanSupplier;

import org.junit.Test;

/** Settings (5) and the back key in the story. */
public class StorySettingsTest extends GameTestBase {

	/**
	 * Both speed buttons share SPEED_Y.
	 */
	private static final int SLOWER_X = 415, FASTER_X = 631, SPEED_Y = 205;

	@Test
	public void messageSpeedIsStoredAndReadOnTheNextLaunchAndYesReturnsToMenu() throws Exception {
		seed(10, 0, 0);
		continueStory(10);
		// Speed starts at 2, so two FASTER taps reach 4.
		assertEquals(2, get("msg_spd"));
		storyTap(730, 50);
		waitForEvent(5);
		tapWhenReady(FASTER_X, SPEED_Y);
		tapWhenReady(FASTER_X, SPEED_Y);
		waitFor("the fastest speed", () -> (int) get("msg_spd") == 4);
		// Save, then No: the speed still answers
		tapWhenReady(400, 315);
		waitFor("the save question", () -> (int) get("cur_y") == 1);
		tapWhenReady(458, 310);
		waitFor("the settings buttons", () -> (int) get("cur_y") == 0);
		tapWhenReady(SLOWER_X, SPEED_Y);
		waitFor("a slower speed", () -> (int) get("msg_spd") == 3);
		tapWhenReady(730, 50);
		waitForEvent(2);
		// The preference holds 3, the speed after the SLOWER tap, not the 4 it had at the save
		// question.
		assertEquals(3, prefs().getInt("msg_spd", 0));

		storyTap(730, 50);
		waitForEvent(5);
		tapWhenReady(400, 405); // return to title
		waitFor("the question", () -> (int) get("cur_y") == 1);
		tapWhenReady(332, 314); // Yes
		waitForEvent(49);

		stopGame();
		// Statics are reset, so after relaunch msg_spd can come only from what was stored.
		resetStatics();
		launchToMenu();
		assertEquals(3, get("msg_spd"));
	}

	@Test
	public void backKeyDialogNoKeepsThePageOrTheMapAndYesGoesToMenu() {
		seed(123, 1, 1);
		continueStory(123);
		storyReady();
		int story = shown(() -> true);
		storyTap(480, 430); // move
		waitFor("the map", () -> (int) get("g_status") == 3);
		// The map pixel must differ from the story pixel, which shows the map is drawn.
		int map = shown(() -> pixel() != story);
		pressBack();
		waitForEvent(50);
		storyTap(458, 314); // No
		waitForEvent(2);
		assertEquals(3, get("g_status"));
		shown(() -> pixel() == map);
		storyTap(554, 105); // destination 2: select, then go
		storyTap(554, 105);
		waitFor("the move", () -> (int) get("page") == 131 && (int) get("fade_f") == 0);
		assertEquals(2, get("genzai"));

		pressBack();
		waitForEvent(50);
		storyTap(458, 314);
		waitForEvent(2);
		assertEquals(131, get("page"));
		pressBack();
		waitForEvent(50);
		storyTap(332, 314); // Yes
		waitForEvent(49);
	}

	private int pixel() {
		return screen().getPixel(20, 20);
	}

	/** Waits for a drawn (not black) pixel that meets the condition and returns it. */
	private int shown(BooleanSupplier condition) {
		// The black check skips a frame that is not drawn yet.
		waitFor("the screen", () -> pixel() != Color.BLACK && condition.getAsBoolean());
		return pixel();
	}
}
