package inc.chaos.obj;

/**
 * Das Objekt wird verwendet, um zu erkennen, ob das Objekt den gewünschten Kriterien entspricht. Ob
 * es sich um eine Typenprüfung, einen Namensvergleich, oder andere Kriterien handelt, ist an den
 * implementierten Klassen abhängig. Die implementierenden Klassen sind oft in Collection-Objekten
 * wie dem ObjectManager zu finden, oder zumindest mit ihrer Funktionalität, um eben unter anderem
 * bestimmte Aktionen zu starten.
 *
 * @deprecated Obsolete
 */
@Deprecated
public interface ObjectDetector {

  /**
   * Diese Methode soll beurteilen, ob das Objekt den gewünschten Eigenschaften entspricht. Welche
   * Eigenschaften die Implementierung beurteilt, ist an der jeweiligen Klasse abhängig.
   *
   * @param obj Das zu prüfende Objekt.
   * @return Der Wahrheitswert für das Zutreffen der Kriterien.
   * @deprecated Obsolete
   */
  @Deprecated
  boolean detected(Object obj);
}
