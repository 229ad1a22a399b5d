package netscape.WAI;

import org.omg.CORBA.StringHolder;

/**
 * Skeleton (server-based) implementation of IDL interface HttpServerContext.
 *
 */
public class _example_HttpServerContext extends _sk_HttpServerContext
{
    /**
     * Initialize with the given object name.
     */
    public _example_HttpServerContext(String name)
    {
        super(name);
    }

    /**
     * Initialize with a system-generated object name.
     */
    public _example_HttpServerContext()
    {
        super();
    }

    // methods from HttpServerContext
    public netscape.WAI.HttpServerReturnType getInfo(String param_name, StringHolder param_value)
    {
        return null;
    }
    /**
     * The remaining methods return fixed defaults.
     */
    public int getPort()
    {
        return 0;
    }
    public java.lang.String getName()
    {
        return null;
    }
    public java.lang.String getHost()
    {
        return null;
    }
    public java.lang.String getServerSoftware()
    {
        return null;
    }
    public boolean isSecure()
    {
        return false;
    }

}
