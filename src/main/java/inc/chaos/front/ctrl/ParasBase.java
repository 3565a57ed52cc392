/*
 * Builds the common Paras behaviour on top of a few abstract lookups that subclasses supply:
 * default-value getters, conversion by target class, bean population and read-only write defaults.
 * Each getter with a default calls the matching single-argument getter and returns the default
 * only when that getter throws ParaException. getAs picks the getter from the requested class.
 * populateBean uses getAs together with the subclass's BeanUtil to copy matching paras onto bean
 * properties. Writes go through setPara, which refuses them by default.
 */
package inc.chaos.front.ctrl;

import inc.chaos.bean.BeanEx;
import inc.chaos.bean.BeanUtil;
import inc.chaos.bean.ClassUtil;
import inc.chaos.bean.ClassUtils;
import inc.chaos.front.para.ParaException;
import inc.chaos.front.para.Paras;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Provides some commonly used features of {@link Paras} expected to be also
 * used in most implementations based on other sources. The methods
 * <ul>
 * <li>getXXXUtil(): Providing Utility functions like {@link ClassUtil}, etc..
 * </ul>
 * 
 */
public abstract class ParasBase implements Paras {

    private ClassUtil clsUtil = ClassUtils.getUtil();

    /**
     * Provides a {@link BeanUtil} to be used to map parameters onto a POJO BEan
     * with {@link #getAs(String, Class)}.
     * 
     * @return {@link BeanUtil} to perform actual mapping of Paras on beans
     */
    protected abstract BeanUtil getBeanUtils();

    // Paras: 

    public Object get(String name, Object defaultValue) {
        // Null and missing are treated alike here: both return the default.
        Object ref = getParaMap().get(name);
        if (ref != null)
            return ref;
        else
            return defaultValue;
    }

