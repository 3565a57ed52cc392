/*
 * Checked message-key exception for data-access failures, with three key constants and
 * constructors that mirror the parent's, wrapping one or two loose parameters in an array
 * alongside an optional cause.
 */
package inc.chaos.error;

public class DaoEx extends MsgExBean {
	public static final String DAO_NO_CONNECTION = "DAO_NO_CONNECTION";
	public static final String DAO_NO_DRIVER = "DAO_NO_DRIVER";
	public static final String DAO_SQL_STATEMENT_ERROR = "DAO_SQL_STATEMENT_ERROR";

	public DaoEx(String msgKey) {
		super(msgKey);
	}

	public DaoEx(String message, Object[] msgParas) {
		super(message, msgParas);
	}

	public DaoEx(String message, Object msgPara1) {
		super(message, msgPara1);
	}

	public DaoEx(String message, Object msgPara1, Object msgPara2) {
		super(message, msgPara1, msgPara2);
	}

	public DaoEx(String msgKey, Throwable cause) {
		super(msgKey, cause);
	}

	public DaoEx(String message, Throwable cause, Object[] msgParas) {
		super(message, cause, msgParas);
	}

	public DaoEx(String message, Throwable cause, Object msgPara1) {
		super(message, cause, new Object[] { msgPara1 });
	}

	public DaoEx(String message, Throwable cause, Object msgPara1,
			Object msgPara2) {
		super(message, cause, new Object[] { msgPara1, msgPara2 });
	}

	 /**
	  * Builds a no-connection error with the DAO name as its only parameter. With a null cause,
	  * getMessage yields DAO_NO_CONNECTION{orders} for the name orders; otherwise it yields the
	  * cause's toString.
	  */
	 public static DaoEx errorNoConnection(String daoName,Throwable cause){
		 return new DaoEx(DAO_NO_CONNECTION,cause, daoName);
	 }

}
