package inc.chaos.tag.jsp.xhtml.ui;

/**
 * interface pre komponent vykreslenia.
 * 
 * 
 */
public interface LayoutProvider {
	

	/** overenie typu vykreslenia (default z rodica) */
	public LayoutMode findLayoutMode();

	/** nájdenie rodicovského kontajnera.*/
	public LayoutContainer findParentContainer();
	
}
