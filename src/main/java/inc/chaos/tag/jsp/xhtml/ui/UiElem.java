package inc.chaos.tag.jsp.xhtml.ui;

/**
 * element komponentu.
 * 
 * 
 */

 @Deprecated
public interface UiElem  {
	
	/** namespace */ 
	String getNs();
	
	
	
}
