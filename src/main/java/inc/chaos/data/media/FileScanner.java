/*
 * Deprecated ResourceScanner over the local file system. Each directory name becomes a FileInfo
 * root. Listing a root returns FileInfo entries for its direct children of the types the caller
 * asked for.
 */
package inc.chaos.data.media;

import inc.chaos.io.file.FileInfo;
import inc.chaos.io.file.ResourceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FileScanner extends ResourceScannerBase {


	public FileScanner() {
	}

	public FileScanner(List<String> directories) {
		// Copies the list into an array for the varargs constructor. A null list throws
		// NullPointerException here.
		this(directories.toArray(new String[directories.size()]));
	}

	public FileScanner(String... directories) {
		super(directories);
	}


	@Override
	protected List<ResourceInfo> listFolder(ResourceInfo dirInfo, ResourceFilter filter, boolean includeFolders,
											boolean includeFiles) {

		File dirFile = getFile(dirInfo);
		// listFiles returns null for a folder that cannot be read, which lists as empty.
		File[] files = dirFile.listFiles();
		if (files == null) {
			files = new File[0];
		}
		// Only direct children are listed and subfolders are not descended into. The order is
		// whatever File.listFiles returns, which is unspecified.
		List<ResourceInfo> infos = new ArrayList<ResourceInfo>(files.length);
		for (File file : files) {
			if (checkFileType(file, includeFolders, includeFiles)) {
				infos.add(new FileInfo(file));
			}
		}
		return infos;
	}


	protected boolean checkFileType(File file, boolean includeFolders, boolean includeFiles) {
		// A child passes if it is a file and files are wanted, or if it is a directory and folders
		// are wanted. Entries that are neither, such as paths deleted since listing, never pass.
		return ((includeFiles && file.isFile()) || (includeFolders && file.isDirectory()));
	}

	private File getFile(ResourceInfo dirInfo) {
		return new File(dirInfo.getPath());
	}

	@Override
	protected ResourceInfo createRootInfo(String dirName) {
		return new FileInfo(new File(dirName));
	}

}
