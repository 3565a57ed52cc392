package inc.chaos.data.mime;

/**
 * Maps file extensions to MIME strings and back, and classifies MIME strings. Get the shared
 * instance from MimeUtils. The shown implementation returns false or a fallback value for
 * unmatched or null input.
 */
public interface MimeUtil {

	public abstract String getMimeByExtension(String extension);
	public abstract String getFileExtension(String mime);

	public abstract boolean isImage(String mime);

	public abstract boolean isAudio(String mime);

	public abstract boolean isVideo(String mime);

	public abstract boolean isText(String mime);

	public abstract boolean isDocument(String mime);

	public abstract boolean isBinary(String mime);

}
