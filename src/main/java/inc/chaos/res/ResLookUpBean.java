/*
 * A resource look-up that pairs a fixed bundle name with a message key and names itself
 * "ResLookUpBean" in toString.
 */
package inc.chaos.res;

public class ResLookUpBean extends ResLookUpBase {
  private static final String CLASS_SHORT = "ResLookUpBean";

  // Fields
  private final String bundleName;

  public ResLookUpBean(final String bundleName, String msgKey) {
    super(msgKey);
    this.bundleName = bundleName;
  }

  public String getBundleName() {
    return bundleName;
  }

  public String getClassShort() {
    return CLASS_SHORT;
  }

}
