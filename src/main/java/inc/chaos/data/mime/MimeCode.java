package inc.chaos.data.mime;

public interface MimeCode {

	/**
	 * Unknown file. Fallback type that getMimeByExtension returns for any extension it does not recognise.
	 */
	public static final String MIME_APP = "application/octet-stream";
	
	/** Shockwave Flash - Macromedia */
	public static final String MIME_FLASH = "application/x-shockwave-flash";

	/**
	 * image (for wild card). A wildcard pattern, not a concrete type. isImage matches it only as this
	 * literal string, so other image subtypes are not covered by it.
	 */
	public static final String MIME_IMAGE = "image/*";
	/** Portable Network Graphic (png) - graphic images */
	public static final String MIME_PNG = "image/png";

	/** Joint Photographic Experts Group (JPEG) - photographis images */
	public static final String MIME_JPG = "image/jpeg";

	/** Graphics Interchange Format (gif) - graphics images */
	public static final String MIME_GIF = "image/gif";

	/** Icon */
	public static final String MIME_ICON = "image/x-icon";

	/** MPEG sound file */
	public static final String MIME_MP3 = "audio/mpeg";

	/** Motion Picture Experts Group (MPEG) - video/motion picture format */
	public static final String MIME_MPEG = "video/mpeg";

	/** Quick Time Movie - Apple */
	public static final String MIME_QUICK = "video/quicktime";

	/** text file - plain text (txt) */
	public static final String MIME_PLAIN = "text/plain";

	/** text file - Hyper Text Markup Language (html) */
	public static final String MIME_HTML = "text/html";

	/** text file - velocity file based on a Hyper Text Markup Language (html) */
	public static final String MIME_VELOCITY = "text/velocity";

	/** Microsoft Word Doc (doc) */
	public static final String MIME_MS_WORD = "application/msword";

	/** Microsoft Excel sheet */
	public static final String MIME_MS_EXCEL = "application/msexcel";

	/** Portable Document Format (PDF) document format */
	public static final String MIME_PDF = "application/pdf";
	
	/**
	 * Message format template.
	 * Interface fields are implicitly public static final. These are plain strings that callers
	 * compare against.
	 */
	public static final String MIME_MSG_FORMAT = "text/message-format";

	public static final String MIME_JSON = "application/json";

	public static final String MIME_TEXT_XML = "text/xml";
	public static final String MIME_APP_XML = "application/xml";

}
