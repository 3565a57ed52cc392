package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.Entry;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.para.EntryViewFilter;

import inc.chaos.data.table.FilteredList;

import java.util.List;

/**
 * The entries of the profiles, with their props.
 */
public interface EntryAspect {

	List<EntryRow> findEntries(EntryFilter filter) throws ChainError;

	FilteredList<EntryRow, EntryFilter> findEntryTable(EntryFilter filter) throws ChainError;

	/**
	 * Each entry of the filter's profile seen through the filter's layout.
	 */
	List<EntryView> viewEntries(EntryViewFilter filter) throws ChainError;

	/**
	 * The entry with its props.
	 */
	Entry loadEntry(EntryFilter filter) throws ChainError;

	/**
	 * Creates the entry when its entry id is 0, as the next entry of its profile; else updates it.
	 */
	EntryKey editEntry(EntryRow entry) throws ChainError;

	int deleteEntries(EntryFilter filter) throws ChainError;
}
