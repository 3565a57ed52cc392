package inc.chaos.res;

import java.util.Map;

/**
 * <p>Title: MsgContext</p>
 * <p>Description: Interface für den Context auf einen <i>Message-Provider</i>, der auf einen
 * bestimmten Kontext konzentriert ist.</p>
 */
public interface MsgContext extends Map<String, String> {

  /**
   * Liefert eine Message aus der ResBundle-Datei.
   *
   * @param msgKey Der Message-Key, welcher auch im Bundle existieren muss.
   * @return String/null Der Bundle-Eintrag falls dieser existiert. Andernfalls <i>null</i>.
   */
  public String getRes(String msgKey);

  /**
   * Erweiterte Methode, welche das ResLookUp-Object zur Suche akzeptiert und ein Ergebnis liefert.
   *
   * @param msgKey Der "MsgKey" , der dem Bundle-Key entspricht.
   * @return String/null Der Bundle-Eintrag falls dieser existiert. Andernfalls <i>null</i>.
   * @see ResLookUp
   */
  public String getRes(ResLookUp msgKey);

  /**
   * Erweiterte Methode (MessageFormat) mit Parametern, welche das ResLookUp-Object zur Suche
   * akzeptiert und ein Ergebnis liefert.
   *
   * @param msgKey Der "MsgKey" , der dem Bundle-Key entspricht.
   * @return String/null Der Bundle-Eintrag falls dieser existiert. Andernfalls <i>null</i>.
   * @see ResLookUp
   */
  public String getMsg(MsgLookUp msgKey);


  /**
   * Liefert eine formatierte Nachricht aus der res-Datei/ dem Bundle mit einem beliebigen Key.
   *
   * @param msgKey Der Message-Key, welcher im Bundle unterhalb von MessageFormat existieren muss.
   * @return String/null Den Message-Konstrukt, falls dieser existiert. Andernfalls <i>null</i>.
   */
  public String getMsg(String msgKey);

  /**
   * Liefert eine formatierte Nachricht aus der res-Datei/ dem Bundle mit einem beliebigen Key.
   *
   * @param msgKey Der Message-Key, welcher im Bundle unterhalb von MessageFormat existieren muss.
   * @param paras  Parameter die dem Objekt-Key entsprechen.
   * @return String/null Den Message-Konstrukt, falls dieser existiert. Andernfalls <i>null</i>.
   */
  public String getMsg(String msgKey, Object... paras);

  /**
   * Liefert den Kontext(ISO-Code) des verwendeten Res-Bundles
   *
   * @return String/null Den verwendeten Kontext
   */
  public String getLang();

}
