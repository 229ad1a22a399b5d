/*
 * Server-side dispatch for the single getServiceInfo operation. Interface 0, operation 0 calls the
 * abstract getServiceInfo without reading any arguments and writes its string back.
 */
package netscape.WAI;

public abstract class _sk_WebApplicationService
	extends org.omg.CORBA.portable.Skeleton
	implements WebApplicationService
{
	protected _sk_WebApplicationService(String obj_name)
	{
		super(obj_name);
	}
	
	protected _sk_WebApplicationService()
	{
	}
	
	public String[] _ids()
	{
		return __ids;
	}
	private static String[] __ids = {
		"IDL:netscape/WAI/WebApplicationService:1.0"
	};
	
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		org.omg.CORBA.portable.MethodPointer methods[] = {
			new org.omg.CORBA.portable.MethodPointer("getServiceInfo",
							  0, 0)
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
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}
	
	/**
	 * Because this is public and static, _sk_WebApplicationBasicService reuses it for its
	 * interface index 1.
	 */
	public static boolean _execute(WebApplicationService obj,
				       int opnum,
				       org.omg.CORBA.portable.InputStream _input,
				       org.omg.CORBA.portable.OutputStream _output)
	{
		switch (opnum) {
		case 0:
			
			String __result_0;
			__result_0 = obj.getServiceInfo();
			_output.write_string(__result_0);
			return false;
		// Any operation number other than 0 raises MARSHAL.
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}
	
	public abstract String getServiceInfo();
}
