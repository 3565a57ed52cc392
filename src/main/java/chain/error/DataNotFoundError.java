package chain.error;

/**
 * A load found nothing for its filter.
 */
public class DataNotFoundError extends ChainError {

	public DataNotFoundError(String what, Object filter) {
		super(what + " not found: " + filter);
	}
}
