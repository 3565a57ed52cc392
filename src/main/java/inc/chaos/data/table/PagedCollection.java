/*
 * A collection that exposes the DataPager describing its paging.
 */
package inc.chaos.data.table;

import java.util.Collection;

public interface PagedCollection<E> extends Collection<E> {
	
	public DataPager getPager();

}
