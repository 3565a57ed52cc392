package inc.chaos.data.mime;

/**
 * Every match is an exact, case-insensitive comparison with a MimeCode constant, so "text/plain;
 * charset=UTF-8" does not match. A null argument gives false, "data" or MIME_APP and never throws,
 * because equalsIgnoreCase on the constant accepts null. Every check compares against fixed
 * constants only. A null code never matches.
 */
class MimeUtilStatic implements MimeUtil {

	@Override
	public boolean isImage(String mime) {
		// Only the wildcard string itself counts here; unlisted subtypes such as "image/bmp" are
		// not images.
		if (MimeCode.MIME_IMAGE.equalsIgnoreCase(mime)) {
			return true;
		} else if (MimeCode.MIME_JPG.equalsIgnoreCase(mime)) {
			return true;
		} else if (MimeCode.MIME_GIF.equalsIgnoreCase(mime)) {
			return true;
		} else if (MimeCode.MIME_PNG.equalsIgnoreCase(mime)) {
			return true;
		} else if (MimeCode.MIME_ICON.equalsIgnoreCase(mime)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isVideo(String mime) {
		if (MimeCode.MIME_MPEG.equalsIgnoreCase(mime)) {
			return true;
		} else if (MimeCode.MIME_QUICK.equalsIgnoreCase(mime)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isAudio(String mime) {
		if (MimeCode.MIME_MP3.equalsIgnoreCase(mime)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isText(String mime) {
		if (MimeCode.MIME_PLAIN.equalsIgnoreCase(mime)) {
			return true;
		} else {
			return false;
		}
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
	public boolean isDocument(String mime) {
		if (MimeCode.MIME_MS_WORD.equalsIgnoreCase(mime)) {
			return true;
		} else if (MimeCode.MIME_PDF.equalsIgnoreCase(mime)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getFileExtension(String mime) {
		if (MimeCode.MIME_JPG.equalsIgnoreCase(mime)) {
			return "jpg";
		} else if (MimeCode.MIME_PNG.equalsIgnoreCase(mime)) {
			return "png";
		} else if (MimeCode.MIME_GIF.equalsIgnoreCase(mime)) {
			return "gif";
		} else if (MimeCode.MIME_PDF.equalsIgnoreCase(mime)) {
			return "pdf";
		} else {
			// Only four types map to an extension. Types without a mapping, including null and all
			// audio, video and text types, get "data".
			return "data";
		}
	}

	@Override
	public String getMimeByExtension(String extension) {
		// Expects the bare extension without a dot, so ".jpg" falls through to MIME_APP. Null or
		// unknown input falls through to MIME_APP too.
		if ("jpg".equalsIgnoreCase(extension) || "jpeg".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_JPG;
		} else if ("gif".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_GIF;
		} else if ("png".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_PNG;
		} else if ("pdf".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_PDF;
		// The video check runs first, so "mpeg" yields video/mpeg.
		} else if ("mpg".equalsIgnoreCase(extension) || "mpeg".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_MPEG;
		} else if ("mp3".equalsIgnoreCase(extension) || "mpeg".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_MP3;
		} else if ("mov".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_QUICK;
		} else if ("txt".equalsIgnoreCase(extension) || "text".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_PLAIN;
		} else {
			return MimeCode.MIME_APP;
		}
	}
}
