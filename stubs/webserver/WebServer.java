// Stand-in for the web server that the client and the services talk to (see README,
// "Stand-ins"): web publishing on a document root, over HTTP/1.0, one request per connection.
package webserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class WebServer
{
    static final String SOFTWARE = "WebServer stand-in/1.0";

    private final ServerSocket listener;
    private final Publishing publishing;

    public WebServer(int port, File root) throws IOException
    {
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        publishing = new Publishing(root);
    }

    public int getPort()
    {
        return listener.getLocalPort();
    }

    /** Accepts connections until the listener is closed; each is served on its own thread. */
    public void run()
    {
        while (true) {
            Socket connection;
            try {
                connection = listener.accept();
            } catch (IOException e) {
                return;
            }
            new Thread(() -> serve(connection)).start();
        }
    }

    public void close() throws IOException
    {
        listener.close();
    }

    private void serve(Socket connection)
    {
        try (Socket socket = connection) {
            Exchange x;
            try {
                x = Exchange.read(new BufferedInputStream(socket.getInputStream()));
            } catch (IOException | RuntimeException e) {
                return;
            }
            try {
                publishing.serve(x);
            } catch (IOException | RuntimeException e) {
                x.replyHeaders.clear();
                x.fail(500, "Internal Server Error: " + e);
            }
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            x.write(out);
        } catch (IOException e) {
            // the client went away
        }
    }

    /** WebServer PORT DOCROOT [IORFILE] */
    public static void main(String[] args) throws IOException
    {
        if (args.length < 2) {
            System.out.println("usage: webserver.WebServer PORT DOCROOT [IORFILE]");
            return;
        }
        File root = new File(args[1]);
        root.mkdirs();
        WebServer server = new WebServer(Integer.parseInt(args[0]), root);
        System.out.println("Serving " + root.getAbsolutePath() + " on port " + server.getPort());
        server.run();
    }
}
