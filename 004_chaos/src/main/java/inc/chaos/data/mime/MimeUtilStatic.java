package inc.chaos.data.mime;

/**
 * Every match is an exact, case-insensitive comparison with a MimeCode constant, so "text/plain;
 * charset=UTF-8" does not match. A null argument gives false, "data" or MIME_APP and never throws,
 * because equalsIgnoreCase on the constant accepts null.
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
			// Types without a mapping, including all audio, video and text types, get "data".
			return "data";
		}
	}

	@Override
	public String getMimeByExtension(String extension) {
		// Expects the bare extension without a dot, so ".jpg" falls through to MIME_APP.
		if ("jpg".equalsIgnoreCase(extension) || "jpeg".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_JPG;
		} else if ("gif".equalsIgnoreCase(extension)) {
			return MimeCode.MIME_GIF;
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
