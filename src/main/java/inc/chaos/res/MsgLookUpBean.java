/*
 * Binds a message key and its parameters to a named bundle, and reports whether any parameter is
 * itself a MsgLookUp.
 */
package inc.chaos.res;

public class MsgLookUpBean extends MsgLookUpBase {
  private static final String CLASS_SHORT = "MsgLookUpBean";

  // Fields
  private final String bundleName;
  private Boolean isLookUpInParas = null;

  public MsgLookUpBean(final String bundleName, String msgKey) {
    super(msgKey);
    this.bundleName = bundleName;
  }

  public MsgLookUpBean(final String bundleName, String msgKey, Object[] msgParas) {
    super(msgKey, msgParas);
    this.bundleName = bundleName;
  }

  public String getBundleName() {
    return bundleName;
  }

  public boolean isLookUpInParas() {
    // Computed on the first call and cached in the Boolean field, so later changes to the
    // parameter array are not seen; null entries are skipped and a null array yields false.
    if (isLookUpInParas == null) {
      isLookUpInParas = false;
      final Object[] msgParas = getMsgParas();
      if (msgParas != null) {
        for (int i = 0; i < msgParas.length; i++) {
          final Object msgPara = msgParas[i];
          if (msgPara != null && MsgLookUp.class.isAssignableFrom(msgPara.getClass())) {
            isLookUpInParas = true;
            break;
          }
        }
      }
    }
    return isLookUpInParas;
  }

  public String getClassShort() {
    return CLASS_SHORT;
  }

}
