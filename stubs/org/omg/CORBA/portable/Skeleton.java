// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA.portable;

import java.util.Arrays;

import org.omg.CORBA.ORB;

/** A servant: the ORB finds the MethodPointer named by a request and calls _execute. */
public abstract class Skeleton extends ObjectImpl
{
    private String name;

    protected Skeleton()
    {
    }

    protected Skeleton(String name)
    {
        this.name = name;
    }

    public String _object_name()
    {
        return name;
    }

    public abstract String[] _ids();

    public abstract MethodPointer[] _methods();

    public abstract boolean _execute(MethodPointer method, InputStream in, OutputStream out);

    public boolean _is_a(String id)
    {
        return Arrays.asList(_ids()).contains(id);
    }

    /** The servant's own reference; a servant not yet ready is made ready first. */
    public Delegate _get_delegate()
    {
        if (super._get_delegate() == null)
            ORB.init().BOA_init().obj_is_ready(this);
        return super._get_delegate();
    }
}
