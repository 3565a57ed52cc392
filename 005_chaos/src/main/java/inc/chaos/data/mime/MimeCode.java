package inc.chaos.data.mime;

public interface MimeCode {

	/**
	 * Fallback type that getMimeByExtension returns for any extension it does not recognise.
	 */
	public static final String MIME_APP 		= "application/octet-stream";
	public static final String MIME_FLASH 		= "application/x-shockwave-flash";

	/**
	 * A wildcard pattern, not a concrete type. isImage matches it only as this literal string, so
	 * other image subtypes are not covered by it.
	 */
	public static final String MIME_IMAGE 		= "image/*";
	public static final String MIME_PNG 		= "image/png";
	public static final String MIME_JPG 		= "image/jpeg";
	public static final String MIME_GIF 		= "image/gif";
	public static final String MIME_ICON 		= "image/x-icon";

	public static final String MIME_MP3 		= "audio/mpeg";
	public static final String MIME_MPEG 		= "video/mpeg";
	public static final String MIME_QUICK 		= "video/quicktime";

	public static final String MIME_PLAIN 		= "text/plain";
	public static final String MIME_HTML 		= "text/html";
	public static final String MIME_VELOCITY 	= "text/velocity";

	public static final String MIME_MS_WORD 	= "application/msword";
	public static final String MIME_MS_EXCEL 	= "application/msexcel";

	public static final String MIME_PDF 		= "application/pdf";

	/**
	 * Interface fields are implicitly public static final. These are plain strings that callers
	 * compare against.
	 */
	public static final String MIME_MSG_FORMAT 	= "text/message-format";

	public static final String MIME_JSON 		= "application/json";

	public static final String MIME_TEXT_XML 	= "text/xml";
	public static final String MIME_APP_XML 	= "application/xml";

}
