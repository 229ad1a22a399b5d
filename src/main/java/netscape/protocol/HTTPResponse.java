/*
 * Reads one HTTP-style reply from a stream: first the status line, then the header lines, then,
 * for success codes only, the body until the stream ends. processResponse drives this sequence and
 * always returns the same object. Callers therefore learn of a failure through the status code and
 * the validity flag, not through an exception. The body is always collected in memory, and a
 * constructor can also choose to copy it to a caller's output stream or byte buffer. Subclasses
 * turn the collected body into results by overriding parseBody, which runs only after the whole
 * body has been read.
 */
package netscape.protocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

public class HTTPResponse implements WPStatus
{
    /**
     * Holds the status code from the first line. 600 marks a first line whose code could not be
     * read as a number, and 911 marks a socket failure during reading.
     */
    protected int returncode;
    protected String returnMessage = "";
    /**
     * Always gets a full copy of the body, whatever save mode is chosen, so getBody works in every
     * mode.
     */
    protected ByteArrayOutputStream body = new ByteArrayOutputStream();
    /**
     * Keeps headers in the order they arrive. Only the stream constructors create this list.
     */
    protected Vector headers;
    protected String protocol = "";
    protected String headerString = "";    
    protected boolean saveBodyInFile = false;
    protected File saveFile;
    protected OutputStream outstream;
    protected boolean saveBodyInBuffer = false;
    protected ByteArrayOutputStream saveBuffer;
    /**
     * Becomes true only once the status line gives a numeric code.
     */
    protected boolean valid = false;
    protected WPIndexResource indexResource;
    protected DataInputStream is;
    /**
     * Stays null unless a 3xx reply carries a Location that forms a valid absolute URL.
     */
    protected URL newURL; // used when redirect occurs

    public HTTPResponse()
    {
        // Builds an empty reply with status 600, no input stream and no header list.
        valid = false;
        returncode = 600; 
    }    

    public HTTPResponse(DataInputStream is, OutputStream outstream, boolean saveBodyInFile)
    {
        // The body goes to outstream only when saveBodyInFile is true. With false the stream is
        // ignored and the body stays only in memory.
        headers = new Vector();
        this.saveBodyInFile = saveBodyInFile;
        this.outstream = outstream;
        this.is = is;
    }

    public HTTPResponse(DataInputStream is, ByteArrayOutputStream saveBuffer, boolean saveBodyInBuffer)
    {
        // In buffer mode the body is appended to saveBuffer as well as to the internal copy. The
        // caller keeps saveBuffer and reads it afterwards.
        headers = new Vector();
        this.saveBodyInBuffer = saveBodyInBuffer;
        this.saveBuffer = saveBuffer;
        this.is = is;
    }


    /**
     * Chooses what to read by code range. Below 300 it reads headers and body and then parses.
     * From 300 to 399 it reads headers only, to pick up Location. At 400 and above it stops after
     * the status line and leaves headers and body unread on the stream. A read failure is logged
     * and swallowed, so the object comes back in whatever state it had reached.
     */
    public HTTPResponse processResponse()
    {       
        try {
            readResponseCode(is);
            if (returncode < 300) {
                readHeaders(is);
                readBody(is);
                parseBody();
            }
            else if (returncode < 400) {
                // redirection: remember the new location
                readHeaders(is);                
                // The lookup ignores case, so a header sent as "location" also matches.
                String locationHeader = getHeaderValue("Location");

                if (locationHeader != null) {
                    try {
                        // The URL constructor rejects a string with no protocol. A relative value
                        // such as "/docs/a.html" throws, is logged, and leaves newURL null.
                        newURL = new URL(locationHeader);
                    } catch (MalformedURLException e) {
                        System.out.println("HTTPResponse: MalformedURLException while creating URL " + e.toString());
                    }
                }
            }            
        } catch (IOException e) {
            System.err.println("HTTPResponse: Error receiving response from server: " + e.toString());
        }

        return this;
    }

    // overridden by subclasses that parse the body
    protected void parseBody()
    {
    }    

