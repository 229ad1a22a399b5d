package netscape.WAI;

/**
 * Client stub for HttpServerRequest. The reads and writes in each method must mirror the case for
 * the same operation in the skeleton's _execute.
 */
public class _st_HttpServerRequest
	extends org.omg.CORBA.portable.ObjectImpl
	implements HttpServerRequest
{
	public String[] _ids()
	{
		return __ids;
	}
	
	private static String[] __ids = {
		"IDL:netscape/WAI/HttpServerRequest:1.0"
	};
	
	public netscape.WAI.HttpServerContext getContext()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getContext", true);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerContext __result = netscape.WAI.HttpServerContextHelper.read(_input);
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
			}
	}
	
	/**
	 * The status is read before the out string. Swapping those reads would misparse the reply.
	 */
	public netscape.WAI.HttpServerReturnType getRequestInfo(String key, org.omg.CORBA.StringHolder value)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getRequestInfo", true);
			_output.write_string(key);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			value.value = _input.read_string();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	/**
	 * No operation, not even one that changes server state, is reissued on TRANSIENT; the
	 * exception goes to the caller.
	 */
	public netscape.WAI.HttpServerReturnType setRequestInfo(String key, String value)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("setRequestInfo", true);
			_output.write_string(key);
			_output.write_string(value);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType getRequestHeader(String name, org.omg.CORBA.StringHolder value)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getRequestHeader", true);
			_output.write_string(name);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			value.value = _input.read_string();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType getConfigParameter(String resource_name, org.omg.CORBA.StringHolder value)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getConfigParameter", true);
			_output.write_string(resource_name);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			value.value = _input.read_string();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	/**
	 * WriteClient returns a plain int, not HttpServerReturnType, so its meaning is set by the
	 * implementation and not by the enum.
	 */
	public int WriteClient(byte[] buf)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("WriteClient", true);
			netscape.WAI.HttpServerBufferHelper.write(_output, buf);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			int __result = _input.read_long();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	/**
	 * The holder's current contents are sent as the in half of the inout buffer. After the reply,
	 * buf.value is replaced with the buffer the server returned.
	 */
	public int ReadClient(netscape.WAI.HttpServerBufferHolder buf)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("ReadClient", true);
			netscape.WAI.HttpServerBufferHelper.write(_output, buf.value);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			int __result = _input.read_long();
			buf.value = netscape.WAI.HttpServerBufferHelper.read(_input);
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public int StartResponse()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("StartResponse", true);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			int __result = _input.read_long();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
			}
	}
	
	public netscape.WAI.HttpServerReturnType setResponseStatus(int status, String status_msg)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("setResponseStatus", true);
			_output.write_long(status);
			_output.write_string(status_msg);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType setResponseContentType(String content_type)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("setResponseContentType", true);
			_output.write_string(content_type);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
				}
	}
	
	/**
	 * Written as an unsigned long, so a negative int is received as a large unsigned value. For
	 * example, -1 becomes 4294967295.
	 */
	public netscape.WAI.HttpServerReturnType setResponseContentLength(int length)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("setResponseContentLength", true);
			_output.write_ulong(length);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	/**
	 * Read as an unsigned long into an int. Values above 2147483647 show up as negative numbers.
	 */
	public netscape.WAI.HttpServerReturnType getResponseContentLength(org.omg.CORBA.IntHolder length)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getResponseContentLength", true);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			length.value = _input.read_ulong();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType getResponseHeader(String name, org.omg.CORBA.StringHolder value)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getResponseHeader", true);
			_output.write_string(name);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			value.value = _input.read_string();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType addResponseHeader(String name, String value)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("addResponseHeader", true);
			_output.write_string(name);
			_output.write_string(value);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType delResponseHeader(String name)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("delResponseHeader", true);
			_output.write_string(name);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public String BuildURL(String path, String query_args)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("BuildURL", true);
			_output.write_string(path);
			_output.write_string(query_args);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			String __result = _input.read_string();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType LogError(int fac, String fname, String message, boolean exit_flag)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("LogError", true);
			_output.write_long(fac);
			_output.write_string(fname);
			_output.write_string(message);
			_output.write_boolean(exit_flag);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType RespondRedirect(String url)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("RespondRedirect", true);
			_output.write_string(url);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	/**
	 * The six fields are written in parameter order, and the skeleton reads them back in that same
	 * order.
	 */
	public netscape.WAI.HttpServerReturnType setCookie(String key, String val, String expires, String path, String host, boolean secure)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("setCookie", true);
			_output.write_string(key);
			_output.write_string(val);
			_output.write_string(expires);
			_output.write_string(path);
			_output.write_string(host);
			_output.write_boolean(secure);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
	
	public netscape.WAI.HttpServerReturnType getCookie(org.omg.CORBA.StringHolder cookie)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getCookie", true);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			netscape.WAI.HttpServerReturnType __result = netscape.WAI.HttpServerReturnType.from_int(_input.read_long());
			cookie.value = _input.read_string();
			return __result;
		} catch(org.omg.CORBA.TRANSIENT e) {

		// Thrown when a communications failure occurred
		// before a reply from the server, but where the
		// operation is known to be idempotent so the request
		// can be reissued.

			throw e;
		}
	}
}
