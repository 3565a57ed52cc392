package chain.modules.unicat.kaps;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A layout as it is loaded: with its prop layouts.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class Layout extends LayoutKapsel {
}
