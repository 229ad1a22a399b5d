package CosNaming;

/**
 * Carries a Name as an out or inout argument. _read and _write defer to NameHelper.
 */
public final class NameHolder
        implements org.omg.CORBA.portable.Streamable {

    public NameComponent[] value;

    public NameHolder() {
    }

    public NameHolder(NameComponent[] $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = NameHelper.read($in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        NameHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return NameHelper.type();
    }
} // class NameHolder
