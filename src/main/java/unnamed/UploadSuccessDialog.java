/*
 * Shows a dialog fragment that reports a gift's progress toward three level thresholds, along with
 * the gift's name, price, description and either a static icon or a downloaded animation.
 * Launcher.show$music_proRelease creates the dialog, stores the GiftInfo and level list in plain
 * fields and shows it. onCreateView inflates the layout, and onViewCreated reads those fields,
 * fills the views and wires the close button. Every view is reached through a kotlin Lazy built in
 * the constructor, so each lookup in requireView() runs only on first use and its result is kept.
 * When an animation url is present, ResourceManager loads it, onAnimLoaded posts to the main
 * thread, and playCachedAnim plays the cached file, filling image and text slots for type 3 gifts.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import recoed.revocation.about.accept.DynamicImageView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;

/**
 * Show it through LAUNCHER, or call setInfo and setLevels before showing it, because onViewCreated
 * dismisses the dialog when either field is missing. Each of its methods adds 31 to the static
 * counter AloStatic.AlO_PACK.
 */
public final class UploadSuccessDialog extends BaseDialogFragment {
    /**
     * This is the static entry point. Its public constructor takes a marker argument, which is
     * passed null and ignored.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Set only through setInfo. It is not stored in the arguments bundle, so an instance that the
     * framework rebuilds from the no-arg constructor has it null, and onViewCreated then dismisses
     * itself.
     */
    public GiftInfo info;
    /**
     * Needs at least three entries, and only indices 0, 1 and 2 are read, as the thresholds for
     * levels 1, 2 and 3. The progress math divides by level1, level2 minus level1 and level3 minus
     * level2, so ascending distinct values give a bar that rises with count.
     */
    public List<Integer> levels;
    /**
     * Each delegate caches the view found on its first read, and later reads return that same
     * object rather than searching again.
     */
    public final Lazy closeIcon$delegate;
    public final Lazy giftIcon$delegate;
    public final Lazy animView$delegate;
    public final Lazy descText$delegate;
    public final Lazy progressBar$delegate;
    public final Lazy lv1Icon$delegate;
    public final Lazy lv2Icon$delegate;
    public final Lazy lv3Icon$delegate;
    public final Lazy lv1Text$delegate;
    public final Lazy lv2Text$delegate;
    public final Lazy lv3Text$delegate;
    public final Lazy priceText$delegate;
    public final Lazy giftNameText$delegate;
    public final Lazy flLayout$delegate;
    public final Lazy topBgIcon$delegate;

