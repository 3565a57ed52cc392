package inc.chaos.util.res.text.msg;

import java.util.Locale;

public interface MsgUtil {
	String getMsg(String pattern);
	String getMsg(String pattern, Object... msgParas);
	
	/**
	 * Holds a pattern between calls. getMsg(Object) expects an Object[] of arguments.
	 */
	public interface MsgPatternFormatUtil extends MsgUtil{
		/**
		 * Set a new pattern that will be reused 
		 * over several different formatArgs
		 * @param pattern
		 */
		public void setPattern(String pattern);
		/**
		 * Format the message with the currentPattern set with 'setPattern'
		 * @param msgParas
		 */
		public String getMsg(Object msgParas);
	}

	
	/**
	 * setLocale affects all later formatting by the same instance.
	 */
	public interface MsgLocalUtil extends MsgUtil {
		public void setLocale(Locale loc);
		public String getMsg(Object msgParas);
	}
	
}
