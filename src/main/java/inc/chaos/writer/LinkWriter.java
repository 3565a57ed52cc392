/*
 * Adds URL-building steps to the base writer, each returning LinkWriter<O>, which keeps the output
 * type through a chain, unlike the raw-typed print results.
 */
package inc.chaos.writer;

import java.io.IOException;

public interface LinkWriter<O> extends ChaosWriter<O> {

	public LinkWriter<O> url(String name, String value, Integer index) throws IOException;

	public LinkWriter<O> url(String url) throws IOException;

	public LinkWriter<O> url(String url, boolean conditionTrue) throws IOException;

	public LinkWriter<O> para(String name, Object value) throws IOException;

	public LinkWriter<O> paraOpt(String name, Object value) throws IOException;

	public LinkWriter<O> path(String path) throws IOException;
}
