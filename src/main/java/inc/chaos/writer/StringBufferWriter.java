/*
 * Deprecated subclass of ChaosWriterString that changes only the short class name it reports.
 */
package inc.chaos.writer;

import inc.chaos.writer.string.ChaosWriterString;

@Deprecated
public class StringBufferWriter
extends ChaosWriterString {

	private static final String CLASS_SHORT = "StringBufferWriter";
	
	@Override
	public String getClassShort() {
		return CLASS_SHORT;
	}
}
