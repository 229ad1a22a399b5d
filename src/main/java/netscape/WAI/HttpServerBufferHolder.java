/*
 * Wraps a byte array so it can travel as an out or in/out argument, as ReadClient takes it; _read,
 * _write and _type all delegate to HttpServerBufferHelper.
 */
package netscape.WAI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class HttpServerBufferHolder
        implements Streamable {
    public byte[] value;
    public HttpServerBufferHolder() {}
    /**
     * The array is kept as given, not copied.
     */
    public HttpServerBufferHolder(byte[] initial) { value = initial; }
    public void _read(InputStream in) {
	value = HttpServerBufferHelper.read(in);
    }
    public void _write(OutputStream out) {
	HttpServerBufferHelper.write(out, value);
    }
    public TypeCode _type()	{
	return HttpServerBufferHelper.type();
    }
}
