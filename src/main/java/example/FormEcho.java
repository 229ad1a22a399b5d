package example;

import java.util.Enumeration;
import java.util.TreeSet;
import java.util.Vector;

import netscape.WAI.FormHandler;
import netscape.WAI.HttpServerRequest;
import netscape.WAI.WAIWebApplicationService;

/**
 * The short example of a web application service: it echoes the fields of the form it is sent
 * (the POST body when there is one, else the query string) as name=value lines of text.
 */
public class FormEcho extends WAIWebApplicationService
{
    public FormEcho(String name)
    {
        super(name);
    }

    public int Run(HttpServerRequest request)
    {
        FormHandler form = new FormHandler(request);
        if (!form.IsValid())
            form.ParseQueryString();
        StringBuffer text = new StringBuffer();
        for (Object name : new TreeSet(form.GetHashTable().keySet())) {
            Enumeration values = ((Vector)form.GetHashTable().get(name)).elements();
            while (values.hasMoreElements())
                text.append(name + "=" + values.nextElement() + "\n");
        }
        request.setResponseContentType("text/plain");
        request.WriteClient(text.toString().getBytes());
        return 0;
    }

    public String getServiceInfo()
    {
        return "FormEcho: echoes the fields of a form as name=value lines";
    }

    /** FormEcho MOUNT: registers with the web server's naming service ("host:port" or
     *  "file:IORFILE") and keeps serving. */
    public static void main(String[] args) throws Exception
    {
        FormEcho echo = new FormEcho("FormEcho");
        String mount = args.length > 0 ? args[0] : null;
        if (!echo.RegisterService(mount)) {
            System.out.println("FormEcho could not be registered at " + mount);
            System.exit(1);
        }
        System.out.println("FormEcho is registered; serving until stopped");
    }
}
