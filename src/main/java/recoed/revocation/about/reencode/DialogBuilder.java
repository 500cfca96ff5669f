/*
 * Collects dialog settings through chained setters and turns them into a single DialogConfig. Most
 * setters throw AppException once built is true; otherwise they write into the shared DialogParams
 * object, the listener field or the items list, and return this so calls can be chained. build()
 * passes items, params and listener to a new DialogConfig, then clears all three fields and sets
 * built, so each builder is configured, built once and discarded.
 */
package recoed.revocation.about.reencode;

import android.view.View;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import unnamed.AppException;
import unnamed.DialogParams;
import unnamed.StringDecoder;

public final class DialogBuilder {
    public DialogListener listener;
    /**
     * Items keep the order of the addItem calls; build() turns them into the config's array and
     * then sets this list to null.
     */
    public ArrayList<DialogItem> items = new ArrayList<>();

    public transient float scale;
    public transient int flags;
    public transient long startTime;
    /**
     * 构建参数
     */
    public DialogParams params = new DialogParams();
    /**
     * 构建状态，true:已经构造配置，不允许再修改
     */
    public boolean built;

    public DialogBuilder() {
    }

    public long getStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getFlags(int i) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long measureRatio(float x, float y) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Negative radii are raised to 0, so -8 is stored as 0 while 12 is stored unchanged.
     */
    public DialogBuilder setCornerRadius(int cornerRadius) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXkMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        params.cornerRadius = cornerRadius < 0 ? 0 : cornerRadius;
        return this;
    }

    public DialogBuilder setAnchor(View anchor) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXkMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        params.anchor = anchor;
        return this;
    }
    /**
     * 透明度，范围[0,255]，超出范围时取0
     */
    public DialogBuilder setAlpha(int alpha) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXkMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        // Values outside the range are not clamped to the nearest bound: 300 becomes 0, not 255.
        if (alpha < 0 || alpha > 0xff) {
            alpha = 0;
        }
        params.alpha = alpha;
        return this;
    }

    public DialogBuilder setMaxCount(int maxCount) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXkMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        // Only negatives are changed: -3 becomes 0, and 0 itself is kept.
        if (maxCount < 0) {
            maxCount = 0;
        }
        params.maxCount = maxCount;
        return this;
    }

    public DialogBuilder setOffset(int offset) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXkMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        // Offset, stroke width and radius below are stored without any range check, so negative
        // values pass through unchanged.
        params.offset = offset;
        return this;
    }

    public DialogBuilder setStrokeWidth(int strokeWidth) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXkMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        params.strokeWidth = strokeWidth;
        return this;
    }

    public DialogBuilder setRadius(int radius) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXkMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        params.radius = radius;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXEMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        params.cancelable = cancelable;
        return this;
    }

    /**
     * 显示状态监听
     */
    public DialogBuilder setListener(DialogListener listener) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXEMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        this.listener = listener;
        return this;
    }

    /**
     * Unlike the setters above, this one and setOutsideTouchable, enterAnim and exitAnim skip the
     * built check; they must run before build(), because build() sets params to null.
     */
    public DialogBuilder setFlag(boolean flag) {
        AloStatic.AlO_PACK += 31;
        params.flag = flag;
        return this;
    }

    public DialogBuilder addItem(DialogItem item) {
        AloStatic.AlO_PACK += 31;
        if (built)
            throw new AppException(StringDecoder.decode("IgMfSwAIFlACABEYWgQUXEMdCEwUBQMUQRNUF0sWUB8NCkM=="));
        items.add(item);
        return this;
    }

    /**
     * Hands the collected state to a new DialogConfig, with its extra set to null, and then
     * releases the builder's own references. A second call finds items already null, so each
     * builder yields one config.
     */
    public DialogConfig build() {
        AloStatic.AlO_PACK += 31;
        DialogConfig config = new DialogConfig();
        // The array is sized exactly to the list, so toArray fills it in place rather than
        // allocating another.
        DialogItem[] arrayItems = new DialogItem[items.size()];
        config.setItems(items.toArray(arrayItems));
        config.setParams(params);
        config.setListener(listener);
        config.setExtra(null);

        items = null;
        params = null;
        listener = null;

        built = true;
        return config;
    }

    public interface Marker {
    }

    /**
     * Callbacks for the dialog being shown and dismissed; the instance given to setListener
     * reaches the config through build().
     */
    public interface DialogListener {
        void onDismiss();

        void onShow();
    }

    public DialogBuilder setOutsideTouchable(boolean outsideTouchable) {
        params.outsideTouchable = outsideTouchable;
        return this;
    }

    public DialogBuilder enterAnim(int enterAnim) {
        params.enterAnim = enterAnim;
        return this;
    }

    public DialogBuilder exitAnim(int exitAnim) {
        params.exitAnim = exitAnim;
        return this;
    }
}
