/*
 * Marshals Binding structs for the naming service. read and write stream the name through
 * NameHelper and then the type through BindingTypeHelper. type builds the matching struct TypeCode
 * from those two helpers' TypeCodes on first use and keeps it in _type.
 */
package CosNaming;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class BindingHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * binding_name, then binding_type; a struct carries no repository id.
     */
    public static Binding read(InputStream $in) {
        Binding $result = new Binding();
        $result.binding_name = NameHelper.read($in);
        $result.binding_type = BindingTypeHelper.read($in);
        return $result;
    }

    public static void write(OutputStream $out, Binding $s) {
        NameHelper.write($out, $s.binding_name);
        BindingTypeHelper.write($out, $s.binding_type);
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built lazily with no lock, so two threads may each build a TypeCode; whichever
        // assignment lands last is kept, and both describe the same struct.
        if (_type == null) {
            StructMember[] _members0 = new StructMember[2];
            // Member order must match the read/write order.
            _members0[0] = new StructMember("binding_name", NameHelper.type(), null);
            _members0[1] = new StructMember("binding_type", BindingTypeHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "Binding", _members0);
        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/Binding:1.0";
    }

} // class BindingHelper
