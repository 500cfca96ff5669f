/*
 * Hosts one animated or static media child inside a FrameLayout and routes each source to it:
 * loadSource sorts an Integer, a remote url, a scheme-prefixed string or a plain path into
 * startPlay, loadDynamic or an asynchronous ResourceManager download, and the first two reach
 * prepareView, which keeps or swaps the child to suit the resource type. Playback settings set on
 * this view are stored in options as well as passed to any current child, so a child created later
 * starts with the same loop count, scale type, auto-play flag and stop point. currentSource
 * records which source the view is meant to show, and ImageLoadCallback compares its url with it
 * before and after background file work so a late download does not replace a newer source. Child
 * work and listener callbacks go through runOnMainThread, which runs inline on the main looper and
 * posts otherwise.
 */
package recoed.revocation.about.accept;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.AsyncBuglyLogger;
import unnamed.BackgroundExecutor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DispatchRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LifecycleCallbacks;
import android.util.Pair;
import unnamed.RatioStyleable;
import unnamed.ResourceManager;
import unnamed.SourceScheme;
import unnamed.StringDecoder;
import unnamed.StringObfuscator;
import kotlin.Unit;

/**
 * Implements LifecycleCallbacks so that onCancel, onComplete and onError relay each event to
 * listener on the main thread; startPlay and loadDynamic also call onCancel themselves for a
 * repeated request.
 */
public final class UploadCloudHitSuccessView extends FrameLayout implements LifecycleCallbacks, DynamicImageView {

    /**
     * Created on first use by getMainHandler; runOnMainThread and ImageLoadCallback post their
     * deferred work through it.
     */
    public final Lazy mainHandler$delegate = LazyFactory.lazy(MainHandlerProvider.INSTANCE);

    /**
     * Height-to-width ratio read from the RatioLayout attribute; 0 or less leaves measuring to
     * FrameLayout.
     */
    public float aspectRatio;

    /**
     * Last path given to startPlay or loadDynamic, used to spot a repeated request while playing;
     * reset sets it to "" and loadSource then to null.
     */
    public String currentPath;

    /**
     * Settings kept apart from the child: prepareView copies the width and height for addView, the
     * loop count, scale type, auto-play flag and stop percentage from here into each child it
     * creates.
     */
    public final DynamicImageView.AnimPlayConf options = new DynamicImageView.AnimPlayConf(0, 0.0f, 0.0f, null, false, 0, 0, 0.0f, 255, null);

    /**
     * Source the view is meant to show: loadSource sets it, startPlay, loadDynamic and reset
     * replace it with "", and a finished download sets its url back; ImageLoadCallback acts only
     * while its url equals this.
     */
    public Object currentSource;
    /**
     * The one child that draws, or null when none exists or the last type given to prepareView had
     * no matching child class.
     */
    public DynamicImageView mediaView;
    public LifecycleCallbacks listener;


    public UploadCloudHitSuccessView(Context context) {
        // Mask 6 has both bits 2 and 4 set, so the bridging constructor passes null attributes and
        // defStyle 0.
        this(context, null, 0, 6, null);
    }

