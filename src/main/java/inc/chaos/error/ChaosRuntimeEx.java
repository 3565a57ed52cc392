/*
 * Unchecked counterpart of the checked base, forwarding message and cause; the no-argument form
 * leaves both null.
 */
package inc.chaos.error;

public class ChaosRuntimeEx extends RuntimeException {

	public ChaosRuntimeEx() {
		
	}

	public ChaosRuntimeEx(String message) {
		super(message);
	}

	public ChaosRuntimeEx(String message, Throwable cause) {
		super(message, cause);
	}

	public ChaosRuntimeEx(Throwable cause) {
		super(cause);
	}

}
