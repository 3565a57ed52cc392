package inc.chaos.object;

/**
 * <p>Title: ObjectFactory</p>
 * <p>Description: Interface für alle Arten von ObjektFactories. Die unterschiedlichen Methoden-Anforderungen, welche
 * die einzelnen Instanzen unterscheiden ergeben sich aus verschiedenen unterschwelligen Anforderungen (Helfer /
 * Hinterhältig) an eine ObjectFactory.</p>
 */
public interface ObjectFactory {

  /**
   * Liefert die Klasse für den FQN.
   *
   * @param fqn Der voll qualifizierte Klassenname.
   * @return Die geladene Klasse.
   */
  public Class loadClass(String fqn);

  /**
   * Liefert eine Referenz auf eine Object-Instanz zurück.
   *
   * @param fqn Der voll qualifizierte Klassenname.
   * @return Die erzeugte Instanz.
   */
  public Object createObject(String fqn);

  /**
   * Liefert eine typisierte Referenz zurück.
   *
   * @param fqn   Der voll qualifizierte Klassenname.
   * @param clazz Der erwartete Typ.
   * @return <I>
   */
  public <I> I createObject(String fqn, Class<I> clazz);

  /**
   * Liefert ein Objekt im erwarteten Typ.
   *
   * @param clazz Die zu instanziierende Klasse.
   * @return <I>
   */
  public <I> I createObject(Class<I> clazz);

}
