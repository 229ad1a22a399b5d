/*
 * Marshals NotFoundReason as a bare CORBA long holding its code, with no repository id on the
 * stream, and moves it into and out of an Any. read passes the decoded integer to from_int, so
 * out-of-range codes raise BAD_PARAM. type() builds an enum TypeCode whose member names are listed
 * in code order, and caches it.
 */
package CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class NotFoundReasonHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static NotFoundReason read(InputStream $in) {
        NotFoundReason $result;
        // A value of 2 on the stream yields not_object, and a negative value yields BAD_PARAM.
        int $index = $in.read_long();
        $result = NotFoundReason.from_int($index);
        return $result;
    }

    public static void write(OutputStream $out, NotFoundReason $s) {
        $out.write_long($s.value());
    }

    public static void insert(Any any, NotFoundReason that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static NotFoundReason extract(Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // create the member typecodes

            String[] _members0 = new String[3];
            org.omg.CORBA.TypeCode _method_type = null;
            // Each index here must equal the matching constant's code in NotFoundReason.
            _members0[0] = "missing_node";
            _members0[1] = "not_context";
            _members0[2] = "not_object";
            _method_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "NotFoundReason", _members0);

            _type = _method_type;

        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/NamingContext/NotFoundReason:1.0";
    }

} // class NotFoundReasonHelper
