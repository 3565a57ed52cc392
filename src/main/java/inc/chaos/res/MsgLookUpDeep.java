/*
 * Supplies a cached check of whether any non-null message parameter is itself a MsgLookUp, for
 * implementations that provide their own parameters. The answer is computed once, on the first
 * call.
 */
package inc.chaos.res;

public abstract class MsgLookUpDeep implements MsgLookUp {

  private Boolean isLookUpInParas = null;

  public boolean isLookUpInParas() {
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

}
