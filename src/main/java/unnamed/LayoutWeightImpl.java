/*
 * Layout modifier element that passes a weight and a fill flag to its parent. modifyParentData
 * writes both values into a WeightParentData, reusing the one passed in or creating a new one.
 * Fold, then and any delegate to shared helpers. Equality and hashing use only weight and fill, so
 * the inspectorInfo lambda never affects them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class LayoutWeightImpl extends InfoConfigHolder implements LayoutParentDataModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightImpl(float weight, boolean fill, Function1<? super InspectorInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return ModifierElementOps.foldIn(this, initial, operation);
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return ModifierFolding.then(this, other);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return ModifierElementOps.any(this, predicate);
    }

    @Override
    public WeightParentData modifyParentData(UnitConverter density, Object parentData) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        // 复用已有的 parent data，没有时新建
        WeightParentData data = parentData instanceof WeightParentData ? (WeightParentData) parentData : null;
        // An existing WeightParentData is updated in place, so its other fields are kept; anything
        // else, including null, is replaced by a fresh object.
        if (data == null) {
            data = new WeightParentData(0.0F, false, null, 7, null);
        }
        data.setWeight(weight);
        data.setFill(fill);
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutWeightImpl)) return false;
        LayoutWeightImpl otherImpl = (LayoutWeightImpl) other;
        return weight == otherImpl.weight && fill == otherImpl.fill;
    }

    @Override
    public int hashCode() {
        // Combines the weight's bit pattern with the 1231 and 1237 constants that Boolean.hashCode
        // uses for true and false, in int arithmetic that can wrap.
        return Float.floatToIntBits(weight) * 31 + (fill ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LayoutWeightImpl(weight=");
        sb.append(weight);
        sb.append(", fill=");
        // The helper receives the fill flag and the closing ')' to finish the text.
        return CommonUtils.appendBoolChar(sb, fill, ')');
    }
}
