/*
 * Checked message-key exception whose constructors store the first argument as the lookup key,
 * along with any parameters. They wrap one or two loose parameter values in an array before
 * calling the parent. Unlike its parents, it prints as the fixed tag <ConfigEx />, so toString
 * shows neither key nor parameters.
 */
package inc.chaos.error;

public class ConfigEx extends MsgExBean {
	private static final String CLASS_SHORT = "ConfigEx";
	/**
	 * Lowercased when the class loads, so the key value is config_invalid.
	 */
	public static final String CONFIG_INVALID = "CONFIG_INVALID".toLowerCase();

	public ConfigEx(String msgKey) {
		super(msgKey);
	}

	public ConfigEx(String message, Object[] msgParas) {
		super(message, msgParas);
	}

	public ConfigEx(String message, Object msgPara1) {
		super(message, msgPara1);
	}

	public ConfigEx(String message, Object msgPara1, Object msgPara2) {
		super(message, msgPara1, msgPara2);
	}

	public ConfigEx(String msgKey, Throwable cause) {
		super(msgKey, cause);
	}

	public ConfigEx(String message, Throwable cause, Object[] msgParas) {
		super(message, cause, msgParas);
	}

	public ConfigEx(String message, Throwable cause, Object msgPara1) {
		super(message, cause, new Object[] { msgPara1 });
	}

	public ConfigEx(String message, Throwable cause, Object msgPara1,
			Object msgPara2) {
		super(message, cause, new Object[] { msgPara1, msgPara2 });
	}

	public String getClassShort() {
		return CLASS_SHORT;
	}

	@Override
	public String toString() {
		return toXML();
	}

	@Override
	public String toXML() {
		return "<ConfigEx />";
	}

}