    /**
     * Every supplier built here calls requireView(), which throws IllegalStateException while the
     * fragment has no view. The delegates must therefore be read only from onViewCreated on, never
     * in the constructor or after the view is destroyed.
     */
    public UploadSuccessDialog() {
        // A first lookup passes through both invoke and create, so resolving one view raises the
        // counter by 62. Once the supplier has returned a value, the Lazy does not call it again.
        final class CloseIconFinder extends Lambda implements Function0 {
            public CloseIconFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                // findViewById returns null when the id is absent from the inflated layout. The
                // cast lets null through, and the matching getter rejects it later.
                return (ImageView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.alo_ivClose);
            }
        }
        closeIcon$delegate = LazyKt.lazy(new CloseIconFinder());
        final class GiftIconFinder extends Lambda implements Function0 {
            public GiftIconFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.alo_ivGift);
            }
        }
        giftIcon$delegate = LazyKt.lazy(new GiftIconFinder());
        final class AnimViewFinder extends Lambda implements Function0 {
            public AnimViewFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final UploadCloudHitSuccessView create() {
                AloStatic.AlO_PACK += 31;
                // This custom animation view is configured and played only when the gift has a
                // non-empty animUrl.
                return (UploadCloudHitSuccessView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.er);
            }
        }
        animView$delegate = LazyKt.lazy(new AnimViewFinder());
        final class DescTextFinder extends Lambda implements Function0 {
            public DescTextFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.aq0);
            }
        }
        descText$delegate = LazyKt.lazy(new DescTextFinder());
        final class ProgressBarFinder extends Lambda implements Function0 {
            public ProgressBarFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final ProgressBar create() {
                AloStatic.AlO_PACK += 31;
                return (ProgressBar) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.aa1);
            }
        }
        progressBar$delegate = LazyKt.lazy(new ProgressBarFinder());
        final class LevelBgFinder extends Lambda implements Function0 {
            public LevelBgFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final View create() {
                AloStatic.AlO_PACK += 31;
                return UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.bla);
            }
        }
        // The next three lazies are created but never kept or used.
        LazyKt.lazy(new LevelBgFinder());
        final class ProgressLevelFinder extends Lambda implements Function0 {
            public ProgressLevelFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final View create() {
                AloStatic.AlO_PACK += 31;
                return UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.blb);
            }
        }
        LazyKt.lazy(new ProgressLevelFinder());
        final class ProgressInnerFinder extends Lambda implements Function0 {
            public ProgressInnerFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final View create() {
                AloStatic.AlO_PACK += 31;
                return UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.blc);
            }
        }
        LazyKt.lazy(new ProgressInnerFinder());
        final class Lv1IconFinder extends Lambda implements Function0 {
            public Lv1IconFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.rz);
            }
        }
        // The three level icons are recolored in onViewCreated according to which thresholds the
        // gift count has reached.
        lv1Icon$delegate = LazyKt.lazy(new Lv1IconFinder());
        final class Lv2IconFinder extends Lambda implements Function0 {
            public Lv2IconFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.s0);
            }
        }
        lv2Icon$delegate = LazyKt.lazy(new Lv2IconFinder());
        final class Lv3IconFinder extends Lambda implements Function0 {
            public Lv3IconFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.s1);
            }
        }
        lv3Icon$delegate = LazyKt.lazy(new Lv3IconFinder());
        final class Lv1TextFinder extends Lambda implements Function0 {
            public Lv1TextFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.at6);
            }
        }
        // The three level texts show the raw threshold numbers taken from levels.
        lv1Text$delegate = LazyKt.lazy(new Lv1TextFinder());
        final class Lv2TextFinder extends Lambda implements Function0 {
            public Lv2TextFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.at7);
            }
        }
        lv2Text$delegate = LazyKt.lazy(new Lv2TextFinder());
        final class Lv3TextFinder extends Lambda implements Function0 {
            public Lv3TextFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.at8);
            }
        }
        lv3Text$delegate = LazyKt.lazy(new Lv3TextFinder());
        final class PriceTextFinder extends Lambda implements Function0 {
            public PriceTextFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.avd);
            }
        }
        // Receives the gift price, converted to text with String.valueOf.
        priceText$delegate = LazyKt.lazy(new PriceTextFinder());
        final class GiftNameTextFinder extends Lambda implements Function0 {
            public GiftNameTextFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.arg);
            }
        }
        giftNameText$delegate = LazyKt.lazy(new GiftNameTextFinder());
        final class FlLayoutFinder extends Lambda implements Function0 {
            public FlLayoutFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final View create() {
                AloStatic.AlO_PACK += 31;
                return UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.alo_flLayout);
            }
        }
        // This is the container for the animation view. It is shown when animUrl is non-empty and
        // hidden otherwise, while the plain gift icon takes the opposite visibility.
        flLayout$delegate = LazyKt.lazy(new FlLayoutFinder());
        final class TopBgIconFinder extends Lambda implements Function0 {
            public TopBgIconFinder() {
                super(0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) UploadSuccessDialog.this.requireView().findViewById(com.aloparty.app.R.id.ui);
            }
        }
        // Filled with a fixed drawable each time the view is created with valid data.
        topBgIcon$delegate = LazyKt.lazy(new TopBgIconFinder());
    }

    public static final class Launcher {
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Requires non-null manager, info and levels, and the Intrinsics checks throw before any
         * dialog is built. The bundle set as arguments is empty, so the data reaches the dialog
         * only through the two setters.
         */
        public final void show$music_proRelease(androidx.fragment.app.FragmentManager manager, GiftInfo info, List<Integer> levels) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(levels, "levels");
            Bundle bundle = new Bundle();
            UploadSuccessDialog uploadSuccessDialog = new UploadSuccessDialog();
            uploadSuccessDialog.setInfo(info);
            uploadSuccessDialog.setLevels(levels);
            uploadSuccessDialog.setArguments(bundle);
            // The tag is a fixed string that StringDecoder.decode produces at each call.
            uploadSuccessDialog.show(manager, StringDecoder.decode("Ex0I="));
        }
    }

    /**
     * Each getter below reads its Lazy, which triggers the view lookup on first use. It then
     * rejects a null result through Intrinsics.checkNotNullExpressionValue, which throws when the
     * layout lacks the id. Call them only while the fragment's view exists.
     */
    private final TextView getLv1Text() {
        AloStatic.AlO_PACK += 31;
        Object value = this.lv1Text$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvLv1>(...)");
        return (TextView) value;
    }

    private final TextView getLv2Text() {
        AloStatic.AlO_PACK += 31;
        Object value = this.lv2Text$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvLv2>(...)");
        return (TextView) value;
    }

    private final TextView getLv3Text() {
        AloStatic.AlO_PACK += 31;
        Object value = this.lv3Text$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvLv3>(...)");
        return (TextView) value;
    }

    private final TextView getDescText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.descText$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDesc>(...)");
        return (TextView) value;
    }

    private final View getFlLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.flLayout$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-flLayout>(...)");
        return (View) value;
    }

    /**
     * onViewCreated uses this to configure the animation view and playCachedAnim uses it to play,
     * so both work on the same cached instance.
     */
    private final UploadCloudHitSuccessView getAnimView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.animView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-animView>(...)");
        return (UploadCloudHitSuccessView) value;
    }

    private final ImageView getLv1Icon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.lv1Icon$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivLv1>(...)");
        return (ImageView) value;
    }

    private final ImageView getLv2Icon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.lv2Icon$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivLv2>(...)");
        return (ImageView) value;
    }

    private final ImageView getLv3Icon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.lv3Icon$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivLv3>(...)");
        return (ImageView) value;
    }

    private final TextView getPriceText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.priceText$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvPrice>(...)");
        return (TextView) value;
    }

    private final TextView getGiftNameText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.giftNameText$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvGiftName2>(...)");
        return (TextView) value;
    }

    private final ImageView getGiftIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.giftIcon$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivGift>(...)");
        return (ImageView) value;
    }

    private final ImageView getTopBgIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.topBgIcon$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivTopBg>(...)");
        return (ImageView) value;
    }

    private final ImageView getCloseIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.closeIcon$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
        return (ImageView) value;
    }

    private final ProgressBar getProgressBar() {
        AloStatic.AlO_PACK += 31;
        Object value = this.progressBar$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-process>(...)");
        return (ProgressBar) value;
    }

    /**
     * This is a plain field write with no view update, so a value set after onViewCreated has run
     * is never displayed.
     */
    public final void setInfo(GiftInfo giftInfo) {
        AloStatic.AlO_PACK += 31;
        this.info = giftInfo;
    }

    /**
     * Stores the list reference as given. onViewCreated later reads it by index without copying
     * it.
     */
    public final void setLevels(List<Integer> list) {
        AloStatic.AlO_PACK += 31;
        this.levels = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.aloparty.app.R.layout.jc, container, false);
    }

    /**
     * Callback for the animation download. On failure nothing is posted and the animation area
     * stays empty. On success the cache lookup and playback are handed off through
     * MainThreadPoster.postOnMain instead of running inside the callback.
     */
    private static final void onAnimLoaded(final GiftInfo giftInfo, final UploadSuccessDialog dialog, final boolean success, final String url) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(giftInfo, "$this_apply");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The url handed to the callback, not giftInfo.animUrl, is what playCachedAnim resolves in
        // the cache.
        if (success) {
            MainThreadPoster.postOnMain(new Runnable() {
                @Override
                public final void run() {
                    UploadSuccessDialog.playCachedAnim(url, giftInfo, dialog);
                }
            });
        }
    }

    /**
     * Runs on the main thread through MainThreadPoster. It resolves the local copy of url, and
     * when the returned cache path is empty nothing plays and the animation view is left
     * untouched.
     */
    private static final void playCachedAnim(String url, GiftInfo giftInfo, UploadSuccessDialog dialog) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(giftInfo, "$this_apply");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        String path = ResourceManager.cachePath(url);
        if (!StringHelper.isEmpty(path)) {
            // Starts with default content. Only type 3 gifts get images and texts; every other
            // type plays the cached file with this empty info.
            DynamicImageView.PlayDynamicInfo playDynamicInfo = new DynamicImageView.PlayDynamicInfo(null, null, null, 7, null);
            if (giftInfo.type == 3) {
                // Texts are still added for type 3 when svga_url is empty, because only the image
                // slots depend on it.
                if (!StringHelper.isEmpty(giftInfo.svga_url)) {
                    String svga_url = giftInfo.svga_url;
                    Intrinsics.checkNotNullExpressionValue(svga_url, "svga_url");
                    // Splits on plain commas with no limit, so a value holding three
                    // comma-separated urls yields three entries and a value with no comma yields
                    // one.
                    Collection parts = StringsKt.split(svga_url, new String[]{","}, false, 0);
                    String[] urls = (String[]) parts.toArray(new String[0]);
                    if (urls != null && urls.length > 0) {
                        // Three image slots; a missing url falls back to the first one
                        HashMap<String, DynamicImageView.ImageInfo> images = new HashMap<>();
                        images.put(StringDecoder.decode("CgIKHw==="), new DynamicImageView.ImageInfo(urls[0], 320, 466));
                        // Slot indices work out as follows: one url gives 0, 0, 0; two urls give
                        // 0, 1, 0; three or more give 0, 1, 2, and any url past the third is
                        // ignored.
                        int i2 = 1;
                        if (1 >= urls.length) {
                            i2 = 0;
                        }
                        images.put(StringDecoder.decode("CgIKHA==="), new DynamicImageView.ImageInfo(urls[i2], 320, 466));
                        int i = 0;
                        int i3 = i2 + 1;
                        if (i3 < urls.length) {
                            i = i3;
                        }
                        images.put(StringDecoder.decode("CgIKHQ==="), new DynamicImageView.ImageInfo(urls[i], 320, 466));
                        playDynamicInfo.setImages(images);
                    }
                }
                HashMap<String, DynamicImageView.TextInfo> texts = new HashMap<>();
                // The key and the gift name fill one text slot. Its color comes from a color
                // resource through Profile24XYPHProfileServiceRouter.getColor.
                String textKey = StringDecoder.decode("DQYORQ8NAhU==");
                String name = giftInfo.name;
                Intrinsics.checkNotNullExpressionValue(name, "name");
                texts.put(textKey, new DynamicImageView.TextInfo(name, Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.cm), 350, 46, 56, false, null, 0, 224, null));
                playDynamicInfo.setTexts(texts);
            }
            // Uses the dialog captured when the load started, so playback goes to that dialog's
            // animation view even though it runs later on the main thread.
            UploadCloudHitSuccessView animView = dialog.getAnimView();
            Intrinsics.checkNotNullExpressionValue(path, "path");
            animView.startPlay(path, playDynamicInfo);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        boolean z = false;
        // Both checks must pass: levels must hold at least three entries and info must be
        // non-null. Otherwise control skips to dismissAllowingStateLoss at the end.
        List<Integer> list = this.levels;
        if ((list == null || list.size() < 3) ? false : true) {
            if (this.info != null) {
                z = true;
            }
            if (z) {
                ImageLoader2.getInstance().loadImage(com.aloparty.app.R.drawable.yk, getTopBgIcon(), null);
                List<Integer> list2 = this.levels;
                // levels was just checked to be non-null with at least three entries, so the 0
                // fallbacks are not reached and indices 0 to 2 exist.
                int level1 = list2 != null ? list2.get(0).intValue() : 0;
                List<Integer> list3 = this.levels;
                int level2 = list3 != null ? list3.get(1).intValue() : 0;
                List<Integer> list4 = this.levels;
                int level3 = list4 != null ? list4.get(2).intValue() : 0;
                getLv1Text().setText(String.valueOf(level1));
                getLv2Text().setText(String.valueOf(level2));
                getLv3Text().setText(String.valueOf(level3));
                // Copying info into a final local lets the load callback below capture this exact
                // GiftInfo.
                final GiftInfo giftInfo = this.info;
                if (giftInfo != null) {
                    getGiftNameText().setText(giftInfo.name);
                    getPriceText().setText(String.valueOf(giftInfo.price));
                    float progress;
                    // All three colors start with the same default string, and each is replaced
                    // only once count reaches that icon's threshold.
                    String lv1Color = StringDecoder.decode("QCosayAqXQ===");
                    String lv2Color = StringDecoder.decode("QCosayAqXQ===");
                    String lv3Color = StringDecoder.decode("QCosayAqXQ===");
                    int count = giftInfo.count;
                    // Progress: 0..7.2 up to level 1, 7.2..50 up to level 2, 50..92.8 up to level 3, full past it
                    if (count >= level3) {
                        progress = 100.0f;
                        lv1Color = StringDecoder.decode("QCtbFyBbXw===");
                        lv2Color = StringDecoder.decode("QFZZbCcpWg===");
                        lv3Color = StringDecoder.decode("QCkrbVlYWA===");
                    } else if (count >= level2) {
                        // With levels 10, 20 and 30 and count 25: (25 - 20) * 42.8 / 10 + 50 =
                        // 71.4.
                        progress = ((count - level2) * 42.8f) / (level3 - level2) + 50;
                        lv1Color = StringDecoder.decode("QCtbFyBbXw===");
                        lv2Color = StringDecoder.decode("QFZZbCcpWg===");
                    } else if (count >= level1) {
                        // With levels 10, 20 and 30 and count 15: (15 - 10) * 42.8 / 10 + 7.2 =
                        // 28.6, and only the first icon is recolored.
                        progress = ((count - level1) * 42.8f) / (level2 - level1) + 7.2f;
                        lv1Color = StringDecoder.decode("QCtbFyBbXw===");
                    } else {
                        // Below the first threshold the bar scales linearly from 0. With level1 10
                        // and count 5: 5 * 7.2 / 10 = 3.6.
                        progress = (count * 7.2f) / level1;
                    }
                    ShapeStyler.Builder styler = ShapeStyler.DEFAULT;
                    // The shared DEFAULT builder is reattached to each icon in turn.
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    styler.attach(getLv1Icon()).solid(Color.parseColor(lv1Color), DensityUtils2.RADIUS);
                    styler.attach(getLv2Icon()).solid(Color.parseColor(lv2Color), DensityUtils2.RADIUS);
                    styler.attach(getLv3Icon()).solid(Color.parseColor(lv3Color), DensityUtils2.RADIUS);
                    // The float is truncated, not rounded, so 28.6 becomes 28 and 3.6 becomes 0.
                    getProgressBar().setProgress((int) progress);
                    if (!StringHelper.isEmpty(giftInfo.animUrl)) {
                        getGiftIcon().setVisibility(View.GONE);
                        getFlLayout().setVisibility(View.VISIBLE);
                        getAnimView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Auto-play is switched off, so playback starts only when playCachedAnim
                        // calls startPlay after the download has succeeded.
                        getAnimView().setLoopCount(-1);
                        getAnimView().setClickable(false);
                        getAnimView().setAutoPlay(false);
                        // The lambda forwards success and url together with the captured giftInfo
                        // and this dialog. Nothing is shown until the load reports back.
                        ResourceManager.get().load(giftInfo.animUrl, (success, url) -> UploadSuccessDialog.onAnimLoaded(giftInfo, this, success, url));
                    } else {
                        getFlLayout().setVisibility(View.GONE);
                        // On the static icon path, the animation container is hidden and the icon
                        // url is handed to ImageLoader2 for the gift image.
                        ImageLoader2.getInstance().loadImage(giftInfo.icon, getGiftIcon(), null);
                    }
                    // The description is the gift's desc inserted into a string resource by
                    // StringHelper.format.
                    getDescText().setText(StringHelper.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.wh), giftInfo.desc));
                }
                // The close button is wired only on the valid-data path, because the other path
                // dismisses the dialog at once.
                getCloseIcon().setOnClickListener(clicked -> UploadSuccessDialog.onCloseClick(this, clicked));
                return;
            }
        }
        // Reached when levels is null or shorter than three, or when info is null. The state-loss
        // variant dismisses even after state has been saved, where a plain dismiss would throw
        // IllegalStateException.
        dismissAllowingStateLoss();
    }

    /**
     * Close button handler. It dismisses with the same state-loss variant as the invalid-data
     * path.
     */
    private static final void onCloseClick(UploadSuccessDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }
}
