/*
 * Modifier element that hands fold, then and testAll to the shared ElementDefaults and
 * UiModifierDefaults helpers, with itself as the receiver, so it keeps no state and has no
 * behaviour of its own in any of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CoordinatesHolder implements UiModifier.Element {
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return ElementDefaults.fold(this, initial, operation);
    }

    @Override
    public final UiModifier then(UiModifier other) {
        // The combined modifier comes from UiModifierDefaults, with this element first and other
        // second.
        return UiModifierDefaults.then(this, other);
    }

    @Override
    public final boolean testAll(UnaryCallback predicate) {
        return ElementDefaults.testAll(this, predicate);
    }

    /**
     * Checks the argument, then always fails with a NullPointerException.
     */
    public final void setCoordinates(Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        throw null;
    }
}
