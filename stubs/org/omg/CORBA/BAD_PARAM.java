// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public final class BAD_PARAM extends SystemException
{
    public BAD_PARAM() { super(null); }
    public BAD_PARAM(String reason) { super(reason); }
}
