/*
 * Builds a STOPREV request whose only additions are the version, label, lock and comments headers
 * taken from an optional WPVersionInfo.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPStopRevRequest extends HTTPRequest
{
    public HTTPStopRevRequest(URL url, WPAuthentication auth, WPVersionInfo vinfo)
    {
        super("STOPREV", url, auth);

        if (vinfo != null) {
            addVersionInfo(vinfo);
        }
    }

    // adds version info to request header
    protected void addVersionInfo(WPVersionInfo vinfo) 
    {
        // Checks vinfo and then each field for null, so a missing field leaves its header out
        // instead of sending an empty one.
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
