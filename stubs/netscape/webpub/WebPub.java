// Stand-in for the browser plug-in's local file access; outside the browser it uses plain
// local files. See README, "Stand-ins".
package netscape.webpub;

public class WebPub
{
    /** Tells that the plug-in's file access is present; here it always is. */
    public static void getRoot() throws ClassNotFoundException
    {
    }
}
