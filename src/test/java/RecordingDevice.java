import org.microemu.device.j2se.J2SEDevice;

/** MicroEmulator's plain phone, which also notes how long the MIDlet asks it to vibrate. */
public class RecordingDevice extends J2SEDevice {
	static volatile int vibrated;

	public boolean vibrate(int duration) {
		vibrated = duration;
		return true;
	}
}
