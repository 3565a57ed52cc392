/*
 * Text resource error that forwards a message key, a cause and two message parameters to ResError.
 */
package inc.chaos.util.res.text;

import inc.chaos.util.res.ResError;

public class TextResError extends ResError {

  // Constructors --------------------------------------------------------------
  public TextResError() {
    super();
  }

  public TextResError(String msgKey, Throwable cause, Object msgPara1, Object msgPara2) {
    super(msgKey, cause, msgPara1, msgPara2);
  }

}
