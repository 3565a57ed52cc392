/*
 * Checked message-key exception whose constructors only forward to the parent. Loose parameters
 * given alongside a cause are packed into an array here, while those without a cause go through
 * the parent's varargs form. The no-argument form leaves both key and parameters null.
 */
package inc.chaos.front;

import inc.chaos.error.MsgExBean;

public class FrontError extends MsgExBean {

	public FrontError() {
	}

	public static String FRONT_SERVICE_ACCESS = "front_service_access";

	public FrontError(String msgKey) {
		super(msgKey);
	}

	public FrontError(String msgKey, Throwable cause) {
		super(msgKey, cause);
	}

	public FrontError(String msgKey, Object[] msgParas) {
		super(msgKey, msgParas);
	}

	public FrontError(String msgKey, Throwable cause, Object[] msgParas) {
		super(msgKey, cause, msgParas);
	}

	public FrontError(String msgKey, Throwable cause, Object msgPara0) {
		super(msgKey, cause, new Object[] { msgPara0 });
	}

	public FrontError(String msgKey, Throwable cause, Object msgPara0,
			Object msgPara1) {
		super(msgKey, cause, new Object[] { msgPara0, msgPara1 });
	}

	public FrontError(String msgKey, Object msgPara0) {
		// Resolves to the parent's varargs constructor, so even a Throwable passed here is stored
		// as a parameter, not as the cause.
		super(msgKey, msgPara0);
	}

	public FrontError(String msgKey, Object msgPara0, Object msgPara1) {
		super(msgKey, msgPara0, msgPara1);
	}

	public FrontError(String msgKey, Object msgPara0, Object msgPara1,
			Object msgPara2) {
		super(msgKey, msgPara0, msgPara1, msgPara2);
	}

	public FrontError(String msgKey, Object msgPara0, Object msgPara1,
			Object msgPara2, Object msgPara3) {
		super(msgKey, msgPara0, msgPara1, msgPara2, msgPara3);
	}

	public FrontError(String msgKey, Object msgPara0, Object msgPara1,
			Object msgPara2, Object msgPara3, Object msgPara4) {
		super(msgKey, msgPara0, msgPara1, msgPara2, msgPara3, msgPara4);
	}

}
