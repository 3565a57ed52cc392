/*
 * Builds a chain of 30 nested folders with one file at the bottom, inside a folder named D:\Temp
 * under the temporary root. It then runs FileCleaner's main in a separate JVM whose working folder
 * is that root. The test checks the exit code and the log text, and that the named folder is left
 * empty.
 */
package inc.chaos.ally.commons.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCleanerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs the main in a child JVM whose working folder holds the relative folder "D:\Temp". */
    @Test
    public void mainRemovesADeepFolderChain() throws Exception {
        // The backslash is escaped in the literal, so the single folder name holds the text
        // D:\Temp.
        File temp = tmp.newFolder("D:\\Temp");
        Path deep = temp.toPath().resolve("chain");
        // The chain is 30 levels deep, so the leaf file can only be reached by removing nested
        // folders from the bottom up.
        for (int i = 0; i < 30; i++) {
            deep = deep.resolve("level" + i);
        }
        Files.createDirectories(deep);
        Files.write(deep.resolve("leaf.txt"), "x".getBytes());

        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child reuses this JVM's java binary and class path. Standard error is merged into
        // out.log, so each assertion below can print the whole log as its failure message.
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), FileCleaner.class.getName())
                .directory(tmp.getRoot()).redirectErrorStream(true)
                .redirectOutput(new File(tmp.getRoot(), "out.log")).start();
        // waitFor returns false if the child is still running after 60 seconds, which fails the
        // test instead of hanging it.
        assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        String out = new String(Files.readAllBytes(new File(tmp.getRoot(), "out.log").toPath()));
        assertEquals(out, 0, child.exitValue());
        assertTrue(out, out.contains("Finished null"));
        // The folder itself must still exist here, because list() is called on it; only its
        // contents are expected to be gone.
        assertEquals(0, temp.list().length);
    }
}
