/*
 * Enum of two encodings whose toString yields the standard charset name.
 */
package inc.chaos.xml;

@Deprecated
public enum TextEncoding {
	UTF_8("UTF-8"),
	ISO_8859_1("ISO-8859-1");

	private final String text;

	private TextEncoding(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
