/*
 * Converts between generic CORBA object references and WebApplicationBasicService. narrow checks
 * the remote type and wraps the reference's delegate in a _st_WebApplicationBasicService stub.
 * bind, read and extract all end in narrow, while write and insert marshal a reference onto a
 * stream or into an Any. id() gives the repository ID used by both narrow and the cached type
 * code.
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

public abstract class WebApplicationBasicServiceHelper {

    // narrow the object to an object of this type.
  static public WebApplicationBasicService narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * A local object already of the interface type is returned as is. Otherwise the remote _is_a
   * check runs unless the caller passes true, as bind and read do. A failed check gives null
   * rather than an exception.
   */
  static private WebApplicationBasicService narrow(org.omg.CORBA.Object obj, 
						   boolean is_a_already_called) {
    if (obj == null)
        return null;

    if (obj instanceof WebApplicationBasicService)
      return (WebApplicationBasicService) obj;

    if (! is_a_already_called && ! obj._is_a(id()))
      return null;

    _st_WebApplicationBasicService s = new _st_WebApplicationBasicService();
    ((ObjectImpl) s)._set_delegate(((ObjectImpl) obj)._get_delegate());
    return s;
  }

  static public WebApplicationBasicService bind(ORB _orb) {
    return bind(_orb, null, null, null);
  }

  static public WebApplicationBasicService bind(ORB _orb, String name) {
    return bind(_orb, name, null, null);
  }

  static public WebApplicationBasicService bind(ORB _orb, String name, String host, BindOptions options) {
    return narrow(_orb.bind(id(), name, host, options), true);
  }

  static private ORB _orb() {
    return ORB.init();
  }

  static public WebApplicationBasicService read(InputStream _is) {
    return narrow(_is.read_Object(), true);
  }

  static public void write(OutputStream _os, WebApplicationBasicService obj) {
    _os.write_Object(obj);
  }

  static public void insert(Any a, WebApplicationBasicService obj) {
    OutputStream os = a.create_output_stream();
    write(os, obj);
    // The reference is written to a scratch stream and read back into the Any together with the
    // interface type code.
    a.read_value(os.create_input_stream(), type());
  }

  static public WebApplicationBasicService extract(Any a) {
    // An Any holding any other type code is rejected with BAD_TYPECODE before anything is read.
    if (! a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  static private TypeCode _type;
  static public TypeCode type() {
    // Built once from the ORB and cached in _type for later calls.
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "WebApplicationBasicService");
    return _type;
  }

  static public String id() {
    return "IDL:netscape/WAI/WebApplicationBasicService:1.0";
  }
}
