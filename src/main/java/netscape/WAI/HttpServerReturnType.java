/*
 * Two-valued enumeration in the CORBA style, with one shared instance for each int code, so
 * callers compare with ==, as FormHandler does against Success. from_int maps 0 and 1 back to
 * those instances and throws BAD_PARAM for any other code, such as 2. toString goes through an Any
 * filled by HttpServerReturnTypeHelper.
 */
package netscape.WAI;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

final public class HttpServerReturnType {
  public static final int _Success = 0;
  public static final int _Failure = 1;

  public static final HttpServerReturnType Success = new HttpServerReturnType(_Success);
  public static final HttpServerReturnType Failure = new HttpServerReturnType(_Failure);

  public int value() { return __value; }
  public static HttpServerReturnType from_int(int n) {
    switch (n) {
      case _Success: return Success;
      case _Failure: return Failure;
      default: throw new BAD_PARAM("Enum out of range: [0.." + 1 + "]: " + n);
    }
  }

  /**
   * The constructor is private, so Success and Failure stay the only instances.
   */
  private HttpServerReturnType(int n) { __value = n; }
  private int __value;

  public String toString() {
    Any any = ORB.init().create_any();
    HttpServerReturnTypeHelper.insert(any, this);
    return any.toString();
  }

}
