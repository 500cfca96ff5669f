package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListBuilders {
    public static <E> List<E> build(List<E> builder) {
        us1.h(builder, "builder");
        // The builder must actually be an s62, or this cast throws ClassCastException.
        return ((s62<E>) builder).u();
    }

    /**
     * Returns the same array only when nullTerminated is true and its runtime class is exactly
     * Object[]. A String[], for example, is always copied into a new Object[].
     */
    public static final <T> Object[] copyToArray(T[] array, boolean nullTerminated) {
        us1.h(array, "<this>");
        if (!nullTerminated || !us1.c(array.getClass(), Object[].class)) {
            Object[] arrayOfNulls = Arrays.copyOf(array, array.length, Object[].class);
            us1.g(arrayOfNulls, "copyOf(this, this.size, Array<Any?>::class.java)");
            return arrayOfNulls;
        }
        return array;
    }

    public static <E> List<E> createList(int size) {
        return new s62(size);
    }

    /**
     * The returned list is immutable and has exactly one element, which may be null.
     */
    public static <T> List<T> singletonList2(T element) {
        List<T> singletonList = Collections.singletonList(element);
        us1.g(singletonList, "singletonList(element)");
        return singletonList;
    }
}
