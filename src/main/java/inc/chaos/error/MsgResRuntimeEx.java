/*
 * Unchecked message-key exception that keeps its own key and parameter array and passes the key to
 * the parent as the detail message. getMessage compares that message with the key by reference to
 * tell a bare key from an explicit message. A bare key is rendered as the uppercased key followed
 * by the parameters. Constructors that take loose parameters first run the key-only or
 * key-and-cause form, then build the array.
 */
package inc.chaos.error;

import inc.chaos.res.MsgLookUp;

public abstract class MsgResRuntimeEx extends ChaosRuntimeEx implements
		MsgLookUp {
	private Object[] msgParas;
	private String msgKey;

	protected MsgResRuntimeEx() {
		super();
	}

	protected MsgResRuntimeEx(String msgKey) {
		// Passing the same String object as both message and key is what lets getMessage recognise
		// the message as a bare key.
		super(msgKey);
		this.msgKey = msgKey;
	}

	protected MsgResRuntimeEx(String msgKey, Throwable cause) {
		super(msgKey, cause);
		this.msgKey = msgKey;
	}

	protected MsgResRuntimeEx(String msgKey, Object[] msgParas) {
		// Chaining to this(msgKey) keeps that reference match, so parameterised forms also render
		// the default text.
		this(msgKey);
		this.msgParas = msgParas;
	}

	protected MsgResRuntimeEx(String msgKey, Throwable cause, Object[] msgParas) {
		this(msgKey, cause);
		this.msgParas = msgParas;
	}

	protected MsgResRuntimeEx(String msgKey, Throwable cause, Object msgPara0) {
		this(msgKey, cause);
		msgParas = new Object[] { msgPara0 };
	}

	protected MsgResRuntimeEx(String msgKey, Throwable cause, Object msgPara0,
			Object msgPara1) {
		this(msgKey, cause);
		msgParas = new Object[] { msgPara0, msgPara1 };
	}

	protected MsgResRuntimeEx(String msgKey, Object msgPara0) {
		this(msgKey);
		msgParas = new Object[] { msgPara0 };
	}

	protected MsgResRuntimeEx(String msgKey, Object msgPara0, Object msgPara1) {
		this(msgKey);
		msgParas = new Object[] { msgPara0, msgPara1 };
	}

	protected MsgResRuntimeEx(String msgKey, Object msgPara0, Object msgPara1,
			Object msgPara2) {
		this(msgKey);
		msgParas = new Object[] { msgPara0, msgPara1, msgPara2 };
	}

	protected MsgResRuntimeEx(String msgKey, Object msgPara0, Object msgPara1,
			Object msgPara2, Object msgPara3) {
		this(msgKey);
		msgParas = new Object[] { msgPara0, msgPara1, msgPara2, msgPara3 };
	}

	protected MsgResRuntimeEx(String msgKey, Object msgPara0, Object msgPara1,
			Object msgPara2, Object msgPara3, Object msgPara4) {
		this(msgKey);
		msgParas = new Object[] { msgPara0, msgPara1, msgPara2, msgPara3,
				msgPara4 };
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

	protected Object getMsgPara(byte idx) {
		// Reads through getMsgParas, so a subclass override of the array is honoured; an idx past
		// the end gives null.
		if (getMsgParas() == null || getMsgParas().length <= idx) {
			return null;
		}
		return getMsgParas()[idx];
	}

	@Override
	public String getMessage() {
		String superMsg = super.getMessage();
		// identity check: the message is the key itself when no explicit message was given
		if (superMsg == msgKey) {
			return getDefaultMessage();
		} else {
			return superMsg;
		}
	}

	protected String getDefaultMessage() {
		// Key dao_err with parameters {x, 5} gives DAO_ERR: x 5; a null array leaves just
		// DAO_ERR:.
		StringBuilder stb = new StringBuilder(getMsgKey().toUpperCase())
				.append(':');
		if (getMsgParas() != null) {
			for (Object msgPara : getMsgParas()) {
				stb.append(" ").append(msgPara);
			}
		}
		return stb.toString();
	}

	public String getClassShort() {
		// Follows the runtime class, so each subclass reports its own simple name.
		return this.getClass().getSimpleName();
	}

}
