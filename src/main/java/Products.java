/*
 * Scrollable products page in the same layout as the other info screens: header and footer images,
 * a text image moved by the up and down keys, and exit and back soft-key images.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Products extends Canvas{
	Nordisk midlet;
	Image top;
	Image exit;
	Image back;
	Image text;
	Image bottom;
	int y;
	
	/**
	 * Each instance loads its images once here, unlike the menu, so painting does no resource
	 * reads.
	 */
	public Products(Nordisk nordisk) {
		try {
			top = Image.createImage("/splash.png");
			text = Image.createImage("/products_.png");
			exit = Image.createImage("/ext.png");
			back = Image.createImage("/back.png");
			bottom = Image.createImage("/splash.png"); 
		} catch (IOException e) {
		}
		y=50;
		midlet = nordisk;
		this.setFullScreenMode(true);
	}
	
	protected void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		g.setClip(0, 0, width, height);
		g.setColor(0xffffff);
		g.fillRect(0, 0, width, height);
		
		// Drawn before the clip is narrowed, so only this header may use the top 50 pixels.
		g.drawImage(top, width/2, -165, Graphics.TOP | Graphics.HCENTER);
		g.setClip(0,50,width,height);
		g.drawImage(text, width/2, y, Graphics.TOP | Graphics.HCENTER);
		g.drawImage(bottom, width/2, height+190, Graphics.BOTTOM | Graphics.HCENTER);
		g.drawImage(exit, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		g.drawImage(back, width, height, Graphics.BOTTOM | Graphics.RIGHT);
	}
	protected void keyPressed(int keyCode) {
		// raw key codes: -1 up, -2 down, -6 left soft key, -7 right soft key
		if(keyCode==-7){
			midlet.showMenu();
		}
		else if(keyCode==-6){
			midlet.notifyDestroyed();
		}
		else if(keyCode==-1){
			if (y<50) {
				y+=10;
			}
		}
		else if(keyCode==-2){
			// This is the longest range of the info screens: y runs from 50 to -480, reached after
			// 53 presses down.
			if(y>-480){
				y-=10;
			}
		}
		repaint();
		serviceRepaints();
	}
	protected void keyRepeated(int keyCode) {
		if(keyCode==-1){
			if (y<50) {
				y+=10;
			}
		}
		else if(keyCode==-2){
			if(y>-480){
				y-=10;
			}
		}
		repaint();
		serviceRepaints();
	}

}
