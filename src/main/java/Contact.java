/*
 * Scrollable contact page in the same layout as the other info screens, plus a centred call image
 * between the exit and back soft-key images. The select key vibrates the device and asks the
 * platform, through the midlet, to dial a tel: number. Other keys scroll the text or switch
 * screens.
 */
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Contact extends Canvas {
	Nordisk midlet;
	Image top;
	Image exit;
	Image back;
	Image text;
	Image bottom;
	Image call;
	int y;

	public Contact(Nordisk nordisk) {
		try {
			top = Image.createImage("/splash.png");
			text = Image.createImage("/contact_.png");
			exit = Image.createImage("/ext.png");
			back = Image.createImage("/back.png");
			bottom = Image.createImage("/splash.png");
			call = Image.createImage("/tamas.png");
		} catch (IOException e) {
		}
		y = 50;
		midlet = nordisk;
		this.setFullScreenMode(true);
	}

	protected void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		g.setClip(0, 0, width, height);
		g.setColor(0xffffff);
		g.fillRect(0, 0, width, height);

		g.drawImage(top, width / 2, -165, Graphics.TOP | Graphics.HCENTER);
		g.setClip(0, 50, width, height);
		g.drawImage(text, width / 2, y, Graphics.TOP | Graphics.HCENTER);
		g.drawImage(bottom, width / 2, height + 190, Graphics.BOTTOM | Graphics.HCENTER);
		g.drawImage(exit, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		g.drawImage(back, width, height, Graphics.BOTTOM | Graphics.RIGHT);
		// Drawn last at the bottom centre, so it appears on top of the bottom splash image.
		g.drawImage(call, width / 2, height, Graphics.BOTTOM | Graphics.HCENTER);

	}

	protected void keyPressed(int keyCode) {
		// raw key codes: -1 up, -2 down, -5 select, -6 left soft key, -7 right soft key
		if (keyCode == -7) {
			midlet.showMenu();
		} else if (keyCode == -6) {
			midlet.notifyDestroyed();
		} else if (keyCode == -5) {
			// The vibration comes first, so the feedback happens even if the dial request then
			// fails.
			midlet.display.vibrate(100);
			try {
				// If the platform cannot handle the URI, it throws ConnectionNotFoundException,
				// which is only printed, and this screen stays shown.
				midlet.platformRequest("tel:5550100000");
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		} else if (keyCode == -1) {
			if (y < 50) {
				y += 10;
			}
		} else if (keyCode == -2) {
			// The scroll range is -350..50, reached after 40 presses down from the start.
			if (y > -350) {
				y -= 10;
			}
		}
		repaint();
		serviceRepaints();
	}

	protected void keyRepeated(int keyCode) {
		if (keyCode == -1) {
			if (y < 50) {
				y += 10;
			}
		} else if (keyCode == -2) {
			if (y > -350) {
				y -= 10;
			}
		}
		repaint();
		serviceRepaints();
	}

}
