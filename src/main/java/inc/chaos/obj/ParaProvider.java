package inc.chaos.obj;

/**
 * <p>Title: ParaProvider</p>
 * <p>Description: Das Objekt kann Parameter wie beim Aufruf der Run-Methode
 * herausgeben.</p>
 * @deprecated Obsolete
 */
@Deprecated
public interface ParaProvider {
  /**
   * Dient dem Auslesen aller übergebenen Run-Parameter.
   * @return Object[]
   */
  public Object[] getParas();
}
