/*
 * Collects transformation output in memory: the result writes into a StringWriter, and getResult
 * or toString return the text written so far, so read them after transform finishes.
 */
package inc.chaos.writer.xml;

import java.io.StringWriter;

import javax.xml.transform.stream.StreamResult;

public class StringResult extends StreamResult {

    private final StringWriter writer;

    public StringResult() {
        this(new StringWriter());
    }

    public StringResult(StringWriter writer) {
        super(writer);
        this.writer = writer;
    }

    @Override
    public StringWriter getWriter() {
        return writer;
    }

    public String getResult() {
        return writer.toString();
    }

    @Override
    public String toString() {
        return writer.toString();
    }
}
