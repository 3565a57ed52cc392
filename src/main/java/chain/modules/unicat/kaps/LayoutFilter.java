/*
 * Carries an optional layout id and profile id, plus the paging of DataPagerBean, to the layout
 * queries. toString is the text of the not-found error from loadLayout.
 */
package chain.modules.unicat.kaps;

import inc.chaos.data.table.DataPagerBean;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Selects layouts, by id or profile.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class LayoutFilter extends DataPagerBean {

	private Long layoutId;
	private Long profileId;

	public LayoutFilter() {
	}

	/**
	 * Selects one layout by id, as loadLayoutList uses it for each layout it loads and viewEntries
	 * uses it for the chosen layout.
	 */
	public LayoutFilter(long layoutId) {
		this.layoutId = layoutId;
	}

	public Long getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(Long layoutId) {
		this.layoutId = layoutId;
	}

	public Long getProfileId() {
		return profileId;
	}

	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}

	@Override
	public String toString() {
		return "LayoutFilter{layoutId:" + layoutId + ", profileId:" + profileId + "}";
	}
}
