/*
 * Entry point of the application. startApp creates the splash screen and a single menu, shows the
 * splash and waits on it. The show methods switch the current display among these and any canvas
 * passed in.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Nordisk extends MIDlet {
	public int kc;
	Display display;
	Splash splash;
	Menu menu;
	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		
	}

	protected void pauseApp() {
		
	}

	protected void startApp() throws MIDletStateChangeException {
		display=Display.getDisplay(this);		
		splash= new Splash(this);
		menu = new Menu(this);
		display.setCurrent(splash);
		// This blocks startApp for the whole splash delay before the menu appears.
		splash.waitAndShowMenu();		
	}
	
	public void showCanvas(Displayable canvas){
		display.setCurrent(canvas);
	}
	
	public void showMenu(){
		display.setCurrent(menu);
	}
	
	public void showSplash(){
		display.setCurrent(splash);
	}

}
