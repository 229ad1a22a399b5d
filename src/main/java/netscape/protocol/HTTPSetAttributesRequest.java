/*
 * Builds a SETATTRIBUTE request that carries optional version and label headers plus one
 * Attribute/Value header pair naming what to set.
 */
package netscape.protocol;

import java.net.URL;

public class HTTPSetAttributesRequest extends HTTPRequest
{
    public HTTPSetAttributesRequest(URL url, WPAuthentication auth, WPVersionInfo vinfo, String attribute, String value) 
    {
        super("SETATTRIBUTE", url, auth);

        if (vinfo != null) {
            addVersionInfo(vinfo);
        }

        addAttribute(attribute, value);
    }

    // adds version info to request header
    protected void addVersionInfo(WPVersionInfo vinfo) 
    {
        // Unlike most of the other revision requests, this one sends only version and label, never
        // lock or comments.
        if (vinfo != null) {
            if (vinfo.getVersion() != null) {
                addRequestHeaderValue("Content-version", vinfo.getVersion());
            }

            if (vinfo.getLabel() != null) {
                addRequestHeaderValue("Content-label", vinfo.getLabel());
            }
        }
    }

    protected void addAttribute(String attribute, String value)
    {
        // Both headers are skipped when attribute is null. value is passed on even when it is
        // null.
        if (attribute != null) {
            addRequestHeaderValue("Attribute", attribute);
            addRequestHeaderValue("Value", value);
        }
    }
}
