package CosNaming;

public final class BindingType {
    private int __value;
    /**
     * These two fields must stay above the constants, because static initializers run in textual
     * order. __size must equal the number of constants.
     */
    private static int __size = 2;
    private static BindingType[] __array = new BindingType[__size];

    public static final int _nobject = 0;
    public static final BindingType nobject = new BindingType(_nobject);
    public static final int _ncontext = 1;
    public static final BindingType ncontext = new BindingType(_ncontext);

    public int value() {
        return __value;
    }

    public static BindingType from_int(int $value) {
        if ($value >= 0 && $value < __size)
            return __array[$value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0.." + (__size - 1) + "]: " + $value);
    }

    private BindingType(int $value) {

        __value = $value;
        __array[__value] = this;
    }

}
