/*
 * Holds one prop: its own id, the profile and entry it belongs to, its type, name and value.
 * viewEntries groups props by profile and entry and looks values up by name, so a later prop with
 * the same name on one entry replaces the earlier one there. A null id makes editProp insert.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One prop of an entry.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class PropRow implements Serializable {

	private Long id;
	private long profileId;
	private long entryId;
	private String type;
	private String name;
	private String value;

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

	public long getEntryId() {
		return entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
