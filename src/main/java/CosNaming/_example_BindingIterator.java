/*
 * Skeleton subclass whose iterator calls report no further bindings: both next methods return
 * false without setting their holders, and destroy does nothing.
 */
package CosNaming;

public class _example_BindingIterator extends _sk_BindingIterator
{
  // Constructors
  public _example_BindingIterator(String name)
  {
    super(name);
  }
  public _example_BindingIterator()
  {
    super();
  }

  public boolean next_one(BindingHolder b)
  {
    return false; // "unimplemented" code
  }

  public boolean next_n(int how_many, BindingListHolder b)
  {
    return false; // "unimplemented" code
  }

  public void destroy()
  {
  }
}
