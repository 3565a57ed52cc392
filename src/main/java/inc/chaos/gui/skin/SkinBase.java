package inc.chaos.gui.skin;

import java.net.URL;

/**
 * Root URL from which skin resources are located.
 */
public interface SkinBase {

	/**
	 * @return root dir of skin
	 */
	public URL getSkinRoot();
}
