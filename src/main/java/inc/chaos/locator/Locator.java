package inc.chaos.locator;

/**
 * <p>Title: Locator </p>
 * <p>Description: Stellt ein Objekt bereit, dass ein gesuchtes, anderes Objekt der generischen
 * Klasse C liefern <b>soll</b>. Die Implementierungen unterscheiden sich oft, neben der wohl
 * "lokalsten Suche", in der <this>direkten</this> Abarbeitung der <code>locate()</code> Methode.
 * Wobei sich die implementierende Klasse B, <br>
 * - dann vorher durch andere Suchmethoden den Bezug beschafft, oder <br>
 * - ihn evt. sogar dynamisch generiert [ggf. per Factory] / Default, usw. </p>
 */
public interface Locator<C extends Object> {
  public C locate();
}
