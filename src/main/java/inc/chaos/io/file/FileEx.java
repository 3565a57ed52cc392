/*
 * Wraps file errors as a runtime exception that carries a message key plus positional message
 * parameters, all forwarded unchanged to MsgResRuntimeEx. The IOException constructor stores the
 * file name as parameter 0, and getFileName reads that slot back.
 */
package inc.chaos.io.file;

import inc.chaos.error.MsgResRuntimeEx;

import java.io.IOException;

/**
 * General FileEx.java as parent class of file errors.
 */
public class FileEx extends MsgResRuntimeEx {

    /**
     * Message keys; constructors naming their first argument message pass it on as the key too.
     */
    public static final String FILE_NOT_FOUND = "FILE_NOT_FOUND";
    public static final String FILE_NOT_A_DIR = "FILE_NOT_A_DIR";
	public static final String FILE_NOT_A_FILE = "FILE_NOT_A_FILE";
	public static final String FILE_IO_ERROR = "FILE_IO_ERROR";
	public static final String FILE_WRITER_ERROR = "FILE_WRITER_ERROR";
	public static final String FILE_SECURITY_ERROR = "FILE_SECURITY_ERROR";
	public static final String FILE_CONTENT_ERROR = "FILE_CONTENT_ERROR";

	/**
	 * Index of the file name among the message parameters; any constructor whose first parameter
	 * is not a String makes getFileName fail.
	 */
	protected static final byte MSG_PARA_FILENAME = 0; 

    public FileEx(String msgKey) {
        super(msgKey);
    }

    public FileEx(String msgKey, Throwable cause){
        super(msgKey, cause);
    }

    public FileEx(String message, Object[] msgParas) {
        super(message, msgParas);
    }

    public FileEx(String message, Throwable cause, Object[] msgParas) {
        super(message, cause, msgParas);
    }

    public FileEx(String message, Throwable cause, Object msgPara0) {
        super(message, cause, msgPara0);
    }

    public FileEx(String message, Throwable cause, Object msgPara0, Object msgPara1) {
        super(message, cause, msgPara0, msgPara1);
    }

    public FileEx(String message, Object msgPara0) {
        super(message, msgPara0);
    }

    public FileEx(String message, Object msgPara0, Object msgPara1) {
        super(message, msgPara0, msgPara1);
    }

	/**
	 * The IOException is wrapped under FILE_IO_ERROR, with the file name as the sole message
	 * parameter.
	 */
	public FileEx( IOException ioEx, String fileName ){
		super( FILE_IO_ERROR, ioEx, fileName );
	}

	public String getFileName(){
		// The cast throws ClassCastException when parameter 0 holds a non-String.
		return (String)getMsgPara(MSG_PARA_FILENAME);
	}

    @Override
    public String getBundleName() {
        // getClass() is the runtime class, so a subclass in another package builds its bundle name
        // from that package, not from inc.chaos.io.file.
        return getClass().getPackage().getName() + '.' + getClassShort();
    }
}
