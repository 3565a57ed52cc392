package inc.chaos.data.table;

import java.io.Serializable;
import java.util.List;

/**
 * A list that also carries the filter it was built from.
 */
public interface FilteredList<E, F> extends List<E>, Serializable {

	/**
	 * @return the filter for generating that list (or cached list)
	 */
	public F getFilter();

}
