/*
 * Checks the extras unlock through billing. With nothing owned, the buy button on screen 99 and
 * the restore button on menu 49 both leave kakin_status at 0. Once omake1 is marked owned, restore
 * sets it to 1, stores it with fast_flag, and opens gallery 3.
 */
package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;

import jp.dorravan.agepan_new1s.InAppBilling.BillingService;

import org.junit.Test;

public class PurchaseTest extends GameTestBase {

	private static final int CG_X = 680, CG_Y = 270;

	@Test
	public void buyAnswersUnpaidAndRestoreUnlocksAnOwnedProduct() throws Exception {
		launchToMenu();
		tapWhenReady(CG_X, CG_Y);
		waitForEvent(99);
		tapWhenReady(150, 400);
		// A fixed pause, since a refused purchase changes nothing that could be waited on.
		pause(500);
		assertEquals(0, agepan_new1Activity.kakin_status);
		tapWhenReady(730, 50);
		waitForEvent(49);
		tapWhenReady(CG_X, CG_Y);
		waitForEvent(99);
		tapWhenReady(730, 50);
		waitForEvent(49);

		// the restore button with nothing owned keeps the extras locked
		tapWhenReady(160, 430);
		pause(500);
		assertEquals(0, agepan_new1Activity.kakin_status);

		BillingService.setOwned("omake1", true);
		tapWhenReady(160, 430);
		waitFor("the unlock", () -> agepan_new1Activity.kakin_status == 1);
		assertEquals(1, prefs().getInt("kakin_status", 0));
		assertEquals(1, prefs().getInt("fast_flag", 0));
		tapWhenReady(CG_X, CG_Y);
		waitForEvent(3);

		// a new launch reads the stored status without restoring
		stopGame();
		// resetStatics sets kakin_status to 0 and marks omake1 unowned, so the 1 expected after
		// relaunch must come from the stored value.
		resetStatics();
		launchToMenu();
		assertEquals(1, agepan_new1Activity.kakin_status);
	}
}
