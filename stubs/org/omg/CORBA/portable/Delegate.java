// Stand-in for the early CORBA ORB this code was written against; see README, "Stand-ins".
package org.omg.CORBA.portable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.HexFormat;
import java.util.function.Function;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;

/**
 * Where an object lives: its type id, the host and port of the ORB serving it and its key
 * there. The reference text is "IOR:" and these four in hex. A request is one connection:
 * key, operation and argument bytes go out; a status (0 normal, 1 user exception, 2 system
 * exception) and the reply bytes come back.
 */
public final class Delegate
{
    private static final int NORMAL = 0, USER_EXCEPTION = 1, SYSTEM_EXCEPTION = 2;

    final String type_id;
    private final String host;
    private final int port;
    private final String key;

    public Delegate(String type_id, String host, int port, String key)
    {
        this.type_id = type_id;
        this.host = host;
        this.port = port;
        this.key = key;
    }

    public static Delegate parse(String ior)
    {
        if (ior == null || !ior.startsWith("IOR:"))
            throw new BAD_PARAM("not a reference: " + ior);
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(
                HexFormat.of().parseHex(ior.trim().substring(4))));
            return new Delegate(in.readUTF(), in.readUTF(), in.readInt(), in.readUTF());
        } catch (IOException | IllegalArgumentException e) {
            throw new BAD_PARAM("bad reference: " + ior);
        }
    }

    public String toString()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(type_id);
            out.writeUTF(host);
            out.writeInt(port);
            out.writeUTF(key);
        } catch (IOException e) {
            throw new MARSHAL(e.toString());
        }
        // The text after "IOR:" is this stub's own field layout, not the CDR-encoded profiles a
        // real ORB writes, so reference strings do not carry between this stub and a real ORB.
        return "IOR:" + HexFormat.of().formatHex(bytes.toByteArray());
    }

    InputStream invoke(String operation, byte[] arguments, StringHolder except)
    {
        int status;
        byte[] reply;
        try (Socket socket = new Socket(host, port)) {
            DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(socket.getOutputStream()));
            out.writeUTF(key);
            out.writeUTF(operation);
            out.writeInt(arguments.length);
            out.write(arguments);
            out.flush();
            DataInputStream in = new DataInputStream(
                new BufferedInputStream(socket.getInputStream()));
            status = in.readInt();
            reply = new byte[in.readInt()];
            in.readFully(reply);
        } catch (IOException e) {
            throw new COMM_FAILURE(host + ":" + port + ": " + e);
        }
        InputStream in = new InputStream(reply);
        if (status == SYSTEM_EXCEPTION)
            throw systemException(in.read_string(), in.read_string());
        if (status == USER_EXCEPTION) {
            String id = in.read_string();
            if (except == null)
                throw new MARSHAL("Unexpected User Exception: " + id);
            except.value = id;
            return new InputStream(reply);
        }
        return in;
    }

    private static SystemException systemException(String name, String message)
    {
        try {
            Class<?> type = Class.forName(name);
            if (SystemException.class.isAssignableFrom(type))
                return (SystemException)type.getConstructor(String.class).newInstance(message);
        } catch (ReflectiveOperationException e) {
        }
        return new UNKNOWN(name + ": " + message);
    }

    /** Serves one request on an accepted connection with the servant that has its key. */
    public static void serve(Socket connection, Function<String, Skeleton> objects)
    {
        try (Socket socket = connection) {
            DataInputStream in = new DataInputStream(
                new BufferedInputStream(socket.getInputStream()));
            String key = in.readUTF();
            String operation = in.readUTF();
            byte[] arguments = new byte[in.readInt()];
            in.readFully(arguments);
            OutputStream reply = new OutputStream();
            int status;
            try {
                status = dispatch(objects.apply(key), key, operation,
                                  new InputStream(arguments), reply)
                    ? USER_EXCEPTION : NORMAL;
            } catch (RuntimeException e) {
                reply = new OutputStream();
                // Only the class name and message are sent; the minor code and completion status
                // that a real CORBA system exception carries are lost.
                reply.write_string(e.getClass().getName());
                reply.write_string(e.getMessage());
                status = SYSTEM_EXCEPTION;
            }
            byte[] body = reply.toByteArray();
            DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(socket.getOutputStream()));
            out.writeInt(status);
            out.writeInt(body.length);
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the caller went away; it sees a COMM_FAILURE
        }
    }

    private static boolean dispatch(Skeleton target, String key, String operation,
                                    InputStream in, OutputStream out)
    {
        // An unknown key gives BAD_PARAM in this stub, where a real ORB raises OBJECT_NOT_EXIST.
        if (target == null)
            throw new BAD_PARAM("no object with key " + key);
        if (operation.equals("_is_a")) {
            out.write_boolean(target._is_a(in.read_string()));
            return false;
        }
        for (MethodPointer method : target._methods())
            if (method.method_name.equals(operation))
                return target._execute(method, in, out);
        // An unknown operation likewise gives BAD_PARAM in this stub rather than BAD_OPERATION.
        throw new BAD_PARAM("no operation " + operation + " on " + key);
    }
}
