package inc.chaos.res;

import java.io.Serializable;

/**
 * <p>Title: ResLookUp</p>
 * <p>Description: Interface für Informations-Container für MessageProvider.</p>
 */
public interface ResLookUp extends Serializable {

  /**
   * Liefert den Namen des zu verwendenen Ressource-Bundles.
   *
   * @return Namen des Bundle-Files.
   */
  public String getBundleName();

  /**
   * Liefert den Message-Key für die Suche.
   *
   * @return String/null Den Message-Key falls dieser existiert. Andernfalls <i>null</i>.
   */
  public String getMsgKey();

}
