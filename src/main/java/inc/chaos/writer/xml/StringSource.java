/*
 * Feeds an in-memory string to a transformer as a stream source through a StringReader, which
 * getReader returns as the same instance.
 */
package inc.chaos.writer.xml;

import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;

public class StringSource extends StreamSource {

    private final StringReader reader;

    public StringSource(String text) {
        this(new StringReader(text));
    }

    public StringSource(StringReader reader) {
        super(reader);
        this.reader = reader;
    }

    @Override
    public StringReader getReader() {
        return reader;
    }
}
