package inc.chaos.database.dao;

import inc.chaos.error.DaoEx;

/**
 * A data access error that keeps the query name and its parameter. The msgKey passed to DaoEx is
 * one of the ERROR_ constants below.
 */
@SuppressWarnings("serial")
public class DataAccessEx extends DaoEx {

	/** Error during loading a single result */
	public static final String ERROR_LOADER = "ERROR_LOADER";

	/** Error during selection results */
	public static final String ERROR_FINDER = "ERROR_FINDER";

	/** Error during insertion in the database */
	public static final String ERROR_INSERT = "ERROR_INSERT";

	/** Error during update in the database */
	public static final String ERROR_UPDATE = "ERROR_UPDATE";

	/** Error during delete in the database */
	public static final String ERROR_DELETE = "ERROR_DELETE";

	/** Error during execution of a native query */
	public static final String ERROR_NATIVE = "ERROR_NATIVE";

	/** Error specific for batch operations */
	public static final String ERROR_BATCH = "ERROR_BATCH";

	/** The name of the query causing error */
	private String quest;

	/** The parameter of the query causing error */
	private Object para;

	public DataAccessEx(String msgKey, String quest, Object para, Throwable cause) {
		super(msgKey, cause);
		this.quest = quest;
		this.para = para;
	}

	/**
	 * Message parameters come in a fixed order: query name, parameter, cause. Any message text
	 * that refers to them by position depends on this order.
	 */
	@Override
	public Object[] getMsgParas() {
		return new Object[] {getQuest(), getPara(), getCause()};
	}

	/** The name of the query causing error */
	public String getQuest() {
		return quest;
	}

	/** The name of the query causing error */
	public void setQuest(String quest) {
		this.quest = quest;
	}

	/** The parameter of the query causing error */
	public Object getPara() {
		return para;
	}

	/** The parameter of the query causing error */
	public void setPara(Object para) {
		this.para = para;
	}

	/**
	 * Return an exception representing
	 * the situation that a query to get an entry returns error.
	 * @param quest the name of the query which returns the error
	 * @param para the parameter of the query
	 * @param cause the origial cause
	 */
	public static DataAccessEx errorLoader(String quest, Object para, Throwable cause) {
		return new DataAccessEx(ERROR_LOADER, quest, para, cause);
	}

	/**
	 * Return an exception representing
	 * the situation that a query to get a list of entries returns error.
	 * @param quest the name of the query which returns the error
	 * @param para the parameter of the query
	 * @param cause the origial cause
	 */
	public static DataAccessEx errorFinder(String quest, Object para, Throwable cause) {
		return new DataAccessEx(ERROR_FINDER, quest, para, cause);
	}

	public static DataAccessEx errorInsert(String quest, Object para, Throwable cause) {
		return new DataAccessEx(ERROR_INSERT, quest, para, cause);
	}

	public static DataAccessEx errorUpdate(String quest, Object para, Throwable cause) {
		return new DataAccessEx(ERROR_UPDATE, quest, para, cause);
	}

	public static DataAccessEx errorDelete(String quest, Object para, Throwable cause) {
		return new DataAccessEx(ERROR_DELETE, quest, para, cause);
	}

	/**
	 * Native SQL has no query name, so "native" fills the quest slot and the SQL text goes into
	 * para.
	 */
	public static DataAccessEx errorNative(String sql, Throwable cause) {
		return new DataAccessEx(ERROR_NATIVE, "native", sql, cause);
	}

	/**
	 * The batch name goes into quest and the data access name into para. Start and execute
	 * failures share ERROR_BATCH, so the key alone does not tell them apart.
	 */
	public static DataAccessEx errorBatchStart(String batchName, String dataAccess, Throwable cause) {
		return new DataAccessEx(ERROR_BATCH, batchName, dataAccess, cause);
	}

	public static DataAccessEx errorBatchExecute(String batchName, String dataAccess, Throwable cause) {
		return new DataAccessEx(ERROR_BATCH, batchName, dataAccess, cause);
	}

}
