package inc.chaos.data.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Optional filter for a media scanning.
 */
public class ResourceFilter implements Serializable {


	/**
	 * Together with includeFolders, grouping makes findResources list all folders first and then
	 * all files, which scans each root twice.
	 */
	private boolean groupFolders = true;
	/**
	 * When enabled, a filtered search will also list folders.
	 *
	 * <p>Together with grouping it works in 2 phases, which requires an additional scan.
	 * @see inc.chaos.data.media.ResourceScannerBase#findResources(ResourceFilter)
	 */
	private boolean includeFolders = false;
	/**
	 * By default files are listed, folders are not, and folders are grouped once they are enabled.
	 */
	private boolean includeFiles = true;

	/// search params
	private Integer maxDepth;
	private String path;
	private String destination;
	private List<String> folderNames;
	private List<String> fileNames;
	private List<String> extensions;


	public ResourceFilter() {
	}


	@Override
	public String toString() {
		// destination is not part of this text.
		return "ResourceFilter"+
				"{groupFolders="+groupFolders+", includeFolders="+includeFolders+", includeFiles="+includeFiles+
				", maxDepth="+maxDepth+
				", path="+path+
				", folderNames="+folderNames+
				", fileNames="+fileNames+
				", extensions="+extensions+'}';
	}

	/**
	 * Adds the name of a folder to be found or discarded.
	 *
	 * @param name the folder name
	 * @return true (as specified by {@link java.util.Collection#add})
	 */
	public boolean addFolderName(String name) {
		// The name lists start as null and are created on the first add, so their getters return
		// null until something is added.
		if (folderNames == null) {
			folderNames = new ArrayList<String>();
		}
		return folderNames.add(name);
	}

	/**
	 * Add a file name filter.
	 *
	 * @param name the file name
	 * @return true (as specified by {@link java.util.Collection#add})
	 */
	public boolean addFileName(String name) {
		if (fileNames == null) {
			fileNames = new ArrayList<String>();
		}
		return fileNames.add(name);
	}

	public boolean addExtension(String name) {
		if (extensions == null) {
			extensions = new ArrayList<String>();
		}
		return extensions.add(name);
	}


	public boolean isIncludeFolders() {
		return includeFolders;
	}

	public void setIncludeFolders(boolean includeFolders) {
		this.includeFolders = includeFolders;
	}

	public boolean isGroupFolders() {
		return groupFolders;
	}

	public void setGroupFolders(boolean groupFolders) {
		this.groupFolders = groupFolders;
	}

	public boolean isIncludeFiles() {
		return includeFiles;
	}

	public void setIncludeFiles(boolean includeFiles) {
		this.includeFiles = includeFiles;
	}

	public Integer getMaxDepth() {
		return maxDepth;
	}

	public void setMaxDepth(Integer maxDepth) {
		this.maxDepth = maxDepth;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public List<String> getFolderNames() {
		return folderNames;
	}

	/**
	 * Keeps the given list itself, so a later addFolderName changes the caller's list.
	 */
	public void setFolderNames(List<String> folderNames) {
		this.folderNames = folderNames;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public List<String> getFileNames() {
		return fileNames;
	}

	/**
	 * Keeps the given list itself, so a later addFileName changes it.
	 */
	public void setFileNames(List<String> fileNames) {
		this.fileNames = fileNames;
	}

	public List<String> getExtensions() {
		return extensions;
	}

	/**
	 * Keeps the given list itself, so a later addExtension changes it.
	 */
	public void setExtensions(List<String> extensions) {
		this.extensions = extensions;
	}
}
