/*
 * Streamable holder for an AlreadyBound value; _read, _write and _type all delegate to
 * AlreadyBoundHelper.
 */
package CosNaming.NamingContextPackage;

public final class AlreadyBoundHolder
        implements org.omg.CORBA.portable.Streamable {

    public AlreadyBound value;

    public AlreadyBoundHolder() {
    }

    public AlreadyBoundHolder(AlreadyBound $value) {
        this.value = $value;
    }

    /**
     * Replaces value with a new instance on each call rather than filling in the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = AlreadyBoundHelper.read($in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        AlreadyBoundHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlreadyBoundHelper.type();
    }
} // class AlreadyBoundHolder
