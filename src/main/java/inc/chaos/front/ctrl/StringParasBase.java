package inc.chaos.front.ctrl;

import inc.chaos.bean.BeanUtil;
import inc.chaos.front.para.ParaException;
import inc.chaos.security.identity.Caller;
import inc.chaos.string.StringUtil;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StringParasBase is the base for parameter lists stored as strings
 */
public abstract class StringParasBase extends ParasBase {

    /** Log for class */
    private static final Logger log = LoggerFactory.getLogger(StringParasBase.class);

    /** Bean util to use */
    private final BeanUtil beanUtils;

    /** Caller */
    private final Caller caller;

    /** Locale */
    private final Locale locale;

    /** Constructor */
    protected StringParasBase(BeanUtil beanUtils) {
        // Chains to the three-argument constructor with no caller, so getCaller returns null.
        this(beanUtils, null);
    }

    /** Constructor */
    protected StringParasBase(BeanUtil beanUtils, Caller caller) {
        // The JVM default locale is read once here, so a later change of the default does not
        // affect this instance.
        this(beanUtils, caller, Locale.getDefault());
    }

    /** Constructor */
    protected StringParasBase(BeanUtil beanUtils, Caller caller, Locale locale) {
        this.beanUtils = beanUtils;
        this.caller = caller;
        this.locale = locale;
    }

    /**
     * Get a list parameter
     * 
     * @param paraName Parameter name
     * @return The list parameter
     */
    protected abstract List<String> getParaList(String paraName);

    /**
     * Set a parameter as a string
     * 
     * @param paraName The parameter name
     * @param paraValue The parameter value
     */
    protected abstract void setParaString(String paraName, String paraValue);

    /*
     * Get bean utils
     */
    @Override
    protected BeanUtil getBeanUtils() {
        return beanUtils;
    }

    /**
     * Set a parameter value
     *
     * @param paraName The parameter name
     * @param paraValue The parameter value
     * @throws ParaException on errors
     */
    @Override
    public void setPara(String paraName, Object paraValue) throws ParaException {
        checkWriteable(paraName);
        String value =  null;
        // A null value stays null instead of becoming the text "null". Other objects are stored
        // through toString.
        if (paraValue != null) value = paraValue.toString();
        setParaString(paraName, value);
    }

    /**
     * Set a parameter as a date
     * 
     * @param paraName The parameter name
     * @param paraValue The parameter value
     * @throws ParaException on errors
     */
    @Override
    public void setDate(String paraName, Date paraValue) throws ParaException {
        checkWriteable(paraName);
        // The date is written in this locale's SHORT date-time style, which the first fallback in
        // parseDate reads back. The SHORT styles hold less precision than a Date, so a value read
        // back may differ from the one written. A null date stays null, as in setPara.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale());
        if (df != null) {
            String value = paraValue == null ? null : df.format(paraValue);
            setParaString(paraName, value);
        }
    }

    /**
     * Set a parameter as a string
     * 
     * @param paraName The parameter name
     * @param paraValue The parameter value
     * @throws ParaException on errors
     */
    @Override
    public void setString(String paraName, String paraValue) throws ParaException {
        checkWriteable(paraName);
        setParaString(paraName, paraValue);
    }

    /**
     * Get a parameter as text
     * 
     * @param paraName The parameter name
     * @return The parameter text
     * @throws ParaException on errors
     */
    @Override
    public String getText(String paraName) throws ParaException {
        // The text comes through getString, so it is already trimmed and a missing name throws.
        return parseText(getString(paraName));
    }

    /**
     * Get a parameter as long
     * 
     * @param paraName The parameter name
     * @return The parameter as long
     * @throws ParaException on errors
     */
    @Override
    public Long getLong(String paraName) throws ParaException {
        String str = getString(paraName);
        try {
            // getString has already thrown for a missing name, so only format errors reach the
            // catch.
            return parseLong(str);
        } catch (NumberFormatException e) {
            throw ParaException.errorParser(paraName, str, e);
        }
    }

    /**
     * Get a parameter as a integer
     * 
     * @param paraName The parameter name
     * @return The parameter as a integer
     * @throws ParaException on errors
     */
    @Override
    public Integer getInteger(String paraName) throws ParaException {
        String str = getString(paraName);
        try {
            return parseInteger(str);
        } catch (NumberFormatException e) {
            throw ParaException.errorParser(paraName, str, e);
        }
    }

