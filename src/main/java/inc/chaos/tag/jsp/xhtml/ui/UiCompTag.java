/*
 * Abstract component tag base whose constructors only forward to UiStyledTag, one of them with a
 * renderer.
 */
package inc.chaos.tag.jsp.xhtml.ui;

/**
 * lokalna prenastavitelna tag.
 * 
 * 
 */

 
abstract public class UiCompTag extends UiStyledTag implements UiElem  {

	protected UiCompTag() {
		super();
	}

	/**
	 * @param renderer
	 */
	protected UiCompTag(JspTagRender renderer) {
		super(renderer);
	}
	
	




	
	
	
	
	
	
	
	
	
}
