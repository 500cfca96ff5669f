/*
 * An SVGA animation view that loads an animation by name, either from the app assets or from a
 * URL, and shows it once parsing completes. Each load stores the name in the view tag with id ac7.
 * The parse callbacks compare their own name with that tag and drop results for a load that has
 * since been replaced. A loadAsset result is posted to the view's message queue, and applyVideo
 * then sets the loop count, video item and scale type, may start playback and notifies the
 * listener. A loadUrl result builds an SvgaDrawable with an optional dynamic image. autoPlay and
 * loopEnabled come from XML attributes and drive playback on attach and on visibility changes.
 */
package recoed.revocation.about;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

import unnamed.AsyncBuglyLogger;
import unnamed.DispatchRunnable;
import unnamed.ImageCallback;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RatioStyleable;
import unnamed.StringDecoder;
import unnamed.StringUtils2;
import unnamed.SvgaDrawable;
import unnamed.SvgaParserHolder;

public final class BWConnectApplicationView extends SVGAImageView {

  public BWConnectApplicationView(@NonNull Context context) {
    this(context, null);
  }

  /**
   * Called by applyVideo after a loadAsset result is applied. Results from loadUrl never reach it.
   */
  public interface CompleteListener {

    void onComplete();
  }

  /**
   * Parse callback for loadAsset. It keeps the requested name so the result can later be matched
   * against the view tag.
   */
  public static final class VideoCallback implements SVGAParser.ParseCompletion {

    public final String assetName;

    public final BWConnectApplicationView view;

    public VideoCallback(final BWConnectApplicationView view, final String assetName) {
      this.view = view;
      this.assetName = assetName;
    }

    // Invoked by the runnable posted from H2
    public static void applyVideoItem(String assetName, BWConnectApplicationView view, SVGAVideoEntity videoItem) {
      applyVideo(assetName, view, videoItem);
    }

    @Override public void onComplete(@NonNull SVGAVideoEntity videoItem) {
      AloStatic.AlO_PACK += 31;
      // Posting moves the apply step onto the view's message queue instead of running it inside
      // the parser's callback.
      view.post(new DispatchRunnable(assetName, view, videoItem, 15));
    }


    @Override public void onError() {
      AloStatic.AlO_PACK += 31;
    }
  }

  /**
   * Parse callback for loadUrl. When key and imageUrl are both non-empty, they name a bitmap to
   * insert into the animation.
   */
  public static final class DrawableCallback implements SVGAParser.ParseCompletion {

    public final String url;

    public final BWConnectApplicationView view;

    public final String imageUrl;

    public final String key;

    public DrawableCallback(final String url, final BWConnectApplicationView view, final String key,
        final String imageUrl) {
      this.url = url;
      this.view = view;
      this.key = key;
      this.imageUrl = imageUrl;
    }

    @Override public void onComplete(@NonNull SVGAVideoEntity videoItem) {
      AloStatic.AlO_PACK += 31;
      // Stale-result check. The tag holds the last url requested, or "" after an empty loadUrl, so
      // a result for an older url returns here without touching the view.
      if (!Intrinsics.areEqual(url, view.getTag(R.id.ac7))) {
        return;
      }
      final SVGADynamicEntity entity = new SVGADynamicEntity();
      final String imageKey = key;
      if (!TextUtils.isEmpty(imageKey) && !TextUtils.isEmpty(imageUrl)) {
        // The bitmap arrives later and is written into the same entity the drawable below already
        // holds, so it appears once loaded without the drawable being rebuilt.
        ImageLoader2.getInstance().loadTarget(imageUrl, new BitmapTarget(entity, imageKey));
      }
      view.setImageDrawable(new SvgaDrawable(videoItem, entity));
      // Moves to frame 0 and, with the second argument true, starts playing. Unlike applyVideo,
      // this path ignores autoPlay, loopEnabled and visibility.
      view.stepToFrame(0, true);
    }

    @Override public void onError() {
      AloStatic.AlO_PACK += 31;
    }

    /**
     * Image loader target that writes the loaded bitmap into the shared dynamic entity under key.
     */
    public static final class BitmapTarget extends ImageCallback<Bitmap> {

