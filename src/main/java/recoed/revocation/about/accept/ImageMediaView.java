package recoed.revocation.about.accept;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Map;

import recoed.revocation.about.BWConnectApplicationView;
import unnamed.ImageLoader2;
import unnamed.LifecycleCallbacks;
import unnamed.MediaController;
import unnamed.ResourceManager;
import unnamed.StringDecoder;
import unnamed.SvgaDrawable;
import unnamed.SvgaParserHolder;

/**
 * The child that UploadCloudHitSuccessView makes for SVGA and PNG sources. An SVGA plays from a
 * local file or an asset, with the images and texts of its PlayDynamicInfo put into the named
 * layers; a PNG is a drawable id written as decimal text, or a local image file. The end of a
 * play and a failed load are reported to the container's callbacks.
 */
public final class ImageMediaView extends SVGAImageView implements DynamicImageView {
    private final LifecycleCallbacks callbacks;
    private final SVGAParser parser = SvgaParserHolder.parser;
    private boolean autoPlay = true;
    /** Where a loaded animation holds instead of playing; negative plays it. */
    private float stopPercentage = -1f;
    /** The path of the latest load; a parse result for an older path is dropped. */
    private String loadingPath;

    public ImageMediaView(Context context, LifecycleCallbacks callbacks) {
        super(context);
        this.callbacks = callbacks;
        setCallback(new MediaController() {
            @Override
            public void stop() {
                callbacks.onComplete();
            }

            @Override
            public void setLevel(int index, double value) {
            }

            @Override
            public void begin() {
            }

            @Override
            public void onPause() {
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean attachSource(ResourceManager.ResType source) {
        return source == ResourceManager.ResType.SVGA || source == ResourceManager.ResType.PNG;
    }

    /** Accepts a point from 0 to 1; an animation loaded now or later holds there. */
    @Override
    public boolean setProgress(float progress) {
        if (progress < 0f || progress > 1f) {
            return false;
        }
        stopPercentage = progress;
        if (getDrawable() instanceof SvgaDrawable) {
            stepToPercentage(progress, false);
        }
        return true;
    }

    @Override
    public boolean isRunning() {
        return isAnimating();
    }

    @Override
    public void reset() {
        loadingPath = null;
        stopAnimation(true);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoopCount(int loopCount) {
        setLoops(loopCount);
    }

    @Override
    public void loadDynamic(String path, ResourceManager.ResType source, PlayDynamicInfo info) {
        if (source == ResourceManager.ResType.PNG) {
            showImage(path);
        } else {
            playAnimation(path, info);
        }
    }

    @Override
    public void startPlay(String path, PlayDynamicInfo info) {
        loadDynamic(path, ResourceManager.resTypeOf(path), info);
    }

    private void showImage(String path) {
        stopAnimation(true);
        int resId = StringDecoder.decode(path, 0);
        if (resId != 0) {
            setImageResource(resId);
            return;
        }
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            callbacks.onError();
        } else {
            setImageBitmap(bitmap);
        }
    }

    /** An existing file is read from disk, any other path from the assets. */
    private void playAnimation(final String path, final PlayDynamicInfo info) {
        loadingPath = path;
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (TextUtils.equals(path, loadingPath)) {
                    show(videoItem, info);
                }
            }

            @Override
            public void onError() {
                if (TextUtils.equals(path, loadingPath)) {
                    callbacks.onError();
                }
            }
        };
        File file = new File(path);
        if (file.isAbsolute() && file.exists()) {
            try {
                parser.decodeFromURL(file.toURI().toURL(), completion);
            } catch (MalformedURLException e) {
                callbacks.onError();
            }
        } else {
            parser.decodeFromAssets(path, completion);
        }
    }

    private void show(SVGAVideoEntity videoItem, PlayDynamicInfo info) {
        SVGADynamicEntity entity = new SVGADynamicEntity();
        if (info != null) {
            Map<String, ImageInfo> images = info.getImages();
            if (images != null) {
                for (Map.Entry<String, ImageInfo> image : images.entrySet()) {
                    if (image.getValue() != null && image.getValue().getImage() != null) {
                        ImageLoader2.getInstance().loadTarget(image.getValue().getImage(),
                                new BWConnectApplicationView.DrawableCallback.BitmapTarget(entity, image.getKey()));
                    }
                }
            }
            Map<String, TextInfo> texts = info.getTexts();
            if (texts != null) {
                for (Map.Entry<String, TextInfo> text : texts.entrySet()) {
                    TextInfo value = text.getValue();
                    if (value == null) {
                        continue;
                    }
                    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                    paint.setColor(value.getTxtColor());
                    paint.setTextSize(value.textSize);
                    paint.setFakeBoldText(value.bold);
                    if (value.align != null) {
                        paint.setTextAlign(value.align);
                    }
                    entity.setDynamicText(value.getTxt(), paint, text.getKey());
                }
            }
        }
        setImageDrawable(new SvgaDrawable(videoItem, entity));
        if (stopPercentage >= 0f) {
            stepToPercentage(stopPercentage, false);
        } else {
            startAnimation();
        }
    }

    /** A shown animation that was stopped by a detach plays again on attach when autoPlay is on. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && stopPercentage < 0f && getDrawable() instanceof SvgaDrawable && !isAnimating()) {
            startAnimation();
        }
    }
}
