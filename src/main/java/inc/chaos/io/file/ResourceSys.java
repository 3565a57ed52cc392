package inc.chaos.io.file;

import java.io.File;

/**
 * ResourceSys the file system.
 * toVirtualPath() and toExternalPath() can be used to create para for toInfo() and loadInfo().
 */
public interface ResourceSys<I extends ResourceInfo> {
    /**
     * Interface fields are implicitly static and final; this separates virtual paths.
     */
    final String VIRTUAL_SEPARATOR = "/";


    I getRoot();

    I toInfo(File file); // map external file to info
    // path can be external path or virtual path
    I loadInfo(String path);

    String toVirtualPath(String newPath);
    String toExternalPath(String path);

    /**
     * This may be null; LocalFileSys then skips root mapping in both directions.
     */
    String getVirtualRoot();
    String getVirtualSeparator();

    boolean isReadOnly();
}
