/*
 * Declares asynchronous writes that return each EditResult as a Future.
 */
package inc.chaos.database.dao;

import inc.chaos.result.EditResult;

import java.util.concurrent.Future;

public interface WriterAsync<K, V, F> {

	public Future<EditResult<K>> createAsync(final V entity);

	public Future<EditResult<K>> updateAsync(final V entity);

	public Future<EditResult<K>> deleteAsync(final V entity);
	public Future<EditResult<K>> deleteKeyAsync(final K key);

	/**
	 * Filter-based bulk deletion has no synchronous counterpart in Writer, and its result is typed
	 * Long rather than K.
	 */
	public Future<EditResult<Long>> deleteAllAsync(final F filter);

}
