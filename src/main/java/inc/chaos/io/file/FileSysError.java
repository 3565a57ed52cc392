/*
 * Exception for file system failures; every constructor forwards unchanged to FileEx, carrying a
 * message key or message, optional parameters and an optional cause.
 */
package inc.chaos.io.file;

import java.io.IOException;

public class FileSysError extends FileEx {

    public FileSysError(String msgKey) { super(msgKey); }
    public FileSysError(String msgKey, Throwable cause) { super(msgKey, cause); }
    public FileSysError(String message, Object[] msgParas) { super(message, msgParas); }
    public FileSysError(String message, Throwable cause, Object[] msgParas) { super(message, cause, msgParas); }
    public FileSysError(String message, Throwable cause, Object msgPara0) { super(message, cause, msgPara0); }
    public FileSysError(String message, Throwable cause, Object msgPara0, Object msgPara1) { super(message, cause, msgPara0, msgPara1); }
    public FileSysError(String message, Object msgPara0) { super(message, msgPara0); }
    public FileSysError(String message, Object msgPara0, Object msgPara1) { super(message, msgPara0, msgPara1); }

    /**
     * Pairs an IOException with the name of the file involved; FileEx decides how the two become
     * the message.
     */
    public FileSysError(IOException ioEx, String fileName) { super(ioEx, fileName); }
}
