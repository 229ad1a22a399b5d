/*
 * Naming exception that reports a NotFoundReason and the remaining name components; toString
 * renders it through an ORB Any by way of NotFoundHelper.insert.
 */
package CosNaming.NamingContextPackage;

import CosNaming.NameComponent;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class NotFound
        extends org.omg.CORBA.UserException {
    public NotFoundReason why;

    public NameComponent[] rest_of_name;

    /**
     * Both fields start as null; NotFoundHelper.read fills them in after construction.
     */
    public NotFound() {
    }

    public NotFound(NotFoundReason _why,
                    NameComponent[] _rest_of_name) {
        why = _why;
        rest_of_name = _rest_of_name;
    }

    public String toString() {
        Any any = ORB.init().create_any();
        NotFoundHelper.insert(any, this);
        return any.toString();
    }

} // class NotFound
