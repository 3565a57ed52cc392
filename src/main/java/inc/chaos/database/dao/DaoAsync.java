/*
 * Combines the asynchronous read and write contracts; each operation returns a Future.
 */
package inc.chaos.database.dao;

public interface DaoAsync<K, V, F> extends ReaderAsync<K, V, F>, WriterAsync<K, V, F> {
	
}
