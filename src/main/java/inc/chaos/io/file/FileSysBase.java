/*
 * Maps between virtual paths kept in FileInfo and real File objects. toFile and loadInfo turn a
 * virtual path into an external path and ask the subclass's loadExternalFile for the File. toInfo
 * builds the info through the ResourceInfoFactory, and remapPath then swaps the real path for a
 * virtual one. The factory must be set before toInfo or loadInfo is used.
 */
package inc.chaos.io.file;

import java.io.File;

public abstract class FileSysBase<I extends FileInfo> implements FileSys<I> {

	private ResourceInfoFactory<I> infoFactory;

	/**
	 * Held with getters and setters; toStringFields reports virtualRoot.
	 */
	protected String virtualRoot = null;
	protected String virtualSeparator = "/";

	/**
	 * Only stored and exposed; no method here reads it.
	 */
	protected boolean readOnly = false;

	protected FileSysBase( ResourceInfoFactory<I> resourceFactory ) {
		infoFactory = resourceFactory;
	}

	/* --- interface --------------------------------------------------------------------------- */

	@Override
	public I toInfo( File file ) {
		I info = getInfoFactory().createInfo(file);
		// The factory first sets the real path, and remapPath overwrites it, so the returned info
		// carries a virtual path.
		return remapPath( file, info );
	}

	@Override
	public File toFile(I info) {
		// The info's path is treated as virtual, matching what toInfo stores, so a toInfo result
		// maps back to a File.
		return loadVirtualFile(info.getPath());
	}

	@Override
	public I loadInfo(String virtualPath) {
		// Round trip: the virtual path becomes a File, then an info whose path is remapped back to
		// virtual form.
		File file = loadVirtualFile( virtualPath );
		return toInfo( file );
	}

	/* --- virtual <-> real (mapping) ---------------------------------------------------------- */

	public abstract File loadExternalFile(String extPath);

	public File loadVirtualFile(String virtualPath) {
		String extPath = toExternalPath(virtualPath);
		return loadExternalFile(extPath);
	}

	/**
	 * Replaces real path in FileInfo by the virtual path. Overwritten by
	 * subclasses (e.g. for gen docs).
	 *
	 * @param file to be referenced
	 * @param info find reference info
	 * @return virtual path as result of mapping
	 */
	protected I remapPath(File file, I info) {
		// Only the path changes; all other fields set by the factory stay as they are. Subclasses
		// may override this to keep or alter the path.
		info.setPath( toVirtualPath(file.getPath()) );
		return info;
	}

	/* --- getter/setter ----------------------------------------------------------------------- */

	public ResourceInfoFactory<I> getInfoFactory() {
		return infoFactory;
	}

	public void setInfoFactory(ResourceInfoFactory<I> infoFactory) {
		this.infoFactory = infoFactory;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

    public String getRootPath() {
		return getRoot().getPath();
	}

	public String getVirtualRoot() {
		return virtualRoot;
	}

	public void setVirtualRoot(String virtualRoot) {
		this.virtualRoot = virtualRoot;
	}

	public String getVirtualSeparator() {
		return virtualSeparator;
	}

	public void setVirtualSeparator(String virtualSeparator) {
		this.virtualSeparator = virtualSeparator;
	}

	/* --- Object overwrite -------------------------------------------------------------------- */

	@Override
	public String toString(){
		return getClass().getSimpleName() + '{' + toStringFields() +'}';
	}

	protected String toStringFields() {
		// Guard keeps getRootPath from being called when no root is set.
		String rootPath = (getRoot() != null) ? getRootPath() : null;
        return
				"root='" + rootPath + '\''
				+ ", virt='" + getVirtualRoot() + '\'';
	}
}
