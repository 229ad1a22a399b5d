/*
 * Reads an INDEX reply line by line, turning each line into an HTTPResource keyed by its filename
 * in the caller's WPIndexResource. If the first line's first word is template, the rest of that
 * line replaces the default column template used to interpret every later line. Otherwise that
 * first line is itself parsed as a resource.
 */
package netscape.protocol;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.StringTokenizer;

public class HTTPIndexResponse extends HTTPResponse {

	protected String template;
	protected WPIndexResource indexResource;

	public HTTPIndexResponse() {
	}

	public HTTPIndexResponse(DataInputStream in, WPIndexResource indexResource) {
		super(in, (OutputStream)null, false);
		this.indexResource = indexResource;
	}

	protected void readBody(DataInputStream in) throws IOException {

		HTTPResource currentResource;
		String filename;
 		String line;

		// Default column names, used whenever the server sends no template line.
		template = new String("\"filename\" \"content-type\" \"size\" "+
		"\"last-modification\" \"state-code\" \"lock-owner\" \"file-owner\"");

 		try {
	 		/* find the template using the default or a passed one. */
	 		if ((line = in.readLine()) != null) {
                StringTokenizer t = new StringTokenizer(line);
	 			// The keyword match ignores case and checks only the first whitespace-separated
	 			// token.
	 			if (t.hasMoreTokens() && t.nextToken().equalsIgnoreCase("template")) {
					template = line;

					// extract everything after the TEMPLATE string
					int loc = template.indexOf(" ");
					try {
						// Everything after the first space becomes the template; "TEMPLATE
						// \"filename\" \"size\"" leaves "\"filename\" \"size\"".
						template = template.substring(loc+1, template.length());
					} catch (StringIndexOutOfBoundsException e) {
		 			} // end catch -- if no stuff then keep template
 			  	} else {
					/* no template - so add line and use default */
					currentResource = new HTTPResource(template,line);

					filename=currentResource.getPropertyValue("filename");
					if (currentResource == null) System.out.println("Warning: currentResource is null");
					// A line giving no filename is not stored and marks the whole response invalid
					// through the inherited valid flag.
					if (filename != null) {
						indexResource.add(filename,currentResource);
					} else valid = false;

		  		} // end else no template
				while ((line = in.readLine()) != null) {
 					currentResource = new HTTPResource(template,line);
					filename = currentResource.getPropertyValue("filename");
					if (filename != null) {
						indexResource.add(filename,currentResource);
					} else valid = false;
		 		} // end while
		  	}
	   	} catch(EOFException e) {
			System.err.println("HTTPIndexResponse: EOFException -  While reading from DataInputStream to file.");
			throw(new IOException("HTTPIndexResponse: EOFException -  While reading from DataInputStream to file."));
		} catch(SocketException e) {
			System.err.println("HTTPIndexResponse: SocketException -  While reading from DataInputStream to file: " + e.toString());
			// A socket error is not rethrown: it records code 911 and a retry message instead,
			// whereas EOF and other I/O errors are rethrown as IOException.
			returncode=911;
			returnMessage=new String("SocketException while reading from DataInputStream: Please try again");
			return;
	   	} catch(IOException e) {
			System.err.println("HTTPIndexResponse: IOException -  While reading from DataInputStream to file.");
			throw(new IOException("HTTPIndexResponse: IOException -  While reading from DataInputStream to file."));
		}
	}
}
