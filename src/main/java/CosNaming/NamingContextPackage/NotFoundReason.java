/*
 * Enumeration with exactly three values, codes 0 to 2, each a single shared instance. The private
 * constructor registers every instance in __array at its own code, so from_int returns the same
 * objects that the public constants hold.
 */
package CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class NotFoundReason {
    private int __value;
    private static int __size = 3;
    /**
     * Declared before the constants because static initializers run in textual order and each
     * constructor stores itself into this array.
     */
    private static NotFoundReason[] __array = new NotFoundReason[__size];

    public static final int _missing_node = 0;
    public static final NotFoundReason missing_node = new NotFoundReason(_missing_node);
    public static final int _not_context = 1;
    public static final NotFoundReason not_context = new NotFoundReason(_not_context);
    public static final int _not_object = 2;
    public static final NotFoundReason not_object = new NotFoundReason(_not_object);

    public int value() {
        return __value;
    }

    /**
     * Example: from_int(1) returns not_context, while from_int(3) throws BAD_PARAM with the
     * message "Enum out of range: [0..2]: 3".
     */
    public static NotFoundReason from_int(int $value) {
        if ($value >= 0 && $value < __size)
            return __array[$value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0.." + (__size - 1) + "]: " + $value);
    }

    private NotFoundReason(int $value) {

        __value = $value;
        __array[__value] = this;
    }

    public String toString() {
        Any any = ORB.init().create_any();
        NotFoundReasonHelper.insert(any, this);
        return any.toString();
    }

}
