package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a two-argument function that returns the comparison as an Integer (as
 * RankComparator does). kind is the slot number the compiled caller passes with the function;
 * the order is the function's own.
 */
public final class LambdaComparator implements Comparator<Object> {
    public final Function2 compare;
    public final int kind;

    public LambdaComparator(Function2 compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
