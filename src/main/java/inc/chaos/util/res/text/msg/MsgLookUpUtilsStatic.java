/*
 * Resolves a MsgLookUp into text by reading the pattern named by its bundle name and key from the
 * TextSourcesUtil, then formatting it through msgUtil with the lookup's parameters. Overloads
 * taking a locale set it on msgUtil only after the pattern is found, while the overload without
 * one leaves the last locale in place. The default-message overloads call the throwing ones and
 * return defaultMsg on TextResError. msgUtil is mutable state shared by every call on this object.
 */
package inc.chaos.util.res.text.msg;

import inc.chaos.res.MsgLookUp;
import inc.chaos.util.res.text.TextResError;
import inc.chaos.util.res.text.TextSourcesUtil;

import java.util.Locale;

class MsgLookUpUtilsStatic implements MsgLookUpUtil {

	protected TextSourcesUtil textSource; 
	protected MsgUtil.MsgLocalUtil msgUtil;
	
	public MsgLookUpUtilsStatic(TextSourcesUtil textSource,MsgUtil.MsgLocalUtil msgUtil) {
		this.textSource = textSource;
		this.msgUtil = msgUtil;
	}
	@Override
	public String getMsg(MsgLookUp lookUp) throws TextResError {
		String pattern = 
				textSource.getText(
						lookUp.getBundleName(), 
						lookUp.getMsgKey());
		return formatMsg(pattern,lookUp.getMsgParas());
	}
	@Override
	public String getMsg(MsgLookUp lookUp, Locale loc) throws TextResError {
		String pattern = 
				textSource.getText(
						lookUp.getBundleName(), 
						lookUp.getMsgKey(),loc);
		// A failed text lookup throws before this line, leaving the formatter's previous locale.
		msgUtil.setLocale(loc);
		return formatMsg(pattern,lookUp.getMsgParas());
	}
	@Override
	public String getMsg(MsgLookUp lookUp, Locale loc, ClassLoader classLoader)
			throws TextResError {
		String pattern=getPattern(lookUp,loc,classLoader);
		msgUtil.setLocale(loc);
		return formatMsg(pattern,lookUp.getMsgParas());
	}
	
	/**
	 * Protected so the deep subclass reuses the class-loader lookup.
	 */
	protected String getPattern(MsgLookUp lookUp, Locale loc, ClassLoader classLoader)
			throws TextResError {
		return textSource.getText(
						lookUp.getBundleName(), 
						lookUp.getMsgKey(),loc,classLoader);
	}
	protected String formatMsg(String pattern, Object[] paras){
		// With the formatter from MsgUtils this applies the pattern and then formats, e.g. "{0}
		// items" with parameters [3] gives "3 items".
		return msgUtil.getMsg(pattern,paras);
	}
	@Override
	public String getMsg(MsgLookUp lookUp, String defaultMsg) {
		try {
			return getMsg(lookUp);
		} catch (TextResError textResError) {
			return defaultMsg;
		}
	}
	@Override
	public String getMsg(MsgLookUp lookUp, Locale loc, String defaultMsg) {
		try {
			return getMsg(lookUp,loc);
		} catch (TextResError textResError) {
			return defaultMsg;
		}
	}
	@Override
	public String getMsg(MsgLookUp lookUp, Locale loc, ClassLoader classLoader,
			String defaultMsg) {
		try {
			return getMsg(lookUp,loc,classLoader);
		} catch (TextResError textResError) {
			return defaultMsg;
		}
	}
}
