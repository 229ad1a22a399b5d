/*
 * Naming exception that carries a context reference and the remaining name components; toString
 * renders it by inserting it into an ORB Any through CannotProceedHelper.
 */
package CosNaming.NamingContextPackage;

import CosNaming.NameComponent;
import CosNaming.NamingContext;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class CannotProceed
        extends org.omg.CORBA.UserException {
    public NamingContext cxt;
    public NameComponent[] rest_of_name;

    /**
     * Leaves both fields null; CannotProceedHelper.read assigns them after construction.
     */
    public CannotProceed() {
    }

    public CannotProceed(NamingContext _cxt,
                         NameComponent[] _rest_of_name) {
        cxt = _cxt;
        rest_of_name = _rest_of_name;
    }


    public String toString() {
        Any any = ORB.init().create_any();
        CannotProceedHelper.insert(any, this);
        return any.toString();
    }
} // class CannotProceed
