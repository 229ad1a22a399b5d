// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

/** Options of ORB.bind; the stand-in's bind looks only in its own ORB, so none are used. */
public class BindOptions
{
}
