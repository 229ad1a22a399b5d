/*
 * Carries a WebApplicationService for out and inout CORBA parameters. Reading, writing and the
 * type code are each delegated to WebApplicationServiceHelper.
 */
package netscape.WAI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WebApplicationServiceHolder implements Streamable {
  public WebApplicationService value;

  public WebApplicationServiceHolder() {
  }

  public WebApplicationServiceHolder (WebApplicationService initial) {
    value = initial;
  }

  public void _read (InputStream i) {
    value = WebApplicationServiceHelper.read(i);
  }

  public void _write (OutputStream o) {
    WebApplicationServiceHelper.write(o,value);
  }

  public TypeCode _type () {
    return WebApplicationServiceHelper.type();
  }
}
