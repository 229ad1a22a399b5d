package CosNaming;

/**
 * Carries a BindingList as an out argument. _read and _write defer to BindingListHelper.
 */
public final class BindingListHolder
        implements org.omg.CORBA.portable.Streamable {

    public Binding[] value;

    public BindingListHolder() {
    }

    public BindingListHolder(Binding[] $value) {
        this.value = $value;
    }

    public void _read(org.omg.CORBA.portable.InputStream $in) {
        value = BindingListHelper.read($in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream $out) {
        BindingListHelper.write($out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BindingListHelper.type();
    }
} // class BindingListHolder
