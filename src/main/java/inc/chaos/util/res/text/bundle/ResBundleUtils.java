/*
 * Static factories for text sources and single-bundle text readers built on
 * java.util.ResourceBundle. getInstance keeps one shared TextSourcesUtil, while the getNewInstance
 * overloads build a fresh one with the current class loader, a given class loader or a fixed
 * locale. The getBundleInstance overloads load the named bundle while constructing, so a missing
 * bundle raises TextResError here and not at the first lookup. The empty and debug bundles are
 * built in memory and let callers get a TextResUtil without any bundle file.
 */
package inc.chaos.util.res.text.bundle;

import inc.chaos.util.res.text.TextResError;
import inc.chaos.util.res.text.TextResUtil;
import inc.chaos.util.res.text.TextSourcesUtil;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResBundleUtils {
	// lazily created shared instance
	private static TextSourcesUtil single;

	public static TextSourcesUtil getInstance() {
		// The instance is created on the first call; later calls return that same object.
		if (single == null) {
			single = getNewInstance();
		}
		return single;
	}

	public static TextSourcesUtil getNewInstance() {
		return new TextSourcesUtilBundle();
	}

	public static TextSourcesUtil getNewInstance(ClassLoader loader) {
		return new TextSourcesUtilBundle(loader);
	}

	public static TextSourcesUtil getNewInstance(Locale loc) {
		return new TextSourcesUtilBundle(loc);
	}

	public static TextResUtil getBundleInstance(String bundleName) throws TextResError {
		return new TextResUtilBundle(bundleName);
	}

	public static TextResUtil getBundleInstance(String bundleName, Locale loc) throws TextResError {
		return new TextResUtilBundle(bundleName, loc);
	}

	public static TextResUtil getBundleInstance(String bundleName, Locale loc, ClassLoader loader) throws TextResError {
		return new TextResUtilBundle(bundleName, loc, loader);
	}

	public static TextResUtil getEmptyBundleInstance() throws TextResError {
		return new TextResUtilBundle(getEmptyBundle());
	}

	/**
	 * handleGetObject returning null with no parent makes getString throw MissingResourceException
	 * for every key, so a reader over this bundle fails each getText and always answers
	 * getDefaultText with the default.
	 */
	public static ResourceBundle getEmptyBundle() {
		return new ResourceBundle() {
			@Override
			public Enumeration<String> getKeys() {
				return Collections.emptyEnumeration();
			}

			@Override
			protected Object handleGetObject(String key) {
				return null;
			}
		};
	}

	public static TextResUtil getDebugBundleInstance() throws TextResError {
		return new TextResUtilBundle(getDebugBundle());
	}

	/**
	 * Each key is answered with itself, e.g. getString("title") yields "title", so lookups never
	 * fail and the output shows which keys were requested; getKeys still lists nothing.
	 */
	public static ResourceBundle getDebugBundle() {
		return new ResourceBundle() {
			@Override
			public Enumeration<String> getKeys() {
				return Collections.emptyEnumeration();
			}

			@Override
			protected Object handleGetObject(String key) {
				return key;
			}
		};
	}
}
