/*
 * A text view that resizes its compound drawables to a configured icon size whenever they are set.
 * The three-argument constructor reads icon width, height and an auto-mirror flag from
 * RatioStyleable.iconTextView. It then sets the existing drawables again so that they pass through
 * the overridden setters. Both setters run applyBounds on each of the four drawables before
 * handing them to the superclass.
 */
package recoed.revocation.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.veltetix.AloStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RatioStyleable;
import unnamed.StringFormatter;

/**
 * TextView that sizes its compound drawables from the iconTextView attributes.
 */
public final class GameCenterGameDetailsVMView extends AppCompatTextView {

    /**
     * Icon size in pixels. When one value is 0, that dimension is derived from the other; when
     * both are 0, the drawable's bounds are left as they are.
     */
    public final int iconHeight;
    public final int iconWidth;
    /**
     * Applied to every non-null drawable that is set; when the attribute is absent, it defaults to
     * the result of StringFormatter.y().
     */
    public final boolean autoMirrored;

    public GameCenterGameDetailsVMView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public GameCenterGameDetailsVMView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker defaultMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    public GameCenterGameDetailsVMView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        boolean defaultMirrored = StringFormatter.y();
        TypedArray array = getContext().obtainStyledAttributes(attrs, RatioStyleable.iconTextView, defStyle, 0);
        Intrinsics.checkNotNullExpressionValue(array, "getContext().obtainStyle\u2026    defStyle, 0\n        )");
        this.iconWidth = array.getDimensionPixelSize(2, 0);
        this.iconHeight = array.getDimensionPixelSize(0, 0);
        this.autoMirrored = array.getBoolean(1, defaultMirrored);
        array.recycle();
        // Sets the current drawables again now that the icon fields hold their values, so
        // applyBounds sizes them with the configured size.
        Drawable[] relativeDrawables = getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(relativeDrawables, "compoundDrawablesRelative");
        Drawable[] drawables = getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawables, "compoundDrawables");
        try {
            // Each slot prefers the relative drawable and falls back to the absolute one at the
            // same index, so left and right drawables are placed again as start and end.
            Drawable start = relativeDrawables[0];
            if (start == null) {
                start = drawables[0];
            }
            Drawable top = relativeDrawables[1];
            if (top == null) {
                top = drawables[1];
            }
            Drawable end = relativeDrawables[2];
            if (end == null) {
                end = drawables[2];
            }
            Drawable bottom = relativeDrawables[3];
            if (bottom == null) {
                bottom = drawables[3];
            }
            setCompoundDrawablesRelative(start, top, end, bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If both sizes are positive, the bounds are set exactly. If only the width is set, the height
     * keeps the intrinsic ratio: width 48 on a 24 by 12 drawable gives 48 by 24. If only the
     * height is set, the width is scaled the same way. The bounds stay unchanged when the
     * intrinsic dimension used as the divisor is not positive, or when neither size is set.
     */
    public final void applyBounds(Drawable drawable) {
        AloStatic.AlO_PACK += 31;
        if (drawable != null) {
            drawable.setAutoMirrored(this.autoMirrored);
            int height = this.iconHeight;
            int width = this.iconWidth;
            if (width > 0 && height > 0) {
                drawable.setBounds(0, 0, width, height);
            } else if (width > 0) {
                if (drawable.getIntrinsicWidth() > 0) {
                    drawable.setBounds(0, 0, width, (drawable.getIntrinsicHeight() * width) / drawable.getIntrinsicWidth());
                }
            } else if (height > 0 && drawable.getIntrinsicHeight() > 0) {
                int intrinsicHeight = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, (drawable.getIntrinsicWidth() * height) / intrinsicHeight, height);
            }
        }
    }

    private void applyBoundsToAll(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        AloStatic.AlO_PACK += 31;
        applyBounds(start);
        applyBounds(top);
        applyBounds(end);
        applyBounds(bottom);
    }

    /**
     * Bounds must be in place before the superclass call, because that call uses the drawables'
     * existing bounds.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        AloStatic.AlO_PACK += 31;
        applyBoundsToAll(left, top, right, bottom);
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        AloStatic.AlO_PACK += 31;
        applyBoundsToAll(start, top, end, bottom);
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }
}
