package chain.modules.unicat.para;

import chain.modules.unicat.kaps.EntryFilter;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Selects the entries of a profile and the layout to see them through.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryViewFilter extends EntryFilter {

	private Long layoutId;

	public Long getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(Long layoutId) {
		this.layoutId = layoutId;
	}
}
