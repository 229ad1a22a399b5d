/*
 * Carries an HttpServerContext reference as an out or in/out argument; _read, _write and _type
 * delegate to HttpServerContextHelper, so a read reference is narrowed without the remote type
 * check.
 */
package netscape.WAI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class HttpServerContextHolder
        implements Streamable{
  public HttpServerContext value;
  public HttpServerContextHolder() {}
  public HttpServerContextHolder(HttpServerContext initial) { value = initial; }
  public void _read(InputStream in) {
    value = HttpServerContextHelper.read(in);
  }
  public void _write(OutputStream out) {
    HttpServerContextHelper.write(out, value);
  }
  public TypeCode _type() {
    return HttpServerContextHelper.type();
  }
}
