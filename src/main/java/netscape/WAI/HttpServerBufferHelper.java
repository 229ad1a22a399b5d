/*
 * Marshals a byte array as a CORBA octet sequence: write puts the length as a long and then the
 * bytes, and read takes them back in that same order, so both sides must keep this layout. insert
 * and extract move the same bytes through an Any tagged with the TypeCode that type() builds on
 * first use and keeps in _type.
 */
package netscape.WAI;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class HttpServerBufferHelper {
    private static TypeCode _type;

    // Returns the ORB used by this helper.
    private static ORB _orb () {
    return ORB.init();
    }

    public static byte[] read(InputStream in) {
	byte[] result;
	// The length is read from the stream first and sizes the array; a negative length makes the
	// allocation throw before any bytes are read.
	int len = in.read_long();
	result = new byte[len];
	in.read_octet_array(result, 0, len);
	return result;
    }

    public static void write(OutputStream out, byte[] data){
	out.write_long(data.length);
	out.write_octet_array(data, 0, data.length);
    }

    public static void insert(Any any, byte[] data) {
        OutputStream out = any.create_output_stream();
        write(out, data);
        any.read_value(out.create_input_stream(), type());
    }

    public static byte[] extract(Any any) {
	// An Any holding any other type, even another byte sequence, is refused with BAD_TYPECODE.
	if (!any.type().equal(type()))
	    throw new BAD_TYPECODE();
	return read(any.create_input_stream());
    }

    public static TypeCode type() {
    	if (_type == null) {
		// A bound of 0 makes the sequence unbounded; it is then wrapped in an alias named
		// HttpServerBuffer under the id() repository id.
		TypeCode seqType = _orb().create_sequence_tc(
				0, _orb().get_primitive_tc(TCKind.tk_octet));
        	_type = _orb().create_alias_tc(id(), "HttpServerBuffer", seqType);
	}
	return _type;
    }

    public static String id() {
	return "IDL:netscape/WAI/HttpServerBuffer:1.0";
    }
}
