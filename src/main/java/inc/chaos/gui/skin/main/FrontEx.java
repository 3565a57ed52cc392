/*
 * Checked exception that carries an integer error code, such as the ERR_ constants. The code is
 * exposed through getErrCode and printed with the message by toString.
 */
package inc.chaos.gui.skin.main;

public class FrontEx extends Exception {

	public static final int ERR_CLASS_CREATION = 1;
	public static final int ERR_XML_PARSER = 2;
	public static final int ERR_CONNECT = 3;
	public static final int ERR_WRONG_SKIN = 4;
	public static final int ERR_NO_THREADS = 5;
	private final int errCode;

	public FrontEx( int errorCode ) {
		super();
		errCode = errorCode;
	}

	public FrontEx(int errorCode, String message) {
		super( message );
		errCode = errorCode;
	}

	/**
	 * Example: new FrontEx(3, "down") prints <FrontEx errCode='3' msg='down'/>.
	 */
	public String toString(){
		return "<FrontEx errCode='"+errCode+"' msg='"+getMessage()+"'/>";
	}
		
	public int getErrCode(){
		return errCode;
	}

}
