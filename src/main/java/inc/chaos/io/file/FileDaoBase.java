package inc.chaos.io.file;

import inc.chaos.data.media.ResourceFilter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Dao for file repositories.
 * Implements content delegation of list and content requests to {@link FileSys} instance.
 *
 * @param <I> FileInfo type
 */
public abstract class FileDaoBase<I extends FileInfo> implements ResourceDao<I> {

    private FileSys<I> fileSys;
    /**
     * Defaults to true; createFolder does not consult it.
     */
    protected boolean createFolders = true;

    /**
     * Instance needs a content wrapper {@link FileSys}.
     */
    public FileDaoBase(){
    }

    /**
     * Creates Dao with a {@link FileSys} instance.
     *
     * @param fileSys file system for content source
     */
    public FileDaoBase( FileSys<I> fileSys ){
        setFileSys( fileSys );
    }

    /**
     * First filters result list for access to resources.
     *
     * @param filter query for resources
     * @return
     * @throws FileEx
     */
    public I loadResource(ResourceFilter filter) throws FileEx {
        // A missing file and one rejected by filterInfo both give FILE_NOT_FOUND, so callers
        // cannot tell them apart.
        String path = filter.getPath();
        I info = loadResource( path );
        if (!info.isExisting()) {
            throw new FileEx(FileEx.FILE_NOT_FOUND, path);
        }
        if (!filterInfo(filter, info)) {
            // filtered resources are reported as not found
            throw new FileEx(FileEx.FILE_NOT_FOUND, path);
        }
        return info;
    }

    // loads resource without filter
    public I loadResource(String path) {
        // No existence check here; the caller must look at isExisting.
        return getFileSys().loadInfo( path );
    }

    /**
     * Return false to hide a resource; loadResource then reports it as not found.
     */
    protected abstract boolean filterInfo(ResourceFilter filter, I info);

    /**
     * Creates an empty file.
     *
     * @param source file meta info
     * @throws FileEx
     */
    public boolean createFile(I source) throws FileEx {
        File file = getFileSys().toFile( source );
        FileOutputStream fos = null;
        try {
            // FileOutputStream creates the file or truncates an existing one to zero length.
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw new FileEx(FileEx.FILE_NOT_FOUND, e.getMessage());
        } finally {
            // Closing at once leaves an empty file; close errors are swallowed in closeStream.
            if( fos != null) {
                closeStream(fos);
            }
        }

        return true;
    }

    private void closeStream(FileOutputStream fos) {
        // [bad, todo] add to log !!!
        try {
            fos.close();
        } catch (IOException e) {
        }
    }

    /**
     * Creates folder if nonexistent.
     *
     * @param source file meta info
     * @throws FileEx
     */
    public boolean createFolder(I source) throws FileEx {
        // mkdirs returns false both when creation fails and when the folder already exists.
        return getFileSys().toFile( source ).mkdirs();
    }

    /**
     * Deletes resource of meta info.
     *
     * @param source file meta info
     * @throws FileEx
     */
    public boolean deleteFile(I source) throws FileEx {
        // File.delete reports failure by returning false, and a non-empty folder is not removed.
        return getFileSys().toFile( source ).delete();
    }

    /**
     * Moves source resource to destination folder.
     *
     * @param filter source resource publish
     * @throws FileEx
     */
    public int moveToFolder( ResourceFilter filter) throws FileEx {
        // A null destination is reported as FILE_NOT_FOUND with "destination" as parameter.
        if( filter.getDestination() == null ){
            throw new FileEx(FileEx.FILE_NOT_FOUND, "destination" );
        }
        I destination = getFileSys().loadInfo( filter.getDestination() );
        List<I> sources = findResources( filter );
        int count = 0;
        for( I source : sources ){
            // The result is the sum of the counts from each per-source move.
            count += moveToFolder(source, destination);
        }
        return count;
    }

    protected List<I> toInfo( Collection<File> files ){
        List<I> infos = new ArrayList<I>( files.size() );
        for( File file : files ){
            infos.add( toInfo( file ) );
        }
        return infos;
    }

    protected I toInfo( File file ){
        return getFileSys().toInfo( file );
    }

    protected File toFile( I info ){
        return getFileSys().toFile( info );
    }

    protected void checkFolder( I info ) throws FileEx {
        if( !info.isFolder() ){
            throw new FileEx( FileEx.FILE_NOT_A_DIR, info );
        }
    }

    protected void checkExistence( I info ) throws FileEx {
        if( !info.isExisting() ){
            throw new FileEx( FileEx.FILE_NOT_FOUND, info );
        }
    }

    protected File getRootFile() {
        return getFileSys().getRootFile();
    }

    public FileSys<I> getFileSys() {
        return fileSys;
    }

    public void setFileSys( FileSys<I> fileSys ) {
        // The assert only fires with assertions enabled; otherwise null is stored.
        assert fileSys != null : "FileSys is null";
        this.fileSys = fileSys;
    }

    public boolean getCreateFolders() {
        return createFolders;
    }

    public void setCreateFolders(boolean createFolders) {
        this.createFolders = createFolders;
    }

}
