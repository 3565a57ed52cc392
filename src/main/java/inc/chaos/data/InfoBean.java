/*
 * Mutable JavaBean holding the name, short name and description that Info exposes. The
 * constructors fill a leading subset of those fields and leave the rest null.
 */
package inc.chaos.data;

/**
 * Simplest implementation of Info
 */
public class InfoBean implements Info {

	private String name;
	private String shortName;

	private String desc;

	public InfoBean() {
	}

	public InfoBean(String name) {
		this.name = name;
	}

	public InfoBean(String name, String shortName) {
		this.name = name;
		this.shortName = shortName;
	}

	public InfoBean(String name, String shortName, String desc) {
		this.name = name;
		this.shortName = shortName;
		this.desc = desc;
	}

	@Override
	@SuppressWarnings("StringBufferReplaceableByString")
	public String toString() {
		StringBuilder buffer = new StringBuilder(getClass().getSimpleName()).append('{');
		toStringFields(buffer);
		return buffer.append('}').toString();
	}

	/**
	 * Appends each field as "label = value, " and reads it through the getters, so overridden
	 * getters show in the output. The last field also ends with ", ", e.g. InfoBean{name = A,
	 * shortName = null, desc = null, }.
	 */
	public StringBuilder toStringFields(StringBuilder buffer) {
		buffer.append("name = ").append(getName()).append(", ");
		buffer.append("shortName = ").append(getShortName()).append(", ");
		buffer.append("desc = ").append(getDesc()).append(", ");
		return buffer;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	@Override
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
