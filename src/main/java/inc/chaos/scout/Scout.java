package inc.chaos.scout;

/**
 * <p>Title: Scout</p>
 * <p>Description: Klasse für Suchanfragen.</p>
 */
public interface Scout {

  /**
   * Liefert einen Bezug auf die Suche.
   * Der Name entspricht dem mit getName() gelieferten Wert.
   *
   * @param name Der Name der Suche.
   * @return Object/null
   */
  public Object find(String name);

  /**
   * Liefert ein Ergebnis auf die Suche typisiert zur체ck.
   * Der Name entspricht dem mit getName() gelieferten Wert.
   *
   * @return B/null
   */
  public <B> B find(String name, Class<B> clazz);

  /**
   * Liefert den Namen des Scout-Objektes.
   * Der Name entspricht dem ausgef체hrten Suchauftrag.
   *
   * @return String-Namen des Scouts.
   * @see Scout#find(String)
   */
  public String getName();

}
