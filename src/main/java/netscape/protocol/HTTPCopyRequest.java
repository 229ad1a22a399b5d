/*
 * Builds a COPY request whose New-URI header carries the destination URL's file part.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPCopyRequest extends HTTPRequest {

	public HTTPCopyRequest(URL uri, WPAuthentication auth, URL newURI) {
	    super("COPY", uri, auth);
		addRequestHeaderValue("New-URI",newURI.getFile());
	}
}
