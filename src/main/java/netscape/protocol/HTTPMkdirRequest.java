/*
 * Builds a MKDIR request for a directory URL, adding no headers beyond those HTTPRequest itself
 * supplies.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPMkdirRequest extends HTTPRequest {

	/**
	 * Constructor.
	 * @param uri URL location of the directory to be created
	 * @param auth WPAuthentication info or null if no authentication is required
	 */
	public HTTPMkdirRequest(URL uri, WPAuthentication auth) {
	    super("MKDIR", uri, auth);
	}

}
