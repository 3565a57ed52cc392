/*
 * Writes text to a file through WriterOutBase, keeping the File as its output object. Constructing
 * one opens a FileOutputStream on the file at once.
 */
package inc.chaos.writer.print;

import inc.chaos.io.file.FileEx;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

@Deprecated
public class ChaosWriterFile extends WriterOutBase<File> {
    private static final String CLASS_SHORT = "ChaosWriterFile";

    public ChaosWriterFile(File file) throws FileNotFoundException {
        super(new FileOutputStream(file),file);
    }

    public ChaosWriterFile(String fileName) throws FileNotFoundException {
        this(new File(fileName));
    }
    /**
     * <pre>
     *   Wrapper for PrintWriter
     * </pre>
     * 
     * @throws FileEx
     */
    public static ChaosWriterFile createWriter(final String fileName) throws FileEx{
        // Turns FileNotFoundException into FileEx with code FILE_NOT_FOUND and the file name as
        // detail.
        try {
            return new ChaosWriterFile(new File(fileName));
        } catch (FileNotFoundException e) {
            throw new FileEx("FILE_NOT_FOUND",e,fileName);
        }
    }


    @Override
    public String getClassShort() {
        return CLASS_SHORT;
    }

}
