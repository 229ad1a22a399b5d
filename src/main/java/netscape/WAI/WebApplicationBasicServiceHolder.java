/*
 * Carries a WebApplicationBasicService for out and inout CORBA parameters. _read and _write
 * marshal value through WebApplicationBasicServiceHelper, and _type reports that helper's type
 * code.
 */
package netscape.WAI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WebApplicationBasicServiceHolder implements Streamable {
  /**
   * Holds null until set by the constructor, by _read or directly.
   */
  public WebApplicationBasicService value;

  public WebApplicationBasicServiceHolder() {
  }

  public WebApplicationBasicServiceHolder (WebApplicationBasicService initial) {
    value = initial;
  }

  public void _read (InputStream i) {
    value = WebApplicationBasicServiceHelper.read(i);
  }

  public void _write (OutputStream o) {
    WebApplicationBasicServiceHelper.write(o,value);
  }

  public TypeCode _type () {
    return WebApplicationBasicServiceHelper.type();
  }
}
