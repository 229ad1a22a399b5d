/*
 * Marshals HttpServerReturnType as a CORBA long holding its int code; read maps the code back
 * through from_int, so an unknown code in the stream raises BAD_PARAM. insert and extract move
 * values through an Any tagged with the enum TypeCode that type() builds once and keeps in _type.
 */
package netscape.WAI;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class HttpServerReturnTypeHelper {
  private static TypeCode _type;

  // Returns the ORB used by this helper.
  private static ORB _orb () {
    return ORB.init();
  }

  public static HttpServerReturnType read(InputStream in) {
      return HttpServerReturnType.from_int(in.read_long());
  }

  public static void write(OutputStream out, HttpServerReturnType value) {
      out.write_long(value.value());
  }

  public static void insert(Any any, HttpServerReturnType value) {
    OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }

  public static HttpServerReturnType extract(Any any) {
    // An Any of any other type is refused with BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null) {
      // The member names must stay in code order, Success at 0 and Failure at 1, because an enum
      // TypeCode numbers its members by position.
      _type = _orb().create_enum_tc(id(), "HttpServerReturnType",
                                    new String[] {"Success", "Failure"});
    }
    return _type;
  }

  public static String id() {
    return "IDL:netscape/WAI/HttpServerReturnType:1.0";
  }

}
