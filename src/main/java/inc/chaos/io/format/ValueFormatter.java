/*
 * Appends a formatted value to a StringBuilder, optionally guided by an option object.
 */
package inc.chaos.io.format;

public interface ValueFormatter {
    StringBuilder formatValue(StringBuilder sb, Object para);

    StringBuilder formatValue(StringBuilder sb, Object para, Object option);
}
