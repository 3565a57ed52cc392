package inc.chaos.front.ctrl;

import inc.chaos.bean.BeanUtil;
import inc.chaos.front.para.ParaException;
import inc.chaos.security.identity.Caller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * StringMapParas stores a list of parameters using a case-sensitive String based Map
 * @see HashMap
 */
public class StringMapParas extends StringParasBase {

    /** Paras */
    private Map<String, String> paras;

    /** Constructor */
    public StringMapParas(BeanUtil beanUtils) {
        // Each instance owns its own map, so names are compared case-sensitively and a null name
        // or value can be stored.
        super(beanUtils);
        paras = new HashMap<String, String>();
    }

    /** Constructor */
    public StringMapParas(BeanUtil beanUtils, Caller caller) {
        super(beanUtils, caller);
        this.paras = new HashMap<String, String>();
    }

    /** Constructor */
    public StringMapParas(BeanUtil beanUtils, Locale locale, Caller caller) {
        super(beanUtils, caller, locale);
        paras = new HashMap<String, String>();
    }

    /**
     * Retrieve a wrapped object
     */
    public Object getWrapped() {
        // This is the live map, not a copy, so changes made through it are seen here and never
        // pass through checkWriteable.
        return paras;
    }

    /**
     * Is the parameter read only?
     *
     * @param paraName Parameter name
     * @return True if it is read only else false
     */
    @Override
    public boolean isReadOnly(String paraName) {
        // Every name reports as writable in this class.
        return false;
    }

    /**
     * Has the parameter?
     *
     * @param paraName Parameter name
     * @return True if have it else false
     */
    public boolean hasPara(String paraName) {
        // This is also true for a name stored with a null value, even though getString reports
        // that name as missing.
        return paras.containsKey(paraName);
    }

    /**
     * Get the number of paras
     *
     * @return The number of paras
     */
    @Override
    public int getSize() {
        return paras.size();
    }

    /**
     * Get a list parameter
     * 
     * @param paraName Parameter name
     * @return The list parameter
     */
    @Override
    protected List<String> getParaList(String paraName) {
        throw new UnsupportedOperationException("StringMapParas.getParaList: @toDo");
    }

    /**
     * Get all parameter names
     *
     * @return The parameter names
     */
    @Override
    public List<String> getParaNames() {
        Set<String> set = paras.keySet();
        ArrayList<String> names = new ArrayList<String>(set.size());
        // The list is a snapshot in HashMap iteration order, which is not stable after later puts.
        for(String name : set) names.add( name);
        return names;
    }

    /**
     * Get a parameter as a string
     *
     * @param paraName The parameter name
     * @return The parameter as a string
     */
    @Override
    public String getString(String paraName) throws ParaException {
        // The value is trimmed through parseString before the null check, and a null result is
        // reported as missing.
        String str = parseString(paras.get(paraName));
        if (str == null) throw ParaException.errorParaMissing(paraName);
        return str;
    }

    /**
     * Get a parameter value
     * 
     * @param paraName Parameter name
     * @return The parameter value
     */
    public Object get(String paraName) {
        // Unlike getString, this returns the raw untrimmed value, or null for an absent name,
        // without throwing.
        return paras.get(paraName);
    }

    @Override
    public Map<String, ?> getParaMap() {
        return paras;
    }

    /**
     * Set a parameter as a string
     *
     * @param paraName The parameter name
     * @param paraValue The parameter value
     */
    @Override
    protected void setParaString(String paraName, String paraValue) {
        paras.put(paraName, paraValue);
    }

}
