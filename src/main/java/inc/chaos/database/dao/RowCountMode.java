package inc.chaos.database.dao;

/**
 * Sets the order of the page query and the row-count query. findTable supports only AFTER.
 */
public enum RowCountMode {
	/**
	 * Execute Row Count Query After Table Query
	 */
	AFTER,
	/**
	 * Execute Row Count Query Before Table Query
	 */
	BEFORE,
	/**
	 * Execute Only Table Query, and obtain row count from filter
	 */
	CUSTOM
}
