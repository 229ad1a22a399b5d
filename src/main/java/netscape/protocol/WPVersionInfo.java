package netscape.protocol;

public class WPVersionInfo
{
    // The following fields hold the information representing versions,
    // status, etc; this information is sent as Web Pub headers in the
    // requests
    protected String versionTag;
    /**
     * The code here only ever sets this to the locked or unlocked constant, or to null.
     */
    protected String lockTag;
    protected String labelTag;
    protected String comments;

    /**
     * Lock text is compared case-sensitively with locked. Any other non-null text is stored as
     * unlocked.
     */
    public static final String unlocked = "Off";
    public static final String locked = "On";

    /**
     * Constructor.
     *
     * The class constructed to set the various parameters of the Web
     * Publishing headers.
     *
     * @param ver the version string of the file whose
     *			operation is to be performed. For example: "head" will
     *			be used for request on revision 'head' of the file.
     * @param lab The label to be applied (only meaningful for
     *			a label request)
     * @param lk  Locking status of a file. Can be either locked or unlocked.
     * @param comm Comments header
     */
    public WPVersionInfo(String ver, String lab, String lk, String comm)
    {
        // A null argument leaves the matching field null.
        if (ver != null)
            versionTag = new String(ver);

        if (lab != null)
            labelTag = new String(lab);

        // A null lock leaves lockTag null. Any non-null value is normalized to one of the two
        // constants.
        if (lk != null)
        {
            if (lk.equals(locked) == true)
                lockTag = locked;
            else
                lockTag = unlocked;
        }

        if (comm != null)
            comments = new String(comm);
    }

    /**
     * Gets the version string. Typically the string is "head" or a revision
     * number.
     *
     * @return The value of the version property.
     */
    public String getVersion()
    {
        return versionTag;
    }

    /**
     * Gets the comments string.
     *
     * @return The value of the comments property.
     */
    public String getComments()
    {
        return comments;
    }

    /**
     * Gets the label for a version.
     *
     * @return The value of the label.
     */
    public String getLabel()
    {
        return labelTag;
    }

    /**
     * Gets the value of the lock property.
     *
     * @return The value of the lock property.
     */
    public String getLock()
    {
        return lockTag;
    }

    /**
     * Sets the value of the lock property.
     *
     * @param lk the value of the lock property.
     */
    public void setLock(String lk)
    {
        // Null clears the lock setting. Lower-case "on" does not equal locked, so it counts as
        // unlocked.
        if (lk != null)
        {
            if (lk.equals(locked) == true)
                lockTag = locked;
            else
                lockTag = unlocked;
        }
        else
            lockTag = null;
    }
}
