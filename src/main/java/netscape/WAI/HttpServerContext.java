/*
 * Remote view of the server's context: its port, name, host, software string, security flag and
 * named info values.
 */
package netscape.WAI;

import org.omg.CORBA.StringHolder;

public interface HttpServerContext extends org.omg.CORBA.Object {

  HttpServerReturnType getInfo(String infoType, StringHolder result);

  int getPort();

  String getName();

  String getHost();

  String getServerSoftware();

  boolean isSecure();

}
