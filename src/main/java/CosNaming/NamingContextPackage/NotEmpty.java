/*
 * Naming exception with no fields; toString renders it through an ORB Any by way of
 * NotEmptyHelper.insert.
 */
package CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class NotEmpty
        extends org.omg.CORBA.UserException {

    public String toString() {
        Any any = ORB.init().create_any();
        NotEmptyHelper.insert(any, this);
        return any.toString();
    }


} // class NotEmpty
