/*
 * Static entry points for text look-up that hand every call to ResBundleUtils. The sources methods
 * return a TextSourcesUtil that names a bundle on each call, optionally fixed to a class loader or
 * a locale. The bundle methods return a TextResUtil tied to one named bundle, optionally with a
 * locale and a class loader, and declare TextResError.
 */
package inc.chaos.util.res.text;

import inc.chaos.util.res.text.bundle.ResBundleUtils;

import java.util.Locale;

public class TextResUtils {

  private static final String CLASS_SHORT = "TextResUtils";

  // Sources
  public static TextSourcesUtil getBundleSourcesInstance() {
    return ResBundleUtils.getNewInstance();
  }

  public static TextSourcesUtil getBundleSourcesInstance(final ClassLoader loader) {
    return ResBundleUtils.getNewInstance(loader);
  }

  public static TextSourcesUtil getBundleSourcesInstance(final Locale loc) {
    return ResBundleUtils.getNewInstance(loc);
  }

  // Bundles
  public static TextResUtil getBundleInstance(String bundleName) throws TextResError{
    return ResBundleUtils.getBundleInstance(bundleName);
  }

  public static TextResUtil getBundleInstance(String bundleName, Locale loc) throws TextResError {
    return ResBundleUtils.getBundleInstance(bundleName, loc);
  }

  public static TextResUtil getBundleInstance(String bundleName, Locale loc, ClassLoader loader) throws TextResError {
    return ResBundleUtils.getBundleInstance(bundleName, loc, loader);
  }

  private static ClassLoader getDefaultClassLoader() {
    return Thread.currentThread().getContextClassLoader();
  }

  public String getClassShort() {
    return CLASS_SHORT;
  }

}
