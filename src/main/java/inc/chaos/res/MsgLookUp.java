package inc.chaos.res;

/**
 * <p>Title: MsgLookUp</p>
 * <p>Description: Interface für Informations-Container für MsgProvider mit MessageFormat-Parameter.
 * </p>
 */
public interface MsgLookUp extends ResLookUp {

  /**
   * Liefert die Parameter.
   *
   * @return Object[] Die unterstützten Parameter für <i>java.text.MessageFormat</i>.
   */
  public Object[] getMsgParas();

  /**
   * Tritt evt. auf, wenn das zu suchende Objekt auf den Message-Parametern liegt. Ansonsten sollte
   * dieser Wert <i>false</i> sein.
   *
   * @return {@code true/false} Wenn dies <i>true</i> ist, erfolgt die Suche auch in den
   * Message-Paras, andernfalls nicht.
   */
  public boolean isLookUpInParas();

}
