/*
 * Carries an HttpServerReturnType as an out or in/out argument; _read, _write and _type delegate
 * to HttpServerReturnTypeHelper, so the value travels as its int code.
 */
package netscape.WAI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class HttpServerReturnTypeHolder
        implements Streamable {
  public HttpServerReturnType value;
  public HttpServerReturnTypeHolder() {}
  public HttpServerReturnTypeHolder(HttpServerReturnType initial) { value = initial; }
  public void _read(InputStream in) { value = HttpServerReturnTypeHelper.read(in); }
  public void _write(OutputStream out) { HttpServerReturnTypeHelper.write(out, value); }
  public TypeCode _type() { return HttpServerReturnTypeHelper.type(); }
}
