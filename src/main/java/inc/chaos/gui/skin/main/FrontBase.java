package inc.chaos.gui.skin.main;

import inc.chaos.gui.skin.SkinBase;

import java.net.URL;

/**
 * Subclasses must supply getCodeBase; the generic package and skin base are kept here.
 */
public abstract class FrontBase implements SkinBase{

	// mit '/' (oder F:\ bei windows) beginnend, bei Urls mit ':' enden
	private URL skinBase = null;
	/**
	 * Default package for generic classes; setGenericRoot replaces it without checks, null
	 * included.
	 */
	private String genPack = "inc.chaos.gui.skin.gen";

	public String toString(){
		return "<FrontBase skinRoot='"+getSkinBase()+"' />";
	}

	/**
	 * Code base of the front end.
	 * 
	 * @return code base URL
	 */
	public abstract URL getCodeBase();

	/**
	 * Get generic package
	 * 
	 * @return package of generic classes
	 */
	public String getGenericRoot(){
		return genPack;
	}

	/**
	 * Set the package of the generic classes
	 * @param genPack
	 */
	public void setGenericRoot(String genPack){
		this.genPack = genPack;
	}

	/*- SkinBase Implementation ------------------------------------------- */
	
	/**
	 * @return root dir of skin
	 */
	public URL getSkinRoot(){
		throw new UnsupportedOperationException( "[ww] getSkinRoot not implemented yet" );
	}
	
	public void setSkinBase( URL skinRoot ){
		skinBase = skinRoot;
	}

	protected URL getSkinBase(){
		return skinBase;
	}

}
