package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;

/** The story script (res/raw/daihon.txt, read by d_yomikomi): both stories played by taps. */
public class StoryScriptTest extends GameTestBase {

	@Before
	public void fastestMessages() {
		prefs().edit().putInt("msg_spd", 4).commit(); // the fastest message speed, as menu_set stores it
	}

	@Test
	public void story1NewGameRunsFromPage1ThroughAChoiceToTheWindowMenu() {
		launchToMenu();
		tapWhenReady(680, 115); // new game
		waitForEvent(6); // intro animation
		waitFor("page 1", () -> agepan_new1Activity.event == 2 && page() == 1);
		tapUntil("page 2", () -> page() == 2, 400, 420);
		skipTo("the choice on 54", () -> i("g_status") == 9);
		assertEquals(54, page());
		choose(0, 55);
		skipTo("the window menu", () -> i("g_status") == 1);
		assertEquals(74, page());
		tapReady(280, 430); // talk
		waitFor("page 75", () -> page() == 75 && i("g_status") == 0);
	}

	@Test
	public void talkOn1495LeadsToPage1500AndScenario20() {
		seed(1495, 1, 19);
		continueStory(1495);
		tapReady(280, 430); // talk
		waitFor("page 1500", () -> page() == 1500);
		assertEquals(20, i("senario_no"));
	}

	@Test
	public void story1ChoiceBothWaysThenABadEndBackToTheTitle() {
		continueFrom(1600, 0);
		tapReady(280, 430); // talk
		tapUntil("the choice on 1605", () -> i("g_status") == 9, 400, 420);
		choose(1, 1600); // side scene 2445, back on its hub through item_page
		assertEquals(2445, ((int[]) get("back_log"))[0]);
		tapUntil("the window menu", () -> i("g_status") == 1, 400, 420);
		tapReady(280, 430);
		tapUntil("the choice on 1605", () -> i("g_status") == 9, 400, 420);
		choose(0, 2611);
		answer(2644, 1, 2900);
		answer(2904, 0, 2905);
		skipTo("the bad end", () -> agepan_new1Activity.event == 6);
		tapUntil("the title", () -> agepan_new1Activity.event == 1, 400, 240);
	}

	@Test
	public void story1EndingStoresItsCgFlag() {
		continueFrom(1600, 4);
		tapReady(280, 430);
		tapUntil("the choice on 1605", () -> i("g_status") == 9, 400, 420);
		choose(0, 2611);
		int[][] route = {{2644, 0, 2645}, {2654, 1, 2655}, {2663, 1, 2664}, {2667, 0, 2668},
			{2680, 1, 2681}, {2693, 1, 2694}, {2704, 1, 2705}, {2714, 0, 2830}};
		for (int[] c : route) answer(c[0], c[1], c[2]);
		skipTo("the ending", () -> agepan_new1Activity.event == 6);
		tapUntil("the title", () -> agepan_new1Activity.event == 1, 400, 240);
		assertEquals(1, prefs().getInt("senario_flag5", 0));
	}

	@Test
	public void story2NewGameFrom48RunsFrom5500ToAnEndingBackTo48() {
		launchOwned();
		tapWhenReady(680, 349);
		waitForEvent(48);
		tapWhenReady(200, 390); // new game
		tapUntil("page 5500", () -> agepan_new1Activity.event == 2 && page() == 5500, 400, 240);
		answer(5558, 1, 5600);
		answer(5653, 1, 6380);
		skipTo("the ending", () -> agepan_new1Activity.event == 6);
		tapUntil("screen 48", () -> agepan_new1Activity.event == 48, 400, 240);
	}

	@Test
	public void backLogReadsAPageWithoutChangingTheLiveState() {
		continueFrom(1555, 0);
		tapUntil("page 1556", () -> page() == 1556, 400, 420);
		tapUntil("page 1557", () -> page() == 1557, 400, 420);
		assertEquals(1558, i("yoyaku_talk"));
		tapReady(730, 220); // soft3: back
		waitFor("page 1556 from the log", () -> i("back_f") == 1);
		assertEquals("第1556页", ((String[]) get("serifu"))[0]);
		assertEquals(1557, page());
		assertEquals(1558, i("yoyaku_talk"));
		tapReady(730, 404); // soft5: back to the live page
		waitFor("the live page", () -> i("back_f") == 0);
		assertEquals("第1557页", ((String[]) get("serifu"))[0]);
		assertEquals(1558, i("yoyaku_talk"));
	}

	private int page() {
		return i("page");
	}

	/** The story takes keys: no fade, tap, wipe, effect or pending key. */
	private boolean ready() {
		return i("and_kai") == 0 && i("ten_flag") == 0 && i("fade_f") == 0 && i("key_flag") == 0
			&& i("kirikae_b") == 0 && i("kirikae_c") == 0 && i("dageki_f") == 0 && agepan_new1Activity.event_sp == 0;
	}

	/** Taps once ready() holds, all of it at one look (storyTap waits for its parts one after another). */
	private void tapReady(int x, int y) {
		waitFor("the story to take keys", this::ready);
		tap(x, y);
	}

	/** Taps (x, y) whenever the game takes keys, until the condition holds. */
	private void tapUntil(String what, BooleanSupplier cond, int x, int y) {
		waitFor(what, () -> {
			if (cond.getAsBoolean()) return true;
			if (ready()) tap(x, y);
			return false;
		});
	}

	/** Holds soft4 (skip) until the condition holds; skip stops by itself on a choice or the window menu. */
	private void skipTo(String what, BooleanSupplier cond) {
		waitFor("soft4", () -> ready() && i("g_status") == 0 && ((String) get("soft4")).length() > 0);
		touch(MotionEvent.ACTION_DOWN, 730, 290);
		waitFor(what, cond);
		touch(MotionEvent.ACTION_UP, 730, 290);
	}

	/** Takes answer a (0 first, 1 second) on the open choice and waits for the page it leads to. */
	private void choose(int a, int to) {
		tapReady(400, a == 0 ? 242 : 306);
		waitFor("page " + to, () -> page() == to && i("g_status") == 0);
	}

	private void answer(int on, int a, int to) {
		skipTo("the choice on " + on, () -> i("g_status") == 9);
		assertEquals(on, page());
		choose(a, to);
	}

	/** Writes a story-1 save at s21 (1600: the window menu at ido 0; 1555: text after ido 1) as save_run does, and continues it. */
	private void continueFrom(int page, int garimoko) {
		SharedPreferences.Editor e = prefs().edit();
		e.putInt("senario_no", 21).putInt("item_st", 4).putInt("f_char", 0).putInt("genzai", page == 1600 ? 0 : 1)
			.putInt("special_ev", 3).putInt("page", page).putInt("item_page", 0).putInt("haikei_s", page == 1600 ? 1 : 2)
			.putInt("load_status", page == 1600 ? 1 : 0).putInt("garimoko", garimoko).putInt("save_sound", 0)
			.putString("s_char", "0").putString("s_moto", "0").putInt("save_data", 1);
		for (int k = 0; k < 10; k++) e.putInt("back_log" + k, k == 0 ? page : 0);
		e.commit();
		launchToMenu();
		tapWhenReady(680, 193); // continue
		waitFor("page " + page, () -> agepan_new1Activity.event == 2 && page() == page
			&& i("g_status") == (page == 1600 ? 1 : 0));
	}
}
