package netscape.protocol;

import java.net.URL;
import java.util.Enumeration;

public class WebPubContainer extends WebPubResource
{
    /**
     * Constructor
     *
     * The constructor constructs a WebPubContainer,
     * which can be used to manipulate a WebPublishing container.
     *
     * @param theUrl the HTTP URL to the collection
     * @param authTag The Authentication tag is constructed as illustrated
     *			by the WPAuthentication class.
     */
    public WebPubContainer(URL theUrl, WPAuthentication authTag)
    {
        super(theUrl, authTag);
    }

    /*
     * Container manipulation methods
     */


    /**
     * Create a collection. The method creates an HTTPMkdirRequest
     * object, whose makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request is returned as an object of class
     *		WPStatus.
     */
    public WPStatus create()
    {
        // A connect failure returns a fresh HTTPResponse instead of throwing, so check the status
        // code.
        try
        {
            // Format request and send to server
            HTTPMkdirRequest mkRequest = new HTTPMkdirRequest(url,
                                         authentication);
            return mkRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * Gets the Index for a collection. The method creates an
     * HTTPIndexRequest object, whose makeRequest method is called.
     * The makeRequest sends the request to the server.
     *
     * @param indexList receives the file names and their properties.
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus index(WPIndexResource indexList)
    {
        // indexList is filled in place. On a connect failure this method leaves it as passed and
        // returns a fresh HTTPIndexResponse, the index-specific response type.
        try
        {
            // Format request and send to server
            HTTPIndexRequest indexRequest = new HTTPIndexRequest(url,
                                            authentication, indexList);
            return indexRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPIndexResponse();
        }
    }


    /**
     * Delete a collection. The method creates an HTTPRmdirRequest
     * object, whose makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus delete()
    {
        // Removes the collection at this URL. Like create, it sends only the URL and
        // authentication.
        try
        {
            // Format request and send to server
            HTTPRmdirRequest rmRequest = new HTTPRmdirRequest(url,
                                         authentication);
            return rmRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * Test driver that supports only the index method. Any other method name, or none, ends
     * without output.
     */
    public static void main(String[] args)
    {
        WPIndexResource indexList = new WPIndexResource();
        WPAuthentication auth = new WPAuthentication("demo_user", "");

        if (args.length == 0)
        {
            System.out.println("Please specify the server, method, local file, " +
                               "and Remote file (if applicable)");
            return;
        }

        String server = new String("http://" + args[0]);

        if ((args.length > 1) && (args[1].equals("index")))
        {
            try
            {
                // Exactly three arguments: the server, "index", and the remote directory path
                // starting with '/'.
                if (args.length != 3)
                {
                    System.out.println("Please specify Remote directory for index");
                    return;
                }
                URL remoteURL = new URL(server + args[2]);
                System.out.println("the Remote URL is " + remoteURL.toString());
                WebPubContainer theFile = new WebPubContainer(remoteURL, auth);
                WPStatus response = theFile.index(indexList);
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
                // indexList object returned has the filename and its properties
                System.out.println("Following files are listed in the index by server");
                // these are all filenames now
                Enumeration allFiles = indexList.getAllFileNames();
                // Files come in Hashtable order, so the listing has no fixed order.
                while (allFiles.hasMoreElements())
                {
                    String fileName = allFiles.nextElement().toString();
                    System.out.print("\nFile name: " + fileName);
                    System.out.println(", details are:");
                    // for each filename, get its properties
                    Enumeration allValues = indexList.getAllFieldValuesForFile(fileName);
                    Enumeration allFields = indexList.getAllFieldNamesForFile(fileName);
                    // Names and values are read in step, so both enumerations must list the same
                    // fields in the same order and number.
                    while (allValues.hasMoreElements())
                    {
                        System.out.print(allFields.nextElement() + ": " +
                                         allValues.nextElement() + ", ");
                    }

                    System.out.println();

                }
                return;
            }
            catch (Exception e)
            {
                // Also catches failures from the listing loop, not only from building the URL.
                System.out.println("Exception: " + e.toString());
                e.printStackTrace();
                return;
            }
        }
    }
}
