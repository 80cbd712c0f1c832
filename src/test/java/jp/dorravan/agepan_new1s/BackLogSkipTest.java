/*
 * Plays the story from a seeded save, using taps and a held touch, to check the back log and the
 * skip. The back-log test steps back two read pages with soft3 and forward one with soft4, while
 * back_f counts the distance. Then soft5 returns to the live page, and reading continues from
 * there. The skip test holds soft4 until g_status shows a choice (9) or the window menu (1).
 */
package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.junit.Test;

/** The back log (soft3/soft4/soft5) and skip (hold soft4) in the story. */
public class BackLogSkipTest extends GameTestBase {

	@Test
	public void backLogStepsThroughReadPagesAndReturnsToTheLivePage() {
		seed(10, 0, 0);
		continueStory(10);
		tapUntil("page 13", () -> (int) get("page") == 13);

		storyTap(730, 220); // soft3
		waitFor("page 12 from the log", () -> shows("第12页"));
		storyTap(730, 220);
		waitFor("page 11 from the log", () -> shows("第11页"));
		// back_f counts how many pages the log is behind the live page: two soft3 taps from 13
		// give 2.
		assertEquals(2, get("back_f"));
		storyTap(730, 290); // soft4
		waitFor("page 12 from the log", () -> shows("第12页"));
		assertEquals(1, get("back_f"));
		storyTap(730, 400); // soft5
		waitFor("the live page", () -> (int) get("back_f") == 0);
		assertEquals(13, get("page"));
		assertTrue(shows("第13页"));
		tapUntil("page 14", () -> (int) get("page") == 14);
	}

	@Test
	public void holdingSoft4SkipsUntilAChoiceOrAWindowMenu() {
		seed(45, 0, 0);
		continueStory(45);
		// From page 45 the skip runs by itself and halts at the choice on 54.
		hold(730, 290, () -> (int) get("g_status") == 9);
		assertEquals(54, get("page"));

		storyTap(400, 240); // first option
		waitFor("page 55", () -> (int) get("page") == 55);
		hold(730, 290, () -> (int) get("g_status") == 1);
		assertEquals(74, get("page"));
	}

	private boolean shows(String text) {
		// Looks only at the start of the first text line, so any text after the page label is
		// ignored.
		return ((String[]) get("serifu"))[0].startsWith(text);
	}

	/** Holds a finger down at (x, y) until the condition holds, then lifts it. */
	private void hold(int x, int y, BooleanSupplier condition) {
		storyReady();
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitFor("the skip to stop", condition);
		pause(300);
		// The condition held 300 ms earlier and the finger is still down, so event_skip must
		// already be 0.
		assertEquals("the skip stopped while held", 0, get("event_skip"));
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
