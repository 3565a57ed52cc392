package inc.chaos.writer.print;

import java.io.PrintWriter;

/**
 * Output goes straight to the given PrintWriter. Only the two-argument constructor records an
 * output object.
 */
@Deprecated
public class ChaosPrinter<O> extends WriterOutBase<O> {
    private static final String CLASS_SHORT = "ChaosPrinter";
    /**
     * <pre>
     *   Wrapper for PrintWriter
     * :WARN:
     * PrintWriter does not throw errors.  
     * </pre>
     */
    public ChaosPrinter(PrintWriter writer) {
        super(writer);
    }

    public ChaosPrinter(O output, PrintWriter writer) {
        super(writer, output);
    }


    @Override
    public String getClassShort() {
        return CLASS_SHORT;
    }
}
