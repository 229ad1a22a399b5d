/*
 * Builds an UNLOCK request with optional version and label headers taken from a WPVersionInfo.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPUnlockRequest extends HTTPRequest
{
    public HTTPUnlockRequest(URL url, WPAuthentication auth, WPVersionInfo vinfo)
    {
        super("UNLOCK", url, auth);

        if (vinfo!= null) {
            addVersionInfo(vinfo);
        }
    }

   /**
    * Sends only version and label and never adds lock or comments. Each header is skipped when its
    * value is null.
    */
   protected void addVersionInfo(WPVersionInfo vinfo) 
    {
        if (vinfo != null) {
            if (vinfo.getVersion() != null) {
                addRequestHeaderValue("Content-version", vinfo.getVersion());
            }

            if (vinfo.getLabel() != null) {
                addRequestHeaderValue("Content-label", vinfo.getLabel());
            }   
        }
        
    }
}
