/*
 * Marshals the field-less NotEmpty exception, whose stream form is only its repository id string,
 * and moves it into and out of an Any. write emits the id. read takes one string and throws
 * MARSHAL on any other value. insert and extract reuse write and read. type() creates the empty
 * exception TypeCode on first use and returns the cached _type afterwards.
 */
package CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class NotEmptyHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * A stream whose first string is a different repository id fails here before any object is
     * created.
     */
    public static NotEmpty read(InputStream $in) {

        // read and check the repository id
        if (!$in.read_string().equals(id())) {
            throw new MARSHAL("Mismached repository id");
        }

        return new NotEmpty();
    }

    public static void write(OutputStream $out, NotEmpty $s) {

        // write the repository id
        $out.write_string(id());

    }

    public static void insert(Any any, NotEmpty that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * BAD_TYPECODE is thrown if the Any holds any other type.
     */
    public static NotEmpty extract(Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // create the member typecodes

            StructMember[] _members0 = new StructMember[0];
            org.omg.CORBA.TypeCode _method_type = null;
            _method_type = _orb().create_exception_tc(id(), "NotEmpty", _members0);

            _type = _method_type;

        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/NamingContext/NotEmpty:1.0";
    }

} // class NotEmptyHelper
