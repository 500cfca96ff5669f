/*
 * Completes a banner image load started by BannerLoadCallback.loadBanner. On failure it only asks
 * the card holder to hide the banner after its delay. On success it also turns a copy of the
 * bitmap into an image span over the text and posts that as a message for the loader's user
 * through RoomManager.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import cn.veltetix.AloStatic;

public final class BannerBitmapTarget extends ImageTarget<Bitmap> {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final BannerLoadCallback loader;
    public final String text;

    public BannerBitmapTarget(BannerLoadCallback loader, String text) {
        this.loader = loader;
        this.text = text;
    }

    public int padInt(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float padFloat(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public long padLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onFailed() {
        AloStatic.AlO_PACK += 31;
        super.onFailed();
        // Failure still schedules the delayed hide, so the banner view is cleared whether or not
        // the image arrived.
        this.loader.holder.scheduleBannerHide();
    }

    // Posts the loaded picture as an inline image message for the user on the seat.
    public void onBitmapReady(Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        super.onResult(bitmap);
        final BannerLoadCallback bannerLoadCallback = this.loader;
        bannerLoadCallback.holder.scheduleBannerHide();
        Bitmap.Config res = bitmap.getConfig();
        // The drawable is built from a mutable copy in the bitmap's own config, not from the
        // loaded bitmap itself.
        Drawable directory = new BitmapDrawable(null, bitmap.copy(res, true));
        directory.setBounds(0, 0, DensityUtils2.spanIconSize, DensityUtils2.spanIconSize);
        SpannableString spannable = SpannableString.valueOf(this.text);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers every character of the
        // text.
        spannable.setSpan(new ResizableImageSpan(directory), 0, spannable.length(), 33);
        MenuItemState menuItemState = new MenuItemState(bannerLoadCallback.user, null, spannable, 13);
        RoomManager.getInstance().addMessage(menuItemState, true);
    }

    @Override
    public void onResult(Object o) {
        AloStatic.AlO_PACK += 31;
        onBitmapReady((Bitmap) o);
    }
}
