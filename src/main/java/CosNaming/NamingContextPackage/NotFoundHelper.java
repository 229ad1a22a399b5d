/*
 * Marshals NotFound as its repository id string, then the reason as an enum value, then the name
 * sequence, and moves it into and out of an Any. read checks the id first and then decodes the
 * fields in exactly the order write produced them. insert and extract go through write and read.
 * type() assembles the two-member exception TypeCode once and caches it in _type.
 */
package CosNaming.NamingContextPackage;

import CosNaming.NameComponentHelper;
import CosNaming.NameHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class NotFoundHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static NotFound read(InputStream $in) {

        // read and check the repository id
        if (!$in.read_string().equals(id())) {
            throw new MARSHAL("Mismached repository id");
        }

        NotFound $result = new NotFound();

        // The reason is decoded as an enum, so a code outside 0..2 makes NotFoundReason.from_int
        // throw BAD_PARAM partway through the read.
        $result.why = NotFoundReasonHelper.read($in);
        $result.rest_of_name = NameHelper.read($in);


        return $result;
    }

    public static void write(OutputStream $out, NotFound $s) {

        // write the repository id
        $out.write_string(id());

        // The order here must match read: the reason first, then the name.
        NotFoundReasonHelper.write($out, $s.why);
        NameHelper.write($out, $s.rest_of_name);

    }

    public static void insert(Any any, NotFound that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static NotFound extract(Any any) {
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
            // A bound of 0 declares an unbounded sequence. This variable is later overwritten with
            // the exception TypeCode after being placed in the members array.
            _method_type =
                    _orb().create_sequence_tc(0, NameComponentHelper.type());
            _members0[0] = new StructMember("why", NotFoundReasonHelper.type(), null);
            _members0[1] = new StructMember("rest_of_name", _method_type, null);
            _method_type = _orb().create_exception_tc(id(), "NotFound", _members0);

            _type = _method_type;

        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/NamingContext/NotFound:1.0";
    }

} // class NotFoundHelper
