package inc.chaos.io.file;

import java.io.File;

/**
 * Resource system for files.
 * @param <I> type of meta info to describe file
 * 
 */
public interface FileSys<I extends FileInfo> extends ResourceSys<I> {

	/**
	 * File for root of file system.
	 * 
	 * @return
	 */
	File getRootFile();
	
	/**
	 * File for meta info descriptor.
	 * 
	 * @param info meta info descriptor
	 * @return file of resource
	 */
	File toFile( I info );

}
