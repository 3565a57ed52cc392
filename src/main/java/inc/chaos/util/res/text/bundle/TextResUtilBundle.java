/*
 * Reads text from one ResourceBundle fixed at construction, either loaded by base name through the
 * inherited BundleLoader or passed in directly. Keys missing from it become TextResError with
 * ERR_KEY_NOT_FOUND, and getDefaultText turns that error into the caller's default. The
 * Object-based methods convert key and default with toString before the lookup.
 */
package inc.chaos.util.res.text.bundle;

import inc.chaos.util.res.ResError;
import inc.chaos.util.res.text.TextResError;
import inc.chaos.util.res.text.TextResUtil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class TextResUtilBundle extends TextSourcesUtilBundle implements TextResUtil {
	private static final String CLASS_SHORT = "TextResBundleFixed";

	private final ResourceBundle bundle;

	public TextResUtilBundle(String baseName, Locale loc, ClassLoader loader) throws TextResError {
		super(loc, loader);
		this.bundle = this.getBundleLoader().getBundle(baseName);
	}

	public TextResUtilBundle(String baseName, Locale loc) throws TextResError {
		super(loc);
		this.bundle = this.getBundleLoader().getBundle(baseName);
	}

	public TextResUtilBundle(String baseName) throws TextResError {
		this.bundle = this.getBundleLoader().getBundle(baseName);
	}

	/**
	 * The implicit super() still builds the default BundleLoader, so the inherited multi-bundle
	 * getText methods keep working.
	 */
	public TextResUtilBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public String getDefaultText(final String key, final String defaultValue) {
		try {
			return getText(key);
		} catch (TextResError textResError) {
			return defaultValue;
		}
	}

	@Override
	public String getText(String key) throws TextResError {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException mex) {
			// The error names this class's short name rather than the bundle's base name, unlike
			// the inherited getRes.
			throw new TextResError(TextResError.ERR_KEY_NOT_FOUND, mex, key, getClassShort());
		}
	}

	@Override
	public Object getDefaultRes(Object key, Object defaultValue) {
		// A null key throws NullPointerException from toString; a null default stays null instead
		// of becoming "null".
		return getDefaultText(key.toString(), defaultValue != null ? defaultValue.toString() : null);
	}

	@Override
	public Object getRes(Object key) throws ResError {
		return getText(key.toString());
	}

	@Override
	public String getClassShort() {
		return CLASS_SHORT;
	}

}
