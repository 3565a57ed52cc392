/*
 * Collects everything printed into a StringBuilder and returns its text as the output. The styled
 * flag decides formatting. When it is true, println adds "\n" and tab() emits the current indent,
 * which tabIncrease and tabDecrease grow or shrink in four-space steps. When it is false, println
 * adds only the value and the tab calls change nothing. Flush and close do nothing, so the output
 * can still be read after close.
 */
package inc.chaos.writer.string;

import inc.chaos.writer.ChaosWriter;

import java.io.IOException;

/**
 * String writer.  May be styled (where #println appends newlines) or non-styled (#println appends nothing).
 * <p/>
 * Tab is set and retrieved from an instance field.
 * <p/>
 * The internal StringBuilder buffer is not thread-safe.
 * <p/>
 *
 */
public class ChaosWriterString implements ChaosWriter<String> {

    private static final String CLASS_SHORT = "StringWriter";

    /**
     * May be supplied by the caller, in which case text is appended after whatever it already
     * holds and the caller sees each write; getBuffer exposes this same instance.
     */
    protected final StringBuilder buffer;
    private final boolean styled;
    /**
     * Starts empty; setTab replaces it in either mode, but only a styled writer prints it or
     * changes it in steps.
     */
    private String indent = "";

    public ChaosWriterString() {
        buffer = new StringBuilder();
        styled = false;
    }

    public ChaosWriterString(final StringBuilder buffer) {
        this.buffer = buffer;
        this.styled = false;
    }

    public ChaosWriterString(final boolean styled) {
        this.buffer = new StringBuilder();
        this.styled = styled;
    }

    public ChaosWriterString(final StringBuilder buffer, final boolean styled) {
        this.buffer = buffer;
        this.styled = styled;
    }

    @Override
    public String getOutput() {
        return buffer.toString();
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    /**
     * Every println variant ends here, so in a non-styled writer println("a") followed by
     * println("b") gives "ab" with no separator.
     */
    @Override
    public void newLine() throws IOException {
        if ( styled ) {
            buffer.append("\n");
        }
    }

    @Override
    public ChaosWriterString print(final boolean b) throws IOException {
        buffer.append(b);
        return this;
    }

    @Override
    public ChaosWriterString print(char c) throws IOException {
        buffer.append(c);
        return this;
    }

    @Override
    public ChaosWriterString print(int i) throws IOException {
        buffer.append(i);
        return this;
    }

    @Override
    public ChaosWriterString print(long l) throws IOException {
        buffer.append(l);
        return this;
    }

    @Override
    public ChaosWriterString print(final float v) throws IOException {
        buffer.append(v);
        return this;
    }

    @Override
    public ChaosWriterString print(final double v) throws IOException {
        buffer.append(v);
        return this;
    }

    /**
     * StringBuilder.append(char[]) adds the characters themselves, not the array's identity
     * string.
     */
    @Override
    public ChaosWriterString print(final char[] chars) throws IOException {
        buffer.append(chars);
        return this;
    }

    /**
     * A null string appends the four characters "null", as StringBuilder does.
     */
    @Override
    public ChaosWriterString print(final String s) throws IOException {
        buffer.append(s);
        return this;
    }

    @Override
    public ChaosWriterString print(final Object o) throws IOException {
        buffer.append(o);
        return this;
    }

    @Override
    public void println() throws IOException {
        newLine();
    }

    @Override
    public void println(final boolean b) throws IOException {
        buffer.append(b);
        newLine();
    }

    @Override
    public void println(final char c) throws IOException {
        buffer.append(c);
        newLine();
    }

    @Override
    public void println(final int i) throws IOException {
        buffer.append(i);
        newLine();
    }

    @Override
    public void println(final long l) throws IOException {
        buffer.append(l);
        newLine();
    }

    @Override
    public void println(final float v) throws IOException {
        buffer.append(v);
        newLine();
    }

    @Override
    public void println(final double v) throws IOException {
        buffer.append(v);
        newLine();
    }

    @Override
    public void println(final char[] chars) throws IOException {
        buffer.append(chars);
        newLine();
    }

    @Override
    public void println(final String s) throws IOException {
        buffer.append(s);
        newLine();
    }

    @Override
    public void println(final Object o) throws IOException {
        buffer.append(o);
        newLine();
    }

    /**
     * Returns the same text as getOutput, so concatenating or logging the writer shows the
     * buffered output.
     */
    @Override
    public String toString() {
        return buffer.toString();
    }

    @Override
    public String getTab() {
        return indent;
    }

    @Override
    public void setTab(final String indent) {
        this.indent = indent;
    }

    @Override
    public void tabIncrease() {
        if ( styled ) {
            indent = indent + "    ";
        }
    }

    /**
     * Cuts the last four characters, whatever they are, and anything of four characters or fewer
     * becomes empty. For example, eight spaces become four, four become "", and a five-tab indent
     * from setTab becomes one tab.
     */
    @Override
    public void tabDecrease() {
        if ( styled ) {
            if ( indent.length() > "    ".length() ) {
                indent = indent.substring(0, indent.length() - "    ".length());
            } else {
                indent = "";
            }
        }
    }

    /**
     * Prints the indent without a line break, so callers call tab() at the start of each line
     * after println.
     */
    @Override
    public ChaosWriterString tab() throws IOException {
        if ( styled ) {
            print(indent);
        }
        return this;
    }

    public StringBuilder getBuffer() {
        return buffer;
    }

    public String getClassShort() {
        return CLASS_SHORT;
    }
}
