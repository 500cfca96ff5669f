/*
 * Ties a gift's SVGA resource to a player view. The constructor hooks the player's finish event.
 * When the gift's resourceUrl passes isUrl, it also registers with the SvgaResourceManager
 * singleton and posts itself on BackgroundExecutor2 with a 30000 delay as a timeout. A resource
 * callback is moved onto BackgroundExecutor, and loadResource then either gives up by setting
 * loaded, or swaps the looked-up value into giftInfo.resourceUrl, cancels the timeout and tells
 * the ReadyListener. release, which the timeout also runs, unregisters and cancels; isReady reads
 * the loaded flag these paths share.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

public final class GiftSvgaLoader implements SvgaResourceManager.ResourceListener, Runnable {

    public final SvgaGiftPlayer svgaGift;
    public final GiftInfo giftInfo;
    public ReadyListener listener;
    public PlayFinishListener callback;
    /**
     * Set true by release and by a failed or empty lookup; once true, isReady returns false, so it
     * marks the loader as finished with, not as holding a resource.
     */
    public boolean loaded;

    public GiftSvgaLoader(SvgaGiftPlayer view, GiftInfo item) {
        Intrinsics.checkNotNullParameter(view, "svgaGift");
        Intrinsics.checkNotNullParameter(item, "giftInfo");
        this.svgaGift = view;
        this.giftInfo = item;
        view.setOnFinishListener(new NativeCallbackWrapper(this, 24));
        if (StringFormatter.isUrl(item.resourceUrl)) {
            SvgaResourceManager.getInstance().addListener(item.resourceUrl, this);
            // Posting this Runnable makes run, and so release, a timeout: if no resource arrives
            // within the delay, the listener is dropped and loaded becomes true. Gifts whose
            // resourceUrl fails isUrl skip both registration and timeout.
            BackgroundExecutor2.postDelayed(this, 30000L);
        }
    }

    /**
     * Static entry that forwards to loadResource.
     */
    public static void handleResource(String url, GiftSvgaLoader loader, boolean success) {
        loadResource(url, loader, success);
    }

    public static void handlePlayEnd(GiftSvgaLoader loader) {
        dispatchPlayEnd(loader);
    }

    public void stop() {
        AloStatic.AlO_PACK += 31;
        svgaGift.stop();
    }

    public void play() {
        AloStatic.AlO_PACK += 31;
        svgaGift.play(giftInfo);
    }

    public void setFinishListener(PlayFinishListener callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(callback, "listener");
        this.callback = callback;
    }

    /**
     * Also runs from run when the timeout fires; setting loaded first makes isReady false from
     * then on, and the cancel stops a still-pending timeout when release is called directly.
     */
    public void release() {
        AloStatic.AlO_PACK += 31;
        this.loaded = true;
        String url = giftInfo.resourceUrl;
        if (StringFormatter.isUrl(url)) {
            SvgaResourceManager.getInstance().removeListener(url, this);
        }
        BackgroundExecutor2.cancel(this);
    }

    /**
     * Notifies the loader's own finish callback, then the gift's endCallback; each is skipped when
     * null, so either may be left unset.
     */
    private static final void dispatchPlayEnd(GiftSvgaLoader loader) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        PlayFinishListener callback = loader.callback;
        if (callback != null) {
            callback.onFinished(loader);
        }
        GiftEndCallback endCallback = loader.giftInfo.endCallback;
        if (endCallback != null) {
            endCallback.onEnd();
        }
    }

    public void setReadyListener(ReadyListener listener) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public boolean isReady() {
        AloStatic.AlO_PACK += 31;
        // True only when loaded is false and resourceUrl fails isUrl, as for a gift that never had
        // a URL; a URL gift still waiting for its callback returns false.
        return (loaded || StringFormatter.isUrl(giftInfo.resourceUrl)) ? false : true;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        release();
    }

    /**
     * Runs on the background executor. When success is false or the lookup is empty, it marks the loader
     * loaded so it never becomes ready.
     */
    private static final void loadResource(String url, GiftSvgaLoader loader, boolean success) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(url, "$resourceUrl");
        Intrinsics.checkNotNullParameter(loader, "this$0");
        // Unregisters first, whatever the outcome, so the manager sends no further callbacks for
        // this URL to this loader.
        SvgaResourceManager.getInstance().removeListener(url, loader);
        String resource = "";
        if (success) {
            resource = SvgaResourceManager.getInstance().getSvgaforKey(url);
            Intrinsics.checkNotNullExpressionValue(resource, "getInstance().getSvgaforKey(resourceUrl)");
        }
        if (StringFormatter.isEmpty(resource)) {
            loader.loaded = true;
            return;
        }
        // Cancels the pending timeout so release does not later set loaded on a loader that now
        // has a resource.
        BackgroundExecutor2.cancel(loader);
        // Overwrites the gift's URL with the looked-up value, which play later hands to the player
        // inside giftInfo.
        loader.giftInfo.resourceUrl = resource;
        ReadyListener listener = loader.listener;
        if (listener != null) {
            listener.onReady(loader, true);
        }
    }

    @Override
    public void onResourceLoaded(boolean success, String resourceUrl) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        // The callback does no work on the calling thread; it packs the URL, this loader and the
        // flag into a task for BackgroundExecutor.
        BackgroundExecutor.execute(new DelegatingRunnable(resourceUrl, this, success, 1));
    }
}
