/*
 * Listens to bannerView while it plays a pack animation, and decides what follows. When playback
 * completes and packItem.hasResult is set, it shows a result URL built from the pack's prefix,
 * suffix and this card position. Otherwise, or on error, MatchCardViewHolder.hideBanner clears and
 * hides the view. onComplete and onError detach this listener before acting, so that view sends no
 * further callbacks here.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class BannerLoadCallback implements LifecycleCallbacks {
    public transient int spareInt;
    public transient float spareFloat;
    public final MatchCardViewHolder holder;
    public final PackItem packItem;
    public final int position;
    public final ApiResult user;

    public BannerLoadCallback(MatchCardViewHolder holder, PackItem packItem, int position, ApiResult user) {
        this.holder = holder;
        this.packItem = packItem;
        this.position = position;
        this.user = user;
    }

    public void onStart() {
        AloStatic.AlO_PACK += 31;
    }

    public long padLong(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void loadBanner() {
        AloStatic.AlO_PACK += 31;
        // The same URL goes to bannerView and to an ImageLoader2 request, whose BannerBitmapTarget
        // receives this callback and the URL.
        final String url = StringFormatter.resultUrl(this.packItem.resultPrefix, this.packItem.resultSuffix, this.position);
        this.holder.bannerView.loadFromUri(url);
        ImageLoader2.getInstance().loadInto(url, this.holder.avatarOptions, new BannerBitmapTarget(this, url));
    }

    @Override
    public void onComplete() {
        AloStatic.AlO_PACK += 31;
        this.holder.bannerView.setListener(null);
        if (this.packItem.hasResult) {
            loadBanner();
        } else {
            this.holder.hideBanner();
        }
    }

    @Override
    public void onError() {
        AloStatic.AlO_PACK += 31;
        this.holder.bannerView.setListener(null);
        this.holder.hideBanner();
    }

    @Override
    public void onCancel() {
        AloStatic.AlO_PACK += 31;
    }
}
