/*
 * Reads and writes layouts and their prop layouts through the unicat statements, each step wrapped
 * by call so DAO failures become ChainError. Loading takes two steps: the layout rows, then one
 * query per layout for its prop layouts. Editing writes the layout row first and then replaces its
 * prop layouts.
 */
package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.error.DataNotFoundError;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.LayoutRow;
import chain.modules.unicat.kaps.PropLayout;

import inc.chaos.data.table.FilteredList;
import inc.chaos.database.dao.DataAccess;

import java.util.List;

/**
 * LayoutAspect on the Unicat database.
 */
public class LayoutAspectDefault extends UnicatAspectBase implements LayoutAspect {

	public LayoutAspectDefault(DataAccess dataAccess) {
		super(dataAccess);
	}

	@Override
	public List<LayoutKapsel> findLayoutList(LayoutFilter filter) throws ChainError {
		return call(dao -> dao.find(NS + "findLayoutList", filter));
	}

	@Override
	public List<LayoutRow> findLayouts(LayoutFilter filter) throws ChainError {
		return call(dao -> dao.find(NS + "findLayouts", filter));
	}

	@Override
	public FilteredList<LayoutRow, LayoutFilter> findLayoutTable(LayoutFilter filter) throws ChainError {
		return call(dao -> findTable(filter, NS + "findLayouts", NS + "countLayouts", LayoutRow.class));
	}

	@Override
	public List<PropLayout> findPropLayouts(LayoutFilter filter) throws ChainError {
		return call(dao -> dao.find(NS + "findPropLayouts", filter));
	}

	@Override
	public Layout loadLayout(LayoutFilter filter) throws ChainError {
		// Keeps the first matching layout; when nothing matches, a DataNotFoundError names the
		// filter.
		List<Layout> found = loadLayoutList(filter);
		if (found.isEmpty()) {
			throw new DataNotFoundError("Layout", filter);
		}
		return found.get(0);
	}

	@Override
	public List<Layout> loadLayoutList(LayoutFilter filter) throws ChainError {
		List<Layout> layouts = call(dao -> dao.find(NS + "loadLayouts", filter));
		for (Layout layout : layouts) {
			// One extra query per loaded layout, selected by that layout's id.
			layout.setPropLayouts(findPropLayouts(new LayoutFilter(layout.getId())));
		}
		return layouts;
	}

	@Override
	public Long editLayout(LayoutKapsel layout) throws ChainError {
		// A null id means insert; the code after it reads the id from the same object, so the
		// insert has to fill it in for the prop layouts and the return value.
		if (layout.getId() == null) {
			call(dao -> dao.insert(NS + "insertLayout", layout));
		} else if (call(dao -> dao.update(NS + "updateLayout", layout)) == 0) {
			throw new DataNotFoundError("Layout", layout.getId());
		}
		// A null list leaves the stored prop layouts untouched, while an empty list deletes them
		// all.
		if (layout.getPropLayouts() != null) {
			// Old prop layouts go before the new ones are inserted, so afterwards the stored set
			// matches the given list.
			call(dao -> dao.delete(NS + "deletePropLayouts", layout.getId()));
			for (PropLayout propLayout : layout.getPropLayouts()) {
				// Binds each prop layout to this layout, overwriting whatever layout id it came
				// with.
				propLayout.setLayoutId(layout.getId());
				call(dao -> dao.insert(NS + "insertPropLayout", propLayout));
			}
		}
		return layout.getId();
	}

	@Override
	public int deleteLayouts(LayoutFilter filter) throws ChainError {
		return call(dao -> dao.delete(NS + "deleteLayouts", filter));
	}
}
