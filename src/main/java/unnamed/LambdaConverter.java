/*
 * Wraps two functions, one to a vector value and one back, as a BidirectionalConverter whose
 * getters return them unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaConverter<T, V extends VectorValue> implements BidirectionalConverter<T, V> {
    public final UnaryFunction<T, V> toVector;
    public final UnaryFunction<V, T> fromVector;

    public LambdaConverter(UnaryFunction<? super T, ? extends V> convertToVector,
                           UnaryFunction<? super V, ? extends T> convertFromVector) {
        Intrinsics.checkNotNullParameter(convertToVector, "convertToVector");
        Intrinsics.checkNotNullParameter(convertFromVector, "convertFromVector");
        // The raw cast drops the wildcard bounds for storage and is not checked at runtime; a
        // function that takes a supertype of T and returns a subtype of V still works as T to V.
        toVector = (UnaryFunction<T, V>) (UnaryFunction) convertToVector;
        fromVector = (UnaryFunction<V, T>) (UnaryFunction) convertFromVector;
    }

    @Override
    public UnaryFunction<T, V> getToVector() {
        return toVector;
    }

    @Override
    public UnaryFunction<V, T> getFromVector() {
        return fromVector;
    }
}
