package inc.chaos.string;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * String Utils zum bearbeiten von Strings.
 */
public class StringUtil {

    /**
     * Encoding UTF-8
     */
    public static final String ENC_UTF_8 = "UTF-8";
    /**
     * Encoding ISO_8859_1
     */
    public static final String ENC_ISO_8859_1 = "ISO-8859-1";
    /**
     * Encoding Windows Latin - 1
     */
    public static final String ENC_WIN_1252 = "windows-1252";

    /**
     * Ändert das Case des ersten Buchstabens in einem String.
     *
     * @param capitalize
     *            true = Grossschreiben false = Kleinschreiben
     * @param str
     *            der String
     * @return der veränderte String
     */
    public static String changeFirstCharacterCase(boolean capitalize, String str) {
        int strLen;
        // Null and empty input come back unchanged; the assignment inside the test keeps the
        // length for the buffer size.
        if (str == null || (strLen = str.length()) == 0) {
            return str;
        }
        StringBuffer buf = new StringBuffer(strLen);
        if (capitalize) {
            buf.append(Character.toUpperCase(str.charAt(0)));
        } else {
            buf.append(Character.toLowerCase(str.charAt(0)));
        }
        // Only the first char changes, e.g. (false, "Name") gives "name".
        buf.append(str.substring(1));
        return buf.toString();
    }

    /**
     * A null enumeration gives an empty string; the delimiter goes only between elements, never
     * after the last.
     */
    public static String enumerationToString(Enumeration col, String delim) {
        if (col == null) {
            return "";
        }
        StringBuffer stb = new StringBuffer();
        while (col.hasMoreElements()) {
            Object o = col.nextElement();
            // Null elements are appended as the text "null".
            stb.append(o);
            if (col.hasMoreElements()) {
                stb.append(delim);
            }
        }
        return stb.toString();
    }

