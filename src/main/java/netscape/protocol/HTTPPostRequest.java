package netscape.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;

import netscape.webpub.WebPub;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileInputStream;
import netscape.webpub.WebPubFileOutputStream;

/**
 * The HTTP POST method implementation.  Submits a file, a buffer or a data record to a web server.
 */
public class HTTPPostRequest extends HTTPRequest {
  // Global variables
  /** Local filename for file to POST to server */
  protected File reqFile;                                            //filename(s) of local file TO post
  /** Local filename to receive the server response (if present) */
  protected File respFile;                                           //filename(s) of local file to receive response
  /**  Response buffer for server response from SaveAs post.  */
  protected ByteArrayOutputStream respBuffer;
  /**  Request buffer to POST to server.  */
  protected ByteArrayInputStream reqBuffer;                          // request buffer to POST
  /**  Length of request buffer.  */
  protected int reqBufferLength;
  /**  Output stream for writing the server response to the response file.  */
  protected OutputStream outstream;
  /**  Input stream for reading the request file.  */
  protected InputStream instream;
  /**  Attributes(value pairs) which are used to construct the POST message.  */
  protected WPAttributeValue attributeValue;

  /******************************************************************/
  // Constructors and Intialization
  /** Basic constructor for HTTP POST requests.
   * @param url the URL of the file to be processed
   * @param auth the authentication object
   */
  public HTTPPostRequest(URL url, WPAuthentication auth) {
	// Sets only the method, URL and base headers; with no body source or response target stored,
	// sendRequestString sends just the header text and receiveResponse gives HTTPResponse no
	// output stream.
	super("POST", url, auth);
  }

  // Normal Post
  /** Constructor for HTTP POST requests
   * @param url the URL of the file to be processed
   * @param auth the authentication object
   * @param rf the request file containing the message body
   * @param rresp the local response file
   */
  public HTTPPostRequest(URL url, WPAuthentication auth, File rf, File rresp) {
	// Content-length is taken from the file's length when the object is built, but the file's
	// bytes are read only later, when sendRequestString runs.
	super("POST", url, auth);
	reqFile = rf;
	respFile = rresp;
	commonPost();
  }

  // Local save as
  /** Constructor for HTTP POST requests
   * @param url the URL of the file to be processed
   * @param auth the authentication object
   * @param cb contains the request buffer containing the message body
   * @param rl defines the buffer length
   * @param rb receives the response (stored in the buffer)
   */
  public HTTPPostRequest(URL url, WPAuthentication auth, 
						 ByteArrayInputStream cb, int rl, ByteArrayOutputStream rb) {
	// The caller's rl, not the stream's own size, becomes Content-length; the stream is sent from
	// its current position to its end, so rl must equal the bytes remaining for the header to
	// match the body.
	super("POST", url, auth);
	reqBuffer = cb;
	respBuffer = rb;
	reqBufferLength = rl;
	commonPost();
  }
  
  // Attribute Post
  /** Constructor for HTTP POST requests
   * @param url the URL of the file to be processed
   * @param auth the authentication object
   * @param av contains the attribute-value record to be posted
   * @param resp the local response file (if not specified the server 
   * response is only returned via in the WPStatus)
   */
  public HTTPPostRequest(URL url, WPAuthentication auth, WPAttributeValue av, File resp) {
	super("POST", url, auth);
	attributeValue = av;
	respFile = resp;
	// The form content type is set before the query is built; if av is null, makeQuery returns
	// null, commonPost adds no Content-length, and sendRequestString sends only the headers.
	addRequestHeaderValue("Content-type", "application/x-www-form-urlencoded");
	reqBuffer = makeQuery(av);
	commonPost();
  }

  // Local save as attribute post
  /** Constructor for HTTP POST requests
   * @param url the URL of the file to be processed
   * @param auth the authentication object
   * @param av contains the attribute-value record to be posted
   * @param rb the local save as response (the server response is stored in the 
   * buffer)
   */
  public HTTPPostRequest(URL url, WPAuthentication auth, WPAttributeValue av,
						 ByteArrayOutputStream rb) {
	super("POST", url, auth);
	attributeValue = av;
	respBuffer = rb;
	// Builds the same form-encoded body as the attribute post, but the reply goes into rb, which
	// receiveResponse passes to HTTPResponse instead of a file stream.
	addRequestHeaderValue("Content-type", "application/x-www-form-urlencoded");
	reqBuffer = makeQuery(av);
	commonPost();
  }


  /**********************************************************************/
  // Global methods for inheritance by constructors
  // This method was created to avoid possible code replication in Constructors.
  /** Convenience function to set additional headers */
  protected void commonPost() {
	addRequestHeaderValue("Pragma", "no-cache");
	if (reqFile != null) {
	  try {
		if (!reqFile.canRead())
		  return;
		addRequestHeaderValue("Content-length", String.valueOf(reqFile.length()));
	  } catch(SecurityException e) {
		System.err.println("Security restriction:  Cannot read from local file.");
		return;
	  }
	} else if (reqBuffer != null) {
	  // The header uses the stored reqBufferLength rather than measuring reqBuffer, so it reflects
	  // whatever length the constructor recorded.
	  addRequestHeaderValue("Content-length", String.valueOf(reqBufferLength));
	}
  }

