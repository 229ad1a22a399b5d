/*
 * Adapts an HttpServerRequestOperations implementation to the _sk_HttpServerRequest base type by
 * holding it as a delegate and forwarding each request, response, cookie and logging method to it
 * with the same arguments, returning its result as is. No state is kept besides the delegate
 * reference, so any behaviour or ordering between calls, such as StartResponse and the response
 * setters, comes from the delegate.
 */
package netscape.WAI;

public class _tie_HttpServerRequest extends _sk_HttpServerRequest {
    /**
     * Set once by a constructor and not reassigned here; each forwarding method dereferences it
     * without a check, so a null delegate fails with NullPointerException at the first call rather
     * than at construction.
     */
    private HttpServerRequestOperations _delegate;

    /**
     * Passes objId to the superclass constructor, while the other constructor leaves the base type
     * to its no-argument constructor.
     */
    public _tie_HttpServerRequest(HttpServerRequestOperations delegate, String objId) {
        super( objId );
        this._delegate = delegate;
    }

    public _tie_HttpServerRequest(HttpServerRequestOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Exposes the wrapped implementation so callers can reach it directly, bypassing this
     * forwarding layer.
     */
    public HttpServerRequestOperations _delegate() {
        return _delegate;
    }

    public HttpServerContext getContext() {
        return _delegate.getContext();
    }

    /**
     * Holder parameters act as out-parameters: the same holder object is handed to the delegate,
     * so whatever it stores there is visible to the caller after return.
     */
    public HttpServerReturnType getRequestInfo(String key, org.omg.CORBA.StringHolder value) {
        return _delegate.getRequestInfo(key, value);
    }

    public HttpServerReturnType setRequestInfo(String key, String value) {
        return _delegate.setRequestInfo(key, value);
    }

    public HttpServerReturnType getRequestHeader(String name, org.omg.CORBA.StringHolder value) {
        return _delegate.getRequestHeader(name, value);
    }

    public HttpServerReturnType getConfigParameter(String key, org.omg.CORBA.StringHolder value) {
        return _delegate.getConfigParameter(key, value);
    }

    /**
     * Unlike most methods here, this and the next two return a plain int rather than
     * HttpServerReturnType, passed back unchanged from the delegate.
     */
    public int WriteClient(byte[] message) {
        return _delegate.WriteClient(message);
    }

    /**
     * The holder is given to the delegate, which can place the data it reads into it for the
     * caller.
     */
    public int ReadClient(HttpServerBufferHolder message) {
        return _delegate.ReadClient(message);
    }

    public int StartResponse() {
        return _delegate.StartResponse();
    }

    public HttpServerReturnType setResponseStatus(int status, String reason_phrase) {
        return _delegate.setResponseStatus(status, reason_phrase);
    }

    public HttpServerReturnType setResponseContentType(String content_type) {
        return _delegate.setResponseContentType(content_type);
    }

    public HttpServerReturnType setResponseContentLength(int length) {
        return _delegate.setResponseContentLength(length);
    }

    public HttpServerReturnType getResponseContentLength(org.omg.CORBA.IntHolder length) {
        return _delegate.getResponseContentLength(length);
    }

    public HttpServerReturnType getResponseHeader(String name, org.omg.CORBA.StringHolder value) {
        return _delegate.getResponseHeader(name, value);
    }

    public HttpServerReturnType addResponseHeader(String name, String value) {
        return _delegate.addResponseHeader(name, value);
    }

    public HttpServerReturnType delResponseHeader(String name) {
        return _delegate.delResponseHeader(name);
    }

    public String BuildURL(String path, String query) {
        return _delegate.BuildURL(path, query);
    }

    public HttpServerReturnType LogError(int severity, String message, String toType, boolean doBacktrace) {
        return _delegate.LogError(severity, message, toType, doBacktrace);
    }

    public HttpServerReturnType RespondRedirect(String location) {
        return _delegate.RespondRedirect(location);
    }

    public HttpServerReturnType setCookie(String name, String value, String path, String domain, String expires, boolean secure) {
        return _delegate.setCookie(name, value, path, domain, expires, secure);
    }

    public HttpServerReturnType getCookie(org.omg.CORBA.StringHolder cookie) {
        return _delegate.getCookie(cookie);
    }
}
