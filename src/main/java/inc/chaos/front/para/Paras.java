/*
 * Named parameter access. Typed getters return a stored value as the requested type, either
 * declaring ParaException or taking a default instead. The interface also offers nested parameter
 * sets, bean population, list extraction and setters. A Locale and a Caller travel with the
 * values, and isReadOnly reports names flagged as not writable.
 */
package inc.chaos.front.para;

import inc.chaos.security.identity.Caller;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface Paras {
	Paras getConfig();

	Paras getParas(String key);

	Object getWrapped();

	boolean hasPara( String name );
	<C> C getAs( String name , Class<C> reqType ) throws ParaException;

	Object get( String name );
	Object get( String name, Object defaultValue );
	/**
	 * Getters come in pairs: the one-argument form declares ParaException, and the form with a
	 * default declares none.
	 */
	String getString( String name ) throws ParaException;
	String getString( String name, String defaultValue );
	String getText( String name ) throws ParaException;
	String getText( String name, String defaultValue );
	Long getLong( String name ) throws ParaException;
	Long getLong( String name, Long defaultValue );
	Integer getInteger( String name ) throws ParaException;
	Integer getInteger( String name, Integer defaultValue );
	Byte getByte( String name ) throws ParaException;
	Byte getByte( String name, Byte defaultValue );
	Boolean getBoolean( String name ) throws ParaException;
	Boolean getBoolean( String name, Boolean defaultValue );
	Date getDate( String name ) throws ParaException;
	Date getDate( String name, Date defaultValue );
	<T extends Enum<T>> T getEnum( String name, Class<T> enumClass ) throws ParaException;
	<T extends Enum<T>> T getEnum( String name, Class<T> enumClass, T defaultValue );

	List<String> getParaNames();
	int getSize();
	Map<String, ?> getParaMap();

	/**
	 * List<C> handling is different. Each para is treated as singular value.
	 * Separator is ',' for more than one value.
	 * Example: 	listA.val1 = WARNING
	 * 				listB.val1 = Etwas, ein 'Komma'!
	 * 				listB.val2 = Etwas anderes
	 * 
	 * @param bean
	 * @param listNames
	 * @return
	 */
	List<ParaException> populateBean(Object bean, String ... listNames);
	/**
	 * Prefixed variant of populateBean; both return the collected errors as a list rather than
	 * throwing them.
	 */
	List<ParaException> populateBean(String prefix, Object bean, String... listNames);

	<C> List<C> getList(String name, Class<C> reqType) throws ParseException;
	/**
	 * Unlike getList, which declares ParseException, getLongList and getStringList declare no
	 * checked exception.
	 */
	List<Long> getLongList(String name);
	List<String> getStringList(String name);
	<C> List<C> getListSave(String name, Class<C> reqType);

	Locale getLocale();
	Caller getCaller();

	boolean isReadOnly( String name );

	/**
	 * Setters declare ParaException; ParaException.errorParaReadOnly builds the error for a name
	 * that is not writable.
	 */
	void setPara( String name, Object value ) throws ParaException;
	void setString( String name, String value ) throws ParaException;
	void setDate( String name, Date value ) throws ParaException;
}
