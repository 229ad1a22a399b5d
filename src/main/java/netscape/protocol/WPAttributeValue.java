package netscape.protocol;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Attribute names and their values, kept in the order they were added. Adding a name again
 * replaces its value and keeps its place.
 */
public class WPAttributeValue
{
    protected Vector names = new Vector();
    protected Hashtable values = new Hashtable();

    public WPAttributeValue()
    {
    }

    public void add(String name, String value)
    {
        if (!values.containsKey(name))
            names.addElement(name);
        values.put(name, value);
    }

    public Enumeration getAttributeNames()
    {
        return names.elements();
    }

    public String getAttributeValue(String name)
    {
        return (String)values.get(name);
    }

    public int numberOfAttributes()
    {
        return names.size();
    }
}
