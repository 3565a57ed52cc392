/*
 * Base for DAOs that wrap a DataAccess and build paged lists. findTable fetches one page using the
 * filter's first result and page size. It then runs a count query with the same filter, stores the
 * count through setMaxSize and returns the rows with the filter attached.
 */
package inc.chaos.database.dao;

import inc.chaos.data.table.DataPager;
import inc.chaos.data.table.FilteredList;
import inc.chaos.data.table.PagedArrayList;
import inc.chaos.error.DaoEx;

import java.util.List;

public abstract class DataAccessDaoBase {

	private final DataAccess dataAccess;
	/**
	 * findTable handles only AFTER; any other value throws UnsupportedOperationException.
	 */
	private RowCountMode rowCountMode = RowCountMode.AFTER;
	
	public DataAccessDaoBase(DataAccess dataAccess) {
		super();
		this.dataAccess = dataAccess;
	}

	protected <E, F extends DataPager> FilteredList<E, F> findTable(F filter, String tableQuest, String rowCountQuest, Class<E> entryClass) throws DaoEx {
		DataAccess dao = getDataAccess();
		switch (rowCountMode) {
		case AFTER:
			// execute select query
			List<E> rows = dao.find(tableQuest, filter, filter.getFirstResult(), filter.getPageSize());
			//execute row count query
			int count = this.loadInt(rowCountQuest, filter);
			// add row count to filter
			filter.setMaxSize(count);
			// configure filtered table list
			return new PagedArrayList<E, F>(rows, filter);
		default:
			throw new UnsupportedOperationException("DataAccessDaoBase.findTable: unsupported rowCountMode " + rowCountMode);
		}
	}

	protected long loadLong(String query, Object prop) throws DaoEx {
		return (Long) getDataAccess().load(query, prop);
	}

	/**
	 * Unboxes the untyped result: a non-Integer gives ClassCastException, and null gives
	 * NullPointerException.
	 */
	protected int loadInt(String query, Object prop) throws DaoEx {
		return (Integer) getDataAccess().load(query, prop);
	}

	public DataAccess getDataAccess() {
		return dataAccess;
	}

}
