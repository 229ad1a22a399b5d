/*
 * Runs WebDAV-like publishing operations (read and write attributes, list attribute names, move,
 * copy) against one remote resource over HTTP. Each operation builds a request object from the
 * stored URL, credentials and, for the attribute operations, version info, calls makeRequest, and
 * returns the resulting status. If the connection fails, the operation returns a freshly built
 * HTTPResponse instead of throwing. A command-line main turns its arguments into one of these
 * calls and prints the status.
 */
package netscape.protocol;

import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The url field changes only inside move; every other operation reads it, so calls made after a
 * successful move go to the new location.
 */
public class WebPubResource { protected URL url;
    protected WPAuthentication authentication;
    protected WPVersionInfo versionInfo;

    public WebPubResource(URL   url,
			  WPAuthentication  authentication,
			  WPVersionInfo versionInfo) {
        this.url = url;
        this.authentication = authentication;
	this.versionInfo = versionInfo;
    }

    /**
     * versionInfo stays null here, so getAttributes, setAttributes and getAttributeNames pass null
     * version info to their request objects.
     */
    public WebPubResource(URL   url,
			  WPAuthentication  authentication) {
        this.url = url;
        this.authentication = authentication;
    }

    /**
     * The result comes back through attrValue, which is handed to the request; main reads the
     * name/value pairs out of it after this call returns.
     */
    public WPStatus getAttributes(WPAttributeValue attrValue,
				  String attributeName) {
	try
        {
	    HTTPRequest getAttrsRequest = 
                new HTTPGetAttributesRequest(url, authentication, versionInfo, attributeName, attrValue);
            WPStatus  status            = getAttrsRequest.makeRequest();
            return  status;
        }
	catch(HTTPCouldNotConnectException e)
	{
	    // A connection failure becomes a status object rather than an exception, so callers must
	    // check the status code to tell a failure apart.
	    WPStatus status = new HTTPResponse();
	    return  status;
	}
    }

    public WPStatus setAttributes(String attrName, String attributeValue) {
	try
        {
            HTTPRequest setAttrsRequest = 
                new HTTPSetAttributesRequest(url, authentication, versionInfo, attrName, attributeValue);
            WPStatus  status            = setAttrsRequest.makeRequest();
            return  status;
        }
	catch(HTTPCouldNotConnectException e)
	{
	    WPStatus status = new HTTPResponse();
	    return  status;
	}
    }
    
    /** getAttributeNames queries the server for the attribute names
        of this resource and stores them in the given vector */
    public WPStatus getAttributeNames(Vector names) {
        try
        {
	    HTTPRequest getAttrNamesRequest = 
                new HTTPGetAttributeNamesRequest(url, authentication, versionInfo, names);
            WPStatus  status            = getAttrNamesRequest.makeRequest();
            return  status;
        }
        catch(HTTPCouldNotConnectException e)
        {
	    WPStatus status = new HTTPResponse();
	    return  status;
        }
    }

    /**
     * Unlike the attribute methods, this request carries no version info.
     */
    public WPStatus move(URL   destURL) {
        try
        {
	    HTTPRequest moveRequest = 
                new HTTPMoveRequest(url, authentication, destURL);
            WPStatus  status = moveRequest.makeRequest();
	    // Only an exact 200 rebinds this object to destURL; any other code leaves url on the
	    // source, even if the server did something.
	    if (status.getStatusCode() == 200)
	    {
	        // update
		url = destURL;
	    }
            return  status;
	}
        catch(HTTPCouldNotConnectException e)
        {
	    WPStatus status = new HTTPResponse();
	    return  status;
        }
    }
   
    /**
     * The object stays bound to the source URL after a copy, so later calls still act on the
     * original.
     */
    public WPStatus copy(URL destURL) {
        try
        {
            WPStatus copy_status =
                (new HTTPCopyRequest(url, authentication, destURL)).makeRequest();
            return copy_status;
        }
        catch(HTTPCouldNotConnectException e)
        {
	    WPStatus status = new HTTPResponse();
	    return  status;
        }
    }

