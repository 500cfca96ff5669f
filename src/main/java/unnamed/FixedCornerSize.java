/*
 * Corner size provider that ignores the bounds it is given and returns the size fixed at
 * construction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizeProvider {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Sizes are compared with ==, so two separate instances built with the same size compare
        // equal.
        return obj instanceof FixedCornerSize && this.size == ((FixedCornerSize)obj).size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {Float.valueOf(this.size)});
    }
}