  // Globals/Inheritances

  /** HTTP response to POST request (inherited)
   * @param ds DataInputStream over HTTP Socket
   * @return WPStatus of http request
   */
  protected WPStatus receiveResponse(DataInputStream ds) {
	  HTTPResponse response;
	  // The reply target is chosen by priority: respFile first, through the outstream opened by
	  // sendRequestString, then respBuffer, then none; the boolean passed to HTTPResponse is true
	  // only when an output target exists.
	  if (respFile != null) {
		response = new HTTPResponse(ds, outstream, true);
	  } else if (respBuffer != null) {
		response = new HTTPResponse(ds, respBuffer, true);
	  } else {
		response = new HTTPResponse(ds, (OutputStream)null, false);
	  }
	  return response.processResponse();
  }


  /** For DataOutputStream given in makeRequest(), this completes the HTTP request string
   * by sending the requested file OR buffer in its entirety to the web server.
   * This method overrides the inherited method in HTTPRequest.java.
   * @param s defines the http request to be made (composed of header/field pairs parsed above).
   */
  protected boolean sendRequestString(String s, DataOutputStream os) {
	// The body is copied in chunks of l = 100 bytes; read returns the count it filled, so a
	// 250-byte body goes out as 100, 100 and 50 bytes before read returns -1.
	int x = -1, l=100;
	byte[] buffer = new byte[l];
	// A form post opens its response file here, the way the request-file path below does.
	if (reqFile == null && respFile != null) {
	  if (!respFile.canWrite())
		return false;
	  try {
		outstream = checkForPlugin() ? new WebPubFileOutputStream(new WebPubFile(respFile))
									 : new FileOutputStream(respFile);
	  } catch (IOException ioe) {
		System.out.println("HTTPPostRequest: IOException - while creating output stream");
		return false;
	  }
	}
	if(reqFile != null) {
	  try {
		// The request file must be readable and the response file, when there is one, writable
		// before any stream is opened; otherwise nothing, not even the header text, is written and
		// false is returned.
		if(reqFile.canRead() && (respFile == null || respFile.canWrite())) {
		  try {
			// When the WebPub classes are usable, the file is read through WebPubFileInputStream,
			// first wrapped in a WebPubFile unless it already is one; otherwise a plain
			// FileInputStream is used.
			if (checkForPlugin()) {
			  System.out.println("HTTPPostRequest: Navigator 3.0 Plugin Loaded");
			  if ((Object) reqFile instanceof WebPubFile) {
				instream = new WebPubFileInputStream((WebPubFile)(Object)reqFile);
			  } else {
				WebPubFile req_file = new WebPubFile(reqFile);
				instream = new WebPubFileInputStream(req_file);
			  }
			} else {
			  System.out.println("HTTPPostRequest: Navigator 3.0 Plugin NOT loaded");
			  instream = new FileInputStream(reqFile);
			}
		  } catch (SecurityException e) {
			System.err.println("HTTPostRequest: SecurityException - Cannot read from local file.");
			return false;
		  } catch (FileNotFoundException fnf) {
			System.err.println("HTTPPostRequest: FileNotFoundException - Local File Not Found");
			return false;
		  }
			  
		  // The response stream, when there is a response file, is opened before any bytes reach
		  // the socket, so a failure to create it aborts the post before the request is sent.
		  if (respFile != null)
		  try {
			if (checkForPlugin()) {
			  if ((Object) respFile instanceof WebPubFile) {
				outstream = new WebPubFileOutputStream((WebPubFile)(Object)respFile);
			  } else {
				WebPubFile resp_file = new WebPubFile(respFile);
				outstream = new WebPubFileOutputStream(resp_file);
			  }
			} else {
			  System.out.println("HTTPPostRequest: Navigator 3.0 Plugin NOT loaded");
			  outstream = new FileOutputStream(respFile);
			}
		  } catch (SecurityException e) {
			System.err.println("HTTPostRequest: SecurityException - Cannot write to local file.");
			return false;
		  } catch (FileNotFoundException fnf) {
			System.err.println("HTTPPostRequest: FileNotFoundException - Local File Not Found");
			return false;
		  } catch (IOException ioe) {
			System.out.println("HTTPPostRequest: IOException - while creating output stream");
			return false;
		  }
		  
		  // The header text goes first, then the raw body bytes; the blank line that ends the
		  // headers comes from assembleRequestString.
		  try {
			os.writeBytes(s);
		  } catch (IOException e) {
			try { instream.close(); if (outstream != null) outstream.close(); } catch (IOException ce) { }
			System.err.println("HTTPPostRequest: IOException - Could not send request");return false;
		  }
		  try {
			while ((x=instream.read(buffer, 0, l)) != -1)
			  os.write(buffer, 0, x);
			// Returning true lets makeRequest go on to call receiveResponse, which writes the
			// reply into outstream.
			instream.close();
			return true;
		  } catch (IOException e) {
			System.err.println("HTTPPostRequest: IOException - writing file to socket");
			System.err.print("HTTPPostRequest: ");
			e.printStackTrace();
			try { instream.close(); if (outstream != null) outstream.close(); } catch (IOException ce) { }
			return false;
		  }
		} else {
		  System.out.println("HTTPPostRequest: reqFile.canRead() failed");
		  return false;
		}
	  } catch(SecurityException e) {
		System.err.println("HTTPPostRequest: SecurityException - Cannot read from local file.");
		return false;
	  }
	} else if (reqBuffer != null) {
	  try {
		os.writeBytes(s);
	  } catch (IOException e) {
		System.err.println("HTTPPostRequest: IOException - Could not send request");
		try { if (outstream != null) outstream.close(); } catch (IOException ce) { }
		return false;
	  }
	  // The buffer is read until it reports -1; the only other way out of the loop is the
	  // IOException branch.
	  for(; ; ) {
		try {
		  if((x=reqBuffer.read(buffer, 0, l)) != -1) {
			os.write(buffer, 0, x);
		  } else {
			return true;
		  }
		} catch (IOException e) {
		  System.err.println("HTTPPostRequest: Error writing reqBuffer to socket");
		  try { if (outstream != null) outstream.close(); } catch (IOException ce) { }
		  return false;
		}
	  }
	} else {
	  // With no body source, only the header text is sent.
	  try {
		os.writeBytes(s);
	  } catch (IOException e) {
		System.err.println("HTTPPostRequest: IOException - Could not send request");
		return false;
	  }
	}
	return true;
  }
  
