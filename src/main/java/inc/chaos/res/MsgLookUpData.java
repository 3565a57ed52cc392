/*
 * A mutable message look-up whose key and parameters can be set after construction, plus static
 * factories that build data-change messages. Each factory derives a key from the entity type, the
 * key and the name, and passes all three as parameters in that order. The bundle falls back to
 * this class's fully qualified name when none is given, and the check for nested look-ups comes
 * from MsgLookUpDeep.
 */
package inc.chaos.res;

import java.io.Serializable;

public class MsgLookUpData extends MsgLookUpDeep {

  private String msgKey;
  private Object[] msgParas;

  private String bundleName;

  /**
   * Leaves the key, parameters and bundle null.
   */
  public MsgLookUpData() {
    super();
  }

  public MsgLookUpData(String msgKey) {
    // Uses an empty parameter array rather than null.
    this(msgKey, new Object[0]);
  }

  public MsgLookUpData(String msgKey, Object[] msgParas) {
    this(msgKey, msgParas, null);
  }

  public MsgLookUpData(String msgKey, Object[] msgParas, String bundleName) {
    super();
    this.msgKey = msgKey;
    this.msgParas = msgParas;
    this.bundleName = bundleName;
  }

  public String getBundleName() {
    // A null bundle, as left by the shorter constructors and the three-argument factories, falls
    // back to "inc.chaos.res.MsgLookUpData".
    if (bundleName == null) {
      return MsgLookUpData.class.getName();
    }
    return bundleName;
  }

  @Override
  public Object[] getMsgParas() {
    return msgParas;
  }

  /**
   * Replacing the parameters after isLookUpInParas has run does not refresh its cached result in
   * MsgLookUpDeep.
   */
  public void setMsgParas(Object[] msgParas) {
    this.msgParas = msgParas;
  }

  @Override
  public String getMsgKey() {
    return msgKey;
  }

  public void setMsgKey(String msgKey) {
    this.msgKey = msgKey;
  }

  // Static Message Providers

  // Delete
  public static MsgLookUpData msgDataDeleted(Object entityType, Serializable key, String name) {
    return msgDataDeleted(entityType, key, name, null);
  }

  public static MsgLookUpData msgDataDeleted(Object entityType, Serializable key, String name, String bundle) {
    // For example, a type that is not a ResLookUp, with name null and key 7, gives
    // "msg_data_key_deleted".
    final String msgKey = "msg" + getDataKey(entityType, key, name) + "_deleted";
    return new MsgLookUpData(msgKey, new Object[]{entityType, key, name}, bundle);
  }

  // Update
  public static MsgLookUpData msgDataUpdated(Object entityType, Serializable key, String name) {
    return msgDataUpdated(entityType, key, name, null);
  }

  public static MsgLookUpData msgDataUpdated(Object entityType, Serializable key, String name, String bundle) {
    final String msgKey = "msg" + getDataKey(entityType, key, name) + "_updated";
    return new MsgLookUpData(msgKey, new Object[]{entityType, key, name}, bundle);
  }

  // Create
  public static MsgLookUpData msgDataCreated(Object entityType, Serializable key, String name) {
    return msgDataCreated(entityType, key, name, null);
  }

  public static MsgLookUpData msgDataCreated(Object entityType, Serializable key, String name, String bundle) {
    final String msgKey = "msg" + getDataKey(entityType, key, name) + "_created";
    return new MsgLookUpData(msgKey, new Object[]{entityType, key, name}, bundle);
  }

  // Assign
  public static MsgLookUpData msgDataAssigned(Object entityType, Serializable key, String name) {
    return msgDataAssigned(entityType, key, name, null);
  }

  public static MsgLookUpData msgDataAssigned(Object entityType, Serializable key, String name, String bundle) {
    final String msgKey = "msg" + getDataKey(entityType, key, name) + "_assigned";
    return new MsgLookUpData(msgKey, new Object[]{entityType, key, name}, bundle);
  }

  // Remove
  public static MsgLookUpData msgDataRemoved(Object entityType, Serializable key, String name) {
    return msgDataRemoved(entityType, key, name, null);
  }

  public static MsgLookUpData msgDataRemoved(Object entityType, Serializable key, String name, String bundle) {
    final String msgKey = "msg" + getDataKey(entityType, key, name) + "_removed";
    return new MsgLookUpData(msgKey, new Object[]{entityType, key, name}, bundle);
  }

  // Private
  private static String getDataKey(Object entityType, Serializable key, String name) {
    final StringBuilder stb = new StringBuilder();
    if (entityType instanceof ResLookUp) {
      stb.append("_entity");
    } else {
      stb.append("_data");
    }
    if (name != null) {
      stb.append("_named");
    } else if (key != null) {
      stb.append("_key");
    }
    return stb.toString();
  }

}
