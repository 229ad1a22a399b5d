/*
 * Builds an UNEDIT request whose only additions are the version headers copied from an optional
 * WPVersionInfo.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPUneditRequest extends HTTPRequest
{
    public HTTPUneditRequest(URL url, WPAuthentication auth, WPVersionInfo vinfo)
    {
        super("UNEDIT", url, auth);

        if (vinfo != null) {
            addVersionInfo(vinfo);
        }
    }

    // adds version info to request header
    protected void addVersionInfo(WPVersionInfo vinfo) 
    {
        // Adds up to four headers, one for each non-null field of vinfo. A null vinfo is tolerated
        // here as well as in the constructor.
        if (vinfo != null) {
            if (vinfo.getVersion() != null) {
                addRequestHeaderValue("Content-version", vinfo.getVersion());
            }

            if (vinfo.getLabel() != null) {
                addRequestHeaderValue("Content-label", vinfo.getLabel());
            }

            if (vinfo.getLock() != null) {
                addRequestHeaderValue("Content-lock", vinfo.getLock());
            }

            if (vinfo.getComments() != null) {
                addRequestHeaderValue("Content-comments", vinfo.getComments());
            }
        }
    }
}
