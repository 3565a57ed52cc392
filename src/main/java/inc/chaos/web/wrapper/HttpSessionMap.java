/*
 * Exposes the attributes of an HttpSession through the raw java.util.Map interface. The map holds
 * no data of its own: every call reads or writes the session, so changes made through the map or
 * directly on the session show on both sides. Keys are cast to String, so a key of any other type
 * fails with ClassCastException. size, containsValue, values and clear walk the session's
 * attribute names on each call.
 */
package inc.chaos.web.wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

/**
 * Presents the attributes of a HttpSession as a Map.
 *
 */
public class HttpSessionMap implements Map
{
    private final HttpSession   session;

    public HttpSessionMap( HttpSession session )
    {
        this.session = session;
    }

    /**
     * Walks the whole name enumeration, so each size or isEmpty call costs time in proportion to
     * the number of attributes.
     */
    private int countAttributes()
    {
        int count = 0;
        Enumeration   names = session.getAttributeNames();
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
        // Only the attributes are removed; the session itself stays valid and keeps its id.
        Enumeration names = session.getAttributeNames();
        while( names.hasMoreElements() )
        {
            String name = (String) names.nextElement();
            session.removeAttribute( name );
        }
    }

    public boolean isEmpty()
    {
        return size() == 0;
    }

    public boolean containsKey( Object key )
    {
        // A null attribute value counts as absent; the servlet API treats setAttribute with null
        // the same as removeAttribute.
        return session.getAttribute( (String) key ) != null;
    }

    public boolean containsValue( Object value )
    {
        Enumeration   names = session.getAttributeNames();
        while( names.hasMoreElements() )
        {
            String name = (String) names.nextElement();
            Object compare = session.getAttribute( name );
            // equals is called on the argument, so the value must not be null.
            if ( value.equals( compare )) return true;
        }
        return false;
    }

    public Collection values()
    {
        // The list is a snapshot: later session changes do not show in it, and editing it does not
        // touch the session.
        ArrayList   list = new ArrayList();
        Enumeration names = session.getAttributeNames();
        while( names.hasMoreElements() )
        {
            String name = (String) names.nextElement();
            Object compare = session.getAttribute( name );
            list.add( compare );

        }
        return list;
    }

    public void putAll( Map map )
    {
        Set   entries = map.entrySet();
        Iterator entry = entries.iterator();
        while (entry.hasNext())
        {
            Map.Entry   entryObject = (Map.Entry) entry.next();
            // Entries are copied one at a time through put, so each key must be a String and a
            // null value removes that attribute.
            put( entryObject.getKey(), entryObject.getValue() );
        }
    }

    public Set entrySet()
    {
        throw new UnsupportedOperationException( "[ww] entrySet not implemented yet" );
    }

    public Set keySet()
    {
        throw new UnsupportedOperationException( "[ww] keySet not implemented yet" );
    }

    public Object get( Object key )
    {
        return session.getAttribute( (String) key );
    }

    public Object remove( Object key )
    {
        // The old value is read first because removeAttribute returns nothing; an absent key gives
        // null.
        Object   back = get( key );
        session.removeAttribute( (String) key ); // will iff available
        return   back;
    }

    public Object put( Object key, Object value )
    {
        Object   prev = get( key );
        // Setting a null value removes the attribute, so put(key, null) behaves like remove and
        // still returns the previous value.
        session.setAttribute( (String) key, value );
        return prev;
    }


}
