// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public final class TRANSIENT extends SystemException
{
    public TRANSIENT() { super(null); }
    public TRANSIENT(String reason) { super(reason); }
}
