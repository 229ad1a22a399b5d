package netscape.WAI;

import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.NotFound;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * Registers itself with the object adapter while it is being built, so it is ready to serve before
 * RegisterService binds it in a naming context.
 */
public abstract class WAIWebApplicationService extends _sk_WebApplicationBasicService
{

		// Constructor
		public WAIWebApplicationService(String name) throws SystemException
		{
		super(name);
		ORB orb = ORB.init();
		orb.BOA_init().obj_is_ready(this);
		}
        
		// Abstract Method (WebApplicationBasicService)
        // Servlets should over-ride this method.
        public abstract int Run(HttpServerRequest request);
        
		public abstract String getServiceInfo();

        /**
         * Binds this service in the WAS sub-context under its own object name; the result is
         * registerWAS's, true when the bind succeeds.
         */
        public boolean RegisterService(String mount)
				throws NotFound, CannotProceed, InvalidName, Exception
			{
			return netscape.WAI.NameUtil.registerWAS(mount,_object_name(),this);
			}
}
