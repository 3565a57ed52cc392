/*
 * Places one prop name at a position in a layout. viewEntries follows the list order of a layout's
 * prop layouts, not this position field, and editLayout overwrites layoutId with the owning
 * layout's id before inserting.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The place of one prop name in a layout.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class PropLayout implements Serializable {

	private long layoutId;
	private String propName;
	private int position;

	public long getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(long layoutId) {
		this.layoutId = layoutId;
	}

	public String getPropName() {
		return propName;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
