// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA.portable;

import org.omg.CORBA.StringHolder;

/**
 * An object reference. Its Delegate says where the object lives; every request goes over a
 * socket to that place. A plain ObjectImpl is the generic reference that read_Object gives.
 */
public class ObjectImpl implements org.omg.CORBA.Object
{
    private Delegate delegate;

    public String[] _ids()
    {
        return new String[] { _get_delegate().type_id };
    }

    public Delegate _get_delegate()
    {
        return delegate;
    }

    public void _set_delegate(Delegate delegate)
    {
        this.delegate = delegate;
    }

    /** Asks the serving side whether the object supports the given repository id. */
    public boolean _is_a(String id)
    {
        OutputStream out = _request("_is_a", true);
        out.write_string(id);
        return _invoke(out, null).read_boolean();
    }

    public OutputStream _request(String operation, boolean response_expected)
    {
        OutputStream out = new OutputStream();
        out.target = _get_delegate();
        out.operation = operation;
        return out;
    }

    /** Sends the request and returns the reply body. A user exception sets except.value to its
     *  repository id and returns the body at that id; without a holder it is a MARSHAL. */
    public InputStream _invoke(OutputStream out, StringHolder except)
    {
        return out.target.invoke(out.operation, out.toByteArray(), except);
    }
}
