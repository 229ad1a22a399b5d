/*
 * Streamable holder for a NotEmpty value; all three operations delegate to NotEmptyHelper.
 */
package CosNaming.NamingContextPackage;

public final class NotEmptyHolder
        implements org.omg.CORBA.portable.Streamable {

    public NotEmpty value;

    public NotEmptyHolder() {
    }

    public NotEmptyHolder(NotEmpty $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = NotEmptyHelper.read($in);
    }

    /**
     * NotEmptyHelper.write ignores the value, so a null value still writes the repository id.
     */
    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        NotEmptyHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return NotEmptyHelper.type();
    }
} // class NotEmptyHolder
