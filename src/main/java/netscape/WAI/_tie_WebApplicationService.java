/*
 * Wraps a WebApplicationServiceOperations delegate as a _sk_WebApplicationService and forwards
 * getServiceInfo to it; the constructor taking objId passes it to the superclass, the other does
 * not.
 */
package netscape.WAI;

public class _tie_WebApplicationService extends _sk_WebApplicationService {
    private WebApplicationServiceOperations _delegate;

    public _tie_WebApplicationService(WebApplicationServiceOperations delegate, String objId) {
        super( objId );
        this._delegate = delegate;
    }

    public _tie_WebApplicationService(WebApplicationServiceOperations delegate) {
        this._delegate = delegate;
    }

    public WebApplicationServiceOperations _delegate() {
        return _delegate;
    }

    public String getServiceInfo() {
        return _delegate.getServiceInfo();
    }
}
