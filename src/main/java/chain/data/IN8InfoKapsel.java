/*
 * Carries the three texts of one prop type in one language, as PropAspectDefault builds them. The
 * texts go to InfoBean, and this class adds the type and language, where the language may be null.
 */
package chain.data;

import inc.chaos.data.InfoBean;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The texts of one type in one language.
 */
@XmlRootElement
public class IN8InfoKapsel extends InfoBean {

	private String type;
	private String lang;

	public IN8InfoKapsel() {
	}

	public IN8InfoKapsel(String type, String lang, String name, String shortName, String desc) {
		super(name, shortName, desc);
		this.type = type;
		this.lang = lang;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}
}
