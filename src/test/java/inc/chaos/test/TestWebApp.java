package inc.chaos.test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web app of src/main/webapp started in-process on a free port of this machine, and plain HTTP
 * calls to it.
 */
public final class TestWebApp implements AutoCloseable {

    private final Server server;
    private final String base;

    private TestWebApp(Server server) {
        this.server = server;
        // The port is only known after the server has started, because port 0 asks the OS for a
        // free one; the first connector is the one the Server constructor created for that
        // address.
        this.base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public static TestWebApp start() throws Exception {
        return start(context -> { });
    }

    /** Starts the web app after the setup has had its say on the context (descriptors, servlets). */
    public static TestWebApp start(Consumer<WebAppContext> setup) throws Exception {
        // Paths hang off the basedir property when the build sets it, otherwise off the working
        // directory.
        String basedir = System.getProperty("basedir", ".");
        Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
        // JSP: the annotation scan finds Jasper's initializer, which reads the TLDs of WEB-INF
        Configuration.ClassList.setServerDefault(server).addBefore(JettyWebXmlConfiguration.class.getName(),
                AnnotationConfiguration.class.getName());
        WebAppContext context = new WebAppContext();
        context.setContextPath("/");
        // the web app and, over it, the pages the tests keep in src/test/webapp
        context.setBaseResource(new ResourceCollection(new String[] {basedir + "/src/main/webapp", basedir + "/src/test/webapp"}));
        // Classes come from the test classpath first, so the web app sees the same classes as the
        // tests.
        context.setParentLoaderPriority(true);
        // A deployment failure makes start throw instead of leaving a server that answers with
        // errors.
        context.setThrowUnavailableOnStartupException(true);
        // The setup runs after the defaults above, so it can override them, but before the login
        // service is added and the server starts.
        setup.accept(context);
        // Realm "Unicat" reads its users from the stubs file; the Basic credentials that call
        // sends are checked against it.
        server.addBean(new HashLoginService("Unicat", basedir + "/stubs/jetty-users.properties"));
        server.setHandler(context);
        server.start();
        return new TestWebApp(server);
    }

    /**
     * Resolves a path under src/test/resources, using the same basedir rule as start.
     */
    public static String testFile(String path) {
        return System.getProperty("basedir", ".") + "/src/test/resources/" + path;
    }

    public Answer get(String path) throws Exception {
        return call("GET", path, null, null);
    }

    /** One request; body (JSON unless a header names its type) and auth ("user:password") may be null. */
    public Answer call(String method, String path, String body, String auth, String... headers) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(base + path).openConnection();
        con.setRequestMethod(method);
        if (body != null) {
            // Set before the extra headers, so a Content-Type pair in headers overrides it.
            con.setRequestProperty("Content-Type", "application/json");
        }
        // Headers come as name/value pairs. A trailing name without a value is ignored, because
        // the loop needs i + 1 inside the array: with 3 entries, only the pair at 0 and 1 is set.
        for (int i = 0; i + 1 < headers.length; i += 2) {
            con.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (auth != null) {
            // For example, "1001:unicat1001" is sent as its UTF-8 bytes in Base64 after "Basic ".
            con.setRequestProperty("Authorization", "Basic "
                    + java.util.Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
        }
        if (body != null) {
            con.setDoOutput(true);
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request, with any body written above, and blocks until the
        // status line arrives.
        int status = con.getResponseCode();
        // For status 400 and above, getInputStream throws, so the error stream is read instead. It
        // can be null when there is no body, which the check below covers.
        InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                stream.transferTo(text);
            }
        }
        // The body is decoded as UTF-8 whatever charset the response names. The connection is kept
        // so header can read the response headers later.
        return new Answer(status, text.toString(StandardCharsets.UTF_8.name()), con);
    }

    @Override
    public void close() throws Exception {
        server.stop();
    }

    /** Status, body and headers of one answer. */
    public static final class Answer {
        public final int status;
        public final String body;
        private final HttpURLConnection con;

        Answer(int status, String body, HttpURLConnection con) {
            this.status = status;
            this.body = body;
            this.con = con;
        }

        public String header(String name) {
            return con.getHeaderField(name);
        }

        @Override
        public String toString() {
            return status + " " + body;
        }
    }
}
