/*
 * Writes a FilteredList as XML by handing it to whatever MessageBodyWriter the runtime has for a
 * List of the same row type, so the XML carries only the rows and not the filter. isWriteable
 * accepts only FilteredList types with a parameterized generic type, because writeTo reads the row
 * type from its first type argument. writeTo builds a List-of-row type at run time and asks the
 * injected Providers for the matching writer.
 */
package inc.chaos.web.rest;

import inc.chaos.data.table.FilteredList;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.Providers;

/**
 * XML for the table answers: a FilteredList is written as the runtime writes a List of its rows,
 * the rows only, as in JSON.
 */
@Provider
@Produces({"application/xml", "text/xml"})
public class FilteredListXmlWriter implements MessageBodyWriter<FilteredList<?, ?>> {

	// Injected by the runtime through @Context; writeTo relies on it to find the writer for the
	// list of rows.
	@Context
	private Providers providers;

	@Override
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// The ParameterizedType test guards the cast in writeTo; a raw FilteredList would have no
		// row type to read.
		return FilteredList.class.isAssignableFrom(type) && genericType instanceof ParameterizedType;
	}

	@Override
	public long getSize(FilteredList<?, ?> list, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// Under JAX-RS, -1 means the length is not known in advance.
		return -1;
	}

	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void writeTo(FilteredList<?, ?> list, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> headers, OutputStream out) throws IOException {
		// The row is the first type argument, e.g. Profile for FilteredList<Profile,
		// ProfileFilter>.
		Type row = ((ParameterizedType) genericType).getActualTypeArguments()[0];
		// Stands for List<row> with no owner type, the type under which the list writer is looked
		// up.
		Type rows = new ParameterizedType() {
			@Override
			public Type[] getActualTypeArguments() {
				return new Type[] {row};
			}

			@Override
			public Type getRawType() {
				return List.class;
			}

			@Override
			public Type getOwnerType() {
				return null;
			}
		};
		// Raw types let the FilteredList itself be passed where the found writer expects an
		// ArrayList of rows.
		MessageBodyWriter writer = providers.getMessageBodyWriter(ArrayList.class, rows, annotations, mediaType);
		writer.writeTo(list, ArrayList.class, rows, annotations, mediaType, headers, out);
	}
}
