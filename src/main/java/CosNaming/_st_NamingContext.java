/*
 * Client-side proxy for a remote naming context. Each operation opens a request with _request,
 * writes its arguments in the order the skeleton reads them, and sends it with _invoke. For
 * operations with declared user exceptions, _invoke also fills a StringHolder with the repository
 * id of any exception in the reply. That id is matched against each helper's id and the exception
 * is decoded from the reply stream, while an id that matches none becomes MARSHAL. Otherwise the
 * result, if any, is read from the same stream.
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
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub.
 */
public class _st_NamingContext extends ObjectImpl implements NamingContext
{
    public String[] _ids() { return __ids; }
    /**
     * The same repository id that the skeleton reports from its _ids.
     */
    private static String[] __ids = {"IDL:omg.org/CosNaming/NamingContext:1.0"};

    public  void bind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound {
	try {
	    // void bind(Name n, Object obj)
	    //	throws NotFound, CannotProceed, InvalidName, AlreadyBound
	    OutputStream $out = _request("bind",true);
	    NameHelper.write($out,n);
	    $out.write_Object(obj);
	    // The check below treats a null value as a normal reply and any other value as the
	    // repository id of a user exception.
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    if ($except.value != null) {
		if ( $except.value.equals(NotFoundHelper.id()) ) {
		    // The helper decodes the exception body from $in and the stub throws it, so the caller
		    // receives the same checked type that the server's operation threw.
		    throw NotFoundHelper.read($in);
		}
		if ( $except.value.equals(CannotProceedHelper.id()) ) {
		    throw CannotProceedHelper.read($in);
		}
		if ( $except.value.equals(InvalidNameHelper.id()) ) {
		    throw InvalidNameHelper.read($in);
		}
		if ( $except.value.equals(AlreadyBoundHelper.id()) ) {
		    throw AlreadyBoundHelper.read($in);
		}
		// An id that matches none of bind's four declared exceptions cannot be thrown as a checked
		// type, so it is reported as MARSHAL with the id in the message.
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	} catch(TRANSIENT $ex) {
	    // A TRANSIENT failure goes to the caller, who may rebuild and resend the request.
	    throw $ex;
	}
    }
    public  void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName {
	try {
	    // void rebind(Name n, Object obj)
	    //	throws NotFound, CannotProceed, InvalidName
	    OutputStream $out = _request("rebind",true);
	    // Encoding is the same as in bind; only the operation name and the set of accepted
	    // exception ids differ.
	    NameHelper.write($out,n);
	    $out.write_Object(obj);
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    // rebind does not check for AlreadyBound, so that id would fall through to MARSHAL here.
	    if ($except.value != null) {
		if ( $except.value.equals(NotFoundHelper.id()) ) {
		    throw NotFoundHelper.read($in);
		}
		if ( $except.value.equals(CannotProceedHelper.id()) ) {
		    throw CannotProceedHelper.read($in);
		}
		if ( $except.value.equals(InvalidNameHelper.id()) ) {
		    throw InvalidNameHelper.read($in);
		}
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  void bind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound {
	try {
	    // void bind_context(Name n, NamingContext nc)
	    //	throws NotFound, CannotProceed, InvalidName, AlreadyBound
	    OutputStream $out = _request("bind_context",true);
	    NameHelper.write($out,n);
	    // The context goes out through NamingContextHelper.write, which the skeleton's case 2
	    // reads back with NamingContextHelper.read.
	    NamingContextHelper.write($out,nc);
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    if ($except.value != null) {
		if ( $except.value.equals(NotFoundHelper.id()) ) {
		    throw NotFoundHelper.read($in);
		}
		if ( $except.value.equals(CannotProceedHelper.id()) ) {
		    throw CannotProceedHelper.read($in);
		}
		if ( $except.value.equals(InvalidNameHelper.id()) ) {
		    throw InvalidNameHelper.read($in);
		}
		if ( $except.value.equals(AlreadyBoundHelper.id()) ) {
		    throw AlreadyBoundHelper.read($in);
		}
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  void rebind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName {
	try {
	    // void rebind_context(Name n, NamingContext nc)
	    //	throws NotFound, CannotProceed, InvalidName
	    OutputStream $out = _request("rebind_context",true);
	    NameHelper.write($out,n);
	    NamingContextHelper.write($out,nc);
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    if ($except.value != null) {
		if ( $except.value.equals(NotFoundHelper.id()) ) {
		    throw NotFoundHelper.read($in);
		}
		if ( $except.value.equals(CannotProceedHelper.id()) ) {
		    throw CannotProceedHelper.read($in);
		}
		if ( $except.value.equals(InvalidNameHelper.id()) ) {
		    throw InvalidNameHelper.read($in);
		}
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  org.omg.CORBA.Object resolve(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName {
	try {
	    // org.omg.CORBA.Object resolve(Name n)
	    //	throws NotFound, CannotProceed, InvalidName
	    OutputStream $out = _request("resolve",true);
	    NameHelper.write($out,n);
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    if ($except.value != null) {
		if ( $except.value.equals(NotFoundHelper.id()) ) {
		    throw NotFoundHelper.read($in);
		}
		if ( $except.value.equals(CannotProceedHelper.id()) ) {
		    throw CannotProceedHelper.read($in);
		}
		if ( $except.value.equals(InvalidNameHelper.id()) ) {
		    throw InvalidNameHelper.read($in);
		}
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	    // The result is read only after the exception check, because after a user exception the
	    // stream holds the exception rather than an object reference.
	    org.omg.CORBA.Object $result = $in.read_Object();
	    return $result;
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  void unbind(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName {
	try {
	    // void unbind(Name n)
	    //	throws NotFound, CannotProceed, InvalidName
	    OutputStream $out = _request("unbind",true);
	    NameHelper.write($out,n);
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    if ($except.value != null) {
		if ( $except.value.equals(NotFoundHelper.id()) ) {
		    throw NotFoundHelper.read($in);
		}
		if ( $except.value.equals(CannotProceedHelper.id()) ) {
		    throw CannotProceedHelper.read($in);
		}
		if ( $except.value.equals(InvalidNameHelper.id()) ) {
		    throw InvalidNameHelper.read($in);
		}
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  NamingContext new_context() {
	try {
	    // NamingContext new_context()
	    OutputStream $out = _request("new_context",true);
	    // Passing null instead of a StringHolder is the pattern for operations with no declared
	    // user exceptions, so no exception check comes before the result is read.
	    InputStream $in = _invoke($out,null);
	    NamingContext
$result = NamingContextHelper.read($in);
	    return $result;
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  NamingContext bind_new_context(NameComponent[] n)
		throws NotFound, AlreadyBound, CannotProceed, InvalidName {
	try {
	    // NamingContext bind_new_context(Name n)
	    //	throws NotFound, AlreadyBound, CannotProceed, InvalidName
	    OutputStream $out = _request("bind_new_context",true);
	    NameHelper.write($out,n);
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    if ($except.value != null) {
		if ( $except.value.equals(NotFoundHelper.id()) ) {
		    throw NotFoundHelper.read($in);
		}
		// Each id is compared for equality, so the order of these checks does not change which
		// branch matches.
		if ( $except.value.equals(AlreadyBoundHelper.id()) ) {
		    throw AlreadyBoundHelper.read($in);
		}
		if ( $except.value.equals(CannotProceedHelper.id()) ) {
		    throw CannotProceedHelper.read($in);
		}
		if ( $except.value.equals(InvalidNameHelper.id()) ) {
		    throw InvalidNameHelper.read($in);
		}
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	    // Reached only when no user exception was reported; the new context's reference is decoded
	    // with NamingContextHelper.
	    NamingContext $result = NamingContextHelper.read($in);
	    return $result;
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  void destroy() throws NotEmpty {
	try {
	    // void destroy()
	    //	throws NotEmpty
	    OutputStream $out = _request("destroy",true);
	    StringHolder $except = new StringHolder();
	    InputStream $in = _invoke($out,$except);
	    if ($except.value != null) {
		// NotEmpty is the only user exception destroy declares, so any other id falls through to
		// MARSHAL.
		if ( $except.value.equals(NotEmptyHelper.id()) ) {
		    throw NotEmptyHelper.read($in);
		}
		throw new MARSHAL("Unexpected User Exception: "+$except.value);
	    }
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) {
	try {
	    // void list(int how_many, BindingList bl, BindingIterator bi)
	    OutputStream $out = _request("list",true);
	    // how_many is written as a CORBA unsigned long, the type the skeleton reads with
	    // read_ulong.
	    $out.write_ulong(how_many);
	    InputStream $in = _invoke($out,null);
	    // The list is read before the iterator, matching the skeleton's write order; reading them
	    // in the other order would misparse the reply.
	    bl.value = BindingListHelper.read($in);
	    bi.value = BindingIteratorHelper.read($in);
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }

}
