/*
 * A mutable message look-up built up through setters, keeping its parameters in a list and
 * tracking whether any added parameter is a ResLookUp.
 */
package inc.chaos.res;

import java.util.ArrayList;
import java.util.List;

public class MsgLookUpPojo implements MsgLookUp {

  // Fields
  private String msgKey;
  private String bundleName;

  private Boolean lookUpInParas;
  private List<Object> paraList = new ArrayList<Object>();

  public Object[] getMsgParas() {
    // Returns a new array on each call, so changing it does not change the list.
    return paraList.toArray();
  }

  public boolean isLookUpInParas() {
    return lookUpInParas != null && lookUpInParas;
  }

  public List<Object> getParaList() {
    return paraList;
  }

  public void setParaList(List<Object> paraList) {
    this.paraList = paraList;
  }

  public String getMsgKey() {
    return msgKey;
  }

  public void setMsgKey(String msgKey) {
    this.msgKey = msgKey;
  }

  public String getBundleName() {
    return bundleName;
  }

  public void setBundleName(String bundleName) {
    this.bundleName = bundleName;
  }

  public void setPara(Object para) {
    // The flag can only become true and then stays so; parameters placed through setParaList or
    // through the list from getParaList never update it.
    lookUpInParas = isLookUpInParas() || para instanceof ResLookUp;
    paraList.add(para);
  }

  @Override
  public String toString() {
    return "MsgLookUpPojo{" +
      "msgKey='" + msgKey + '\'' +
      ", bundleName='" + bundleName + '\'' +
      ", lookUpInParas=" + lookUpInParas +
      ", paraList=" + paraList +
      '}';
  }
}
