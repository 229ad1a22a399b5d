// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA.portable;

/** Names one operation of a skeleton and the dispatch table (interface_id) and entry
 *  (method_id) that its _execute serves it from. */
public final class MethodPointer
{
    public String method_name;
    public int interface_id;
    public int method_id;

    public MethodPointer(String method_name, int interface_id, int method_id)
    {
        this.method_name = method_name;
        this.interface_id = interface_id;
        this.method_id = method_id;
    }
}
