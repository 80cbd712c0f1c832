package jp.dorravan.agepan_new1s;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;

/**
 * The start: runs the game in its host from the splash to the title, plays the taps given as
 * -Dtaps="x,y x,y ..." (800x480 pixels), and writes the screen to target/screen.png.
 */
public class StartGame extends GameTestBase {

	@Test
	public void start() throws Exception {
		launch();
		waitForEvent(1);
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty()) continue;
			String[] xy = tap.split(",");
			tapWhenReady(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			pause(1500);
			System.out.println("tap " + tap + " -> event " + agepan_new1Activity.event + ", page " + get("page"));
		}
		pause(500);
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("event " + agepan_new1Activity.event + "; screen written to target/screen.png");
	}
}
