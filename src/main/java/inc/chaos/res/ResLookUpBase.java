/*
 * Base for resource look-ups that stores an unchangeable message key and leaves the bundle name to
 * subclasses.
 */
package inc.chaos.res;

public abstract class ResLookUpBase implements ResLookUp {
  private static final String CLASS_SHORT = "ResLookUpBase";

  // Fields
  private final String msgKey;

  // Constructors
  protected ResLookUpBase() {
    super();
    // Without a key, the key becomes whatever getClassShort returns for the runtime class, as
    // overridden by subclasses.
    msgKey = getClassShort();
  }

  protected ResLookUpBase(String msgKey) {
    super();
    this.msgKey = msgKey;
  }

  public String getMsgKey() {
    return msgKey;
  }

  public abstract String getBundleName();

  public String getClassShort(){
    return CLASS_SHORT;
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    // Uses the subclass's short name and bundle.
    sb.append(getClassShort());
    sb.append("{msgKey='").append(msgKey).append('\'');
    sb.append("bundle='").append(getBundleName()).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
