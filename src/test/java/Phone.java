import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet as the phone's software does, in MicroEmulator's Headless host in this JVM,
 * and hands key codes to the screen as the phone's keypad does. The host keeps one MIDlet per JVM.
 */
class Phone {
	static final int UP = -1, DOWN = -2, SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	/** The host's thread: Nordisk.startApp sleeps on it through the splash, then it ends. */
	static Thread host;
	static Nordisk midlet;

	/** Starts Nordisk on a phone of MicroEmulator's default device, or of the given device class. */
	static Nordisk start(String... device) throws InterruptedException {
		final List<String> arguments = new ArrayList<>(Arrays.asList(device));
		arguments.addAll(Arrays.asList("--rms", "memory", "--appclassloader", "system", "Nordisk"));
		host = new Thread() {
			public void run() {
				Headless.main(arguments.toArray(new String[0]));
			}
		};
		host.setDaemon(true);
		host.start();
		// Splash opens the synthesizer before it shows, which can take seconds on a busy machine
		long deadline = System.currentTimeMillis() + 30000;
		while (!(MIDletBridge.getCurrentMIDlet() instanceof Nordisk) && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		midlet = (Nordisk) MIDletBridge.getCurrentMIDlet();
		// the test reads the display that startApp takes, once it has it
		while ((midlet.display == null || !(current() instanceof Splash)) && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		assertTrue(current() instanceof Splash);
		return midlet;
	}

	/** Starts the MIDlet and skips its splash with a number key. */
	static Nordisk startAtMenu(String... device) throws InterruptedException {
		start(device);
		press('5');
		return midlet;
	}

	static Displayable current() {
		return midlet.display.getCurrent();
	}

	/** The host drops a MIDlet's context once the MIDlet has ended. */
	static boolean running() {
		return MIDletBridge.getMIDletContext(midlet) != null;
	}

	/** Whether the MIDlet ends within five seconds. */
	static boolean ends() throws InterruptedException {
		for (int wait = 0; running() && wait < 100; wait++) {
			Thread.sleep(50);
		}
		return !running();
	}

	static void press(int keyCode) throws InterruptedException {
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(keyCode);
		settle();
	}

	static void hold(int keyCode) throws InterruptedException {
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyRepeated(keyCode);
		settle();
	}

	/**
	 * Waits until the queued key events, and the screen changes that they ask for, have run, or
	 * the MIDlet has ended.
	 */
	static void settle() throws InterruptedException {
		for (int i = 0; i < 2; i++) {
			CountDownLatch done = new CountDownLatch(1);
			midlet.display.callSerially(done::countDown);
			for (int wait = 0; !done.await(50, TimeUnit.MILLISECONDS); wait++) {
				if (!running()) {
					return;
				}
				assertTrue(wait < 100);
			}
		}
	}

	/**
	 * From the menu, opens item `item`, a `page`, and scrolls it over its whole range, from 50 down
	 * to `lowest`, pressing and holding; then goes back to the menu and opens the item again.
	 */
	static void scrollPage(int item, Class<?> page, int lowest) throws Exception {
		for (int i = 0; i < item; i++) {
			press(DOWN);
		}
		press(SELECT);
		Canvas shown = (Canvas) current();
		assertEquals(page, shown.getClass());
		assertEquals(50, y(shown));
		press(UP);
		hold(UP);
		assertEquals(50, y(shown));
		hold(DOWN);
		assertEquals(40, y(shown));
		press(UP);
		assertEquals(50, y(shown));
		hold(DOWN);
		hold(UP);
		assertEquals(50, y(shown));
		for (int expected = 40; expected >= lowest; expected -= 10) {
			press(DOWN);
			assertEquals(expected, y(shown));
		}
		press(DOWN);
		assertEquals(lowest, y(shown));
		hold(UP);
		assertEquals(lowest + 10, y(shown));
		hold(DOWN);
		hold(DOWN);
		assertEquals(lowest, y(shown));
		// the text scrolled up stays below the header's 50 rows
		Image screen = paint(shown);
		assertEquals(pixel(Image.createImage("/splash.png"), 0, 0), pixel(screen, shown.getWidth() / 2, 45));
		assertEquals(pixel((Image) field(shown, "text"), 0, 0), pixel(screen, shown.getWidth() / 2, 55));
		press(UP);
		assertEquals(lowest + 10, y(shown));

		// held soft keys only scroll, and these scroll nothing
		hold(RIGHT_SOFT);
		hold(LEFT_SOFT);
		assertSame(shown, current());
		assertTrue(running());

		press(RIGHT_SOFT);
		assertSame(midlet.menu, current());
		assertEquals(item, midlet.menu.selected);
		press(SELECT);
		assertEquals(page, current().getClass());
		assertNotSame(shown, current());
		assertEquals(50, y((Canvas) current()));
	}

	/** Where the page draws the top of its text. */
	static int y(Canvas page) throws Exception {
		return (Integer) field(page, "y");
	}

	static Object field(Canvas page, String name) throws Exception {
		return page.getClass().getDeclaredField(name).get(page);
	}

	/** What the canvas paints on a screen of its size. */
	static Image paint(Canvas canvas) throws Exception {
		Image screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
		Method paint = canvas.getClass().getDeclaredMethod("paint", Graphics.class);
		paint.setAccessible(true);
		paint.invoke(canvas, screen.getGraphics());
		return screen;
	}

	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}
}
