package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reversi (47), played by taps: the player's moves are legal cells read from the board, the CPU
 * answers by itself; near the end the board is set so that one tap (or a pass) ends the game.
 */
public class ReversiTest extends GameTestBase {

	/** 前进 / 开始 / 決定 on screens 30 and 10; the result button (stage mode); again / end. */
	private static final int GO_X = 530, GO_Y = 427, RESULT_X = 400, RESULT_Y = 365;
	private static final int AGAIN_X = 300, END_X = 500, AGAIN_Y = 370;

	@Test
	public void stageModeLeadsOnThroughThreeStagesToTheVictoryCg() {
		enterReversi();
		tapWhenReady(180, 360);
		waitForEvent(30);
		startStage();
		playOneMove();
		finish(false);
		tapWhenReady(RESULT_X, RESULT_Y);
		waitForEvent(47);

		tapWhenReady(180, 360);
		waitForEvent(30);
		for (int stage = 0; stage < 3; stage++) {
			assertEquals(stage, i("level"));
			startStage();
			playOneMove();
			finish(true);
			tapWhenReady(RESULT_X, RESULT_Y);
			int next = stage + 1;
			waitFor("stage " + next, () -> agepan_new1Activity.event == 30 && i("rev_su") == next);
		}
		waitFor("the victory button", () -> i("rev_kai") == 0 && i("kirikae_b") == 0);
		tapWhenReady(GO_X, GO_Y);
		waitForEvent(6);
		waitFor("the victory CG", () -> i("anime_key") == 2);
		tapWhenReady(400, 240);
		waitFor("its last line", () -> i("anime_wait") == 1);
		tapWhenReady(400, 240);
		waitForEvent(47);
		assertEquals(1, prefs().getInt("senario_flag6", 0));
	}

	@Test
	public void freePlayEndsWithRecordsAndHelpSettingKeptForTheNextLaunch() throws Exception {
		enterReversi();
		tapWhenReady(600, 360);
		waitForEvent(10);
		waitFor("the wipe", () -> i("kirikae_b") == 0);
		tapWhenReady(456, 171);
		waitFor("character 3", () -> i("sentaku") == 2 && i("rev_char") == 0);
		tapWhenReady(720, 315);
		waitFor("level 4", () -> i("level") == 3);
		tapWhenReady(GO_X, GO_Y);
		waitFor("the opponent", () -> i("g_status") == 2);
		assertEquals(2, i("my_char"));
		tapWhenReady(GO_X, GO_Y);
		waitForEvent(11);
		playOneMove();

		// settings 45: help on is stored, and the game goes on as it was
		int stones = stones();
		tapWhenReady(730, 50);
		waitForEvent(45);
		tapWhenReady(460, 192);
		waitFor("help on", () -> i("r_help") == 1);
		tapWhenReady(730, 50);
		waitForEvent(11);
		assertEquals(1, prefs().getInt("r_help", 0));
		waitMyTurn();
		assertEquals(stones, stones());

		// neither side can move: the player passes, the CPU passes, the game ends in a win
		int me = myStone();
		setBoard(me, 1, 1, 0, 6, 3, 3 - me);
		tapWhenReady(86, 185);
		waitFor("the result", () -> i("rev_ef") >= 6);
		assertEquals(2, i("rev_kekka"));
		assertEquals(1, prefs().getInt("rev_win3", 0));
		assertEquals(1, prefs().getInt("rev_ren3", 0));

		tapWhenReady(AGAIN_X, AGAIN_Y);
		finish(false);
		assertEquals(1, prefs().getInt("rev_lose3", 0));
		assertEquals(0, prefs().getInt("rev_ren3", -1));
		tapWhenReady(END_X, AGAIN_Y);
		waitForEvent(47);

		stopGame();
		resetStatics();
		launch();
		waitForEvent(1);
		assertEquals(1, ((int[]) get("rev_win"))[3]);
		assertEquals(1, ((int[]) get("rev_lose"))[3]);
		assertEquals(0, ((int[]) get("rev_ren"))[3]);
		assertEquals(1, i("r_help"));
	}

