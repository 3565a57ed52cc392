/*
 * Normalizes path strings through Commons IO FilenameUtils for the FileNaming interface.
 */
package inc.chaos.ally.commons.io;

import inc.chaos.io.file.FileNaming;

import org.apache.commons.io.FilenameUtils;

public class FileNamingCommons implements FileNaming
{
	public FileNamingCommons() {}

	public String normalize(String in, boolean noEndSeparator) {
		return norm(in, noEndSeparator);
	}

	/**
	 * With noEndSeparator set, a trailing separator is dropped, so "/a/b/../c/" gives "/a/c"
	 * rather than "/a/c/".
	 */
	public static String norm(String in, boolean noEndSeparator)
	{
		if (noEndSeparator)
		{
			return FilenameUtils.normalizeNoEndSeparator(in);
		}
		else
		{
			return FilenameUtils.normalize(in);
		}
	}
}
