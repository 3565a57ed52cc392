package inc.chaos.locator;

/**
 * <p>Title: Condition </p>
 * <p>Description: Die Methode met() sollte immer false liefern, wenn das Objekt null ist, sofern
 * die Implementierung errät, dann minimal: return (C != null) && other...</p>
 */
public interface Condition<C> {
  public boolean met(C o);
}
