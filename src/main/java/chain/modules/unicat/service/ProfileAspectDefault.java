/*
 * Serves profiles through the unicat statements for an interface whose methods declare no checked
 * error. Each DAO step runs through unchecked, which goes through call and rethrows any ChainError
 * as SystemError; a missing profile raises DataNotFoundRuntimeError.
 */
package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.error.DataNotFoundRuntimeError;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;

import inc.chaos.data.table.FilteredList;
import inc.chaos.database.dao.DataAccess;
import inc.chaos.error.SystemError;

import java.util.List;

/**
 * ProfileAspect on the Unicat database; errors are unchecked (SystemError).
 */
public class ProfileAspectDefault extends UnicatAspectBase implements ProfileAspect {

	public ProfileAspectDefault(DataAccess dataAccess) {
		super(dataAccess);
	}

	@Override
	public List<Profile> findProfiles(ProfileFilter filter) {
		return unchecked(dao -> dao.find(NS + "findProfiles", filter));
	}

	@Override
	public Profile loadProfile(ProfileFilter filter) {
		// Reuses findProfiles with the same filter; when several profiles match, the first is
		// returned.
		List<Profile> found = findProfiles(filter);
		if (found.isEmpty()) {
			throw new DataNotFoundRuntimeError("Profile", filter);
		}
		return found.get(0);
	}

	@Override
	public FilteredList<Profile, ProfileFilter> findProfileTable(ProfileFilter filter) {
		return unchecked(dao -> findTable(filter, NS + "findProfiles", NS + "countProfiles", Profile.class));
	}

	@Override
	public Profile editProfile(Profile profile) {
		if (profile.getId() == null) {
			// On insert the answer is what the insert statement returns, cast to Profile, and not
			// necessarily the passed object.
			return unchecked(dao -> (Profile) dao.insert(NS + "insertProfile", profile));
		}
		// An update that changes no row means the id is unknown.
		if (unchecked(dao -> dao.update(NS + "updateProfile", profile)) == 0) {
			throw new DataNotFoundRuntimeError("Profile", profile.getId());
		}
		return profile;
	}

	@Override
	public int deleteProfile(ProfileFilter filter) {
		return unchecked(dao -> dao.delete(NS + "deleteProfiles", filter));
	}

	private <T> T unchecked(Work<T> work) {
		try {
			return call(work);
		} catch (ChainError ex) {
			// The ChainError stays the cause, so the DAO message remains reachable.
			throw new SystemError(SystemError.SYSTEM_ERROR, ex);
		}
	}
}
