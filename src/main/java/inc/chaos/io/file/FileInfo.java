package inc.chaos.io.file;

import inc.chaos.base.anno.Beta;
import inc.chaos.data.InfoBean;

import java.io.File;
import java.util.List;

/**
 * File meta info holder. Information source is FileInfo on backup/document/images.
 *
 */
@Beta
public class FileInfo extends InfoBean implements ResourceInfo {

    // if true -> file located at local source (normal)
	// if false -> file is only a copy to local source (used for e.g. web access)
	private boolean local = true;
	/**
	 * Until set, folder and existing are false, size is 0, and path and uri are null.
	 */
	private boolean folder;
    private boolean existing;
	private boolean relative = true;
	private String path;
	private long size;
	private String uri;

	// for folder
	private List<FileInfo> children;

	public FileInfo(){
	}
	
	public FileInfo( String name ){
		super(name);
	}
	
	public FileInfo( String name, String shortName ) {
		super(name, shortName);
	}

	public FileInfo( String name, String shortName, String desc) {
		super(name, shortName, desc);
	}
	
	public FileInfo( String name, String shortName, String desc, String path) {
		super(name, shortName, desc);
		this.path = path;
	}

    /**
     * Creates backup info from file. Assumes that local file TRUE (only example)!.
     *
     * @param file content meta info
     */
    @Deprecated
    public FileInfo(File file){
        // Reads the file system at construction time, so the info is a snapshot.
        fromFile(file);
    }

    /**
     * Creates info from other ResourceInfo.
     *
     * @param file content meta info
     */
    @Deprecated
    public FileInfo(ResourceInfo file){
        fromResourceInfo(file);
    }

    @Deprecated
	public void fromResourceInfo( ResourceInfo info ) {
		// Copies only name, path and existence; folder, size and uri keep their current values.
		setName(info.getName());
        setPath(info.getPath());
        setExisting(info.isExisting());
	}

    @Deprecated
	public File toFile(){
		// The path is used as stored; a relative path resolves against the working directory.
		return new File( getPath() );
	}

    /**
     * Creates backup info from file. Assumes that local file TRUE (only example)!.
     *
     * @param file content meta info
     */
    @Deprecated
    public void fromFile(File file){
        setName( file.getName() );
        setPath( file.getPath() );
        // Unlike FileInfoFactoryBase.updateInfo, uri is not set here.
        setExisting( file.exists() );
        setRelative( ! file.isAbsolute() );
        setFolder(file.isDirectory());
        // File.length gives 0 for a missing file.
        setSize( file.length() );
    }

    @Override
    public StringBuilder toStringFields( StringBuilder buffer ) {
		// Size and children are left out of the string form.
		buffer.append( getPath() ).append( ", " );
		buffer.append( "uri = " ).append( getUri() ).append( ", " );
		buffer.append( "local = " ).append( isLocal() ).append( ", " );
		buffer.append( "isExisting = " ).append( isExisting() ).append( ", " );
		buffer.append( "relative = " ).append( isRelative() ).append( ", " );
		buffer.append( "folder = " ).append( isFolder() ).append( ", " );
		return super.toStringFields( buffer );
	}

	public List<FileInfo> getChildren() {
		return children;
	}

	public void setChildren(List<FileInfo> children) {
		this.children = children;
	}

	public boolean isLocal() {
		return local;
	}

	public void setLocal(boolean local) {
		this.local = local;
	}

    public boolean isExisting(){
        return existing;
    }

    public void setExisting(boolean exists){
        this.existing = exists;
    }

	public String getPath() {
		return path;
	}

    public String getResourceType() {
        return "file";
    }

    /**
     * The argument is ignored; getResourceType always reports "file".
     */
    public void setResourceType( String path ) {
        // nothing at this level
    }
	
	public void setPath(String path) {
		this.path = path;
	}

	public boolean isRelative() {
		return relative;
	}

	public void setRelative(boolean relative) {
		this.relative = relative;
	}

	public boolean isFolder() {
		return folder;
	}

	public void setFolder(boolean folder) {
		this.folder = folder;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

    public String getUri() {
        return uri;
    }

    public void setUri( String uri ) {
        this.uri = uri;
    }

}
