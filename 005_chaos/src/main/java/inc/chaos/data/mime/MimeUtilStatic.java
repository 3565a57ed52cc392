package inc.chaos.data.mime;

/**
 * Every check compares against fixed constants only. A null code never matches.
 */
class MimeUtilStatic implements MimeUtil {

	@Override
	public boolean isImage(final String code) {
		return MimeCode.MIME_IMAGE.equalsIgnoreCase(code) || MimeCode.MIME_JPG.equalsIgnoreCase(code) || MimeCode.MIME_GIF.equalsIgnoreCase(code) || MimeCode.MIME_PNG.equalsIgnoreCase(code) || MimeCode.MIME_ICON.equalsIgnoreCase(code);
	}

	@Override
	public boolean isVideo(final String code) {
		return MimeCode.MIME_MPEG.equalsIgnoreCase(code) || MimeCode.MIME_QUICK.equalsIgnoreCase(code);
	}

	@Override
	public boolean isAudio(final String code) {
		return MimeCode.MIME_MP3.equalsIgnoreCase(code);
	}

	@Override
	public boolean isText(final String code) {
		return MimeCode.MIME_PLAIN.equalsIgnoreCase(code);
	}

	@Override
	public boolean isBinary(final String responseType) {
		
		// This is an exclusion list with exact, case-sensitive matching. Any other value,
		// including null or "TEXT/PLAIN", counts as binary.
		return
				!MimeCode.MIME_APP_XML.equals(responseType) && 
				!MimeCode.MIME_TEXT_XML.equals(responseType) && 
				!MimeCode.MIME_PLAIN.equals(responseType) && 
				!MimeCode.MIME_HTML.equals(responseType) && 
				!MimeCode.MIME_JSON.equals(responseType);

	}

	@Override
	public boolean isDocument(final String code) {
		return MimeCode.MIME_MS_WORD.equalsIgnoreCase(code) || MimeCode.MIME_PDF.equalsIgnoreCase(code);
	}

	@Override
	public String getFileExtension(final String code) {

		// Only four types map to an extension. Everything else, including null, gets "data".
		if(MimeCode.MIME_JPG.equalsIgnoreCase(code))			return "jpg";

		if(MimeCode.MIME_PNG.equalsIgnoreCase(code))			return "png";

		if(MimeCode.MIME_GIF.equalsIgnoreCase(code))			return "gif";

		if(MimeCode.MIME_PDF.equalsIgnoreCase(code))			return "pdf";

		return "data";

	}

	@Override
	public String getMimeByExtension(final String ext) {

		// Expects the bare extension without a dot, e.g. "jpg" rather than ".jpg". Null or unknown
		// input falls through to MIME_APP.
		if("jpg".equalsIgnoreCase(ext) || "jpeg".equalsIgnoreCase(ext))	return MimeCode.MIME_JPG;

		if("gif".equalsIgnoreCase(ext))									return MimeCode.MIME_GIF;

		// The video check runs first, so "mpeg" yields video/mpeg.
		if("mpg".equalsIgnoreCase(ext) || "mpeg".equalsIgnoreCase(ext))	return MimeCode.MIME_MPEG;

		if("mp3".equalsIgnoreCase(ext) || "mpeg".equalsIgnoreCase(ext)) 	return MimeCode.MIME_MP3;

		if("mov".equalsIgnoreCase(ext))								 		return MimeCode.MIME_QUICK;

		if("txt".equalsIgnoreCase(ext) || "text".equalsIgnoreCase(ext))	 	return MimeCode.MIME_PLAIN;

		return MimeCode.MIME_APP;

	}

}
