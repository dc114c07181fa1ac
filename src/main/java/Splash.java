/*
 * Opening screen: a dark blue background with a centred image while a MIDI resource plays in a
 * loop. The menu replaces it at the first key press or after the delay in waitAndShowMenu. A key
 * press always switches screens and stops the player; the timed path does so only if show is still
 * true.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class Splash extends Canvas{
	Nordisk midlet;
	int time;
	Player player;
	public Splash(Nordisk nordisk) {
		midlet = nordisk;		
		this.setFullScreenMode(true);
		// Loop count -1 keeps the music repeating until the player is stopped. A failure while
		// creating or starting the player is ignored, so no music plays.
		DataInputStream dis = new DataInputStream(this.getClass().getResourceAsStream("/md.mid"));
		try {
			player = Manager.createPlayer(dis, "audio/midi");
			player.setLoopCount(-1);
			player.realize();
			VolumeControl vc = (VolumeControl)player.getControl("VolumeControl");
			vc.setLevel(100);
			player.start();
		} catch (IOException e) {
		} catch (MediaException e) {
		}
	}
	
	protected void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		
		g.setColor(0x0b2969);
		g.fillRect(0, 0, width, height);
		
		try {
			Image image = Image.createImage("/first.png");
			g.drawImage(image, width/2, height/2, Graphics.VCENTER | Graphics.HCENTER);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Cleared by any key, so waitAndShowMenu() then neither switches screens nor stops the player again.
	 */
	boolean show=true;

	protected void keyPressed(int keyCode) {
		super.keyPressed(keyCode);
		midlet.showMenu();
		try {
			if(player!=null){
				player.stop();
				player.deallocate();
			}
		} catch (MediaException e) {
		}
		show=false;
	}
	
	// waits for the splash to finish, then shows the menu unless a key was pressed
	public void waitAndShowMenu(){
		// 16500 ms is 16.5 seconds, and the calling thread is held for that whole time.
		try { Thread.sleep(16500); } catch (InterruptedException e) {}
		if(show){
			midlet.showMenu();
			try {
				if(player!=null){
					player.stop();
					player.deallocate();
				}
			} catch (MediaException e) {
			}
		}
	}
	
}
