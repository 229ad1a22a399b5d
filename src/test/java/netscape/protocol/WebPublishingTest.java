/*
 * Drives the web publishing client against a real web server with a fresh site folder. It covers
 * upload and download, save and edit with locks, explicit locks, revisions and labels, deletion,
 * attributes, copy and move, and containers with their index. It also tests the stand-alone
 * response parsers, a header with an empty value, and the statuses reported for a missing file and
 * an unreachable server. The server is shared by all tests, so each test works on its own paths.
 */
package netscape.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import webserver.WebServer;

public class WebPublishingTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static WebServer server;
    /**
     * Two users let the lock tests show one of them shut out while the other holds the file, which
     * the server refuses with 423.
     */
    static final WPAuthentication ALICE = new WPAuthentication("alice", "a");
    static final WPAuthentication BOB = new WPAuthentication("bob", "b");

    @BeforeClass
    public static void start() throws Exception {
        server = new WebServer(0, tmp.newFolder("site"));
        new Thread(server::run).start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.close();
    }

    static URL url(String path) throws Exception {
        return new URL("http://localhost:" + server.getPort() + path);
    }

    /**
     * Builds the version info from version and lock with a fixed comment; the label slot stays
     * null here, and only the applyLabel test fills it.
     */
    static WebPubComponent file(String path, WPAuthentication who, String version, String lock) throws Exception {
        return new WebPubComponent(url(path), who, new WPVersionInfo(version, null, lock, "comment"));
    }

    /**
     * Each call makes a new temporary file, and local with an empty string serves as an empty
     * target for downloads.
     */
    static File local(String content) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    /**
     * Always reads as ALICE with no version or lock, and fails the test unless the status is 200.
     */
    static String download(String path) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(200, file(path, ALICE, null, null).download(out).getStatusCode());
        return out.toString();
    }

    static WPStatus save(WebPubComponent c, String content) {
        // The length passed is content.length(), which equals the byte count for the single-byte
        // text used in these tests.
        return c.save(new ByteArrayInputStream(content.getBytes()), content.length());
    }

    @Test
    public void uploadThenDownloadInFileAndBufferForms() throws Exception {
        WebPubComponent c = file("/up.txt", ALICE, null, null);
        assertEquals(200, c.upload(local("from file")).getStatusCode());
        File got = local("");
        assertEquals(200, c.download(got).getStatusCode());
        assertEquals("from file", new String(Files.readAllBytes(got.toPath())));
        // 11 is the length of from buffer; this upload replaces the file uploaded from disk.
        assertEquals(200, c.upload(new ByteArrayInputStream("from buffer".getBytes()), 11).getStatusCode());
        assertEquals("from buffer", download("/up.txt"));
    }

    @Test
    public void saveThenEditAndUnedit() throws Exception {
        WebPubComponent c = file("/edit.txt", ALICE, "head", WPVersionInfo.locked);
        assertEquals(200, c.save(local("saved")).getStatusCode());
        File got = local("");
        assertEquals(200, c.edit(got).getStatusCode());
        assertEquals("saved", new String(Files.readAllBytes(got.toPath())));
        // With the locked flag in ALICE's version info, the file stays held for her after save and
        // edit, so BOB's save gets 423 until unedit releases it.
        assertEquals(423, save(file("/edit.txt", BOB, null, null), "x").getStatusCode());
        assertEquals(200, c.unedit().getStatusCode());
        assertEquals(200, save(file("/edit.txt", BOB, null, null), "by bob").getStatusCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(200, c.edit(out).getStatusCode());
        // After BOB's save, ALICE's edit returns his content.
        assertEquals("by bob", out.toString());
    }

    @Test
    public void lockKeepsOtherUsersOut() throws Exception {
        file("/lock.txt", ALICE, null, null).upload(local("x"));
        WebPubComponent alice = file("/lock.txt", ALICE, null, null);
        WebPubComponent bob = file("/lock.txt", BOB, null, null);
        assertEquals(200, alice.lock().getStatusCode());
        // While ALICE holds the lock, BOB can neither lock nor save; once she unlocks, his lock
        // succeeds.
        assertEquals(423, bob.lock().getStatusCode());
        assertEquals(423, save(bob, "y").getStatusCode());
        assertEquals(200, alice.unlock().getStatusCode());
        assertEquals(200, bob.lock().getStatusCode());
    }

    @Test
    public void revisionsAreNumberedLabelledAndStopped() throws Exception {
        WebPubComponent c = file("/rev.txt", ALICE, null, null);
        c.upload(local("one"));
        // The upload before startRev becomes 1.1 and each save adds a revision, so the two saves
        // give 1.2 and 1.3.
        assertEquals(200, c.startRev().getStatusCode());
        save(c, "two");
        save(c, "three");
        Vector revs = new Vector();
        assertEquals(200, c.revNum(revs).getStatusCode());
        assertEquals(Arrays.asList("1.1", "1.2", "1.3"), revs);
        // Labels revision 1.2 as beta; editing by beta then returns two, the content saved as 1.2.
        assertEquals(200, new WebPubComponent(url("/rev.txt"), ALICE, new WPVersionInfo("1.2", "beta", null, null)).applyLabel().getStatusCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(200, file("/rev.txt", ALICE, "beta", null).edit(out).getStatusCode());
        assertEquals("two", out.toString());
        assertEquals(200, c.stopRev().getStatusCode());
        // After stopRev the file has no revision history, so revNum answers 409.
        assertEquals(409, c.revNum(new Vector()).getStatusCode());
    }

    @Test
    public void deletedFileIsGone() throws Exception {
        WebPubComponent c = file("/gone.txt", ALICE, null, null);
        c.upload(local("x"));
        assertEquals(200, c.delete().getStatusCode());
        // A deleted file downloads as 404, the same as one that was never uploaded.
        assertEquals(404, c.download(new ByteArrayOutputStream()).getStatusCode());
    }

    @Test
    public void attributesAreSetAndRead() throws Exception {
        file("/attr.txt", ALICE, null, null).upload(local("x"));
        WebPubResource r = new WebPubResource(url("/attr.txt"), ALICE);
        assertEquals(200, r.setAttributes("title", "A title").getStatusCode());
        // The status is not checked here; the name listing below shows that the call took effect.
        r.setAttributes("author", "alice");
        WPAttributeValue values = new WPAttributeValue();
        assertEquals(200, r.getAttributes(values, "title").getStatusCode());
        assertEquals("A title", values.getAttributeValue("title"));
        // Asking only for title fills just that attribute, even though author is also set.
        assertEquals(1, values.numberOfAttributes());
        Vector names = new Vector();
        assertEquals(200, r.getAttributeNames(names).getStatusCode());
        // Names come back in the order they were set.
        assertEquals(Arrays.asList("title", "author"), names);
    }

    @Test
    public void copyAndMoveFollowTheObject() throws Exception {
        file("/src.txt", ALICE, null, null).upload(local("content"));
        WebPubResource r = new WebPubResource(url("/src.txt"), ALICE);
        assertEquals(200, r.copy(url("/copy.txt")).getStatusCode());
        assertEquals("content", download("/copy.txt"));
        assertEquals(200, r.move(url("/moved.txt")).getStatusCode());
        // move also updates the resource's url, so later calls on r reach the new place.
        assertEquals(url("/moved.txt"), r.url);
        assertEquals("content", download("/moved.txt"));
        assertEquals(404, file("/src.txt", ALICE, null, null).download(new ByteArrayOutputStream()).getStatusCode());
    }

    @Test
    public void containerIsCreatedIndexedAndDeleted() throws Exception {
        WebPubContainer dir = new WebPubContainer(url("/dir"), ALICE);
        assertEquals(200, dir.create().getStatusCode());
        file("/dir/one.html", ALICE, null, null).upload(local("<p>"));
        WPIndexResource index = new WPIndexResource();
        assertEquals(200, dir.index(index).getStatusCode());
        assertEquals("text/html", index.getFieldValueForFile("one.html", "content-type"));
        // size is 3, the byte length of <p>, and file-owner is the user who uploaded it.
        assertEquals("3", index.getFieldValueForFile("one.html", "size"));
        assertEquals("alice", index.getFieldValueForFile("one.html", "file-owner"));
        // A container that still holds a file cannot be deleted, giving 409; once the file is
        // gone, deletion gives 200.
        assertEquals(409, dir.delete().getStatusCode());
        file("/dir/one.html", ALICE, null, null).delete();
        assertEquals(200, dir.delete().getStatusCode());
    }

    @Test
    public void responseDriversPrintWhatTheyParsed() throws Exception {
        // Each value follows Value: and may contain spaces, as two words does; the names file has
        // no trailing newline.
        File body = local("Attribute: a Value: 1\nAttribute: b Value: two words\n");
        File names = local("Attribute:a\nAttribute:b");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is swapped to capture what both main methods print, and it is restored in
        // finally even if either one throws.
        System.setOut(new PrintStream(printed));
        try {
            HTTPGetAttributesResponse.main(new String[] {body.getPath()});
            HTTPGetAttributeNamesResponse.main(new String[] {names.getPath()});
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Attribute is: a, value is: 1"));
        assertTrue(printed.toString().contains("Attribute is: b, value is: two words"));
        // The names parser prints each name on its own line, a then b, at the end of the output.
        assertTrue(printed.toString().endsWith("a\nb\n"));
    }

    @Test
    public void headerWithEmptyValueIsRead() throws Exception {
        // The reply uses bare newlines, a header with nothing after the colon, and a blank line
        // before the body; with no output stream given, the body stays in the response.
        HTTPResponse reply = new HTTPResponse(new DataInputStream(new ByteArrayInputStream(
            "HTTP/1.0 200 OK\nX-Empty:\n\nok".getBytes())), (OutputStream) null, false).processResponse();
        assertEquals(200, reply.getStatusCode());
        assertTrue(reply.isValidHTTPResponse());
        assertEquals("", reply.getHeaderValue("X-Empty"));
        assertEquals("ok", reply.getBody());
    }

    @Test
    public void missingFileAndMissingServerAreReported() throws Exception {
        File got = local("");
        assertEquals(404, file("/nothing.txt", ALICE, null, null).download(got).getStatusCode());
        // Port 1 is expected to refuse the connection, so no HTTP reply arrives; the client
        // reports 600 and marks the response as not valid HTTP.
        WPStatus status = new WebPubComponent(new URL("http://localhost:1/x"), ALICE).download(got);
        assertEquals(600, status.getStatusCode());
        assertFalse(((HTTPResponse) status).isValidHTTPResponse());
    }
}
