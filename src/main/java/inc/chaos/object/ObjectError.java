package inc.chaos.object;

import inc.chaos.error.SystemError;

/**
 * <p>Title: ObjectError</p>
 * <p>Description: General available results of the factories, managers and so on.</p>
 */
public class ObjectError extends SystemError {

  public static final String ERR_CLASS_NOT_FOUND = "ERR_CLASS_NOT_FOUND";
  public static final String ERR_CLASS_ACCESS    = "ERR_CLASS_ACCESS";
  public static final String ERR_CLASS_INSTANCE  = "ERR_CLASS_INSTANCE";

  /**
   * Default.
   */
  public ObjectError(){
    this(ERR_CLASS_NOT_FOUND);
  }

  /**
   * Mit Fehler-Kategorie.
   *
   * @param msgKey Die Error-Key.
   */
  public ObjectError(String msgKey){
    super(msgKey);
  }

  /**
   * Mit Trace.
   *
   * @param msgKey Die Error-Key.
   * @param cause  The <e>red Line</e>.
   */
  public ObjectError(String msgKey, Throwable cause){
    super(msgKey, cause);
  }

}
