/*
 * Combines the synchronous Reader and Writer contracts into one data access interface.
 */
package inc.chaos.database.dao;

import java.util.Map;

public interface Dao<K, V, F> extends Reader<K, V, F>, Writer<K, V, F> {

	@Override
	public Map<String, Object> getInfo();

}
