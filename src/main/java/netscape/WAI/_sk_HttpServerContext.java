/*
 * Receives remote calls on HttpServerContext and forwards them to a subclass's methods. _methods
 * lists each operation's name with interface index 0 and a method index. The instance _execute
 * accepts only interface 0 and passes the method index to the static _execute. That method reads
 * any arguments from the request stream, calls the implementation, and writes the result and then
 * out parameters to the reply stream.
 */
package netscape.WAI;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Skeleton;

public abstract class _sk_HttpServerContext extends Skeleton implements HttpServerContext
{
    protected _sk_HttpServerContext(String name)
    {
        super(name);
    }

    protected _sk_HttpServerContext()
    {
        super();
    }

    public String[] _ids()
    {
        return __ids;
    }
    /**
     * Single repository ID; _ids hands out this same array on every call.
     */
    private static String[] __ids = {
        "IDL:netscape/WAI/HttpServerContext:1.0"
    };


    // methods from IDL interface
    public abstract HttpServerReturnType getInfo(String param_name, StringHolder param_value);
    public abstract int getPort();
    public abstract java.lang.String getName();
    public abstract java.lang.String getHost();
    public abstract java.lang.String getServerSoftware();
    public abstract boolean isSecure();

    // Methods from Skeleton

    public MethodPointer[] _methods()
    {
        // The third argument must match the case number in the static _execute; reordering entries
        // without renumbering both sends calls to the wrong operation.
        MethodPointer[] methods = new MethodPointer[] {
            new MethodPointer(
                "getInfo", 0, 0
            ),
            new MethodPointer(
                "getPort", 0, 1
            ),
            new MethodPointer(
                "getName", 0, 2
            ),
            new MethodPointer(
                "getHost", 0, 3
            ),
            new MethodPointer(
                "getServerSoftware", 0, 4
            ),
            new MethodPointer(
                "isSecure", 0, 5
            )
        };
        return methods;
    }

    public boolean _execute(MethodPointer methodPointer, InputStream in, OutputStream out)
    {
        // This skeleton has a single interface, so any other interface index raises MARSHAL.
        switch (methodPointer.interface_id)
        {
            case 0:
                return _execute(this, methodPointer.method_id, in, out);

            default:
                throw new MARSHAL();
        }
    }

    /**
     * Takes the target as a parameter, so the same unmarshalling works for any HttpServerContext
     * implementation.
     */
    public static boolean _execute(
        HttpServerContext obj,
        int methodid,
        InputStream in,
        OutputStream out
    ) {
        switch (methodid) {
            case 0:     // getInfo
            {
                // getInfo's only input is read first; its output starts as an empty holder for the
                // implementation to fill.
                String _arg0 = in.read_string();
                StringHolder _arg1 = new StringHolder();

                HttpServerReturnType __result = obj.getInfo(_arg0,_arg1);
                // The result code goes out as its integer value before the out-argument string,
                // the order the caller must read them in.
                out.write_long(__result.value());

                out.write_string(_arg1.value);

                // Every case returns false after writing its reply.
                return false;
            }
            case 1:     // getPort
            {

                // The port travels as a CORBA long, 32 bits like the Java int.
                out.write_long (obj.getPort());

                return false;
            }
            case 2:     // getName
            {

                out.write_string (obj.getName());

                return false;
            }
            case 3:     // getHost
            {

                out.write_string (obj.getHost());

                return false;
            }
            case 4:     // getServerSoftware
            {

                out.write_string (obj.getServerSoftware());

                return false;
            }
            case 5:     // isSecure
            {

                out.write_boolean (obj.isSecure());

                return false;
            }
            // A method index outside 0 to 5 raises MARSHAL.
            default:
                throw new MARSHAL();
        }
    }

}
