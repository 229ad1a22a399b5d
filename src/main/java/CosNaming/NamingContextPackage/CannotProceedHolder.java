/*
 * Streamable holder for a CannotProceed value; reading, writing and the TypeCode all go through
 * CannotProceedHelper.
 */
package CosNaming.NamingContextPackage;

public final class CannotProceedHolder
        implements org.omg.CORBA.portable.Streamable {

    public CannotProceed value;

    public CannotProceedHolder() {
    }

    public CannotProceedHolder(CannotProceed $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = CannotProceedHelper.read($in);
    }

    /**
     * If value is null, CannotProceedHelper.write dereferences it to reach the fields and throws
     * NullPointerException.
     */
    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        CannotProceedHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CannotProceedHelper.type();
    }
} // class CannotProceedHolder
