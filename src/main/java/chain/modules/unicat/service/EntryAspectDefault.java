/*
 * Reads and writes entries through the unicat statements and builds layout views of them.
 * viewEntries loads the layout through the shared LayoutAspect, loads the matching props in one
 * query, groups them by entry key, then walks the matching entries and lines up each one's values
 * in layout order. Every database step runs through call, so DAO failures reach callers as
 * ChainError.
 */
package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.error.DataNotFoundError;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.Entry;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.para.EntryViewFilter;

import inc.chaos.data.table.FilteredList;
import inc.chaos.database.dao.DataAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EntryAspect on the Unicat database; views go through the layouts of the LayoutAspect.
 */
public class EntryAspectDefault extends UnicatAspectBase implements EntryAspect {

	/**
	 * The same LayoutAspect instance the context registers as a bean; used here only to load the
	 * layout of a view.
	 */
	private final LayoutAspect layouts;

	public EntryAspectDefault(DataAccess dataAccess, LayoutAspect layouts) {
		super(dataAccess);
		this.layouts = layouts;
	}

	@Override
	public List<EntryRow> findEntries(EntryFilter filter) throws ChainError {
		return call(dao -> dao.find(NS + "findEntries", filter));
	}

	@Override
	public FilteredList<EntryRow, EntryFilter> findEntryTable(EntryFilter filter) throws ChainError {
		return call(dao -> findTable(filter, NS + "findEntries", NS + "countEntries", EntryRow.class));
	}

	@Override
	public List<EntryView> viewEntries(EntryViewFilter filter) throws ChainError {
		// Without a layout id there is no order for the values, so the call fails as not found
		// before touching the database.
		if (filter.getLayoutId() == null) {
			throw new DataNotFoundError("Layout", filter);
		}
		// loadLayout throws DataNotFoundError when the id matches no layout; only the order of its
		// prop layouts is used here.
		List<PropLayout> order = layouts.loadLayout(new LayoutFilter(filter.getLayoutId())).getPropLayouts();
		PropFilter propFilter = new PropFilter();
		propFilter.setProfileId(filter.getProfileId());
		propFilter.setEntryId(filter.getEntryId());
		Map<EntryKey, Map<String, String>> values = new HashMap<>();
		// Only the profile and entry ids are copied into the prop filter, so props of every
		// matching entry are loaded at once, even when the entry query below is paged.
		List<PropRow> props = call(dao -> dao.find(NS + "findProps", propFilter));
		for (PropRow prop : props) {
			// EntryKey equality compares both numbers, so entry 3 of profile 1 and entry 3 of
			// profile 2 get separate maps; a later prop of the same name overwrites the earlier
			// value.
			values.computeIfAbsent(new EntryKey(prop.getProfileId(), prop.getEntryId()), key -> new HashMap<>())
					.put(prop.getName(), prop.getValue());
		}
		List<EntryView> views = new ArrayList<>();
		for (EntryRow entry : findEntries(filter)) {
			// An entry with no props gets an empty map, so each of its values comes out null.
			Map<String, String> entryProps = values.getOrDefault(new EntryKey(entry.getProfileId(), entry.getEntryId()), new HashMap<>());
			EntryView view = new EntryView();
			view.setProfileId(entry.getProfileId());
			view.setEntryId(entry.getEntryId());
			view.setName(entry.getName());
			// One slot per prop layout, in layout order: with prop layouts [color, size] and props
			// {size: L} the values are [null, L].
			List<String> row = new ArrayList<>(order.size());
			for (PropLayout propLayout : order) {
				row.add(entryProps.get(propLayout.getPropName()));
			}
			view.setValues(row);
			views.add(view);
		}
		return views;
	}

	@Override
	public Entry loadEntry(EntryFilter filter) throws ChainError {
		// The statement result is cast to Entry; null means no row matched and becomes
		// DataNotFoundError carrying the filter.
		Entry entry = call(dao -> (Entry) dao.load(NS + "loadEntry", filter));
		if (entry == null) {
			throw new DataNotFoundError("Entry", filter);
		}
		// Props are selected by the loaded entry's own key, not by the incoming filter.
		PropFilter props = new PropFilter();
		props.setProfileId(entry.getProfileId());
		props.setEntryId(entry.getEntryId());
		entry.setProps(call(dao -> dao.find(NS + "findProps", props)));
		return entry;
	}

	@Override
	public EntryKey editEntry(EntryRow entry) throws ChainError {
		// Entry id 0 marks a new entry: nextEntryId gives the next number within its profile, and
		// it is written into the passed row before the insert so the returned key carries it.
		if (entry.getEntryId() == 0) {
			entry.setEntryId(call(dao -> loadLong(NS + "nextEntryId", entry.getProfileId())));
			call(dao -> dao.insert(NS + "insertEntry", entry));
		} else if (call(dao -> dao.update(NS + "updateEntry", entry)) == 0) {
			// An update that changes no row means no entry has this key.
			throw new DataNotFoundError("Entry", new EntryKey(entry.getProfileId(), entry.getEntryId()));
		}
		return new EntryKey(entry.getProfileId(), entry.getEntryId());
	}

	@Override
	public int deleteEntries(EntryFilter filter) throws ChainError {
		// Answers the count of deleted rows as the DAO reports it.
		return call(dao -> dao.delete(NS + "deleteEntries", filter));
	}
}
