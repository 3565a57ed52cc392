/*
 * Concrete factory that supplies blank FileInfo objects for FileInfoFactoryBase to fill.
 */
package inc.chaos.io.file;

public class FileInfoFactory extends FileInfoFactoryBase<FileInfo> implements ResourceInfoFactory<FileInfo> {

    @Override
    public FileInfo createEmptyInfo() {
        return new FileInfo();
    }

}
