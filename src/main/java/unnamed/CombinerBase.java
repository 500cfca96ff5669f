/*
 * Stores a two-argument Integer function passed at construction and returns it from getCombiner.
 * The private constructor narrows the wildcard function type with an unchecked cast. The class's
 * static initializer creates a Companion instance that is not stored anywhere.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds a combiner over Integers. The DefaultConstructorMarker constructor ignores its marker and delegates
 * to the one-argument form.
 */
public abstract class CombinerBase {
    static {
        new Companion(null);
    }

    public final Function2<Integer, Integer, Integer> combiner;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        private Companion() {
        }
    }

    public CombinerBase(Function2 function2, DefaultConstructorMarker defaultMarker) {
        this(function2);
    }

    public final Function2<Integer, Integer, Integer> getCombiner() {
        return this.combiner;
    }

    private CombinerBase(Function2<? super Integer, ? super Integer, Integer> function2) {
        // The cast is unchecked; it holds because the function only consumes Integers and produces
        // an Integer.
        this.combiner = (Function2<Integer, Integer, Integer>) function2;
    }
}
