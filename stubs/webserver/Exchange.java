// Part of the web server stand-in (see README, "Stand-ins"): one HTTP/1.0 request and the reply
// built for it.
package webserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Exchange
{
    String method;
    String target;      // as sent: path and query
    String path;        // decoded, without the query
    String query;       // null when there is none
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    byte[] body = new byte[0];

    int status = 200;
    String reason = "OK";
    final List<String[]> replyHeaders = new ArrayList<>();
    final ByteArrayOutputStream replyBody = new ByteArrayOutputStream();

    /** Reads the request line, the headers and a body of Content-length bytes. */
    static Exchange read(InputStream in) throws IOException
    {
        Exchange x = new Exchange();
        String[] request = line(in).split(" ");
        if (request.length < 2)
            throw new IOException("bad request line");
        x.method = request[0];
        x.target = request[1];
        int q = x.target.indexOf('?');
        x.path = java.net.URLDecoder.decode(
            (q < 0 ? x.target : x.target.substring(0, q)).replace("+", "%2B"),
            StandardCharsets.UTF_8);
        x.query = q < 0 ? null : x.target.substring(q + 1);
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            int colon = h.indexOf(':');
            if (colon > 0)
                x.headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
        }
        String length = x.headers.get("Content-length");
        if (length != null) {
            x.body = in.readNBytes(Integer.parseInt(length));
        }
        return x;
    }

    private static String line(InputStream in) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1)
                throw new IOException("connection closed");
            bytes.write(c);
        }
        String s = bytes.toString(StandardCharsets.ISO_8859_1);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    /** The user name of a Basic Authorization header, or null. */
    String user()
    {
        String auth = headers.get("Authorization");
        if (auth == null || !auth.startsWith("Basic "))
            return null;
        try {
            String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()),
                                     StandardCharsets.ISO_8859_1);
            return pair.substring(0, Math.max(0, pair.indexOf(':')));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    void status(int status, String reason)
    {
        this.status = status;
        this.reason = reason;
    }

    /** Sets the status and a one-line text body. */
    void fail(int status, String reason)
    {
        status(status, reason);
        replyBody.reset();
        text(reason + "\n");
    }

    void text(String s)
    {
        replyBody.writeBytes(s.getBytes(StandardCharsets.UTF_8));
    }

    String replyHeader(String name)
    {
        for (String[] h : replyHeaders)
            if (h[0].equalsIgnoreCase(name))
                return h[1];
        return null;
    }

    void write(OutputStream out) throws IOException
    {
        StringBuilder head = new StringBuilder("HTTP/1.0 " + status + " " + reason + "\r\n");
        if (replyHeader("Content-type") == null)
            head.append("Content-type: text/plain\r\n");
        if (replyHeader("Content-length") == null)
            head.append("Content-length: " + replyBody.size() + "\r\n");
        for (String[] h : replyHeaders)
            head.append(h[0] + ": " + h[1] + "\r\n");
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        replyBody.writeTo(out);
        out.flush();
    }
}
