package inc.chaos.base.data;

import java.util.Locale;

/**
 * Interface for all localisable objects - provide the locale information for 
 * translations like currencies or time format
 */
public interface Localised {

    /**
     * The locale of this data object
     * @return valid Locale
     */
    public Locale getLocale();
}
