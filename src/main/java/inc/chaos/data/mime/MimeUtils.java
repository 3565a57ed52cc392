/*
 * Creates one shared MimeUtil on first use and caches it; getNewInstance returns a fresh, uncached
 * MimeUtilStatic each call.
 */
package inc.chaos.data.mime;

public class MimeUtils {
	
	private static MimeUtil single = null;

	private MimeUtils() {
	}

	public static MimeUtil getInstance() {
		if (single == null) {
			single = getNewInstance();
		}
		return single;
	}

	public static MimeUtilStatic getNewInstance() {
		return new MimeUtilStatic();
	}

}
