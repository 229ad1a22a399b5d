package netscape.protocol;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import netscape.webpub.WebPub;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileInputStream;

/**
 * HTTPPutRequest class handles buffered or streamed HTTP Put requests.
 */

public class HTTPPutRequest extends HTTPRequest {
  // Global variables
  /** Filename for outgoing put request body */
  protected File file;
  /** Buffer containing outgoing put request body */
  protected ByteArrayInputStream buffer;
  /** Length of the outgoing buffer */
  protected int buffLength;
  /** Input stream to read the request file */
  protected InputStream fstream;

  /**
	* HTTPPutRequest constructor with file
	@param url the URL of the file to be processed
	@param auth the authentication object
	@param f the local file whose contents form the request body
	*/
  public HTTPPutRequest(URL url, WPAuthentication auth, File f) {
	// Content-length is read from the file now, but the file's bytes are read only when
	// sendRequestString runs.
	super("PUT", url, auth);
	file = f;
	commonPut();
  }

  /**
	* HTTPPutRequest constructor with streamed buffer
	@param url the URL of the file to be processed
	@param auth the authentication object
	@param bais a buffered inputstream for the outgoing request body
	@param bl the length of the input buffer
	*/
	public HTTPPutRequest(URL url, WPAuthentication auth, ByteArrayInputStream bais, int bl) {
	  // bl becomes Content-length exactly as given; the stream is sent from its current position
	  // to its end.
	  super("PUT", url, auth);
	  buffer = bais;
	  buffLength = bl;
	  commonPut();
  }

  /** Convenience function to set additional headers */
  protected void commonPut() {
	addRequestHeaderValue("Pragma", "no-cache");

	if (file != null) {
	  try {
		if (!file.canRead())
		  return;
		addRequestHeaderValue("Content-length", String.valueOf(file.length()));  
	  } catch(SecurityException e) {
		System.err.println("Security restriction:  Cannot read from local file.");
		return;
	  }
	} else if (buffer != null) {
	  addRequestHeaderValue("Content-length", String.valueOf(buffLength));
	} else
	  System.out.println("HTTPPutRequest: nothing to write to");
  }


  /** For DataOutputStream givenin makeRequest(), this completes the HTTP request string
      by sending the requested file OR buffer in its entirety to the web server.
      This method overrides the inherited method in HTTPRequest.java.
   * @param s defines the http request to be made (composed of header/field pairs parsed above).
   */
  protected boolean sendRequestString(String s, DataOutputStream os) {
	// The body is streamed in 100-byte chunks; a 30-byte file goes out as a single write of 30
	// bytes before read returns -1.
	int x = -1, l=100;
	byte[] data = new byte[l];
	if(file != null) {
	  try {
		// Only read access is checked, because no response file is opened for a PUT.
		if(file.canRead()) {
		  try {
			// The same choice as in the POST class: a WebPubFileInputStream when WebPub is usable,
			// otherwise a FileInputStream.
			if (checkForPlugin()) {
			  System.out.println("HTTPPutRequest: Navigator 3.0 Plugin Loaded");
			  if ((Object) file instanceof WebPubFile) {
				fstream = new WebPubFileInputStream((WebPubFile)(Object)file);
			  } else {
				WebPubFile req_file = new WebPubFile(file);
				fstream = new WebPubFileInputStream(req_file);
			  }
			} else {
			  System.out.println("HTTPPutRequest: Navigator 3.0 Plugin NOT loaded");
			  fstream = new FileInputStream(file);
			}
		  } catch (SecurityException e) {
			System.err.println("HTTPPutRequest: SecurityException - Cannot read from local file.");
			return false;
		  } catch (FileNotFoundException fnf) {
			System.err.println("HTTPPutRequest: FileNotFoundException - Local File Not Found");
			return false;
		  }
	  
		  // The header text is written only after the input stream has opened, so a missing file
		  // fails before anything reaches the socket.
		  try {
			os.writeBytes(s);
		  } catch (IOException e) {
			try { fstream.close(); } catch (IOException ce) { }
			System.err.println("HTTPPutRequest: IOException - Could not send request");return false;
		  }
		  try {
			while ((x=fstream.read(data, 0, l)) != -1)
			  os.write(data, 0, x);
			fstream.close();
			return true;
		  } catch (IOException e) {
			System.err.println("HTTPPutRequest:  IOException - writing file to socket");
			System.err.print("HTTPPutRequest: ");
			e.printStackTrace();
			try { fstream.close(); } catch (IOException ce) { }
			return false;
		  }
		} else {
		  System.out.println("HTTPPutRequest: file.canRead() failed");
		  return false;
		}
	  } catch (SecurityException e) {
		System.err.println("HTTPPutRequest: SecurityException -  Cannot read from local file.");
		return false;
	  } 
	} else if (buffer != null) {
	  try {
		os.writeBytes(s);
	  } catch (IOException e) {
		System.err.println("HTTPPutRequest: IOException - Could not send request");return false;
	  }
	  for(; ; ) {
		try {
		  if((x=buffer.read(data, 0, l)) != -1) {
			os.write(data, 0, x);
		  }
		  else {
			return true;
		  }
		} catch (IOException e) {
		  System.err.println("HTTPPutRequest:IOException - Writing buffer to socket");
		  return false;
		}
	  }
	} else {
	  // With neither source, nothing is written to the socket, yet true is returned, so
	  // makeRequest still goes on to read a response.
	  System.out.println("HTTPPutRequest: nothing to write to");
	  return true;
	}
  }


  /**
    * Check to see if the Navigator plugin is available
    * Otherwise, set to local alternative
    */
  public boolean checkForPlugin() {
	// Returns false only when WebPub itself is missing, matched by exact error text, or its native
	// code cannot be linked; any other failure leaves it true.
	boolean gotPlugin = true;
	try {
	  WebPub.getRoot();
	} catch (java.lang.ClassNotFoundException e) {
	  System.out.println("HTTPPutRequest: ClassNotFoundException while checking for" +
						 " Navigator 3.0 plugin");
	  if (e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") 
		  == 0) {
		gotPlugin = false;
	  } else {
		gotPlugin = true;
	  }
	} catch (java.lang.NoClassDefFoundError e) {
	  System.out.println("HTTPPutRequest: NoClassDefFoundError while checking for" + 
						 " Navigator 3.0 plugin");
	  if (e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub") 
		  == 0) {
		gotPlugin = false;
	  } else {
		gotPlugin = true;
	  }
	} catch (java.lang.UnsatisfiedLinkError e) {
	  System.out.println("HTTPPutRequest: UnsatisfiedLinkError while checking for" + 
						 " Navigator 3.0 plugin");
	  gotPlugin = false;
	}
	return gotPlugin;
  }
  
  
}
