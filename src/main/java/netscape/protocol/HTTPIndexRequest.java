/*
 * Builds an INDEX request for a file or directory URL; on reply, HTTPIndexResponse fills the
 * caller's WPIndexResource with one entry per listed file.
 */
package netscape.protocol;

import java.io.DataInputStream;
import java.net.URL;

public class HTTPIndexRequest extends HTTPRequest {

	WPIndexResource indexResource;

	/**
	 * Constructor.
	 * @param uri URL location of the file or directory to be indexed
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param indexResource WPIndexResource list to be filled in upon successful completion
	 */
	public HTTPIndexRequest(URL uri, WPAuthentication auth, WPIndexResource indexResource) {
	    super("INDEX", uri, auth);
		this.indexResource = indexResource;
	}

	protected WPStatus receiveResponse (DataInputStream inputStream) {

		// The response adds entries straight into indexResource, so the caller sees them once
		// processResponse returns.
		HTTPIndexResponse response= new HTTPIndexResponse(inputStream, indexResource);
		return response.processResponse();
	}
}
