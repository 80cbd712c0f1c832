/*
 * Seeds saves in the hozon preferences, continues the story through the menus, and checks what
 * saving from settings screen 5 writes back. A story-1 save writes the plain keys (page,
 * load_status, senario_no, back_log0). A story-2 save, continued from screen 48, writes only
 * m_-prefixed keys. Page 2611 refuses the save. A continued save resumes with its stored g_status,
 * such as the window menu (1) or a choice (9).
 */
package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import org.junit.Test;

/** Save from the story settings (5) and continue from menu 49 and screen 48. */
public class SaveContinueTest extends GameTestBase {

	@Test
	public void saveFromSettingsWritesTheSave() {
		seed(1595, 0, 21);
		continueStory(1595);
		tapUntil("the window menu on 1596", () -> (int) get("g_status") == 1);
		// The window menu comes one page after the seeded 1595, so the save must record 1596 with
		// load_status 1.
		assertEquals(1596, get("page"));

		saveFromSettings();
		SharedPreferences p = prefs();
		assertEquals(1, p.getInt("save_data", 0));
		assertEquals(1596, p.getInt("page", 0));
		assertEquals(1, p.getInt("load_status", 0));
		assertEquals(21, p.getInt("senario_no", 0));
		assertEquals(1596, p.getInt("back_log0", 0));
		// seed cleared the preferences first, so an m_page key here would mean the story-1 save
		// wrote a story-2 key.
		assertFalse(p.contains("m_page"));
		tapWhenReady(400, 318); // OK
		waitFor("the settings buttons", () -> (int) get("cur_y") == 0);
		tapWhenReady(730, 50);
		waitForEvent(2);
		assertEquals(1, get("g_status"));
	}

	@Test
	public void saveIsRefusedFrom2611() {
		seed(2611, 0, 21);
		continueStory(2611);
		storyTap(730, 50);
		waitForEvent(5);
		tapWhenReady(400, 315);
		pause(300);
		// Both stay 0: the Save tap opens no question on this page.
		assertEquals(0, get("cur_y"));
		assertEquals(0, get("set_sentaku"));
	}

	@Test
	public void continueResumesOnTheSavedPageWithWindowMenuOrChoice() throws Exception {
		seed(123, 1, 1);
		continueStory(123);
		assertEquals(1, get("g_status"));
		assertEquals(1, get("senario_no"));

		// The second case needs a fresh launch, so the running loop is ended and the statics reset
		// before reseeding.
		stopGame();
		resetStatics();
		seed(54, 9, 0);
		continueStory(54);
		assertEquals(9, get("g_status"));
		storyTap(400, 240); // first option
		waitFor("page 55", () -> (int) get("page") == 55);
		assertEquals(0, get("g_status"));
	}

	@Test
	public void story2ContinuesOn48AndSavesTheMKeys() {
		prefs().edit().putInt("m_page", 5510).putInt("m_haikei_s", 4).putString("m_s_char", "0")
			.putString("m_s_moto", "0").putInt("m_save_data", 1).commit();
		launchOwned();
		tapWhenReady(680, 349);
		waitForEvent(48);
		tapWhenReady(586, 392); // continue
		waitForEvent(2);
		waitFor("page 5510", () -> (int) get("page") == 5510);
		tapUntil("page 5511", () -> (int) get("page") == 5511);

		saveFromSettings();
		assertEquals(5511, prefs().getInt("m_page", 0));
		assertEquals(1, prefs().getInt("m_save_data", 0));
		// Nothing in this test wrote save_data, so its absence shows that the story-2 save keeps
		// to m_ keys.
		assertFalse(prefs().contains("save_data"));
		tapWhenReady(400, 318);
		waitFor("the settings buttons", () -> (int) get("cur_y") == 0);
		tapWhenReady(730, 50);
		waitForEvent(2);

		// Yes on the back dialog returns to screen 48, not menu 49, because this run came from
		// story 2.
		pressBack();
		waitForEvent(50);
		tapWhenReady(332, 314); // Yes
		waitForEvent(48);
	}

	/** Settings, Save, Yes, and waits for the finished message. */
	private void saveFromSettings() {
		storyTap(730, 50);
		waitForEvent(5);
		tapWhenReady(400, 315);
		waitFor("the save question", () -> (int) get("cur_y") == 1);
		tapWhenReady(332, 314);
		// cur_y went from 1 (the question) to above 10, which marks the finished message.
		waitFor("the save to finish", () -> (int) get("cur_y") > 10);
	}
}
