/*
 * Marshals a Name as a count followed by that many NameComponent structs, each passed to
 * NameComponentHelper. type wraps an unbounded sequence of NameComponent in an alias TypeCode
 * named Name and caches it.
 */
package CosNaming;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A Name is a sequence of NameComponent: its length as a long, then each component.
 */
public abstract class NameHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static NameComponent[] read(InputStream $in) {
        // For example a count of 2 followed by the strings a, k, b, k gives two components with
        // ids a and b.
        NameComponent[] $result = new NameComponent[$in.read_long()];
        for (int i = 0; i < $result.length; i++) {
            $result[i] = NameComponentHelper.read($in);
        }
        return $result;
    }

    public static void write(OutputStream $out, NameComponent[] $s) {
        // An empty Name writes only the count 0, and reading it back gives an empty array.
        $out.write_long($s.length);
        for (int i = 0; i < $s.length; i++) {
            NameComponentHelper.write($out, $s[i]);
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_alias_tc(id(), "Name",
                    _orb().create_sequence_tc(0, NameComponentHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/Name:1.0";
    }

} // class NameHelper
