/*
 * Two charset names as compile-time string constants.
 */
package inc.chaos.xml;

public interface TextEncodingCode {

	static final String ENCODING_ISO_8859_1 = "ISO-8859-1";
	static final String ENCODING_UTF_8 = "UTF-8";
}
