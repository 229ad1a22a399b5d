/*
 * Streamable holder for an InvalidName value; every operation delegates to InvalidNameHelper.
 */
package CosNaming.NamingContextPackage;

public final class InvalidNameHolder
        implements org.omg.CORBA.portable.Streamable {

    public InvalidName value;

    public InvalidNameHolder() {
    }

    public InvalidNameHolder(InvalidName $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = InvalidNameHelper.read($in);
    }

    /**
     * InvalidNameHelper.write ignores its value argument, so a null value still writes just the
     * id.
     */
    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        InvalidNameHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InvalidNameHelper.type();
    }
} // class InvalidNameHolder
