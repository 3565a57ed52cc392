/*
 * Adds to an entry row its prop rows, which EntryAspectDefault.loadEntry fetches by a second
 * query; props stays null until set.
 */
package chain.modules.unicat.kaps;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An entry with its props.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class Entry extends EntryRow {

	private List<PropRow> props;

	public List<PropRow> getProps() {
		return props;
	}

	public void setProps(List<PropRow> props) {
		this.props = props;
	}
}
