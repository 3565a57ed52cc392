/*
 * Writes text to a file through a PrintWriter, while StreamOut holds the underlying
 * FileOutputStream and the File it was opened on. Constructors taking a name, a URI, or a parent
 * and child resolve to a File, open a FileOutputStream on it and wrap that in a new PrintWriter.
 * The static factories do the same but convert FileNotFoundException into FileEx. Every print and
 * println goes through the PrintWriter, not the raw stream, and print returns this for chaining.
 */
package inc.chaos.writer.stream;

import inc.chaos.io.file.FileEx;
import inc.chaos.writer.ChaosWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.URI;

public class FileOut_Back extends StreamOut<FileOutputStream, File> {
    private static final String CLASS_SHORT = "FileOut";
    /**
     * When built by the constructors that create it, this wraps the FileOutputStream passed to
     * StreamOut, so closing it also closes that stream.
     */
    final private PrintWriter writer;

    /**
     * <pre>
     * This object contains all the object references used to make the basic stream setup for an object.
     * 
     * For this type of object a basic PrintWriter object is wrapped around a FileOutputStream and the File object associated with them.
     * </pre>
     * 
     * @param stream
     * @param outputObject
     * @param writer
     */
    public FileOut_Back(FileOutputStream stream, File outputObject, PrintWriter writer) {
        super(stream, outputObject);
        this.writer = writer;
    }

    protected FileOut_Back(FileOutputStream fileStream) {
        // Leaves the File unset, so getFile returns null for writers built this way.
        this(fileStream, null, new PrintWriter(fileStream));
    }

    public FileOut_Back(FileOutputStream fileStream, File file) {
        this(fileStream, file, new PrintWriter(fileStream));
    }

    public FileOut_Back(File file) throws FileNotFoundException {
        this(new FileOutputStream(file), file);
    }

    public FileOut_Back(String fileName) throws FileNotFoundException {
        this(new File(fileName));
    }

    public FileOut_Back(URI fileName) throws FileNotFoundException {
        this(new File(fileName));
    }


    public FileOut_Back(FileOut_Back co) {
        // The copy shares the original's stream, File and PrintWriter, so closing either one
        // closes the output for both.
        this(co.getStream(), co.getFile(), co.writer);
    }

    public FileOut_Back(File parent, String child) throws FileNotFoundException {
        this(new File(parent, child));
    }

    public FileOut_Back(String parent, String child) throws FileNotFoundException {
        this(new File(parent, child));
    }


    public File getFile() {
        return outputObject;
    }

    /**
     * Opens fileName for writing and reports failure as FileEx with code FILE_NOT_FOUND and the
     * name as detail. It shares its name with the instance getFile but returns a new writer.
     */
    public static FileOut_Back getFile(String fileName) throws FileEx {
        try {
            return new FileOut_Back(fileName);
        } catch (FileNotFoundException e) {
            throw new FileEx("FILE_NOT_FOUND", e, fileName);
        }
    }

    /**
     * <pre>
     *   Wrapper for PrintWriter
     * </pre>
     * 
     * @throws FileEx
     */
    public static FileOut_Back createWriter(final URI fileName) throws FileEx {
        try {
            return new FileOut_Back(fileName);
        } catch (FileNotFoundException e) {
            throw new FileEx("FILE_NOT_FOUND", e, fileName);
        }
    }


    /**
     * <pre>
     *   Wrapper for PrintWriter
     * </pre>
     * 
     * @throws FileEx
     */
    public static FileOut_Back createWriter(File parent, String child) throws FileEx {
        try {
            return new FileOut_Back(parent, child);
        } catch (FileNotFoundException e) {
            // Only the parent path goes into the FileEx detail, so the child name is absent from
            // the error.
            throw new FileEx("FILE_NOT_FOUND", e, parent.getPath());
        }
    }


    /**
     * <pre>
     *   Wrapper for PrintWriter
     * </pre>
     * 
     * @throws FileEx
     */
    public static FileOut_Back createWriter(final String parent, String child) throws FileEx {
        try {
            return new FileOut_Back(parent, child);
        } catch (FileNotFoundException e) {
            // Joins parent and child with the platform separator for the error detail, so "out"
            // and "a.txt" report out/a.txt on Unix-like systems.
            throw new FileEx("FILE_NOT_FOUND", e, parent + File.separatorChar + child);
        }
    }


    @Override
    public void flush() {
        // A PrintWriter made from an OutputStream buffers internally and does not flush on its
        // own, so text reaches the file only after flush or close.
        writer.flush();
    }

    @Override
    public void close() {
        writer.close();
    }

    @Override
    public void println() {
        // println writes the line separator chosen by PrintWriter, which comes from the system
        // property line.separator.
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
    public String getClassShort() {
        // Returns "FileOut", the same short name FileOut reports.
        return CLASS_SHORT;
    }
}
