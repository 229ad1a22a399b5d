// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.Skeleton;

/**
 * One ORB per JVM. Servants made ready are kept in its object table under their object name
 * and served over TCP (host from the system property ORBHost, port from ORBPort) by a listener
 * that the first ready object opens.
 */
public class ORB
{
    private static ORB orb;

    private final Map<String, Skeleton> objects = new ConcurrentHashMap<>();
    private ServerSocket listener;
    private int generated;

    public static synchronized ORB init()
    {
        if (orb == null)
            orb = new ORB();
        return orb;
    }

    public BOA BOA_init()
    {
        return new BOA(this);
    }

    synchronized void ready(Skeleton servant)
    {
        if (objects.containsValue(servant))
            return;
        String name = servant._object_name();
        String key = name;
        if (name == null || objects.containsKey(name))
            key = (name == null ? "object" : name) + "#" + (++generated);
        servant._set_delegate(new Delegate(servant._ids()[0], host(), listen(), key));
        objects.put(key, servant);
    }

    void deactivate(Skeleton servant)
    {
        objects.values().remove(servant);
    }

    private static String host()
    {
        return System.getProperty("ORBHost", "localhost");
    }

    private int listen()
    {
        if (listener == null) {
            try {
                listener = new ServerSocket(Integer.getInteger("ORBPort", 0), 50,
                                            InetAddress.getByName(host()));
            } catch (IOException e) {
                throw new COMM_FAILURE("cannot listen: " + e);
            }
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket connection = listener.accept();
                        new Thread(() -> Delegate.serve(connection, objects::get)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "ORB listener");
            accept.start();
        }
        return listener.getLocalPort();
    }

    /** A reference to a servant ready in this ORB with the given type and name (any name
     *  when null), or null when there is none. */
    public org.omg.CORBA.Object bind(String id, String name, String host, BindOptions options)
    {
        // The host and options arguments are ignored, and only servants made ready in this same
        // ORB are searched, so a servant in another process cannot be bound this way; when no
        // ready servant matches, the result is null.
        for (Skeleton servant : objects.values())
            if (servant._is_a(id) && (name == null || name.equals(servant._object_name())))
                return reference(servant._get_delegate());
        return null;
    }

    public org.omg.CORBA.Object string_to_object(String ior)
    {
        return reference(Delegate.parse(ior));
    }

    public String object_to_string(org.omg.CORBA.Object obj)
    {
        return obj == null ? "" : ((ObjectImpl)obj)._get_delegate().toString();
    }

    private static org.omg.CORBA.Object reference(Delegate delegate)
    {
        ObjectImpl reference = new ObjectImpl();
        reference._set_delegate(delegate);
        return reference;
    }

    public Any create_any()
    {
        return new Any();
    }

    public TypeCode get_primitive_tc(TCKind kind)
    {
        return new TypeCode(kind, null, null, null, null, null);
    }

    public TypeCode create_interface_tc(String id, String name)
    {
        return new TypeCode(TCKind.tk_objref, id, name, null, null, null);
    }

    public TypeCode create_enum_tc(String id, String name, String[] members)
    {
        return new TypeCode(TCKind.tk_enum, id, name, members, null, null);
    }

    public TypeCode create_alias_tc(String id, String name, TypeCode original)
    {
        return new TypeCode(TCKind.tk_alias, id, name, null, null, original);
    }

    public TypeCode create_sequence_tc(int bound, TypeCode element)
    {
        // The bound is dropped in this stub, while the public ORB keeps it in the TypeCode for
        // length(), so a bounded and an unbounded sequence of the same element type compare equal
        // here.
        return new TypeCode(TCKind.tk_sequence, null, null, null, null, element);
    }

    public TypeCode create_struct_tc(String id, String name, StructMember[] members)
    {
        return members(TCKind.tk_struct, id, name, members);
    }

    public TypeCode create_exception_tc(String id, String name, StructMember[] members)
    {
        return members(TCKind.tk_except, id, name, members);
    }

    private static TypeCode members(TCKind kind, String id, String name, StructMember[] members)
    {
        String[] names = new String[members.length];
        TypeCode[] types = new TypeCode[members.length];
        for (int i = 0; i < members.length; i++) {
            names[i] = members[i].name;
            types[i] = members[i].type;
        }
        return new TypeCode(kind, id, name, names, types, null);
    }
}
