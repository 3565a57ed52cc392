/*
 * Declares synchronous writes, each reporting its outcome as an EditResult typed by key K.
 */
package inc.chaos.database.dao;

import inc.chaos.result.EditResult;

public interface Writer<K, V, F> {

	public EditResult<K> create(final V entity);

	public EditResult<K> update(final V entity);

	/**
	 * Deletion works either from a whole entity or from its key alone.
	 */
	public EditResult<K> delete(final V entity);
	public EditResult<K> deleteKey(final K key);

}
