/*
 * Looks up text by bundle base name and key, fetching the bundle on each call through a
 * BundleLoader chosen at construction. The loader holds a class loader and supplies a default
 * locale: the plain BundleLoader reads the JVM default locale on every call, while
 * BundleLoaderFixedLocale keeps the locale it was built with. Each getText overload picks a bundle
 * and hands it to getRes. A missing bundle gives TextResError ERR_SOURCE_NOT_FOUND, a missing key
 * ERR_KEY_NOT_FOUND, and each getDefaultText catches either and returns the default.
 */
package inc.chaos.util.res.text.bundle;

import inc.chaos.bean.ClassUtils;
import inc.chaos.util.res.text.TextResError;
import inc.chaos.util.res.text.TextSourcesUtil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class TextSourcesUtilBundle implements TextSourcesUtil {
	private static final String CLASS_SHORT = "TextResBundle";

	private final BundleLoader bundleLoader;

	public TextSourcesUtilBundle() {
		// createBundleLoader is called from the constructor, so an override in a subclass runs
		// before that subclass's own fields are assigned.
		this.bundleLoader = createBundleLoader();
	}

	public TextSourcesUtilBundle(ClassLoader loader) {
		this.bundleLoader = createBundleLoader(loader);
	}

	/**
	 * The fixed-locale loader built here takes its class loader from ClassUtils.currentLoader.
	 */
	public TextSourcesUtilBundle(Locale loc) {
		this.bundleLoader = createBundleLoader(loc);
	}

	public TextSourcesUtilBundle(Locale loc, ClassLoader loader) {
		this.bundleLoader = createBundleLoader(loc, loader);
	}

	protected TextSourcesUtilBundle(BundleLoader bundleLoader) {
		this.bundleLoader = bundleLoader;
	}

	/**
	 * Turns MissingResourceException into TextResError carrying the key and the bundle's base
	 * name.
	 */
	protected String getRes(ResourceBundle bundle, String key) throws TextResError {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException mex) {
			throw new TextResError(TextResError.ERR_KEY_NOT_FOUND, mex, key, bundle.getBaseBundleName());
		}
	}

	protected BundleLoader getBundleLoader() {
		return bundleLoader;
	}

	@Override
	public final String getDefaultText(String resName, final String key, final String defaultValue) {
		try {
			return getText(resName, key);
		} catch (TextResError textResError) {
			return defaultValue;
		}
	}

	@Override
	public final String getDefaultText(String resName, final String key, final Locale loc, final String defaultValue) {
		try {
			return getText(resName, key, loc);
		} catch (TextResError textResError) {
			return defaultValue;
		}
	}

	@Override
	public final String getDefaultText(final String resName, final String key, Locale loc, ClassLoader loader,
			final String defaultValue) {
		try {
			return getText(resName, key, loc, loader);
		} catch (TextResError textResError) {
			return defaultValue;
		}
	}

	@Override
	public String getDefaultText(String source, String key, ClassLoader loader, String defaultValue) {
		try {
			return getText(source, key, loader);
		} catch (TextResError textResError) {
			return defaultValue;
		}

	}

	@Override
	public final String getText(String resName, String key) throws TextResError {
		// ResourceBundle.getBundle keeps its own cache, so fetching the bundle on every call does
		// not reread its files each time.
		return getRes(bundleLoader.getBundle(resName), key);
	}

	@Override
	public final String getText(String resName, String key, Locale loc) throws TextResError {
		// The passed locale overrides the loader's default locale; the loader's own class loader
		// is still used.
		return getRes(bundleLoader.getBundle(resName, loc), key);
	}

	@Override
	public final String getText(String resName, String key, Locale loc, ClassLoader loader) throws TextResError {
		return getRes(bundleLoader.getBundle(resName, loc, loader), key);
	}

	@Override
	public final String getText(String source, String key, ClassLoader loader) throws TextResError {
		// Uses the loader's default locale but the passed class loader instead of the one held by
		// the loader.
		return getRes(bundleLoader.getBundle(source, loader), key);
	}

	protected BundleLoader createBundleLoader() {
		return new BundleLoader();
	}

	protected BundleLoader createBundleLoader(Locale loc) {
		return new BundleLoaderFixedLocale(loc);
	}

	protected BundleLoader createBundleLoader(ClassLoader loader) {
		return new BundleLoader(loader);
	}

	protected BundleLoader createBundleLoader(Locale loc, ClassLoader loader) {
		return new BundleLoaderFixedLocale(loc, loader);
	}

	protected class BundleLoader {
		private final ClassLoader loader;

		public BundleLoader() {
			this.loader = ClassUtils.currentLoader();
		}

		public BundleLoader(ClassLoader loader) {
			this.loader = loader;
		}

		/**
		 * Every other getBundle overload ends here. ResourceBundle.getBundle falls back through
		 * parent locales and the JVM default locale before failing, e.g. a request for fr_CA may
		 * be served by a fr or base bundle.
		 */
		protected ResourceBundle getBundle(String baseName, Locale loc, ClassLoader loader) throws TextResError {
			try {
				return ResourceBundle.getBundle(baseName, loc, loader);
			} catch (MissingResourceException mex) {
				throw new TextResError(TextResError.ERR_SOURCE_NOT_FOUND, mex, baseName, loc);
			}
		}

		protected ResourceBundle getBundle(String baseName, Locale loc) throws TextResError {
			return getBundle(baseName, loc, loader);
		}

		protected ResourceBundle getBundle(String baseName, ClassLoader loader) throws TextResError {
			// The parameter named loader shadows the field, so this overload uses the argument
			// while the single-argument one uses the field.
			return getBundle(baseName, this.getDefaultLocale(), loader);
		}

		protected ResourceBundle getBundle(String baseName) throws TextResError {
			return getBundle(baseName, this.getDefaultLocale(), loader);
		}

		protected Locale getDefaultLocale() {
			// Read on every call, so a later Locale.setDefault changes which bundle the plain
			// loader picks.
			return Locale.getDefault();
		}
	}

	/**
	 * Swaps the per-call JVM default for a locale captured once at construction.
	 */
	protected class BundleLoaderFixedLocale extends BundleLoader {
		private Locale loc;

		public BundleLoaderFixedLocale() {
			super();
			loc = Locale.getDefault();
		}

		public BundleLoaderFixedLocale(Locale loc) {
			super();
			this.loc = loc;
		}

		public BundleLoaderFixedLocale(Locale loc, ClassLoader loader) {
			super(loader);
			this.loc = loc;
		}

		@Override
		protected Locale getDefaultLocale() {
			return loc;
		}
	}

	public String getClassShort() {
		return CLASS_SHORT;
	}
}
