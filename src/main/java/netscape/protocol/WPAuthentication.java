package netscape.protocol;

/**
 * This class can be used to create the AUTHENTICATION_TAG needed by all
 * Webpublishing http requests.
 *
 *  @see WPAuthentication#getAuthentication()
 *
 */
public class WPAuthentication
{
    // Authentication related fields
    protected String userID;
    protected String passWord;

    // The authentication tag to used for authentication
    protected String authenticationTag;
    /**
     * Filled lazily by base64Encode. Slots 0 to 63 hold A-Z, a-z, 0-9, '+' and '/' in that order,
     * so a 6-bit value is used directly as the index.
     */
    protected char[] base64Table;

    /**
     * The tag is computed once, here. getAuthentication returns that stored tag, so later changes
     * to userID or passWord do not alter it. A null argument leaves the matching field null.
     */
    public WPAuthentication(String userI, String pass)
    {
        // create the authentication tag from arguments
        if (userI != null)
            userID = new String(userI);

        if (pass != null)
            passWord = new String(pass);

        authenticationTag = new String(basicAuthString());
    }

    public String getAuthentication()
    {
        return authenticationTag;
    }

    public String getUserID()
    {
        return userID;
    }

    public String getPassword()
    {
        return passWord;
    }

    // Base64 encode username and password
    // Create the Basic Authentication for HTTP BASIC authentication
    private String basicAuthString()
    {
        // HTTP Basic authentication sends user and password joined by one colon and then Base64
        // encoded.
        String encodeString = base64Encode(getUserID() + ":" + getPassword());
        return "Basic " + encodeString;
    }

    // Base 64 encoding of a string
    private String base64Encode(String clearString)
    {
        String output = "";

        // Create the table of base64 characters
        if (base64Table == null)
        {
            base64Table = new char[65];
            fillBase64Table();
        }

        // Make groups of 3 characters each
        int groups = clearString.length()/3;

        // 3 chars can be encoded into 4 characters
        int rem = clearString.length() % 3;

        // Each group of three chars becomes one 24-bit value, which is split into four 6-bit
        // indices. Each char is taken as one 8-bit byte. Example: "Man" is 77, 97, 110, so val =
        // 77*65536 + 97*256 + 110 = 5071214. The indices are 19, 22, 5, 46, and the output is
        // "TWFu".
        for(int i=0; i<groups; i++)
        {
            long val = 0;

            // take three characters each

            val += clearString.charAt(i*3) * 256 * 256;
            val += clearString.charAt(i*3 + 1) * 256;
            val += clearString.charAt(i*3 + 2);

            // get the first (0 to 63)/64
            long index1 = (val & 0xfc0000) / (64 * 64 * 64);
            output += base64Table[(int)index1];

            // get the second (0 to 63)/64
            long index2 = (val & 0x3f000) / (64 * 64);
            output += base64Table[(int)index2];

            // get the third (0 to 63)/64
            long index3 = (val & 0xfc0) / 64;
            output += base64Table[(int)index3];

            // get the fourth
            long index4 = (val & 0x3f);
            output += base64Table[(int)index4];

        }

        // fill in remaining bytes
        if (rem == 1)
        {
            // With one char left, it fills the top 8 bits. Only two indices carry data, and two
            // '=' pad the output to four characters. Example: "M" gives "TQ==".
            long val = 0;
            val = clearString.charAt(clearString.length() - 1) * 256 * 256;

            // get the first (0 to 63)/64
            long index1 = (val & 0xfc0000) / (64 * 64 * 64);
            output += base64Table[(int)index1];

            // get the second (0 to 63)/64
            long index2 = (val & 0x3f000) / (64 * 64);
            output += base64Table[(int)index2];

            // add the padding
            output += '=';
            output += '=';
        }

        if (rem == 2)
        {
            // With two chars left, their 16 bits fill three indices and one '=' pads. Example:
            // "Ma" gives "TWE=".
            long val = 0;
            val += clearString.charAt(clearString.length() - 2) * 256 * 256;
            val += clearString.charAt(clearString.length() - 1) * 256;

            // get the first (0 to 63)/64
            long index1 = (val & 0xfc0000) / (64 * 64 * 64);
            output += base64Table[(int)index1];

            // get the second (0 to 63)/64
            long index2 = (val & 0x3f000) / (64 * 64);
            output += base64Table[(int)index2];

            // get the third (0 to 63)/64
            long index3 = (val & 0xfc0) / 64;
            output += base64Table[(int)index3];

            // get the padding
            output += '=';
        }

        return output;

    }

    /**
     * Order matters because the position in the table is the Base64 value. The 26 + 26 + 10
     * letters and digits place '+' at 62 and '/' at 63.
     */
    private void fillBase64Table()
    {
        int input = 0;

        for(int i=0; i<26; i++)
        {
            base64Table[input] = (char)('A' + i);
            input ++;
        }

        for(int i=0; i<26; i++)
        {
            base64Table[input] = (char)('a' + i);
            input ++;
        }

        for(int i=0; i<10; i++)
        {
            base64Table[input] = (char)('0' + i);
            input ++;
        }

        base64Table[input]   = '+';
        base64Table[input + 1] = '/';

    }
}
