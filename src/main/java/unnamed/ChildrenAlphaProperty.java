/*
 * Exposes one shared alpha for all children of a ViewGroup as an animatable Property. The value is
 * kept in a view tag, so get returns the last value set, or 1.0 when none was stored.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty  extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        // 读取 ViewGroup 中统一维护的子视图透明度，未初始化时视为完全可见。
        Float alpha = (Float) object.getTag(MaterialIds.mtrl_internal_children_alpha_tag);
        return alpha != null ? alpha : 1.0f;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        // 记录新的透明度并立即应用到现有子视图。
        float alpha = value;
        // The tag is written first so get reflects the new value. Only children present at the
        // time of this call receive the alpha; the loop does not touch views added later.
        object.setTag(MaterialIds.mtrl_internal_children_alpha_tag, value);
        int childCount = object.getChildCount();

        for (int i = 0; i < childCount; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
