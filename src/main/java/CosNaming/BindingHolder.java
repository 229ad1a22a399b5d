package CosNaming;

/**
 * Carries a Binding as an out argument. _read and _write defer to BindingHelper.
 */
public final class BindingHolder
        implements org.omg.CORBA.portable.Streamable {

    public Binding value;

    public BindingHolder() {
    }

    public BindingHolder(Binding $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = BindingHelper.read($in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        BindingHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BindingHelper.type();
    }
} // class BindingHolder
