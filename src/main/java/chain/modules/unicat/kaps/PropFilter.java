package chain.modules.unicat.kaps;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Selects props by entry, profile or id; the language names the texts of the prop types.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class PropFilter extends EntryFilter {

	private Long id;
	private String lang;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}
}
