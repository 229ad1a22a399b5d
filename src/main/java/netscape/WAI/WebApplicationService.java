/*
 * Remote interface whose only operation, getServiceInfo, returns a string.
 */
package netscape.WAI;

public interface WebApplicationService extends org.omg.CORBA.Object
{

		// methods
		public String getServiceInfo();
}
