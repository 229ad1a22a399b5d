/*
 * Sends a GETATTRIBUTE request naming one attribute in an Attribute header, plus optional version
 * headers, and has HTTPGetAttributesResponse store the returned name/value pairs in the caller's
 * WPAttributeValue.
 */
package netscape.protocol;

import java.io.DataInputStream;
import java.net.URL;

public class HTTPGetAttributesRequest extends HTTPRequest {

	protected WPAttributeValue attrs;

	public HTTPGetAttributesRequest(URL uri, WPAuthentication auth, WPVersionInfo version, String attr, WPAttributeValue attrs) {
	    super("GETATTRIBUTE", uri, auth);

		this.attrs = attrs;
		if (version != null) addVersionInfo(version);
		addAttribute(attr);
	}

    protected void addVersionInfo(WPVersionInfo version) {
	  if(version != null) {
	    if (version.getVersion() != null) addRequestHeaderValue("Content-version", version.getVersion());
	    if (version.getLabel() != null)   addRequestHeaderValue("Content-label", version.getLabel());
	    if (version.getLock() != null)    addRequestHeaderValue("Content-lock", version.getLock());
	  }
	}

	protected void addAttribute(String attr) {

		// A null attribute adds no header, so the request then names no attribute.
		if (attr != null) addRequestHeaderValue("Attribute", attr);
	}

	protected WPStatus receiveResponse(DataInputStream inputStream) {
		HTTPGetAttributesResponse response = new HTTPGetAttributesResponse(inputStream,attrs);
	    return response.processResponse();
	}

}
