/*
 * Converts between generic CORBA object references and HttpServerContext. narrow checks a
 * reference and, when needed, wraps its delegate in an _st_HttpServerContext stub; bind asks the
 * ORB for an object by repository id and name and narrows the result. read, write, insert and
 * extract move references through streams and Any values, and type() builds the interface TypeCode
 * once and keeps it in _type. Every path uses id() as the repository id.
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

abstract public class HttpServerContextHelper {
  private static TypeCode _type;

  public static HttpServerContext narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  // When is_a is true the remote type check is skipped.
  private static HttpServerContext narrow(org.omg.CORBA.Object obj, boolean is_a) {
    HttpServerContext result;

    if (obj == null)
      return null;

    // A reference that already implements the interface is returned unchanged, with no stub.
    if (obj instanceof HttpServerContext)
      return (HttpServerContext)obj;

    // Only the public narrow runs the remote _is_a check, and a mismatch gives null rather than an
    // exception; bind and read pass true and skip it.
    if (!is_a && !obj._is_a(id()))
      return null;

    {
	// The new stub shares the delegate of the given reference, so both refer to the same remote
	// object.
	result = new _st_HttpServerContext();
	((ObjectImpl)result)._set_delegate(((ObjectImpl)obj)._get_delegate());
    }
    return result;
  }

  public static HttpServerContext bind(ORB orb) {
    return bind(orb, null, null, null);
  }

  public static HttpServerContext bind(ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  public static HttpServerContext bind(ORB orb, String name, String poaName,
                         BindOptions options) {
    // The shorter overloads pass null for name, poaName and options; a null reference from the ORB
    // comes back as null.
    org.omg.CORBA.Object obj = orb.bind(id(), name, poaName, options);
    return narrow(obj, true);
  }

  // Returns the ORB used by this helper.
  private static ORB _orb () {
    return ORB.init();
  }

  public static HttpServerContext read(InputStream in) {
    return narrow(in.read_Object(), true);              // read the object
  }

  public static void write(OutputStream out, HttpServerContext value) {
    out.write_Object(value);
  }

  public static void insert(Any any, HttpServerContext value) {
    OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }

  public static HttpServerContext extract(Any any) {
    // An Any of any other type is refused with BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "HttpServerContext");
    }
    return _type;
  }

  public static String id() {
    return "IDL:netscape/WAI/HttpServerContext:1.0";
  }

}
