/*
 * Holds a profile's id, name and description. A null id makes editProfile insert; any other id
 * updates that row, and when no row changes the edit fails as not found.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A profile owns entries and layouts.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profile implements Serializable {

	private Long id;
	private String name;
	private String desc;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
