/*
 * Issues a GET for a remote file and stores the returned body in a local file or in a
 * caller-supplied buffer, chosen by constructor. sendRequestString first opens the file's output
 * stream, through the WebPub plugin classes when they load and through java.io otherwise, then
 * writes the request. receiveResponse hands that stream, or else the buffer, to HTTPResponse to
 * receive the body. fstream exists only after sendRequestString succeeds, so that call must come
 * first.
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

public class HTTPGetRequest extends HTTPRequest {

    /**
     * Set only by the File constructor; null for buffer requests.
     */
    protected File file;
    protected ByteArrayOutputStream  buffer;
	/**
	 * Opened by sendRequestString; null until then or when opening fails.
	 */
	protected java.io.OutputStream   fstream;

	/**
	 * Constructor.
	 * @param uri URL location of the file
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param file File for writing data to
	 */
	public HTTPGetRequest(URL uri, WPAuthentication auth, File file) {
		super("GET", uri, auth);
		this.file = file;
	}

	/**
	 * Constructor.
	 * @param uri URL location of the file
	 * @param auth WPAuthentication info or null if no authentication is required
	 * @param buffer ByteArrayOutputStream for writing data to
	 */
	public HTTPGetRequest(URL uri, WPAuthentication auth, ByteArrayOutputStream buffer) {
		super("GET", uri, auth);
		this.buffer = buffer;
	}

	protected WPStatus receiveResponse(DataInputStream inputStream) {
		HTTPResponse response ;
		// File stream first, then buffer; with neither, the response carries no body sink.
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
	    		// Checked before any network write, so an unwritable file means no request is
	    		// sent.
	    		if (!file.canWrite()) {
					System.out.println("HTTPGetRequest: file.canWrite() failed");
					return false;
				} // security & existence check on deposit file
				try {
                    if (checkForPlugin()) {
                      System.out.println("HTTPGetRequest: Navigator 3.0 Plugin Loaded");
                      // A File that already is a WebPubFile is wrapped as is; the Object cast
                      // makes the test compile for a File-typed field.
                      if ((Object)file instanceof WebPubFile) {
			        		fstream = new WebPubFileOutputStream((WebPubFile)(Object)file); //local file I/O plugin
			          } else {
	    		    		WebPubFile localFile = new WebPubFile(file);
    		    			fstream = new WebPubFileOutputStream(localFile);
      		    	  }
           	        } else {
                      System.out.println("HTTPGetRequest: Navigator 3.0 Plugin NOT loaded");
				      // Without the plugin classes, FileOutputStream writes the file directly.
				      fstream = new FileOutputStream(file);
				    } // get plug-in file writer strategy
                } catch(SecurityException e) {
				    System.err.println("HTTPGetRequest: SecurityException - Cannot write to local file.");
				    return false;
			    } catch(FileNotFoundException e) {
				    System.err.println("HTTPGetRequest: FileNotFoundException - Local File Not Found");
				    return false;
			    } catch(IOException e) {
				    System.out.println("HTTPGetRequest: IOException - while creating output stream");
				    return false;
			    }

				try {
					    // Reached only with an open stream, so the body always has somewhere to
					    // go.
					    out.writeBytes(requestString);
     	    	} catch(IOException ie) {
				    System.err.println("HTTPGetRequest: IOException - Could not send request");
				    try { fstream.close(); } catch(IOException ce) { }
				    return false;
				}

		  	} catch(SecurityException e) {
			    System.err.println("HTTPGetRequest: SecurityException -  Cannot read from local file.");
			    return false;
		  	}
		} else if (buffer != null) {
 	    try {
			  out.writeBytes(requestString);
     	} catch(IOException ie) {
			 System.err.println("HTTPGetRequest: IOException - Could not send request");
		  return false;
		}
      } else {
       // With neither file nor buffer the request is never written and false is returned.
       System.out.println ("HTTPGetRequest: nothing to write to");
       return false;
      }
		return true;
	}

    /**
     * Calls WebPub.getRoot() to test for the plugin. A class-loading error gives false only when
     * its text names WebPub exactly; other such errors and a normal return give true. An
     * UnsatisfiedLinkError always gives false.
     */
    public boolean checkForPlugin() {
    try {
      WebPub.getRoot();
    } catch (ClassNotFoundException e) {
      System.out.println("HTTPGetRequest: ClassNotFoundException while checking for Navigator 3.0 plugin");
      if (e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub")==0) {
        return false;
      }
    } catch ( java.lang.NoClassDefFoundError e ) {
      System.out.println("HTTPGetRequest: NoClassDefFoundError while checking for Navigator 3.0 plugin");
      if (e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub")==0) {
        return false;
      }
    } catch ( java.lang.UnsatisfiedLinkError e ) {
      System.out.println("HTTPGetRequest: UnsatisfiedLinkError while checking for Navigator 3.0 plugin");
       return false;
    } return true;
  }
}
