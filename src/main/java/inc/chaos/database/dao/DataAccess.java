package inc.chaos.database.dao;

/** Basic pattern of data access object */
public interface DataAccess extends DataWriter {

	/**
	 * Return the inner data access, or null
	 */
	public abstract Object getUnderlyingDao();

}
