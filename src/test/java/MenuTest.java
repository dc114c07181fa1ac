/*
 * Moves the menu's highlight with the arrow keys and checks that it wraps at both ends. It reads
 * the painted colour of each row to do so. It then opens each page and goes back, moves between
 * the menu and the splash, and leaves with the left soft key.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MenuTest {

	@Test
	public void keysMoveTheHighlightWrappingRoundOpenPagesAndLeave() throws Exception {
		Nordisk midlet = Phone.startAtMenu();
		Menu menu = midlet.menu;
		// The highlight colour is the top-left pixel of about-top.png.
		int highlight = Phone.pixel(Image.createImage("/about-top.png"), 0, 0);
		assertEquals(highlight, row(menu, 0));
		int[] down = { 1, 2, 3, 0 };
		for (int i = 0; i < down.length; i++) {
			Phone.press(Phone.DOWN);
			assertEquals(down[i], menu.selected);
			assertEquals(highlight, row(menu, down[i]));
			// (down[i] + 3) % 4 is the item highlighted before the press. For down[i] = 0 it is 3,
			// so the row just left must lose the highlight.
			assertNotEquals(highlight, row(menu, (down[i] + 3) % 4));
		}
		// UP from item 0 wraps round to item 3.
		Phone.press(Phone.UP);
		assertEquals(3, menu.selected);

		// Each visit ends with UP, so the pages open from item 3 upwards: 3, 2, 1, then 0.
		Class<?>[] pages = { Contact.class, Products.class, Activity.class, About.class };
		for (int i = 0; i < pages.length; i++) {
			Phone.press(Phone.SELECT);
			assertEquals(pages[i], Phone.current().getClass());
			assertEquals(50, Phone.y((Canvas) Phone.current()));
			Phone.press(Phone.RIGHT_SOFT);
			assertSame(menu, Phone.current());
			Phone.press(Phone.UP);
		}

		// The right soft key on the menu returns to the splash, and a number key there shows the
		// same menu again.
		Phone.press(Phone.RIGHT_SOFT);
		assertSame(midlet.splash, Phone.current());
		Phone.press('5');
		assertSame(menu, Phone.current());
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.ends());
	}

	/** The colour the menu paints in the middle of item's row: its buttons are 30 rows apart from 70. */
	static int row(Menu menu, int item) throws Exception {
		// Item 2, for example, is sampled at y = 70 + 60 + 13 = 143.
		return Phone.pixel(Phone.paint(menu), menu.getWidth() / 2, 70 + 30 * item + 13);
	}
}
