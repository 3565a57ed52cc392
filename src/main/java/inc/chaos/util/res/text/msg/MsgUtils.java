/*
 * Factories for message formatters. getInstance keeps one shared MsgUtilsStatic, which has no
 * fields. The pattern and locale variants each return a new MsgUtilsFormatCached, which keeps its
 * MessageFormat, pattern and locale between calls.
 */
package inc.chaos.util.res.text.msg;

import java.util.Locale;

public class MsgUtils {
	private static final String CLASS_SHORT = "MsgUtils";

	public static MsgUtil getInstance() {
		// The shared formatter is created on the first call and returned unchanged afterwards.
		if (SINGLE_MSG_UTILS == null) {
			SINGLE_MSG_UTILS = getNewInstance();
		}
		return SINGLE_MSG_UTILS;
	}

	public static MsgUtil getNewInstance() {
		return new MsgUtilsStatic();
	}

	public static MsgUtil.MsgPatternFormatUtil getPatternInstance() {
		return new MsgUtilsFormatCached();
	}

	public static MsgUtil.MsgPatternFormatUtil getPatternInstance(String pattern) {
		return new MsgUtilsFormatCached(pattern);
	}

	public static MsgUtil.MsgLocalUtil getLocaleInstance() {
		return new MsgUtilsFormatCached();
	}

	public static MsgUtil.MsgLocalUtil getLocaleInstance(Locale loc) {
		return new MsgUtilsFormatCached(loc);
	}

	public static MsgUtil.MsgLocalUtil getLocaleInstance(String pattern, Locale loc) {
		return new MsgUtilsFormatCached(pattern, loc);
	}

	private static MsgUtil SINGLE_MSG_UTILS = null;

	public String getClassShort() {
		return CLASS_SHORT;
	}
}
