package inc.chaos.io.file;

import java.io.File;

public interface ResourceInfoFactory<I extends ResourceInfo> {
    I createInfo(File file);
    /**
     * Takes an existing info to refresh from file and returns the resulting info.
     */
    I updateInfo(File file, I info);

    I createEmptyInfo();
    // Newly added file may not exists, use path to create the FileInfo
    I createPathInfo(String uri);
}
