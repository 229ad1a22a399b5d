// Part of the web server stand-in (see README, "Stand-ins"): the request object a service calls
// back during Run. It answers from one HTTP request and builds the reply to it.
package webserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import netscape.WAI.HttpServerBufferHolder;
import netscape.WAI.HttpServerContext;
import netscape.WAI.HttpServerReturnType;
import netscape.WAI._sk_HttpServerRequest;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

class ServiceRequest extends _sk_HttpServerRequest
{
    private final Exchange x;
    private final Map<String, String> settings;
    private final HttpServerContext context;
    private final Map<String, String> info = new HashMap<>();
    private int read;

    ServiceRequest(Exchange x, String pathInfo, Map<String, String> settings,
                   HttpServerContext context)
    {
        this.x = x;
        this.settings = settings;
        this.context = context;
        info.put("REQUEST_METHOD", x.method);
        info.put("QUERY_STRING", x.query);
        info.put("CONTENT_LENGTH", x.headers.get("Content-length"));
        info.put("CONTENT_TYPE", x.headers.get("Content-type"));
        info.put("PATH_INFO", pathInfo);
        info.put("REQUEST_URI", x.target);
        info.put("SERVER_NAME", settings.get("ServerName"));
        info.put("SERVER_PORT", settings.get("Port"));
    }

    private static HttpServerReturnType answer(StringHolder holder, String value)
    {
        holder.value = value;
        return value == null ? HttpServerReturnType.Failure : HttpServerReturnType.Success;
    }

    public HttpServerContext getContext()
    {
        return context;
    }

    public HttpServerReturnType getRequestInfo(String key, StringHolder value)
    {
        return answer(value, info.get(key));
    }

    public HttpServerReturnType setRequestInfo(String key, String value)
    {
        info.put(key, value);
        return HttpServerReturnType.Success;
    }

    public HttpServerReturnType getRequestHeader(String name, StringHolder value)
    {
        return answer(value, x.headers.get(name));
    }

    public HttpServerReturnType getConfigParameter(String name, StringHolder value)
    {
        return answer(value, settings.get(name));
    }

    /**
     * The bytes are only buffered in the reply body here, while the real server sends them on to
     * the client.
     */
    public int WriteClient(byte[] buf)
    {
        x.replyBody.writeBytes(buf);
        return buf.length;
    }

    /** Reads up to the holder's length of the body not read yet. */
    public synchronized int ReadClient(HttpServerBufferHolder buf)
    {
        int count = Math.min(buf.value.length, x.body.length - read);
        buf.value = Arrays.copyOfRange(x.body, read, read + count);
        read += count;
        return count;
    }

    /**
     * This stub does nothing and returns 0. The real WAI call sends the status and headers to the
     * client. Here they go out only when the whole Exchange is written, so headers set after this
     * call still take effect.
     */
    public int StartResponse()
    {
        return 0;
    }

    public HttpServerReturnType setResponseStatus(int status, String reason)
    {
        x.status(status, reason);
        return HttpServerReturnType.Success;
    }

    private HttpServerReturnType replace(String name, String value)
    {
        delResponseHeader(name);
        return addResponseHeader(name, value);
    }

    public HttpServerReturnType setResponseContentType(String type)
    {
        return replace("Content-type", type);
    }

    public HttpServerReturnType setResponseContentLength(int length)
    {
        return replace("Content-length", String.valueOf(length));
    }

    public HttpServerReturnType getResponseContentLength(IntHolder length)
    {
        String set = x.replyHeader("Content-length");
        length.value = set == null ? x.replyBody.size() : Integer.parseInt(set);
        return HttpServerReturnType.Success;
    }

    public HttpServerReturnType getResponseHeader(String name, StringHolder value)
    {
        return answer(value, x.replyHeader(name));
    }

    public synchronized HttpServerReturnType addResponseHeader(String name, String value)
    {
        x.replyHeaders.add(new String[] {name, value});
        return HttpServerReturnType.Success;
    }

    public synchronized HttpServerReturnType delResponseHeader(String name)
    {
        return x.replyHeaders.removeIf(h -> h[0].equalsIgnoreCase(name))
            ? HttpServerReturnType.Success : HttpServerReturnType.Failure;
    }

    public String BuildURL(String path, String query)
    {
        return "http://" + settings.get("Host") + ":" + settings.get("Port") + path
            + (query == null || query.isEmpty() ? "" : "?" + query);
    }

    /**
     * This stub prints to standard error and ignores isSystem, while the real server writes the
     * message to its error log.
     */
    public HttpServerReturnType LogError(int fac, String fname, String message, boolean isSystem)
    {
        System.err.println("[" + fac + "] " + fname + ": " + message);
        return HttpServerReturnType.Success;
    }

    public HttpServerReturnType RespondRedirect(String url)
    {
        x.status(302, "Found");
        return replace("Location", url);
    }

    /** Arguments as HttpServerRequestOperations names them: name, value, domain, path,
     *  expires, secure. */
    public HttpServerReturnType setCookie(String name, String value, String domain, String path,
                                          String expires, boolean secure)
    {
        StringBuilder cookie = new StringBuilder(name + "=" + value);
        String[][] parts = {{"domain", domain}, {"path", path}, {"expires", expires}};
        for (String[] part : parts)
            if (part[1] != null && !part[1].isEmpty())
                cookie.append("; " + part[0] + "=" + part[1]);
        return addResponseHeader("Set-Cookie", cookie + (secure ? "; secure" : ""));
    }

    public HttpServerReturnType getCookie(StringHolder cookie)
    {
        return answer(cookie, x.headers.get("Cookie"));
    }
}
