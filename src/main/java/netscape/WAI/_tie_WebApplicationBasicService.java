/*
 * Wraps a WebApplicationBasicServiceOperations delegate as a _sk_WebApplicationBasicService,
 * forwarding Run and getServiceInfo to it and returning their results unchanged.
 */
package netscape.WAI;

public class _tie_WebApplicationBasicService extends _sk_WebApplicationBasicService {
    private WebApplicationBasicServiceOperations _delegate;

    public _tie_WebApplicationBasicService(WebApplicationBasicServiceOperations delegate, String objId) {
        super( objId );
        this._delegate = delegate;
    }

    public _tie_WebApplicationBasicService(WebApplicationBasicServiceOperations delegate) {
        this._delegate = delegate;
    }

    public WebApplicationBasicServiceOperations _delegate() {
        return _delegate;
    }

    /**
     * The request object is handed to the delegate as is, and the int it returns goes straight
     * back to the caller.
     */
    public int Run(HttpServerRequest request) {
        return _delegate.Run(request);
    }

    public String getServiceInfo() {
        return _delegate.getServiceInfo();
    }
}
