/*
 * Acts as a JAXP URIResolver that turns each href into a classpath resource path and opens it
 * through the configured class. Relative hrefs are prefixed with the configured path. Strict mode
 * decides whether a missing resource throws or only logs a warning.
 */
package inc.chaos.writer.xml;

import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves relative paths against a configurable path, loading them as resources of a configurable class.
 * <p>
 *
 */
public class RelativeUriResolver implements URIResolver {

    private static final Logger log = LoggerFactory.getLogger(RelativeUriResolver.class);

    /**
     * Relative hrefs are prefixed with this value and no separator is added, so it should end in
     * "/": path "/xsl" with href "a.xsl" gives "/xsla.xsl".
     */
    private String path = "/";
    private Class resolveClass = RelativeUriResolver.class;
    private boolean strict;

    public RelativeUriResolver() {
    }

    public RelativeUriResolver(String path) {
        this.path = path;
    }

    public RelativeUriResolver(String path, Class resolveClass) {
        this.path = path;
        this.resolveClass = resolveClass;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RelativeUriResolver{");
        sb.append("path='").append(path).append('\'');
        if (resolveClass != null) {
            sb.append(", resolveClass=").append(resolveClass.getSimpleName());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public Source resolve(String href, String base) throws TransformerException {
        final String path;
        // Absolute hrefs skip the configured path. Class.getResourceAsStream treats a leading "/"
        // as the classpath root and resolves anything else against the class's package. The base
        // argument appears only in the error message.
        if (href.startsWith("/")) {
            path = href;
        } else {
            path = getPath() + href;
        }
        if (log.isTraceEnabled()) log.trace("Resolve href {} => {}", path, resolveClass.getResource(path));
        final InputStream is = resolveClass.getResourceAsStream(path);
        if (is == null) {
            String msg = "Unable to resolve source uri " + href + " from base " + base;
            if (strict) {
                throw new TransformerException(msg);
            } else {
                log.warn(msg);
            }
        }
        // In non-strict mode a missing resource still returns a source, but one that carries no
        // input stream.
        return new StreamSource(is);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isStrict() {
        return strict;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public Class getResolveClass() {
        return resolveClass;
    }

    public void setResolveClass(Class resolveClass) {
        this.resolveClass = resolveClass;
    }
}
