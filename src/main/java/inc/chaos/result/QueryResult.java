/*
 * Result of a read that exposes the matched items alongside a separate total.
 */
package inc.chaos.result;

import java.util.List;

public interface QueryResult<E> extends Result {

	public Long getTotal();
	public List<E> getItems();
	
}
