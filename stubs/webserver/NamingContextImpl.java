// Part of the web server stand-in (see README, "Stand-ins"): the naming service. Every operation
// works in memory and raises the exceptions its IDL declares.
package webserver;

import CosNaming.Binding;
import CosNaming.BindingIteratorHolder;
import CosNaming.BindingListHolder;
import CosNaming.BindingType;
import CosNaming.NameComponent;
import CosNaming.NamingContext;
import CosNaming.NamingContextHelper;
import CosNaming._sk_NamingContext;
import CosNaming.NamingContextPackage.AlreadyBound;
import CosNaming.NamingContextPackage.CannotProceed;
import CosNaming.NamingContextPackage.InvalidName;
import CosNaming.NamingContextPackage.NotEmpty;
import CosNaming.NamingContextPackage.NotFound;
import CosNaming.NamingContextPackage.NotFoundReason;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.omg.CORBA.ORB;

class NamingContextImpl extends _sk_NamingContext
{
    private static class Entry
    {
        final NameComponent component;
        final org.omg.CORBA.Object obj;
        final BindingType type;

        Entry(NameComponent component, org.omg.CORBA.Object obj, BindingType type)
        {
            this.component = component;
            this.obj = obj;
            this.type = type;
        }
    }

    private final Map<String, Entry> bindings = new LinkedHashMap<>();

    private static String key(NameComponent c)
    {
        return c.id + "\u0000" + (c.kind == null ? "" : c.kind);
    }

    private static NameComponent[] rest(NameComponent[] n)
    {
        return Arrays.copyOfRange(n, 1, n.length);
    }

    private synchronized Entry entry(NameComponent[] n) throws NotFound, InvalidName
    {
        if (n.length == 0)
            throw new InvalidName();
        Entry e = bindings.get(key(n[0]));
        if (e == null)
            throw new NotFound(NotFoundReason.missing_node, n);
        return e;
    }

    /** The context bound to the first component of a longer name. */
    private NamingContext next(NameComponent[] n) throws NotFound, InvalidName
    {
        Entry e = entry(n);
        if (e.type != BindingType.ncontext)
            throw new NotFound(NotFoundReason.not_context, n);
        return NamingContextHelper.narrow(e.obj);
    }

    /** Binds a one-component name; false when it is bound already and replace is off. */
    private synchronized boolean put(NameComponent[] n, org.omg.CORBA.Object obj,
                                     BindingType type, boolean replace) throws InvalidName
    {
        if (n.length == 0)
            throw new InvalidName();
        if (!replace && bindings.containsKey(key(n[0])))
            return false;
        bindings.put(key(n[0]), new Entry(n[0], obj, type));
        return true;
    }

    public void bind(NameComponent[] n, org.omg.CORBA.Object obj)
        throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        if (n.length > 1)
            next(n).bind(rest(n), obj);
        else if (!put(n, obj, BindingType.nobject, false))
            throw new AlreadyBound();
    }

    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
        throws NotFound, CannotProceed, InvalidName
    {
        if (n.length > 1)
            next(n).rebind(rest(n), obj);
        else
            put(n, obj, BindingType.nobject, true);
    }

    public void bind_context(NameComponent[] n, NamingContext nc)
        throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        if (n.length > 1)
            next(n).bind_context(rest(n), nc);
        else if (!put(n, nc, BindingType.ncontext, false))
            throw new AlreadyBound();
    }

    public void rebind_context(NameComponent[] n, NamingContext nc)
        throws NotFound, CannotProceed, InvalidName
    {
        if (n.length > 1)
            next(n).rebind_context(rest(n), nc);
        else
            put(n, nc, BindingType.ncontext, true);
    }

    public org.omg.CORBA.Object resolve(NameComponent[] n)
        throws NotFound, CannotProceed, InvalidName
    {
        return n.length > 1 ? next(n).resolve(rest(n)) : entry(n).obj;
    }

    public void unbind(NameComponent[] n) throws NotFound, CannotProceed, InvalidName
    {
        if (n.length > 1) {
            next(n).unbind(rest(n));
            return;
        }
        entry(n);
        synchronized (this) {
            bindings.remove(key(n[0]));
        }
    }

    public NamingContext new_context()
    {
        return new NamingContextImpl();
    }

    public NamingContext bind_new_context(NameComponent[] n)
        throws NotFound, AlreadyBound, CannotProceed, InvalidName
    {
        NamingContext nc = new_context();
        bind_context(n, nc);
        return nc;
    }

    public synchronized void destroy() throws NotEmpty
    {
        if (!bindings.isEmpty())
            throw new NotEmpty();
        ORB.init().BOA_init().deactivate_obj(this);
    }

    /** Up to how_many bindings in bl, the rest through an iterator in bi (null when none). */
    public synchronized void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi)
    {
        Binding[] all = new Binding[bindings.size()];
        int i = 0;
        for (Entry e : bindings.values())
            all[i++] = new Binding(new NameComponent[] {e.component}, e.type);
        int count = how_many < 0 ? all.length : Math.min(how_many, all.length);
        bl.value = Arrays.copyOf(all, count);
        bi.value = count == all.length ? null
            : new BindingIteratorImpl(Arrays.copyOfRange(all, count, all.length));
    }
}
