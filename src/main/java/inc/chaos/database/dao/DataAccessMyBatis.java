/*
 * Runs named MyBatis mapped statements against one session factory and turns runtime failures into
 * DataAccessEx errors that name the query and its parameter. Reads open and close a session per
 * call. insert, update and delete go through write, which uses this thread's batch session when
 * startBatch has opened one. Two ThreadLocals hold that session and its name: startBatch sets them
 * and executeBatch clears them. executeNative skips mapped statements and runs SQL on the
 * session's JDBC connection.
 */
package inc.chaos.database.dao;

import inc.chaos.error.DaoEx;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * DataAccess over MyBatis: a query name is the id of a mapped statement. Each call runs in a
 * session of its own, committed at its end; between startBatch and executeBatch the writes of this
 * thread go to one batch session instead.
 */
public class DataAccessMyBatis implements DataAccess {

	private final SqlSessionFactory sessionFactory;
	/**
	 * Per thread, so threads batch independently. It is set together with batch and cleared
	 * together with it.
	 */
	private final ThreadLocal<String> batchName = new ThreadLocal<>();
	private final ThreadLocal<SqlSession> batch = new ThreadLocal<>();

	public DataAccessMyBatis(SqlSessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Builds the session factory from a MyBatis configuration on the class path, its ${...}
	 * placeholders filled from the settings.
	 */
	public DataAccessMyBatis(String configResource, Properties settings) throws IOException {
		// The stream is closed once build has read the whole configuration.
		try (InputStream config = Resources.getResourceAsStream(getClass().getClassLoader(), configResource)) {
			this.sessionFactory = new SqlSessionFactoryBuilder().build(config, settings);
		}
	}

	@Override
	public Object getUnderlyingDao() {
		return sessionFactory;
	}

	// --- DataReader --------------------------------------------------------------------------

	@Override
	public Object load(String query) throws DaoEx {
		return load(query, null);
	}

	@Override
	public Object load(String query, Object para) throws DaoEx {
		try (SqlSession session = sessionFactory.openSession()) {
			// MyBatis selectOne gives null for no row and throws a runtime exception for two or
			// more rows, which is wrapped below as a loader error.
			return session.selectOne(query, para);
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorLoader(query, para, ex);
		}
	}

	@Override
	public List find(String query) throws DaoEx {
		return find(query, null);
	}

	@Override
	public List find(String query, Object para) throws DaoEx {
		// Offset 0 and page size 0 read every row.
		return find(query, para, 0, 0);
	}

	/**
	 * A page size of 0 or less reads all rows from firstResult on.
	 */
	@Override
	public List find(String query, Object para, int firstResult, int pageSize) throws DaoEx {
		try (SqlSession session = sessionFactory.openSession()) {
			return session.selectList(query, para, rowBounds(firstResult, pageSize));
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorFinder(query, para, ex);
		}
	}

	@Override
	@Deprecated
	public Map map(String query, Object para, String keyProp) throws DaoEx {
		try (SqlSession session = sessionFactory.openSession()) {
			return session.selectMap(query, para, keyProp);
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorFinder(query, para, ex);
		}
	}

	@Override
	@Deprecated
	public Map map(String query, Object para, String keyProp, String valueProp) throws DaoEx {
		// Keeps row order. A duplicate key replaces the earlier value but keeps its first
		// position.
		Map<Object, Object> values = new LinkedHashMap<>();
		for (Object row : find(query, para)) {
			MetaObject meta = SystemMetaObject.forObject(row);
			values.put(meta.getValue(keyProp), meta.getValue(valueProp));
		}
		return values;
	}

	@Override
	public void select(String query, Object para, RowListener listener) throws DaoEx {
		select(query, para, listener, 0, 0);
	}

	@Override
	public void select(String query, Object para, RowListener listener, int firstResult, int pageSize) throws DaoEx {
		try (SqlSession session = sessionFactory.openSession()) {
			// MyBatis counts delivered rows from 1, so subtracting 1 gives the first delivered row
			// index 0, even when firstResult skips rows. An exception thrown by the listener is
			// wrapped as a finder error.
			session.select(query, para, rowBounds(firstResult, pageSize),
					context -> listener.onResultRow(context.getResultObject(), context.getResultCount() - 1));
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorFinder(query, para, ex);
		}
	}

	// --- DataWriter --------------------------------------------------------------------------

	/**
	 * Keys that the database generates are filled into the entity where the statement asks for
	 * them (useGeneratedKeys).
	 */
	@Override
	public Object insert(String query, Object entity) throws DaoEx {
		try {
			// The count from insert is dropped and the entity itself is returned.
			write(session -> session.insert(query, entity));
			return entity;
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorInsert(query, entity, ex);
		}
	}

	@Override
	public int update(String query, Object para) throws DaoEx {
		try {
			// Inside an open batch the statement is only queued, so the number returned is not an
			// affected-row count.
			return write(session -> session.update(query, para));
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorUpdate(query, para, ex);
		}
	}

	@Override
	public int delete(String query, Object para) throws DaoEx {
		try {
			return write(session -> session.delete(query, para));
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorDelete(query, para, ex);
		}
	}

	@Override
	public boolean executeNative(String sql) throws DaoEx {
		// Autocommit session, so the single statement commits on its own. The Statement closes
		// before the session.
		try (SqlSession session = sessionFactory.openSession(true);
				Statement statement = session.getConnection().createStatement()) {
			statement.execute(sql);
			return true;
		} catch (SQLException | RuntimeException ex) {
			throw DataAccessEx.errorNative(sql, ex);
		}
	}

	@Override
	public int executeNative(List<String> sql) throws DaoEx {
		return executeNative(sql, false);
	}

	/**
	 * With other (transactional) true, the statements run as one transaction: all or none.
	 */
	@Override
	public int executeNative(List<String> sql, boolean other) throws DaoEx {
		// Tracks the statement being run so the error names the failing one. It stays null if the
		// failure comes before the first statement.
		String current = null;
		// With other false the session autocommits, so each statement commits as it runs and a
		// later failure leaves earlier ones applied.
		try (SqlSession session = sessionFactory.openSession(!other)) {
			try (Statement statement = session.getConnection().createStatement()) {
				int count = 0;
				for (String one : sql) {
					current = one;
					// DDL reports 0 and negative results add nothing. For example, results 2, 0
					// and -1 give a count of 2.
					count += Math.max(0, statement.executeUpdate(one));
				}
				// Forced, because statements run on the raw connection never mark the MyBatis
				// session as dirty. Without force, commit and rollback could do nothing.
				session.commit(true);
				return count;
			} catch (SQLException | RuntimeException ex) {
				session.rollback(true);
				throw DataAccessEx.errorNative(current, ex);
			}
		}
	}

	@Override
	public void startBatch(String listName) throws DaoEx {
		// A thread holds at most one batch, so a second start fails and names the batch still
		// open.
		if (batch.get() != null) {
			throw DataAccessEx.errorBatchStart(listName, getClass().getSimpleName(),
					new IllegalStateException("Batch " + batchName.get() + " is still open"));
		}
		// The BATCH executor queues writes until flushStatements.
		batch.set(sessionFactory.openSession(ExecutorType.BATCH));
		batchName.set(listName);
	}

	@Override
	public void executeBatch(String listName) throws DaoEx {
		SqlSession session = batch.get();
		// The name must match the one given to startBatch, and a null listName fails here. On this
		// error the open batch stays in place.
		if (session == null || !listName.equals(batchName.get())) {
			throw DataAccessEx.errorBatchExecute(listName, getClass().getSimpleName(),
					new IllegalStateException("Batch " + listName + " was not started"));
		}
		try {
			// Sends the queued statements, then commits them together.
			session.flushStatements();
			session.commit();
		} catch (RuntimeException ex) {
			throw DataAccessEx.errorBatchExecute(listName, getClass().getSimpleName(), ex);
		} finally {
			// Runs even on failure, so the thread's state is cleared and a new batch can start.
			session.close();
			batch.remove();
			batchName.remove();
		}
	}

	// --- helpers -----------------------------------------------------------------------------

	/**
	 * Runs a write in the open batch of this thread, else in a session of its own.
	 */
	private int write(Function<SqlSession, Integer> statement) {
		SqlSession open = batch.get();
		if (open != null) {
			// Not committed here. executeBatch commits the whole batch.
			return statement.apply(open);
		}
		try (SqlSession session = sessionFactory.openSession()) {
			int count = statement.apply(session);
			// Reached only if the statement did not throw. On failure the session closes without
			// commit.
			session.commit();
			return count;
		}
	}

	private static RowBounds rowBounds(int firstResult, int pageSize) {
		// RowBounds(20, 10) reads rows 20 to 29. A pageSize of 0 or less uses no limit, so (5, 0)
		// reads everything from row 5.
		return new RowBounds(firstResult, pageSize > 0 ? pageSize : RowBounds.NO_ROW_LIMIT);
	}
}
