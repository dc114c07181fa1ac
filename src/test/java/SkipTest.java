/*
 * A number key on the splash must show the menu at once and leave the tune's player realized, not
 * started.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class SkipTest {

	@Test
	public void anyKeyOnTheSplashShowsTheMenuAtOnceAndTheEndOfTheWaitChangesNothing() throws Exception {
		Nordisk midlet = Phone.start();
		Splash splash = (Splash) Phone.current();
		Phone.press('5');
		assertSame(midlet.menu, Phone.current());
		assertEquals(Player.REALIZED, splash.player.getState());

		Phone.press(Phone.SELECT);
		About about = (About) Phone.current();
		// The host thread ends once startApp's splash wait is over. After that, the About page
		// must still be shown and the player unchanged.
		Phone.host.join(20000);
		assertFalse(Phone.host.isAlive());
		Phone.settle();
		assertSame(about, Phone.current());
		assertEquals(Player.REALIZED, splash.player.getState());
	}
}
