/*
 * Builds URL text on a wrapped writer from a base URL, path segments and query parameters. A flag
 * records whether a query string has started, so the first parameter gets "?" and later ones get
 * an XML-escaped ampersand.
 */
package inc.chaos.writer.string;

import inc.chaos.writer.ChaosWriter;
import inc.chaos.writer.LinkWriter;
import inc.chaos.writer.WriterWrapperBase;

import java.io.IOException;

public class LinkWriterDefault<O> extends WriterWrapperBase<O, ChaosWriter<O>> implements LinkWriter<O> {

    /**
     * Only the two url(String...) overloads reset this; the host-based url keeps whatever earlier
     * calls left.
     */
    private boolean firstParaDone = false;

    public LinkWriterDefault(ChaosWriter<O> out) {
        super(out);
    }

    public LinkWriter<O> url(String protocol, String host, Integer port) throws IOException {
        out.print(protocol).print("://").print(host);
        if (port != null) {
            out.print(':').print(port);
        }
        return this;
    }

    /**
     * Treats a '?' after the first character as an existing query. "/a?x=1" followed by para("y",
     * 2) gives "/a?x=1&#38;y=2", while "?x" counts as having no query.
     */
    public LinkWriter<O> url(String url) throws IOException {
        return url(url, url.indexOf('?') > 0);
    }

    public LinkWriter<O> url(String url, boolean paraAppended) throws IOException {
        firstParaDone = paraAppended;
        out.print(url);
        return this;
    }

    public LinkWriter<O> para(String name, Object value) throws IOException {
        if (firstParaDone) {
            out.print("&#38;"); // XML-escaped ampersand
        } else {
            firstParaDone = true;
            out.print('?');
        }
        out.print(name).print('=').print(value);
        return this;
    }

    public LinkWriter<O> paraOpt(String name, Object value) throws IOException {
        if (value != null) {
            return para(name, value);
        }
        return this;
    }

    public LinkWriter<O> path(String name) throws IOException {
        out.print("/").print(name);
        return this;
    }
}
