/*
 * Exposes a plain name-to-object map as Paras. Every typed getter casts the stored value directly,
 * with no parsing or conversion, and setPara writes straight into the same map. Locale starts as
 * the JVM default and can be replaced. The BeanUtil that ParasBase needs for populateBean is set
 * only by the third constructor; the other two leave it null. The default-value getters inherited
 * from ParasBase fall back only on ParaException, which these getters never throw, so a missing
 * name yields null rather than the default.
 */
package inc.chaos.front.ctrl;

import inc.chaos.bean.BeanUtil;
import inc.chaos.front.para.ParaException;
import inc.chaos.security.identity.Caller;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Simple Access to the given {@link Map} look up container for {@link Paras}.
 * 
 * 
 */
public class DirectParas extends ParasBase {

    private final Map<String, Object> paras;
    private BeanUtil beanUtils;

    // Context: 
    private Locale locale;
    private Caller caller;

    // Initializing: 

    public DirectParas(Map<String, Object> paras) {
        // The given map is kept as is, so changes the caller makes to it show up here, and the
        // other way round.
        this.paras = paras;
        this.locale = Locale.getDefault();
    }

    public DirectParas() {
        this.paras = new HashMap<String, Object>();
        this.locale = Locale.getDefault();
    }

    public DirectParas(BeanUtil beanUtils) {
        this.paras = new HashMap<String, Object>();
        this.locale = Locale.getDefault();
        this.beanUtils = beanUtils;
    }

    // DirectParas: 

    public Object getWrapped() {
        return this.paras;
    }

    // Paras: 

    public Map<String, ?> getParaMap() {
        return this.paras;
    }

    public boolean hasPara(String name) {
        return paras.containsKey(name);
    }

    public Object get(String name) {
        return paras.get(name);
    }

    @Override
    public Integer getInteger(String name) {
        // A value of another type fails here with ClassCastException; a missing name gives null.
        return (Integer) paras.get(name);
    }

    @Override
    public String getString(String name) {
        return (String) paras.get(name);
    }

    @Override
    public String getText(String name) {
        return (String) paras.get(name);
    }

    @Override
    public Long getLong(String name) {
        return (Long) paras.get(name);
    }

    @Override
    public Date getDate(String name) {
        return (Date) paras.get(name);
    }

    @Override
    public Byte getByte(String name) throws ParaException {
        return (Byte) paras.get(name);
    }

    @Override
    public Boolean getBoolean(String name) {
        return (Boolean) paras.get(name);
    }

    @Override
    public <T extends Enum<T>> T getEnum(String name, Class<T> enumClass) throws ParaException {
        // The cast is unchecked because of erasure, so a value of the wrong enum type only fails
        // where the caller uses the result.
        return (T) paras.get(name);
    }

    public List<String> getParaNames() {
        Set<String> set = paras.keySet();
        // Copies the key set into a new list, so the returned names do not change when keys are
        // later added or removed.
        ArrayList<String> names = new ArrayList<String>(set.size());
        for (String name : set) {
            names.add(name);
        }
        return names;
    }

    public int getSize() {
        return paras.size();
    }

    @Override
    protected BeanUtil getBeanUtils() {
        return this.beanUtils;
    }

    public <C> List<C> getList(String name, Class<C> elemClass) throws ParseException {
        return (List<C>) paras.get(name);
    }

    @Override
    public <C> List<C> getListSave(String name, Class<C> elemClass) {
        return (List<C>) paras.get(name);
    }

    /**
     * Always writable, and setPara below skips the checkWriteable step that ParasBase performs.
     */
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void setPara(String name, Object value) {
        paras.put(name, value);
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Caller getCaller() {
        return caller;
    }

}
