package inc.chaos.database.dao;

import inc.chaos.error.DaoEx;

import java.util.List;

/**
 * Statement-string based writes that return untyped or count results.
 */
@Deprecated
public interface DataWriter extends DataReader {

	public Object insert(final String toInsert, final Object params) throws DaoEx;

	public int update(final String toUpdate, final Object params) throws DaoEx;
	public int delete(final String toDelete, final Object params) throws DaoEx;

	public boolean executeNative(final String statement) throws DaoEx;
	public int executeNative(final List<String> statements) throws DaoEx;
	/**
	 * The flag selects whether the statements run as one transaction.
	 */
	public int executeNative(final List<String> statements, final boolean transactional) throws DaoEx;

	public void executeBatch(final String statement) throws DaoEx;
	/**
	 * Begins batching for the statement. executeBatch runs it.
	 */
	public void startBatch(final String statement) throws DaoEx;
	
}
