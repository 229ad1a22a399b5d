/*
 * Locates CORBA naming contexts from a stringified reference fetched over HTTP or read from a
 * file, then binds or looks up objects in them. resolveURI returns the reference on the first line
 * starting with "IOR"; getRootNaming and the register and resolve methods build its URL from a
 * host and port or a file path. NameFromString turns delimited text into the NameComponent arrays
 * the naming calls take.
 */
package netscape.WAI;

import CosNaming.NameComponent;
import CosNaming.NameHolder;
import CosNaming.NamingContext;
import CosNaming.NamingContextHelper;
import CosNaming.NamingContextPackage.AlreadyBound;
import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.NotFound;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

//TODO: deal with security issues
// currently using fixed instance name for all 
// HTTP/file registrations

public class NameUtil
{
 	/**
 	 * Each token between delimiter characters becomes one component with a null kind. Runs of
 	 * delimiters are skipped, so "a//b/c" with "/" gives the three components a, b and c, and an
 	 * empty or delimiter-only name gives an empty array.
 	 */
 	static public NameHolder NameFromString(String name,String delims)
 	{
		StringTokenizer st = new StringTokenizer(name,delims);
		int cnt = st.countTokens();
		NameHolder n1 = new NameHolder();
		n1.value = new NameComponent[cnt];
		for(int i = 0; i < cnt; i++)
			n1.value[i] = new NameComponent(st.nextToken(),null);
        return n1;
	}

	/**
	 * A CORBA system error while fetching or narrowing is printed to stderr and gives null.
	 */
	static public NamingContext getRootNaming(String host, int port)
		{
		try {
            return NamingContextHelper.narrow(resolveURI("http",host,port,"/NameService"));
            }
        catch (SystemException s)
            {
            System.err.println(s);
            return null;
            }
        }

	static public org.omg.CORBA.Object resolveURI(String prot, String host, int port, String uri)
		{
		// fetch the URL and turn the first line starting with "IOR" into an object reference
    	URL url;
     	try {
			// Port 0 leaves the port out so the protocol default applies; file URLs come through
			// here with an empty host.
			if(port == 0)
			   url = new URL(prot, host, uri);
			else
			   url = new URL(prot,host,port,uri);
            }
        catch (MalformedURLException e)
        	{ 
        	return null;
            }
		try {
			ORB orb = ORB.init();
           	URLConnection conn = url.openConnection();
           	DataInputStream in = new DataInputStream(conn.getInputStream());
           	String ret;
           	// If the stream ends before an "IOR" line, ret is null when it is handed to
           	// string_to_object.
           	for(ret = in.readLine(); (ret != null) && !ret.startsWith("IOR"); ret = in.readLine())
           		;
           	in.close();
                return orb.string_to_object(ret);
            }
        catch (SystemException i)
            {
            System.err.println(i);
            }
        catch (IOException e) { }
        return null;
		}

	/**
	 * Binds obj under name in the WAS sub-context of the service picked by mount. "file:<path>"
	 * reads the root reference from a file, and "host" or "host:port" asks that host's HTTP name
	 * service. Returns false when no reference is found, and throws when the object found is not a
	 * naming context.
	 */
	static public boolean registerWAS(String mount, String name, org.omg.CORBA.Object obj)
			throws NotFound, CannotProceed, InvalidName, SystemException, Exception
		{
		// With no mount the local host name is used, so the name service on this machine is asked
		// at the default HTTP port.
		if((mount == null) || (mount.length() == 0))
			mount = InetAddress.getLocalHost().getHostName();
		StringTokenizer st = new StringTokenizer(mount,":");
		// For "hostA:8080", prot holds the host "hostA" and the next token is the port.
		String prot = st.nextToken();	
	
		NamingContext ns = null;
		org.omg.CORBA.Object obj1 = null;
		if(prot.equals("file")) {	
			if(!st.hasMoreTokens())
				return false;		// error
			String fpath;
			try { 
				// Switching the delimiter to ';' returns the rest of the mount as one path,
				// keeping any later ':' characters inside it; the ':' that ends "file" comes
				// first and is dropped.
				fpath = st.nextToken(";").substring(1);
				}
			catch (NumberFormatException e) 
				{ 
				return false; 
				}
			// build URL [file:<path>]
			obj1 = resolveURI("file","",0,fpath);
			if (obj1 == null) 
				return false;
			// now resolve the WAS sub-context
			obj1 = NamingContextHelper.narrow(obj1).resolve(NameFromString("WAS","/").value);
		} else {	 // [ADD MORE TRANSPORTS HERE]
			// The port stays 0, the default, when it is missing or not a number, so "hostA:x"
			// still asks hostA.
			Integer port = new Integer(0);
			if (st.hasMoreTokens()) {
				try {
					port = Integer.valueOf(st.nextToken());
				}
				catch (NumberFormatException e ) { }
			}
			// web application services are bound in the WAS sub-context of the name service
			obj1 = resolveURI("http",prot,port,"/NameService/WAS");
			if(obj1 == null)
				return false;		// error
		}
		ns = NamingContextHelper.narrow(obj1);
		if(ns == null) 
			throw new Exception("Could not narrow raw naming context object to "+NamingContextHelper.id());
		try { 
			// A name already bound is replaced by rebind, so registering again succeeds.
			ns.bind(NameFromString(name,"/").value,obj); 
		} catch (AlreadyBound e) {
			ns.rebind(NameFromString(name,"/").value,obj);
		}
		return true;
		}

