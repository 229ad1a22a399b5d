/*
 * Declares the operations a naming context offers to both the stub and the servant: binding and
 * rebinding names to objects or to contexts, resolving and unbinding names, making contexts,
 * destroying one, and listing its bindings.
 */
package CosNaming;

import CosNaming.NamingContextPackage.AlreadyBound;
import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.NotEmpty;
import CosNaming.NamingContextPackage.NotFound;

/**
 * Server-side operations of a naming context, for the tie class.
 */
public interface NamingContextOperations
{
    void bind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound;
    /**
     * rebind and rebind_context, unlike bind and bind_context, do not declare AlreadyBound.
     */
    void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName;
    void bind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound;
    void rebind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName;
    org.omg.CORBA.Object resolve(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName;
    void unbind(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName;
    /**
     * new_context takes no name and declares no exception.
     */
    NamingContext new_context();
    NamingContext bind_new_context(NameComponent[] n)
		throws NotFound, AlreadyBound, CannotProceed, InvalidName;
    /**
     * destroy declares only NotEmpty.
     */
    void destroy()
		throws NotEmpty;
    /**
     * list hands back results through the two holders; the tests ask for one binding in bl and
     * read the rest with next_n on the iterator.
     */
    void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi);
}
