/*
 * Static value helpers for JSP expressions: date conversion, size and type checks over lists,
 * arrays and maps, map lookup, default values, trimming and splitting a list into blocks. Several
 * of them return a neutral value such as null, 0, false or an empty list for null input.
 */
package inc.chaos.tag.jsp.base;

import inc.chaos.data.table.FilteredList;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JspValueFunctions
{


	public static final Date toDate( Long millis )
	{
		if (millis == null)
			return null;

		return new Date( millis  );
	}

	public static final Object getFilter( FilteredList filteredList ) {
		if ( filteredList == null )
			return null;
		return filteredList.getFilter();
	}

	public static final int getSize( Object obj )
	{
		if ( obj == null )
			return 0;
		// A Set, or any other object that is not a List, array or Map, counts as 0.
		if ( obj instanceof List )			
			return ((List)obj).size();
		else if ( obj.getClass().isArray() )
			return Array.getLength(obj);
		else if ( obj instanceof  Map	)
			return ((Map)obj).size();
		else
			return 0;
	}
	
	public static boolean instanceOf( Object bean, Class toClass )
	{
		if ( bean == null )
			return false;

		return toClass.isAssignableFrom( bean.getClass() );
	}

	public static boolean assignableFrom( Class fromClass, Class toClass )
	{
		return toClass.isAssignableFrom( fromClass );
	}

	/**
	 * Returns null when the class is not an enum type.
	 */
	public static Object[] enumValues( Class<Enum>	enumClass	)
	{
		return enumClass.getEnumConstants();
	}
	
	public static final Object mapValue( Map map, Object key )
	{
		return map.get( key );
	}

	/**
	 * Splits list into at most maxBlocks consecutive sublists; the last one may be shorter.
	 * maxBlocks must be positive, because zero divides by zero. A null maxBlocks returns the list
	 * unchanged, and a null list returns an empty list.
	 */
	public static final List blockList( List list, Integer maxBlocks )
	{

		if ( maxBlocks == null )
			return list;
		if (list == null)
			return Collections.EMPTY_LIST;
		if (list.isEmpty())
			return list;

		// Block size is rounded up. For 10 items and maxBlocks 3, 10/3 = 3 with remainder 1, so
		// blockSize is 4 and the blocks hold 4, 4 and 2 items.
		int blockSize = list.size() / maxBlocks;
		int overflow = list.size() % maxBlocks;

		if ( overflow != 0 )
			blockSize++;

		if ( blockSize == 0 )
			blockSize = 1;

		int max = list.size();
		List blocks = new ArrayList();

		int endIdx;
		for ( int i = 0; i < max; i+=blockSize ) {
			endIdx = i+blockSize;
			// Clamps the final block to the list end.
			if ( endIdx > list.size() )
					endIdx = list.size();
			// Each subList is a view backed by list, so later changes to list show in the blocks.
			blocks.add( list.subList( i, endIdx ) );
		}

		return blocks;
	}

	public static final Object defaultValue( Object value, Object defaultValue ){
    	if ( value == null )
    		return defaultValue;
    	else
    		return value;
	}
        
        // returns null for empty strings
        public static final String trim( String text ){
            if ( text == null){
            }else{
                text = text.trim();
                // Whitespace-only text such as "  " also becomes null after trimming.
                if ( text.length() == 0){
                    text = null;
                }
            }
            
            return text;
        }
}
