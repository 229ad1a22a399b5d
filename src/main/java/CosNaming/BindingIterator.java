package CosNaming;

/**
 * Hands out the bindings that NamingContext.list did not return at once.
 */
public interface BindingIterator extends BindingIteratorOperations, org.omg.CORBA.Object
{
}
