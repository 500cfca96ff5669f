package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageLoader2;
import unnamed.ImageOptions;

/**
 * A badge image loaded from an address. The placeholder shows until the image has loaded (and
 * stays when the address is empty); the mode is the ImageView scale type by its ordinal.
 */
public class BadgeImageView extends AppCompatImageView {
    public int placeholderResId;
    public int mode;
    public String source;

    public BadgeImageView(Context context) {
        super(context);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaceholderResource(int resId) {
        this.placeholderResId = resId;
        setImageResource(resId);
    }

    public void setMode(int mode) {
        this.mode = mode;
        ImageView.ScaleType[] types = ImageView.ScaleType.values();
        if (mode >= 0 && mode < types.length) {
            setScaleType(types[mode]);
        }
    }

    public void setSource(String source) {
        this.source = source;
        if (source == null || source.isEmpty()) {
            setImageResource(placeholderResId);
            return;
        }
        ImageOptions options = new ImageOptions.Builder().setPlaceholderResId(placeholderResId)
                .setErrorResId(placeholderResId).build();
        ImageLoader2.getInstance().loadImage(source, this, options);
    }
}
