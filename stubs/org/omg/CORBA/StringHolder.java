// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

public final class StringHolder
{
    public String value;
    public StringHolder() { }
}
