/*
 * Pairs a name with whether it is bound to an object or to a naming context; BindingHelper
 * marshals it.
 */
package CosNaming;

public final class Binding {
    public NameComponent[] binding_name;
    public BindingType binding_type;

    public Binding() {
    }

    public Binding(NameComponent[] _binding_name, BindingType _binding_type) {
        binding_name = _binding_name;
        binding_type = _binding_type;
    }
} // class Binding
