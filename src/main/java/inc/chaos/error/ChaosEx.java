/*
 * Abstract checked base for the exception hierarchy, forwarding message and cause to Exception,
 * with empty XML hooks for subclasses.
 */
package inc.chaos.error;

public abstract class ChaosEx extends Exception {

	protected ChaosEx() {
		super();
	}

	protected ChaosEx(String message) {
		super(message);
	}

	protected ChaosEx(Throwable cause) {
		super(cause);
	}

	protected ChaosEx(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public String toString() {
		// A subclass MyEx with message boom prints as MyEx{msg=boom}.
		return getClass().getSimpleName() + "{msg=" + getMessage() + "}";
	}

	public String toXML() {
		throw new UnsupportedOperationException("[ww] toXML not implemented yet");
	}

	protected void toXmlHeader(StringBuffer stb) {
	}

	protected void toXmlBody(StringBuffer stb) {
	}

}
