/*
 * Holds a message key, passed up to ResLookUpBase, together with an optional array of format
 * parameters. Constructors for one to three parameters wrap them in a new array, while the
 * key-only and no-argument forms leave the array null. Subclasses supply the bundle name.
 */
package inc.chaos.res;

public abstract class MsgLookUpBase extends ResLookUpBase implements MsgLookUp {

  private final Object[] msgParas;

  protected MsgLookUpBase() {
    super();
    msgParas = null;
  }

  protected MsgLookUpBase(String msgKey) {
    super(msgKey);
    msgParas = null;
  }

  // Para Construction
  protected MsgLookUpBase(String msgKey, Object[] msgParas) {
    super(msgKey);
    // The caller's array is stored as given, not copied.
    this.msgParas = msgParas;
  }

  protected MsgLookUpBase(String msgKey, Object msgPara1) {
    super(msgKey);
    msgParas = new Object[]{msgPara1};
  }

  protected MsgLookUpBase(String msgKey, Object msgPara1, Object msgPara2) {
    super(msgKey);
    msgParas = new Object[]{msgPara1, msgPara2};
  }

  protected MsgLookUpBase(String msgKey, Object msgPara1, Object msgPara2, Object msgPara3) {
    super(msgKey);
    msgParas = new Object[]{msgPara1, msgPara2, msgPara3};
  }

  /**
   * Could be overridden for dynamic value population
   *
   * @return the "msg" parameters.
   */
  @Override
  public Object[] getMsgParas() {
    return msgParas;
  }

  public boolean isLookUpInParas() {
    return false;
  }

}
