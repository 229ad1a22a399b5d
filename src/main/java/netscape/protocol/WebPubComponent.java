package netscape.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Each operation builds one request object for this URL and sends it. save, edit, applyLabel,
 * lock, unlock, startRev, stopRev and unedit also pass versionInfo, so their requests carry
 * version, label, lock and comments. delete, revNum, download, upload and formPost send only the
 * URL and authentication.
 */
public class WebPubComponent extends WebPubResource
{

    /**
     * Constructor. The constructor constructs a WebPubComponent,
     * which can be used to manipulate a WebPublishing file.
     *
     * @param theUrl The Url needs to be specified without the enclosing
     *			double-quotes.
     * @param authTag The Authentication tag is constructed as illustrated
     *			by the WPAuthentication class.
     * @param verInfo This holds the various Web Pub headers sent to the
     *			server. The object is instantiated by the caller.
     */
    public WebPubComponent(URL theUrl, WPAuthentication authTag, WPVersionInfo verInfo)
    {
        super(theUrl, authTag, verInfo);
    }

    /**
     * Constructor.
     *
     * The constructor constructs a WebPubComponent,
     * which can be used to manipulate a local file in a WebPublishing
     * collection.
     *
     * @param theUrl The Url needs to be specified without the enclosing
     * double-quotes.
     * @param authTag The Authentication tag is constructed as illustrated
     * by the WPAuthentication class.
     */
    public WebPubComponent(URL theUrl, WPAuthentication authTag)
    {
        super(theUrl, authTag);
    }


    /*
     * File manipulation operations that send the version information.
     */

