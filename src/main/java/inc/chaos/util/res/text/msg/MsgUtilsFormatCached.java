/*
 * Wraps one MessageFormat reused across calls. Each getMsg that takes a pattern applies it and
 * then formats, and setLocale sets the locale for later patterns. getMsg(Object) formats with
 * whichever pattern was applied last.
 */
package inc.chaos.util.res.text.msg;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Performant version with MessageFormat caching
 *
 */
class MsgUtilsFormatCached implements MsgUtil.MsgPatternFormatUtil, MsgUtil.MsgLocalUtil {
	private static final String DEFAULT_PATTERN = "{0}";
	private final MessageFormat format;

	public MsgUtilsFormatCached() {
		// With the "{0}" default, getMsg(Object) before any setPattern prints the first argument,
		// e.g. ["a"] gives "a".
		format = new MessageFormat(DEFAULT_PATTERN);
	}

	public MsgUtilsFormatCached(MessageFormat format) {
		assert format != null : "Invalid MessageFormat - null";
		this.format = format;
	}

	public MsgUtilsFormatCached(String pattern) {
		assert pattern != null : "Invalid Pattern - null";
		format = new MessageFormat(pattern);
	}

	public MsgUtilsFormatCached(Locale loc) {
		assert loc != null : "Invalid Loc - null";
		format = new MessageFormat(DEFAULT_PATTERN, loc);
	}

	public MsgUtilsFormatCached(String pattern, Locale loc) {
		assert loc != null : "Invalid Loc - null";
		format = new MessageFormat(pattern, loc);
	}

	public String getMsg(String pattern) {
		setPattern(pattern);
		// Formats with no arguments, so placeholders such as "{0}" are printed literally.
		return getMsg(new Object[] {});
	}

	public String getMsg(String pattern, Object... msgParas) {
		setPattern(pattern);
		return getMsg(msgParas);
	}

	@Override
	public void setPattern(String pattern) {
		format.applyPattern(pattern);
	}

	@Override
	public String getMsg(Object msgParas) {
		return format.format(msgParas);
	}

	@Override
	public void setLocale(Locale loc) {
		// MessageFormat applies the locale only to subformats built by later applyPattern calls,
		// which getMsg(pattern, ...) always makes before formatting.
		format.setLocale(loc);
	}

	public String getlMsg(String pattern) {
		return getlMsg(pattern, null);
	}

	public String getlMsg(String pattern, Object msgParas) {
		setPattern(pattern);
		return getMsg(msgParas);
	}

}
