package inc.chaos.data.media;

import inc.chaos.io.file.ResourceInfo;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class ResourceScannerBase implements ResourceScanner {


	/// default root folders to be scanned
	private List<ResourceInfo> roots;

	/**
	 * the filter to use when scanning if not passed.
	 */
	private ResourceFilter defaultFilter;


	protected ResourceScannerBase() {
		roots = new ArrayList<ResourceInfo>();
		defaultFilter = new ResourceFilter();
	}

	/**
	 * Roots are built through the subclass's createRootInfo while the superclass constructor runs,
	 * before the subclass's own fields are initialised.
	 */
	protected ResourceScannerBase(String... directories) {
		this();
		addRoots(directories);
	}

	/**
	 * Add folders to be scanned
	 *
	 * @param directories dirs
	 */
	protected void addRoots(String... directories) {
		for (String dirName : directories) {
			roots.add(createRootInfo(dirName));
		}
	}


	/**
	 * list content of a folder.
	 *
	 * @param dirInfo folder to be listed
	 * @param filter filter if provided
	 * @param includeFolders if folders need to be included.
	 * @param includeFiles if files need to be included.
	 *
	 * @return list of content
	 */
	protected abstract List<ResourceInfo> listFolder(ResourceInfo dirInfo, ResourceFilter filter,
													 boolean includeFolders, boolean includeFiles);


	protected abstract ResourceInfo createRootInfo(String dirName);


	/**
	 * {@inheritDoc}
	 *
	 * <p>If no filter was passed, {@link #getDefaultFilter()} is used.
	 */
	@Override
	public List<ResourceInfo> findResources(ResourceFilter filter) {

		// A null filter falls back to the default filter.
		if (filter == null) {
			filter = getDefaultFilter();
		}

		List<ResourceInfo> infos = new ArrayList<ResourceInfo>();
		for (ResourceInfo root : getRoots()) {
			// Roots that do not exist are skipped without notice.
			if (!root.isExisting()) {
				continue;
			}
			// Folders are listed. A root that is a plain file is returned as it is, whatever the
			// filter says.
			if (root.isFolder()) {
				// Two passes put folders before files. A root with 2 folders and 3 files gives the
				// 2 folders, then the 3 files, not the listing order.
				if (filter.isIncludeFolders() && filter.isGroupFolders()) {
					infos.addAll(listRoot(root, filter, true,  false));
					infos.addAll(listRoot(root, filter, false, filter.isIncludeFiles()));
				} else {
					// Files and folders are included as the filter asks for them.
					infos.addAll(listRoot(root, filter, filter.isIncludeFolders(), filter.isIncludeFiles()));
				}
			} else {
				infos.add(root);
			}
		}
		return infos;
	}


	/**
	 * List content of a root/folder based on the filter-settings
	 *
	 *
	 * @param root to be listed
	 * @param filter as passed by {@link #findResources(ResourceFilter)}
	 * @param includeFolders  if folder included
	 * @param includeFiles if files included
	 *
	 * @return content
	 */
	protected List<ResourceInfo> listRoot(ResourceInfo root, ResourceFilter filter, boolean includeFolders, boolean includeFiles) {
		// Hook for subclasses to change how a root is listed. By default it is a single listFolder
		// call.
		return listFolder(root, filter, includeFolders,  includeFiles);
	}

	public ResourceFilter getDefaultFilter() {
		return defaultFilter;
	}

	public void setDefaultFilter(ResourceFilter defaultFilter) {
		this.defaultFilter = defaultFilter;
	}

	public List<ResourceInfo> getRoots() {
		return roots;
	}

	/**
	 * Keeps the given list itself, and addRoots then adds to it.
	 */
	public void setRoots(List<ResourceInfo> roots) {
		this.roots = roots;
	}
}
