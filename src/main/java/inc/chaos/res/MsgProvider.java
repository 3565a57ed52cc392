package inc.chaos.res;

/**
 * <p>Title : MsgProvider Interface</p>
 * <p>Description : Message-Provider für Übersetzungen mit Java-Standard Ressource-Bundles. Nachträgliches Setzen
 * entsprechender BundleNames eins Ressource-Bundles ist somit erforderlich.
 * {@see ResourceBundle} und {@see MessageFormat} .
 */
public interface MsgProvider {

  /**
   * Liefert einen MsgContext für den Namen des Ressourcen-Files, der in unterschiedlichen Objekten
   * implementiert sein kann. Das Bundle sollte unterschiedlich sein, bevor der Aufwand aber zu groß
   * wird, ein MsgContext, mit "lokalen" Caches bietet annähernd den gleichen Performance-Gewinn, wie
   * die erneute Suchen in einem globalen Cache.
   *
   * @param bundleName Den Namen der Ressource-Datei.
   * @return MsgContext Falls dieser existiert, andernfalls <i>null</i>.
   */
  public MsgContext getMsgContext(String bundleName);

  /**
   * Liefert eine Nachricht aus einem Bundle mit direktem Namen.
   *
   * @param key Der Message-Key, welcher auch im Bundle existieren muss.
   * @return String/null Den Bundle-Eintrag falls dieser existiert. Andernfalls <i>null</i>.
   */
  public String getRes(String bundleName, String key);

  /**
   * Stellt eine erweiterte Methode dar, welche das ResLookUp-Object zur Suche akzeptiert und ein
   * Ergebnis liefert.
   *
   * @param lookUp Das Such-Objekt, welches die Suchdaten mitführt.
   * @return String/null Den Bundle-Eintrag falls dieser existiert. Andernfalls <i>null</i>.
   * @see ResLookUp
   */
  public String getRes(String bundleName, ResLookUp lookUp);

  /**
   * Erweiterte Methode (MessageFormat) mit Parametern, welche das ResLookUp-Object zur Suche
   * akzeptiert und ein Ergebnis liefert. Sollte im Standard ein erzeugtes MsgContext-Object bzw. die
   * formatMessage-Methode des MsgContext liefern, wenn diese greift.
   *
   * @param lookUp Das Such-Objekt, welches die Suchdaten mitführt.
   * @return String/null Den Bundle-Eintrag falls dieser existiert. Andernfalls <i>null</i>.
   * @see MsgLookUp
   * @see MsgContext
   */
  public String formatMessage(String bundleName, MsgLookUp lookUp);


  /**
   * Liefert eine formatierte Nachricht aus der res-Datei/ dem Bundle mit einem beliebigen Key.
   *
   * @param key Der Message-Key, welcher im Bundle unterhalb von MessageFormat existieren muss.
   * @return String/null Den Message-Konstrukt, falls dieser existiert. Andernfalls <i>null</i>.
   */
  public String formatMessage(String bundleName, String key);

  /**
   * Stellt eine erweiterte Methode (MessageFormat) mit Parametern dar. Sollte im Standard ein
   * erzeugtes MsgContext-Object bzw. dessen formatMessage-Methode nutzen.
   *
   * @param key   Der Bundle-Key, welcher unterhalb von MessageFormat existieren muss.
   * @param paras Parameter die dem Objekt-Key entsprechen.
   * @return String/null Den Bundle-Eintrag falls dieser existiert. Andernfalls <i>null</i>.
   * @see MsgContext
   */
  public String formatMessage(String bundleName, String key, Object... paras);
}
