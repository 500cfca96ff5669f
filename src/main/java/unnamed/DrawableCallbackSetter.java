package unnamed;

import android.graphics.drawable.Drawable;

/**
 * 可设置 {@link Drawable.Callback} 的对象。
 */
public interface DrawableCallbackSetter {
    /**
     * Passes on the callback a Drawable uses to ask its host to redraw.
     */
    void setCallback(Drawable.Callback callback);
}
