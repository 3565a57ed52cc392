/*
 * Resource look-up error that passes a message key, a cause and one or two message parameters to
 * MsgResRuntimeEx.
 */
package inc.chaos.util.res;

import inc.chaos.error.MsgResRuntimeEx;

public class ResError extends MsgResRuntimeEx {

  /**
   * The key constants hold lowercase forms, such as "err_key_not_found".
   */
  public static final String ERR_KEY_NOT_FOUND = "ERR_KEY_NOT_FOUND".toLowerCase();
  public static final String ERR_SOURCE_NOT_FOUND = "ERR_SOURCE_NOT_FOUND".toLowerCase();

  // Constructors --------------------------------------------------------------
  public ResError() {
    super();
  }

  public ResError(String msgKey, Throwable cause, Object msgPara1) {
    super(msgKey, cause, msgPara1);
  }

  public ResError(String msgKey, Throwable cause, Object msgPara1, Object msgPara2) {
    super(msgKey, cause, msgPara1, msgPara2);
  }

}
