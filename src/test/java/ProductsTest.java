/*
 * Opens the Products page, the menu's item 2, and scrolls it from 50 down to -480. The left soft
 * key must then end the MIDlet.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProductsTest {

	@Test
	public void keysScrollTheTextWithinItsRangeGoBackAndLeave() throws Exception {
		Phone.startAtMenu();
		Phone.scrollPage(2, Products.class, -480);
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.ends());
	}
}
