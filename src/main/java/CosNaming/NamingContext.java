package CosNaming;

/**
 * A naming context binds names to objects and to other naming contexts.
 */
public interface NamingContext extends NamingContextOperations, org.omg.CORBA.Object
{
}
