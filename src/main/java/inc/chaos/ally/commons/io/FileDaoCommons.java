/*
 * Gives FileDaoBase file listing, filtering, deletion and moving through Commons IO. A
 * ResourceFilter is turned by mapFilter into a two-slot array: slot 0 is the file filter and slot
 * 1 the directory filter, and both start by accepting everything. findFiles passes that pair to
 * FileUtils.listFiles from the root, while filterInfo tests a single entry against both. Found
 * Files go back to the caller as info objects through the base class's toInfo.
 */
package inc.chaos.ally.commons.io;

import inc.chaos.ally.commons.io.filter.DirPathFilter;
import inc.chaos.data.media.ResourceFilter;
import inc.chaos.io.file.FileDaoBase;
import inc.chaos.io.file.FileEx;
import inc.chaos.io.file.FileInfo;
import inc.chaos.io.file.FileSys;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.WildcardFileFilter;

public class FileDaoCommons<I extends FileInfo> extends FileDaoBase<I>
{
	public FileDaoCommons(FileSys<I> fileSys) {
		super(fileSys);
	}

	public FileDaoCommons() {
		
	}

	public List<I> findResources(ResourceFilter filter)
	{
		if (filter.getPath() != null)
		{
			// Todo: PathFilter bauen !
		}

		Collection<File> files = findFiles(filter);
		return toInfo(files);
	}

	protected Collection<File> findFiles(ResourceFilter filter) 
	{
		IOFileFilter fileFilter = FileFilterUtils.trueFileFilter();
		IOFileFilter dirFilter = FileFilterUtils.trueFileFilter();
		IOFileFilter[] ioFilters = mapFilter(filter, new IOFileFilter[] { fileFilter, dirFilter });
		// FileUtils.listFiles returns files only, never directories. It walks down into each
		// subdirectory that slot 1 accepts, and keeps the files that slot 0 accepts.
		return listFiles(getRootFile(), ioFilters[0], ioFilters[1]);
	}

	protected boolean filterInfo(ResourceFilter filter, I info) {

		File file = toFile(info);

		IOFileFilter fileFilter = FileFilterUtils.trueFileFilter();
		IOFileFilter dirFilter = FileFilterUtils.trueFileFilter();
		IOFileFilter[] ioFilters = mapFilter(filter, new IOFileFilter[] { fileFilter, dirFilter });

		// The entry must pass both slots, unlike a listing, where the directory filter only
		// decides which folders are entered.
		return ioFilters[0].accept(file) && ioFilters[1].accept(file);
	}

	@Override
	public boolean delete(I source) throws FileEx 
	{
		File sourceFile = toFile(source);

		// A directory is removed with everything inside it, and any IOException becomes a FileEx
		// naming the path. Plain files go through the base class's deleteFile.
		if (sourceFile.isDirectory())
		{
			try
			{
				FileUtils.deleteDirectory(sourceFile);
				return true;
			}
			catch (IOException e) {
				throw new FileEx(e, sourceFile.getPath());
			}
		}
		else
		{
			return super.deleteFile(source);
		}
	}

	@Override
	public int moveToFolder(I source, I target) throws FileEx 
	{
		// The existence check runs before any conversion or move. getCreateFolders decides whether
		// a missing target folder may be created, and the returned 1 counts the single moved
		// entry.
		checkExistence(source);
		File sourceFile = toFile(source);
		File destFile = toFile(target);

		try {
			moveToFolder(sourceFile, destFile, getCreateFolders());

		} catch (IOException e) {
			throw new FileEx(e, sourceFile.getPath());
		}
		return 1;
	}

	/**
	 * Each criterion narrows the filters in this order: folder names, file names, extensions. A
	 * null list leaves the filters as they are. The same array is changed in place and returned.
	 */
	protected IOFileFilter[] mapFilter(ResourceFilter filter, IOFileFilter[] ioFilters)
	{
		IOFileFilter[]  filters = ioFilters;
		if (filter.getFolderNames() != null) {
			filters = mapFolderNames(filters, filter.getFolderNames());
		}
		if (filter.getFileNames() != null) {
			filters = mapFileNames(filters, filter.getFileNames());
		}
		if (filter.getExtensions() != null) {
			filters = mapExtensions(filters, filter.getExtensions());
		}
		return filters;
	}

	protected IOFileFilter[] mapFolderNames(IOFileFilter[] ioFilters, List<String> folderNames) {

		IOFileFilter ioFilter = null;
		// The folder filters are joined with OR, so an entry under any listed folder passes. The
		// result is stored in slot 0 together with slot 1.
		for (String folderName : folderNames) {
			DirPathFilter dirFilter = new DirPathFilter(folderName, getFileSys());
			if (ioFilter == null)
				ioFilter = dirFilter;
			else
				ioFilter = FileFilterUtils.or(ioFilter, dirFilter);
		}
		ioFilters[0] = FileFilterUtils.and(ioFilters[1], ioFilter);

		return ioFilters;
	}

	protected IOFileFilter[] mapFileNames(IOFileFilter[] ioFilters, List<String> fileNames) {

		IOFileFilter ioFilter = null;
		// The name patterns are joined with OR and then combined with AND into the existing file
		// filter. For ["*.txt", "*.md"], a file passes when its name matches either pattern and it
		// also meets the earlier restrictions.
		for (String fileName : fileNames) {
			WildcardFileFilter nameFilter = new WildcardFileFilter(fileName);
			if (ioFilter == null)
				ioFilter = nameFilter;
			else
				ioFilter = FileFilterUtils.or(ioFilter, nameFilter);
		}
		ioFilters[0] = FileFilterUtils.and(ioFilters[0], ioFilter);

		return ioFilters;
	}

	protected IOFileFilter[] mapExtensions(IOFileFilter[] ioFilters, List<String> folderNames) {
		throw new UnsupportedOperationException("FileDaoCommons.mapExtensions: @toDo");
	}


	public static Collection<File> listFiles(File file, IOFileFilter fileFilter, IOFileFilter dirFilter) {
		return FileUtils.listFiles(file, fileFilter, dirFilter);
	}


	/**
	 * FileUtils.moveFile fails when the destination file already exists, rather than overwriting
	 * it.
	 */
	public static void move(File srcFile, File destFile) throws IOException {
		FileUtils.moveFile(srcFile, destFile);
	}

	public static void moveToFolder(File srcFile, File destDir, boolean createDir) throws IOException {
		FileUtils.moveToDirectory(srcFile, destDir, createDir);
	}


}
