package chain.modules.unicat.kaps;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A layout as it is loaded: with its prop layouts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Layout extends LayoutKapsel {
}
