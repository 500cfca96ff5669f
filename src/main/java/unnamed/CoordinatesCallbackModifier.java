/*
 * A modifier element that forwards each result it receives to a stored callback; all, fold and
 * then delegate to the shared ModifierElementOps and ModifierFolding helpers. Equality and hashing
 * depend on the callback alone, so two instances wrapping the same function compare equal whatever
 * inspector info they carry.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CoordinatesCallbackModifier extends InfoConfigHolder
implements ResultListener {
    public final Function1<Timeline3, Unit> callback;

    public CoordinatesCallbackModifier(Function1<? super Timeline3, Unit> callback, Function1<? super InspectorInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        // The cast narrows the wildcard type; the callback is only ever invoked with a Timeline3.
        this.callback = (Function1<Timeline3, Unit>) callback;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return ModifierElementOps.all(this, predicate);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any other type is never equal; a same-type instance is equal only when
        // Intrinsics.areEqual finds the callbacks equal.
        if (object instanceof CoordinatesCallbackModifier) {
            if (Intrinsics.areEqual(this.callback, ((CoordinatesCallbackModifier) object).callback)) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return ModifierElementOps.fold(this, initial, operation);
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }

    /**
     * Null coordinates fail the check before the callback runs.
     */
    @Override
    public void onResult(Timeline3 coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.callback.invoke(coordinates);
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return ModifierFolding.then(this, other);
    }
}
