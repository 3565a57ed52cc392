/*
 * Builds parameter errors as FrontError instances that carry a message key and an argument array.
 * There is one static factory per failure kind: read-only, missing, bad format, mapping and
 * parser. The constructors are protected, so callers get instances through these factories, and
 * each factory fixes both the key and the order of the message arguments.
 */
package inc.chaos.front.para;

import inc.chaos.front.FrontError;

import java.util.Locale;

public class ParaException extends FrontError {

	/**
	 * Message keys handed to FrontError; each factory below pairs one of them with its arguments.
	 */
	private static final String ERROR_PARA_PARSER = "error_para_parser";
	private static final String ERROR_PARA_MISSING = "error_para_missing";
	private static final String ERROR_PARA_FORMAT = "error_para_format";
	private static final String ERROR_PARA_MAPPING = "error_para_mapping";
	private static final String ERROR_PARA_LANGUAGE = "error_para_language";
	private static final String ERROR_PARA_READONLY = "error_para_readonly";

	public ParaException() {
		super();
	}

	protected ParaException( String msgKey, Throwable cause, Object[] msgParas ) {
		super( msgKey, cause, msgParas );
	}

	protected ParaException(String msgKey, Object[] msgParas) {
		super(msgKey, msgParas );
	}

	public static ParaException errorParaReadOnly( String paraName ) {
		return new ParaException(ERROR_PARA_READONLY, new Object[]{paraName} );
	}

	public static ParaException errorParaMissing(String paraName) {
		return new ParaException(ERROR_PARA_MISSING, new Object[]{paraName} );
	}

	public static ParaException errorParaFormat(String paraName, Object paraValue, String format) {
		return new ParaException(ERROR_PARA_FORMAT, new Object[]{paraName, paraValue, format} );
	}

	/**
	 * The locale is appended as a fourth argument after the format.
	 */
	public static ParaException errorParaFormat(String paraName, Object paraValue, String format, Locale locale) {
		return new ParaException(ERROR_PARA_FORMAT, new Object[]{paraName, paraValue, format, locale} );
	}

	public static ParaException errorMappingPara(String paraName,
											   Object paraValue,
											   Class toClass,
											   Exception error) {
		// toClass must be non-null because its simple name is read. A null error yields an empty
		// message argument and a null cause. Example: mapping "age"="x" to Integer gives [age, x,
		// Integer, message].
		Object[] msgParas = new Object[]{paraName, paraValue, toClass.getSimpleName(), ((error != null) ? error.getMessage() : "")};
		return new ParaException(ERROR_PARA_MAPPING, error, msgParas );
	}

	public static ParaException errorParser(String paraName, Object paraValue, Exception error) {
		// error is dereferenced here, so it must be non-null.
		Object[] msgParas = new Object[]{paraName, paraValue, error.getMessage() };
		return new ParaException(ERROR_PARA_PARSER, error, msgParas );
	}

	public static ParaException errorParser(String paraName, Object paraValue, Exception error, Locale loc) {
		Object[] msgParas = new Object[]{paraName, paraValue, error.getMessage(), loc };
		return new ParaException(ERROR_PARA_PARSER, error, msgParas );
	}

}
