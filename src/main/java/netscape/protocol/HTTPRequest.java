/*
 * Builds one HTTP request, sends it over a new socket and hands the reply to HTTPResponse. The
 * constructors split the URL into host, port, path and scheme, and fill a header list with default
 * User-Agent, Host and Accept entries, plus Authorization when one is given. Subclasses add more
 * headers through addRequestHeaderValue before makeRequest is called. makeRequest assembles the
 * request line and headers into one string and passes it to sendRequestString. Only if that
 * succeeds does it call receiveResponse; these are the two hooks subclasses override to send a
 * body and to route the reply.
 */
package netscape.protocol;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base class for all HTTP requests.
 */

public abstract class HTTPRequest {
  /**  Port to server */
  protected int port;
  /** Request method */
  protected String method;
  /** HTTP protocol version to be used */
  protected String protocolVersion;
  /** Protocol of the URL */
  protected String protocolType;
  /** Name of host to be called out in header */
  protected String host;
  /** Path portion of URL */
  protected String urlPath;
  /** Requested URL */
  protected URL url;
  /** Socket descriptor */
  protected Socket sock;
  /** Vector of all header fields and values */
  protected Vector headers;
  /** Flag indicating if handshake from web server has been received.  */
  protected boolean handshakeEventHappened = false;

  /**
   * HTTPRequest constuctor.
   @param requestMethod the type of request to be made
   @param url the URL of the file to be processed
   @param auth the authentication object
   */
  protected HTTPRequest(String requestMethod, URL url, WPAuthentication auth) {
	// Defaults to HTTP/1.0; the version appears only in the request line built by
	// assembleRequestString.
	protocolVersion = "HTTP/1.0";
	commonConstructor(requestMethod, url, auth);
  }

  /**
   * HTTPRequest constuctor.
   @param requestMethod the type of request to be made
   @param url the URL of the file to be processed
   @param auth the authentication object
   @param proVersion HTTP protocol version (HTTP/1.0 or HTTP/1.1) 
   */
  protected HTTPRequest(String requestMethod, URL url, WPAuthentication auth, String proVersion) {
	protocolVersion = proVersion;
	commonConstructor(requestMethod, url, auth);
  }

  /** Common initialization.
	* @param m method
	* @param u URL
	* @param a authentication object
	*/
  protected void commonConstructor(String m, URL u, WPAuthentication a) {
	method = m;
	url = u;
	// getPort returns -1 when the URL names no port, so such a URL is sent to port 80.
	port = url.getPort();
	if (port == -1)
	  port = 80;
	host = url.getHost();
	urlPath = url.getFile();
	protocolType = url.getProtocol();
	System.out.println("HTTPRequest:");
	System.out.println("method = " + method);
	System.out.println("url = " + url.toString());
	System.out.println("port = " + port);
	System.out.println("host = " + host);
	System.out.println("protocolType = " + protocolType);
	// The Vector must exist before the addRequestHeaderValue calls below; the five Accept calls
	// merge into a single header entry because their field names match.
	headers = new Vector();
	addRequestHeaderValue("User-Agent","WebPub HTTP Java API");
	addRequestHeaderValue("Host", host);
	addRequestHeaderValue("Accept", "image/gif");
	addRequestHeaderValue("Accept", "image/x-xbitmap");
	addRequestHeaderValue("Accept", "image/jpeg");
	addRequestHeaderValue("Accept", "image/pjpeg");
	addRequestHeaderValue("Accept", "*/*");

	// Authorization is added only when an authentication object is given, using the string its
	// getAuthentication returns.
	if (a != null)
	  addRequestHeaderValue("Authorization", a.getAuthentication());
  }
  
