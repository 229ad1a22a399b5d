// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA.portable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.omg.CORBA.ORB;

/** Marshals values DataOutputStream style: big-endian ints, strings with a length (-1 for
 *  null), octets raw. A stream from ObjectImpl._request also knows its target and operation. */
public class OutputStream
{
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Delegate target;
    String operation;

    public void write_long(int value)
    {
        for (int shift = 24; shift >= 0; shift -= 8)
            bytes.write(value >>> shift);
    }

    public void write_ulong(int value)
    {
        write_long(value);
    }

    public void write_boolean(boolean value)
    {
        bytes.write(value ? 1 : 0);
    }

    public void write_string(String value)
    {
        if (value == null) {
            write_long(-1);
            return;
        }
        byte[] text = value.getBytes(StandardCharsets.UTF_8);
        write_long(text.length);
        bytes.write(text, 0, text.length);
    }

    public void write_octet_array(byte[] value, int offset, int length)
    {
        bytes.write(value, offset, length);
    }

    /** Writes the reference text, "" for null; a servant not yet ready is made ready. */
    public void write_Object(org.omg.CORBA.Object obj)
    {
        write_string(ORB.init().object_to_string(obj));
    }

    public InputStream create_input_stream()
    {
        return new InputStream(bytes.toByteArray());
    }

    byte[] toByteArray()
    {
        return bytes.toByteArray();
    }
}
