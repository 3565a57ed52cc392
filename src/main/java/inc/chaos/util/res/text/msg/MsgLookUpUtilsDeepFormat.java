/*
 * Formats messages whose parameters may themselves be lookups. Before fetching its own pattern,
 * each getMsg walks the parameter array: a MsgLookUp is formatted recursively with the same
 * overload, a ResLookUp is replaced by its plain text, and other values stay as they are. The
 * resolved array then goes to the inherited formatMsg.
 */
package inc.chaos.util.res.text.msg;

import inc.chaos.res.MsgLookUp;
import inc.chaos.res.ResLookUp;
import inc.chaos.util.res.text.TextResError;
import inc.chaos.util.res.text.TextSourcesUtil;

import java.util.Locale;

class MsgLookUpUtilsDeepFormat extends MsgLookUpUtilsStatic {

	public MsgLookUpUtilsDeepFormat(TextSourcesUtil textSource, MsgUtil.MsgLocalUtil msgUtil) {
		super(textSource, msgUtil);
	}

	public String getMsg(MsgLookUp lookUp) throws TextResError {
		Object[] formatParas = lookUp.getMsgParas();
		if (formatParas != null) {
			for (int i = 0; i < formatParas.length; i++) {
				Object para = formatParas[i];
				if (para instanceof MsgLookUp) {
					MsgLookUp msg = (MsgLookUp) para;
					// For example, a parameter lookup with pattern "Hi {0}" and parameter "Ann"
					// becomes "Hi Ann", and an outer pattern "Msg: {0}" then yields "Msg: Hi Ann".
					// A lookup that lists itself as a parameter recurses until the stack
					// overflows.
					formatParas[i] = getMsg(msg);
				} else if (para instanceof ResLookUp) {
					ResLookUp res = (ResLookUp) para;
					formatParas[i] = textSource.getText(res.getBundleName(),
							res.getMsgKey());
				}
			}
		}
		// Any TextResError from a nested lookup propagates before the outer pattern is read.
		String pattern = textSource.getText(lookUp.getBundleName(),
				lookUp.getMsgKey());
		// No locale is set here, so formatting uses whatever locale the shared formatter last
		// received.
		return formatMsg(pattern, formatParas);
	}

	public String getMsg(MsgLookUp lookUp, Locale loc) throws TextResError {
		Object[] formatParas = lookUp.getMsgParas();
		if (formatParas != null) {
			for (int i = 0; i < formatParas.length; i++) {
				Object para = formatParas[i];
				if (para instanceof MsgLookUp) {
					MsgLookUp msg = (MsgLookUp) para;
					formatParas[i] = getMsg(msg, loc);
				} else if (para instanceof ResLookUp) {
					ResLookUp res = (ResLookUp) para;
					formatParas[i] = textSource.getText(res.getBundleName(),
							res.getMsgKey(),loc);
				}
			}
		}
		String pattern = textSource.getText(lookUp.getBundleName(),
				lookUp.getMsgKey(),loc);
		// Nested calls have already set the same locale; setting it again before formatting makes
		// numbers and dates follow loc.
		msgUtil.setLocale(loc);
		return formatMsg(pattern, formatParas);
	}

	public String getMsg(MsgLookUp lookUp, Locale loc, ClassLoader classLoader)
			throws TextResError {
		Object[] formatParas = lookUp.getMsgParas();
		if (formatParas != null) {
			for (int i = 0; i < formatParas.length; i++) {
				Object para = formatParas[i];
				if (para instanceof MsgLookUp) {
					MsgLookUp msg = (MsgLookUp) para;
					formatParas[i] = getMsg(msg, loc,classLoader);
				} else if (para instanceof ResLookUp) {
					ResLookUp res = (ResLookUp) para;
					formatParas[i] = textSource.getText(res.getBundleName(),
							res.getMsgKey(),loc,classLoader);
				}
			}
		}
		// getPattern is used so the class loader reaches the text source, as in the parent class.
		String pattern = getPattern(lookUp, loc, classLoader);
		msgUtil.setLocale(loc);
		return formatMsg(pattern, formatParas);
	}
}
