package chain.error;

/**
 * The checked error of the chain modules' aspects.
 */
public class ChainError extends Exception {

	public ChainError(String message) {
		super(message);
	}

	public ChainError(String message, Throwable cause) {
		super(message, cause);
	}
}
