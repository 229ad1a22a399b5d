/*
 * Issues an authenticated DELETE for the given URL and adds no headers of its own.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPRmdirRequest extends HTTPRequest
{
    public HTTPRmdirRequest(URL url, WPAuthentication auth)
    {
        super("DELETE", url, auth);
    }
}
