/*
 * Parses a body of alternating "Attribute:" and "Value:" markers into name/value pairs added to a
 * WPAttributeValue. A main method loads a file named on the command line into a local buffer and
 * calls parseBody.
 */
package netscape.protocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class HTTPGetAttributesResponse extends HTTPResponse {

	protected WPAttributeValue attrs;

	public HTTPGetAttributesResponse() {
		attrs = new WPAttributeValue();
	}

	public HTTPGetAttributesResponse(DataInputStream in, WPAttributeValue attrs) {
	    super(in, (OutputStream)null, false);
		this.attrs = attrs;
	}

	/**
	 * Names run from after "Attribute:" to the next "Value:", values from after "Value:" to the
	 * next "Attribute:" or the end of the body, both trimmed. For "Attribute: auth Value: yes
	 * Attribute: pgp Value: no" this adds (auth, yes) then (pgp, no).
	 */
	protected void parseBody() {
		String body = getBody();

		int startSubString = 0;
		int endSubString = 0;
		String name, value;
		int begin = 0;

		begin = body.indexOf("Attribute:", startSubString);
		// A body with no "Attribute:" marker adds nothing.
		if(begin == -1) {
		  System.out.println("HTTPGetAttributesResponse: parseBody: found nothing");
		  return;
		}


		while(true) {
			endSubString = body.indexOf("Value:", begin);
			// An "Attribute:" with no later "Value:" stops parsing without adding that name.
			if(endSubString == -1) {
			  break;
			}

		    startSubString = begin+10;	// 10 = length of "Attribute:"
			name = body.substring(startSubString, endSubString);
			// get rid of whitespace around attribute
			name = name.trim();

			begin = body.indexOf("Attribute:", endSubString);
		    // The last pair takes its value from "Value:" to the end of the body.
		    if(begin == -1) {		// look for first index
		  		// no more attributes, so only read end of Value
				startSubString = endSubString;
				value = body.substring(startSubString+6);	// 6 = length of Value:
				value = value.trim();
				attrs.add(name, value);
				return;
		    } else {				// must be more than 1 attribute
				startSubString = endSubString;
				value = body.substring(startSubString+6, begin);	// 6 = Length of Value:
				value = value.trim();
				attrs.add(name,value);
			}

		}

	}


	public static void main(String args[]) {
		ByteArrayOutputStream buffer;
		java.io.InputStream myin;
		int readit= -1;
		buffer = new ByteArrayOutputStream();
		HTTPGetAttributesResponse get = new HTTPGetAttributesResponse();
		get.body = buffer;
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
		get.parseBody();
		for (java.util.Enumeration names = get.attrs.getAttributeNames(); names.hasMoreElements();) {
			String name = (String)names.nextElement();
			System.out.println("Attribute is: " + name + ", value is: " + get.attrs.getAttributeValue(name));
		}
    }
}
