/*
 * Factory for DataConverter instances. It makes single-object converters between a target and a
 * source class, and loop or array converters that turn an Iterable of source elements into a List
 * or array of target elements. toList and toArray return the same kinds through the ToList and
 * ToArray subtypes.
 */
package inc.chaos.data.convert;

import java.util.List;

/**
 * Creates data converters, which are useful for copying data from 1 type to another (type, pattern).
 *
 * @see DataConverter
 */
public interface DataConvertFactory {

	public <E, S> DataConverter<E, S> createConvert(Class<E> targetClass, Class<S> sourceClass);

	/**
	 * Overloads without a source element class take a raw Iterable, so they accept elements of any
	 * type.
	 */
	public <E> DataConverter<List<E>, Iterable> createLoopConvert(Class<E> elementClass);

	public <E, SE> DataConverter<List<E>, Iterable<SE>> createLoopConvert(Class<E> elementClass,
																		  Class<SE> sourceElementClass);

	public <E> DataConverter<E[], Iterable> createArrayConvert(Class<E> elementClass);

	public <E, SE> DataConverter<E[], Iterable<SE>> createArrayConvert(Class<E> elementClass,
																	   Class<SE> sourceElementClass);

	public <E> DataConverter.ToList<E, ?> toList(Class<E> elementClass);

	public <E, SE> DataConverter.ToList<E, SE> toList(Class<E> elementClass, Class<SE> sourceElementClass);

	public <E> DataConverter.ToArray<E, ?> toArray(Class<E> elementClass);

	public <E, SE> DataConverter.ToArray<E, SE> toArray(Class<E> elementClass, Class<SE> sourceElementClass);
}
