/*
 * Exposes the attributes of one ServletRequest through Map<String,Object>, delegating every
 * operation to the request and keeping no data of its own. Because request attributes live only
 * for that request, the map is useful only while the request is being handled. Keys passed as
 * Object are cast to String. size, containsValue, values and clear walk the attribute names on
 * each call, and getRequest hands back the wrapped request.
 */
package inc.chaos.web.wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletRequest;

/**
 * Presents the attributes of a ServletRequest as a Map.
 *
 */
public class ServletRequestAttributeMap
implements Map<String,Object>
{
    private final ServletRequest    req;

    public ServletRequestAttributeMap( ServletRequest req )
    {
        this.req = req;
    }

    /**
     * Counts by walking the name enumeration, so size and isEmpty take time in proportion to the
     * number of attributes.
     */
    private int countAttributes()
    {
        int count = 0;
        java.util.Enumeration   names = req.getAttributeNames();
        while( names.hasMoreElements() )
        {
            names.nextElement();
            count++;
        }
        return count;
    }

    public int size()
    {
        // Counted on every call, so put, remove and clear calls show in the next size().
        return countAttributes();
    }

    public void clear()
    {
        java.util.Enumeration names = req.getAttributeNames();
        while( names.hasMoreElements() )
        {
            String name = (String) names.nextElement();
            // Removes each attribute in turn; afterwards size() counts 0 and isEmpty() gives true.
            req.removeAttribute( name );
        }
    }

    public boolean isEmpty()
    {
        return size() == 0;
    }

    public boolean containsKey( Object key )
    {
        // An attribute set to null counts as absent, since the servlet API treats a null value as
        // removal.
        return req.getAttribute( (String) key ) != null;
    }

    public boolean containsValue( Object value )
    {
        java.util.Enumeration   names = req.getAttributeNames();
        while( names.hasMoreElements() )
        {
            String name = (String) names.nextElement();
            Object compare = req.getAttribute( name );
            // equals is called on the argument, so a null value is not accepted.
            if ( value.equals( compare )) return true;
        }
        return false;
    }

    public Collection<Object> values()
    {
        // The list is a snapshot taken now; later request changes do not appear in it and editing
        // it leaves the request unchanged.
        ArrayList<Object>   list = new ArrayList<Object>();
        java.util.Enumeration names = req.getAttributeNames();
        while( names.hasMoreElements() )
        {
            String name = (String) names.nextElement();
            Object compare = req.getAttribute( name );
            list.add( compare );

        }
        return list;
    }

    public void putAll( Map<? extends String,? extends Object> map )
    {
        Set<? extends Map.Entry<? extends String,? extends Object>>   entries = map.entrySet();
        for( Map.Entry<? extends String,? extends Object> entry : entries)
        {
            // Each entry goes through put, so a null value removes that attribute rather than
            // storing null.
            put( entry.getKey(), entry.getValue() );
        }
    }

    public Set<Map.Entry<String,Object>> entrySet()
    {
        throw new UnsupportedOperationException( "[ww] entrySet not implemented yet" );
    }

    public Set<String> keySet()
    {
        throw new UnsupportedOperationException( "[ww] keySet not implemented yet" );
    }

    public Object get( Object key )
    {
        return req.getAttribute( (String) key );
    }

    public Object remove( Object key )
    {
        // The old value is read first because removeAttribute returns nothing; an absent key gives
        // null.
        Object   back = get( key );
        req.removeAttribute( (String) key ); // will iff available
        return   back;
    }

    public Object put( String key, Object value )
    {
        // The previous value is fetched before the overwrite so it can be returned, null if the
        // key was unset.
        Object    prev = req.getAttribute( key );
        req.setAttribute( key, value );
        return  prev;
    }


    /**
     * Gives callers the live request, so attributes changed through it show in this map at once.
     */
    public ServletRequest getRequest()
    {
        return req;
    }
}
