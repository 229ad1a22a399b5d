// Part of the web server stand-in (see README, "Stand-ins"): what a service learns of the server.
package webserver;

import java.util.Map;

import netscape.WAI.HttpServerReturnType;
import netscape.WAI._sk_HttpServerContext;

import org.omg.CORBA.StringHolder;

class ServiceContext extends _sk_HttpServerContext
{
    private final Map<String, String> settings;

    ServiceContext(Map<String, String> settings)
    {
        this.settings = settings;
    }

    public HttpServerReturnType getInfo(String name, StringHolder value)
    {
        value.value = settings.get(name);
        return value.value == null ? HttpServerReturnType.Failure : HttpServerReturnType.Success;
    }

    public int getPort()
    {
        return Integer.parseInt(settings.get("Port"));
    }

    public String getName()
    {
        return settings.get("ServerName");
    }

    public String getHost()
    {
        return settings.get("Host");
    }

    public String getServerSoftware()
    {
        return settings.get("ServerSoftware");
    }

    /**
     * This stub always returns false, while the real WAI context reports whether the server runs
     * in secure mode.
     */
    public boolean isSecure()
    {
        return false;
    }
}
