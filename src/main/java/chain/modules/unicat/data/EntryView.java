package chain.modules.unicat.data;

import chain.modules.unicat.kaps.EntryRow;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One entry seen through one layout: its key, its name and its prop values in the layout's order
 * (null where the entry lacks the prop).
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryView extends EntryRow {

	private List<String> values;

	public List<String> getValues() {
		return values;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}
}
