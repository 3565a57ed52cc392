/*
 * A java.io.File subtype whose constructors pass straight through to File; the no-argument form
 * uses the relative path ".", which resolves against the working directory.
 */
package inc.chaos.io.file;

import java.io.File;
import java.net.URI;

public class ResourceFile extends File {
    private static final String ROOT_FILE = ".";

    /**
     * Defaults to the current directory
     */
    public ResourceFile() { super(ROOT_FILE); }


    public ResourceFile(String path) { super(path); }

    public ResourceFile(String parent, String child) { super(parent, child); }

    public ResourceFile(File file, String child) { super(file, child); }

    public ResourceFile(URI uri) { super(uri); }


}
