package netscape.WAI;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.StringHolder;

public class FormHandler {
    private boolean _isValid;
    private int _contentLength;
    private String _postData;
    private Hashtable _container;
    private HttpServerRequest _req;

    public FormHandler(HttpServerRequest Req) {
               
        // Store cgi object reference in _req
        // for later use.
        _req = Req;

        _isValid = true;
        // Content-length of the data received
        // from client
        _contentLength = 0;

        // Data received from client
        _postData = null;

        // Storage for name-value pairs, name being
        // a key, value being the value for that key.
        // Note that the value for a key can be multi-
        // valued (i.e. more than one value for one key)

        _container = new Hashtable();

        _isValid = SetContentLength(Req);
        if(IsValid())
            {
                _isValid = ReadPostData(Req);
                if(IsValid()) {
                    // Parse the string and put the name-value pairs
                    // into the Hashtable.
                    _isValid = Parse(_postData, _contentLength);
                }
            }
    }

    public boolean IsValid() {
        return _isValid;
    }

    // return this instance of a Hashtable.
    // Each name is a key of the hashtable,
    // each value for each name is held by
    // a java.util.Vector
    public Hashtable GetHashTable() {
        return _container;

    }

    // Return the URL Query String
    public String  GetQueryString() {
        StringHolder queryString = new StringHolder();
        String str = null;
 
        if(_req.getRequestInfo("QUERY_STRING", queryString) == HttpServerReturnType.Success) {
            str = new String(queryString.value);
        }

        return str;
    }

    // Parse the URL Query String. If there is at least
    // one name-value pair, then true is returned, else
    // false.
    public boolean ParseQueryString() {
        String str;
        boolean retVal = false;

        if((str = GetQueryString()) != null) {
            // Parse this string.
            retVal = this.Parse(str, str.length());
        }

        return retVal;
    }
       
    // Utility routine to add a name-value pair onto the existing hashtable.
    private boolean Add(String theName, String theValue) {
        boolean retVal = true;
        Vector values = null;

        // Make sure the name-value pair does not contain
        // null values for either name or value.
        if((theName != null) && (theValue != null)) {
            // If the hashtable already contains the key,
            // then this is a multi-valued key. Add this
            // value also to the list of values for that key.
            if(_container.containsKey(theName) == true) {
                // Get the values of this key and add one more value.
                values = (Vector)_container.get(theName);
                values.addElement(theValue);
                // Add this key again with additional value....
                _container.put(theName, values);
            }
            else {
                // If the data received did not contain
                // duplicate keys, this is merely an add.
                values = new Vector(1);
                values.addElement(theValue);
                _container.put(theName, values);
            }
        }
        else {
            retVal = false;
        }    

        return retVal;
    }

    // Get the "CONTENT_LENGTH" field in the HTTP header information
    private boolean SetContentLength(HttpServerRequest Req) {
        boolean retVal = true;
        StringHolder length = new StringHolder();
 
        if(Req.getRequestInfo("CONTENT_LENGTH", length) == HttpServerReturnType.Success) {
            try {
                _contentLength = Integer.parseInt(length.value.trim());
            }
            catch(NumberFormatException e) {
                _contentLength = 0;
                retVal = false;
            }
            if(_contentLength < 0) {
                _contentLength = 0;
                retVal = false;
            }
        }
        else {
            retVal = false;
        }

        return retVal;
    }

    // Read the posted data associated with this request 
    // from client
    private boolean ReadPostData(HttpServerRequest Req) {

        boolean retVal = true;
        // The data is read in pieces of at most 4096 bytes, whatever length the client declares.
        byte[] byteBuffer = new byte[Math.min(_contentLength, 4096)];
        HttpServerBufferHolder sbh = new HttpServerBufferHolder(byteBuffer);
        int readCount;
        StringBuffer str = null;

        // Read from the client while the complete
        // length of the data has not been received
        for(int remainLength = _contentLength; remainLength > 0;) {
            // Read data from client
            if((readCount = Req.ReadClient(sbh)) > 0)
                {
                    if(str == null) {
                        str = new StringBuffer(new String(sbh.value,0));
                    }
                    else {
                        str.append(new String(sbh.value,0));
                    }
                    remainLength -= readCount;
                }
            else {
                // If reading this time didnt get
                // any data, just quit looping.
                remainLength = 0;
            }

        }

        // Do we HAVE this data?
        if(str == null || str.length()  == 0) {
            retVal = false;
        }

        _postData = (str == null) ? null : str.toString();

        return retVal;
    }

