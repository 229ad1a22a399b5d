/*
 * Sends an EDIT request for a remote file, with optional version headers, and routes the returned
 * body into either a local file or a caller's in-memory buffer. The constructor used decides the
 * sink. sendRequestString opens the file's output stream before writing the request line, and
 * receiveResponse passes whichever sink exists to HTTPResponse. fstream is set only inside
 * sendRequestString, so the request must be sent before the response is read for a file target to
 * get the body.
 */
package netscape.protocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import netscape.webpub.WebPub;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileOutputStream;

public class HTTPEditRequest extends HTTPRequest {

	/**
	 * Body target set only by the File constructor; null when the buffer constructor is used.
	 */
	protected File               file;
	/**
	 * In-memory body target set only by the buffer constructor, so at most one of file and buffer
	 * is non-null.
	 */
	protected ByteArrayOutputStream buffer;
	/**
	 * Opened on file by sendRequestString; stays null for buffer requests or when opening fails.
	 */
	protected java.io.OutputStream fstream;

	/**
	 * Constructor.
	 * @param uri URL location of the file to be edited
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param version WPVersionInfo info or null if no version specified
	 * @param file File for writing data to
	 */
	public HTTPEditRequest(URL uri, WPAuthentication auth, WPVersionInfo version, File file) {
	    super("EDIT", uri, auth);
	    this.file = file;
	    if (version != null) addVersionInfo(version);
	}

	/**
	 * Constructor.
	 * @param uri URL location of the file to be edited
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param version WPVersionInfo info or null if no version specified
	 * @param buffer ByteArrayOutputStream for writing data to
	 */
	public HTTPEditRequest(URL uri, WPAuthentication auth, WPVersionInfo version, ByteArrayOutputStream buffer) {
	    super("EDIT", uri, auth);
	    this.buffer = buffer;
	    if (version != null) addVersionInfo(version);

	}


	/**
	 * Adds various version headers to the EDIT request.
	 * @param version WPVersionInfo info or null if no version specified
	 */
   protected void addVersionInfo(WPVersionInfo version) {
	  // Each header is added only when its part is non-null, so a version holding just a label
	  // sends a single Content-label header.
	  if(version != null) {
	    if (version.getVersion() != null) addRequestHeaderValue("Content-version", version.getVersion());
	    if (version.getLabel() != null)   addRequestHeaderValue("Content-label", version.getLabel());
	    if (version.getLock() != null)    addRequestHeaderValue("Content-lock", version.getLock());
	  }
	}
	/**
	 * Loads the HTTP response.
	 */
	protected WPStatus receiveResponse(DataInputStream inputStream) {
		HTTPResponse response ;
		// Prefer the opened file stream, then the buffer; with neither, the response is read with
		// no body sink and the flag false.
		if (fstream != null) {
		  response = new HTTPResponse(inputStream, fstream, true);
		} else if (buffer != null) {		  //set to load body
		  response = new HTTPResponse(inputStream, buffer, true);
		} else {
		  response = new HTTPResponse(inputStream, (OutputStream)null, false);
		}

	    return response.processResponse();
	}

    protected boolean sendRequestString(String requestString,DataOutputStream out) {
	  if (file != null) {
	  	try {
	    	// Refuse before any network write if the file cannot be written, so no request is sent
	    	// for a body that could not be stored.
	    	if (!file.canWrite()) {
				System.out.println("HTTPEditRequest: file.canWrite() failed");
				return false;
			} // security & existence check on deposit file
          	try {
		        if (checkForPlugin()) {
		          System.out.println("HTTPEditRequest: Navigator 3.0 Plugin Loaded");
		          // The cast through Object lets a File that already is a WebPubFile be wrapped
		          // directly; a plain File is first converted.
		          if ((Object)file instanceof WebPubFile) {
		    		fstream = new WebPubFileOutputStream((WebPubFile)(Object)file); //local file I/O plugin
		    	  } else {
					WebPubFile localFile = new WebPubFile(file);
    		    	fstream = new WebPubFileOutputStream(localFile);
	    	      }
	           	} else {
		          System.out.println("HTTPEditRequest: Navigator 3.0 Plugin NOT loaded");
		      	  fstream = new FileOutputStream(file);
		      	} // get plug-in file writer strategy
		    } catch(SecurityException e) {
			    System.err.println("HTTPEditRequest: SecurityException - Cannot read from local file.");
			    return false;
		    } catch(FileNotFoundException e) {
			    System.err.println("HTTPEditRequest: FileNotFoundException - Local File Not Found");
			    return false;
		    } catch(IOException e) {
			    System.out.println("HTTPEditRequest: IOException - while creating output stream");
			    return false;
		    }
		    try {
					// The request goes out only after the stream opened, so every failure above
					// returns false with nothing sent.
					out.writeBytes(requestString);
     		} catch(IOException ie) {
			    System.err.println("HTTPEditRequest: IOException - Could not send request");
			    try { fstream.close(); } catch(IOException ce) { }
			    return false;
			}
	  	} catch(SecurityException e) {
		    System.err.println("HTTPEditRequest: SecurityException -  Cannot read from local file.");
		    return false;
	  	}
	  } else if (buffer != null) {
 	    // I want to send request string to out!
	    try {
			out.writeBytes(requestString);
     	} catch(IOException ie) {
		    System.err.println("HTTPEditRequest: IOException - Could not send request");
		    return false;
		}
	  } else {
       // With no sink the request string is not written, and the method still returns true.
       System.out.println ("HTTPEditRequest: nothing to write to");
	  }

	return(true);

  }

  /**
   * Probes for the WebPub classes by calling WebPub.getRoot(). A ClassNotFoundException or
   * NoClassDefFoundError gives false only when its text names the WebPub class exactly; any other
   * such error falls through to true, as does a normal return. An UnsatisfiedLinkError always
   * gives false.
   */
  public boolean checkForPlugin() {
    try {
      WebPub.getRoot();
    } catch (ClassNotFoundException e) {
      System.out.println("HTTPEditRequest: ClassNotFoundException while checking for Navigator 3.0 plugin");
      if (e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub")==0) {
        return false;
      }
    } catch ( java.lang.NoClassDefFoundError e ) {
      System.out.println("HTTPEditRequest: NoClassDefFoundError while checking for Navigator 3.0 plugin");
      if (e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub")==0) {
        return false;
      }
    } catch ( java.lang.UnsatisfiedLinkError e ) {
      System.out.println("HTTPEditRequest: UnsatisfiedLinkError while checking for Navigator 3.0 plugin");
      return false;
    }
    return true;
  }
}
