/*
 * Contract for turning a MsgLookUp into formatted text. The first three methods declare
 * TextResError; the three taking a default message declare none, and the shown implementation
 * returns that default on failure.
 */
package inc.chaos.util.res.text.msg;

import inc.chaos.res.MsgLookUp;
import inc.chaos.util.res.text.TextResError;

import java.util.Locale;

public interface MsgLookUpUtil {
	public String getMsg(MsgLookUp lookUp) throws TextResError;

	public String getMsg(MsgLookUp lookUp, Locale loc) throws TextResError;

	public String getMsg(MsgLookUp lookUp, Locale loc, ClassLoader classLoader) throws TextResError;

	public String getMsg(MsgLookUp lookUp, String defaultMsg);

	public String getMsg(MsgLookUp lookUp, Locale loc, String defaultMsg);

	public String getMsg(MsgLookUp lookUp, Locale loc, ClassLoader classLoader, String defaultMsg);
}
