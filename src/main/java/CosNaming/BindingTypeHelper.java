/*
 * Moves BindingType values as their integer value, and builds an enum TypeCode whose member names
 * follow the constants' numeric order.
 */
package CosNaming;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class BindingTypeHelper {

    private static org.omg.CORBA.TypeCode _type;

    /**
     * An enum travels as a bare CORBA long holding its value.
     */
    public static BindingType read(InputStream $in) {
        // from_int accepts only 0 and 1, so any other value read off the stream surfaces as
        // BAD_PARAM.
        return BindingType.from_int($in.read_long());
    }

    public static void write(OutputStream $out, BindingType $s) {
        $out.write_long($s.value());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "BindingType",
                    new String[] {"nobject", "ncontext"});
        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/BindingType:1.0";
    }

} // class BindingTypeHelper
