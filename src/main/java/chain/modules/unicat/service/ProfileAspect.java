package chain.modules.unicat.service;

import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;

import inc.chaos.data.table.FilteredList;

import java.util.List;

/**
 * Profiles: the roots of the catalogue. Its methods declare no error: they throw unchecked ones.
 */
public interface ProfileAspect {

	List<Profile> findProfiles(ProfileFilter filter);

	Profile loadProfile(ProfileFilter filter);

	FilteredList<Profile, ProfileFilter> findProfileTable(ProfileFilter filter);

	/**
	 * Creates the profile when it has no id, else updates it; answers it with its id.
	 */
	Profile editProfile(Profile profile);

	int deleteProfile(ProfileFilter filter);
}
