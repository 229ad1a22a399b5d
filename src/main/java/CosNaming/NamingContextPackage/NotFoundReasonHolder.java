/*
 * Streamable holder for a NotFoundReason value; reading, writing and the TypeCode all come from
 * NotFoundReasonHelper.
 */
package CosNaming.NamingContextPackage;

public final class NotFoundReasonHolder
        implements org.omg.CORBA.portable.Streamable {

    public NotFoundReason value;

    public NotFoundReasonHolder() {
    }

    public NotFoundReasonHolder(NotFoundReason $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = NotFoundReasonHelper.read($in);
    }

    /**
     * A null value throws NullPointerException when its code is read.
     */
    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        NotFoundReasonHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return NotFoundReasonHelper.type();
    }
} // class NotFoundReasonHolder
