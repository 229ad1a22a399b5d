package netscape.protocol;

import java.net.URL;

/**
 * This interface provides access to the status code and status string of
 * the response from the Server, which is encapsulated in the class
 * that implements this interface.
 *
 */

public interface WPStatus
{
    /**
     * WebPub operations return this instead of throwing when the connection fails.
     */
    public int getStatusCode();

    public String getStatusString();

    public URL getNewURL();
}
