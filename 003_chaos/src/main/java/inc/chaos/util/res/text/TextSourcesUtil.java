package inc.chaos.util.res.text;

import inc.chaos.util.res.SysSourcesUtil;

import java.util.Locale;

/**
 * Text look-up where each call names the stream and key. Overloads add a locale and a class
 * loader.
 */
public interface TextSourcesUtil extends SysSourcesUtil {

  /**
   * getDefaultText overloads take a fallback string as the last argument. The getText overloads
   * declare TextResError instead.
   */
  public String getDefaultText(final String stream, final String s2k, final String defaultString);

  public String getDefaultText(final String stream, final String s2k, final Locale loc, final String defaultString);

  public String getDefaultText(final String stream, final String s2k, final Locale loc, final ClassLoader loader,
                               final String defaultString);

  public String getDefaultText(final String stream, final String s2k, final ClassLoader loader, final String defaultString);


  public String getText(final String stream, final String s2k) throws TextResError;

  public String getText(final String stream, final String s2k, final Locale loc) throws TextResError;

  public String getText(final String stream, final String s2k, final Locale loc, final ClassLoader loader) throws TextResError;

  public String getText(final String stream, final String s2k, final ClassLoader loader) throws TextResError;

}
