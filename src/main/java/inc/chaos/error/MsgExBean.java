/*
 * Holds a message key and parameter array for the lookup interface, leaving text rendering to its
 * parent. Both fields can be set after construction, and the array is kept by reference as given.
 */
package inc.chaos.error;

import inc.chaos.res.MsgLookUp;

public abstract class MsgExBean extends MsgResEx implements MsgLookUp {
	private Object[] msgParas;
	private String msgKey;

	protected MsgExBean() {
	}

	protected MsgExBean(String msgKey) {
		super();
		this.msgKey = msgKey;
	}

	protected MsgExBean(String msgKey, Throwable cause) {
		super(cause);
		this.msgKey = msgKey;
	}

	protected MsgExBean(String msgKey, Object... msgParas) {
		super();
		this.msgParas = msgParas;
		this.msgKey = msgKey;
	}

	protected MsgExBean(String msgKey, Throwable cause, Object... msgParas) {
		super(cause);
		this.msgParas = msgParas;
		this.msgKey = msgKey;
	}

	@Override
	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	@Override
	public Object[] getMsgParas() {
		return msgParas;
	}

	public void setMsgParas(Object[] msgParas) {
		this.msgParas = msgParas;
	}

	/**
	 * Returns null when there are no parameters or idx is past the end, e.g. idx 2 with two
	 * parameters.
	 */
	protected Object getMsgPara(byte idx) {
		if (msgParas == null || msgParas.length <= idx) {
			return null;
		}
		return msgParas[idx];
	}

}
