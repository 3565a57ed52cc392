package inc.chaos.util.col;

import inc.chaos.obj.ObjectDetector;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Utils Interface fuer Collection Arbeiten.
 */
public interface ColUtil {

    /**
     * Gibt ein kurzes Klassenkompatibles Namensmuster zurueck nur zum identifizieren der Implementation
     * @return
     */
    public String getClassShort();

    /**
     * Filter Collection mit einem Detektor. Resultat ist eine neue Liste.
     * @param col
     * @param detector
     * @return neue Liste mit Filtered Resultaten
     */
    @Deprecated
    public List find(Collection col,ObjectDetector detector);

    /**
     * Filtert die Collection nach erst Treffer und liefert disen als Result
     * @param col
     * @param detector
     * @return
     */
    @Deprecated
    public Object get(Collection col,ObjectDetector detector);


    /**
     * Ruft next() auf dem Iterator n-mal auf, oder bis keine Elemente mehr vorhanden sind.
     *
     * @param itr
     * @param n
     */
    public void skipIterator(Iterator itr, int n);


}
