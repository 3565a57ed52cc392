/*
 * Carries the profile and entry numbers to the entry and prop queries, plus the paging of
 * DataPagerBean. The fields are boxed, so an unset number stays null; toString gives the text of
 * DataNotFoundError messages.
 */
package chain.modules.unicat.kaps;

import inc.chaos.data.table.DataPagerBean;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Selects entries, by profile or key.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryFilter extends DataPagerBean {

	private Long profileId;
	private Long entryId;

	public EntryFilter() {
	}

	/**
	 * Copies both numbers of the key, whose fields are primitive, so both fields end up set.
	 */
	public EntryFilter(EntryKey key) {
		this.profileId = key.getProfileId();
		this.entryId = key.getEntryId();
	}

	public Long getProfileId() {
		return profileId;
	}

	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}

	public Long getEntryId() {
		return entryId;
	}

	public void setEntryId(Long entryId) {
		this.entryId = entryId;
	}

	@Override
	public String toString() {
		return "EntryFilter{profileId:" + profileId + ", entryId:" + entryId + "}";
	}
}
