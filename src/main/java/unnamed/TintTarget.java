/*
 * Lets callers set a ColorStateList tint and a PorterDuff mode, and read the tint back.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * 틴트 타겟
 */
public interface TintTarget {
    void setTintList(ColorStateList tint);
    void setTintMode(PorterDuff.Mode tintMode);
    ColorStateList getTintList();
}
