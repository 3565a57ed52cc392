/*
 * Deletes a chain of nested folders under a fixed temp directory one level at a time. It starts
 * from the last entry in the temp directory, moves that entry's last child up into the temp
 * directory under a nanoTime name, deletes the parent, and repeats with the moved child. For
 * temp/A/B/C, B moves up and A is deleted, then C moves up and B's copy is deleted, then C is
 * deleted.
 */
package inc.chaos.ally.commons.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileCleaner
{
	private static File tempDir = new File("D:\\Temp");

	private static File delDir  = null;

	private static final int LOOPS = 2000; 

	/**
	 * delDir is only set while main runs.
	 */
	public static boolean isDirectory() { return delDir.isDirectory(); }
 	public static void main(String[] args) throws IOException
	{
		long deep = 1;

		File[] files = tempDir.listFiles();
		
		Path nextPath = null;
		// An empty or missing temp folder leaves nothing to delete.
		if (files != null && files.length > 0)
		{
			delDir = files[files.length - 1];
		}

		// deep starts at 1 and is raised before each pass, so at most LOOPS - 1 passes run; any
		// folder still left stays in delDir.
		while(delDir != null && deep < LOOPS)
		{
			deep++;
			File next = findNextFiles(1, delDir);

			if (next != null && !next.equals(delDir))
			{
				nextPath = tempDir.toPath().resolve(""+System.nanoTime());

				System.out.println("["+deep+"] Moving "+next+" => "+nextPath);
				nextPath = Files.move(next.toPath(), nextPath);

				System.out.println("["+deep+"] Delete "+delDir.toPath());
				// Files.delete only removes an empty folder, so the parent must have held nothing
				// but the entry just moved; otherwise the IOException ends main.
				Files.delete(delDir.toPath());

				delDir = nextPath.toFile();
			}
			else
			{
				// End of the chain: the last folder has no child left and goes itself.
				System.out.println("["+deep+"] Delete "+delDir.toPath());
				Files.delete(delDir.toPath());
				delDir = null;
			}

		}

		System.out.println("Finished "+delDir);
	}

	/**
	 * With max 1, as main calls it, the result is the folder's last listed entry. When the folder
	 * is empty or is a plain file, the folder itself comes back, which main takes as the end of
	 * the chain.
	 */
	private static File findNextFiles(int max, File current)
	{
		for (int i = 0; i < max; i++)
		{
			File[] files = current.listFiles();

			if (files != null && files.length > 0)
			{
				current = files[files.length -1];
				System.out.println("["+(i+1)+"/"+max+"] Found file "+current);
			}
			else
			{
				return current;
			}
		}

		return current;
	}

}
