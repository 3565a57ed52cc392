/*
 * Unchecked general-failure exception; the no-argument form uses SYSTEM_ERROR as its message, and
 * the others pass key and cause straight to the parent.
 */
package inc.chaos.error;

public class SystemError extends ChaosRuntimeEx {
	
	public static final String SYSTEM_ERROR="SYSTEM_ERROR";
	public SystemError(){
		super(SYSTEM_ERROR);
	}

	public SystemError(Throwable cause) {
		super(cause);
	}

	public SystemError(String msgKey) {
		super(msgKey);
	}

	public SystemError(String msgKey, Throwable cause) {
		super(msgKey, cause);
	}
}
