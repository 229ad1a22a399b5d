package CosNaming;

/**
 * Server-side operations of a binding iterator, for the tie class.
 */
public interface BindingIteratorOperations
{
    boolean next_one(BindingHolder b);
    boolean next_n(int how_many, BindingListHolder bl);
    void destroy();
}
