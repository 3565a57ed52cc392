/*
 * Drives the writer classes against several outputs (strings, files, streams and a Swing grid) and
 * compares the produced text with fixed expectations. It also covers the HTML bean formatter, the
 * CSV import with its handler callbacks, and XSLT transforms with parameters and a
 * classpath-relative resolver. Files go into a TemporaryFolder made fresh for each test, and read
 * decodes them as UTF-8. Several tests send the same calls to different outputs and require
 * identical text, so the writers' output must not depend on the kind of target.
 */
package inc.chaos.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.front.ctrl.ParasTest.Person;
import inc.chaos.io.format.BeanFormatterHtml;
import inc.chaos.io.format.ValueFormatterHtml;
import inc.chaos.string.StringUtil;
import inc.chaos.writer.csv.CsvHandler;
import inc.chaos.writer.csv.CsvImport;
import inc.chaos.writer.html.HtmlWriterDefault;
import inc.chaos.writer.print.ChaosWriterFile;
import inc.chaos.writer.stream.FileOut;
import inc.chaos.writer.stream.FileOut_Back;
import inc.chaos.writer.stream.StreamWriterOut;
import inc.chaos.writer.string.ChaosWriterString;
import inc.chaos.writer.string.LinkWriterDefault;
import inc.chaos.writer.xml.RelativeUriResolver;
import inc.chaos.writer.xml.XmlTransform;
import inc.chaos.writer.xml.XmlTransformError;
import inc.chaos.writer.xml.XmlWriterDefault;