    // Parse the string.
    private boolean Parse(String Data, int Length) {

        boolean retVal = true;

        char amp = 0x26;
        String szEQU = "=";
        String szAMP = "&";
        String aszData = null;

        String theName;
        String theValue;
        String workerString = Data.substring(0, Length);

        int sep, pSep;
        boolean exitLoop = false;

        // Did we actually get data to parse?
        if(workerString != null && workerString.length() > 0) {
            aszData = Data.substring(0, Length);

            if(aszData.charAt(aszData.length()-1) != amp) {
                // Add ampersand to end for parsing
                aszData = workerString.concat(szAMP);
            }

            sep = pSep = 0;
            // Start from the beginning of the string.
            exitLoop =  false;
            // Now, parse the data. Look for an equal sign,
            // from which position we look for an ampersand.
            // Everything within this range is the value.
            // the beginning of the string up to and excluding
            // the equal sign is the name.
            while(exitLoop == false && sep < Length) {
                pSep = sep;
                // A name with no equal sign before the next ampersand
                // ends at that ampersand and has an empty value.
                int pAmp = aszData.indexOf(szAMP, pSep);
                if((sep = aszData.indexOf(szEQU, pSep)) == -1 || sep > pAmp)
                    sep = pAmp;
                if(sep != -1) {
                    int pVal = sep;
                    if((sep = aszData.indexOf(szAMP, sep)) != -1) {
                        theName = aszData.substring(pSep, pVal);
                        theValue = (pVal == sep) ? "" : aszData.substring(pVal+1, sep);
                    }
                    else {
                        // No ampersand found, stop parsing.
                        exitLoop = true;
                        break;
                    }
                    if(theName == null) {
                        exitLoop = true;
                        retVal = false;
                        break;
                    }
                    if(theValue == null) {
                        theValue = "";
                    }

                    // Unescape the name and value strings.
                    try {
                        if(Add(UrlUnescape(theName),
                        UrlUnescape(theValue)) == false) {
                            // If we had a problem adding
                            // this name-value pair,
                            // just exit.
                            exitLoop = true;
                            retVal = false;
                            break;
                        }
                    }
                    catch(Exception e){
                        exitLoop = true;
                        retVal = false;
                        break;
                    }

                    sep++;
                    pSep = sep;
                }
                else {
                    // If we get here, then something is wrong.
                    exitLoop = true;
                    retVal = false;
                    break;
                }
            }
        }
        else {
            retVal = false;
        }

        return retVal;
    }

    // "Unescape" a URL
    private String UrlUnescape(String workerData) {
        String retVal = null;
                
        if(workerData !=  null) {
            StringBuffer strBuf = new StringBuffer();
            char pParseChar;
            int i;
            int l;
            pParseChar = 0;
            char []pSaveChar = new char[2];
            String strTmp;
            // Search through the data,
            // replacing the "+" and %xx
            // stuff.
            l = workerData.length();
            i = 0;
            // Walk through the string
            // from the beginning to the end. 
            while(i < l) {
                pParseChar = workerData.charAt(i);
                if(pParseChar == 0x25 && // this character is a '%'
                (i < l-2)) {
                    pSaveChar[0] = workerData.charAt(i+1);
                    pSaveChar[1] = workerData.charAt(i+2);
                    strTmp = new String(pSaveChar);
                    i += 2;
                    strBuf.append((char)(Integer.parseInt(strTmp, 16) & 0xff));
                }
                else {
                    // If this character is a plus (+)
                    // replace it with a space character.
                    if(pParseChar == 0x2B) {
                        pParseChar = 0x20;
                    }
                    strBuf.append(pParseChar);
                }
                i++;
            }
            retVal = strBuf.toString();
        }
        return retVal;
    }
}
