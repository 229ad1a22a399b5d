// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

import java.util.StringJoiner;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** A value of any type: its TypeCode and the bytes it was marshalled to. */
public class Any
{
    private TypeCode type;
    private byte[] value = new byte[0];

    public TypeCode type()
    {
        return type;
    }

    public OutputStream create_output_stream()
    {
        return new OutputStream();
    }

    public InputStream create_input_stream()
    {
        return new InputStream(value);
    }

    /** Takes the type and the rest of the given stream as this Any's value. */
    public void read_value(InputStream in, TypeCode tc)
    {
        type = tc;
        value = in.read_rest();
    }

    /** Renders the value through its TypeCode: an enum as its member name, a struct or
     *  exception as its name and members, a sequence as a list. */
    public String toString()
    {
        return type == null ? "" : render(type, create_input_stream());
    }

    private static String render(TypeCode t, InputStream in)
    {
        switch (t.kind) {
        case tk_long:
            return String.valueOf(in.read_long());
        case tk_ulong:
            return Integer.toUnsignedString(in.read_ulong());
        case tk_boolean:
            return String.valueOf(in.read_boolean());
        case tk_octet:
            byte[] octet = new byte[1];
            in.read_octet_array(octet, 0, 1);
            return String.valueOf(octet[0] & 0xff);
        case tk_string:
        case tk_objref:
            return in.read_string();
        case tk_enum:
            return t.member_names[in.read_long()];
        case tk_alias:
            return render(t.content, in);
        case tk_sequence:
            StringJoiner list = new StringJoiner(", ", "[", "]");
            for (int n = in.read_long(); n > 0; n--)
                list.add(render(t.content, in));
            return list.toString();
        case tk_except:
            in.read_string();   // the repository id
        default:
            StringJoiner members = new StringJoiner(", ", t.name + "(", ")");
            for (int i = 0; i < t.member_names.length; i++)
                members.add(t.member_names[i] + "=" + render(t.member_types[i], in));
            return members.toString();
        }
    }
}