import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WritersTest {

    /**
     * Gives each test a new folder, which is deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void htmlAndLinksToAString() throws Exception {
        HtmlWriterDefault<String> html = new HtmlWriterDefault<>(new ChaosWriterString());
        // Null attributes are left out, so only href and id are written.
        html.a("/x", "id1", null, null, null, null, "Click");
        html.h(1, "Title");
        assertEquals("<a href=\"/x\" id=\"id1\">Click</a><h1>Title</h1>", html.getOutput());

        LinkWriterDefault<String> link = new LinkWriterDefault<>(new ChaosWriterString());
        link.url("http", "host", 8080).path("a").para("x", 1).para("y", "2");
        // The first parameter follows "?" and later ones are joined with "&#38;", the numeric
        // entity for &; the port follows the host after ":".
        assertEquals("http://host:8080/a?x=1&#38;y=2", link.getOutput());
    }

    @Test
    public void xmlAndHtmlToFilesAndAStream() throws Exception {
        File file = tmp.newFile("out.xml");
        XmlWriterDefault<File> xml = new XmlWriterDefault<>(new ChaosWriterFile(file));
        xml.xmlHeader("1.0", "UTF-8");
        xml.tagStart("list").tagSimple("item", "a").tagSimpleString("item", "c").tagEnd("list");
        // Closing before reading makes sure the content has reached the file; getOutput returns
        // the File itself.
        xml.close();
        assertEquals(file, xml.getOutput());
        // The XML header ends with the platform line separator; tagSimpleString wraps its value in
        // CDATA, while tagSimple writes it as it is.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + System.lineSeparator()
                + "<list><item>a</item><item><![CDATA[c]]></item></list>", read(file));

        File page = tmp.newFile("out.html");
        HtmlWriterDefault<File> html = new HtmlWriterDefault<>(new FileOut(page));
        // The true flag adds the expires meta; the streamed call below passes false and gets no
        // such line.
        html.head("T", "s.css", null, null, true, "<meta/>");
        html.close();
        String head = read(page);
        assertTrue(head, head.startsWith("<head>" + System.lineSeparator() + "<title>T</title>"));
        assertTrue(head, head.contains("<link href=\"s.css\" rel=\"stylesheet\" type=\"text/css\"/>"));
        assertTrue(head, head.contains("<meta http-equiv=\"expires\" content=\"0\"/>"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        HtmlWriterDefault<String> streamed = new HtmlWriterDefault<>(new StreamWriterOut<>(bytes, "page"));
        streamed.head("T", null, null, null, false, "<meta/>");
        streamed.flush();
        // Every head line ends with the line separator, the last one included, hence the trailing
        // empty string in the join. The flush above pushes the written text into the byte stream
        // before it is read.
        assertEquals(String.join(System.lineSeparator(), "<head>", "<title>T</title>", "<meta/>", "</head>", ""),
                bytes.toString("UTF-8"));
    }

    @Test
    public void xmlTextIsIndentedByDepth() {
        StringBuffer stb = new StringBuffer();
        StringUtil.formatXml("<a><b>x</b><c/><d><![CDATA[y]]></d></a>", stb);
        // Each nesting level adds three spaces and lines are split with "\n", not the platform
        // separator; an element holding text or CDATA stays on one line.
        assertEquals("<a>\n   <b>x</b>\n   <c/>\n   <d><![CDATA[y]]></d>\n</a>", stb.toString());
    }

    @Test
    public void headingsAndNumbersToAFileAndAPrinterAsToAString() throws Exception {
        HtmlWriterDefault<String> string = new HtmlWriterDefault<>(new ChaosWriterString());
        string.h(2, "Sub").print(42);
        File page = tmp.newFile("h.html");
        HtmlWriterDefault<File> file = new HtmlWriterDefault<>(new FileOut(page));
        file.h(2, "Sub").print(42);
        file.close();
        // The file output must match the string output byte for byte.
        assertEquals(string.getOutput(), read(page));
        HtmlWriterDefault<File> back = new HtmlWriterDefault<>(new FileOut_Back(page));
        back.h(2, "Sub").print(42);
        back.close();
        // A second writer on the same file replaces its content rather than appending, as the
        // equal comparison requires.
        assertEquals(string.getOutput(), read(page));
        StringWriter text = new StringWriter();
        HtmlWriterDefault<Object> printed = new HtmlWriterDefault<>(new StreamWriterOut<>(new PrintWriter(text)));
        printed.h(2, "Sub").print(42);
        printed.flush();
        // A PrintWriter target gets the same text once flushed.
        assertEquals(string.getOutput(), text.toString());
    }

    @Test
    public void componentsIntoASwingGrid() throws Exception {
        GridBagWriter grid = new GridBagWriter();
        grid.tab().println(new JLabel("a"));
        grid.newLine();
        assertEquals(1, ((Container) grid.getOutput()).getComponentCount());
        // After one println and one newLine, the grid holds one component and its row counter Y is
        // 2.
        assertEquals(2, grid.Y);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void beansListsAndMapsToTables() throws Exception {
        // A single bean becomes property/value rows in the order name then age. A list of beans
        // takes its header from the properties and gets one row per element. A map gives key/value
        // rows, with a null value written as an empty td. An empty list writes nothing. An array
        // is not treated as a list and prints as its default toString.
        Person person = new Person();
        person.setName("Ann");
        person.setAge(31);
        BeanFormatterHtml formatter = new BeanFormatterHtml(BeanUtils.getInstance());
        String table = "<table border=\"0\" cellspacing=\"2\" cellpadding=\"2\"><tbody>";
        assertEquals(table + "<tr><th>Property</th><th>Value</th></tr><tr><td>name</td><td>Ann</td></tr>"
                + "<tr><td>age</td><td>31</td></tr></tbody></table>", formatter.formatBean(new StringBuilder(), person).toString());
        assertEquals(table + "<tr><th>name</th><th>age</th></tr><tr><td>Ann</td><td>31</td></tr>"
                + "<tr><td>Ann</td><td>31</td></tr></tbody></table>",
                formatter.formatBean(new StringBuilder(), Arrays.asList(person, person)).toString());
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("k", null);
        assertEquals(table + "<tr><th>Key</th><th>Value</th></tr><tr><td>k</td><td/></tr></tbody></table>",
                formatter.formatBean(new StringBuilder(), map).toString());
        assertEquals("", formatter.formatBean(new StringBuilder(), new ArrayList<>()).toString());
        assertTrue(formatter.formatBean(new StringBuilder(), new String[] {"a"}).toString().startsWith("[Ljava.lang.String;"));
        // A null value is replaced by the given default text.
        assertEquals("-", new ValueFormatterHtml().formatValue((Object) null, "-"));
    }

    /** Collects what the import hands over: values by row, comments, and the files. */
    static class Collector implements CsvHandler {
        /**
         * Events are kept as strings in arrival order, so a whole parse can be compared with one
         * list.
         */
        final List<String> events = new ArrayList<>();

        public void handleFileStart(File f) { events.add("start " + f.getName()); }
        public void handleValueRead(String value, long row) { events.add(row + "=" + value); }
        public void handleNewLine(long row) { events.add("nl " + row); }
        public void handleFileEnd(File f) { events.add("end " + f.getName()); }
        public void hanldeComment(String value, long row) { events.add("comment " + value); }
    }

    @Test
    public void csvFilesAndFoldersAreImported() throws Exception {
        File folder = tmp.newFolder("csv");
        // Traced: "x;;y" is row 0 and gives x, an empty value and y, then nl 0. "# note" is row 1
        // and gives a comment plus nl 1. The blank row 2 gives no event. "z" is row 3.
        Files.write(new File(folder, "a.csv").toPath(), "x;;y\n# note\n\nz\n".getBytes(StandardCharsets.UTF_8));
        Collector one = new Collector();
        new CsvImport(one).parse(new File(folder, "a.csv").getPath());
        assertEquals(Arrays.asList("start a.csv", "0=x", "0=", "0=y", "nl 0", "comment # note", "nl 1", "3=z", "nl 3", "end a.csv"),
                one.events);

        Files.write(new File(folder, "b.csv").toPath(), "1,2\n".getBytes(StandardCharsets.UTF_8));
        Collector all = new Collector();
        // Given a folder, the import parses each file in it; containsAll keeps the test
        // independent of the order in which files are read.
        new CsvImport(all, ',', '\n').parse(folder.getPath());
        assertTrue(all.events.toString(), all.events.containsAll(Arrays.asList("end a.csv", "0=1", "0=2", "end b.csv")));
        Files.write(new File(folder, "c.csv").toPath(), "1,|2,3|".getBytes(StandardCharsets.UTF_8));
        Collector custom = new Collector();
        // '|' ends a row here: "1,|2,3|" gives row 0 with 1 and an empty value, then row 1 with 2
        // and 3.
        new CsvImport(custom, ',', '|').parse(new File(folder, "c.csv").getPath());
        assertEquals(Arrays.asList("start c.csv", "0=1", "0=", "nl 0", "1=2", "1=3", "nl 1", "end c.csv"), custom.events);
        try {
            // A path that does not exist throws IOException.
            new CsvImport(all).parse(new File(folder, "none.csv").getPath());
            fail("no such file");
        } catch (java.io.IOException expected) {
        }
    }

    @Test
    public void xsltWithParametersAndARelativeInclude() {
        TransformerFactory factory = TransformerFactory.newInstance();
        // Names the stylesheet pulls in are resolved against this classpath folder.
        factory.setURIResolver(new RelativeUriResolver("/inc/chaos/test/xsl/"));
        XmlTransform transform = new XmlTransform(factory);
        transform.setStyle(new StreamSource(getClass().getResourceAsStream("/inc/chaos/test/xsl/main.xsl")));
        // The parameter is added before the transform, so the stylesheet receives it.
        transform.addPara("greeting", "Hi");
        StringWriter result = new StringWriter();
        transform.transform(new StreamSource(new StringReader("<list><item>a</item><item>b</item></list>")), new StreamResult(result));
        assertEquals("Hi:a:b", result.toString());

        transform.setStyle(new StreamSource(getClass().getResourceAsStream("/inc/chaos/test/xsl/broken.xsl")));
        try {
            transform.transform(new StreamSource(new StringReader("<list/>")), new StreamResult(new StringWriter()));
            fail("broken stylesheet");
        } catch (XmlTransformError ex) {
            // The broken stylesheet is only reported when the transform runs, as an
            // XmlTransformError carrying the configuration key.
            assertEquals(XmlTransformError.ERR_TRANSFORM_CONFIG, ex.getMsgKey());
        }
    }
}
