/*
 * Gives OutputStream-backed writers their shared byte-level behaviour. Flush and close pass
 * straight to the wrapped stream, ints and byte arrays are written as raw bytes, and the
 * indentation calls do nothing. The stream and output object go to the base class, and only the
 * styled flag is kept here for subclasses to query.
 */
package inc.chaos.writer.stream;

import inc.chaos.writer.ChaosWriter;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Core stream writing methods, wrapping an OutputStream.
 * <p/>
 *
 */
public abstract class StreamOut<S extends OutputStream, O> extends OutBase<S, O> {

    private final boolean styled;

    protected StreamOut(S stream, O outputObject) {
        super(stream, outputObject);
        styled = false;
    }

    protected StreamOut(final S stream) {
        super(stream, null);
        styled = false;
    }

    protected StreamOut(final S stream, final boolean styled) {
        super(stream);
        this.styled = styled;
    }

    protected StreamOut(final S stream, final O outputObject, final boolean styled) {
        super(stream, outputObject);
        this.styled = styled;
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    public boolean isStyled() {
        return styled;
    }

    /**
     * OutputStream.write(int) keeps only the low eight bits, so print(321) writes the single byte
     * 65 and produces no decimal text.
     */
    @Override
    public ChaosWriter print(final int b) throws IOException {
        stream.write(b);
        return this;
    }

    @Override
    public void println(final int b) throws IOException {
        print(b).println();
    }

    public void print(final byte[] b) throws IOException {
        stream.write(b);
    }

    public void write(final byte[] b, int off, int len) throws IOException {
        stream.write(b, off, len);
    }

    @Override
    public ChaosWriter tab() throws IOException {
        return this;
    }

    @Override
    public void tabIncrease() {
    }

    @Override
    public void tabDecrease() {
    }

    /**
     * Raw streams track no indentation, so callers get null rather than an empty string.
     */
    @Override
    public String getTab() {
        return null;
    }

    @Override
    public void setTab(String indent) {
    }
}
