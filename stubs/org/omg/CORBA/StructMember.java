// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public final class StructMember
{
    public String name;
    public TypeCode type;

    public StructMember(String name, TypeCode type, java.lang.Object type_def)
    {
        this.name = name;
        this.type = type;
    }
}
