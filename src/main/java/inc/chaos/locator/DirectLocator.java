package inc.chaos.locator;

/**
 * <p>Title: DirectLocator </p>
 * <p>Description: Implementierung eines Locator-Interface mit direktem Bezug auf ein Objekt. Bei der
 * Suche bekommt man den entsprechenden Bezugspunkt sofort ausgeliefert.</p>
 */
public class DirectLocator<C> implements Locator<C> {
  private C ref = null;

  /**
   * Konstruktor ohne Parameter, das Objekt muss dann über den setter gesetzt werden. <br>
   * <b>Alternativ</b> kann auch ein anderer <b>Locator</b> über den setter gesetzt werden, dann
   * sollte/n entsprechende Methode/n für die <b>Suche</b> überladen werden.
   */
  public DirectLocator(){
  }

  /**
   * Konstruktor mit dem Objekt für den direkten Bezug. Das Objekt kann später über den setter
   * ersetzt werden.
   *
   * @param ref Das Objekt für den <i>direkten</i> Bezug.
   */
  public DirectLocator(C ref){
    this.ref = ref;
  }

  /**
   * Default Implementierung mit direktem Bezug auf das Objekt.
   *
   * @return C object/null
   */
  public C locate() {
    return ref;
  }

  /**
   * setzt - nachdem das Objekt bereits mit dem Konstruktor gesetzt worden <b>sein kann</b>, über
   * den Setter auf ein anderes Objekt. Bei der Suche bekommt man den entsprechenden Bezugspunkt
   * immer sofort ausgeliefert.
   *
   * @param ref Das Objekt für den <i>direkten</i> Zugriff.
   */
  public void setRef(C ref) {
    this.ref = ref;
  }

  public C getRef() {
    return ref;
  }


}
