/*
 * Carries an optional profile id, plus the paging of DataPagerBean, to the profile queries;
 * loadProfile keeps the first match, and toString is the text of its not-found error.
 */
package chain.modules.unicat.kaps;

import inc.chaos.data.table.DataPagerBean;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Selects profiles, all or one.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileFilter extends DataPagerBean {

	private Long profileId;

	public ProfileFilter() {
	}

	/**
	 * Sets the id to select a single profile.
	 */
	public ProfileFilter(long profileId) {
		this.profileId = profileId;
	}

	public Long getProfileId() {
		return profileId;
	}

	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}

	@Override
	public String toString() {
		return "ProfileFilter{profileId:" + profileId + "}";
	}
}
