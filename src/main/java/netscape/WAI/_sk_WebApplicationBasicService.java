/*
 * Server-side dispatch for WebApplicationBasicService, which also answers to
 * WebApplicationService. Interface index 0 holds Run, and index 1 holds getServiceInfo, which is
 * handed to _sk_WebApplicationService's static dispatcher instead of being decoded here.
 */
package netscape.WAI;

public abstract class _sk_WebApplicationBasicService
	extends org.omg.CORBA.portable.Skeleton
	implements WebApplicationBasicService
{
	protected _sk_WebApplicationBasicService(String obj_name)
	{
		super(obj_name);
	}
	
	protected _sk_WebApplicationBasicService()
	{
	}
	
	public String[] _ids()
	{
		return __ids;
	}
	/**
	 * The derived interface's id comes first, then its base's.
	 */
	private static String[] __ids = {
		"IDL:netscape/WAI/WebApplicationBasicService:1.0",
		"IDL:netscape/WAI/WebApplicationService:1.0"
	};
	
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// getServiceInfo is operation 0 of interface 1, matching case 0 in
		// _sk_WebApplicationService._execute.
		org.omg.CORBA.portable.MethodPointer methods[] = {
			new org.omg.CORBA.portable.MethodPointer("Run", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("getServiceInfo",
							  1, 0)
		};
		return methods;
	}
	
	public boolean _execute(org.omg.CORBA.portable.MethodPointer method,
				org.omg.CORBA.portable.InputStream input,
				org.omg.CORBA.portable.OutputStream output)
	{
		switch (method.interface_id) {
		case 0:
			return _execute(this,
					method.method_id,
					input,
					output);
		// Passes this as the WebApplicationService target to the base dispatcher.
		case 1:
			return _sk_WebApplicationService._execute(this,
								  method.method_id,
								  input,
								  output);
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}
	
	public static boolean _execute(WebApplicationBasicService obj,
				       int opnum,
				       org.omg.CORBA.portable.InputStream _input,
				       org.omg.CORBA.portable.OutputStream _output)
	{
		switch (opnum) {
		case 0:
			
			netscape.WAI.HttpServerRequest req;
			// The request object reference is read through its helper, and Run's int result is
			// sent back.
			req = netscape.WAI.HttpServerRequestHelper.read(_input);
			
			int __result_0;
			__result_0 = obj.Run(
							req);
			_output.write_long(__result_0);
			return false;
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}
	
	public abstract int Run(netscape.WAI.HttpServerRequest req);
	public abstract String getServiceInfo();
}
