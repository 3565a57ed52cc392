package inc.chaos.tag.error;

import inc.chaos.res.MsgLookUp;

import java.util.Arrays;

import javax.servlet.jsp.JspException;

/**
 * This Exception handles all exceptions coming from the tag lib areas.
 */
public class TagLibEx extends JspException implements MsgLookUp
{
	private static final String CLASS_SHORT=TagLibEx.class.getSimpleName();
	
	//	Application error messages.
	
	//Internal Tag Error.
	public static final String ERR_WRONG_ATRIB_VALUE="ERR_WRONG_ATRIB_VALUE".toLowerCase();
	/**
	 * Each key is its own name lower-cased, e.g. ERR_NO_BEAN is "err_no_bean", so bundle entries
	 * must use the lower-case form.
	 */
	public static final String ERR_WRONG_ATRIB_BOOL="ERR_WRONG_ATRIB_BOOL".toLowerCase();
	public static final String ERR_WRONG_PARENT="ERR_WRONG_PARENT".toLowerCase();
	public static final String ERR_WRONG_ATRIB_INT="ERR_WRONG_ATRIB_INT".toLowerCase();
	//	Bean Handling Errors.
	public static final String ERR_NO_BEAN="ERR_NO_BEAN".toLowerCase();
	public static final String ERR_NO_PROPERTY="ERR_NO_PROPERTY".toLowerCase();
	public static final String ERR_NO_RESOURCE="ERR_NO_RESOURCE".toLowerCase();
	public static final String ERR_WRONG_TYPE="ERR_WRONG_TYPE".toLowerCase();
	
	//Erros for JavaScript / Syntax handling.
	public static final String ERR_SYNTAX="ERR_SYNTAX".toLowerCase();
	public static final String ERR_NO_HANDLER="ERR_NO_HANDLER".toLowerCase();
	
	
	/**
	 * @serial the specific rror key for lookup in the package resource file.
	 */
	private String msgKey;
	/**
	 * @serial the message parameters - needed for lookup or
	 *         filling the msg of the message.
	 */
	private Object[] msgParas;
	
	/**
	 * The package Name of the Exceptional Bundle.
	 */
	private static final String BUNDLE_TAG_EX=TagLibEx.class.getName();
	
	
	/**
	 * Create the exception with key and message.
	 *
	 * @param msgKey the key for the message.
	 * @param msg    the message.
	 */
	public TagLibEx( final String msgKey, final String msg )
	{
		super( msg );
		// This constructor leaves msgParas null, so getMsgParas may return null and toString
		// prints null.
		this.msgKey=msgKey;
	}
	
	/**
	 * Create the exception with key and message.
	 *
	 * @param msgKey the key for the message.
	 * @param msg    the message.
	 * @param args   the message arguments.
	 */
	public TagLibEx( final String msgKey, final String msg, final Object[] args )
	{
		super( msg );
		this.msgKey=msgKey;
		// The array is stored as given, not copied, so later changes by the caller show in
		// getMsgParas.
		msgParas=args;
	}
	
	/**
	 * Create the exception with key and message.
	 *
	 * @param msgKey the key for the message.
	 * @param msg    the message.
	 * @param arg0   first arg for the key.
	 * @param arg1   second arg for the key.
	 */
	public TagLibEx( String msgKey, String msg, Object arg0, Object arg1 )
	{
		super( msg );
		this.msgKey=msgKey;
		// Always exactly two parameters, even when either one is null.
		msgParas=new Object[]{arg0, arg1};
	}
	
	/**
	 * Message paramteres.
	 *
	 * @return the paramteres forthe message
	 */
	@Override
	public Object[] getMsgParas()
	{ return msgParas; }
	
	/**
	 * @see MsgLookUp
	 */
	public boolean isLookUpInParas()
	{ return false; }
	
	/**
	 * The Name of the Resource Bundle as must be defined as property in the Project Context.
	 *
	 * @see MsgLookUp
	 */
	@Override
	public String getBundleName()
	{ return BUNDLE_TAG_EX; }
	
	/**
	 * The key of the Message in the Bundle.
	 *
	 * @see MsgLookUp
	 */
	@Override
	public String getMsgKey()
	{ return msgKey; }
	
	
	/**
	 * The short POJO class name to identify the user prob. ClassError/ResourceError.
	 *
	 * @see MsgLookUp
	 */
	public String getClassShort()
	{
		// Always "TagLibEx", the simple class name.
		return CLASS_SHORT;
	}
	
	/**
	 * The parameters are rendered through Arrays.asList so that the elements print rather than the
	 * array identity.
	 */
	@Override
	public String toString()
	{
		return "TagLibEx{" +
		       "msg='" + getMessage() + '\'' +
		       "msgKey='" + msgKey+ '\'' +
		       ", msgParas=" + ( msgParas == null ? null : Arrays.asList( msgParas ) ) +
		       '}';
	}
}
