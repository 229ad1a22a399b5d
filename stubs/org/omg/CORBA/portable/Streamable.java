// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA.portable;

public interface Streamable
{
    void _read(InputStream in);

    void _write(OutputStream out);

    org.omg.CORBA.TypeCode _type();
}
