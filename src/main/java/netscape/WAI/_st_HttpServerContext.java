package netscape.WAI;

/**
 * Client stub for HttpServerContext. Each method marshals its arguments, invokes the remote
 * object, and unmarshals the reply in the order the server wrote it.
 */
public class _st_HttpServerContext
	extends org.omg.CORBA.portable.ObjectImpl
	implements HttpServerContext
{
	public String[] _ids()
	{
		return __ids;
	}
	
	private static String[] __ids = {
		"IDL:netscape/WAI/HttpServerContext:1.0"
	};
	
	/**
	 * The out value is read only after the status code, matching the server's write order. A
	 * TRANSIENT failure goes to the caller, who may reissue the request.
	 */
	public netscape.WAI.HttpServerReturnType getInfo(String key, org.omg.CORBA.StringHolder value)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getInfo", true);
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
	 * A TRANSIENT failure goes to the caller, as in every method of this stub.
	 */
	public int getPort()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getPort", true);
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
	
	public String getName()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getName", true);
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
	
	public String getHost()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getHost", true);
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
	
	public String getServerSoftware()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getServerSoftware", true);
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
	
	public boolean isSecure()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("isSecure", true);
			org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
			boolean __result = _input.read_boolean();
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
