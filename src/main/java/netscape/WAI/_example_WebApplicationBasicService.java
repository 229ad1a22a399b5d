package netscape.WAI;

/**
 * Skeleton (server-based) implementation of IDL interface WebApplicationBasicService.
 *
 */
public class _example_WebApplicationBasicService extends _sk_WebApplicationBasicService
{
    /**
     * Initialize with the given object name.
     */
    public _example_WebApplicationBasicService(String name)
    {
        super(name);
    }

    /**
     * Initialize with a system-generated object name.
     */
    public _example_WebApplicationBasicService()
    {
        super();
    }

    // methods from WebApplicationBasicService
    public int Run(HttpServerRequest req)
    {
        return 0;
    }
    /**
     * Placeholder; it reports no service info.
     */
    public String getServiceInfo() {
        return null;
    }


}