  /** Convert a set of AttributeValue pairs into a URL query
   * @param av a WebPub attribute value list
   * @return the http-ready input stream for URL
   */
  public ByteArrayInputStream makeQuery(WPAttributeValue av) {
	// A null record yields null, which leaves reqBuffer unset, so the post carries no body.
	if (av == null) return null;
	StringBuffer sb = new StringBuffer();
	Enumeration attrs = av.getAttributeNames();
	// Each name and value is URL-encoded and joined as name=value&, in the order getAttributeNames
	// yields; for example, names a and b with values "1 2" and "x" give a=1+2&b=x once the final &
	// is stripped.
	while (attrs.hasMoreElements()) {
	  String key = attrs.nextElement().toString();
	  String value = av.getAttributeValue(key);
	  key = URLEncoder.encode(key);
	  value = URLEncoder.encode(value);
	  sb.append(key + "=" + value + "&");
	}
	int l = av.numberOfAttributes();
	if (l > 0) sb.setLength(sb.length() - 1);  /* strip off trailing & */ 
	String s = sb.toString();
	byte[] kaBuf = new byte[s.length()];
	// This form of String.getBytes keeps only the low eight bits of each char; URL-encoded text is
	// all ASCII, so one byte per char preserves it.
	s.getBytes(0, s.length(), kaBuf,0);
	reqBufferLength = kaBuf.length;
	ByteArrayInputStream bais = new ByteArrayInputStream(kaBuf);
	return bais;				  
  }


  /**
   * Check to see if the Navigator plugin is available
   * Otherwise, set to local alternative
   */
  public boolean checkForPlugin() {
	// Assumes the plugin is present and returns false only in two cases: WebPub.getRoot fails
	// because the WebPub class itself is missing, detected by an exact match on the error's text,
	// or its native library cannot be linked. A missing class with any other name still counts as
	// present.
	boolean gotPlugin = true;
	try {
	  WebPub.getRoot();
	} catch (java.lang.ClassNotFoundException e) {
	  System.out.println("HTTPPostRequest: ClassNotFoundException while checking for" + 
						 " Navigator 3.0 plugin");
	  if (e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") 
		  == 0) {
		gotPlugin = false; 
	  } else {
		gotPlugin = true;
	  }
	} catch (java.lang.NoClassDefFoundError e) {
	  System.out.println("HTTPPostRequest: NoClassDefFoundError while checking for" + 
						 " Navigator 3.0 plugin");
	  if (e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub") 
		  == 0) {
		gotPlugin = false;
	  } else {
		gotPlugin = true;
	  }
	} catch (java.lang.UnsatisfiedLinkError e) {
	  System.out.println("HTTPPostRequest: UnsatisfiedLinkError while checking for" + 
						 " Navigator 3.0 plugin");
	  gotPlugin = false;
	}
	return gotPlugin;
  }
  
}
