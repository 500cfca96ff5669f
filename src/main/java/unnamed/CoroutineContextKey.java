package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Key for an element type E that is derived from the element type B of a base key.
 */
public abstract class CoroutineContextKey<B extends Action.ActionParams, E extends B> implements Action.Key<E> {
    public final Function1<Action.ActionParams, E> safeCast;
    public final Action.Key<?> baseKey;

    public CoroutineContextKey(Action.Key<B> baseKey, Function1<? super Action.ActionParams, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<Action.ActionParams, E>) (Function1) safeCast;
        // Flattens chains, so baseKey is never itself a CoroutineContextKey. A key derived from a
        // derived key points to the root.
        this.baseKey = baseKey instanceof CoroutineContextKey ? ((CoroutineContextKey<?,?>) baseKey).baseKey : baseKey;
    }

    /**
     * Returns `true` if [key] is this key or its base key.
     */
    public final boolean isKeyOf(Action.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Identity comparison: matches this key or the flattened root key only.
        return key == this || baseKey == key;
    }

    /**
     * Casts the [element] to the element type of this key.
     */
    public final E tryCast(Action.ActionParams element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns whatever safeCast produces for the element.
        return (E) safeCast.invoke(element);
    }
}
