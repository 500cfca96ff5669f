/*
 * Produces a DimensionValue for a layout state by calling the supplied base function and then
 * overriding its primary and fallback parts. For each part a literal value wins over a reference,
 * and a reference is first resolved through the layout state. All four accessors here return null,
 * so no override applies and resolve returns what the base function gave.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionResolver implements Sizing.SizingMode, Sizing {
    public final ValueRef fallbackRef() {
        return null;
    }

    public final Object fallbackValue() {
        return null;
    }

    public final ValueRef primaryRef() {
        return null;
    }

    public final Object primaryValue() {
        return null;
    }

    public final Function1<LayoutState, DimensionValue> baseDimension;

    /**
     * Throws if the base function is null. The cast only narrows the wildcard type.
     */
    public DimensionResolver(Function1<? super LayoutState, ? extends DimensionValue> function1) {
        Intrinsics.checkNotNullParameter(function1, "baseDimension");
        this.baseDimension = (Function1<LayoutState, DimensionValue>) function1;
    }

    public final DimensionValue resolve(LayoutState layoutState) {
        Intrinsics.checkNotNullParameter(layoutState, "state");
        DimensionValue value = this.baseDimension.invoke(layoutState);
        if (primaryValue() != null) {
            value.setPrimaryValue(primaryValue());
        } else if (primaryRef() != null) {
            ValueRef primaryRef = primaryRef();
            Intrinsics.checkNotNull(primaryRef);
            value.setPrimaryRef(layoutState.resolveRef(primaryRef));
        }
        if (fallbackValue() != null) {
            value.setFallbackValue(fallbackValue());
        } else if (fallbackRef() != null) {
            ValueRef fallbackRef = fallbackRef();
            Intrinsics.checkNotNull(fallbackRef);
            value.setFallbackRef(layoutState.resolveRef(fallbackRef));
        }
        return value;
    }
}
