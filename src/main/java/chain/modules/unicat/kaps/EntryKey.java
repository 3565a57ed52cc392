package chain.modules.unicat.kaps;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The key of an entry: its profile and its number within the profile. As text "profileId-entryId",
 * as toString writes it and valueOf reads it.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryKey implements Serializable {

	private long profileId;
	private long entryId;

	public EntryKey() {
	}

	public EntryKey(long profileId, long entryId) {
		this.profileId = profileId;
		this.entryId = entryId;
	}

	/**
	 * Reads what toString writes; JAX-RS builds path parameters through it.
	 */
	public static EntryKey valueOf(String text) {
		int split = text.indexOf('-');
		if (split < 0) {
			throw new IllegalArgumentException("Not an entry key: " + text);
		}
		return new EntryKey(Long.parseLong(text.substring(0, split)), Long.parseLong(text.substring(split + 1)));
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

	@Override
	public boolean equals(Object other) {
		return other instanceof EntryKey && ((EntryKey) other).profileId == profileId && ((EntryKey) other).entryId == entryId;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(profileId) * 31 + Long.hashCode(entryId);
	}

	@Override
	public String toString() {
		return profileId + "-" + entryId;
	}
}
