/*
 * Declares getServiceInfo as a plain Java interface, apart from org.omg.CORBA.Object.
 */
package netscape.WAI;

public interface WebApplicationServiceOperations{
		// methods
		public String getServiceInfo();
}
