/*
 * Holds the properties the server returned for one resource as a name-to-value table and
 * classifies the resource as a file or a directory. The constructor tokenizes two parallel
 * strings, pairing the nth name with the nth value; the accessors then read from that table.
 */
package netscape.protocol;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * HTTPResource object.
 * Resources will either be of type file OR directory; a resource whose
 * "filename" property is "directory" is determined to be a directory.
 * Local properties hashtable contains all values returned by server.
 */
  public class HTTPResource {
  /**  Type for file resources.  */
	public static final int fileType = 0;
  /**  Type for directory resources.  */
	public static final int directoryType = 1;
  /**  Type of local resource (file or directory) */
	protected int resourceType;
  /**  Hashtable of property values.  */
	protected Hashtable properties;
  /**  Constructor for HTTP resources
	* @param names  delimited list of property names
	* @param values delimited list of property values
	*/
	HTTPResource(String names, String values) {
	String name, value;
	HTTPIndexStringTokenizer nnames  = new HTTPIndexStringTokenizer(names);
	HTTPIndexStringTokenizer nvalues = new HTTPIndexStringTokenizer(values);
	properties = new Hashtable();
	
	// stop at the first empty name; pairs with an empty value are skipped
	for(; ; ) {
	  if((name = nnames.nextToken()).length() == 0)
		break;
	  // Names and values are consumed in step, so a skipped empty value still uses up its name and
	  // later pairs stay aligned.
	  if((value = nvalues.nextToken()).length() != 0) 
		{  properties.put(name, value);  }
	}
	
	/* A "filename" property of "directory" marks a directory */
	String filename = getPropertyValue("filename");
	// resourceType is never set to fileType explicitly; it keeps the int default 0, which equals
	// fileType, unless filename is "directory" in any letter case.
	if(filename != null) 
	  if(filename.equalsIgnoreCase("directory")) {
		resourceType = directoryType;
	  }
  }


  /**
   * Returns a single property value as a string, based on the requested input string.
   * @param s name of local property
   * @return value for requested property
   */
  public String getPropertyValue(String s) {
	// The lookup is case-sensitive and returns null for a name that is not present.
	return (String)properties.get(s);
  }

    
  /** 
   * Returns the names of all properties of this resource.
   * @return a list of all fields for the call HTTPResource obect
   */
  public Enumeration getFields() {
	// Keys come out in the Hashtable's own order, not the order the server sent them.
	return properties.keys();
  }
    
  /** 
   * Returns the values of all properties of this resource.
   * @return a list of all properties for the call HTTPResource obect
   */
  public Enumeration getProperties() {
	return properties.elements();
  }
  
	
}
