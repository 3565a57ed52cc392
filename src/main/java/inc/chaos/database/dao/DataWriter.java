package inc.chaos.database.dao;

import inc.chaos.error.DaoEx;

import java.util.List;

/**
 * Write side, which also inherits every read method. update and delete return affected row counts,
 * so zero means nothing matched. insert returns the entity, which may have fields filled in by the
 * store. Call startBatch before executeBatch with the same list name.
 * Statement-string based writes that return untyped or count results.
 */
@Deprecated
public interface DataWriter extends DataReader {

	/**
	 * Save (insert) a new entity in database
	 * @param query the name of rule of validation
	 * @param entity the object to insert
	 * @return the entity inserted (in some checks, the system fills some parts)
	 */
	public Object insert(String query, Object entity) throws DaoEx;

	/**
	 * Update an existing entry in database
	 * @param query the name of rule of validation
	 * @param para the object as parameter to find object to update
	 * @return the number of records updated inn database
	 */
	public int update(String query, Object para) throws DaoEx;

	/**
	 * Delete an existing entry in database
	 * @param query the name of rule of validation
	 * @param para the object as parameter to find object to delete
	 * @return the number of records deleted in database
	 */
	public int delete(String query, Object para) throws DaoEx;

	/**
	 * Execute a native query
	 * @param sql the sql text to execute in database
	 * @return true if the execution was succesful
	 */
	public boolean executeNative(String sql) throws DaoEx;

	/**
	 * Execute a native query
	 * @param sql the sql text to execute in database
	 * @return the number of row affected in the immediate execution
	 */
	public int executeNative(List<String> sql) throws DaoEx;

	/**
	 * Execute a native query
	 * @param sql the sql text to execute in database
	 * @return the number of row affected in the immediate execution
	 * The flag selects whether the statements run as one transaction.
	 */
	public int executeNative(List<String> sql, boolean other) throws DaoEx;

	/**
	 * Prepare queries for batch execution
	 * @param listName the name of the query list for batch operations
	 * Begins batching for the statement. executeBatch runs it.
	 */
	public void startBatch(String listName) throws DaoEx;

	/**
	 * Execute queries for batch execution
	 * @param listName the name of the query list to execute
	 */
	public void executeBatch(String listName) throws DaoEx;
	
}
