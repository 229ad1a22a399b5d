/*
 * Marshals NameComponent as two strings, id then kind, with no header of its own. type builds a
 * two-member struct TypeCode whose members share one string TypeCode, and caches it after the
 * first call, as the other helpers do.
 */
package CosNaming;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class NameComponentHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * A struct carries no repository id: id, then kind.
     */
    public static NameComponent read(InputStream $in) {
        NameComponent $result = new NameComponent();
        $result.id = $in.read_string();
        $result.kind = $in.read_string();
        return $result;
    }

    public static void write(OutputStream $out, NameComponent $s) {
        // write must keep the same order as read, id first; swapping either side would read each
        // field into the other.
        $out.write_string($s.id);
        $out.write_string($s.kind);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // create the member typecodes

            StructMember[] _members0 = new StructMember[2];
            // The primitive tk_string TypeCode describes an unbounded string and serves for both
            // members.
            org.omg.CORBA.TypeCode _string_type = _orb().get_primitive_tc(TCKind.tk_string);
            // Member order must match the read/write order.
            _members0[0] = new StructMember("id", _string_type, null);
            _members0[1] = new StructMember("kind", _string_type, null);
            // id() supplies the repository id that identifies this struct when a TypeCode is
            // compared, as Any extraction does.
            _type = _orb().create_struct_tc(id(), "NameComponent", _members0);
        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/NameComponent:1.0";
    }

} // class NameComponentHelper
