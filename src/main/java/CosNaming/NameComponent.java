package CosNaming;

/**
 * One component of a Name. On the wire id goes before kind; kind may be null.
 */
public final class NameComponent {
    public String id;
    public String kind;

    public NameComponent() {
    }

    public NameComponent(String _id, String _kind) {
        id = _id;
        kind = _kind;
    }
} // class NameComponent
