/*
 * Server-side dispatch for HttpServerRequest: _methods pairs each operation name with interface
 * index 0 and an operation number from 0 to 19, and _execute uses those numbers to read arguments
 * from the input stream, call the matching abstract method a subclass implements, and write the
 * reply. Each reply carries the return value first and then any out or inout parameter, so the
 * caller must read them in that same order. An interface index or operation number outside these
 * tables raises MARSHAL before any method is called.
 */
package netscape.WAI;

public abstract class _sk_HttpServerRequest
	extends org.omg.CORBA.portable.Skeleton
	implements HttpServerRequest
{
	protected _sk_HttpServerRequest(String obj_name)
	{
		super(obj_name);
	}
	
	protected _sk_HttpServerRequest()
	{
	}
	
	/**
	 * Returns the shared static array itself, so a caller that changes an element changes it for
	 * every instance.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	private static String[] __ids = {
		"IDL:netscape/WAI/HttpServerRequest:1.0"
	};
	
	/**
	 * A new array is built on each call. Each operation number here must equal the case number in
	 * the static _execute that handles it; for example, "ReadClient" is 6, and case 6 reads a
	 * buffer and calls ReadClient. Reordering one side without the other would send calls to the
	 * wrong method.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		org.omg.CORBA.portable.MethodPointer methods[] = {
			new org.omg.CORBA.portable.MethodPointer("getContext", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("getRequestInfo", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("setRequestInfo", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getRequestHeader", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("getConfigParameter",
							  0, 4),
			new org.omg.CORBA.portable.MethodPointer("WriteClient", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("ReadClient", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("StartResponse", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("setResponseStatus",
							  0, 8),
			new org.omg.CORBA.portable.MethodPointer("setResponseContentType",
							  0, 9),
			new org.omg.CORBA.portable.MethodPointer("setResponseContentLength",
							  0, 10),
			new org.omg.CORBA.portable.MethodPointer("getResponseContentLength",
							  0, 11),
			new org.omg.CORBA.portable.MethodPointer("getResponseHeader",
							  0, 12),
			new org.omg.CORBA.portable.MethodPointer("addResponseHeader",
							  0, 13),
			new org.omg.CORBA.portable.MethodPointer("delResponseHeader",
							  0, 14),
			new org.omg.CORBA.portable.MethodPointer("BuildURL", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("LogError", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("RespondRedirect",
							  0, 17),
			new org.omg.CORBA.portable.MethodPointer("setCookie", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("getCookie", 0, 19)
		};
		return methods;
	}
	
	/**
	 * All twenty entries of _methods use interface index 0, so any other index ends in MARSHAL.
	 */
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
	 * Being static and taking its target as obj, it works with any HttpServerRequest
	 * implementation. Arguments are read in exactly the order the caller wrote them, and every
	 * case returns false once its reply is written.
	 */
	public static boolean _execute(HttpServerRequest obj,
				       int opnum,
				       org.omg.CORBA.portable.InputStream _input,
				       org.omg.CORBA.portable.OutputStream _output)
	{
		switch (opnum) {
		case 0:
			
			netscape.WAI.HttpServerContext __result_0;
			__result_0 = obj.getContext();
			// The context goes out through its helper rather than as a primitive value.
			netscape.WAI.HttpServerContextHelper.write(_output, __result_0);
			return false;
		case 1:
			
			String key;
			key = _input.read_string();
			
			// The holder carries the out parameter: the implementation stores into value.value,
			// and that string is written after the status code.
			org.omg.CORBA.StringHolder value = new org.omg.CORBA.StringHolder();
			
			netscape.WAI.HttpServerReturnType __result_1;
			__result_1 = obj.getRequestInfo(
							key, 
							value);
			// The status enum is sent as its int value.
			_output.write_long(__result_1.value());
			_output.write_string(value.value);
			return false;
		case 2:
			
			String key_1;
			key_1 = _input.read_string();
			
			String value_1;
			value_1 = _input.read_string();
			
			netscape.WAI.HttpServerReturnType __result_2;
			__result_2 = obj.setRequestInfo(
							key_1, 
							value_1);
			_output.write_long(__result_2.value());
			return false;
		case 3:
			
			String name;
			name = _input.read_string();
			
			org.omg.CORBA.StringHolder value_2 = new org.omg.CORBA.StringHolder();
			
			netscape.WAI.HttpServerReturnType __result_3;
			__result_3 = obj.getRequestHeader(
							name, 
							value_2);
			_output.write_long(__result_3.value());
			_output.write_string(value_2.value);
			return false;
		case 4:
			
			String resource_name;
			resource_name = _input.read_string();
			
			org.omg.CORBA.StringHolder value_3 = new org.omg.CORBA.StringHolder();
			
			netscape.WAI.HttpServerReturnType __result_4;
			__result_4 = obj.getConfigParameter(
							resource_name, 
							value_3);
			_output.write_long(__result_4.value());
			_output.write_string(value_3.value);
			return false;
		case 5:
			
			byte buf[];
			// The helper reads the whole buffer. The reply holds only the int result, with no
			// buffer.
			buf = netscape.WAI.HttpServerBufferHelper.read(_input);
			
			int __result_5;
			__result_5 = obj.WriteClient(
							buf);
			_output.write_long(__result_5);
			return false;
		case 6:
			
			// ReadClient's buffer is inout: the caller's buffer is loaded into the holder, the
			// implementation may replace it, and the holder's final contents are written after the
			// int result.
			netscape.WAI.HttpServerBufferHolder buf_1 = new netscape.WAI.HttpServerBufferHolder();
			
			buf_1.value = netscape.WAI.HttpServerBufferHelper.read(_input);
			
			int __result_6;
			__result_6 = obj.ReadClient(
							buf_1);
			_output.write_long(__result_6);
			netscape.WAI.HttpServerBufferHelper.write(_output, buf_1.value);
			return false;
		case 7:
			
			int __result_7;
			__result_7 = obj.StartResponse();
			_output.write_long(__result_7);
			return false;
		case 8:
			
			int status;
			status = _input.read_long();
			
			String status_msg;
			status_msg = _input.read_string();
			
			netscape.WAI.HttpServerReturnType __result_8;
			__result_8 = obj.setResponseStatus(
							status, 
							status_msg);
			_output.write_long(__result_8.value());
			return false;
		case 9:
			
			String content_type;
			content_type = _input.read_string();
			
			netscape.WAI.HttpServerReturnType __result_9;
			__result_9 = obj.setResponseContentType(
							content_type);
			_output.write_long(__result_9.value());
			return false;
		case 10:
			
			int length;
			// The length arrives as an unsigned long but is kept in a Java int, so values above
			// 2147483647 appear negative; for example, 3000000000 becomes -1294967296.
			length = _input.read_ulong();
			
			netscape.WAI.HttpServerReturnType __result_10;
			__result_10 = obj.setResponseContentLength(
							length);
			_output.write_long(__result_10.value());
			return false;
		case 11:
			
			// No argument is read for this operation; the holder is only filled by the
			// implementation.
			org.omg.CORBA.IntHolder length_1 = new org.omg.CORBA.IntHolder();
			
			netscape.WAI.HttpServerReturnType __result_11;
			__result_11 = obj.getResponseContentLength(
							length_1);
			_output.write_long(__result_11.value());
			// Written back as unsigned, mirroring how case 10 reads it.
			_output.write_ulong(length_1.value);
			return false;
		case 12:
			
			String name_1;
			name_1 = _input.read_string();
			
			org.omg.CORBA.StringHolder value_4 = new org.omg.CORBA.StringHolder();
			
			netscape.WAI.HttpServerReturnType __result_12;
			__result_12 = obj.getResponseHeader(
							name_1, 
							value_4);
			_output.write_long(__result_12.value());
			_output.write_string(value_4.value);
			return false;
		case 13:
			
			String name_2;
			name_2 = _input.read_string();
			
			String value_5;
			value_5 = _input.read_string();
			
			netscape.WAI.HttpServerReturnType __result_13;
			__result_13 = obj.addResponseHeader(
							name_2, 
							value_5);
			_output.write_long(__result_13.value());
			return false;
		case 14:
			
			String name_3;
			name_3 = _input.read_string();
			
			netscape.WAI.HttpServerReturnType __result_14;
			__result_14 = obj.delResponseHeader(
							name_3);
			_output.write_long(__result_14.value());
			return false;
		case 15:
			
			String path;
			path = _input.read_string();
			
			String query_args;
			query_args = _input.read_string();
			
			String __result_15;
			__result_15 = obj.BuildURL(
							path, 
							query_args);
			_output.write_string(__result_15);
			return false;
		case 16:
			
			// The four LogError arguments come in the order long, string, string, boolean,
			// matching the parameter order.
			int fac;
			fac = _input.read_long();
			
			String fname;
			fname = _input.read_string();
			
			String message;
			message = _input.read_string();
			
			boolean exit_flag;
			exit_flag = _input.read_boolean();
			
			netscape.WAI.HttpServerReturnType __result_16;
			__result_16 = obj.LogError(
							fac, 
							fname, 
							message, 
							exit_flag);
			_output.write_long(__result_16.value());
			return false;
		case 17:
			
			String url;
			url = _input.read_string();
			
			netscape.WAI.HttpServerReturnType __result_17;
			__result_17 = obj.RespondRedirect(
							url);
			_output.write_long(__result_17.value());
			return false;
		case 18:
			
			// The six setCookie arguments are read in parameter order, ending with the secure flag
			// as a boolean.
			String key_2;
			key_2 = _input.read_string();
			
			String val;
			val = _input.read_string();
			
			String expires;
			expires = _input.read_string();
			
			String path_1;
			path_1 = _input.read_string();
			
			String host;
			host = _input.read_string();
			
			boolean secure;
			secure = _input.read_boolean();
			
			netscape.WAI.HttpServerReturnType __result_18;
			__result_18 = obj.setCookie(
							key_2, 
							val, 
							expires, 
							path_1, 
							host, 
							secure);
			_output.write_long(__result_18.value());
			return false;
		case 19:
			
			// getCookie takes no input arguments; only the status code and the cookie string go
			// back.
			org.omg.CORBA.StringHolder cookie = new org.omg.CORBA.StringHolder();
			
			netscape.WAI.HttpServerReturnType __result_19;
			__result_19 = obj.getCookie(
							cookie);
			_output.write_long(__result_19.value());
			_output.write_string(cookie.value);
			return false;
		// Any operation number other than 0 through 19 is rejected here.
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}
	
	/**
	 * The subclass supplies these twenty operations, and the static _execute calls them on obj.
	 */
	public abstract netscape.WAI.HttpServerContext getContext();
	public abstract netscape.WAI.HttpServerReturnType getRequestInfo(String key, org.omg.CORBA.StringHolder value);
	public abstract netscape.WAI.HttpServerReturnType setRequestInfo(String key, String value);
	public abstract netscape.WAI.HttpServerReturnType getRequestHeader(String name, org.omg.CORBA.StringHolder value);
	public abstract netscape.WAI.HttpServerReturnType getConfigParameter(String resource_name, org.omg.CORBA.StringHolder value);
	public abstract int WriteClient(byte[] buf);
	public abstract int ReadClient(netscape.WAI.HttpServerBufferHolder buf);
	public abstract int StartResponse();
	public abstract netscape.WAI.HttpServerReturnType setResponseStatus(int status, String status_msg);
	public abstract netscape.WAI.HttpServerReturnType setResponseContentType(String content_type);
	public abstract netscape.WAI.HttpServerReturnType setResponseContentLength(int length);
	public abstract netscape.WAI.HttpServerReturnType getResponseContentLength(org.omg.CORBA.IntHolder length);
	public abstract netscape.WAI.HttpServerReturnType getResponseHeader(String name, org.omg.CORBA.StringHolder value);
	public abstract netscape.WAI.HttpServerReturnType addResponseHeader(String name, String value);
	public abstract netscape.WAI.HttpServerReturnType delResponseHeader(String name);
	public abstract String BuildURL(String path, String query_args);
	public abstract netscape.WAI.HttpServerReturnType LogError(int fac, String fname, String message, boolean exit_flag);
	public abstract netscape.WAI.HttpServerReturnType RespondRedirect(String url);
	public abstract netscape.WAI.HttpServerReturnType setCookie(String key, String val, String expires, String path, String host, boolean secure);
	public abstract netscape.WAI.HttpServerReturnType getCookie(org.omg.CORBA.StringHolder cookie);
}
