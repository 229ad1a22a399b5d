// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public final class MARSHAL extends SystemException
{
    public MARSHAL() { super(null); }
    public MARSHAL(String reason) { super(reason); }
}
