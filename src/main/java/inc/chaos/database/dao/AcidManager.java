package inc.chaos.database.dao;

/**
 * The transaction handle is an opaque Object. Pass the value from startTransaction back to commit,
 * rollback or end. It may be null, as AcidManagerVoid returns.
 */
public interface AcidManager {

	/**
	 * determine current transaction status, no problem when client want to work
	 * with transaction
	 * @return the current status
	 */
	public Object startTransaction();

	/**
	 * create a new transaction, the client needs to know about transactions
	 * @return new transaction status object
	 */
	public Object startTransaction(Object definition);

	/**
	 * Roll back a transaction
	 */
	public void rollBackTransaction(Object transaction);

	/**
	 * Commit a transaction
	 */
	public void commitTransaction(Object transaction);

	/**
	 * End a transactio: rollback or commit deppends on it status
	 */
	public void endTransaction(Object transaction);

	/**
	 * Return the inner transaction manager object, or null
	 */
	public Object getUnderlyingManager();

}
