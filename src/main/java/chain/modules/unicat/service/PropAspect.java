package chain.modules.unicat.service;

import chain.data.IN8InfoKapsel;
import chain.error.ChainError;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropRow;

import inc.chaos.data.table.FilteredList;

import java.util.List;

/**
 * The props of the entries.
 */
public interface PropAspect {

	FilteredList<PropRow, PropFilter> findPropTable(PropFilter filter) throws ChainError;

	/**
	 * The texts of each prop type among the filtered props, in the filter's language.
	 */
	List<IN8InfoKapsel> findPropTypeInfos(PropFilter filter) throws ChainError;

	/**
	 * Creates the prop when it has no id, else updates it; answers it with its id.
	 */
	PropRow editProp(PropRow prop) throws ChainError;

	int deleteProp(PropFilter filter) throws ChainError;
}
