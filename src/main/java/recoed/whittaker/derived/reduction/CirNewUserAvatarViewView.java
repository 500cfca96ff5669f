/*
 * Paints the text of a TextView with a linear gradient defined by styled attributes. The
 * constructor reads up to three colors, an angle and a reverse flag, and turns the gradient off
 * when all three colors are 0. On each draw, computeGradientPoints maps the angle to a start point
 * on the content box's edge and mirrors it through the center to get the end point. It uses
 * computePadding to remove padding and compound drawables from the size. The resulting shader is
 * set on the paint before the text is drawn, and in RTL layouts the angle is negated when reverse
 * is set.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.CommonUtils;
import unnamed.DensityUtils2;
import unnamed.RatioStyleable;
import androidx.core.view.ViewCompat;

/**
 * 为TextView 设置渐变色
 */
public class CirNewUserAvatarViewView extends AppCompatTextView {

    /**
     * Holds two or three colors and stays null when hasGradient is false.
     */
    public int[] gradientColors;
    public final float gradientAngle;
    public final boolean gradientReverse;
    public final boolean hasGradient;

    public CirNewUserAvatarViewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirNewUserAvatarViewView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int startColor;
        int centerColor;
        int endColor;
        TypedArray a = context.obtainStyledAttributes(attrs, RatioStyleable.GradientTextView);
        // Attribute indexes within the GradientTextView array: 4 is the start color, 1 the center,
        // 2 the end, 0 the angle and 3 the reverse flag.
        startColor = a.getColor(4, 0);
        centerColor = a.getColor(1, 0);
        endColor = a.getColor(2, 0);
        gradientAngle = a.getFloat(0, 0.0F);
        gradientReverse = a.getBoolean(3, false);
        a.recycle();