  /**
	* Method used to add additional headers to the request object.
	* If header field is already known to exist, the value is added to
	* the current set.
	@param field name of field to add (Content-type)
	@param value value of the field to be added (image/xbit)
	@return always 0
	*/
  public int addRequestHeaderValue(String field,  String value) {
	boolean fieldFound = false;
	// Field names are compared case-insensitively, so adding content-type after Content-type
	// appends to the existing entry, which keeps its first spelling; new fields keep their
	// insertion order in the Vector.
	String temp = field.toLowerCase();

	// linear search for existence of field (check for upper case indifferently)
	Enumeration elements = headers.elements();
	while (elements.hasMoreElements() && !fieldFound) {
	  HTTPHeader header = (HTTPHeader)elements.nextElement();
	  if (temp.equals(header.getField().toLowerCase())) {
		header.addValue(value);
		fieldFound = true;
	  }
	}

	if (!fieldFound) {
	  HTTPHeader header = new HTTPHeader(field, value);
	  headers.addElement(header);
	}

	return 0;
  }


  /**
	* Put all header fields and values into a string, separating lines with
	* a terminating character.  Called by the makeRequest() method.
	@return string containing full request
	*/
  protected String assembleRequestString() {
	// urlPath comes from URL.getFile, so it includes any query. Every line ends with a bare
	// newline, and a final empty line closes the header block: for example PUT /a.html HTTP/1.0,
	// then one line per header, then a blank line.
	String h = method + " " + urlPath + " " + protocolVersion + '\n';
	Enumeration elements = headers.elements();
	while (elements.hasMoreElements()) {
	  HTTPHeader header = (HTTPHeader)elements.nextElement();
	  h += header.getField() + ": " + header.getValue() + '\n';
	}
	return h += '\n';
  }

  
  /** 
   * Completes HTTP request string by sending all headers and a new line 
   * into the network socket.  Subclasses override this to send a request body.
   * @param s defines the http request to be made (composed of header/field pairs
   * parsed above).
   */
  protected boolean sendRequestString(String s, DataOutputStream os) {
	// The base version sends only the headers, with no body.
	try {
	  os.writeBytes(s);
	} catch (IOException e) {
	  System.err.println("HTTPRequest: Error: Could not send request");
	  return false;
	}
	return true;
  }


  /**
	* HTTP response to the request
	* @param dis DataInputStream over HTTP Socket
	* @return WPStatus of http request
	*/
  protected WPStatus receiveResponse(DataInputStream dis) {
	return new HTTPResponse(dis, (OutputStream)null, false).processResponse();
  }


  /** Main makeRequest method (invoked by all request classes).
   * This method constructs the headers to pass to the sendRequestString(), which 
   * subclasses may override. The full request string is added to the 
   * outgoing socket which triggers the transfer to the web server.
   * @return WPStatus of http request, or null for a non-http protocol
   * @exception HTTPCouldNotConnectException if the socket or its streams cannot be created
   */
  public WPStatus makeRequest() throws HTTPCouldNotConnectException {
	String requestString = assembleRequestString();
	// This fresh HTTPResponse is what gets returned when sendRequestString fails, because
	// receiveResponse is then skipped.
	WPStatus myWPStatus = new HTTPResponse();
	
	// Only the http scheme is handled; any other scheme returns null without opening a socket.
	if (protocolType.equalsIgnoreCase("http")) {
	  try {
		sock = new Socket(host, port);
	  } catch (IOException ioe) {
		System.out.println("HTTPRequest: IOException - while creating socket");
		throw(new HTTPCouldNotConnectException());
	  }
	  
	  try {
		DataOutputStream dos  = new DataOutputStream(sock.getOutputStream());
		DataInputStream dis = new DataInputStream(sock.getInputStream());
		// The reply is read only if the whole request, including any body, was written; the socket
		// is closed afterward in either case.
		if (sendRequestString(requestString, dos))
		  myWPStatus = receiveResponse(dis);
		try {sock.close();}
		catch (IOException e) {
		  System.err.println("HTTPRequest: IOException -- while closing socket.");
		}
		
	  } catch (IOException ioe) {
		// Failure to get either socket stream is reported as HTTPCouldNotConnectException, the
		// same as a failed connect.
		System.out.println("HTTPRequest: IOException - while creating DataStreams");
		throw(new HTTPCouldNotConnectException());
	  }
	} else {
	  System.out.println("HTTPRequest: Encountered Unknown Protocol Type <" 
						 + protocolType + "> Aborting:");
	  return null;
	}
	return myWPStatus;
  }
}
