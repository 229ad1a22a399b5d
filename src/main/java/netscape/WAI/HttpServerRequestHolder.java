/*
 * Carries an HttpServerRequest reference as an out or in/out argument; _read, _write and _type
 * delegate to HttpServerRequestHelper, so a read reference is narrowed without the remote type
 * check.
 */
package netscape.WAI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class HttpServerRequestHolder
        implements Streamable{
  public HttpServerRequest value;
  public HttpServerRequestHolder() {}
  public HttpServerRequestHolder(HttpServerRequest initial) { value = initial; }
  public void _read(InputStream in) {
    value = HttpServerRequestHelper.read(in);
  }
  public void _write(OutputStream out) {
    HttpServerRequestHelper.write(out, value);
  }
  public TypeCode _type() {
    return HttpServerRequestHelper.type();
  }
}
