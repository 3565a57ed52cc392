package inc.chaos.io.file;

/**
 * Constants for file.
 */
public interface FileCode {
    /**
     * Bytes in one kilobyte: 1024 or KiB.
     */
    long ONE_KB = 1024;

    /**
     * Bytes in one megabyte: 1024KiB. Definition of SI is 1M=1000000
     */
    long ONE_MB = ONE_KB * ONE_KB;

    /**
     * Bytes in one gigabyte: 1024 x 1024 x 1024 = 1 073 741 824 or GiB.
     */
    long ONE_GB = ONE_KB * ONE_MB;
}
