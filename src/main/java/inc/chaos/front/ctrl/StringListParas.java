/*
 * Stores request-style string parameters in which one name can carry several values. The first
 * value for a name is kept as a plain String, and further values turn the entry into a growing
 * list. Single-value reads return that string or the first list element, and getString throws
 * ParaException when nothing usable is found. The backing map is handed out live through
 * getWrapped and getParaMap, and access to it is not synchronized.
 */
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
 * Implementation of {@link Paras} that stores objects as
 * returned by HTTP Servlets. It supports only {@link String} values in list
 * lookups. The access methods are not synchronized.
 * <ul>
 * <li>get|getString: Returns object from list or first object
 * <li>To add values in a recursive way use {@link #setParaString(String, String)}.
 * </ul>
 * 
 * 
 */
public class StringListParas extends StringParasBase {

    private Map<String, Object> paras;

    public StringListParas(BeanUtil beanUtils) {
        super(beanUtils);
        this.paras = new HashMap<String, Object>();
    }

    public StringListParas(BeanUtil beanUtils, Caller caller) {
        super(beanUtils, caller);
        this.paras = new HashMap<String, Object>();
    }

    public StringListParas(BeanUtil beanUtils, Locale locale, Caller caller) {
        super(beanUtils, caller, locale);
        this.paras = new HashMap<String, Object>();
    }

    // DirectParas: 
    public Object getWrapped() {
        return this.paras;
    }

    // Paras: 
    public boolean isReadOnly(String name) {
        return false;
    }

    public boolean hasPara(String name) {
        return paras.containsKey(name);
    }

    public int getSize() {
        return this.paras.size();
    }

    protected List<String> getParaList(String name) {
        Object prevValue = this.paras.get(name);
        if (prevValue == null) {
            return new ArrayList<String>(0);
        } else if (prevValue instanceof List) {
            // Only in this branch is the returned list the stored one, so changes to it reach the
            // map. The other branches return new lists, and changes to those are lost.
            return (List) prevValue;
        } else {
            ArrayList<String> values = new ArrayList<String>(1);
            values.add(prevValue.toString());
            return values;
        }
    }

    @Override
    public List<String> getParaNames() {
        Set<String> set = this.paras.keySet();
        ArrayList<String> names = new ArrayList<String>(set.size());
        for (String name : set) {
            names.add(name);
        }
        return names;
    }

    @Override
    public String getString(String name) throws ParaException {
        // Missing names, empty lists and values that parseString turns into null all end in the
        // same ParaException.
        String ref = parseString(getSingleString(name));
        if (ref == null) {
            throw ParaException.errorParaMissing(name);
        }
        return ref;
    }

    public Object get(String name) {
        return this.paras.get(name);
    }

    public Map<String, ?> getParaMap() {
        return this.paras;
    }

    @Override
    protected void setParaString(String name, String newValue) {

        Object prevValue = this.paras.get(name);
        // Example: setting a to x, then y, then z stores x, then the list [x, y], then [x, y, z].
        // An earlier value that is not a list is converted with toString when the list is built.
        if (prevValue == null) {
            this.paras.put(name, newValue);
        } else if (prevValue instanceof List) {
            List<String> list = (List) prevValue;
            list.add(newValue);
        } else {
            List<String> list = new ArrayList<String>();
            list.add(prevValue.toString());
            list.add(newValue);
            this.paras.put(name, list);
        }

    }

    protected String getSingleString(String name) throws ParaException {
        Object value = this.paras.get(name);
        if (value == null) {
            return null;
        } else if (value instanceof String) {
            return (String) value;
        } else if (value instanceof List) {
            List<String> list = (List) value;
            // An empty list reads as missing, just like an absent name.
            if (list.isEmpty()) {
                return null;
            } else {
                return list.get(0);
            }
        } else {
            // Any other object stored through the live map is read through its toString.
            return value.toString();
        }
    }
}
