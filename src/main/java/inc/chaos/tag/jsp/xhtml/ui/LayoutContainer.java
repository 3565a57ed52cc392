package inc.chaos.tag.jsp.xhtml.ui;

/**
 * interface pre kontajner na vykreslenie.
 * 
 * 
 */
public interface LayoutContainer extends LayoutProvider {
	

	/** overenie typu vykreslenia deti (default oid vnuta) */
	public LayoutMode findChildLayoutMode();
	
}
