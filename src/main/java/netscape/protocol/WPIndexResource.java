package netscape.protocol;

import java.util.Enumeration;
import java.util.Hashtable;

public class WPIndexResource
{
    // Holds the name-value pair of all properties of files
    // Format is
    // (file1, HTTPResource1), (file2, HTTPResource2)....
    protected Hashtable resources = new Hashtable();

    public WPIndexResource()
    {
    }

    /**
     * Adding the same file name again replaces the earlier resource. Hashtable rejects a null name
     * or resource.
     */
    public void add(String fileName, HTTPResource resource)
    {
        resources.put(fileName, resource);
    }

    /**
     * Keys come in Hashtable order, not insertion order.
     */
    public Enumeration getAllFileNames()
    {
        return resources.keys();
    }

    /**
     * fileName must have been added. Otherwise get returns null and the call below fails; the same
     * holds for the two lookups that follow.
     */
    public Enumeration getAllFieldNamesForFile(String fileName)
    {
        // get the Hash table entry corresponding to this filename
        HTTPResource resource = (HTTPResource)resources.get(fileName);
        return resource.getFields();
    }

    public Enumeration getAllFieldValuesForFile(String fileName)
    {
        // get the Hash table entry corresponding to this filename
        HTTPResource resource = (HTTPResource)resources.get(fileName);
        return resource.getProperties();
    }

    public String getFieldValueForFile(String fileName, String fieldName)
    {
        // get the Hash table entry corresponding to this filename
        HTTPResource resource = (HTTPResource)resources.get(fileName);
        String value = resource.getPropertyValue(fieldName);

        return value;
    }

}
