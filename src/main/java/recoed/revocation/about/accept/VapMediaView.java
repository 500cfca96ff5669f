package recoed.revocation.about.accept;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.BackgroundExecutor;
import unnamed.DispatchRunnable;
import unnamed.ImageLoader2;
import unnamed.LifecycleCallbacks;
import unnamed.ResourceManager;

/**
 * The child that UploadCloudHitSuccessView makes for VAP sources. It plays a local file or an
 * asset, fills the animation's image and text slots from the PlayDynamicInfo by tag (images are
 * loaded off the main thread), and reports the end of a play and a failure to the container.
 */
public final class VapMediaView extends AnimView implements DynamicImageView, IAnimListener, IFetchResource {
    private final LifecycleCallbacks callbacks;
    private PlayDynamicInfo info;

    public VapMediaView(Context context, LifecycleCallbacks callbacks) {
        super(context);
        this.callbacks = callbacks;
        setAnimListener(this);
        setFetchResource(this);
    }

    /** Loads the image for the resource's tag, if the current play info names one, and hands it on. */
    public static void fetchResource(VapMediaView view, Resource resource, Function1<? super Bitmap, Unit> result) {
        PlayDynamicInfo playInfo = view.info;
        ImageInfo image = playInfo != null && playInfo.getImages() != null ? playInfo.getImages().get(resource.tag) : null;
        Bitmap bitmap = image == null || image.getImage() == null ? null
                : ImageLoader2.getInstance().loadBitmap(image.getImage(), REQUEST_FACTORY.build(image.getImage(), image.width, image.height, Bitmap.Config.ARGB_8888));
        result.invoke(bitmap);
    }

    @Override
    public void fetchImage(Resource resource, Function1<? super Bitmap, Unit> result) {
        BackgroundExecutor.execute(new DispatchRunnable(this, resource, result, 16));
    }

    @Override
    public void fetchText(Resource resource, Function1<? super String, Unit> result) {
        TextInfo text = info != null && info.getTexts() != null ? info.getTexts().get(resource.tag) : null;
        result.invoke(text == null ? null : text.getTxt());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean attachSource(ResourceManager.ResType source) {
        return source == ResourceManager.ResType.VAP;
    }

    /** A VAP play cannot hold at a point, so the value is refused. */
    @Override
    public boolean setProgress(float progress) {
        return false;
    }

    @Override
    public void reset() {
        stopPlay();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            setScaleType(ScaleType.FIT_XY);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            setScaleType(ScaleType.CENTER_CROP);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    /** A VAP play always starts when asked, so there is nothing to keep. */
    @Override
    public void setAutoPlay(boolean autoPlay) {
    }

    @Override
    public void setLoopCount(int loopCount) {
        setLoop(loopCount);
    }

    @Override
    public void loadDynamic(String path, ResourceManager.ResType source, PlayDynamicInfo info) {
        startPlay(path, info);
    }

    /** An existing file is played from disk, any other path from the assets. */
    @Override
    public void startPlay(String path, PlayDynamicInfo info) {
        this.info = info;
        File file = new File(path);
        if (file.isAbsolute() && file.exists()) {
            startPlay(file);
        } else {
            startPlay(getContext().getAssets(), path);
        }
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoComplete() {
        callbacks.onComplete();
    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        callbacks.onError();
    }
}
