package netscape.WAI;

/**
 * Skeleton (server-based) implementation of IDL interface WebApplicationService.
 *
 */
public class _example_WebApplicationService extends _sk_WebApplicationService
{
    /**
     * Initialize with the given object name.
     */
    public _example_WebApplicationService(String name)
    {
        super(name);
    }

    /**
     * Initialize with a system-generated object name.
     */
    public _example_WebApplicationService()
    {
        super();
    }

    /**
     * Placeholder; it reports no service info.
     */
    public java.lang.String getServiceInfo()
    {
        return null;
    }

}
