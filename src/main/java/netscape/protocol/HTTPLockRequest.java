/*
 * Builds a LOCK request with optional version headers. Its addVersionInfo sends only
 * Content-version and Content-label, never Content-lock.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPLockRequest extends HTTPRequest {

	/**
	 * Constructor.
	 * @param uri URL location of the file to be locked
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param version WPVersionInfo info or null if no version specified
	 */
	public HTTPLockRequest(URL uri, WPAuthentication auth, WPVersionInfo version) {
	    super("LOCK", uri, auth);
	    if (version != null) addVersionInfo(version);
	}

	/**
	 * Adds various version headers to the LOCK request.
	 * @param version WPVersionInfo info or null if no version specified
	 */
    protected void addVersionInfo(WPVersionInfo version) {
	  // Each header is added only when that part of the version is non-null.
	  if(version != null) {
	    if (version.getVersion() != null) addRequestHeaderValue("Content-version", version.getVersion());
	    if (version.getLabel() != null)   addRequestHeaderValue("Content-label", version.getLabel());
	  }
	}
}
