package inc.chaos.io.format;

/**
 * Turns a value into its toString text, or into a null placeholder when the value is null, and
 * either returns it or appends it to a buffer. The placeholder defaults to the empty string, and
 * the forms without a nullValue argument use it.
 */
public class ValueFormatterHtml implements ValueFormatter {
	private String nullValue = "";

	public Object formatValue(Object value) {
		return formatValue(value, nullValue);
	}

	public Object formatValue(Object value, Object nullValue) {
		if (value != null) {
			return value.toString();
		}
		else {
			return nullValue;
		}
	}

	@Override
	public StringBuilder formatValue(StringBuilder buffer, Object value) {
		return formatValue(buffer, value, nullValue);
	}

	@Override
	public StringBuilder formatValue(StringBuilder buffer, Object value,
			Object nullValue) {
		// The nullValue argument applies to this call only and leaves the field unchanged.
		if (value != null) {
			buffer.append(value.toString());
		}
		else {
			buffer.append(nullValue);
		}
		return buffer;
	}
	
	public String getNullValue() {
		return nullValue;
	}
	public void setNullValue(String nullValue) {
		this.nullValue = nullValue;
	}
}