    /**
     * Runs fn inline on the main looper and posts it otherwise, so main-thread callers see its
     * effects before returning; startPlayOnMainThread relies on this, since its nested resetMedia
     * and prepareView then run inline and keep reset, child setup and play in that order.
     */
    private final void runOnMainThread(final Function0<Unit> fn) {
        AloStatic.AlO_PACK += 31;
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            fn.invoke();
        } else {
            getMainHandler().post(new DispatchRunnable(4, fn));
        }
    }

    private static final void invokeBlock(Function0 block) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(block, "$f");
        block.invoke();
    }

    /**
     * Public entry that hands block to invokeBlock, which rejects null and then invokes it.
     */
    public static void runBlock(Function0 block) {
        invokeBlock(block);
    }

    /**
     * Static accessor that ImageLoadCallback uses to compare its url with the view's current
     * source.
     */
    public static final Object getCurrentSource(UploadCloudHitSuccessView uploadCloudHitSuccessView) {
        AloStatic.AlO_PACK += 31;
        return uploadCloudHitSuccessView.currentSource;
    }

    /**
     * Lets ImageLoadCallback restore its url as the current source after loading the downloaded
     * file.
     */
    public static final void setCurrentSource(UploadCloudHitSuccessView uploadCloudHitSuccessView, Object obj) {
        AloStatic.AlO_PACK += 31;
        uploadCloudHitSuccessView.currentSource = obj;
    }

    private final Handler getMainHandler() {
        AloStatic.AlO_PACK += 31;
        return (Handler) mainHandler$delegate.getValue();
    }

    @Override
    public void reset() {
        AloStatic.AlO_PACK += 31;
        this.currentPath = "";
        this.currentSource = "";
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return resetOnMainThread(this);
        });
    }

    private static final Unit resetOnMainThread(UploadCloudHitSuccessView uploadCloudHitSuccessView) {
        AloStatic.AlO_PACK += 31;
        DynamicImageView dynamicImageView = uploadCloudHitSuccessView.getMediaView();
        if (dynamicImageView != null) {
            dynamicImageView.reset();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void addOnAttachStateChangeListener(View.OnAttachStateChangeListener listener) {
        AloStatic.AlO_PACK += 31;
        super.addOnAttachStateChangeListener((View.OnAttachStateChangeListener) listener);
    }

    @Override
    public void onCancel() {
        AloStatic.AlO_PACK += 31;
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return notifyCancel(this);
        });
    }

    private static final Unit notifyCancel(UploadCloudHitSuccessView uploadCloudHitSuccessView) {
        AloStatic.AlO_PACK += 31;
        LifecycleCallbacks lifecycleCallbacks = uploadCloudHitSuccessView.getListener();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onCancel();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        // Forwarded to the current child and kept in options so a child made later by prepareView
        // gets the same flag; setScaleType and setLoopCount follow the same pattern.
        AloStatic.AlO_PACK += 31;
        DynamicImageView dynamicImageView = this.mediaView;
        if (dynamicImageView != null) {
            dynamicImageView.setAutoPlay(autoPlay);
        }
        this.options.setAutoPlay(autoPlay);
    }

    @Override
    public void startPlay(String path, DynamicImageView.PlayDynamicInfo callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(path, "path");
        this.currentSource = "";
        if (Intrinsics.areEqual(path, this.currentPath) && isRunning() && getVisibility() == View.VISIBLE) {
            onCancel();
            return;
        }
        this.currentPath = path;
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return startPlayOnMainThread(path, this, callback);
        });
    }

    private static final Unit startPlayOnMainThread(String str, UploadCloudHitSuccessView uploadCloudHitSuccessView, DynamicImageView.PlayDynamicInfo playDynamicInfo) {
        AloStatic.AlO_PACK += 31;
        // Runs inline here, so the old child is reset before prepareView keeps or replaces it.
        uploadCloudHitSuccessView.resetMedia();
        uploadCloudHitSuccessView.prepareView(ResourceManager.resTypeOf(str));
        DynamicImageView dynamicImageView = uploadCloudHitSuccessView.getMediaView();
        if (dynamicImageView != null) {
            DynamicImageView dynamicImageView2 = uploadCloudHitSuccessView.getMediaView();
            if (dynamicImageView2 != null) {
                // The stored loop count is applied to the child, reused or new, right before
                // playback starts.
                dynamicImageView2.setLoopCount(uploadCloudHitSuccessView.getOptions().getLoop());
            }
            dynamicImageView.startPlay(str, playDynamicInfo);
        } else {
            // No child accepted or could be made for this type, so the listener is told the play
            // completed instead of being left waiting.
            LifecycleCallbacks lifecycleCallbacks = uploadCloudHitSuccessView.getListener();
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onComplete();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean setProgress(float progress) {
        AloStatic.AlO_PACK += 31;
        DynamicImageView dynamicImageView = this.mediaView;
        if (dynamicImageView == null || !dynamicImageView.setProgress(progress)) {
            this.options.setStopPercentage(progress);
            return false;
        }
        return true;
    }

    @Override
    public View getView() {
        AloStatic.AlO_PACK += 31;
        DynamicImageView dynamicImageView = this.mediaView;
        if (dynamicImageView != null) {
            View view = dynamicImageView.getView();
            if (view != null) {
                return view;
            }
        }
        return this;
    }

    @Override
    public boolean attachSource(ResourceManager.ResType type) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(type, "type");
        DynamicImageView dynamicImageView = this.mediaView;
        return dynamicImageView != null && dynamicImageView.attachSource(type);
    }

    @Override
    public boolean isRunning() {
        AloStatic.AlO_PACK += 31;
        DynamicImageView dynamicImageView;
        return getVisibility() == View.VISIBLE && (dynamicImageView = this.mediaView) != null && dynamicImageView.isRunning();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        this.options.setScaleType(scaleType);
        DynamicImageView dynamicImageView = this.mediaView;
        if (dynamicImageView != null) {
            dynamicImageView.setScaleType(scaleType);
        }
    }

    @Override
    public void setLoopCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.options.setLoop(count);
        DynamicImageView dynamicImageView = this.mediaView;
        if (dynamicImageView != null) {
            dynamicImageView.setLoopCount(count);
        }
    }

    @Override
    public void loadDynamic(String str, ResourceManager.ResType resType, DynamicImageView.PlayDynamicInfo playDynamicInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(resType, "resType");
        this.currentSource = "";
        if (Intrinsics.areEqual(str, this.currentPath) && isRunning() && getVisibility() == View.VISIBLE) {
            onCancel();
            return;
        }
        this.currentPath = str;
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return loadDynamicOnMainThread(this, str, resType, playDynamicInfo);
        });
    }

    private static final Unit loadDynamicOnMainThread(UploadCloudHitSuccessView uploadCloudHitSuccessView, String str, ResourceManager.ResType resType, DynamicImageView.PlayDynamicInfo playDynamicInfo) {
        AloStatic.AlO_PACK += 31;
        uploadCloudHitSuccessView.resetMedia();
        uploadCloudHitSuccessView.prepareView(resType);
        if (uploadCloudHitSuccessView.getMediaView() != null) {
            DynamicImageView mediaView = uploadCloudHitSuccessView.getMediaView();
            if (mediaView != null) {
                mediaView.setLoopCount(uploadCloudHitSuccessView.getOptions().getLoop());
            }
            DynamicImageView mediaView2 = uploadCloudHitSuccessView.getMediaView();
            if (mediaView2 != null) {
                mediaView2.loadDynamic(str, resType, playDynamicInfo);
            }
        } else {
            LifecycleCallbacks lifecycleCallbacks = uploadCloudHitSuccessView.getListener();
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onComplete();
            }
        }
        return Unit.INSTANCE;
    }

    public final DynamicImageView getMediaView() {
        AloStatic.AlO_PACK += 31;
        return this.mediaView;
    }

    @Override
    public void onComplete() {
        AloStatic.AlO_PACK += 31;
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return notifyComplete(this);
        });
    }

    private static final Unit notifyComplete(UploadCloudHitSuccessView uploadCloudHitSuccessView) {
        AloStatic.AlO_PACK += 31;
        LifecycleCallbacks lifecycleCallbacks = uploadCloudHitSuccessView.getListener();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onComplete();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onError() {
        AloStatic.AlO_PACK += 31;
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return notifyError(this);
        });
    }

    private static final Unit notifyError(UploadCloudHitSuccessView uploadCloudHitSuccessView) {
        AloStatic.AlO_PACK += 31;
        LifecycleCallbacks lifecycleCallbacks = uploadCloudHitSuccessView.getListener();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onError();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        float f = this.aspectRatio;
        if (f > 0.0f) {
            int sizeAt = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(sizeAt, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (sizeAt * f), MeasureSpec.EXACTLY));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final LifecycleCallbacks getListener() {
        AloStatic.AlO_PACK += 31;
        return this.listener;
    }

    public final DynamicImageView.AnimPlayConf getOptions() {
        AloStatic.AlO_PACK += 31;
        return this.options;
    }

    public final void load(Object obj) {
        // Loads obj with no play info; the routing is in loadSource.
        AloStatic.AlO_PACK += 31;
        loadSource(obj, null);
    }

    @Override
    public void setScaleX(float scaleX) {
        AloStatic.AlO_PACK += 31;
        super.setScaleX(scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        AloStatic.AlO_PACK += 31;
        super.setScaleY(scaleY);
    }

    public final void loadSource(Object obj, DynamicImageView.PlayDynamicInfo playDynamicInfo) {
        AloStatic.AlO_PACK += 31;
        Object obj2 = this.currentSource;
        ResourceManager resourceManager;
        boolean z = true;
        // Only a non-null source equal to the current one skips the reset; null or a different
        // source resets the child and clears both markers first, and null then stops there.
        if (obj != null && Intrinsics.areEqual(obj, obj2)) {
            z = false;
        }
        if (z) {
            reset();
            this.currentPath = null;
            this.currentSource = null;
            if (obj == null) {
                return;
            }
        }
        // Set before dispatch so a download started below can recognise itself as current when it
        // returns; the local routes below overwrite it with "" through startPlay or loadDynamic.
        this.currentSource = obj;
        if (obj instanceof Integer) {
            // An Integer is passed on as its decimal string, so 42 becomes "42", and is always
            // loaded as PNG.
            loadDynamic(String.valueOf(((Number) obj).intValue()), ResourceManager.ResType.PNG, playDynamicInfo);
        } else if (obj instanceof String) {
            // Remote strings are fetched through ResourceManager; ImageLoadCallback loads the
            // cached file later if this url is still current.
            if (StringDecoder.isRemoteUrl((String) obj)) {
                resourceManager = ResourceManager.get();
                resourceManager.load((String) obj, new ImageLoadCallback((String) obj, this, playDynamicInfo));
            } else {
                String str = (String) obj;
                // A non-zero result from StringDecoder.decode(str, 0) sends the string down the
                // same PNG route as an Integer source.
                if (StringDecoder.decode(str, 0) != 0) {
                    loadDynamic(str, ResourceManager.ResType.PNG, playDynamicInfo);
                } else {
                    try {
                        // A null scheme means a plain path whose type is taken from the path;
                        // known schemes are cropped off where the remainder is what gets loaded.
                        SourceScheme scheme = SourceScheme.parse((String) obj);
                        if (scheme == null) {
                            loadByType((String) obj, playDynamicInfo);
                        } else {
                            String crop;
                            String crop2;
                            String crop3;
                            switch (scheme) {
                                case ASSETS:
                                    crop = SourceScheme.ASSETS.crop((String) obj);
                                    Intrinsics.checkNotNullExpressionValue(crop, "ASSETS.crop(path)");
                                    // Asset paths go through startPlay, which derives the type
                                    // from the cropped path.
                                    startPlay(crop, playDynamicInfo);
                                    return;
                                case FILE:
                                    crop3 = SourceScheme.FILE.crop((String) obj);
                                    Intrinsics.checkNotNullExpressionValue(crop3, "FILE.crop(path)");
                                    // File paths lose their scheme and then get their type from
                                    // the remaining path.
                                    loadByType(crop3, playDynamicInfo);
                                    return;
                                case HTTP:
                                case HTTPS:
                                    // http and https keep the full string, since it is the url to
                                    // fetch.
                                    ResourceManager instance = ResourceManager.get();
                                    instance.load((String) obj, new ImageLoadCallback((String) obj, this, playDynamicInfo));
                                    return;
                                case DRAWABLE:
                                    crop2 = SourceScheme.DRAWABLE.crop((String) obj);
                                    Intrinsics.checkNotNullExpressionValue(crop2, "DRAWABLE.crop(path)");
                                    // Drawable sources are always loaded as PNG from the cropped
                                    // remainder.
                                    loadDynamic(crop2, ResourceManager.ResType.PNG, playDynamicInfo);
                                    return;
                                default:
                                    loadByType((String) obj, playDynamicInfo);
                                    return;
                            }
                        }
                        return;
                    } catch (Exception e2) {
                        try {
                            // On any failure during dispatch the whole string is tried once more
                            // as a plain path; a second failure is ignored and only the first
                            // exception is logged.
                            loadByType((String) obj, playDynamicInfo);
                        } catch (Exception unused) {
                        }
                        AsyncBuglyLogger.logThrowable(StringObfuscator.decode("IgEEQzEADgk3GxEO="), e2);
                    }
                }
            }
        }
    }

    public void loadFromUri(String str) {
        AloStatic.AlO_PACK += 31;
        // Hands the string and this view to ImagePathLoaderKt.loadFromPath; nothing else happens
        // here.
        DynamicImageView.ImagePathLoaderKt.loadFromPath(this, str);
    }

    public void loadByType(String str, DynamicImageView.PlayDynamicInfo playDynamicInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(str, "path");
        // The type comes from the path through ResourceManager.resTypeOf, then the path goes to
        // loadDynamic with its duplicate check.
        ResourceManager.ResType resTypeOf = ResourceManager.resTypeOf(str);
        Intrinsics.checkNotNullExpressionValue(resTypeOf, "getResType(path)");
        loadDynamic(str, resTypeOf, playDynamicInfo);
    }

    public final void prepareView(ResourceManager.ResType resType) {
        // Makes sure the child suits resType, on the main thread; callers on the main thread find
        // mediaView settled when this returns.
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(resType, "type");
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return prepareViewOnMainThread(this, resType);
        });
    }

    private static final Unit prepareViewOnMainThread(UploadCloudHitSuccessView uploadCloudHitSuccessView, ResourceManager.ResType resType) {
        AloStatic.AlO_PACK += 31;
        // Padding is cleared so the child fills the whole layout.
        uploadCloudHitSuccessView.setPaddingRelative(0, 0, 0, 0);
        DynamicImageView dynamicImageView = uploadCloudHitSuccessView.getMediaView();
        // A child that cannot take the new type is removed from the layout and dropped so a
        // fitting one can be made below.
        if (dynamicImageView != null && !dynamicImageView.attachSource(resType)) {
            uploadCloudHitSuccessView.removeView(dynamicImageView.getView());
            uploadCloudHitSuccessView.setMediaView(null);
        }
        if (uploadCloudHitSuccessView.getMediaView() == null) {
            // SVGA and PNG share ImageMediaView, VAP gets VapMediaView, and any other type leaves
            // mediaView null, which the callers answer with onComplete.
            if (resType == ResourceManager.ResType.SVGA || resType == ResourceManager.ResType.PNG) {
                Context context = uploadCloudHitSuccessView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                uploadCloudHitSuccessView.setMediaView(new ImageMediaView(context, uploadCloudHitSuccessView));
            } else if (resType == ResourceManager.ResType.VAP) {
                Context context = uploadCloudHitSuccessView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                uploadCloudHitSuccessView.setMediaView(new VapMediaView(context, uploadCloudHitSuccessView));
            }
            if (uploadCloudHitSuccessView.getMediaView() != null) {
                DynamicImageView dynamicImageView2 = uploadCloudHitSuccessView.getMediaView();
                // The new child is sized from options' width and height, then given each stored
                // setting so it matches what was set on this view before it existed.
                uploadCloudHitSuccessView.addView(dynamicImageView2 != null ? dynamicImageView2.getView() : null, uploadCloudHitSuccessView.getOptions().getWidth(), uploadCloudHitSuccessView.getOptions().getHeight());
                DynamicImageView dynamicImageView3 = uploadCloudHitSuccessView.getMediaView();
                if (dynamicImageView3 != null) {
                    dynamicImageView3.setLoopCount(uploadCloudHitSuccessView.getOptions().getLoop());
                }
                DynamicImageView dynamicImageView4 = uploadCloudHitSuccessView.getMediaView();
                if (dynamicImageView4 != null) {
                    dynamicImageView4.setScaleType(uploadCloudHitSuccessView.getOptions().getScaleType());
                }
                DynamicImageView dynamicImageView5 = uploadCloudHitSuccessView.getMediaView();
                if (dynamicImageView5 != null) {
                    dynamicImageView5.setAutoPlay(uploadCloudHitSuccessView.getOptions().isAutoPlay());
                }
                DynamicImageView dynamicImageView6 = uploadCloudHitSuccessView.getMediaView();
                if (dynamicImageView6 != null) {
                    dynamicImageView6.setProgress(uploadCloudHitSuccessView.getOptions().getStopPercentage());
                }
            }
        }
        // The host is made visible on every call, even when no child was made.
        uploadCloudHitSuccessView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public final void setMediaView(DynamicImageView dynamicImageView) {
        AloStatic.AlO_PACK += 31;
        // Only the reference changes; adding or removing the child's view is done by prepareView.
        this.mediaView = dynamicImageView;
    }

    /**
     * Receives the events relayed by onCancel, onComplete and onError; may be null.
     */
    public final void setListener(LifecycleCallbacks lifecycleCallbacks) {
        AloStatic.AlO_PACK += 31;
        this.listener = lifecycleCallbacks;
    }

    /**
     * Resets only the child on the main thread; unlike reset it leaves currentPath and
     * currentSource untouched.
     */
    public final void resetMedia() {
        AloStatic.AlO_PACK += 31;
        runOnMainThread(() -> {
            AloStatic.AlO_PACK += 31;
            return resetMediaOnMainThread(this);
        });
    }

    private static final Unit resetMediaOnMainThread(UploadCloudHitSuccessView uploadCloudHitSuccessView) {
        AloStatic.AlO_PACK += 31;
        DynamicImageView dynamicImageView = uploadCloudHitSuccessView.getMediaView();
        if (dynamicImageView != null) {
            dynamicImageView.reset();
        }
        return Unit.INSTANCE;
    }

    public UploadCloudHitSuccessView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attributes are read only when inflated from XML; code-built views keep ratio 0 and the
        // default loop count.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, RatioStyleable.RatioLayout);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026RatioLayout\n            )");
            // The current ratio of 0 serves as the default, so a missing attribute leaves
            // measuring to FrameLayout.
            this.aspectRatio = obtainStyledAttributes.getFloat(0, this.aspectRatio);
            // Each TypedArray is recycled right after its one read, as the platform requires.
            obtainStyledAttributes.recycle();
            TypedArray obtainStyledAttributes2 = getContext().obtainStyledAttributes(attributeSet, RatioStyleable.anim_view, i, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes2, "getContext().obtainStyle\u2026tyleAttr, 0\n            )");
            // The loop count from anim_view goes into options, so the first child prepareView
            // makes starts with it.
            this.options.setLoop(obtainStyledAttributes2.getInt(0, this.options.getLoop()));
            obtainStyledAttributes2.recycle();
        }
    }

    public UploadCloudHitSuccessView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and defaults defStyle to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public UploadCloudHitSuccessView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultMarker) {
        // Bit 2 of the mask replaces the attributes with null and bit 4 replaces defStyle with 0;
        // other bits are ignored.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Holds the view weakly, so a download still pending does not keep a discarded view alive;
     * results are dropped once the view is gone or shows another source.
     */
    public static final class ImageLoadCallback implements ResourceManager.Callback {
        public final String url;
        public final DynamicImageView.PlayDynamicInfo callback;
        public final WeakReference<UploadCloudHitSuccessView> viewRef;

        public ImageLoadCallback(String str, UploadCloudHitSuccessView view, DynamicImageView.PlayDynamicInfo playDynamicInfo) {
            Intrinsics.checkNotNullParameter(str, "url");
            Intrinsics.checkNotNullParameter(view, "view");
            this.url = str;
            this.callback = playDynamicInfo;
            this.viewRef = new WeakReference<>(view);
        }

        public static void loadCachedFile(String path, ImageLoadCallback loadCallback) {
            processCachedFile(path, loadCallback);
        }

        /**
         * Runs on BackgroundExecutor: resolves the downloaded path to a cached file, picks the
         * file to show and hands its canonical path to the view on the main thread.
         */
        private static final void processCachedFile(String path, ImageLoadCallback loadCallback) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(loadCallback, "this$0");
            try {
                String cachePath = ResourceManager.cachePath(path);
                // An empty cache path ends the work silently and leaves the view as it is.
                if (TextUtils.isEmpty(cachePath)) {
                    return;
                }
                // The resource type comes from a query parameter of the original url, normalised
                // by StringDecoder before parsing, not from the cached path.
                ResourceManager.ResType resType = ResourceManager.ResType.parse(StringDecoder.normalize(Uri.parse(loadCallback.url).getQueryParameter(StringObfuscator.decode("EB0OehgcCg==="))));
                DynamicImageView.PlayDynamicInfo playDynamicInfo = loadCallback.callback;
                DynamicImageView.ShowInfo showInfo;
                String fileName;
                // A missing play info, show info or file name each fall back to an empty name, and
                // random falls back to false below.
                if (playDynamicInfo == null || (showInfo = playDynamicInfo.getShowInfo()) == null || (fileName = showInfo.getFileName()) == null) {
                    fileName = "";
                }
                boolean random;
                if (playDynamicInfo != null && (showInfo = playDynamicInfo.getShowInfo()) != null) {
                    random = showInfo.isRandom();
                } else {
                    random = false;
                }
                Pair<File, String> fetchFile = ResourceManager.fetchFile(cachePath, resType, fileName, random);
                UploadCloudHitSuccessView uploadCloudHitSuccessView = loadCallback.viewRef.get();
                // The file must exist and the url still be current; the check is repeated inside
                // the posted task because the source can change before it runs.
                if (fetchFile != null && fetchFile.first.exists() && loadCallback.isStillCurrent()) {
                    if (uploadCloudHitSuccessView != null) {
                        String canonicalPath = fetchFile.first.getCanonicalPath();
                        Intrinsics.checkNotNullExpressionValue(canonicalPath, "file.first.canonicalPath");
                        // The view is updated on the main thread, and only if this url is still
                        // current there.
                        uploadCloudHitSuccessView.getMainHandler().post(() -> {
                            if (loadCallback.isStillCurrent()) {
                                uploadCloudHitSuccessView.loadByType(canonicalPath, playDynamicInfo);
                                // Set after loadByType because loadDynamic sets currentSource to
                                // "", which would otherwise make this url look stale to any later
                                // check.
                                UploadCloudHitSuccessView.setCurrentSource(uploadCloudHitSuccessView, loadCallback.url);
                            }
                        });
                    }
                    return;
                }
                // A failed lookup or missing file while the url is still current resets the view,
                // so it does not keep showing an older source.
                if (loadCallback.isStillCurrent() && uploadCloudHitSuccessView != null) {
                    uploadCloudHitSuccessView.reset();
                }
            } catch (Exception e2) {
                // On any failure, clear the view if this source is still the one shown
                UploadCloudHitSuccessView uploadCloudHitSuccessView = loadCallback.viewRef.get();
                if (loadCallback.isStillCurrent() && uploadCloudHitSuccessView != null) {
                    uploadCloudHitSuccessView.reset();
                }
            }
        }

        @Override
        public void onResult(boolean success, String path) {
            AloStatic.AlO_PACK += 31;
            if (!success) {
                UploadCloudHitSuccessView uploadCloudHitSuccessView = this.viewRef.get();
                if (Intrinsics.areEqual(this.url, uploadCloudHitSuccessView != null ? UploadCloudHitSuccessView.getCurrentSource(uploadCloudHitSuccessView) : null)) {
                    uploadCloudHitSuccessView.reset();
                    return;
                }
                return;
            }
            BackgroundExecutor.submit(() -> loadCachedFile(path, this));
        }

        /**
         * False once the view has been collected; otherwise true only while the view's current
         * source equals this url, which any later loadSource, startPlay, loadDynamic or reset
         * changes.
         */
        public final boolean isStillCurrent() {
            AloStatic.AlO_PACK += 31;
            UploadCloudHitSuccessView uploadCloudHitSuccessView = this.viewRef.get();
            if (uploadCloudHitSuccessView == null) {
                return false;
            }
            return Intrinsics.areEqual(this.url, getCurrentSource(uploadCloudHitSuccessView));
        }
    }
}