    // reads first line of response that contains information
    // about whether the request was valid.  
    protected void readResponseCode(DataInputStream is) throws IOException
    {
        // The catch order matters: EOFException and SocketException are both IOExceptions, so they
        // must come before the general handler. A socket error records 911 but leaves line null,
        // so the check below still throws and processResponse stops there.
        String line = null;
        String code = new String();
        String text = null;

        try {     
            line = is.readLine();
        } catch (EOFException E) {
           System.err.println("HTTPResponse: EOFException -  While reading from DataInputStream in readResponseCode");   
           throw new IOException("HTTPResponse: EOFException -  While reading from DataInputStream in readResponseCode"); 
        } catch (SocketException E2) {
           System.err.println("HTTPResponse: SocketException -  While reading from DataInputStream in readResponseCode: " + E2.toString());   
           returncode = 911; 
           returnMessage = new String("SocketException while reading from DataInputStream: Please try again");
        } catch (IOException E3) {
           System.err.println("HTTPResponse: IOException -  While reading from DataInputStream in readResponseCode");   
           throw new IOException("HTTPResponse: IOException -  While reading from DataInputStream to readResponseCode."); 
        }

        // A first line that is missing or empty counts as a failed reply.
        if ((line == null) || (line.length() == 0)) {
            throw new IOException();
        }

        // Splits at the first two spaces. For example, "HTTP/1.0 404 Not Found" gives protocol
        // "HTTP/1.0", code "404" and message "Not Found"; the message keeps any further spaces.
        try {
                int i, j;
                i = line.indexOf(" ");
                protocol = line.substring(0, i);
                text = line.substring(i + 1);
                j = text.indexOf(" ");
                if (j == -1) j = text.length();     // no reason phrase
                code = text.substring(0, j);
                text = text.substring(j + 1);
                returnMessage = text.substring(0, text.length());
        } catch (java.lang.StringIndexOutOfBoundsException E) {
            // keep whatever was parsed so far
        }

        // A bare "HTTP/1.0 200" gives code "200" and an empty message; a line with no space at
        // all leaves code empty, which ends as status 600 with "Internal Error".
        try { 
            // Integer.valueOf returns an Integer, which is unboxed into the int field. Any code
            // that is not a number falls through to 600.
            returncode = Integer.valueOf(code);
            valid = true; 
        } catch (NumberFormatException E4) {
            returncode = 600;
            returnMessage = "Internal Error";
            valid = false; 
        }
    }


    // receives attributes sent by server and stores them
    // in a vector.  
    protected void readHeaders(DataInputStream is) throws IOException
    {
        // Reads until the blank line that ends the headers, or until the stream ends. A socket
        // error records 911 and returns normally, so processResponse goes on to read the body.
        String line;
        int colonPos;
        String field,v;

        try {
            while((line = is.readLine()) != null) {
                if (line.length() == 0) {
                    // empty line means we've reached the end of header
                    return;
                }

                colonPos = line.indexOf(":");
                if (colonPos == -1) {
                    // not a header
                    continue;
                }

                // cant use StringTokenizer - in case value contains ':'
                field = line.substring(0,colonPos);
                // The value is the rest of the line after the colon, trimmed. For example,
                // "Content-length: 42" gives field "Content-length" and value "42", and "X:" an
                // empty value.
                v = line.substring(colonPos + 1, line.length()).trim(); 

                // Duplicate fields are all kept, and lookups return the first one.
                headers.addElement(new HTTPHeader(field, v));               
            }
        } catch (EOFException E) {
           System.err.println("HTTPResponse: EOFException -  While reading from DataInputStream in readHeaders");   
           throw new IOException("HTTPResponse: EOFException -  While reading from DataInputStream in readHeaders"); 
        } catch (SocketException E2) {
           System.err.println("HTTPResponse: SocketException -  While reading from DataInputStream in readHeaders: " + E2.toString());   
           returncode = 911; 
           returnMessage = new String("SocketException while reading from DataInputStream: Please try again");
        } catch (IOException E3) {
           System.err.println("HTTPResponse: IOException -  While reading from DataInputStream in readHeaders");   
           throw new IOException("HTTPResponse: IOException -  While reading from DataInputStream to readHeaders."); 
        }
    }


