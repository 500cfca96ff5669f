package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Key for an element type E that is derived from the element type B of a base key.
 */
public abstract class CoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> baseKey;

    public CoroutineContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Flattens chains, so baseKey is never itself a CoroutineContextKey. A key derived from a
        // derived key points to the root.
        this.baseKey = baseKey instanceof CoroutineContextKey ? ((CoroutineContextKey<?,?>) baseKey).baseKey : baseKey;
    }

    /**
     * Returns `true` if [key] is this key or its base key.
     */
    public final boolean isKeyOf(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Identity comparison: matches this key or the flattened root key only.
        return key == this || baseKey == key;
    }

    /**
     * Casts the [element] to the element type of this key.
     */
    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns whatever safeCast produces for the element.
        return (E) safeCast.invoke(element);
    }
}
