package inc.chaos.tag.jsp.xhtml.ui;

import javax.el.ValueExpression;
import javax.servlet.jsp.tagext.JspFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * lokalna prenastavitelna tag.
 * 
 * 
 */

 @Deprecated
public class FieldUiTag extends UiSimpleTag implements UiField  {
	
	/**
	 * This logger is never used in the code shown.
	 */
	private static final Logger log = LoggerFactory.getLogger(FieldUiTag.class);
	private Object name;
	private String pos;

	
	/** nastavovatelny fragment navratu (moznost prenastavit alternativny vystup z tagu) */
	private JspFragment fragInput;
	
	/**
	 * Returns the same fragment as getFragInput.
	 */
	public JspFragment getFragment() { return fragInput; 	}
	
	
	public JspFragment getFragInput() { return fragInput; }
	public void setFragInput(JspFragment fragInput) { this.fragInput = fragInput; }

	/**
	 * A ValueExpression name is evaluated against the current EL context on every call. Any other
	 * non-String name fails the String cast.
	 */
	public String getName() {
		if(name instanceof ValueExpression) {
			ValueExpression ve = (ValueExpression)name;
			return (String)ve.getValue(this.getJspContext().getELContext());
		} else 	return (String)name;
	}
	/**
	 * The name as getName gives it: a ValueExpression is evaluated, an unset name stays null.
	 */
	@Override
	public String getFieldName() { return getName(); }
	
	/** nastavenie nazvu fragmentu (niekedy vybera vykreslovaci fragment) */
	public void setName(String name) { this.name = name; }
	/** nastavenie nazvu fragmentu (niekedy vybera vykreslovaci fragment) */
	public void setName(Object name) { this.name = name; }
	
	/** pozicia pri viacerych fragmentoch */
	public String getPos() { return pos; }
	/** pozicia pri viacerych fragmentoch */
	public void setPos(String pos) { this.pos = pos; }
	

	@Override
	public String toString() {
		return "FieldUiTag{name=" + name + '}';
	}


	
}
