/*
 * Gives a servant for HttpServerRequest on top of the _sk_HttpServerRequest skeleton that receives
 * the remote calls. Every operation here returns null or 0 and uses none of its arguments. The two
 * constructors take either a given object name or one generated by the system, passing it to the
 * skeleton.
 */
package netscape.WAI;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Skeleton (server-based) implementation of IDL interface HttpServerRequest.
 *
 */
public class _example_HttpServerRequest extends _sk_HttpServerRequest
{
    /**
     * Initialize with the given object name.
     */
    public _example_HttpServerRequest(String name)
    {
        super(name);
    }

    /**
     * Initialize with a system-generated object name.
     */
    public _example_HttpServerRequest()
    {
        super();
    }

    // methods from HttpServerRequest
    public netscape.WAI.HttpServerContext getContext()
    {
        return null;
    }
    /**
     * param_value.value is never assigned, and null comes back in place of a result code.
     */
    public netscape.WAI.HttpServerReturnType getRequestInfo(String param_name, StringHolder param_value)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType setRequestInfo(String param_name, String param_value)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType getRequestHeader(String param_value, StringHolder return_value)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType getConfigParameter(String param_value, StringHolder parameter)
    {
        return null;
    }
    /**
     * Reports 0 and does not read the client array.
     */
    public int WriteClient(byte[] client)
    {
        return 0;
    }
    /**
     * The holder's buffer is not filled, and 0 is returned.
     */
    public int ReadClient(netscape.WAI.HttpServerBufferHolder client)
    {
        return 0;
    }
    public int StartResponse()
    {
        return 0;
    }
    /**
     * Status and reason are ignored; null stands in for the result code.
     */
    public netscape.WAI.HttpServerReturnType setResponseStatus(int status, String reason_string)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType setResponseContentType(String type)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType setResponseContentLength(int length)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType getResponseContentLength(IntHolder length)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType getResponseHeader(String header_name, StringHolder value)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType addResponseHeader(String header_name, String header_value)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType delResponseHeader(String header_name)
    {
        return null;
    }
    /**
     * Returns null rather than a URL built from uri and query.
     */
    public java.lang.String BuildURL(String uri, String query)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType LogError(int error, String extent, String format, boolean parray)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType RespondRedirect(String url)
    {
        return null;
    }
    /**
     * None of the cookie fields is stored anywhere.
     */
    public netscape.WAI.HttpServerReturnType setCookie(String name, String value, String domain, String path, String expires, boolean secure)
    {
        return null;
    }
    public netscape.WAI.HttpServerReturnType getCookie(StringHolder cookie)
    {
        return null;
    }

}
