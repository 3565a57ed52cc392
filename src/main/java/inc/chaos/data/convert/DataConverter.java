package inc.chaos.data.convert;

import java.util.List;

/**
 * Convert an object with the help of a data converter and a factory.
 *
 * @see DataConvertFactory
 * @see #convert(Object)
 */
public interface DataConverter<E, S> {


	E convert(S source);


	/**
	 * Shorthand types for converting an Iterable into a list or an array of E.
	 */
	public interface ToList<E, S> extends DataConverter<List<E>, Iterable<S>> {
	}

	public interface ToArray<E, S> extends DataConverter<E[], Iterable<S>> {
	}
}
