/*
 * Marker IOException subtype with no members, recognised by callers only through its type.
 */
package netscape.protocol;

import java.io.IOException;

public class HTTPCouldNotConnectException extends IOException {
}
