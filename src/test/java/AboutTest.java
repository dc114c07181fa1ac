/*
 * Opens the About page, the menu's item 0, and scrolls it from 50 down to -310. The left soft key
 * must then end the MIDlet.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AboutTest {

	@Test
	public void keysScrollTheTextWithinItsRangeGoBackAndLeave() throws Exception {
		Phone.startAtMenu();
		Phone.scrollPage(0, About.class, -310);
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.ends());
	}
}
