/*
 * Scrolls the Contact page, the menu's item 3, on a RecordingDevice. A held select must do
 * nothing, while a pressed select vibrates for 100 and asks the host to dial the number, which it
 * reports as one message.
 */
import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.microemu.app.ui.Message;

public class ContactTest {

	@Test
	public void keysScrollSelectVibratesAndDialsSoftKeysGoBackAndLeave() throws Exception {
		final List<String> messages = new CopyOnWriteArrayList<>();
		Message.addListener((level, title, text, thrown) -> messages.add(text));
		Phone.startAtMenu("--device", "RecordingDevice");
		Phone.scrollPage(3, Contact.class, -350);

		// holding select dials nothing
		Phone.hold(Phone.SELECT);
		Phone.press(Phone.SELECT);
		// Polls up to 100 times at 50 ms, about five seconds, until the URL message arrives, then
		// waits 200 ms more.
		for (int i = 0; i < 100 && messages.isEmpty(); i++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
		assertEquals(100, RecordingDevice.vibrated);
		// Exactly one message is expected, so the held select added none.
		assertEquals("[MIDlet requests that the device handle the following URL: tel:5550100000]",
				messages.toString());

		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.ends());
	}
}
