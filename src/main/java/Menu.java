/*
 * Main menu screen with four image buttons stacked 30 pixels apart and a highlight image drawn
 * over the selected one. Up and down move selected with wrap-around. Select builds a fresh info
 * screen for that item and hands it to the midlet, and the soft keys go to the splash screen or
 * quit. Every paint reloads all images from resources.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu extends Canvas {
	/**
	 * Index 0..3 of the highlighted item, kept across paints; it also sets the highlight's y.
	 */
	int selected=0;
	int x;
	int y;
	Nordisk midlet;
	
	public Menu(Nordisk nordisk) {
		midlet = nordisk;
		setFullScreenMode(true);
	}
	/**
	 * Sets full-screen mode only; midlet stays null.
	 */
	Menu(){
		setFullScreenMode(true);
	}
	
	protected void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		Image top;
		Image bottom;
		Image babout;
		Image bactivity;
		Image bproduct;
		Image bcontact;
		try {
			top = Image.createImage("/splash.png");
			bottom = Image.createImage("/splash.png");
			babout = Image.createImage("/about.png"); 
			bactivity = Image.createImage("/activity.png"); 
			bproduct = Image.createImage("/product.png"); 
			bcontact = Image.createImage("/contact.png"); 
			// Drawing happens only after all six images load, so one failed load skips the
			// background and every button.
			g.setColor(0xffffff);
			g.fillRect(0, 0, width, height);
			g.drawImage(top, width/2, -165, Graphics.TOP | Graphics.HCENTER);
			g.drawImage(bottom, width/2, height+160, Graphics.BOTTOM | Graphics.HCENTER);
			g.drawImage(babout, width/2, 70, Graphics.TOP | Graphics.HCENTER);
			g.drawImage(bactivity, width/2, 100, Graphics.TOP | Graphics.HCENTER);
			g.drawImage(bproduct, width/2, 130, Graphics.TOP | Graphics.HCENTER);
			g.drawImage(bcontact, width/2, 160, Graphics.TOP | Graphics.HCENTER);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Image overabout;
		Image overactivity;
		Image overproduct;
		Image overcontact;
		x=10;
		// This matches the button rows: selected 2 gives 70+60=130, the top of the product button.
		y=70+(30*selected);
		try {
			overabout = Image.createImage("/about-top.png");
			overactivity = Image.createImage("/activity-top.png");
			overproduct = Image.createImage("/product-top.png");
			overcontact = Image.createImage("/contact-top.png");
			if(selected==0){
				g.drawImage(overabout, width/2, y, Graphics.TOP | Graphics.HCENTER);
			}
			else if(selected==1){
				g.drawImage(overactivity, width/2, y, Graphics.TOP | Graphics.HCENTER);
			}
			else if(selected==2){
				g.drawImage(overproduct, width/2, y, Graphics.TOP | Graphics.HCENTER);
			}
			else if(selected==3){
				g.drawImage(overcontact, width/2, y, Graphics.TOP | Graphics.HCENTER);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		g.setColor(0xffffff);
		try {
			Image exit = Image.createImage("/ext.png");
			g.drawImage(exit, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			Image back = Image.createImage("/back.png");
			g.drawImage(back, width, height, Graphics.BOTTOM | Graphics.RIGHT);
		} catch (IOException e) {
			e.printStackTrace();
		}
			
	}
	
	protected void keyPressed(int keyCode) {
		// raw key codes: -1 up, -2 down, -5 select, -6 left soft key, -7 right soft key
		if(keyCode==-2){
			// Down from the last item wraps to the first, and up from the first wraps to the last.
			if(selected==3){
				selected=0;
			}
			else{
				selected++;
			}
		}
		if(keyCode==-1){
			if(selected==0){
				selected=3;
			}
			else{
				selected--;			
			}
		}
		// The select checks come after the up/down handling but use a different key code, so one
		// press never both moves and opens. Each opens a new instance, so its scroll position
		// restarts at 50.
		if(selected==0 && keyCode==-5){
			About about = new About(midlet);
			midlet.showCanvas(about);
		}
		if(selected==1 && keyCode==-5){
			Activity activity = new Activity(midlet);
			midlet.showCanvas(activity);
		}
		if(selected==2 && keyCode==-5){
			Products products = new Products(midlet);
			midlet.showCanvas(products);
		}
		if(selected==3 && keyCode==-5){
			Contact contact = new Contact(midlet);
			midlet.showCanvas(contact);
		}
		if(keyCode==-7){
			midlet.showSplash();
		}
		if(keyCode==-6){
			midlet.notifyDestroyed();
		}
		repaint();
		serviceRepaints();
	}
}
