/*
 * Fills FileInfo subtypes from a File. createInfo takes a fresh instance from the subclass's
 * createEmptyInfo, and updateInfo copies the file's name, path, existence, relativity, folder
 * flag, size and URI into it.
 */
package inc.chaos.io.file;

import java.io.File;
import java.net.URI;

public abstract class FileInfoFactoryBase<I extends FileInfo> implements ResourceInfoFactory<I> {

    @Override
    public I createInfo( File file ) {
        return updateInfo( file, createEmptyInfo() );
    }

    @Override
    public I updateInfo(File file, I info) {
        info.setName( file.getName() );
        info.setPath(file.getPath());
        info.setExisting( file.exists() );
        info.setRelative( ! file.isAbsolute() );
        info.setFolder(file.isDirectory());
        info.setSize( file.length() );
        URI uri = file.toURI();
        if( uri != null ){
            info.setUri( uri.toString() );
        }
        return info;
    }

    @Override
    public I createPathInfo( String path ) {
        // Only the path is set; every other field keeps the empty instance's defaults.
        I info = createEmptyInfo();
        info.setPath( path );
        return info;
    }

}