    /**
     * Get a parameter as a byte
     * 
     * @param paraName The parameter name
     * @return The parameter as a byte
     * @throws ParaException on errors
     */
    @Override
    public Byte getByte(String paraName) throws ParaException {
        String str = getString(paraName);
        try {
            return parseByte(str);
        } catch (NumberFormatException e) {
            throw ParaException.errorParser(paraName, str, e);
        }
    }

    /**
     * Get a parameter as a boolean
     * 
     * @param paraName The parameter name
     * @return The parameter as a boolean
     * @throws ParaException on errors
     */
    @Override
    public Boolean getBoolean(String paraName) throws ParaException {
        // The strict check lives in parseBoolean, so getBoolean never fails on a value that is
        // present.
        return parseBoolean(getString(paraName));
    }

    /**
     * Get a parameter as a date
     * 
     * @param paraName The parameter name
     * @return The parameter as a date
     * @throws ParaException on errors
     */
    @Override
    public Date getDate(String paraName) throws ParaException {
        String dateStr = getString(paraName);
        // A pattern set for this name overrides the shared pattern. With neither, parseDate falls
        // back through its locale-based formats.
        String pattern = getDatePattern(paraName);
        if (pattern != null) {
            try {
                return parseDate(dateStr, pattern);
            } catch (ParseException e) {
                // The error carries the expected pattern rather than the parser's cause.
                throw ParaException.errorParaFormat(paraName, dateStr, pattern);
            }
        } else {
            try {
                return parseDate(dateStr);
            } catch (ParseException e) {
                throw ParaException.errorParser(paraName, dateStr, e, getLocale());
            }
        }
    }

    /*
     * Get a pattern, if any, for a date parameter
     * */
    protected String getDatePattern(String paraName) {
        // Patterns are read as ordinary parameters of this list, e.g. "paraPattern.date.start" is
        // tried before "paraPattern.date".
        String pattern = getString("paraPattern.date." + paraName, null);
        if (pattern == null) {
            pattern = getString("paraPattern.date", null);
        }
        return pattern;
    }

    /**
     * Get a parameter as an enumerated type
     * 
     * @param paraName The parameter name
     * @param enumClass Class to get the value for
     * @return The parameter as an enum
     * @throws ParaException on errors
     */
    @Override
    public <T extends Enum<T>> T getEnum(String paraName, Class<T> enumClass) throws ParaException {
        String name = getString(paraName);
        try {
            return parseEnum(name, enumClass);
        } catch (Exception e) {
            // Every failure, including a name that differs only in case, is reported together with
            // the list of valid constants.
            throw ParaException.errorParaFormat(paraName, name, Arrays.toString(enumClass.getEnumConstants()));
        }
    }

    /**
     * Get a list of objects
     *
     * @param paraName The parameter name
     * @param elemClass List element class
     * @throws ParseException on parse errors
     */
    public <C> List<C> getList(String paraName, Class<C> elemClass) throws ParseException {
        List<String> paraValues = getParaList(paraName);
        List<C> values = new ArrayList<C>();
        for (String paraValue : paraValues) {
            C value = parseValue(paraValue, elemClass);
            // Null results are dropped, so an element class that parseValue does not handle gives
            // an empty list instead of an error.
            if (value != null) values.add(value);
        }
        return values;
    }

    /**
     * Get a list of objects, ignore parse errors
     *
     * @param paraName The parameter name
     * @param elemClass List element class
     */
    @Override
    public <C> List<C> getListSave(String paraName, Class<C> elemClass) {
        // An element that does not parse, a NumberFormatException of a numeric element included, is
        // skipped.
        List<String> paraValues = getParaList(paraName);
        List<C> values = new ArrayList<C>();
        if (paraValues != null) {
            for (String paraValue : paraValues) {
                try {
                    C value = parseValue(paraValue, elemClass);
                    if (value != null) values.add(value);
                } catch (ParseException | NumberFormatException e) {
                    // Ignore
                }
            }
        }
        return values;
    }

    /**
     * Parse a value as the given type
     *
     * @param value The value string
     * @param asClass Class to use
     * @throws ParseException on parse errors
     */
    @SuppressWarnings("unchecked")
    protected <C> C parseValue(String value, Class<C> asClass) throws ParseException {
        // Only String, Byte, Integer, Long, Date and Boolean are handled. Any other class, such as
        // Object or an enum, yields null.
        if (String.class.isAssignableFrom(asClass)) {
            return (C) parseString(value);
        }
        if (Byte.class.isAssignableFrom(asClass)) {
            return (C) parseByte(value);
        }
        if (Integer.class.isAssignableFrom(asClass)) {
            return (C) parseInteger(value);
        }
        if (Long.class.isAssignableFrom(asClass)) {
            return (C) parseLong(value);
        }
        if (Date.class.isAssignableFrom(asClass)) {
            return (C) parseDate(value);
        }
        if (Boolean.class.isAssignableFrom(asClass)) {
            return (C) parseBoolean(value);
        }
        return null;
    }

