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

public class HTTPSaveRequest extends HTTPRequest
{
    /**
     * Each constructor sets exactly one of file or buffer and leaves the other null. That choice
     * selects the branch taken in commonSave and in sendRequestString.
     */
    protected File file;
    protected ByteArrayInputStream buffer;
    /**
     * The caller supplies this byte count, which is sent as Content-length without being checked
     * against what buffer holds.
     */
    protected int buffLength;
    /**
     * Opened only when the request is sent, and closed after a full copy succeeds.
     */
    protected InputStream fstream; 

    public HTTPSaveRequest(URL url, WPAuthentication auth, WPVersionInfo vinfo, File file)
    {
        super("SAVE", url, auth);
        this.file = file;

        if (vinfo != null) {
            addVersionInfo(vinfo);
        }

        // file must be assigned before this call, because commonSave uses it to pick the source of
        // the length.
        commonSave();
    }

    public HTTPSaveRequest(URL url, WPAuthentication auth, WPVersionInfo vinfo, ByteArrayInputStream buffer, int length)
    {
        super("SAVE", url, auth);
        this.buffer = buffer;
        this.buffLength = length;
        
        if (vinfo != null) {
            addVersionInfo(vinfo);
        }

        commonSave();
    }

    protected void commonSave()
    {
        addRequestHeaderValue("Pragma", "no-cache");

        if (file != null) {
            try {            
                // An unreadable file gets no Content-length header here, and sendRequestString
                // later refuses it.
                if (!file.canRead()) 
                { 
                    return; 
                }
                else {  
                    // For example, a 2048-byte file sends "Content-length: 2048".
                    addRequestHeaderValue("Content-length", String.valueOf(file.length()));
                }
            } catch (SecurityException E) {
                // A security restriction is logged, and the request goes on without a length
                // header.
                System.err.println("Security restriction:  Cannot read from local file.");
            }
        } else if (buffer != null) {
            addRequestHeaderValue("Content-length", String.valueOf(buffLength));
        }
    }

    /**
     * Adds the version, label, lock and comments headers, each only when its value is non-null.
     */
    protected void addVersionInfo(WPVersionInfo vinfo) 
    {
        if (vinfo != null) {
            if (vinfo.getVersion() != null) {
                addRequestHeaderValue("Content-version", vinfo.getVersion());  
            }
    
            if (vinfo.getLabel() != null) {
                addRequestHeaderValue("Content-label", vinfo.getLabel());
            }

            if (vinfo.getLock() != null) {
                addRequestHeaderValue("Content-lock", vinfo.getLock());
            }

            if (vinfo.getComments() != null) {
                addRequestHeaderValue("Content-comments", vinfo.getComments());
            }
        }
    }

    // writes request header and content to socket.  Returns false
    // if an error occurs.
    protected boolean sendRequestString(String requestString, DataOutputStream os)
    { 
        // The request text is written before any content byte, so the headers always come before
        // the body. Content goes out in 100-byte chunks.
        int numRead = -1;
        int size = 100;
        byte buf[] = new byte[size];

        if (file != null) {	
            try {
                if (!file.canRead()) 
                { 
                    return false; 
                }
                else {  
                    try {
                        // Initialize WebPub Object which may or may not be able to read local file
                        if (checkForPlugin()) {
                            System.out.println("HTTPSaveRequest: Navigator 3.0 Plugin Loaded");
                            // Casting through Object lets this instanceof test and cast compile
                            // whatever the static relation between File and WebPubFile. An
                            // existing WebPubFile is used as it is; any other File is wrapped.
                            if ((Object) file instanceof netscape.webpub.WebPubFile) {
                                fstream = new netscape.webpub.WebPubFileInputStream((netscape.webpub.WebPubFile)(Object)this.file);
                            } else 
                            {
                                WebPubFile webPubFile = new WebPubFile(this.file);
                                fstream = new WebPubFileInputStream(webPubFile);
                            }
                        } else {
                            System.out.println("HTTPSaveRequest: Navigator 3.0 Plugin NOT loaded");
                            // Without the plugin classes, the file is read directly from disk.
                            fstream = new FileInputStream(file);
                        }
                    } catch (SecurityException E) {
                        System.err.println("HTTPSaveRequest: SecurityException - Cannot read from local file.");
                        return false;
                    } catch (FileNotFoundException E2) {
                        System.err.println("HTTPSaveRequest: FileNotFoundException - Local File Not Found");
                        return false;
                    }

                    try {
                        os.writeBytes(requestString);
                        numRead = -1;
                    } catch (IOException E) {
                        System.err.println("HTTPSaveRequest: IOException - Could not send request");
                        try { fstream.close(); } catch (IOException ce) { }
                        return false;
                    }

                    // write file to socket
                    try {
                        while ((numRead = fstream.read(buf, 0, size)) != -1) {  
                            os.write(buf, 0, numRead);
                        }   
                        fstream.close();
                    } catch(IOException E3) { 
                        System.err.println("HTTPSaveRequest:  Error writing file to socket");
                        System.err.print("HTTPSaveRequest: ");
                        E3.printStackTrace();
                        try { fstream.close(); } catch (IOException ce) { }
                        return false;
                    }
        
                    // Returns from here, so the final return at the end serves only the buffer
                    // case and the empty case.
                    return true;
                }            
            } catch (SecurityException E) {
                System.err.println("HTTPSaveRequest: SecurityException - Cannot read from local file.");
                return false;
            }
        } else if (buffer != null) {
       
            System.out.println("HTTPSaveRequest: using Buffer");

            // writing head
            try {
                os.writeBytes(requestString);
                System.out.println("HTTPSaveRequest: Wrote request to server => " + requestString);
                numRead = -1;
            } catch (IOException E) {
                System.err.println("HTTPSaveRequest: IOException - Could not send request");   
                return false;
            }

            try {
                // Copies from the buffer's current position to its end.
                while ((numRead = buffer.read(buf, 0, size)) != -1) { 
                    os.write(buf, 0, numRead);
                }   
            } catch (IOException E2) {
                System.err.println("HTTPSaveRequest:Error:  Writing buffer to socket");
                return false; 
            }

            // ByteArrayInputStream.reset moves back to the marked position, which is the start
            // unless mark was called. The same buffer can then be sent again.
            buffer.reset();

        } else {
            // With neither a file nor a buffer, the method writes nothing, not even the request
            // text, and still returns true.
            System.out.println("HTTPSaveRequest: neither file nor buffer");
        }
        
        return true;
    }

    /**
     * Returns true when WebPub.getRoot completes. A missing-class failure returns false only when
     * its message names the WebPub class itself; if any other class is missing, the method still
     * returns true. A missing native library always returns false.
     */
    public boolean checkForPlugin()
    {
        try {    
                WebPub.getRoot();
                return true;
        } catch (ClassNotFoundException e){
            System.out.println("HTTPSaveRequest: ClassNotFoundException while checking for Navigator 3.0 plugin");
            if ((e.toString()).compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") == 0)
                return false;
            else
                return true;
        } catch (NoClassDefFoundError e) {
            System.out.println("HTTPSaveRequest: NoClassDefFoundError while checking for Navigator 3.0 plugin");    
            if ((e.toString()).compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub") == 0)
                return false;
            else
                return true;
        } catch (UnsatisfiedLinkError e) {
            System.out.println("HTTPSaveRequest: UnsatisfiedLinkError while checking for Navigator 3.0 plugin");
            return false;
        }
    } 
}
