// Stand-in for the browser plug-in's local file access; outside the browser it uses plain
// local files. See README, "Stand-ins".
package netscape.webpub;

import java.io.File;

public class WebPubFile
{
    final File file;

    public WebPubFile(File file)
    {
        this.file = file;
    }
}
