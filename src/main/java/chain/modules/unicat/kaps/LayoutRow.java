/*
 * Holds a layout's id, owning profile and name. The id is a boxed Long because editLayout reads a
 * null id as a new layout to insert; profileId is primitive and defaults to 0.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A layout of a profile as it stands in a table.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class LayoutRow implements Serializable {

	private Long id;
	private long profileId;
	private String name;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
