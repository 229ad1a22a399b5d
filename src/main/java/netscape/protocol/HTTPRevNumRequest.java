/*
 * Sends a REVNUM request that asks for revision numbers, and reads the reply into the caller's
 * vector through HTTPRevNumResponse.
 */
package netscape.protocol;

import java.io.DataInputStream;
import java.net.URL;
import java.util.Vector;

public class HTTPRevNumRequest extends HTTPRequest
{
    Vector revnums;

    public HTTPRevNumRequest(URL url, WPAuthentication auth, Vector revnums)
    {
        super("REVNUM", url, auth);
        this.revnums = revnums;
        
        addRevNumDirective();
    }

    protected WPStatus receiveResponse(DataInputStream is)
    {
        // The caller's vector is handed straight to the response, so the parsed revision numbers
        // land in it.
        HTTPRevNumResponse response = new HTTPRevNumResponse(is, revnums);
        return response.processResponse();
    }

    // tells the server we want a vector of revision numbers in return
    protected void addRevNumDirective()
    {
        addRequestHeaderValue("Content-log", "RevNum");   
    }

}
