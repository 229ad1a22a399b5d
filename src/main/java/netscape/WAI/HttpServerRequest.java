/*
 * Remote per-request interface: request variables, headers, configuration parameters and cookies
 * come back through StringHolder arguments, body bytes move with ReadClient and WriteClient, and
 * the remaining calls set or query the response. FormHandler uses it by asking getRequestInfo for
 * CONTENT_LENGTH and QUERY_STRING and then calling ReadClient until the declared length has
 * arrived.
 */
package netscape.WAI;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public interface HttpServerRequest extends org.omg.CORBA.Object {

  HttpServerContext getContext();

  /**
   * FormHandler reads result.value only when this returns Success, and treats anything else as
   * missing.
   */
  HttpServerReturnType getRequestInfo(String infoType, StringHolder result);

  HttpServerReturnType setRequestInfo(String infoType, String data);

  HttpServerReturnType getRequestHeader(String headerName, StringHolder result);

  HttpServerReturnType getConfigParameter(String paramName, StringHolder result);

  int WriteClient(byte[] message);

  /**
   * FormHandler subtracts the returned count from the bytes still expected and stops as soon as a
   * call returns zero or less, then reads the data from buffer.value.
   */
  int ReadClient(HttpServerBufferHolder buffer);

  int StartResponse();

  HttpServerReturnType setResponseStatus(int statusCode, String reasonPhrase);

  HttpServerReturnType setResponseContentType(String contentType);

  HttpServerReturnType setResponseContentLength(int length);

  HttpServerReturnType getResponseContentLength(IntHolder length);

  HttpServerReturnType getResponseHeader(String headerName, StringHolder result);

  HttpServerReturnType addResponseHeader(String headerName, String data);

  HttpServerReturnType delResponseHeader(String headerName);

  String BuildURL(String URL, String path);

  HttpServerReturnType LogError(int msgno, String msgtext, String category, boolean isSystem);

  HttpServerReturnType RespondRedirect(String location);

  HttpServerReturnType setCookie(String CookieName, String CookieValue,
                                 String Domain, String Path, String Expires, boolean isSecure);

  HttpServerReturnType getCookie(StringHolder result);

}
