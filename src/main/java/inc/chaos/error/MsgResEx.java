/*
 * Abstract checked base that turns message-key exceptions into text: the lookup bundle is named
 * after the concrete class, and the fallback message is built from the subclass's key and
 * parameters.
 */
package inc.chaos.error;

import inc.chaos.res.MsgLookUp;

public abstract class MsgResEx extends ChaosEx implements MsgLookUp {

	protected MsgResEx() {
		super();
	}

	protected MsgResEx(String message) {
		super(message);
	}

	protected MsgResEx(Throwable cause) {
		super(cause);
	}

	protected MsgResEx(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public boolean isLookUpInParas() {
		return false;
	}

	@Override
	public String getBundleName() {
		return this.getClass().getName();
	}

	@Override
	public String getMessage() {
		// A non-null constructor cause makes Throwable's message the cause's toString, so the
		// key-based text appears only without one.
		if (super.getMessage() == null) {
			return getDefaultMessage(getMsgKey(), getMsgParas());
		} else {
			return super.getMessage();
		}
	}

	/**
	 * Key abc with parameters {1, null} gives abc{1|null}; a null parameter array gives abc{}.
	 */
	public static String getDefaultMessage(String msgKey, Object[] msgParas) {
		StringBuffer stb = new StringBuffer(msgKey).append('{');
		if (msgParas != null) {
			for (int i = 0; i < msgParas.length; i++) {
				stb.append(msgParas[i]);
				if (i < msgParas.length - 1) {
					stb.append("|");
				}
			}
		}
		return stb.append('}').toString();
	}

	@Override
	public String toString() {
		return getDefaultMessage(getMsgKey(), getMsgParas());
	}
}
