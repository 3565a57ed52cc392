package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.LayoutRow;
import chain.modules.unicat.kaps.PropLayout;

import inc.chaos.data.table.FilteredList;

import java.util.List;

/**
 * Layouts: the prop names of a profile in the order to show them.
 */
public interface LayoutAspect {

	List<LayoutKapsel> findLayoutList(LayoutFilter filter) throws ChainError;

	List<LayoutRow> findLayouts(LayoutFilter filter) throws ChainError;

	FilteredList<LayoutRow, LayoutFilter> findLayoutTable(LayoutFilter filter) throws ChainError;

	List<PropLayout> findPropLayouts(LayoutFilter filter) throws ChainError;

	/**
	 * The layout with its prop layouts.
	 */
	Layout loadLayout(LayoutFilter filter) throws ChainError;

	List<Layout> loadLayoutList(LayoutFilter filter) throws ChainError;

	/**
	 * Creates the layout when it has no id, else updates it; prop layouts given with it replace
	 * its old ones. Answers the layout id.
	 */
	Long editLayout(LayoutKapsel layout) throws ChainError;

	int deleteLayouts(LayoutFilter filter) throws ChainError;
}
