/*
 * Sends every print and println call to one PrintWriter and keeps an indentation string that grows
 * and shrinks in steps of four spaces. print methods return this for chaining, while println
 * methods return nothing. PrintWriter does not throw IOException from its print methods, so write
 * failures here show up only in the PrintWriter's own error state, reached through getWriter.
 */
package inc.chaos.writer.print;

import inc.chaos.writer.ChaosWriter;
import inc.chaos.writer.ChaosWriterBase;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

@Deprecated
public class WriterOutBase<O> extends ChaosWriterBase<O> {
    private static final String CLASS_SHORT = "ChaosWriterStream";
    /**
     * The OutputStream and Writer constructors wrap their argument in a new PrintWriter. The
     * PrintWriter constructors use the given writer as is, so the caller holding it shares its
     * buffer.
     */
    private final PrintWriter writer;
    protected final boolean styled = true;
    private String indent = "";

    public WriterOutBase(OutputStream stream) {
        writer = new PrintWriter(stream);
    }

    public WriterOutBase(OutputStream stream, O output) {
        super(output);
        writer = new PrintWriter(stream);
    }

    public WriterOutBase(Writer writer) {
        this.writer = new PrintWriter(writer);
    }

    public WriterOutBase(Writer writer, O output) {
        super(output);
        this.writer = new PrintWriter(writer);
    }

    public WriterOutBase(PrintWriter writer) {
        this.writer = writer;
    }

    public WriterOutBase(PrintWriter writer, O output) {
        super(output);
        this.writer = writer;
    }


    public PrintWriter getWriter() {
        return this.writer;
    }

    @Override
    public void flush() {
        // A PrintWriter built from a stream or Writer has no automatic flushing, so output may
        // wait in its buffer until flush or close.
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
    public String getTab() {
        return this.indent;
    }
    
    @Override
    public void setTab(String indent) {
        this.indent = indent;
    }
    
    @Override
    public void tabIncrease() {
        this.indent +="    ";
    }
    
    @Override
    public void tabDecrease() {
        // Removes one four-space step from the end, and anything four characters or shorter
        // becomes empty. So eight spaces go to four, four go to empty, and a two-character indent
        // from setTab also goes to empty.
        if(this.indent.length()>"    ".length()) {
            this.indent = this.indent.substring(0, this.indent.length()-"    ".length());
        } else
            this.indent = "";
    }


    @Override
    public ChaosWriter tab() throws IOException{
        // Prints the current indent with no newline, so it is called at the start of a line before
        // that line's content.
        this.print(this.indent);
        return this;
    }




    @Override
    public String getClassShort() {
        return CLASS_SHORT;
    }

}