    public String getString(String name, String defaultValue) {
        try {
            return getString(name);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public String getText(String name, String defaultValue) {
        try {
            return getText(name);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public Long getLong(String name, Long defaultValue) {
        try {
            return getLong(name);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public Integer getInteger(String name, Integer defaultValue) {
        try {
            return getInteger(name);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public Byte getByte(String name, Byte defaultValue) {
        try {
            return getByte(name);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        try {
            return getBoolean(name);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public Date getDate(String name, Date defaultValue) {
        try {
            return getDate(name);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public <T extends Enum<T>> T getEnum(String name, Class<T> enumClass,
        T defaultValue) {
        try {
            return getEnum(name, enumClass);
        }
        catch (ParaException e) {
            return defaultValue;
        }
    }

    public List<ParaException> populateBean(Object bean, String... ignore) {

        List<ParaException> errors = new ArrayList<ParaException>();
        populateBean(bean, false, errors, ignore);
        return errors;
    }

    public List<ParaException> populateBean(String scope, Object bean, String... ignore) {

        // Only the paras named with the scope as prefix are mapped, without it.
        List<ParaException> errors = new ArrayList<ParaException>();
        populateBean(bean, scope, false, errors, ignore);
        return errors;
    }

    public <C> C getAs(String name, Class<C> asClass) throws ParaException {

        // Primitive targets get a zero or false default, since a primitive property cannot take
        // null. Only int, long, byte and boolean are handled; char, short, float and double fall
        // through to null.
        if (asClass.isPrimitive()) {
            if ("int".equals(asClass.getName())) {
                return (C) getInteger(name, Integer.valueOf(0));
            } else if ("long".equals(asClass.getName())) {
                return (C) getLong(name, Long.valueOf(0));
            } else if ("byte".equals(asClass.getName())) {
                return (C) getByte(name, Byte.valueOf((byte) 0));
            } else if ("boolean".equals(asClass.getName())) {
                return (C) getBoolean(name, Boolean.valueOf(false));
            }

        } else {

            // Reference targets use a null default, so a para whose getter throws ParaException
            // yields null. Any class not listed below also yields null.
            if (asClass.isEnum()) {
                Class<Enum> enumClass = (Class<Enum>) asClass;
                return (C) getEnum(name, enumClass, null);
            } else if (String.class.isAssignableFrom(asClass)) {
                return (C) getString(name, null);
            } else if (Byte.class.isAssignableFrom(asClass)) {
                return (C) getByte(name, null);
            } else if (Integer.class.isAssignableFrom(asClass)) {
                return (C) getInteger(name, null);
            } else if (Long.class.isAssignableFrom(asClass)) {
                return (C) getLong(name, null);
            } else if (Boolean.class.isAssignableFrom(asClass)) {
                return (C) getBoolean(name, null);
            } else if (Date.class.isAssignableFrom(asClass)) {
                return (C) getDate(name, null);
            }
        }

        return null;
    }

    protected boolean isProperty(Class asClass) {
        return clsUtil.isSimple(asClass) || clsUtil.isTemporal(asClass);
    }

    // helper: 
    protected void populateBean(Object bean, boolean strict, List<ParaException> errors, String[] ignore) {
        populateBean(bean, null, strict, errors, ignore);
    }

    // helper: 
    protected void populateBean(Object bean, String prefix, boolean strict, List<ParaException> errors, String[] ignore) {

        // Ignore names are matched against the full para name, before the prefix is stripped.
        HashSet<String> ignoredNames = new HashSet<String>(Arrays.asList(ignore));
        List<String> paras = getParaNames();

        Object paraVal = null;

        for (String paraName : paras) {
            // Paras whose names start with paraPattern are never mapped onto the bean.
            if (paraName.startsWith("paraPattern")) {
                continue;
            }
            if (ignoredNames.contains(paraName)) {
                continue;
            }
            if (prefix != null && !paraName.startsWith(prefix)) {
                continue;
            }
            final String propName;
            if (prefix != null) {
                // replaceFirst treats the prefix as a regular expression, so regex characters in
                // it match more widely than a literal prefix would. Example: prefix user. and para
                // user.name give property name.
                propName = paraName.replaceFirst(prefix, "");
            } else {
                propName = paraName;
            }
            try {

                // A null property type means the bean has no such property, and the para is
                // skipped without an error.
                Class paraClass = getBeanUtils().getPropType(bean, propName);
                if (paraClass != null) {
                    paraVal = getAs(paraName, paraClass);
                    getBeanUtils().setProperty(bean, propName, paraVal);
                }

            } catch (BeanEx beanEx) {
                // Bean mapping failures are recorded only in strict mode. Both public populateBean
                // overloads pass false, so for them these failures are dropped, while a
                // ParaException from conversion is always recorded.
                if (strict) {
                    errors.add(ParaException.errorMappingPara(paraName, paraVal, bean.getClass(), beanEx));
                }
            } catch (ParaException ex) {
                errors.add(ex);
            }
        }

    }

    // Null default implementations: 

    public List<Long> getLongList(String name) {
        // Relies on the subclass's getListSave; getStringList below has no such default and
        // throws.
        return getListSave(name, Long.class);
    }

    public List<String> getStringList(String name) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ".getStringList: not implemented");
    }

    public Paras getParas(String name) {
        return null;
    }

    public Paras getConfig() {
        return null;
    }

    // Writable Paras - default read only implementation

    public boolean isReadOnly(String name) {
        // Read-only by default. Subclasses that accept writes override setPara, since the default
        // setPara below never stores anything.
        return true;
    }

    public void setPara(String name, Object value)
        throws ParaException {
        // A read-only name fails here with ParaException before the UnsupportedOperationException
        // is reached. The latter is thrown only when a subclass allows writes but keeps this
        // setPara.
        checkWriteable(name);
        throw new UnsupportedOperationException(getClass().getSimpleName()
            + ".setParaString: not implemented");
    }

    protected void checkWriteable(String name) throws ParaException {
        if (isReadOnly(name)) {
            // A null name still produces a message, using the class name instead.
            if (name != null)
                throw ParaException.errorParaReadOnly(name);
            else
                throw ParaException.errorParaReadOnly(getClass().getSimpleName());
        }

    }

    public void setString(String name, String value) throws ParaException {
        setPara(name, value);
    }

    public void setDate(String name, Date value) throws ParaException {
        setPara(name, value);
    }

    // Object: 

    @Override
    public String toString() {
        // Relies on getSize and getLocale from the subclass.
        return getClass().getSimpleName() + "{" + getSize() + "|" + getLocale() + '}';
    }
}