    // read the body of the response. Can write it to an output stream or buffer
    // passed to the constructor; the data is also stored in a byte array (stream)
    // within this class 
    protected void readBody(DataInputStream is) throws IOException
    {
        // Reads in 100-byte chunks until the stream reports its end, not up to Content-length. A
        // body therefore ends only when the server closes the stream or an error occurs.
        int numRead = -1;
        int size = 100;
        byte buf[] = new byte[size];
        
        if (saveBodyInFile) {
            // write to file
            try {
                // A failed write to the local output is logged, marks the reply invalid and the
                // loop goes on. The in-memory copy can thus be complete while the saved output is
                // not.
                while ((numRead = is.read(buf, 0, size)) != -1) {  
                    try {
                        outstream.write(buf, 0, numRead);
                    } catch (IOException E2) {                     
                        System.err.println("HTTPResponse: IOException -  While writing to local file.");
                        valid = false;
                    }
                    body.write(buf, 0, numRead);
                }    
            } catch (EOFException E) {
               System.err.println("HTTPResponse: EOFException -  While reading from DataInputStream to file.");   
               throw new IOException("HTTPResponse: EOFException -  While reading from DataInputStream to file."); 
            } catch (SocketException E2) {
               System.err.println("HTTPResponse: SocketException -  While reading from DataInputStream to file: " + E2.toString());   
               returncode = 911; 
               returnMessage = new String("SocketException while reading from DataInputStream: Please try again");
            } catch (IOException E3) {
               System.err.println("HTTPResponse: IOException -  While reading from DataInputStream to file.");   
               throw new IOException("HTTPResponse: IOException -  While reading from DataInputStream to file."); 
            }
            
            // Reached after a normal end or a socket error, so the output is closed in both cases.
            // The EOF and IO paths throw first and skip this close.
            try { 
                outstream.close();
            } catch (IOException E2) {
                System.err.println("HTTPResponse: Warning -  Could not close local file.");
            }
        } else if (saveBodyInBuffer) {
            try {
                // saveBuffer is written to here but never closed or reset.
                while ((numRead = is.read(buf, 0, size)) != -1) {
                    saveBuffer.write(buf, 0, numRead);                
                    body.write(buf, 0, numRead);
                }     
            } catch (EOFException E) {
               System.err.println("HTTPResponse: EOFException -  While reading from DataInputStream to buffer.");   
               throw new IOException("HTTPResponse: EOFException -  While reading from DataInputStream to buffer."); 
            } catch (SocketException E2) {
               System.err.println("HTTPResponse: SocketException -  While reading from DataInputStream to buffer: " + E2.toString());   
               returncode = 911; 
               returnMessage = new String("SocketException while reading from DataInputStream: Please try again");
            } catch (IOException E3) {
               System.err.println("HTTPResponse: IOException -  While reading from DataInputStream to buffer.");   
               throw new IOException("HTTPResponse: IOException -  While reading from DataInputStream to buffer.");
            }      
        } else {   
            try { 
                // In the default mode the body is kept only in memory.
                while ((numRead = is.read(buf, 0, size)) != -1) {  
                    body.write(buf, 0, numRead);
                }
            } catch (EOFException E) {
               System.err.println("HTTPResponse: EOFException -  While reading from DataInputStream to internal buffer.");   
               throw new IOException("HTTPResponse: EOFException -  While reading from DataInputStream to internal buffer"); 
            } catch (SocketException E2) {
               System.err.println("HTTPResponse: SocketException -  While reading from DataInputStream to internal buffer: " + E2.toString());   
               returncode = 911; 
               returnMessage = new String("SocketException while reading from DataInputStream: Please try again");
            } catch (IOException E3) {
               System.err.println("HTTPResponse: IOException -  While reading from DataInputStream to internal buffer: " + E3.toString());   
               throw new IOException("HTTPResponse: IOException -  While reading from DataInputStream to internal buffer."); 
            }
        }
    } 

    // returns the value of a specified attribute.  Attribute names are 
    // case insensitive
    public String getHeaderValue(String header)
    {
        String tmpField;
        HTTPHeader tmpHeader;
        // Lower-cases both the requested name and each stored field, then scans in order. The
        // first match wins, and the result is null when nothing matches.
        String field = header.toLowerCase();    

        for (Enumeration e = headers.elements() ; e.hasMoreElements() ;) {
             tmpHeader = (HTTPHeader) e.nextElement();
             tmpField = tmpHeader.getField().toLowerCase();

             if (field.equals(tmpField)) { 
                 return tmpHeader.getValue();
             }
        }        
        return null;
    }    

    // return body of response
    public String getBody()
    { 
        // Decodes the stored bytes with the platform's default charset.
        return body.toString();        
    }

    public String getHeaderString()
    {
        return headerString;
    }

    public String getProtocol()
    {
        return protocol;
    }

    // get length of data passed back from server
    public int getContentLength()
    {
        // Returns -1 when the header is missing or is not a whole number, such as "12abc".
        String length = getHeaderValue("Content-length");

        if (length != null) {
            try {
                return Integer.valueOf(length);
            } catch (NumberFormatException E) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public boolean isValidHTTPResponse()
    {
        // Stays false until a status line with a numeric code has been read.
        return valid;
    }

    public int getStatusCode()
    {
        // Either the code the server sent, or 600 or 911 set locally.
        return returncode;
    }

    public String getStatusString()
    {
        return returnMessage;
    }

    public URL getNewURL()
    {
        // Non-null only after a 3xx reply whose Location parsed as a URL.
        return newURL;
    }
}
