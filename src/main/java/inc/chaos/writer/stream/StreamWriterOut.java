/*
 * Sends the text printing methods through a PrintWriter instead of the raw stream, so values come
 * out as characters, while byte-array writes inherited from the parent still go straight to the
 * stream. The writer is either built around the given stream or supplied by the caller; in the
 * second case the stream passed up is null. Flush and close act on the writer, which flushes or
 * closes whatever it wraps.
 */
package inc.chaos.writer.stream;

import inc.chaos.writer.ChaosWriter;

import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * Stream writer, wraps all the core methods of a PrintWriter as well as extended printing methods for
 * ease of use.  All print statements return this writer for method chaining.
 * <p/>
 * Automatically wraps the flush, close methods supporting the basic methods that implement the
 * underlying interface.
 *
 */
public class StreamWriterOut<S extends OutputStream, O> extends StreamOut<S, O> {

    /**
     * Receives every print, println, flush and close call and is never replaced after
     * construction.
     */
    private final PrintWriter writer;

    protected StreamWriterOut(final S stream, final O outputObject, final PrintWriter writer, final boolean styled) {
        super(stream, outputObject, styled);
        this.writer = writer;
    }

    protected StreamWriterOut(final S stream, final PrintWriter writer) {
        this(stream, null, writer, false);
    }

    /**
     * The PrintWriter created here buffers text, so bytes written through print(byte[]) may reach
     * the stream ahead of text printed earlier unless flush is called between them.
     */
    public StreamWriterOut(S stream, O outputObject) {
        this(stream, outputObject, new PrintWriter(stream), false);
    }

    /**
     * No stream reaches the parent here, so only the writer-backed methods have a target.
     */
    public StreamWriterOut(PrintWriter writer) {
        this(null, null, writer, false);
    }

    public StreamWriterOut(final PrintWriter writer, final boolean styled) {
        this(null, null, writer, styled);
    }

    public PrintWriter getWriter() {
        return writer;
    }

    /**
     * PrintWriter methods declare no IOException, so these overrides drop the throws clause, and
     * write errors are reported only through PrintWriter's checkError.
     */
    @Override
    public void flush() {
        writer.flush();
    }

    @Override
    public void close() {
        writer.close();
    }

    @Override
    public void println() {
        writer.println();
    }

    @Override
    public ChaosWriter print(char c) {
        writer.print(c);
        return this;
    }

    @Override
    public void println(char x) {
        writer.println(x);
    }

    @Override
    public ChaosWriter print(double d) {
        writer.print(d);
        return this;
    }

    @Override
    public void println(double x) {
        writer.println(x);
    }

    @Override
    public ChaosWriter print(float f) {
        writer.print(f);
        return this;
    }

    @Override
    public void println(float x) {
        writer.println(x);
    }

    /**
     * Overrides the parent's raw-byte print(int), so print(65) here writes the two characters "65"
     * rather than one byte.
     */
    @Override
    public ChaosWriter print(int i) {
        writer.print(i);
        return this;
    }

    @Override
    public void println(int x) {
        writer.println(x);
    }

    @Override
    public ChaosWriter print(long l) {
        writer.print(l);
        return this;
    }

    @Override
    public ChaosWriter print(boolean b) {
        writer.print(b);
        return this;
    }

    @Override
    public void println(long x) {
        writer.println(x);
    }

    @Override
    public void println(boolean x) {
        writer.println(x);
    }

    @Override
    public void println(Object x) {
        writer.println(x);
    }

    @Override
    public void println(String x) {
        writer.println(x);
    }

    @Override
    public ChaosWriter print(String s) {
        writer.print(s);
        return this;
    }

    @Override
    public ChaosWriter print(Object obj) {
        writer.print(obj);
        return this;
    }

    @Override
    public void println(char[] x) {
        writer.println(x);
    }

    @Override
    public ChaosWriter print(char[] s) {
        writer.print(s);
        return this;
    }

    @Override
    public String getClassShort() {
        return getClass().getSimpleName();
    }
}
