package inc.chaos.security.identity;

/**
 * Interface zur Bereitstellung eines Akteurs
 */
public interface SecurityContext {

	/**
	 * Supplies the caller on whose behalf the current work runs.
	 */
	public Caller getCaller();

}
