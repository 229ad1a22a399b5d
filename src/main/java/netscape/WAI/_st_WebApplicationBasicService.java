package netscape.WAI;

/**
 * Stub for WebApplicationBasicService. getServiceInfo is inherited from the parent stub, so only
 * Run is defined here.
 */
public class _st_WebApplicationBasicService
	extends _st_WebApplicationService
	implements WebApplicationBasicService
{
	public String[] _ids()
	{
		return __ids;
	}
	
	private static String[] __ids = {
		"IDL:netscape/WAI/WebApplicationBasicService:1.0",
		"IDL:netscape/WAI/WebApplicationService:1.0"
	};
	
	/**
	 * The request object is passed by reference through its helper. The server side then calls
	 * back into that object during Run.
	 */
	public int Run(netscape.WAI.HttpServerRequest req)
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("Run", true);
			netscape.WAI.HttpServerRequestHelper.write(_output, req);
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
}
