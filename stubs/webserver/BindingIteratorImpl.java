// Part of the web server stand-in (see README, "Stand-ins"): hands out the bindings that a
// NamingContext.list did not return at once.
package webserver;

import CosNaming.Binding;
import CosNaming.BindingHolder;
import CosNaming.BindingListHolder;
import CosNaming.BindingType;
import CosNaming.NameComponent;
import CosNaming._sk_BindingIterator;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.omg.CORBA.ORB;

class BindingIteratorImpl extends _sk_BindingIterator
{
    private final Deque<Binding> rest;

    BindingIteratorImpl(Binding[] rest)
    {
        this.rest = new ArrayDeque<>(Arrays.asList(rest));
    }

    public synchronized boolean next_one(BindingHolder b)
    {
        b.value = rest.isEmpty() ? new Binding(new NameComponent[0], BindingType.nobject)
            : rest.poll();
        return b.value.binding_name.length > 0;
    }

    public synchronized boolean next_n(int how_many, BindingListHolder bl)
    {
        int count = how_many < 0 ? rest.size() : Math.min(how_many, rest.size());
        bl.value = new Binding[count];
        for (int i = 0; i < count; i++)
            bl.value[i] = rest.poll();
        return count > 0;
    }

    public void destroy()
    {
        ORB.init().BOA_init().deactivate_obj(this);
    }
}
