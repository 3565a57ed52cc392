/*
 * FrontBase backed by an Applet. The code base comes from the wrapped applet, while getURL always
 * throws UnsupportedOperationException.
 */
package inc.chaos.gui.skin.main;

import java.applet.Applet;
import java.net.URL;

public class AppletBase extends FrontBase {

	private Applet app = null;

	/**
	 * A null applet makes getCodeBase throw NullPointerException.
	 */
	public AppletBase( Applet app ) {
		this.app = app;
	}

	public URL getCodeBase() { 
		return app.getCodeBase();
	}
	
	public URL getURL( String name ){ 
		// [bad, todo] jeden fehler abfangen - sonst seitenfehler
		throw new UnsupportedOperationException( "[ww] getURL not implemented yet" );
	}

	protected Applet getApp() {
		return app;
	}

}
