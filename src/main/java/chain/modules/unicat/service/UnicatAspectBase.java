package chain.modules.unicat.service;

import chain.error.ChainError;

import inc.chaos.database.dao.DataAccess;
import inc.chaos.database.dao.DataAccessDaoBase;
import inc.chaos.error.DaoEx;

/**
 * Base of the Unicat aspects: their queries are the statements of the namespace "unicat", and data
 * access errors reach their callers as ChainErrors.
 */
abstract class UnicatAspectBase extends DataAccessDaoBase {

	protected static final String NS = "unicat.";

	/** One piece of data access work. */
	protected interface Work<T> {
		T run(DataAccess dao) throws DaoEx;
	}

	protected UnicatAspectBase(DataAccess dataAccess) {
		super(dataAccess);
	}

	protected <T> T call(Work<T> work) throws ChainError {
		try {
			return work.run(getDataAccess());
		} catch (DaoEx ex) {
			throw new ChainError(ex.getMessage(), ex);
		}
	}
}
