package inc.chaos.locator;

/**
 * <p>Title: ConditionType </p>
 * <p>Description: Das Objekt beschreibt den Typ einer Verbindung der Conditions.</p>
 */
public enum ConditionType {
  AND,
  OR
}