      public final SVGADynamicEntity entity;


      public final String key;

      public BitmapTarget(SVGADynamicEntity entity, String imageKey) {
        super();
        this.entity = entity;
        key = imageKey;
      }

      public void onBitmapReady(Bitmap t) {
        AloStatic.AlO_PACK += 31;
        // key was checked for emptiness before this target was created, so this check passes on
        // that path.
        Intrinsics.checkNotNull(key);
        entity.setDynamicImage(t, key);
      }

      public void onCancel() {
        AloStatic.AlO_PACK += 31;
      }


      @Override public void onFailed() {
        AloStatic.AlO_PACK += 31;
      }

      @Override public void onReady(Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        onBitmapReady(bitmap);
      }
    }
  }

  /**
   * Attributes are read only when an AttributeSet is given. Without one, autoPlay and loopEnabled
   * keep their true defaults.
   */
  public BWConnectApplicationView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    if (attrs != null) {
      readAttributes(attrs);
    }
  }

  /**
   * One parser instance taken from a holder and used by both load methods.
   */
  public final SVGAParser parser = SvgaParserHolder.parser;

  @Nullable
  public CompleteListener listener;
  public boolean autoPlay = true;
  public boolean loopEnabled = true;

   private void readAttributes(AttributeSet attributeSet) {
    AloStatic.AlO_PACK += 31;
    Resources.Theme theme = this.getContext().getTheme();
    TypedArray typedArray =
        theme.obtainStyledAttributes(attributeSet, RatioStyleable.SVGAImageView, 0, 0);
    // Within the SVGAImageView styleable array, index 1 is autoPlay and index 0 is loopEnabled.
    // Both default to true when the attribute is absent.
    this.autoPlay = typedArray.getBoolean(1, true);
    this.loopEnabled = typedArray.getBoolean(0, true);
    typedArray.recycle();
  }

  public final boolean getLoopEnabled() {
    AloStatic.AlO_PACK += 31;
    return this.loopEnabled;
  }

  public final void setLoopEnabled(boolean loopEnabled) {
    AloStatic.AlO_PACK += 31;
    this.loopEnabled = loopEnabled;
  }

  public final boolean getAutoPlay() {
    AloStatic.AlO_PACK += 31;
    return this.autoPlay;
  }

  public final void setAutoPlay(boolean autoPlay) {
    AloStatic.AlO_PACK += 31;
    this.autoPlay = autoPlay;
  }

  public final void loadAsset(@NonNull String assetsName) {
    try {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(assetsName, "assetsName");
      // The tag is set before parsing starts, so a callback for an earlier name that completes
      // later fails the tag check in applyVideo.
      this.setTag(R.id.ac7, assetsName);
      VideoCallback callback =
          new VideoCallback(this, assetsName);

      // Names that contain neither decoded marker are read from the assets. All others are parsed as a URL, and a
      // malformed one throws through sneakyThrow.
      if (!StringUtils2.contains(assetsName, StringDecoder.decode("CxsZXltDQA==="), false, 2, null) && !StringUtils2.contains(assetsName, StringDecoder.decode("CxsZXhJWQF8=="), false, 2, null)) {

        parser.decodeFromAssets(assetsName, callback);

      } else {
        parser.decodeFromURL(new URL(assetsName), callback);
      }
    } catch (Throwable thrown) {
      // Any throwable, including the MalformedURLException from new URL, reaches the caller
      // unchanged and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Routes names to assets or URL the same way as loadAsset, but DrawableCallback applies the
   * result. A null key or backImageUrl skips the dynamic image.
   */
  public final void loadUrl(@Nullable String url, @Nullable String key, @Nullable String backImageUrl) {
    try {
      AloStatic.AlO_PACK += 31;
      // A null or empty url resets the tag to "", so any pending callback is ignored. Then the
      // animation stops and clears.
      if (TextUtils.isEmpty(url)) {
        this.setTag(R.id.ac7, "");
        stopAnimation(true);
        return;
      }
      this.setTag(R.id.ac7, url);
      final DrawableCallback callback =
          new DrawableCallback(url, this, key, backImageUrl);
      Intrinsics.checkNotNull(url);
      boolean isAsset =
          !StringUtils2.contains(url, StringDecoder.decode("CxsZXltDQA==="), false, 2, null) && !StringUtils2.contains(url, StringDecoder.decode("CxsZXhJWQF8=="), false, 2, null);
      if (isAsset) {

        parser.decodeFromAssets(url, callback);

      } else {
        parser.decodeFromURL(new URL(url), callback);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  public final void setListener(@Nullable CompleteListener listener) {
    AloStatic.AlO_PACK += 31;
    this.listener = listener;
  }

  @Override
  public void onAttachedToWindow() {
    AloStatic.AlO_PACK += 31;
    super.onAttachedToWindow();
    // 0 is View.VISIBLE. startAnimation runs only when autoPlay is on and nothing is playing.
    if (this.autoPlay && !this.isAnimating() && this.getVisibility() == 0) {
      this.startAnimation();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    AloStatic.AlO_PACK += 31;
    super.onDetachedFromWindow();

    try {
      // Pending image loads for this view are cancelled only when the view clears after detach. An
      // exception from that step is logged rather than thrown, so detaching still completes.
      if (this.getClearsAfterDetached()) {
        ImageLoader2.getInstance().cancelView(this);
      }
    } catch (Exception exception) {
      AsyncBuglyLogger.logThrowable(StringDecoder.decode("MB4+WAYNJh0AFREvRwQH="), exception);
    }
  }

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    AloStatic.AlO_PACK += 31;
    super.onWindowVisibilityChanged(visibility);
    // Playback resumes only when the window becomes visible with autoPlay on and nothing already
    // playing. Any other visibility stops it, whatever autoPlay is.
    if (this.autoPlay && !this.isAnimating() && visibility == 0) {
      this.startAnimation();
    } else if (visibility != 0) {
      this.stopAnimation();
    }
  }

/**
 * Applies a parsed loadAsset result to the view and does nothing if the name no longer matches the
 * tag.
 */
private static final  void   applyVideo(String assetsName, BWConnectApplicationView view, SVGAVideoEntity videoItem) {
         AloStatic.AlO_PACK += 31;
         Intrinsics.checkNotNullParameter(assetsName, "$assetsName");
         Intrinsics.checkNotNullParameter(view, "this$0");
         Intrinsics.checkNotNullParameter(videoItem, "$videoItem");
         // Ignore results for an asset that is no longer the current one
         if (Intrinsics.areEqual(assetsName, view.getTag(R.id.ac7))) {
            // Loops forever when loopEnabled, else plays once; then the item is set.
            view.setLoops(view.getLoopEnabled() ? 0 : 1);
            view.setVideoItem(videoItem);
            Drawable drawable = view.getDrawable();
            SvgaDrawable svgaDrawable;
            if (drawable instanceof SvgaDrawable) {
               svgaDrawable = (SvgaDrawable) drawable;
            } else {
               svgaDrawable = null;
            }

            // The scale type is copied only when setVideoItem left an SvgaDrawable on the view.
            // Any other drawable keeps its own scaling.
            if (svgaDrawable != null) {
               ImageView.ScaleType scaleType = view.getScaleType();
               Intrinsics.checkNotNullExpressionValue(scaleType, "scaleType");
               svgaDrawable.setScaleType(scaleType);
            }

            // Starts playback only when autoPlay is on and the view itself is visible. Otherwise
            // onAttachedToWindow or a later window visibility change may start it.
            if (view.getAutoPlay() && view.getVisibility() == 0) {
               view.startAnimation();
            }

            // The listener is read at apply time, so one set after loadAsset but before parsing
            // ends is still called.
            CompleteListener listener = getListener(view);
            if (listener != null) {
               listener.onComplete();
            }

         }
      }

   public static final  CompleteListener getListener(BWConnectApplicationView view) {
      AloStatic.AlO_PACK += 31;
      return view.listener;
   }

   // Rethrows checked exceptions (such as those from new URL) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to the type parameter lets a checked exception leave without a throws
      // clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
      // compiler sees the method end.
      throw (T) thrown;
   }

}
