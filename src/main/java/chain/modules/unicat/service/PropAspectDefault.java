/*
 * Serves props through the unicat statements and supplies texts for prop types. findPropTypeInfos
 * reads the types of the filtered props, opens the text sources for the filter's language, and
 * builds one info per type from the bundle keys, with the type itself as the fallback text. Edits
 * insert or update by id, and every step runs through call.
 */
package chain.modules.unicat.service;

import chain.data.IN8InfoKapsel;
import chain.error.ChainError;
import chain.error.DataNotFoundError;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropRow;

import inc.chaos.data.table.FilteredList;
import inc.chaos.database.dao.DataAccess;
import inc.chaos.util.res.text.TextResUtils;
import inc.chaos.util.res.text.TextSourcesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * PropAspect on the Unicat database. The texts of the prop types come from the bundle PropTypes
 * beside this class: keys "type.name", "type.shortName" and "type.desc".
 */
public class PropAspectDefault extends UnicatAspectBase implements PropAspect {

	/**
	 * Base name the text sources look up; each key inside is a prop type plus a suffix.
	 */
	public static final String TYPE_BUNDLE = "chain.modules.unicat.service.PropTypes";

	public PropAspectDefault(DataAccess dataAccess) {
		super(dataAccess);
	}

	@Override
	public FilteredList<PropRow, PropFilter> findPropTable(PropFilter filter) throws ChainError {
		return call(dao -> findTable(filter, NS + "findProps", NS + "countProps", PropRow.class));
	}

	/**
	 * Where the bundle has no text for a type, the type itself stands for it.
	 */
	@Override
	public List<IN8InfoKapsel> findPropTypeInfos(PropFilter filter) throws ChainError {
		// The prop filter selects which types are read.
		List<String> types = call(dao -> dao.find(NS + "findPropTypes", filter));
		// No language gives the root locale; otherwise the text is parsed as a language tag, for
		// example de-AT.
		Locale locale = filter.getLang() == null ? Locale.ROOT : Locale.forLanguageTag(filter.getLang());
		TextSourcesUtil texts = TextResUtils.getBundleSourcesInstance(locale);
		List<IN8InfoKapsel> infos = new ArrayList<>(types.size());
		for (String type : types) {
			// For type color the keys are color.name, color.shortName and color.desc, and each
			// missing key yields color; the raw language, possibly null, is kept on the info.
			infos.add(new IN8InfoKapsel(type, filter.getLang(),
					texts.getDefaultText(TYPE_BUNDLE, type + ".name", type),
					texts.getDefaultText(TYPE_BUNDLE, type + ".shortName", type),
					texts.getDefaultText(TYPE_BUNDLE, type + ".desc", type)));
		}
		return infos;
	}

	@Override
	public PropRow editProp(PropRow prop) throws ChainError {
		// A null id inserts and answers what the insert statement returns; otherwise an update
		// that changes no row means the id is unknown.
		if (prop.getId() == null) {
			return call(dao -> (PropRow) dao.insert(NS + "insertProp", prop));
		}
		if (call(dao -> dao.update(NS + "updateProp", prop)) == 0) {
			throw new DataNotFoundError("Prop", prop.getId());
		}
		return prop;
	}

	@Override
	public int deleteProp(PropFilter filter) throws ChainError {
		return call(dao -> dao.delete(NS + "deleteProps", filter));
	}
}
