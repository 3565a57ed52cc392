package inc.chaos.database.dao;

import inc.chaos.error.DaoEx;

import java.util.List;
import java.util.Map;

/**
 * Read side of the data access layer. Methods take a query name, not SQL text; only executeNative
 * in DataWriter takes SQL. load is meant for queries with at most one match. Results are untyped,
 * so callers cast, as DataAccessDaoBase does for counts. firstResult and pageSize select a slice
 * and match DataPager.getFirstResult and getPageSize. The map methods are deprecated.
 * Statement-string based reading with untyped results.
 */
@Deprecated
public interface DataReader {

	/**
	 * Load the first (and only) entity that fills certain criteria
	 * @param query the name of rule of validation
	 * @return the object
	 */
	public Object load(String query) throws DaoEx;

	/**
	 * Load the first (and only) entity that fills certain criteria
	 * @param query the name of rule of validation
	 * @param para the parameter of the query
	 * @return the object
	 */
	public Object load(String query, Object para) throws DaoEx;

	/**
	 * Find all the entities that fills certain criteria
	 * @param query the name of rule of validation
	 * @return a list of object
	 */
	public List find(String query) throws DaoEx;

	/**
	 * Find all the entities that fills certain criteria
	 * @param query the name of rule of validation
	 * @param para the parameter of the query
	 * @return a list of object
	 */
	public List find(String query, Object para) throws DaoEx;

	/**
	 * Find all the entities that fills certain criteria
	 * @param query the name of rule of validation
	 * @param para the parameter of the query
	 * @param firstResult the position of first element to be selected
	 * @param pageSize the maximum page size for paging process
	 * @return a list of object
	 * Offset and limit page the result list.
	 */
	public List find(String query, Object para, int firstResult, int pageSize) throws DaoEx;

	/**
	 * Create a map with the results of a query. MAP<KEY, ENTITY>
	 * @param query the name of rule of validation
	 * @param para the parameter of the query
	 * @param keyProp the property used as a key of the map (same property than ID)
	 * @return the map object with the pairs KEY (PROPERTY) -> ENTITY
	 */
	@Deprecated
	public Map map(String query, Object para, String keyProp) throws DaoEx;

	/**
	 * Create a map with the results of a query. MAP<KEY, PROPERTY>
	 * @param query the name of rule of validation
	 * @param para the parameter of the query
	 * @param keyProp the property used as a key of the map (same property than ID)
	 * @param valueProp the property used as a value
	 * @return the map object with the pairs KEY (PROPERTY) -> PROPERTY
	 */
	@Deprecated
	public Map map(String query, Object para, String keyProp, String valueProp) throws DaoEx;

	/**
	 * Perform an action with the results of a query. Each result will be sent to user trough the listener interface.
	 * Rows are pushed to the listener one at a time instead of being collected in a list.
	 * @param query the name of rule of validation
	 * @param para the parameter of the query
	 * @param listener the object used to process every row selected
	 */
	public void select(String query, Object para, RowListener listener) throws DaoEx;

	/**
	 * Perform an action with the results of a query. Each result will be sent to user trough the listener interface.
	 * @param query the name of rule of validation
	 * @param para the parameter of the query
	 * @param listener the object used to process every row selected
	 * @param firstResult the position of first element to be selected
	 * @param pageSize the maximum page size for paging process
	 */
	public void select(String query, Object para, RowListener listener, int firstResult, int pageSize) throws DaoEx;

	/**
	 * Callback used by select, which returns nothing itself. It is called once per row with the
	 * row as an object, array or map, and with that row's index.
	 */
	public interface RowListener {

		/**
		 * Perform an action with a row vale coming from a query
		 * @param row the properties of the row in an object, Array or HashMap
		 * @param index the index of the row, as a count of times
		 * Position is the row's index within the delivered rows.
		 */
		public void onResultRow(Object row, int index);

	}

}
