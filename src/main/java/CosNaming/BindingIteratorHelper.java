package CosNaming;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Converts plain CORBA object references to BindingIterator and moves them in and out of streams.
 */
public abstract class BindingIteratorHelper {

    // narrow the object to an object of this type.
  static public BindingIterator narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * A local implementation is returned as it is; otherwise a stub sharing the original delegate is
   * built, unless the remote type check fails.
   */
  static private BindingIterator narrow(org.omg.CORBA.Object obj,
				  boolean is_a_already_called) {
    if (obj == null)
        return null;

    if (obj instanceof BindingIterator)
      return (BindingIterator) obj;

    if (! is_a_already_called && ! obj._is_a(id()))
      return null;

    _st_BindingIterator s = new _st_BindingIterator();
    ((ObjectImpl) s)._set_delegate(((ObjectImpl) obj)._get_delegate());
    return s;
  }

  static private ORB _orb() {
    return ORB.init();
  }

  static public BindingIterator read(InputStream _is) {
    return narrow(_is.read_Object(), true);
  }

  static public void write(OutputStream _os, BindingIterator obj) {
    _os.write_Object(obj);
  }

  static private TypeCode _type;
  static public TypeCode type() {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "BindingIterator");
    return _type;
  }

  static public String id() {
    return "IDL:omg.org/CosNaming/BindingIterator:1.0";
  }

}