        // A color of 0 cannot be told apart from an unset one, so only an all-zero set turns the
        // gradient off.
        if (startColor == 0 && centerColor == 0 && endColor == 0) {
            hasGradient = false;
        } else {
            // A zero center color gives a two-stop gradient, for example {start, end}, spread
            // evenly because the draw passes null positions.
            if (centerColor != 0) {
                gradientColors = new int[]{startColor, centerColor, endColor};
            } else {
                gradientColors = new int[]{startColor, endColor};
            }
            hasGradient = true;
        }
    }

    /**
     * Returns start, top, end and bottom insets, each being the padding plus any drawable on that
     * side's minimum size plus the drawable padding. Relative drawables win, and absolute left and
     * right ones are used only when both relative side slots are empty.
     */
    private int[] computePadding() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable[] defaultDrawables = getCompoundDrawables();
        Drawable left = null, top = null, right = null, bottom = null;
        if (isRtl()) {
            right = drawables[0];
            left = drawables[2];
            if (right == null && left == null) {
                left = defaultDrawables[0];
                right = defaultDrawables[2];
            }
        } else {
            left = drawables[0];
            right = drawables[2];
            if (left == null && right == null) {
                left = defaultDrawables[0];
                right = defaultDrawables[2];
            }
        }
        top = drawables[1];
        if (top == null) {
            top = defaultDrawables[1];
            if (top == null) {
                top = null;
            }
        }
        bottom = drawables[3];
        if (bottom == null){
            bottom = defaultDrawables[3];
            if (bottom == null) {
                bottom = null;
            }
        }
        final int[] paddings = new int[4];
        // Example: a start padding of 10, a drawable padding of 4 and a 24-wide left drawable give
        // paddings[0] = 10 + 24 + 4 = 38.
        paddings[0] = DensityUtils2.getPaddingStart(this);
        paddings[1] = getPaddingTop();
        paddings[2] = DensityUtils2.getPaddingEnd(this);
        paddings[3] = getPaddingBottom();
        final int drawablePadding = getCompoundDrawablePadding();
        if (left != null) {
            paddings[0] += left.getMinimumWidth() + drawablePadding;
        }
        if (top != null) {
            paddings[1] += top.getMinimumHeight() + drawablePadding;
        }
        if (right != null) {
            paddings[2] += right.getMinimumWidth() + drawablePadding;
        }
        if (bottom != null) {
            paddings[3] += bottom.getMinimumHeight() + drawablePadding;
        }
        return paddings;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (hasGradient) {
            // With reverse set in RTL, an angle of 30 becomes -30, which computeGradientPoints
            // normalizes to 330.
            float angle = gradientReverse && isRtl() ? -gradientAngle : gradientAngle;
            float[] corners = computeGradientPoints(angle);
            // Building the shader on every draw picks up size and padding changes. Null positions
            // spread the colors evenly, and CLAMP extends the end colors past the segment.
            LinearGradient linearGradient = new LinearGradient(
                    corners[0],
                    corners[1],
                    corners[2],
                    corners[3],
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP);
            getPaint().setShader(linearGradient);
        } else {
            // Clears any shader left on the shared paint from an earlier draw.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setCompoundDrawablePadding(int pad) {
        super.setCompoundDrawablePadding(pad);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    /**
     * Starting at the top center for 0°, the start point moves clockwise around the content box's
     * edge in 45° bands, each covering one half-edge. The end point is its mirror through the
     * center. Coordinates are relative to the content box and are not offset by the leading
     * padding.
     */
    public float[] computeGradientPoints(final float angle) {
        final int[] paddings = computePadding();
        final int width = getWidth() - paddings[2] - paddings[0];
        final int height = getHeight() - paddings[3] - paddings[1];
        float x0 = 0.0F;
        float y0 = 0.0F;
        float x1 = 0.0F;
        float y1 = 0.0F;
        // Java's % keeps the dividend's sign, so -30 % 360 is -30, which the next step maps to
        // 330; 720 maps to 0.
        final float rem = (angle % 360F);

        float deg;
        if (rem >= 0) {
            deg = rem;
        } else {
            deg = 360 + rem;
        }

        // Example: with a width of 200 and deg 30, x0 = 100 + (30/45)·100 ≈ 166.7 and y0 = 0. The
        // end point is then about (33.3, height).
        if (deg >= 0 && deg <= 45) {
            x0 = (float) width / 2F + (deg / 45F) * ((float) width / 2F);
        } else if (deg <= 90) { // 45 - 90
            x0 = (float) width;
            y0 = 0 + ((deg - 45F) / 45F) * ((float) height / 2F);
        } else if (deg <= 135) { // 90 - 135
            x0 = (float) width;
            y0 = (float) height / 2F + ((deg - 90F) / 45F) * ((float) height / 2F);
        } else if (deg <= 180) { // 135 - 180
            x0 = (1.0F - (deg - 135F) / 45F) * ((float) width / 2F) + (float) width / 2F;
            y0 = (float) height;
        } else if (deg <= 225) { // 180 - 225
            x0 = (float) width / 2F - ((deg - 180F) / 45F) * ((float) width / 2F);
            y0 = (float) height;
        } else if (deg <= 270) { // 225 - 270
            y0 = height - ((float) height / 2F) * ((deg - 225F) / 45F);
            x0 = 0.0F;
        } else if (deg <= 315) { // 270 - 315
            y0 = (float) height / 2F - ((deg - 270F) / 45F) * ((float) height / 2F);
            x0 = 0.0F;
        } else { // 315 - 360
            // This band runs along the top edge from the left corner at 315° toward the center.
            // The % keeps deg below 360, so the center itself is reached only at 0.
            x0 = (float) width / 2F * ((deg - 315F) / 45F);
            y0 = 0.0F;
        }

        // Reflecting through the center makes the gradient line pass through the middle of the
        // content box.
        x1 = width - x0;
        y1 = height - y0;

        return new float[]{x0 ,y0 ,x1 , y1};
    }

    /** Read at each use, as the layout direction is resolved only once the view is attached. */
    private boolean isRtl() {
        return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
