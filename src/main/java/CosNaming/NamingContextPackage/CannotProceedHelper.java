/*
 * Marshals CannotProceed as its repository id string followed by the context reference and then
 * the name sequence, and moves it into and out of an Any. read checks the id and then reads the
 * fields in the same order that write emits them, so the two methods must change together. insert
 * and extract go through write and read. type() builds the exception TypeCode once and caches it
 * in _type.
 */
package CosNaming.NamingContextPackage;

import CosNaming.NameComponentHelper;
import CosNaming.NameHelper;
import CosNaming.NamingContextHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CannotProceedHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static CannotProceed read(InputStream $in) {
        // read and check the repository id
        if (!$in.read_string().equals(id())) {
            throw new MARSHAL("Mismached repository id");
        }

        CannotProceed $result = new CannotProceed();

        // The field order must mirror write: the context first, then rest_of_name.
        $result.cxt = NamingContextHelper.read($in);
        $result.rest_of_name = NameHelper.read($in);


        return $result;
    }

    public static void write(OutputStream $out, CannotProceed $s) {

        // write the repository id
        $out.write_string(id());

        NamingContextHelper.write($out, $s.cxt);
        NameHelper.write($out, $s.rest_of_name);

    }

    public static void insert(Any any, CannotProceed that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static CannotProceed extract(Any any) {
        // The TypeCodes must be equal before any decoding; read still rechecks the repository id
        // inside the stream.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // create the member typecodes

            StructMember[] _members0 = new StructMember[2];
            org.omg.CORBA.TypeCode _method_type = null;
            // A bound of 0 makes this an unbounded sequence TypeCode. _method_type is reused below
            // for the exception TypeCode once this value has been stored in the member list.
            _method_type =
                    _orb().create_sequence_tc(0, NameComponentHelper.type());
            _members0[0] = new StructMember("cxt", NamingContextHelper.type(), null);
            _members0[1] = new StructMember("rest_of_name", _method_type, null);
            _method_type = _orb().create_exception_tc(id(), "CannotProceed", _members0);

            _type = _method_type;

        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0";
    }

} // class CannotProceedHelper
