/*
 * Narrows, binds and marshals references to WebApplicationService, and packs them into Any values.
 * All reading paths go through narrow. narrow returns null for a null reference or a failed type
 * check. Otherwise it hands back the object itself or a _st_WebApplicationService stub on the same
 * delegate. type() creates the interface type code lazily, and extract compares against it.
 */
package netscape.WAI;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class WebApplicationServiceHelper {

    // narrow the object to an object of this type.
  static public WebApplicationService narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  static private WebApplicationService narrow(org.omg.CORBA.Object obj, 
						   boolean is_a_already_called) {
    if (obj == null)
        return null;

    if (obj instanceof WebApplicationService)
      return (WebApplicationService) obj;

    // bind and read pass true, which skips the remote _is_a round trip; the public narrow always
    // performs it for an object that is not local.
    if (! is_a_already_called && ! obj._is_a(id()))
      return null;

    _st_WebApplicationService s = new _st_WebApplicationService();
    ((ObjectImpl) s)._set_delegate(((ObjectImpl) obj)._get_delegate());
    return s;
  }

  static public WebApplicationService bind(ORB _orb) {
    return bind(_orb, null, null, null);
  }

  static public WebApplicationService bind(ORB _orb, String name) {
    return bind(_orb, name, null, null);
  }

  /**
   * The shorter overloads pass null name, host and options straight to ORB.bind.
   */
  static public WebApplicationService bind(ORB _orb, String name, String host, BindOptions options) {
    return narrow(_orb.bind(id(), name, host, options), true);
  }

  static private ORB _orb() {
    return ORB.init();
  }

  static public WebApplicationService read(InputStream _is) {
    return narrow(_is.read_Object(), true);
  }

  static public void write(OutputStream _os, WebApplicationService obj) {
    _os.write_Object(obj);
  }

  static public void insert(Any a, WebApplicationService obj) {
    OutputStream os = a.create_output_stream();
    write(os, obj);
    // The Any is filled from what write produced, tagged with this interface's type code.
    a.read_value(os.create_input_stream(), type());
  }

  static public WebApplicationService extract(Any a) {
    if (! a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  static private TypeCode _type;
  /**
   * After the first call every caller gets the same cached TypeCode; extract tests it with equal
   * rather than identity.
   */
  static public TypeCode type() {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "WebApplicationService");
    return _type;
  }

  static public String id() {
    return "IDL:netscape/WAI/WebApplicationService:1.0";
  }

}
