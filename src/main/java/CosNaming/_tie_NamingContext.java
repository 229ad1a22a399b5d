/*
 * Serves naming-context requests by forwarding every operation unchanged to a
 * NamingContextOperations delegate while inheriting from _sk_NamingContext. Each method calls the
 * delegate method of the same name with the same arguments and returns its result. Any declared
 * exception the delegate throws propagates to the caller untouched. The delegate is fixed when the
 * object is constructed, and _delegate() exposes it.
 */
package CosNaming;

import CosNaming.NamingContextPackage.AlreadyBound;
import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.NotEmpty;
import CosNaming.NamingContextPackage.NotFound;

public class _tie_NamingContext
        extends _sk_NamingContext {
    private NamingContextOperations _delegate;

    /**
     * Passes name to the superclass constructor; the delegate is stored as given, and a null
     * delegate only fails later when an operation first dereferences it.
     */
    public _tie_NamingContext(NamingContextOperations delegate, String name) {
        super(name);
        _delegate = delegate;
    }

    /**
     * Uses the superclass no-argument constructor.
     */
    public _tie_NamingContext(NamingContextOperations delegate) {
        _delegate = delegate;
    }

    public NamingContextOperations _delegate() {
        return _delegate;
    }

    public void bind(NameComponent[] n, org.omg.CORBA.Object obj)
            throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        _delegate.bind(n, obj);
    }

    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
            throws NotFound, CannotProceed, InvalidName {
        _delegate.rebind(n, obj);
    }

    public void bind_context(NameComponent[] n, NamingContext nc)
            throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        _delegate.bind_context(n, nc);
    }

    public void rebind_context(NameComponent[] n, NamingContext nc)
            throws NotFound, CannotProceed, InvalidName {
        _delegate.rebind_context(n, nc);
    }

    public org.omg.CORBA.Object resolve(NameComponent[] n)
            throws NotFound, CannotProceed, InvalidName {
        return _delegate.resolve(n);
    }

    public void unbind(NameComponent[] n)
            throws NotFound, CannotProceed, InvalidName {
        _delegate.unbind(n);
    }

    public NamingContext new_context() {
        return _delegate.new_context();
    }

    public NamingContext bind_new_context(NameComponent[] n)
            throws NotFound, AlreadyBound, CannotProceed, InvalidName {
        return _delegate.bind_new_context(n);
    }

    public void destroy()
            throws NotEmpty {
        _delegate.destroy();
    }

    /**
     * Nothing is returned directly; the delegate is expected to fill in the bl and bi holders, and
     * how_many is passed through unchanged.
     */
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) {
        _delegate.list(how_many, bl, bi);
    }
}
