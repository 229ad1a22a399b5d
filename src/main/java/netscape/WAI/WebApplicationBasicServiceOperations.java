/*
 * Declares Run on top of getServiceInfo from WebApplicationServiceOperations.
 */
package netscape.WAI;

public interface WebApplicationBasicServiceOperations extends
	netscape.WAI.WebApplicationServiceOperations{

		// methods
		public int Run(HttpServerRequest r);
			
}
