package jp.dorravan.agepan_new1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class InfoAndSoundTest extends GameTestBase {

	@Test
	public void infoPageLinkStartsTheBrowserIntent() {
		launch();
		waitForEvent(1);
		tapWhenReady(400, 380);
		waitForEvent(4);
		tapWhenReady(380, 444);
		waitFor("the browser intent", () -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://api.ptbus.com/test/?type=html5&aid=APP_ID_PLACEHOLDER"), intent.getData());
		tapWhenReady(730, 50);
		waitForEvent(1);
	}

	@Test
	public void sceneMusicLoopsEffectsPlayAndPauseThenResumeRestartsTheMusic() {
		// the host's part: media info for every source, and a record of the players created
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		List<MediaPlayer> players = new CopyOnWriteArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

		launchOwned();
		tapWhenReady(680, 427);
		waitForEvent(47);
		// the menu taps played their effect once, not looping
		MediaPlayer effect = waitForPlayer(players, R.raw.hyupa, 0);
		assertFalse(effect.isLooping());
		// and once finished (the host's clock a second on) it is released
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(State.END, shadowOf(effect).getState());

		// the reversi scene starts its music, looping
		tapWhenReady(180, 360);
		waitForEvent(30);
		MediaPlayer music = waitForPlayer(players, R.raw.rev, 0);
		assertTrue(music.isLooping());

		controller.pause();
		assertEquals(State.END, shadowOf(music).getState());
		int created = players.size();
		controller.resume();
		MediaPlayer again = waitForPlayer(players, R.raw.rev, created);
		assertTrue(again.isLooping());
	}

	/** Waits for a player of the resource, created after the first `from` players, to play. */
	private MediaPlayer waitForPlayer(List<MediaPlayer> players, int resId, int from) {
		MediaPlayer[] found = new MediaPlayer[1];
		waitFor("a player of " + resId, () -> {
			for (MediaPlayer p : players.subList(from, players.size())) {
				State state = shadowOf(p).getState();
				if (shadowOf(p).getSourceResId() == resId
					&& (state == State.STARTED || state == State.PLAYBACK_COMPLETED)) {
					found[0] = p;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}
}
