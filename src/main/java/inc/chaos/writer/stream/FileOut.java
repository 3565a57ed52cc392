package inc.chaos.writer.stream;

import inc.chaos.io.file.FileEx;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.URI;

/**
 * File output over a FileOutputStream, with the File kept as the output object.
 */
public class FileOut extends StreamWriterOut<FileOutputStream, File> {
    private static final String CLASS_SHORT = "FileOut";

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
     * @param styled
     */
    public FileOut(FileOutputStream stream, File outputObject, PrintWriter writer, boolean styled) {
        super(stream, outputObject, writer, styled);
    }

    /**
     * No File is known here, so getFile returns null.
     */
    protected FileOut(FileOutputStream fileStream) {
        this(fileStream, null, new PrintWriter(fileStream), false);
    }

    public FileOut(FileOutputStream fileStream, File file) {
        // The PrintWriter is made without autoflush, so text reaches the file only on flush or
        // close. Styling is off.
        this(fileStream, file, new PrintWriter(fileStream), false);
    }

    public FileOut(File file) throws FileNotFoundException {
        // Opening the FileOutputStream creates or truncates the file at once.
        this(new FileOutputStream(file), file);
    }

    public FileOut(String fileName) throws FileNotFoundException {
        this(new File(fileName));
    }

    public FileOut(URI fileName) throws FileNotFoundException {
        this(new File(fileName));
    }


    public FileOut(FileOut co) {
        // Takes whatever stream and writer co returns; nothing new is opened. Styling is reset to
        // false.
        this(co.getStream(), co.getFile(), co.getWriter(), false);
    }

    public FileOut(File parent, String child) throws FileNotFoundException {
        this(new File(parent, child));
    }

    public FileOut(String parent, String child) throws FileNotFoundException {
        this(new File(parent, child));
    }


    public File getFile() {
        return outputObject;
    }

    /**
     * Despite its name, this opens the file for writing and turns FileNotFoundException into
     * FileEx.
     */
    public static FileOut getFile(String fileName) throws FileEx {
        try {
            return new FileOut(fileName);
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
    public static FileOut createWriter(final URI fileName) throws FileEx {
        try {
            return new FileOut(fileName);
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
    public static FileOut createWriter(File parent, String child) throws FileEx {
        try {
            return new FileOut(parent, child);
        } catch (FileNotFoundException e) {
            // The FileEx carries only the parent path, not the child name.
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
    public static FileOut createWriter(final String parent, String child) throws FileEx {
        try {
            return new FileOut(parent, child);
        } catch (FileNotFoundException e) {
            // The FileEx names the joined path, e.g. "out" and "a.txt" give "out/a.txt" where the
            // separator is '/'.
            throw new FileEx("FILE_NOT_FOUND", e, parent + File.separatorChar + child);
        }
    }

    @Override
    public String getClassShort() {
        return CLASS_SHORT;
    }
}
