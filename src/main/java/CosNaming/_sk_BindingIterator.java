/*
 * Server-side dispatch base for the binding iterator. An ORB calls _execute with a MethodPointer
 * from _methods, and the static _execute decodes arguments from in, calls the abstract operation
 * that a subclass provides, and encodes results to out. The names and ids in _methods must match
 * the switch cases, and the write order must match the client stub's read order.
 */
package CosNaming;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Skeleton;

public abstract class _sk_BindingIterator extends Skeleton implements BindingIterator
{
  // Constructors
  protected _sk_BindingIterator(String name)
  {
        super(name);
  }
  protected _sk_BindingIterator() { super(); }

  public String[] _ids() { return __ids; }
  private static String[] __ids = {"IDL:omg.org/CosNaming/BindingIterator:1.0"};
    /**
     * Each entry pairs an operation name with interface id 0 and a method id; for example next_n
     * is method 1, which selects case 1 below.
     */
    public MethodPointer[] _methods() {
	return new MethodPointer[] {
	    new MethodPointer("next_one",0,0),
	    new MethodPointer("next_n",0,1),
	    new MethodPointer("destroy",0,2),
	};
    }
    public boolean _execute(MethodPointer mp,
			    InputStream in,
			    OutputStream out) {
	switch(mp.interface_id) {
	case 0: return _execute(this, mp.method_id, in, out);
	default: throw new MARSHAL();
	}
    }
    public static boolean _execute(BindingIterator target, int meth,
                                                   InputStream in, OutputStream out) {
	switch(meth) {
	case 0:
	    {
		// boolean next_one(Binding b)
		Binding arg1;
		BindingHolder h_arg1 = new BindingHolder();
		boolean result=target.next_one(h_arg1);
		// The boolean goes first and then the binding, the same order in which the client stub
		// reads them.
		out.write_boolean(result);
		arg1 = h_arg1.value;
		BindingHelper.write(out,arg1);
		return false;
	    }
	case 1:
	    {
		// boolean next_n(int how_many, BindingList bl)
		int how_many = in.read_ulong();
		Binding[] bl;
		BindingListHolder h_bl = new BindingListHolder();
		boolean result=target.next_n(how_many,h_bl);
		out.write_boolean(result);
		bl = h_bl.value;
		BindingListHelper.write(out,bl);
		return false;
	    }
	case 2:
	    {
		// void destroy()
		target.destroy();
		return false;
	    }
	default: throw new MARSHAL();
	}
    }

  public abstract boolean next_one(BindingHolder b);
  public abstract boolean next_n(int how_many, BindingListHolder bl);
  public abstract void destroy();
}
