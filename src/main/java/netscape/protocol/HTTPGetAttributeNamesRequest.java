/*
 * Sends a GETATTRIBUTENAMES request with optional version headers and lets
 * HTTPGetAttributeNamesResponse parse the reply, appending each attribute name it finds to the
 * caller's Vector.
 */
package netscape.protocol;

import java.io.DataInputStream;
import java.net.URL;
import java.util.Vector;

public class HTTPGetAttributeNamesRequest extends HTTPRequest {

	/**
	 * Shared with the response object, which only appends to it; nothing here clears earlier
	 * contents.
	 */
	protected Vector attrs;	// vector to return attribute names in

	/**
	 * Constructor.
	 * @param uri URL location of the file whose attributes you want
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param version WPVersionInfo info or null if no version specified
	 * @param attrs Vector of attributes to be filled in
	 */
	public HTTPGetAttributeNamesRequest(URL uri, WPAuthentication auth, WPVersionInfo version, Vector attrs) {
	    super("GETATTRIBUTENAMES", uri, auth);
		this.attrs = attrs;
	    if (version != null) addVersionInfo(version);

	}

	/**
	 * Adds various version headers to the GETATTRIBUTENAMES request.
	 * @param version WPVersionInfo info or null if no version specified
	 */
    protected void addVersionInfo(WPVersionInfo version) {
	  // Adds Content-version, Content-label and Content-lock, each only when that part of the
	  // version is non-null.
	  if(version != null) {
	    if (version.getVersion() != null) addRequestHeaderValue("Content-version", version.getVersion());
	    if (version.getLabel() != null)   addRequestHeaderValue("Content-label", version.getLabel());
	    if (version.getLock() != null)    addRequestHeaderValue("Content-lock", version.getLock());
	  }
	}

	/**
	 * Loads the HTTP response.
	 */
	protected WPStatus receiveResponse(DataInputStream inputStream) {
		// The response writes straight into attrs, so the names are in the caller's Vector once
		// processResponse returns.
		HTTPGetAttributeNamesResponse response = new HTTPGetAttributeNamesResponse(inputStream, attrs);
	    return response.processResponse();
	}
}
