/*
 * Result of a write operation, typed by key, declaring no members of its own.
 */
package inc.chaos.result;

public interface EditResult<E> extends Result {

}
