/*
 * Concrete naming-context skeleton whose operations return at once. The void ones throw none of
 * their declared exceptions, and the three that return a reference return null. Through the
 * dispatcher inherited from _sk_NamingContext, a remote client therefore gets normal replies that
 * carry no data.
 */
package CosNaming;

import CosNaming.NamingContextPackage.AlreadyBound;
import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.NotEmpty;
import CosNaming.NamingContextPackage.NotFound;

public class _example_NamingContext extends _sk_NamingContext
{
  // Constructors
  public _example_NamingContext(String name)
  {
    super(name);
  }
  public _example_NamingContext()
  {
    super();
  }

  public void bind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound
  {
  }

  public void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
		throws NotFound, CannotProceed, InvalidName
  {
  }

  public void bind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName, AlreadyBound
  {
  }

  public void rebind_context(NameComponent[] n, NamingContext nc)
		throws NotFound, CannotProceed, InvalidName
  {
  }

  public org.omg.CORBA.Object resolve(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName
  {
    return null; // "unimplemented" code
  }

  public void unbind(NameComponent[] n)
		throws NotFound, CannotProceed, InvalidName
  {
  }

  public NamingContext new_context()
  {
    return null; // "unimplemented" code
  }

  public NamingContext bind_new_context(NameComponent[] n)
		throws NotFound, AlreadyBound, CannotProceed, InvalidName
  {
    return null; // "unimplemented" code
  }

  public void destroy()
		throws NotEmpty
  {
  }

  /**
   * list leaves both holders as they were constructed, and the dispatcher then writes those holder
   * values to the reply.
   */
  public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi)
  {
  }
}
