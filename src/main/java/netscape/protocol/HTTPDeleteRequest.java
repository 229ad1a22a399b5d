/*
 * Builds a DELETE request for a URL; sending and response handling come entirely from HTTPRequest.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPDeleteRequest extends HTTPRequest {
    /**
     * Constructor.
     * @param uri URL location of the file to be deleted
     * @param auth WPAuthentication info or null if no authentication is required
     */
	public HTTPDeleteRequest(URL uri, WPAuthentication auth) {
	    super("DELETE", uri, auth);
	}
}
