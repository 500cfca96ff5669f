/*
 * Modifier node that tags a layout child with a non-null layoutId. modifyParentData returns the
 * node itself as the parent data, and getValue exposes the id, so a parent layout can match
 * children by that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LayoutIdParentData extends ModifierElement.Node implements ParentDataModifier, ValueProvider {
    public Object layoutId;

    public LayoutIdParentData(Object layoutId) {
        Intrinsics.checkNotNullParameter(layoutId, "layoutId");
        this.layoutId = layoutId;
    }

    public void setLayoutId(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.layoutId = obj;
    }

    @Override
    public Object modifyParentData(UnitConverter unitConverter, Object obj) {
        Intrinsics.checkNotNullParameter(unitConverter, "<this>");
        return this;
    }

    @Override
    public Object getValue() {
        return this.layoutId;
    }
}
