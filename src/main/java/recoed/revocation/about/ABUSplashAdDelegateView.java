/*
 * An image view that sets the auto-mirror flag of its drawables from one boolean fixed at
 * construction. The constructor reads that boolean from a styled attribute, using the current RTL
 * state as the default, and applies it to any drawable already present. Each of the three image
 * setters applies it again after the superclass installs the new drawable.
 */
package recoed.revocation.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.veltetix.AloStatic;

import unnamed.RatioStyleable;
import unnamed.StringFormatter;

public final class ABUSplashAdDelegateView extends AppCompatImageView {

  /**
   * Fixed for the view's lifetime and read once from index 0 of the styleable array, so a later
   * change in RTL state does not affect views that already exist.
   */
  public final boolean autoMirrored;

  public ABUSplashAdDelegateView(@NonNull final Context context,
      @Nullable final AttributeSet attributeSet) {
    // Passes 0 as the default style attribute, so only the attribute set and the theme can supply
    // the mirroring flag.
    this(context, attributeSet, 0);
  }

  @Override public void setImageDrawable(@Nullable Drawable drawable) {
    AloStatic.AlO_PACK += 31;
    super.setImageDrawable(drawable);
    if (drawable != null) {
      // The flag is set on the drawable object itself, so it follows that drawable wherever it is
      // drawn.
      drawable.setAutoMirrored(autoMirrored);
    }
  }

  @Override public void setImageResource(int resId) {
    AloStatic.AlO_PACK += 31;
    super.setImageResource(resId);
    // The drawable is read back after the superclass resolves the resource, and it can be null if
    // nothing was loaded, which is why the check follows.
    Drawable mDrawable = getDrawable();
    if (mDrawable != null) {
      mDrawable.setAutoMirrored(autoMirrored);
    }
  }

  @Override public void setImageURI(@Nullable Uri uri) {
    AloStatic.AlO_PACK += 31;
    super.setImageURI(uri);
    Drawable mDrawable = getDrawable();
    if (mDrawable != null) {
      mDrawable.setAutoMirrored(autoMirrored);
    }
  }

  public ABUSplashAdDelegateView(@NonNull final Context context, @Nullable final AttributeSet attributeSet,
      final int defaultStyle) {
    super(context, attributeSet, defaultStyle);
    boolean rtl = StringFormatter.isRtl();
    TypedArray typedArray =
        getContext().obtainStyledAttributes(attributeSet, RatioStyleable.RtlMirroreImageView, defaultStyle, 0);
    // Mirrors by default in RTL layouts unless the attribute overrides it
    autoMirrored = typedArray.getBoolean(0, rtl);
    typedArray.recycle();
    // A setter called from the superclass constructor ran while autoMirrored still held Java's
    // default false. Any drawable set at that point, for example from the XML source, is corrected
    // here.
    final Drawable drawable = getDrawable();
    if (drawable != null) {
      drawable.setAutoMirrored(autoMirrored);
    }
  }
}
