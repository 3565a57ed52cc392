/*
 * Declares synchronous reads of values V, either by key K or by a filter F, returning one value, a
 * list, a key-to-value map, a QueryResult or a count.
 */
package inc.chaos.database.dao;

import inc.chaos.result.QueryResult;

import java.util.List;
import java.util.Map;

public interface Reader<K, V, F> {
	
	public Map<String, Object> getInfo();
	
	/**
	 * get looks up by key, while load takes a filter but still yields a single value.
	 */
	public V get(final K key);
	public V load(final F filter);
	public List<V> find(final F filter);

	public Map<K, V> map(final F filter);

	public QueryResult<V> query(final F filter);

	public Long count(final F filter);

}
