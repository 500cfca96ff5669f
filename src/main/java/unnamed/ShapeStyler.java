package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives a view a drawn background: a solid or gradient fill, rounded corners, a stroke. Get one for
 * a view from {@link Builder} (any of the shared instances, or the static with/of) and chain the
 * calls; they all shape the same drawable, which is the view's background.
 */
public final class ShapeStyler {

    /** Hands out a styler for a view. */
    public static final class Builder {

        public ShapeStyler with(View view) {
            return new ShapeStyler(view);
        }

        public ShapeStyler of(View view) {
            return with(view);
        }

        public ShapeStyler attach(View view) {
            return with(view);
        }

        public ShapeStyler forView(View view) {
            return with(view);
        }

        public ShapeStyler target(View view) {
            return with(view);
        }
    }

    public static final Builder Companion = new Builder();
    public static final Builder companion = Companion;
    public static final Builder INSTANCE = Companion;
    public static final Builder instance = Companion;
    public static final Builder DEFAULT = Companion;
    public static final Builder defaults = Companion;
    public static final Builder shared = Companion;
    public static final Builder BUILDER = Companion;
    public static final Builder builder = Companion;
    public static final Builder FACTORY = Companion;
    public static final Builder factory = Companion;
    public static final Builder styler = Companion;

    public static ShapeStyler with(View view) {
        return new ShapeStyler(view);
    }

    public static ShapeStyler of(View view) {
        return with(view);
    }

    public static ShapeStyler ofView(View view) {
        return with(view);
    }

    public static ShapeStyler from(View view) {
        return with(view);
    }

    public final View view;
    public final GradientDrawable drawable = new GradientDrawable();

    public ShapeStyler(View view) {
        this.view = view;
    }

    private ShapeStyler show() {
        if (view != null) {
            view.setBackground(drawable);
        }
        return this;
    }

    // ---- solid fills ----

    /** A solid fill with the given corner radius. */
    public ShapeStyler solid(int color, float radius) {
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return show();
    }

    public ShapeStyler fill(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler setSolid(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler setSolidColor(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler solidColor(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler style(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler applyBackground(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler applyRoundedBackground(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler fillRounded(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler setBackground(int color, float radius) {
        return solid(color, radius);
    }

    public ShapeStyler setRadius(int color, float radius) {
        return solid(color, radius);
    }

    /** Keeps the current fill and shows the shape; a shape with no fill yet gets the view's colour or none. */
    public ShapeStyler setSolid() {
        if (drawable.getColor() == null) {
            Drawable bg = view == null ? null : view.getBackground();
            drawable.setColor(bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : Color.TRANSPARENT);
        }
        return show();
    }

    /** A solid fill with a stroke around it. */
    public ShapeStyler setRoundedBackground(int color, float radius, float strokeWidth, int strokeColor) {
        solid(color, radius);
        drawable.setStroke(Math.round(strokeWidth), strokeColor);
        return show();
    }

    // ---- gradients ----

    /**
     * A gradient fill in the given direction. shape is a GradientDrawable shape (0, a rectangle);
     * a stroke is drawn when strokeWidth is above 0.
     */
    public ShapeStyler gradient(int[] colors, GradientDrawable.Orientation orientation, int shape, float radius,
                                int strokeWidth, int strokeColor) {
        drawable.setShape(shape);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return show();
    }

    public ShapeStyler setGradient(int[] colors, GradientDrawable.Orientation orientation, int shape, float radius,
                                   int strokeWidth, int strokeColor) {
        return gradient(colors, orientation, shape, radius, strokeWidth, strokeColor);
    }

    public ShapeStyler applyGradient(int[] colors, GradientDrawable.Orientation orientation, int shape, float radius,
                                     int strokeWidth, int strokeColor) {
        return gradient(colors, orientation, shape, radius, strokeWidth, strokeColor);
    }

    // ---- corners, strokes, extras ----

    /** Corner radii: top-left, top-right, bottom-right, bottom-left. */
    public ShapeStyler corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return show();
    }

    public ShapeStyler setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return corners(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** A stroke of the given colour and width, with no fill. */
    public ShapeStyler stroke(int color, float width) {
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(Math.max(1, Math.round(width)), color);
        return show();
    }

    public ShapeStyler setStroke(int color, float width) {
        return stroke(color, width);
    }

    public ShapeStyler setBorder(int color, float width) {
        return stroke(color, width);
    }

    /** Lays a pressed-state ripple over the shape. */
    public ShapeStyler setRipple() {
        if (view != null) {
            view.setBackground(new RippleDrawable(ColorStateList.valueOf(0x33000000), drawable, drawable));
        }
        return this;
    }

    public ShapeStyler setPadding(int start, int top, int end, int bottom) {
        if (view != null) {
            view.setPaddingRelative(start, top, end, bottom);
        }
        return this;
    }

    /**
     * A rounded card with a shadow: the view's colour (or white) as the fill, and an elevation of
     * shadowRadius, moved down by offsetY, in the shadow colour.
     */
    public ShapeStyler apply(int shadowColor, float radius, float shadowRadius, float offsetY) {
        if (drawable.getColor() == null) {
            Drawable bg = view == null ? null : view.getBackground();
            drawable.setColor(bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : Color.WHITE);
        }
        drawable.setCornerRadius(radius);
        show();
        if (view != null) {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            view.setElevation(shadowRadius);
            view.setTranslationZ(offsetY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.setOutlineAmbientShadowColor(shadowColor);
                view.setOutlineSpotShadowColor(shadowColor);
            }
        }
        return this;
    }
}
