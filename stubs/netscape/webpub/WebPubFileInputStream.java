// Stand-in for the browser plug-in's local file access; outside the browser it uses plain
// local files. See README, "Stand-ins".
package netscape.webpub;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;

public class WebPubFileInputStream extends FilterInputStream
{
    public WebPubFileInputStream(WebPubFile file) throws FileNotFoundException
    {
        super(new FileInputStream(file.file));
    }
}