    /**
     * Parse a string value as a boolean, default return null
     *
     * @param boolStr Boolean string
     * @return The boolean
     */
    protected Boolean parseBoolean(String boolStr) {
        if (boolStr != null) {
            // Only "true" in any letter case gives true. "yes", "1" or a typo give false, never an
            // error.
            return "true".equalsIgnoreCase(boolStr);
        }
        return null;
    }

    /**
     * Parse a string value as an enum
     *
     * @param enumStr
     *            The enumeration as a string
     * @return The enumeration
     */
    protected <T extends Enum<T>> T parseEnum(String enumStr, Class<T> enumClass) {
        // Enum.valueOf is case-sensitive and throws for an unknown name, and getEnum turns that
        // into a ParaException.
        return Enum.valueOf(enumClass, enumStr);
    }

    /*
     * Parse a string value as a string, default is to trim
     *
     * @param str String string
     * @return The trimmed string
     * */
    protected String parseString(String str) {
        return StringUtil.trim(str);
    }

    /**
     * Parse a string value as a long
     *
     * @param longStr Long string
     * @return The long
     * @throws NumberFormatException on number format errors
     */
    protected Long parseLong(String longStr) throws NumberFormatException {
        // The number parsers reject surrounding spaces and accept base-10 digits only. Values
        // coming from getString are already trimmed.
        if (longStr != null) return new Long(longStr);
        return null;
    }

    /**
     * Parse a string value as a integer
     *
     * @param intStr Integer string
     * @return The integer
     * @throws NumberFormatException on number format errors
     */
    protected Integer parseInteger(String intStr) throws NumberFormatException {
        if (intStr != null) return new Integer(intStr);
        return null;
    }

    /**
     * Parse a string value as a byte
     *
     * @param byteStr Byte string
     * @return The byte
     * @throws NumberFormatException on number format errors
     */
    protected Byte parseByte(String byteStr) throws NumberFormatException {
        // The range is -128 to 127, e.g. "200" throws NumberFormatException.
        if (byteStr != null) return new Byte(byteStr);
        return null;
    }

    /**
     * Parse a string value as a date
     *
     * @param dateStr Date string
     * @return The date
     * @throws ParseException on parse errors
     */
    protected Date parseDate(String dateStr, String pattern) throws ParseException {
        if (dateStr != null) {
            // @todo: reduce construcion for each call
            MessageFormat mf = new MessageFormat("{0,date," + pattern + "}", getLocale());
            // parseObject returns the argument array, and index 0 holds the date. Text after a
            // successful match is ignored.
            Object[] date = (Object[])mf.parseObject(dateStr);
            return (Date) date[0];
        }
        return null;
    }

    /**
     * Parse a string value as a date
     *
     * @param dateStr Date string
     * @return The date
     * @throws ParseException on parse errors
     */
    protected Date parseDate(String dateStr) throws ParseException {
        if (dateStr != null) {
            // There are three attempts in order. First the default-style date-time of the JVM
            // default locale, then the SHORT date-time of this locale, then the SHORT date only.
            // Only the last failure is thrown.
            try {
                // Try to parse the value in the default locale, should be safest
                return DateFormat.getDateTimeInstance().parse(dateStr);
            } catch (ParseException pex) {
                // Did not work - but in case we are not running on the default
                // locale (or it was messed up somewhere) we try a bit more :-)

                // First detour, parse as a date and time for the Locale client
                try {
                    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale());
                    // Ok
                    return df.parse(dateStr);
                } catch (ParseException e) {
                    // Not it either
                }

                // Second detour, parse only as a date instance
                log.debug("Parsing date from " + dateStr + " with locale " + getLocale());
                // Date-only input yields midnight in the default time zone.
                DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
                // Ok
                return df.parse(dateStr);
            }
        }
        return null;
    }

    /**
     * Parse a string value as a text, default implementation is return the string as it is.
     *
     * @param text Text string
     * @return The text as a string
     */
    protected String parseText(String text) {
        return text;
    }

    /**
     * Get the caller
     * 
     * @return The caller
     */
    public Caller getCaller() {
        // This is null when the instance was built without a caller.
        return caller;
    }

    /**
     * Get the locale to use
     * 
     * @return The locale
     */
    @Override
    public Locale getLocale() {
        return locale;
    }
}