    /**
     * Save a file. This method creates an HTTPSaveRequest object, whose
     * makeRequest method is called. The makeRequest sends the request to
     * the server. The save method basically helps in the transfer of
     * data from local to the remote file and does not make any assumption
     * about the local file being a new or an existing one.
     *
     * @param indata The input is specified as a filename.
     * @return WPStatus Returns the status returned by the server
     */
    public WPStatus save(File indata)
    {
        // Only a connect failure is caught. It yields a freshly constructed HTTPResponse, so
        // callers must check the status code instead of expecting an exception. Every operation
        // below handles a connect failure the same way.
        try
        {
            // Format request and send to server
            HTTPSaveRequest saveRequest = new HTTPSaveRequest(url,
                                          authentication, versionInfo,
                                          indata);
            return saveRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * The method is similar to the save of files method, except that
     * it uploads data in memory to the server rather than data in files.
     *
     * @param indata , indataLen The data to be uploaded to the server
     *			is specified as an object of the class
     *			ByteArrayInputStream. The second parameter
     *			is the length of data to be uploaded.
     * @return The status of operation is returned as an object of class
     *		WPStatus.
     */
    public WPStatus save(ByteArrayInputStream indata, int indataLen)
    {
        // indataLen is passed through unchanged as the amount to send. This method neither reads
        // nor checks the stream.
        try
        {
            // Format request and send to server
            HTTPSaveRequest saveRequest = new HTTPSaveRequest(url,
                                          authentication, versionInfo,
                                          indata, indataLen);
            return saveRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }

    /**
     * Open a file for editing. This method creates an HTTPEditRequest object, whose
     * makeRequest method is called. The makeRequest sends the request to
     * the server. The edit method basically helps in the downloading of
     * the data from the remote file and copying it into the specified file.
     *
     * @param outdata The output is specified as a filename.
     * @return WPStatus Returns the status returned by the server
     */
    public WPStatus edit(File outdata)
    {
        // The server's data goes into outdata. On a connect failure this method writes nothing to
        // it.
        try
        {
            // Format request and send to server
            HTTPEditRequest editRequest = new HTTPEditRequest(url,
                                          authentication, versionInfo,
                                          outdata);
            return editRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * The method is similar to the edit of files method, except that
     * it downloads data from the server to memory rather than a file.
     *
     * @param outdata holds the data returned by the server if any
     * @return The status of the request.
     */
    public WPStatus edit(ByteArrayOutputStream outdata)
    {
        // Same as the File form, but the data is collected in memory in outdata.
        try
        {
            // Format request and send to server
            HTTPEditRequest editRequest = new HTTPEditRequest(url,
                                          authentication, versionInfo,
                                          outdata);
            return editRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }



    /**
     * Associate a label to a revision. The method creates an HTTPLabelRequest
     * object, whose makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus applyLabel()
    {
        // The label to apply comes from the WPVersionInfo given at construction. This method takes
        // no label argument.
        try
        {
            // Format request and send to server
            HTTPLabelRequest labelRequest = new HTTPLabelRequest(url,
                                            authentication, versionInfo);
            return labelRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * Lock a file. The method creates an HTTPLockRequest object, whose
     * makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request is returned
     *		as an object of class WPStatus
     */
    public WPStatus lock()
    {
        // The lock state sent is whatever versionInfo holds. Nothing here sets it to locked first.
        try
        {
            // Format request and send to server
            HTTPLockRequest lockRequest = new HTTPLockRequest(url,
                                          authentication, versionInfo);
            return lockRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }

    /**
     * Unlock a file.
     * The method creates an HTTPUnlockRequest object, whose
     * makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus
     */

    public WPStatus unlock()
    {
        // As with lock, the lock text sent comes from versionInfo and is not changed here.
        try
        {
            // Format request and send to server
            HTTPUnlockRequest unlockRequest = new HTTPUnlockRequest(url,
                                              authentication, versionInfo);
            return unlockRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }

    /**
     * Start a revision.
     * The method creates an HTTPStartRevRequest object, whose
     * makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */

    public WPStatus startRev()
    {
        // Sends the current versionInfo unchanged. Starting and stopping a revision are separate
        // requests with no state kept in this object.
        try
        {
            // Format request and send to server
            HTTPStartRevRequest startRevRequest = new HTTPStartRevRequest(url,
                    authentication, versionInfo);
            return startRevRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * Stop a revision.
     * The method creates an HTTPStopRevRequest object, whose
     * makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus stopRev()
    {
        // Counterpart of startRev, with the same arguments.
        try
        {
            // Format request and send to server
            HTTPStopRevRequest stopRevRequest = new HTTPStopRevRequest(url,
                                                authentication, versionInfo);
            return stopRevRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * Cancel the editing of a file. The method creates an HTTPUneditRequest
     * object, whose makeRequest method is called. The makeRequest sends the
     * request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus
     */

    public WPStatus unedit()
    {
        // Sends the current versionInfo unchanged. Any local copy written by an earlier edit is
        // not touched here.
        try
        {
            // Format request and send to server
            HTTPUneditRequest uneditRequest = new HTTPUneditRequest(url,
                                              authentication, versionInfo);
            return uneditRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }



    /*
     * File manipulation methods that do not send the version information
     */


    /**
     * Delete a file from the server. The method creates an HTTPDeleteRequest
     * object, whose makeRequest method is called. The makeRequest sends
     * the request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */

    public WPStatus delete()
    {
        // Deletion sends no version headers, only the URL and authentication.
        try
        {
            // Format request and send to server
            HTTPDeleteRequest deleteRequest = new HTTPDeleteRequest(url,
                                              authentication);
            return deleteRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * Get the revision numbers of the file. The method creates an
     * HTTPRevNumRequest object, whose makeRequest method is called. The
     * makeRequest sends the request to the server.
     *
     * @return The status of the request
     *		is returned as an object of class WPStatus. The
     *		revision number strings are passed in revNum.
     */
    public WPStatus revNum(java.util.Vector revNum)
    {
        // revNum is filled in place by the request. Entries already in it are not removed here, so
        // pass an empty Vector to get only the server's list.
        try
        {
            // Format request and send to server
            HTTPRevNumRequest revNumRequest = new HTTPRevNumRequest(url,
                                              authentication, revNum);
            return revNumRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /*
     * File access methods, get, put, etc.
     */

    /**
     * This is a file download operation. The method creates the HTTPGetRequest
     * object, whose makeRequest method is called. The makeRequest sends
     * the request to the server.
     *
     * @param outd The file that receives the downloaded data.
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */

    public WPStatus download(File outd)
    {
        // Unlike edit, download sends no version headers.
        try
        {
            // Format request and send to server
            HTTPGetRequest getRequest = new HTTPGetRequest(url,
                                        authentication, outd);
            return getRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * The method is similar to the download of files method, except that
     * it downloads data from the server to memory rather than a file.
     *
     * @param outd holds the data returned by the server
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus download(ByteArrayOutputStream outd)
    {
        // The in-memory form of download. outd receives the data and is not reset here first.
        try
        {
            // Format request and send to server
            HTTPGetRequest getRequest = new HTTPGetRequest(url,
                                        authentication, outd);
            return getRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * The method uploads data from memory to the remote server.
     * The method creates an object of class HTTPPutRequest,
     * whose method makeRequest is called. The makeRequest sends the request
     * to the server
     *
     * @param indata, indataLen The data to be uploaded to the server
     *		is specified as an object of the class
     *		ByteArrayInputStream, with the length of the data.
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus upload(ByteArrayInputStream indata, int indataLen)
    {
        // No version headers are sent. indataLen is passed through as the amount to upload.
        try
        {
            // Format request and send to server
            HTTPPutRequest putRequest = new HTTPPutRequest(url,
                                        authentication, indata, indataLen);
            return putRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * The method uploads data from input file to the remote server.
     * The method creates an object of class HTTPPutRequest,
     * whose method makeRequest is called. The makeRequest sends the request
     * to the server
     *
     * @param indata The data to be uploaded to the server
     *		is specified as a File object.
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus upload(File indata)
    {
        // The File form of upload. The request takes the length from the file itself, since none
        // is passed.
        try
        {
            // Format request and send to server
            HTTPPutRequest putRequest = new HTTPPutRequest(url,
                                        authentication, indata);
            return putRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * The method posts form data to the server.
     * The method creates an object of class HTTPPostRequest,
     * whose method makeRequest is called. The makeRequest sends the request
     * to the server
     *
     * @param valInfo information about the form
     * @param outd The data output from the form submission operation in a file
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus formPost(WPAttributeValue valInfo, File outd)
    {

        // valInfo carries the form fields. The server's reply is written to outd.
        try
        {
            // Format request and send to server
            HTTPPostRequest postRequest = new HTTPPostRequest(url,
                                          authentication, valInfo, outd);
            return postRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * The method posts form data to the server.
     * The method creates an object of class HTTPPostRequest,
     * whose method makeRequest is called. The makeRequest sends the request
     * to the server
     *
     * @param valInfo information about the form
     * @param outd The data output from the form submission operation is
     *		put in a ByteArrayOutputStream.
     * @return The status of the request
     *		is returned as an object of class WPStatus.
     */
    public WPStatus formPost(WPAttributeValue valInfo, ByteArrayOutputStream outd)
    {
        // Same as the File form, but the reply is collected in memory.
        try
        {
            // Format request and send to server
            HTTPPostRequest postRequest = new HTTPPostRequest(url,
                                          authentication, valInfo, outd);
            return postRequest.makeRequest();
        }
        catch (HTTPCouldNotConnectException e)
        {
            return new HTTPResponse();
        }
    }


    /**
     * Command-line test driver. Arguments are the server host, the method name, and then the file
     * arguments. edit, save, download and upload take a local file followed by a remote path. The
     * other methods take only the remote path. Every request uses the same credentials and version
     * "head" with lock "On".
     */
    public static void main(String[] args)
    {
        WPVersionInfo theVersionInfo = new WPVersionInfo("head", null, "On",
                "test comments");
        WPAuthentication auth = new WPAuthentication("demo_user", "PASSWORD_PLACEHOLDER");

        if (args.length == 0)
        {
            System.out.println("Please specify the server, method, local file, " +
                               "and Remote file");
            return;
        }
        // The remote path is appended with no separator, so it must start with '/' to follow the
        // host.
        String server = new String("http://" + args[0]);

        // Method names are matched case-sensitively. Each branch returns, so only the first match
        // runs.
        if ((args.length > 1) && (args[1].equals("startRev")))
        {
            try
            {
                // The argument count must be exact; extra arguments are rejected rather than
                // ignored.
                if (args.length != 3)
                {
                    System.out.println("Please specify Remote file for addRev");
                    return;
                }
                URL remoteURL = new URL(server + args[2]);
                System.out.println("the Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.startRev();
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                // Any exception in this branch lands here, whether from the URL or from the
                // request. The program only prints it and returns.
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("stopRev")))
        {
            try
            {
                if (args.length != 3)
                {
                    System.out.println("Please specify Remote file for stopRev");
                    return;
                }
                URL remoteURL = new URL(server + args[2]);
                System.out.println("the Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.stopRev();
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("edit")))
        {
            try
            {
                if (args.length != 4)
                {
                    System.out.println("Please specify local and remote file name " +
                                       "for edit");
                    return;
                }
                // For two-file methods the local file is args[2] and the remote path is args[3].
                URL remoteURL = new URL(server + args[3]);
                File localFile = new File(args[2]);
                System.out.println("the Local file is " + localFile.getName() +
                                   " and Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.edit(localFile);
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("unedit")))
        {
            try
            {
                if (args.length != 3)
                {
                    System.out.println("Please specify Remote file for unedit");
                    return;
                }
                URL remoteURL = new URL(server + args[2]);
                System.out.println("the Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.unedit();
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("save")))
        {
            try
            {
                if (args.length != 4)
                {
                    System.out.println("Please specify local and remote file name " +
                                       "for save");
                    return;
                }
                URL remoteURL = new URL(server + args[3]);
                File localFile = new File(args[2]);
                System.out.println("the Local file is " + localFile.getName() +
                                   " and Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.save(localFile);
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("lock")))
        {
            try
            {
                if (args.length != 3)
                {
                    System.out.println("Please specify Remote file for lock");
                    return;
                }
                URL remoteURL = new URL(server + args[2]);
                System.out.println("the Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.lock();
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("unlock")))
        {
            try
            {
                if (args.length != 3)
                {
                    System.out.println("Please specify Remote file for unlock");
                    return;
                }
                URL remoteURL = new URL(server + args[2]);
                System.out.println("the Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.unlock();
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("revNum")))
        {
            // Filled in place by revNum and read after the request returns.
            Vector revNum = new Vector();
            try
            {
                if (args.length != 3)
                {
                    System.out.println("Please specify Remote file for log");
                    return;
                }
                URL remoteURL = new URL(server + args[2]);
                System.out.println("the Remote URL is " + remoteURL.toString());
                // revNum sends no version headers, so no WPVersionInfo is given.
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, null);
                WPStatus response = theFile.revNum(revNum);
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
                System.out.println("Revision Log returned by the server is as follows:");
                Enumeration revisions = revNum.elements();
                while (revisions.hasMoreElements())
                {
                    Object rev = revisions.nextElement();
                    System.out.println("Rev Number: " + rev);
                }
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("download")))
        {
            try
            {
                if (args.length != 4)
                {
                    System.out.println("Please specify local and remote file name " +
                                       "for download");
                    return;
                }
                URL remoteURL = new URL(server + args[3]);
                File localFile = new File(args[2]);
                System.out.println("the Local file is " + localFile.getName() +
                                   " and Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.download(localFile);
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        if ((args.length > 1) && (args[1].equals("upload")))
        {
            try
            {
                if (args.length != 4)
                {
                    System.out.println("Please specify local and remote file name " +
                                       "for upload");
                    return;
                }
                URL remoteURL = new URL(server + args[3]);
                File localFile = new File(args[2]);
                System.out.println("the Local file is " + localFile.getName() +
                                   " and Remote URL is " + remoteURL.toString());
                WebPubComponent theFile = new WebPubComponent(remoteURL, auth, theVersionInfo);
                WPStatus response = theFile.upload(localFile);
                System.out.println("Status Code is: " +
                                   response.getStatusCode());
                System.out.println("Status String is: " +
                                   response.getStatusString());
            }
            catch (Exception e)
            {
                System.out.println("Exception while creating URL: " +
                                   e.toString());
            }
            return;
        }
        // A method name that matched none of the branches above.
        if (args.length > 1)
        {
            System.out.println("Sorry I don't support the method " + args[1]);
            return;
        }
        // Reached only when just the server was given.
        System.out.println("Please provide a method, local file, and Remote file");
    }
}
