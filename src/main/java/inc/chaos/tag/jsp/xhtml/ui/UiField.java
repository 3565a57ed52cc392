package inc.chaos.tag.jsp.xhtml.ui;

/**
 * interface lokalneho fieldu.
 * 
 * 
 */
 @Deprecated
public interface UiField  extends UiElem {
	
	/** nazov lokalneho fieldu */
	public String getFieldName();
	
}
