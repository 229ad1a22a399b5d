/*
 * Builds a MOVE request for a URL; the destination goes in a New-URI header holding only the file
 * part, path plus any query, of newUri.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPMoveRequest extends HTTPRequest {

	/**
	 * Constructor.
	 * @param uri URL location of the file to be moved
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param newUri New location of the file at the target
	 */
	public HTTPMoveRequest(URL uri, WPAuthentication auth, URL newUri) {
	    super("MOVE", uri, auth);
		addRequestHeaderValue("New-URI",newUri.getFile());
	}

}
