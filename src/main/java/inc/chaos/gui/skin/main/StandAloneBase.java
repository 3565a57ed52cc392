/*
 * FrontBase whose getCodeBase and getSkinRoot both throw UnsupportedOperationException; toString
 * reports the skin base set through FrontBase.
 */
package inc.chaos.gui.skin.main;

import java.net.URL;

public class StandAloneBase extends FrontBase {
	
	public String toString(){
		return "<StandAloneBase skinRoot='"+getSkinBase()+"' />";
	}
	
	public URL getCodeBase() { 
		throw new UnsupportedOperationException( "[ww] getCodeBase not implemented yet" );
	}

	/*- SkinBase Implementation ------------------------------------------- */
	
	/**
	 * @return root dir of skin
	 */
	public URL getSkinRoot(){
		throw new UnsupportedOperationException( "[ww] getSkinRoot not implemented yet" );
	}
	
}
