/*
 * Modifier element that calls onSizeChanged whenever onTick delivers a new packed size. It
 * remembers the last size, so an unchanged value triggers nothing. Folding, chaining and any
 * queries delegate to shared helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class OnSizeChangedModifier extends InfoConfigHolder implements TimeListener {
    public final Function1<PackedSize, Unit> onSizeChanged;
    /**
     * Both halves start as Integer.MIN_VALUE, so the first onTick fires unless it carries that
     * same packed value.
     */
    public long size = PackedPoint.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public OnSizeChangedModifier(Function1<? super PackedSize, Unit> onSizeChanged, Function1<? super InspectorInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNullParameter(onSizeChanged, "onSizeChanged");
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        this.onSizeChanged = (Function1<PackedSize, Unit>) onSizeChanged;
    }

    @Override
    public final Object foldIn(Object initial, SuspendFunction2 operation) {
        return ModifierElementOps.foldIn(this, initial, operation);
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return ModifierFolding.then(this, other);
    }

    /**
     * Equality and hash use only the callback, so two instances with the same callback are equal
     * whatever size they have stored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSizeChangedModifier)) {
            return false;
        }
        OnSizeChangedModifier onSizeChangedModifier = (OnSizeChangedModifier) other;
        return Intrinsics.areEqual(this.onSizeChanged, onSizeChangedModifier.onSizeChanged);
    }

    @Override
    public int hashCode() {
        return this.onSizeChanged.hashCode();
    }

    @Override
    public void onTick(long deltaTime) {
        if (!PackedSize.isSamePacked(this.size, deltaTime)) {
            this.onSizeChanged.invoke(PackedSize.fromPacked(deltaTime));
            this.size = deltaTime;
        }
    }

    @Override
    public final boolean any(Function1 predicate) {
        return ModifierElementOps.any(this, predicate);
    }
}
