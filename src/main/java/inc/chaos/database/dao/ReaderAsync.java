/*
 * Mirrors Reader's operations but wraps each result in a Future, so the caller chooses when to
 * wait for it.
 */
package inc.chaos.database.dao;

import inc.chaos.result.QueryResult;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public interface ReaderAsync<K, V, F> {
	
	public Future<Long> countAsync(final F filter);

	public Future<List<V>> findAsync(final F filter);
	public Future<Map<K, V>> mapAsync(final F filter);

	public Future<V> loadAsync(final F filter);
	public Future<V> getAsync(final K key);

	public Future<QueryResult<V>> queryAsync(final F filter);

	/**
	 * Unlike Reader, where getInfo returns a map directly, the info map here also arrives as a
	 * Future.
	 */
	public Future<Map<String, Object>> getInfoAsync();

}
