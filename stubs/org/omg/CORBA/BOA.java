// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

import org.omg.CORBA.portable.Skeleton;

/** The object adapter: a servant made ready here is served by its ORB's listener. */
public class BOA
{
    private final ORB orb;

    BOA(ORB orb) { this.orb = orb; }

    public void obj_is_ready(org.omg.CORBA.Object obj)
    {
        orb.ready((Skeleton)obj);
    }

    /** Takes a servant out of the object table; references to it fail from then on. */
    public void deactivate_obj(org.omg.CORBA.Object obj)
    {
        orb.deactivate((Skeleton)obj);
    }
}
