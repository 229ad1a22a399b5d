/*
 * Checks the Basic authorization value, with a fixed expectation for one user and a comparison
 * with the JDK Base64 encoder for two others.
 */
package netscape.protocol;

import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;

public class WPAuthenticationTest {

    @Test
    public void basicTagEncodesUserAndPasswordForEachRemainder() {
        assertEquals("Basic dTpw", new WPAuthentication("u", "p").getAuthentication());
        // u:p is 3 bytes, while us:p and use:p are 4 and 5 bytes, so together the three users
        // cover each remainder of the byte length modulo 3.
        for (String user : new String[] {"us", "use"}) {
            String expected = Base64.getEncoder().encodeToString((user + ":p").getBytes());
            assertEquals("Basic " + expected, new WPAuthentication(user, "p").getAuthentication());
        }
    }
}
