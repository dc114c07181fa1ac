/*
 * Opens the Activity page, the menu's item 1, and scrolls it from 50 down to -250. The left soft
 * key must then end the MIDlet.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ActivityTest {

	@Test
	public void keysScrollTheTextWithinItsRangeGoBackAndLeave() throws Exception {
		Phone.startAtMenu();
		Phone.scrollPage(1, Activity.class, -250);
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.ends());
	}
}
