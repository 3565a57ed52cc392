/*
 * JavaBeans property editor that wraps String values into Keyword objects with default flags, so
 * text-based binding yields a Keyword. Other values pass through unchanged.
 */
package inc.chaos.data;

import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;

/**
 * Converts Strings to {@link inc.chaos.data.Keyword}
 * and vic versa (the other way).
 */
public class KeywordPropertyEditor extends PropertyEditorSupport implements PropertyEditor {

	public KeywordPropertyEditor() {
	}

	@Override
	public void setValue(Object o) {
		Object value;
		if (o instanceof String) {
			value =  new Keyword((String) o);
		} else {
			value = o;
		}
		super.setValue(value);
	}

	@Override
	public Object getValue() {
		// Any String still held is wrapped on read as well, creating a new Keyword on each call.
		Object value = super.getValue();
		if (value instanceof String) {
			return new Keyword((String) value);
		}
		return value;
	}

}
