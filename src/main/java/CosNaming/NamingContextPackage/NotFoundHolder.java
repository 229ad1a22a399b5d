/*
 * Streamable holder for a NotFound value; operations delegate to NotFoundHelper.
 */
package CosNaming.NamingContextPackage;

public final class NotFoundHolder
        implements org.omg.CORBA.portable.Streamable {

    public NotFound value;

    public NotFoundHolder() {
    }

    public NotFoundHolder(NotFound $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = NotFoundHelper.read($in);
    }

    /**
     * A null value makes NotFoundHelper.write throw NullPointerException when it reads the fields.
     */
    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        NotFoundHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return NotFoundHelper.type();
    }
} // class NotFoundHolder
