package inc.chaos.database.dao;

import inc.chaos.error.DaoEx;

import java.util.List;
import java.util.Map;

/**
 * Statement-string based reading with untyped results.
 */
@Deprecated
public interface DataReader {

	public Object load(final String statement) throws DaoEx;
	public Object load(final String statement, final Object param) throws DaoEx;

	public List find(final String statement) throws DaoEx;
	public List find(final String statement, final Object param) throws DaoEx;
	/**
	 * Offset and limit page the result list.
	 */
	public List find(final String statement, final Object param, final int offset, final int limit) throws DaoEx;

	@Deprecated
	public Map map(final String statement, final Object param, final String keyColumn) throws DaoEx;

	@Deprecated
	public Map map(final String statement, final Object param, final String keyColumn, final String valueColumn) throws DaoEx;

	/**
	 * Rows are pushed to the listener one at a time instead of being collected in a list.
	 */
	public void select(final String statement, final Object params, final RowListener listener) throws DaoEx;
	public void select(final String statement, final Object params, final RowListener listener, final int offset, final int limit) throws DaoEx;
	
	public interface RowListener {
		/**
		 * Position is the row's index within the delivered rows.
		 */
		public void onResultRow(final Object object, final int position);
	}

}
