package inc.chaos.io.file;

/**
 * Naming of directories for copying, backup and publish. Just creates a path
 * for directories without creating them.
 *
 */
public interface FileNaming {

    /**
     * Returns complete folder path to a file info.
     *
     * @param sub sub path
     * @return complete path
     */
    public String normalize(String sub, boolean check );
}
