/*
 * Splits a string on single spaces, returning one token per call and removing double quotes that
 * surround a token. nextToken consumes theString as it goes and returns an empty string once it is
 * exhausted.
 */
package netscape.protocol;

public class HTTPIndexStringTokenizer  {

	protected String theString;

	public HTTPIndexStringTokenizer(String string) {
 		theString=string;
	}

	public String nextToken() {
 		String thisToken = new String(); // token to return
 		int loc; // location of next delimiter
 		if (theString.length() == 0) return new String(); // size zero -- no more tokens
 		// Each space is its own delimiter, so two adjacent spaces give an empty token; "\"size\"
 		// 42" yields size, then 42, then an empty string.
 		loc = theString.indexOf(" ");
 		if (loc == -1) {  // found no delimiter
 			/* no delimiter string is the token */
 			thisToken = theString;
 			theString = new String();
 		} else {
 		/* found delimiter -- you have the token and peel token from the input string */
 		   thisToken = theString.substring(0,loc);
 			 try {
    			theString = theString.substring(loc+1);
     		} catch (StringIndexOutOfBoundsException e) {
        		/* not enough stuff in theString */
				theString = new String("");
     		}
		} //end else
		if ((thisToken.length() > 0)  && (thisToken.charAt(0) == '"') && (thisToken.charAt(thisToken.length()-1) == '"')) {
			thisToken = thisToken.substring(1,thisToken.length()-1); // strip off surrounding quotes
		}
 		return thisToken;
	} // end next token
}
