/*
 * Forwards each of the six HttpServerContext operations unchanged to an
 * HttpServerContextOperations object, so that object serves calls without extending the skeleton
 * itself.
 */
package netscape.WAI;

public class _tie_HttpServerContext
	extends _sk_HttpServerContext
{
	/**
	 * Set only in the constructors. If null, every forwarded call throws NullPointerException.
	 */
	private HttpServerContextOperations _delegate;
	
	public _tie_HttpServerContext(HttpServerContextOperations delegate, String obj_name)
	{
		super(obj_name);
		_delegate = delegate;
	}
	
	/**
	 * Without a name, the no-argument skeleton constructor runs.
	 */
	public _tie_HttpServerContext(HttpServerContextOperations delegate)
	{
		_delegate = delegate;
	}
	
	public HttpServerContextOperations _delegate()
	{
		return _delegate;
	}
	
	public netscape.WAI.HttpServerReturnType getInfo(String key, org.omg.CORBA.StringHolder value)
	{
			return _delegate.getInfo(
							key, 
							value);
	}
	
	public int getPort()
	{
			return _delegate.getPort();
	}
	
	public String getName()
	{
			return _delegate.getName();
	}
	
	public String getHost()
	{
			return _delegate.getHost();
	}
	
	public String getServerSoftware()
	{
			return _delegate.getServerSoftware();
	}
	
	public boolean isSecure()
	{
			return _delegate.isSecure();
	}
}
