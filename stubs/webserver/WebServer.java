// Stand-in for the web server that the client and the services talk to (see README,
// "Stand-ins"): web publishing on a document root, a naming service, and dispatch of requests to
// the web application services bound in it; HTTP/1.0, one request per connection.
package webserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Map;

import CosNaming.NamingContext;
import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.NotFound;

import netscape.WAI.HttpServerContext;
import netscape.WAI.NameUtil;
import netscape.WAI.WebApplicationBasicServiceHelper;

import org.omg.CORBA.ORB;

/**
 * Listens only on the loopback address and serves one request per connection on its own thread,
 * routing by path: /NameService returns the stringified reference of the root naming context or of
 * a name bound under it, /iiop/NAME calls Run on the service bound under the WAS context and then
 * deactivates the request object, and any other path goes to document publishing, with thrown
 * errors replaced by a 500 reply.
 */
public class WebServer
{
    static final String SOFTWARE = "WebServer stand-in/1.0";

    private final ServerSocket listener;
    private final Publishing publishing;
    private final Map<String, String> settings;
    private final HttpServerContext context;
    private final NamingContext names = new NamingContextImpl();
    private final NamingContext was;

    public WebServer(int port, File root) throws Exception
    {
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        publishing = new Publishing(root);
        settings = Map.of("Host", "localhost", "ServerName", "localhost",
                          "Port", String.valueOf(getPort()), "ServerSoftware", SOFTWARE,
                          "DocumentRoot", root.getAbsolutePath());
        context = new ServiceContext(settings);
        was = names.bind_new_context(NameUtil.NameFromString("WAS", "/").value);
    }

    /** The root naming context's reference text. */
    public String getNameServiceReference()
    {
        return ORB.init().object_to_string(names);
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
                if (x.path.equals("/NameService") || x.path.startsWith("/NameService/"))
                    nameService(x);
                else if (x.path.startsWith("/iiop/"))
                    service(x);
                else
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

    /** Answers the reference bound at the path after /NameService, the root's for none. */
    private void nameService(Exchange x)
    {
        String path = x.path.substring("/NameService".length());
        try {
            org.omg.CORBA.Object obj = path.replace("/", "").isEmpty() ? names
                : names.resolve(NameUtil.NameFromString(path, "/").value);
            x.text(ORB.init().object_to_string(obj) + "\n");
        } catch (NotFound | CannotProceed | InvalidName e) {
            x.fail(404, "Not Found");
        }
    }

    /** Calls Run of the service bound in WAS under the name after /iiop/. */
    private void service(Exchange x)
    {
        String rest = x.path.substring("/iiop/".length());
        int slash = rest.indexOf('/');
        org.omg.CORBA.Object obj;
        try {
            obj = was.resolve(NameUtil.NameFromString(slash < 0 ? rest : rest.substring(0, slash),
                                                      "/").value);
        } catch (NotFound | CannotProceed | InvalidName e) {
            x.fail(404, "Not Found");
            return;
        }
        ServiceRequest request = new ServiceRequest(x, slash < 0 ? null : rest.substring(slash),
                                                    settings, context);
        try {
            WebApplicationBasicServiceHelper.narrow(obj).Run(request);
        } finally {
            ORB.init().BOA_init().deactivate_obj(request);
        }
    }

    /** WebServer PORT DOCROOT [IORFILE] */
    public static void main(String[] args) throws Exception
    {
        if (args.length < 2) {
            System.out.println("usage: webserver.WebServer PORT DOCROOT [IORFILE]");
            return;
        }
        File root = new File(args[1]);
        root.mkdirs();
        WebServer server = new WebServer(Integer.parseInt(args[0]), root);
        if (args.length > 2)
            Files.writeString(new File(args[2]).toPath(), server.getNameServiceReference() + "\n");
        System.out.println("Serving " + root.getAbsolutePath() + " on port " + server.getPort());
        server.run();
    }
}