    /**
     * Expects the host in args[0], the operation name in args[1] and operation-specific paths or
     * values after that.
     */
    public static void main (String args[])
    {
	WPAttributeValue attrValue;
	WPStatus	  status;
	URL		  url;
	String		  method;
	String		  serverName = "";
	WebPubResource    resObj;
	// Every command uses these fixed test credentials and version info.
	WPAuthentication  authentication = new WPAuthentication("testuser", "");
	WPVersionInfo	  info = new WPVersionInfo("head", "test", "locked", "test comments");

	if( args.length < 2 )
	{
		System.out.println( "Please specify the server, method, local file, and Remote file" );
		return;
	}
	else
	{
	    serverName = new String( "http://" + args[0] );
	}

	method = args[1];
	if( method.equals("getAttributes") )
	{
	    try
	    {
		attrValue = new WPAttributeValue();
		// Only an exact count passes: host, method, remote path and attribute name.
		if ( args.length != 4 )
		{
		    System.out.println( "Please specify Remote file and attribute name for getAttributes" );
		    return;
		}
		url = new URL( serverName + args[2] );
		System.out.println("the Remote URL is " + url.toString() +
			" and attribute is " + args[3]);
		resObj = new WebPubResource(url, authentication, info);
	        status = resObj.getAttributes(attrValue, args[3]);
		System.out.println("Status Code is: " + status.getStatusCode());
		System.out.println("Status String is: " + status.getStatusString());
		System.out.println("Following attributes / value pairs are returned by the server");
		// Whatever the status, this loop prints the pairs that are in attrValue, which the request
		// may have left empty.
		Enumeration attrNames = attrValue.getAttributeNames();
		while (attrNames.hasMoreElements())
		{
			String val = (String)attrNames.nextElement();
			System.out.println("Attribute is: " + val + ", value is: " +
				   attrValue.getAttributeValue(val));
		}
		return;
	    }
	    catch( Exception e )
	    {
		System.out.println( "Exception while creating URL: " + e.toString() );
		return;
	    }
	}
	else if( method.equals("setAttributes") )
	{
	    try
	    {
		// Needs host, method, path, attribute name and value.
		if ( args.length != 5 )
		{
		    System.out.println( "Please specify Remote file, attribute name, and attribute value for setAttributes" );
		    return;
		}
		url = new URL( serverName + args[2] );
		System.out.println("the Remote URL is " + url.toString() +
			", attribute name is " + args[3] +
			", and attribute value is " + args[4]);
		resObj = new WebPubResource(url, authentication, info);
	        status = resObj.setAttributes(args[3], args[4]);
		System.out.println("Status Code is: " + status.getStatusCode());
		System.out.println("Status String is: " + status.getStatusString());
		return;
	    }
	    catch( Exception e )
	    {
		System.out.println( "Exception while creating URL: " + e.toString() );
		return;
	    }
	}
	else if( method.equals("copy") )
	{
	    try
	    {
		if ( args.length != 4 )
		{
		    System.out.println( "Please specify src file and dest file for copy" );
		    return;
		}
		url = new URL( serverName + args[2] );
		// Source and destination are both built on the same server, so copy cannot target another
		// host.
		URL destURL = new URL( serverName + args[3] );
		System.out.println("the src URL is " + url.toString() +
			" and dest URL is " + destURL.toString());
		resObj = new WebPubResource(url, authentication, info);
	        status = resObj.copy(destURL);
		System.out.println("Status Code is: " + status.getStatusCode());
		System.out.println("Status String is: " + status.getStatusString());
		return;
	    }
	    catch( Exception e )
	    {
		System.out.println( "Exception while creating URL: " + e.toString() );
		return;
	    }
	}
	else if( method.equals("move") )
	{
	    try
	    {
		if ( args.length != 4 )
		{
		    System.out.println( "Please specify src file and dest file for move" );
		    return;
		}
		url = new URL( serverName + args[2] );
		// As with copy, both URLs share the host given in args[0].
		URL destURL = new URL( serverName + args[3] );
		System.out.println("the src URL is " + url.toString() +
			" and dest URL is " + destURL.toString());
		resObj = new WebPubResource(url, authentication, info);
	        status = resObj.move(destURL);
		System.out.println("Status Code is: " + status.getStatusCode());
		System.out.println("Status String is: " + status.getStatusString());
		return;
	    }
	    catch( Exception e )
	    {
		System.out.println( "Exception while creating URL: " + e.toString() );
		return;
	    }
	}
	else
	{
	    // Matching is exact and case-sensitive, so "Move" lands here.
	    System.out.println( "Sorry I don't support the method " + method );
	    return;
        }
    }
}
