package inc.chaos.util.res.text;

import inc.chaos.util.res.SysResUtil;

/**
 * Text access by key alone, combined with the sources methods that name their bundle.
 */
public interface TextResUtil extends TextSourcesUtil, SysResUtil {

  // Interface Methods
  public String getDefaultText(String key, String text);

  public String getText(final String key) throws TextResError;

}
