// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA.portable;

import java.nio.charset.StandardCharsets;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

/** Reads back what OutputStream wrote; reading past the end raises MARSHAL. */
public class InputStream
{
    private final byte[] bytes;
    private int position;

    public InputStream(byte[] bytes)
    {
        this.bytes = bytes;
    }

    public int read_long()
    {
        need(4);
        int value = 0;
        for (int i = 0; i < 4; i++)
            value = (value << 8) | (bytes[position++] & 0xff);
        return value;
    }

    public int read_ulong()
    {
        return read_long();
    }

    public boolean read_boolean()
    {
        need(1);
        return bytes[position++] != 0;
    }

    public String read_string()
    {
        int length = read_long();
        if (length < 0)
            return null;
        need(length);
        String value = new String(bytes, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    public void read_octet_array(byte[] value, int offset, int length)
    {
        need(length);
        System.arraycopy(bytes, position, value, offset, length);
        position += length;
    }

    /** Reads a reference; "" stands for null. */
    public org.omg.CORBA.Object read_Object()
    {
        String ior = read_string();
        return (ior == null || ior.isEmpty()) ? null : ORB.init().string_to_object(ior);
    }

    /** The bytes not read yet, which are then taken as read. */
    public byte[] read_rest()
    {
        byte[] rest = java.util.Arrays.copyOfRange(bytes, position, bytes.length);
        position = bytes.length;
        return rest;
    }

    private void need(int length)
    {
        if (length < 0 || position + length > bytes.length)
            throw new MARSHAL("read past the end of the stream");
    }
}
