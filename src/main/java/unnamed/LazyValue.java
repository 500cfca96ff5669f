/*
 * ValueProvider2 whose getValue reads a Kotlin Lazy that LazyFactory builds from the given
 * producer.
 */
package unnamed;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
public final class LazyValue<T> implements ValueProvider2<T> {
    public final Lazy lazy;

    private final T resolveValue() {
        return (T) this.lazy.getValue();
    }

    @Override
    public T getValue() {
        return resolveValue();
    }

    public LazyValue(Function0<? extends T> valueProducer) {
        // A null producer is rejected here with Kotlin's null-parameter exception, before it can
        // fail on first access.
        Intrinsics.checkNotNullParameter(valueProducer, "valueProducer");
        this.lazy = LazyFactory.lazy(valueProducer);
    }
}
