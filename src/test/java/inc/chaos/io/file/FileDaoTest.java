/*
 * Builds a small tree under a temporary root and runs FileDaoCommons over a LocalFileSys rooted
 * there. The tree is a/x.txt, a/y.log and b/z.txt. Resources are named by paths that start with
 * "/" and are relative to that root. The tests cover finding by name pattern, loading, moving,
 * creating and deleting, as well as the FileEx error keys and file names. Separate tests cover
 * FileScanner, temporary folders and path normalisation.
 */
package inc.chaos.io.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inc.chaos.ally.commons.io.FileDaoCommons;
import inc.chaos.ally.commons.io.FileNamingCommons;
import inc.chaos.data.media.FileScanner;
import inc.chaos.data.media.ResourceFilter;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDaoTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File root;
    private FileDaoCommons<FileInfo> dao;

    @Before
    public void setUp() throws Exception {
        // A fresh tree is built before each test, so changes made by one test do not reach
        // another.
        root = tmp.newFolder("root");
        new File(root, "a").mkdirs();
        new File(root, "b").mkdirs();
        Files.write(new File(root, "a/x.txt").toPath(), "x".getBytes());
        Files.write(new File(root, "a/y.log").toPath(), "y".getBytes());
        Files.write(new File(root, "b/z.txt").toPath(), "z".getBytes());
        LocalFileSys<FileInfo> fileSys = new LocalFileSys<>();
        fileSys.setRootFile(root);
        dao = new FileDaoCommons<>(fileSys);
    }

    @Test
    public void findsLoadsMovesAndDeletes() {
        ResourceFilter filter = new ResourceFilter();
        filter.addFileName("*.txt");
        List<FileInfo> found = dao.findResources(filter);
        // "*.txt" matches x.txt in a and z.txt in b, but not y.log, which gives 2.
        assertEquals(2, found.size());

        FileInfo x = dao.loadResource("/a/x.txt");
        assertTrue(x.isExisting());
        // moveToFolder returns the count of moved entries, 1 here.
        assertEquals(1, dao.moveToFolder(x, dao.loadResource("/b")));
        assertTrue(new File(root, "b/x.txt").isFile());

        // Loading a path that does not exist still gives an info object, which createFile then
        // makes on disk.
        FileInfo created = dao.loadResource("/b/new.txt");
        assertTrue(dao.createFile(created));
        assertTrue(new File(root, "b/new.txt").isFile());

        // Folder a still holds y.log, so delete is expected to remove a non-empty folder.
        assertTrue(dao.delete(dao.loadResource("/a")));
        assertFalse(new File(root, "a").exists());
    }

    @Test
    public void missingFileIsReportedWithItsName() {
        ResourceFilter filter = new ResourceFilter();
        filter.setPath("/a/none.txt");
        try {
            dao.loadResource(filter);
            fail("missing file");
        } catch (FileEx ex) {
            // A missing file loaded through a filter throws FileEx with the not-found key.
            assertEquals(FileEx.FILE_NOT_FOUND, ex.getMsgKey());
            // The message bundle is named after the FileEx class.
            assertEquals("inc.chaos.io.file.FileEx", ex.getBundleName());
        }

        // With folder creation turned off, moving into the missing folder c cannot succeed.
        dao.setCreateFolders(false);
        try {
            dao.moveToFolder(dao.loadResource("/a/x.txt"), dao.loadResource("/c"));
            fail("no such folder");
        } catch (FileEx ex) {
            assertEquals(FileEx.FILE_IO_ERROR, ex.getMsgKey());
            // The error names the source file by its full path on disk, not by its resource path.
            assertEquals(new File(root, "a/x.txt").getPath(), ex.getFileName());
        }
    }

    @Test
    public void scannerListsWhatTheFilterAsksFor() {
        ResourceFilter filter = new ResourceFilter();
        filter.setIncludeFolders(true);
        filter.setIncludeFiles(false);
        // The scanner starts at folder a, with the root passed as its second argument.
        List<ResourceInfo> found = new FileScanner(new File(root, "a").getPath(), root.getPath()).findResources(filter);
        assertEquals(2, found.size());
        // Folder a holds only files, yet two entries are expected, both of them folders.
        assertTrue(found.get(0).isFolder() && found.get(1).isFolder());
    }

    @Test
    public void tempDirWithoutTempVariable() {
        assertTrue(LocalFileSys.createTempDir("chaos-temp-test", true, true).isDirectory());
    }

    @Test
    public void namesAreNormalized() {
        // ".." removes the b segment, and the trailing slash is dropped, giving /a/c.
        assertEquals("/a/c", new FileNamingCommons().normalize("/a/b/../c/", true));
        // A path that climbs above its start gives null.
        assertEquals(null, FileNamingCommons.norm("/../x", false));
    }
}
