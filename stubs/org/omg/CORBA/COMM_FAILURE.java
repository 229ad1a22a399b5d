// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public final class COMM_FAILURE extends SystemException
{
    public COMM_FAILURE() { super(null); }
    public COMM_FAILURE(String reason) { super(reason); }
}
