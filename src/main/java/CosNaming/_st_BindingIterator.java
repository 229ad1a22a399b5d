package CosNaming;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub.
 */
public class _st_BindingIterator extends ObjectImpl implements BindingIterator
{
    public String[] _ids() { return __ids; }
    private static String[] __ids = {"IDL:omg.org/CosNaming/BindingIterator:1.0"};

    /**
     * Sends next_one with a response expected. It reads the boolean and then the Binding, matching
     * the skeleton's write order. A TRANSIENT failure goes to the caller.
     */
    public  boolean next_one(BindingHolder b) {
	try {
	    // boolean next_one(Binding b)
	    OutputStream $out = _request("next_one",true);
	    InputStream $in = _invoke($out,null);
	    boolean
$result = $in.read_boolean();
	    b.value = BindingHelper.read($in);
	    return $result;
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  boolean next_n(int how_many, BindingListHolder bl) {
	try {
	    // boolean next_n(int how_many, BindingList bl)
	    OutputStream $out = _request("next_n",true);
	    // how_many is sent as an unsigned long, so -1 goes out as 4294967295.
	    $out.write_ulong(how_many);
	    InputStream $in = _invoke($out,null);
	    boolean
$result = $in.read_boolean();
	    bl.value = BindingListHelper.read($in);
	    return $result;
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }
    public  void destroy() {
	try {
	    // void destroy()
	    OutputStream $out = _request("destroy",true);
	    InputStream $in = _invoke($out,null);
	} catch(TRANSIENT $ex) {
	    throw $ex;
	}
    }

}
