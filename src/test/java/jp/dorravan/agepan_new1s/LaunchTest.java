/*
 * Launches the activity and checks the ways out of it. The splash (20) leads to title 1 and then
 * menu 49. Soft1 on the menu goes back to the title, and soft1 on the title quits. The back key
 * opens dialog 50, where No returns and Yes finishes.
 */
package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends GameTestBase {

	@Test
	public void splashLeadsToTitleThenMenuAndTitleSoft1Quits() {
		launch();
		// Read right after launch, before the game loop moves past the splash.
		assertEquals(20, agepan_new1Activity.event);
		waitForEvent(1);
		tapWhenReady(400, 300);
		waitForEvent(49);
		// soft1 on the menu goes back to the title, where soft1 quits
		tapWhenReady(730, 50);
		waitForEvent(1);
		tapWhenReady(730, 50);
		waitFor("the activity to finish", () -> activity.isFinishing());
	}

	@Test
	public void backKeyOpensDialogWhereNoReturnsAndYesQuits() {
		launchToMenu();
		pressBack();
		waitForEvent(50);
		tapWhenReady(458, 314);
		waitForEvent(49);
		pressBack();
		waitForEvent(50);
		tapWhenReady(332, 314);
		waitFor("the activity to finish", () -> activity.isFinishing());
		assertTrue(activity.isFinishing());
	}
}
