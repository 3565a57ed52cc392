/*
 * Checks the MimeUtil from MimeUtils in both directions, from extension to type and from type to
 * extension, and its checks for image, document and binary types. It includes case differences, a
 * leading dot and a round trip.
 */
package inc.chaos.io.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import inc.chaos.data.mime.MimeCode;
import inc.chaos.data.mime.MimeUtil;
import inc.chaos.data.mime.MimeUtils;

import org.junit.Test;

public class MimeTest {

    @Test
    public void mapsExtensionsAndClassifiesTypes() {
        MimeUtil mime = MimeUtils.getInstance();
        // The extension is matched without regard to case, and JPEG gives the JPG type.
        assertEquals(MimeCode.MIME_JPG, mime.getMimeByExtension("JPEG"));
        assertEquals(MimeCode.MIME_MPEG, mime.getMimeByExtension("mpeg"));
        // A leading dot is not stripped, so ".jpg" falls back to the general application type.
        assertEquals(MimeCode.MIME_APP, mime.getMimeByExtension(".jpg"));
        assertEquals("png", mime.getFileExtension(MimeCode.MIME_PNG));
        // The extension found for PNG maps back to the PNG type.
        assertEquals(MimeCode.MIME_PNG, mime.getMimeByExtension(mime.getFileExtension(MimeCode.MIME_PNG)));
        assertEquals(MimeCode.MIME_PDF, mime.getMimeByExtension("pdf"));
        // Plain text is given the extension "data".
        assertEquals("data", mime.getFileExtension(MimeCode.MIME_PLAIN));
        assertTrue(mime.isImage("image/GIF"));
        // bmp is not counted as an image, even though its type starts with image/.
        assertFalse(mime.isImage("image/bmp"));
        assertTrue(mime.isDocument(MimeCode.MIME_PDF));
        assertFalse(mime.isBinary(MimeCode.MIME_JSON));
        // The type is matched without regard to case, and plain text counts as binary while JSON
        // does not.
        assertTrue(mime.isBinary("TEXT/PLAIN"));
    }
}
