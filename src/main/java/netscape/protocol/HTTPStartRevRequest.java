/*
 * Builds a STARTREV request whose only additions are the version headers copied from an optional
 * WPVersionInfo.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPStartRevRequest extends HTTPRequest
{
    public HTTPStartRevRequest(URL url, WPAuthentication auth, WPVersionInfo vinfo)
    {
        super("STARTREV", url, auth);

        if (vinfo != null) {
            addVersionInfo(vinfo);
        }
    }

    // adds version info to request header
    protected void addVersionInfo(WPVersionInfo vinfo) 
    {
        // Each of the four headers is added only when its value is non-null. This repeats the
        // constructor's null check, so a direct call with null adds nothing.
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
