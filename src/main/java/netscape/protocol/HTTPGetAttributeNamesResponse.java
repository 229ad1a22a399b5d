/*
 * Parses a response body listing attribute names, one per "Attribute:" line, into a caller's
 * Vector. No body stream is written; parseBody works on the text from getBody. A main method reads
 * a file named on the command line into a local buffer, then calls parseBody.
 */
package netscape.protocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class HTTPGetAttributeNamesResponse extends HTTPResponse {

	protected Vector attrs;

	/*
	  "Attribute:auth\n"
      "Attribute:pgp\n"
      "Attribute:ref\n"
      "Attribute:dir1/dir2/index.html\n"
	*/
	public HTTPGetAttributeNamesResponse() {
		attrs = new Vector();
	}

	public HTTPGetAttributeNamesResponse(DataInputStream in, Vector attrs) {
	    // A null sink and false go to HTTPResponse, so the body is not streamed anywhere and
	    // parseBody consumes it instead.
	    super(in, (OutputStream)null, false);
		this.attrs = attrs;
	}

	/**
	 * Each "Attribute:" marker yields the trimmed text after it up to the next newline or the end
	 * of the body, and empty names are skipped; the body in the comment above adds auth, pgp, ref and
	 * dir1/dir2/index.html in that order.
	 */
	protected void parseBody() {
		String body = getBody();

	int startSubString = 0;
	int endSubString = 0;
	String att, name;
	int begin;

		while(true) {
			begin = body.indexOf("Attribute:", startSubString);
			if(begin == -1) break;
			endSubString = body.indexOf('\n', begin);
			if(endSubString == -1) endSubString = body.length();
			// Moving past the marker makes the next search start after it, so the loop ends once
			// no further marker remains.
			startSubString = begin+10;	// 10 = length of "Attribute:"
			name = body.substring(startSubString, endSubString);
			att = new String(name.trim());

			if (att.equals("") == false) attrs.addElement(att);
		}

	}


	public static void main(String args[]) {
		ByteArrayOutputStream buffer;
		java.io.InputStream myin;
		int readit= -1;
		buffer = new ByteArrayOutputStream();
		HTTPGetAttributeNamesResponse attr = new HTTPGetAttributeNamesResponse();
		attr.body = buffer;
        File myFile = new File(args[0]);
	    try {
	    	if ((myFile != null) && (myFile.canRead())) {
       		  myin = new FileInputStream(myFile);
	          while ((readit = myin.read())!= -1) {
		        buffer.write(readit);
	          }
	          myin.close();
	    	}
	    } catch(FileNotFoundException e) {
		  System.out.println("File not found Exception: "+e.toString());
	    } catch(IOException e) {
		  System.out.println("IO Exception: "+e.toString());
	    }
		attr.parseBody();
		for (int i = 0; i < attr.attrs.size(); i++)
			System.out.println(attr.attrs.elementAt(i));
    }
}
