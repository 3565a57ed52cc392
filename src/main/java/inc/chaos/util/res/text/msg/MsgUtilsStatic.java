/*
 * Formats patterns through the static MessageFormat.format, keeping no state between calls.
 */
package inc.chaos.util.res.text.msg;

import java.text.MessageFormat;

class MsgUtilsStatic implements MsgUtil {

	public MsgUtilsStatic() {
	}

	public String getMsg(String pattern) {
		// Passes one empty string, so "{0}" becomes empty while "{1}" stays literal.
		return MessageFormat.format(pattern, "");
	}

	public String getMsg(String pattern, Object... msgParas) {

		return MessageFormat.format(pattern, msgParas);

	}
}
