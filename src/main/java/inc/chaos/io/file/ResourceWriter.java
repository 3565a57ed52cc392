/*
 * Creates, deletes and moves resources described by infos; the move methods return an int, and
 * every method declares FileEx.
 */
package inc.chaos.io.file;

import inc.chaos.data.media.ResourceFilter;

public interface ResourceWriter<I extends ResourceInfo> {
    boolean createFile(I newFileInfo) throws FileEx;
    boolean createFolder(I newFolderInfo) throws FileEx;

    boolean delete(I srcFileInfo)  throws FileEx;

    int moveToFolder(I srcFileInfo, I desFolderInfo)  throws FileEx;
    int moveToFolder(ResourceFilter moveFilter)  throws FileEx;
}
