package chain.modules.unicat.kaps;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A layout with the prop names it shows, in their order.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class LayoutKapsel extends LayoutRow {

	private List<PropLayout> propLayouts;

	public List<PropLayout> getPropLayouts() {
		return propLayouts;
	}

	public void setPropLayouts(List<PropLayout> propLayouts) {
		this.propLayouts = propLayouts;
	}
}
