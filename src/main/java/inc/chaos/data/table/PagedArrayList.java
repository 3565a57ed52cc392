/*
 * An ArrayList that also holds the DataPager that produced its rows, so callers read the page
 * position and total count along with the data.
 */
package inc.chaos.data.table;

import java.util.ArrayList;
import java.util.Collection;

public class PagedArrayList<E, F extends DataPager> extends ArrayList<E> implements FilteredList<E, F> {

	/**
	 * Stays null with the three constructors that take no filter, until setFilter is called.
	 */
	private F filter;
	
	public PagedArrayList(int initialCapacity) {
		super(initialCapacity);
	}
	
	public PagedArrayList() {
		super();
	}
	
	public PagedArrayList(Collection<? extends E> c) {
		super(c);
	}

	public PagedArrayList(int initialCapacity, F filter) {
		super(initialCapacity);
		this.filter = filter;
	}
	
	public PagedArrayList(F pager) {
		super();
		this.filter = pager;
	}

	public PagedArrayList(Collection<? extends E> c, F filter) {
		super(c);
		this.filter = filter;
	}

	@Override
	public F getFilter() {
		return filter;
	}

	public void setFilter(F filter) {
		this.filter = filter;
	}

}
