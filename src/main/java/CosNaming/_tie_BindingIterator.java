/*
 * Skeleton that serves binding-iterator calls by forwarding each one unchanged to an operations
 * object given at construction, so an implementation need not extend the skeleton.
 */
package CosNaming;

/**
 * Tie class forwarding to a BindingIteratorOperations delegate.
 */
public class _tie_BindingIterator extends _sk_BindingIterator
{
    /**
     * Set only by a constructor; a null delegate makes every forwarded call throw
     * NullPointerException.
     */
    private BindingIteratorOperations _delegate;

    // Constructors
    public _tie_BindingIterator(BindingIteratorOperations delegate, String name) {
	super(name);
	_delegate = delegate;
    }
    public _tie_BindingIterator(BindingIteratorOperations delegate) {
	    super();
	_delegate = delegate;
    }

    public BindingIteratorOperations _delegate()
    {
	return _delegate;
    }

    public  boolean next_one(BindingHolder b)
    {
	return
_delegate.next_one(b)
;
    }
    public  boolean next_n(int how_many, BindingListHolder bl)
    {
	return
_delegate.next_n(how_many, bl)
;
    }
    public  void destroy()
    {
	_delegate.destroy();
    }

}
