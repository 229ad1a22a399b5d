/*
 * Starts a real web server on a free port with an empty site folder and registers the FormEcho
 * example and the Answering service with its naming service. The tests then reach those services
 * over HTTP under /iiop/ and use the naming service directly to register, resolve and list
 * bindings. The server and the registrations are shared by every test and are set up once before
 * all tests and closed once after them, so bindings made by one test remain for the others.
 */
package netscape.WAI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import CosNaming.Binding;
import CosNaming.BindingIteratorHolder;
import CosNaming.BindingListHolder;
import CosNaming.NamingContext;
import CosNaming.NamingContextHelper;
import CosNaming._st_NamingContext;
import CosNaming.NamingContextPackage.NotFound;

import example.FormEcho;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import netscape.protocol.HTTPPostRequest;
import netscape.protocol.HTTPResponse;
import netscape.protocol.WPAttributeValue;
import netscape.protocol.WebPubComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.StringHolder;

import webserver.WebServer;

public class WebApplicationServiceTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static WebServer server;
    /**
     * A host:port string, used both as the registration mount and as the base of every request
     * URL.
     */
    static String mount;

    /** A service that answers with its own status, header and cookie, or a redirect. */
    static class Answering extends WAIWebApplicationService {
        Answering() { super("Answering"); }

        /**
         * For /iiop/Answering/redirect the test expects PATH_INFO to be /redirect; if the lookup
         * fails or gives another path, the normal reply is sent.
         */
        public int Run(HttpServerRequest request) {
            StringHolder pathInfo = new StringHolder();
            if (request.getRequestInfo("PATH_INFO", pathInfo) == HttpServerReturnType.Success
                && pathInfo.value.equals("/redirect")) {
                // BuildURL makes an absolute URL on this server, which the test compares with url
                // of /elsewhere on a 302.
                request.RespondRedirect(request.BuildURL("/elsewhere", null));
                return 0;
            }
            request.setResponseStatus(202, "Accepted");
            request.addResponseHeader("X-Service", "Answering");
            // With no expiry or domain and secure false, the test expects the header to read just
            // k=v; path=/.
            request.setCookie("k", "v", null, "/", null, false);
            request.WriteClient("accepted".getBytes());
            return 0;
        }

        public String getServiceInfo() { return "answers"; }
    }

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port, and getPort reports the one chosen.
        server = new WebServer(0, tmp.newFolder("site"));
        // run is started on its own thread so the test thread stays free to make requests.
        new Thread(server::run).start();
        mount = "localhost:" + server.getPort();
        // Both services must be bound before any test runs, because every test reaches them by
        // name under /iiop/.
        assertTrue(new FormEcho("FormEcho").RegisterService(mount));
        assertTrue(new Answering().RegisterService(mount));
    }

    @AfterClass
    public static void stop() throws Exception {
        server.close();
    }

    static URL url(String path) throws Exception {
        return new URL("http://" + mount + path);
    }

    static HTTPResponse get(String path, ByteArrayOutputStream out) throws Exception {
        // download writes the body into out and returns the response, whose status the caller
        // checks.
        return (HTTPResponse) new WebPubComponent(url(path), null).download(out);
    }

    @Test
    public void registeringAgainThroughAFileMountRebinds() throws Exception {
        File ior = tmp.newFile("ns.ior");
        Files.write(ior.toPath(), (server.getNameServiceReference() + "\n").getBytes());
        // The file mount reads the naming service reference from the file; registering FormEcho a
        // second time must succeed, and the service must still answer afterwards.
        assertTrue(new FormEcho("FormEcho").RegisterService("file:" + ior.getPath()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(200, get("/iiop/FormEcho?x=1", out).getStatusCode());
        assertEquals("x=1\n", out.toString());
    }

    @Test
    public void queryStringIsEchoedDecoded() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The echo sorts by name and keeps a's values in arrival order, with %41 decoded to A and
        // + to a space, giving a=1, a=two words, b=A.
        assertEquals(200, get("/iiop/FormEcho?b=%41&a=1&a=two+words", out).getStatusCode());
        assertEquals("a=1\na=two words\nb=A\n", out.toString());
    }

    @Test
    public void formPostIsEchoedInBufferAndFileForms() throws Exception {
        WPAttributeValue form = new WPAttributeValue();
        // name is added before n, but the echo sorts names, so n comes first in the reply.
        form.add("name", "Jo Doe");
        form.add("n", "1");
        WebPubComponent echo = new WebPubComponent(url("/iiop/FormEcho"), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(200, echo.formPost(form, out).getStatusCode());
        assertEquals("n=1\nname=Jo Doe\n", out.toString());
        File reply = tmp.newFile();
        assertEquals(200, echo.formPost(form, reply).getStatusCode());
        assertEquals("n=1\nname=Jo Doe\n", new String(Files.readAllBytes(reply.toPath())));
        File body = tmp.newFile();
        Files.write(body.toPath(), "a=1".getBytes());
        // A POST built from a body file with no reply file keeps the reply in the response, where
        // getBody reads it.
        HTTPResponse noReplyFile = (HTTPResponse) new HTTPPostRequest(url("/iiop/FormEcho"), null, body, null).makeRequest();
        assertEquals(200, noReplyFile.getStatusCode());
        assertEquals("a=1\n", noReplyFile.getBody());
    }

    @Test
    public void serviceSetsStatusHeadersCookiesAndRedirects() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HTTPResponse answer = get("/iiop/Answering", out);
        assertEquals(202, answer.getStatusCode());
        assertEquals("Answering", answer.getHeaderValue("X-Service"));
        assertEquals("k=v; path=/", answer.getHeaderValue("Set-Cookie"));
        assertEquals("accepted", out.toString());
        // The trailing /redirect reaches Run as PATH_INFO, which takes the redirect branch.
        HTTPResponse redirect = get("/iiop/Answering/redirect", new ByteArrayOutputStream());
        assertEquals(302, redirect.getStatusCode());
        assertEquals(url("/elsewhere"), redirect.getNewURL());
    }

    @Test
    public void unboundServiceIsNotFound() throws Exception {
        // Nothing is bound under Nobody, so the server answers 404.
        assertEquals(404, get("/iiop/Nobody", new ByteArrayOutputStream()).getStatusCode());
    }

    @Test
    public void objectsAreRegisteredAndResolvedByUri() throws Exception {
        Answering thing = new Answering();
        // The object is bound under the WAS context; resolving the same URI and narrowing it gives
        // a reference whose getServiceInfo reaches this Answering instance.
        assertTrue(NameUtil.registerObject(mount, "/NameService/WAS/thing", thing));
        org.omg.CORBA.Object found = NameUtil.resolveObject(mount, "/NameService/WAS/thing");
        assertEquals("answers", WebApplicationServiceHelper.narrow(found).getServiceInfo());
        try {
            // An unbound name raises NotFound in the caller.
            NameUtil.resolveObject(mount, "/NameService/WAS/nothing");
            fail();
        } catch (NotFound expected) {
        }
    }

    @Test
    public void listGivesTheRestThroughTheIterator() throws Exception {
        // Resolving the WAS context over http gives a remote reference, so narrow builds a stub.
        NamingContext was = NamingContextHelper.narrow(
            NameUtil.resolveURI("http", "localhost", server.getPort(), "/NameService/WAS"));
        assertTrue(was instanceof _st_NamingContext);
        BindingListHolder first = new BindingListHolder();
        BindingIteratorHolder rest = new BindingIteratorHolder();
        // At least two services are bound, so asking for one binding leaves more behind and an
        // iterator must come back; next_n with 100 then collects the rest.
        was.list(1, first, rest);
        assertEquals(1, first.value.length);
        assertNotNull(rest.value);
        BindingListHolder more = new BindingListHolder();
        assertTrue(rest.value.next_n(100, more));
        // The order of bindings is not fixed, so the names from both parts go into a set before
        // the check.
        Set<String> names = new HashSet<>();
        for (Binding b : first.value) names.add(b.binding_name[0].id);
        for (Binding b : more.value) names.add(b.binding_name[0].id);
        assertTrue(names.toString(), names.contains("FormEcho") && names.contains("Answering"));
    }
}
