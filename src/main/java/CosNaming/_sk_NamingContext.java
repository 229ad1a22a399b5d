/*
 * Server-side dispatch base for naming contexts. _execute accepts only interface id 0 and passes
 * the method id to the static _execute. Its ten cases read the Name and any object or context
 * argument from in, call the matching abstract operation, and write any result to out. If the
 * operation throws a declared user exception, the exception is written to out instead and the case
 * returns true; a normal reply returns false. A method id outside 0 to 9, or any other interface
 * id, raises MARSHAL.
 */
package CosNaming;

import CosNaming.NamingContextPackage.AlreadyBound;
import CosNaming.NamingContextPackage.AlreadyBoundHelper;
import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.CannotProceedHelper;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.InvalidNameHelper;
import CosNaming.NamingContextPackage.NotEmpty;
import CosNaming.NamingContextPackage.NotEmptyHelper;
import CosNaming.NamingContextPackage.NotFound;
import CosNaming.NamingContextPackage.NotFoundHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Skeleton;

public abstract class _sk_NamingContext extends Skeleton implements NamingContext
{
  // Constructors
  protected _sk_NamingContext(String name)
  {
        super(name);
  }
  protected _sk_NamingContext() { super(); }

  public String[] _ids() { return __ids; }
  private static String[] __ids = {"IDL:omg.org/CosNaming/NamingContext:1.0"};
    /**
     * Method ids here index the switch in the static _execute, so adding or reordering an
     * operation means changing both together; for example resolve is method 4 and lands in case 4.
     */
    public MethodPointer[] _methods() {
	return new MethodPointer[] {
	    new MethodPointer("bind",0,0),
	    new MethodPointer("rebind",0,1),
	    new MethodPointer("bind_context",0,2),
	    new MethodPointer("rebind_context",0,3),
	    new MethodPointer("resolve",0,4),
	    new MethodPointer("unbind",0,5),
	    new MethodPointer("new_context",0,6),
	    new MethodPointer("bind_new_context",0,7),
	    new MethodPointer("destroy",0,8),
	    new MethodPointer("list",0,9),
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
    /**
     * Static, so any NamingContext implementation can be passed as target and decoded for in the
     * same way; the instance _execute passes this.
     */
    public static boolean _execute(NamingContext target, int meth,
                                                   InputStream in, OutputStream out) {
	switch(meth) {
	case 0:
	    {
		// void bind(Name n, Object obj)
		//	throws NotFound, CannotProceed, InvalidName, AlreadyBound
		NameComponent[] n;
		org.omg.CORBA.Object obj;
		// The catches match only the declared user exceptions, so a failure while reading
		// arguments, or a runtime exception from bind, propagates out of this method instead of
		// being written to out.
		try {
		    n = NameHelper.read(in);
		    // Arguments are read in the order the client stub writes them: the Name first, then
		    // the object reference.
		    obj = in.read_Object();
		    target.bind(n,obj);
		    return false;
		} catch(NotFound except) {
		    // The helper encodes the exception into the reply, and returning true separates this
		    // outcome from the normal false return.
		    NotFoundHelper.write(out,except);
		    return true;
		} catch(CannotProceed except) {
		    CannotProceedHelper.write(out,except);
		    return true;
		} catch(InvalidName except) {
		    InvalidNameHelper.write(out,except);
		    return true;
		} catch(AlreadyBound except) {
		    AlreadyBoundHelper.write(out,except);
		    return true;
		}
	    }
	case 1:
	    {
		// void rebind(Name n, Object obj)
		//	throws NotFound, CannotProceed, InvalidName
		NameComponent[] n;
		org.omg.CORBA.Object obj;
		try {
		    n = NameHelper.read(in);
		    obj = in.read_Object();
		    // AlreadyBound is not among rebind's declared exceptions, so this case catches one
		    // exception fewer than bind does.
		    target.rebind(n,obj);
		    return false;
		} catch(NotFound except) {
		    NotFoundHelper.write(out,except);
		    return true;
		} catch(CannotProceed except) {
		    CannotProceedHelper.write(out,except);
		    return true;
		} catch(InvalidName except) {
		    InvalidNameHelper.write(out,except);
		    return true;
		}
	    }
	case 2:
	    {
		// void bind_context(Name n, NamingContext nc)
		//	throws NotFound, CannotProceed, InvalidName, AlreadyBound
		NameComponent[] n;
		NamingContext nc;
		try {
		    n = NameHelper.read(in);
		    // The context argument is decoded with NamingContextHelper rather than read_Object,
		    // matching the stub, which encodes it with NamingContextHelper.write.
		    nc = NamingContextHelper.read(in);
		    target.bind_context(n,nc);
		    return false;
		} catch(NotFound except) {
		    NotFoundHelper.write(out,except);
		    return true;
		} catch(CannotProceed except) {
		    CannotProceedHelper.write(out,except);
		    return true;
		} catch(InvalidName except) {
		    InvalidNameHelper.write(out,except);
		    return true;
		} catch(AlreadyBound except) {
		    AlreadyBoundHelper.write(out,except);
		    return true;
		}
	    }
	case 3:
	    {
		// void rebind_context(Name n, NamingContext nc)
		//	throws NotFound, CannotProceed, InvalidName
		NameComponent[] n;
		NamingContext nc;
		try {
		    n = NameHelper.read(in);
		    nc = NamingContextHelper.read(in);
		    target.rebind_context(n,nc);
		    return false;
		} catch(NotFound except) {
		    NotFoundHelper.write(out,except);
		    return true;
		} catch(CannotProceed except) {
		    CannotProceedHelper.write(out,except);
		    return true;
		} catch(InvalidName except) {
		    InvalidNameHelper.write(out,except);
		    return true;
		}
	    }
	case 4:
	    {
		// Object resolve(Name n)
		//	throws NotFound, CannotProceed, InvalidName
		org.omg.CORBA.Object result;
		NameComponent[] n;
		try {
		    n = NameHelper.read(in);
		    result = target.resolve(n);
		    // The reference is written only on success; after a user exception the reply holds the
		    // exception and no result.
		    out.write_Object(result); // result == null ??
		    return false;
		} catch(NotFound except) {
		    NotFoundHelper.write(out,except);
		    return true;
		} catch(CannotProceed except) {
		    CannotProceedHelper.write(out,except);
		    return true;
		} catch(InvalidName except) {
		    InvalidNameHelper.write(out,except);
		    return true;
		}
	    }
	case 5:
	    {
		// void unbind(Name n)
		//	throws NotFound, CannotProceed, InvalidName
		NameComponent[] n;
		try {
		    n = NameHelper.read(in);
		    target.unbind(n);
		    return false;
		} catch(NotFound except) {
		    NotFoundHelper.write(out,except);
		    return true;
		} catch(CannotProceed except) {
		    CannotProceedHelper.write(out,except);
		    return true;
		} catch(InvalidName except) {
		    InvalidNameHelper.write(out,except);
		    return true;
		}
	    }
	case 6:
	    {
		// NamingContext new_context()
		NamingContext result;
		// new_context takes no arguments and declares no user exceptions, so nothing is read from
		// in and there is no try block; the new reference is the whole reply.
		result = target.new_context();
		NamingContextHelper.write(out,result); // result == null ??
		return false;
	    }
	case 7:
	    {
		// NamingContext bind_new_context(Name n)
		//	throws NotFound, AlreadyBound, CannotProceed, InvalidName
		NamingContext result;
		NameComponent[] n;
		try {
		    n = NameHelper.read(in);
		    // As in resolve, the new context is written only when bind_new_context returns
		    // normally.
		    result = target.bind_new_context(n);
		    NamingContextHelper.write(out,result); // result == null ??
		    return false;
		} catch(NotFound except) {
		    NotFoundHelper.write(out,except);
		    return true;
		} catch(AlreadyBound except) {
		    AlreadyBoundHelper.write(out,except);
		    return true;
		} catch(CannotProceed except) {
		    CannotProceedHelper.write(out,except);
		    return true;
		} catch(InvalidName except) {
		    InvalidNameHelper.write(out,except);
		    return true;
		}
	    }
	case 8:
	    {
		// void destroy()
		//	throws NotEmpty
		try {
		    // destroy reads nothing; its only declared failure, NotEmpty, is written in place of a
		    // normal reply.
		    target.destroy();
		    return false;
		} catch(NotEmpty except) {
		    NotEmptyHelper.write(out,except);
		    return true;
		}
	    }
	case 9:
	    {
		// void list(int how_many, BindingList bl, BindingIterator bi)
		int how_many = in.read_ulong();
		Binding[] bl;
		BindingListHolder h_bl = new BindingListHolder();
		BindingIterator bi;
		BindingIteratorHolder h_bi = new BindingIteratorHolder();
		// list fills the holders created above; the list is then written before the iterator, the
		// order in which the stub reads them back.
		target.list(how_many,h_bl,h_bi);
		bl = h_bl.value;
		BindingListHelper.write(out,bl);
		bi = h_bi.value;
		BindingIteratorHelper.write(out,bi);
		return false;
	    }
	default: throw new MARSHAL();
	}
    }

  public abstract void bind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound;
  public abstract void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName;
  public abstract void bind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound;
  public abstract void rebind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName;
  public abstract org.omg.CORBA.Object resolve(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName;
  public abstract void unbind(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName;
  public abstract NamingContext new_context();
  public abstract NamingContext bind_new_context(NameComponent[] n)
		throws NotFound, AlreadyBound, CannotProceed, InvalidName;
  public abstract void destroy()
		throws NotEmpty;
  public abstract void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi);
}
