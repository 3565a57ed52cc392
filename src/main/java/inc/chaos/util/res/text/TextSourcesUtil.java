/*
 * Each getDefaultText variant takes a fallback string as its last argument, while each getText
 * variant has no fallback and declares TextResError. When both a locale and a class loader are
 * passed, the locale comes first.
 */
package inc.chaos.util.res.text;

import inc.chaos.util.res.SysSourcesUtil;

import java.util.Locale;

/**
 * Text look-up where each call names the bundle and key. Overloads add a locale and a class
 * loader.
 */
public interface TextSourcesUtil extends SysSourcesUtil {

  public String getDefaultText(final String resName, final String key, final String defaultString);

  public String getDefaultText(final String resName, final String key, final Locale loc, final String defaultString);

  public String getDefaultText(final String resName, final String key, final Locale loc, final ClassLoader loader,
                               final String defaultString);

  /**
   * Passes a class loader but no locale, unlike the locale-only overload.
   */
  public String getDefaultText(final String resName, final String key, final ClassLoader loader, final String defaultString);


  public String getText(final String resName, final String key) throws TextResError;

  public String getText(final String resName, final String key, final Locale loc) throws TextResError;

  public String getText(final String resName, final String key, final Locale loc, final ClassLoader loader) throws TextResError;

  public String getText(final String resName, final String key, final ClassLoader loader) throws TextResError;

}