    public static String collectionToString(Collection col, String delim) {
        if (col == null || col.size() == 0) {
            return "";
        }
        StringBuffer stb = new StringBuffer();
        Iterator iterator = col.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            stb.append(o);
            if (iterator.hasNext()) {
                stb.append(delim);
            }
        }
        return stb.toString();
    }

    public static String arrayToString(Object[] col, String delim) {
        return arrayToString(col, delim, false);
    }

    public static String arrayToString(Object[] col, String delim, boolean ignoreNull) {
        if (col == null || col.length == 0) {
            return "";
        }
        StringBuffer stb = new StringBuffer();
        // With ignoreNull, trailing nulls are skipped before the last-index check, so {"a", null}
        // with "," gives "a".
        int last = col.length - 1;
        while (ignoreNull && last > 0 && col[last] == null) {
            last--;
        }
        for (int i = 0; i < col.length; i++) {
            Object value = col[i];
            if (!ignoreNull || value != null) {
                stb.append(value);
                if (i < last) {
                    stb.append(delim);
                }
            }
        }
        return stb.toString();
    }

    /**
     * Prueft ob der String ohne Whitespace Zeichen leer ist
     *
     * @param value String
     * @return boolean true wenn der String leer oder null ist
     */
    public static boolean isEmpty(String value) {
        // Whitespace-only counts as empty, e.g. "  " is empty.
        return value == null || value.trim().length() == 0;
    }

    /**
     * Wenn der String ohne Whitespace Zeichen mindestens 1 Zeichen enthaelt wird dieser Zurueck gegeben
     *
     * @param value String
     * @param fallback Object
     * @return String wenn nicht leer Sonst Fallback
     */
    public static String notEmpty(String value, Object fallback) {
        // The fallback goes through toString, so a null fallback returns null.
        return isEmpty(value) ? toString(fallback) : value;
    }

    /**
     * Extractst den Feldname aus einem getter String.
     *
     * @param methodName
     *            der Getter String
     * @return der Feldname
     */
    public static String getFieldNameForGetter(String methodName) {
        // Prefix test only: "getName" gives "name", "isActive" gives "active", a bare "get" gives
        // "".
        if (methodName.startsWith("get")) {
            return changeFirstCharacterCase(false, methodName.substring(3));
        }
        if (methodName.startsWith("is")) {
            return changeFirstCharacterCase(false, methodName.substring(2));
        }
        throw new IllegalArgumentException("Invalid getter Name " + methodName);
    }

    /**
     * Baut den Methoden Namen für einen Getter.
     *
     * @param fieldName
     *            der Feldname
     * @return der Getter String
     */
    public static String getGetterName(String fieldName) {
        // E.g. "name" gives "getName"; a null field name gives "getnull".
        return "get" + changeFirstCharacterCase(true, fieldName);
    }

    /**
     * Baut den Methoden Namen für einen Setter.
     *
     * @param fieldName
     *            der Feldname
     * @return der Setter String
     */
    public static String getSetterName(String fieldName) {
        return "set" + changeFirstCharacterCase(true, fieldName);
    }

    /**
     * Extractst den Feldname aus einem setter String.
     *
     * @param methodName
     *            der Setter String
     * @return der Feldname
     */
    public static String getFieldNameForSetter(String methodName) {
        if (methodName.startsWith("set")) {
            return changeFirstCharacterCase(false, methodName.substring(3));
        }
        throw new IllegalArgumentException("Invalid setter Name " + methodName);
    }

    /**
     * Trimmed einen String und liefert null zurück wenn er leer ist.
     *
     * @param in
     *            der Wert
     * @return der Wert als trim() oder null.
     */
    public static String trim(String in) {
        if (in == null) {
            return null;
        }
        in = in.trim();
        // Blank input becomes null, not an empty string.
        if (in.length() == 0) {
            return null;
        }
        return in;
    }

    /**
     * Encoded den input String im definierten Encoding.
     *
     * @param in
     *            der Wert
     * @param encoding
     *            das Encoding
     * @return der encodete Wert
     */
    public static String encode(String in, String encoding) {
        if (in == null) {
            return null;
        }
        // getBytes() uses the platform default charset; those bytes are then read back in the
        // given encoding.
        return encode(in.getBytes(), encoding);
    }

    /**
     * Encoded einen byte[] im definierten Encoding.
     *
     * @param in
     *            der byte[] in
     * @param encoding
     *            das Encoding
     * @return der encodete String
     */
    public static String encode(byte[] in, String encoding) {
        try {
            return new String(in, encoding);
        } catch (UnsupportedEncodingException e) {
            // An unknown encoding name falls back to the platform default charset instead of
            // failing.
            return new String(in);
        }
    }

    /**
     * Wandelt ein Object in einen String um. Wenn object null ist wird null zurueck gegeben
     *
     * @param in
     *            das source Object
     * @return der String repraesentiert durch das Objekte
     */
    public static String toString(Object in) {
        if (in == null) {
            return null;
        }
        return in.toString();
    }

    /**
     * Vergleicht einen String mit einem Objekt und ueberprueft ob sie equal sind.
     *
     * @param compare
     *            einer der Strings. Darf null sein
     * @param obj
     *            das zu einem String gecastet wird und geprueft wird
     * @return true wenn beide equal sind
     */
    public static boolean isEqualString(String compare, Object obj) {
        // Only obj is trimmed and blanked to null: ("a", " a ") and (null, "  ") are true, (" a",
        // "a") is false.
        String to = trim(toString(obj));
        if (to == null) {
            return compare == null;
        }
        return to.equals(compare);
    }

    /**
     * Einrfueckt einen XML String genau ein mal. <b>Achtung:<b>Es besteht eine sehr geringe Chance, das die XSD definitionen in CDATA Tags nicht korrekt bearbeitet werden. Folgende Faelle wurden nicht getestet: _ Wenn die CDATA sehr unsinnige
     * sachen enthaelt und das Tag keine zeile vor &lt;! bekommt dann wird ein Tab eziehung und es kommt zu einer Fehlerhaften einrueckung _ CDATA "&lt;/TAG>" darf so nicht auftreten, kommt aber vor.
     *
     * @param ref
     *            der original String
     * @param stb
     *            der StringBuffer
     */
    public static void formatXml(String ref, StringBuffer stb) {
        // Existing newlines are removed so the only line breaks are the ones inserted between
        // adjacent tags.
        ref = ref.replaceAll("\n", "");
        char[] xml = ref.toCharArray();
        boolean cdataOpen = false;
        int tagCount = 0;
        for (int i = 0; i < xml.length; i++) {
            char c = xml[i];

            // The depth rises after the '>' of an opening tag and falls at the '<' of a closing
            // tag; empty tags, declarations and CDATA leave it as it is.
            if (c == '>' && !cdataOpen && !charEqual('/', i - 1, xml) && checkOpenTag(ref.lastIndexOf('<', i), xml)) {
                tagCount++;
            } else if (c == '<' && !cdataOpen && charEqual('/', i + 1, xml)) {
                tagCount--;
            }

            // Inside CDATA only the "]]>" terminator is acted on; it is copied whole and i skips
            // its last two chars.
            if (c == ']' && cdataOpen && checkCdataEnd(i, xml)) {
                cdataOpen = false;
                stb.append("]]>");
                i += 2;
            } else if (c == '>' && checkCdataStart(i + 1, xml)) {
                cdataOpen = true;
                stb.append("><![CDATA[");
                i += 9;
            } else {
                // i > 1 keeps the look-back at i - 2 inside the array; a tag right after "]]>"
                // gets no indent.
                if (c == '<' && i > 1) {
                    if (xml[i - 1] == '>' && xml[i - 2] != ']') {
                        for (int idx = 0; idx < tagCount; idx++) {
                            stb.append("   ");
                        }
                    }
                }
                stb.append(c);
                // A line break goes only between "><", so text between tags stays on the tag's
                // line.
                if (c == '>' && charEqual('<', i + 1, xml)) {
                    stb.append('\n');
                }
            }
        }
    }

    /**
     * Variante von formatXml, die nach Tag-Tiefe einrueckt und die aktuelle Tiefe an jede Zeile anhaengt.
     *
     * @param ref
     *            der original String
     * @param stb
     *            der StringBuffer
     */
    public static void formatXml_2(String ref, StringBuffer stb) {
        ref = ref.replaceAll("\n", "");
        char[] xml = ref.toCharArray();
        int tabIdx = 0;
        boolean cdataOpen = false;
        for (int i = 0; i < xml.length; i++) {
            char c = xml[i];

            if (c == ']' && cdataOpen && checkCdataEnd(i, xml)) {
                cdataOpen = false;
                stb.append("]]>");
                i += 2;
            } else if (c == '>' && checkCdataStart(i + 1, xml)) {
                cdataOpen = true;
                stb.append("><![CDATA[");
                i += 9;
            } else {
                if (c == '<' && i > 1) {
                    if (xml[i - 1] == '>' && xml[i - 2] != ']') {
                        for (int idx = 0; idx < tabIdx; idx++) {
                            stb.append("   ");
                        }
                    }
                }
                // Depth is adjusted before this '>' is written, by peeking at the next tag: +1 if
                // it opens, -1 if it closes. A negative depth indents nothing.
                if (c == '>' && charEqual('<', i + 1, xml)) {
                    if (charEqual('/', i + 2, xml)) {
                        tabIdx--;
                    } else {
                        tabIdx++;
                    }
                }
                stb.append(c);
                if (c == '>' && charEqual('<', i + 1, xml)) {
                    // The depth after this tag is appended before the line break.
                    stb.append("      "+tabIdx);
                    stb.append('\n');
                }
            }
        }
    }

    /**
     * @param compare char
     * @param idx int
     * @param chars char[] Vergeilcht 2 Chars mit check gegen Array Grenzen
     * @return boolean
     */
    private static boolean charEqual(char compare, int idx, char[] chars) {
        // Out-of-range indexes count as no match, so lookahead near either end never throws.
        if (idx >= chars.length || idx < 0) {
            return false;
        }
        return chars[idx] == compare;
    }

    /**
     * @param idx int (i an der stelle von > )
     * @param chars char[]
     * @return boolean
     */
    private static boolean checkCdataStart(int idx, char[] chars) {
        // Checks "![CD" at idx + 1 to idx + 4; callers pass i + 1, so this looks two to five chars
        // after '>'.
        return charEqual('!', idx + 1, chars) && charEqual('[', idx + 2, chars)
                && charEqual('C', idx + 3, chars) && charEqual('D', idx + 4, chars);
    }

    /**
     * @param idx int (i an der stelle von &lt; )
     * @param chars char[]
     * @return boolean true fuer ein oeffnendes Tag, nicht fuer &lt;/, &lt;? und &lt;!
     */
    private static boolean checkOpenTag(int idx, char[] chars) {
        return idx >= 0 && !charEqual('/', idx + 1, chars) && !charEqual('?', idx + 1, chars)
                && !charEqual('!', idx + 1, chars);
    }

    /**
     * @param idx int (i an der stelle von ] )
     * @param chars char[]
     * @return boolean
     */
    private static boolean checkCdataEnd(int idx, char[] chars) {
        // Matches "]]>" starting at idx, the first ']'.
        return charEqual(']', idx + 1, chars) && charEqual('>', idx + 2, chars);
    }
}
