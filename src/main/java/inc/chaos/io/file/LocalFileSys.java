/*
 * Maps paths between a virtual view and the local disk. systemRoot is the disk-side prefix, while
 * the inherited virtualRoot and virtualSeparator form the virtual side. Setting a root file also
 * sets systemRoot to that file's path, so both conversions follow it; until then systemRoot is
 * ".". Files are loaded by building a java.io.File directly from the external path.
 */
package inc.chaos.io.file;

import inc.chaos.base.anno.Beta;

import java.io.File;

@Beta
public class LocalFileSys<I extends FileInfo> extends FileSysBase<I> {
    private String systemRoot = ".";

    private File rootFile;

    public LocalFileSys(ResourceInfoFactory<I> resourceFactory) { super(resourceFactory); }
    public LocalFileSys() { this((ResourceInfoFactory<I>) (ResourceInfoFactory) new FileInfoFactory()); }


    @Override
    public String toVirtualPath(String newPath) {
        // Swaps the systemRoot prefix for virtualRoot, so systemRoot "/data" and virtualRoot "/v"
        // turn "/data/a" into "/v/a"; nothing is swapped while virtualRoot is null.
        if(virtualRoot != null && newPath.startsWith(systemRoot)) {
            newPath = virtualRoot + newPath.substring(systemRoot.length());
        }
        if(!File.separator.equals(virtualSeparator)) {
            newPath = newPath.replace(File.separator, virtualSeparator);
        }
        // Backslashes also become the virtual separator, even on a platform whose own separator is
        // "/".
        if(!virtualSeparator.equals("\\")) {
            newPath = newPath.replace("\\", virtualSeparator);
        }
        return newPath;
    }

    @Override
    public String toExternalPath(String path) {
        String newPath = path;
        if(virtualRoot != null && newPath.startsWith(virtualRoot)) {
            newPath = newPath.substring(virtualRoot.length());
        }
        // Prepends systemRoot unless it is already there, so "/a" with systemRoot "/data" becomes
        // "/data/a"; no separator is inserted between the two.
        if(systemRoot != null && !newPath.startsWith(systemRoot)) {
            newPath = systemRoot + newPath;
        }
        return newPath;
    }

    @Override
    public File loadExternalFile(String externalPath) { return new File(externalPath); }

    @Override
    public I getRoot() { return toInfo(getRootFile()); }

    @Override
    public File getRootFile() { return rootFile; }
    public void setRootFile(String path) { setRootFile(new File(path)); }
    /**
     * Keeps systemRoot in step with the root file's path; passing null throws NullPointerException
     * from getPath.
     */
    public void setRootFile(File rootFile) { this.rootFile = rootFile; setSystemRoot(rootFile.getPath()); }


    public String getSystemRoot() { return systemRoot; }
    public void setSystemRoot(String systemRoot) { this.systemRoot = systemRoot; }

    @Override
    protected String toStringFields() { return super.toStringFields() + ", sys='" + getSystemRoot() + '\''; }


    /**
     * Created in the TEMP directory, else in java.io.tmpdir; mkdir creates only the last level.
     */
    public static File createTempDir(String dirName,  boolean deleteOnExit, boolean deleteOnExist) {
        String temp = System.getenv("TEMP");
        String sysRoot = (temp != null ? temp : System.getProperty("java.io.tmpdir")) + File.separatorChar + dirName;

        File testDir = new File(sysRoot).getAbsoluteFile();
        if(deleteOnExit) {
            testDir.deleteOnExit();
        }

        // File.delete removes only an empty directory, so a non-empty existing directory stays,
        // and mkdir then fails quietly.
        if(testDir.exists()) {
            if(deleteOnExist) {
                testDir.delete();
                testDir.mkdir();
            }
        }
        else {
            testDir.mkdir();
        }

        return testDir;
    }

}
