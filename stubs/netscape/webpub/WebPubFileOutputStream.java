// Stand-in for the browser plug-in's local file access; outside the browser it uses plain
// local files. See README, "Stand-ins".
package netscape.webpub;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public class WebPubFileOutputStream extends FilterOutputStream
{
    public WebPubFileOutputStream(WebPubFile file) throws FileNotFoundException
    {
        super(new FileOutputStream(file.file));
    }

    public void write(byte[] b, int off, int len) throws IOException
    {
        out.write(b, off, len);
    }
}
