/*
 * Static list and array helpers. createList makes a kotlin ListBuilder with an initial capacity,
 * and build freezes such a builder. copyToArray returns an Object[]. singletonList2 wraps one
 * element in a fixed-size list from Collections.singletonList.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListBuilders {
    public static <E> List<E> build(List<E> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The builder must actually be a kotlin ListBuilder, or this cast throws ClassCastException.
        return ((kotlin.collections.builders.ListBuilder<E>) builder).build();
    }

    public static final <T> Object[] copyToArray(T[] array, boolean nullTerminated) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // The input array is returned as is only when nullTerminated is true and its runtime class
        // is exactly Object[]. Otherwise it is copied to a new Object[] of the same length, so a
        // String[] is copied even when nullTerminated is true.
        if (!nullTerminated || !Intrinsics.areEqual(array.getClass(), Object[].class)) {
            Object[] arrayOfNulls = Arrays.copyOf(array, array.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(arrayOfNulls, "copyOf(this, this.size, Array<Any?>::class.java)");
            return arrayOfNulls;
        }
        return array;
    }

    public static <E> List<E> createList(int size) {
        return new kotlin.collections.builders.ListBuilder<>(size);
    }

    public static <T> List<T> singletonList2(T element) {
        // The returned list cannot be changed in size, and a null element is accepted.
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }
}