	/**
	 * Binds obj at uri inside the service named by ns_uri, which takes the same forms as
	 * registerWAS's mount. The last '/' splits uri into the context path and the name bound there.
	 */
	static public boolean registerObject(String ns_uri, String uri, org.omg.CORBA.Object obj)
			throws NotFound, CannotProceed, InvalidName, SystemException, Exception
		{
		StringTokenizer st1 = new StringTokenizer(ns_uri,":");
		String prot = st1.nextToken();	
	
		NamingContext ns = null;
		org.omg.CORBA.Object obj1 = null;
		// For "/NameService/WAS/svc", dirname is "/NameService/WAS" and objname is "svc". "/svc"
		// gives an empty dirname, and a uri with no '/' gives "/" and the whole uri as the name.
		int sep = uri.lastIndexOf('/');
		String dirname,objname;
		if(sep == -1) {
		   dirname = new String("/");
		   sep = 0;
		} else {
			dirname = uri.substring(0,sep);
			sep++;
		}
		objname = uri.substring(sep);
				
		if(prot.equals("file")) {	
			if(!st1.hasMoreTokens())
				return false;		// error
			String fpath;
			try { 
				fpath = st1.nextToken(";").substring(1);
				}
			catch (NumberFormatException e) 
				{ 
				return false; 
				}
			// build URL [file:<path>]
			obj1 = resolveURI("file","",0,fpath);
			if(obj1 == null)
				return false;		// error
			// Paths of two characters or fewer, such as "/" or "", stay at the root context read
			// from the file; "/a/b" resolves components a and b below it.
			if (dirname.length() > 2) 
				obj1 = NamingContextHelper.narrow(obj1).resolve(NameFromString(dirname,"/").value);
		} else {	 // [ADD MORE TRANSPORTS HERE]
			Integer port = new Integer(0);
			if (st1.hasMoreTokens()) {
				try {
					port = Integer.valueOf(st1.nextToken());
				}
				catch (NumberFormatException e ) { }
			}
			// Over HTTP the directory is used as the URL path itself, so "/NameService/WAS"
			// fetches that path from the given host and port.
			obj1 = resolveURI("http",prot,port,dirname);
			if(obj1 == null)
				return false;		// error
		}
		ns = NamingContextHelper.narrow(obj1);
		if(ns == null) 
			throw new Exception("Could not narrow raw naming context object to "+NamingContextHelper.id());
		try { 
			ns.bind(NameFromString(objname,"/").value,obj); 
		} catch (AlreadyBound e) {
			ns.rebind(NameFromString(objname,"/").value,obj);
		}
		return true;
		}

	/**
	 * Looks up uri the same way registerObject binds it, returning null where that method returns
	 * false. A missing final name surfaces as the NotFound thrown by resolve.
	 */
	static public org.omg.CORBA.Object resolveObject(String ns_uri, String uri)
			throws NotFound, CannotProceed, InvalidName, SystemException, Exception
		{
		StringTokenizer st1 = new StringTokenizer(ns_uri,":");
		String prot = st1.nextToken();	
	
		NamingContext ns = null;
		org.omg.CORBA.Object obj1 = null;
		int sep = uri.lastIndexOf('/');
		String dirname,objname;
		if(sep == -1) {
			dirname = new String("/");
			sep = 0;
		} else {
			dirname = uri.substring(0,sep);
			sep++;
		}
		objname = uri.substring(sep);
				
		if(prot.equals("file")) {	
			if(!st1.hasMoreTokens())
				return null; // error
			String fpath;
			try { 
				fpath = st1.nextToken(";").substring(1);
			}
			catch (NumberFormatException e) 
				{ 
				return null; 
				}
			// build URL [file:<path>]
			obj1 = resolveURI("file","",0,fpath);
			if(obj1 == null) 
				return null; // error
			if (dirname.length() > 2) 
				obj1 = NamingContextHelper.narrow(obj1).resolve(NameFromString(dirname,"/").value);
		} else {	 // [ADD MORE TRANSPORTS HERE]
			Integer port = new Integer(0);
			if (st1.hasMoreTokens()) {
				try {
					port = Integer.valueOf(st1.nextToken());
				}
				catch (NumberFormatException e ) { }
			}
			obj1 = resolveURI("http",prot,port,dirname);
			if(obj1 == null) 
				return null; // error
		}
		ns = NamingContextHelper.narrow(obj1);
		if(ns == null)
			throw new Exception("Could not narrow raw naming context object to "+NamingContextHelper.id());
		return( ns.resolve(NameFromString(objname,"/").value));
		}
}
