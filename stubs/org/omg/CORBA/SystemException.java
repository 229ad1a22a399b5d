// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public abstract class SystemException extends RuntimeException
{
    protected SystemException(String reason) { super(reason); }
}
