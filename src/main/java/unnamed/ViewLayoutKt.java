/*
 * Places an Android View at the root-relative position of a LayoutTarget's coordinates while
 * keeping the view's measured size, plus small helpers that negate numbers and pick an axis size.
 * applyLayout rounds the x and y offsets to ints and lays the view out from (l, t) to (l +
 * measuredWidth, t + measuredHeight). For example, an offset of (10.4, 20.6) with a 100x50
 * measured view gives layout(10, 21, 110, 71), so the view must be measured first.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutKt {
    public static final void layoutView(View $this$layout, LayoutTarget containerRequest) {
        applyLayout($this$layout, containerRequest);
    }

    public static final float negateIntToFloat(int $this$negate) {
        return negateIntValue($this$negate);
    }

    public static final float negateFloat(float $this$negate) {
        return negateFloatValue($this$negate);
    }

    public static final int resolveAxisSize(int $this$resolveAxisSize) {
        return selectAxisSize($this$resolveAxisSize);
    }

    private static final void applyLayout(View this_applyLayout, LayoutTarget this_with) {
        long position = CoordinatesHelper.positionInRoot(this_with.getCoordinates());
        int l = MathHelper.roundToInt(OffsetValue.getX(position));
        int t = MathHelper.roundToInt(OffsetValue.getY(position));
        this_applyLayout.layout(l, t, this_applyLayout.getMeasuredWidth() + l, this_applyLayout.getMeasuredHeight() + t);
    }

    private static final float negateIntValue(int i) {
        // Converts to float before negating. For example, 3 gives -3.0f, and Integer.MIN_VALUE
        // gives 2147483648.0f without int overflow.
        return (float) i * -1;
    }

    private static final float negateFloatValue(float f) {
        return f * -1;
    }

    private static final int selectAxisSize(int i) {
        // 0 maps to AxisMode's primary value, and any other input maps to the secondary value.
        return i == 0 ? AxisMode.Companion.getPrimary() : AxisMode.Companion.getSecondary();
    }
}
