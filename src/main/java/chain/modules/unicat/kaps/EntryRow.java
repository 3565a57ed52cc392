package chain.modules.unicat.kaps;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An entry as it stands in a table: its key and name.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryRow extends EntryKey {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
