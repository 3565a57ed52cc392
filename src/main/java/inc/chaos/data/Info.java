package inc.chaos.data;

import java.io.Serializable;

/**
 * Display texts for one item: a full name, a short form and a help text.
 */
public interface Info extends Serializable {

	/**
	 * User friendly name
	 *
	 * @return name
	 */
	String getName();

	/**
	 * Abbreviated name of {@link #getName()}
	 *
	 * @return shortName
	 */
	String getShortName();

	/**
	 * User help
	 *
	 * @return desc
	 */
	String getDesc();
}
