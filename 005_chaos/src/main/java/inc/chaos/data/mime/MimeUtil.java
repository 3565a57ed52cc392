package inc.chaos.data.mime;

/**
 * Operations on MIME type strings. The shown implementation returns false or a fallback value for
 * unmatched or null input.
 */
public interface MimeUtil {

	public String getMimeByExtension(final String ext);
	public String getFileExtension(final String code);

	public boolean isImage(final String code);
	public boolean isAudio(final String code);
	public boolean isVideo(final String code);
	public boolean isText(final String code);
	public boolean isDocument(final String code);

	public boolean isBinary(final String code);

}