	@Test
	public void backOnTheReversiMenuThenNoLeavesItWorking() {
		enterReversi();
		pressBack();
		waitForEvent(50);
		tapWhenReady(458, 314);
		waitForEvent(47);
		tapWhenReady(600, 360);
		waitForEvent(10);
	}

	private void enterReversi() {
		launchOwned();
		tapWhenReady(680, 427);
		waitForEvent(47);
	}

	/** 前进 on screen 30, then 开始 in its dialog. */
	private void startStage() {
		waitFor("the stage map", () -> i("rev_kai") == 0 && i("kirikae_b") == 0);
		tapWhenReady(GO_X, GO_Y);
		waitFor("the start dialog", () -> i("g_status") == 1);
		tapWhenReady(GO_X, GO_Y);
		waitForEvent(11);
	}

	/** The player puts a stone on a legal cell and waits for the CPU's answer. */
	private void playOneMove() {
		waitMyTurn();
		int[][] o = (int[][]) get("ostate");
		int me = myStone(), before = stones();
		for (int m = 1; m < 7; m++) {
			for (int n = 1; n < 7; n++) {
				if (legal(o, m, n, me)) {
					int[] cell = {m, n};
					tapCell(m, n);
					waitFor("the player's stone", () -> o[cell[0]][cell[1]] == me);
					waitMyTurn();
					assertEquals(before + 2, stones());
					return;
				}
			}
		}
		throw new AssertionError("no legal cell");
	}

	/** Sets a full board but (6,6), where the player's stone ends the game in a win or a loss. */
	private void finish(boolean win) {
		waitMyTurn();
		int me = myStone();
		setBoard(win ? me : 3 - me, 6, 6, 0, 5, 6, 3 - me, 4, 6, me);
		tapCell(6, 6);
		waitFor("the result", () -> i("rev_ef") >= 6);
		assertEquals(win ? 2 : 1, i("rev_kekka"));
	}

	private void setBoard(int fill, int... cells) {
		int[][] o = (int[][]) get("ostate"), b = (int[][]) get("bstate");
		for (int m = 1; m < 7; m++) {
			for (int n = 1; n < 7; n++) {
				o[m][n] = fill;
			}
		}
		for (int k = 0; k < cells.length; k += 3) {
			o[cells[k]][cells[k + 1]] = cells[k + 2];
		}
		for (int m = 1; m < 7; m++) {
			for (int n = 1; n < 7; n++) {
				b[m][n] = o[m][n];
			}
		}
	}

	private static boolean legal(int[][] o, int m, int n, int me) {
		if (o[m][n] != 0) return false;
		for (int dm = -1; dm <= 1; dm++) {
			for (int dn = -1; dn <= 1; dn++) {
				int k = 1;
				while (in(m + k * dm) && in(n + k * dn) && o[m + k * dm][n + k * dn] == 3 - me) k++;
				if (k > 1 && in(m + k * dm) && in(n + k * dn) && o[m + k * dm][n + k * dn] == me) return true;
			}
		}
		return false;
	}

	private static boolean in(int c) {
		return c >= 1 && c <= 6;
	}

	private void tapCell(int m, int n) {
		tapWhenReady(210 + (m - 1) * 76, 50 + (n - 1) * 76);
	}

	private int stones() {
		int[][] o = (int[][]) get("ostate");
		int s = 0;
		for (int m = 1; m < 7; m++) {
			for (int n = 1; n < 7; n++) {
				if (o[m][n] != 0) s++;
			}
		}
		return s;
	}

	private int myStone() {
		return i("pmode") == 2 ? 1 : 2;
	}

	private void waitMyTurn() {
		waitFor("the player's turn", () -> agepan_new1Activity.event == 11 && i("rev_start_f") == 0
			&& i("rev_ef") == 0 && i("b_anime") == 0 && i("owari_go") == 0 && !(boolean) get("yet_flag")
			&& (i("teban") == 1 && i("pmode") == 2 || i("teban") == 2 && i("pmode") == 3));
	}
}
