/*
 * Describes an uploaded file that can be written to a target file.
 */
package inc.chaos.io.file;

import java.io.File;

public interface FileUpload {
    long write(File target) throws FileEx;
    long getSize() throws FileEx;
    String getName() throws FileEx;
    String getContentType() throws FileEx;
}
