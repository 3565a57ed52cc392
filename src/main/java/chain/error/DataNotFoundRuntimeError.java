package chain.error;

/**
 * Unchecked form of DataNotFoundError, for aspects whose methods declare no error.
 */
public class DataNotFoundRuntimeError extends RuntimeException {

	public DataNotFoundRuntimeError(String what, Object filter) {
		super(what + " not found: " + filter);
	}
}
