/*
 * Marshals a BindingList as a count followed by that many Binding structs, each passed to
 * BindingHelper. type wraps an unbounded sequence of Binding in an alias TypeCode named
 * BindingList and caches it.
 */
package CosNaming;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A BindingList is a sequence of Binding: its length as a long, then each binding.
 */
public abstract class BindingListHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Binding[] read(InputStream $in) {
        // The array is sized straight from the count on the stream, so a count of 0 yields an
        // empty array and no elements are read.
        Binding[] $result = new Binding[$in.read_long()];
        for (int i = 0; i < $result.length; i++) {
            $result[i] = BindingHelper.read($in);
        }
        return $result;
    }

    public static void write(OutputStream $out, Binding[] $s) {
        // The count goes first so read can size its array before reading any element; an empty
        // array writes only 0.
        $out.write_long($s.length);
        for (int i = 0; i < $s.length; i++) {
            BindingHelper.write($out, $s[i]);
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // A bound of 0 in create_sequence_tc means the sequence has no maximum length.
            _type = _orb().create_alias_tc(id(), "BindingList",
                    _orb().create_sequence_tc(0, BindingHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:omg.org/CosNaming/BindingList:1.0";
    }

} // class BindingListHelper
