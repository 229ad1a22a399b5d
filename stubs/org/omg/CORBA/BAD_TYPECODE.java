// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public final class BAD_TYPECODE extends SystemException
{
    public BAD_TYPECODE() { super(null); }
    public BAD_TYPECODE(String reason) { super(reason); }
}
