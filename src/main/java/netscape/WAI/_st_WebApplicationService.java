package netscape.WAI;

/**
 * Client stub for WebApplicationService. It is also the base class for the basic service stub.
 */
public class _st_WebApplicationService
	extends org.omg.CORBA.portable.ObjectImpl
	implements WebApplicationService
{
	public String[] _ids()
	{
		return __ids;
	}
	
	private static String[] __ids = {
		"IDL:netscape/WAI/WebApplicationService:1.0"
	};
	
	public String getServiceInfo()
	{
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request("getServiceInfo", true);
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
}
