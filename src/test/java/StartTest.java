/*
 * Checks that the splash plays the looping tune over a corner colour of 0x0b2969 with first.png
 * centred. It must stay shown well past the tune's length. The menu appears only after the host
 * thread's wait ends, when the player must be stopped back to realized.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashPlaysTheTuneInALoopThenTheMenuShowsAndTheTuneStops() throws Exception {
		long started = System.currentTimeMillis();
		Nordisk midlet = Phone.start();
		Splash splash = (Splash) Phone.current();
		assertEquals(Player.STARTED, splash.player.getState());

		Image screen = Phone.paint(splash);
		Image first = Image.createImage("/first.png");
		assertEquals(0x0b2969, Phone.pixel(screen, 0, 0));
		// The middle pixel of the screen must match the middle pixel of first.png, so the image is
		// drawn centred.
		assertEquals(Phone.pixel(first, first.getWidth() / 2, first.getHeight() / 2),
				Phone.pixel(screen, splash.getWidth() / 2, splash.getHeight() / 2));

		// the tune lasts 4 s: past that it still plays, since it loops
		Thread.sleep(8000);
		assertSame(splash, Phone.current());
		assertEquals(Player.STARTED, splash.player.getState());

		// Waits up to 15 s more for startApp's sleep to finish.
		Phone.host.join(15000);
		Phone.settle();
		// At least 16.5 s must pass from start before the menu shows, so the splash wait is not
		// cut short.
		assertTrue(System.currentTimeMillis() - started >= 16500);
		assertSame(midlet.menu, Phone.current());
		assertEquals(Player.REALIZED, splash.player.getState());
	}
}
