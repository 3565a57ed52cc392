/*
 * Read-only view of a start and an end value of one type.
 */
package inc.chaos.data;

public interface Range<V> {

	V getFrom();

	V getTo();
}
