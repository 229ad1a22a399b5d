/*
 * Collects a reply body in memory only, then splits it into revision-number tokens that are
 * appended to a vector shared with the request.
 */
package netscape.protocol;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

public class HTTPRevNumResponse extends HTTPResponse
{
    protected Vector revnums;
    protected String template;

    public HTTPRevNumResponse()
    {
        super();
    }

    public HTTPRevNumResponse(DataInputStream is, Vector revnums)
    {
        super(is, (OutputStream)null, false);
        this.revnums = revnums;
    }

    protected void parseBody()
    {
        String body = getBody();
        // Spaces and commas both act as separators, so "1.1, 1.2" yields "1.1" and "1.2". The
        // vector is appended to, never cleared.
        StringTokenizer tok = new StringTokenizer(body, " ," );

        while (tok.hasMoreTokens()) {
            this.revnums.addElement(tok.nextToken());
        }
    }

}
