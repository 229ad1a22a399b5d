package CosNaming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A mutable container for out and inout BindingIterator arguments; it marshals through the helper.
 */
public final class BindingIteratorHolder implements Streamable {
  public BindingIterator value;

  public BindingIteratorHolder() {
  }

  public BindingIteratorHolder (BindingIterator initial) {
    value = initial;
  }

  public void _read (InputStream i) {
    value = BindingIteratorHelper.read(i);
  }

  public void _write (OutputStream o) {
    BindingIteratorHelper.write(o,value);
  }

  public TypeCode _type () {
    return BindingIteratorHelper.type();
  }
}
