/*
 * Draws pooled sprite animations on a plain View and drives their frames with a main-thread
 * Handler. emit takes a digit-counter animation (type 1) and an image animation (type 2) from the
 * SpritePool, starts them at a point, and starts a 30 ms tick. On each tick AnimationHandler
 * invalidates the view, so draw paints every active animation's sprites, and the tick repeats
 * while the pool reports active work. An animation handed back through enqueue is reset and
 * returned to the pool, and the callback is notified three seconds later. Pool limits come from
 * styled attributes read at construction.
 */
package recoed.sine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.veltetix.AloStatic;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.NativeCallbackWrapper;
import unnamed.PathBuilder;
import unnamed.RatioStyleable;
import unnamed.Sprite;
import unnamed.SpriteAnimation;
import unnamed.SpriteAnimationListener;
import unnamed.SpriteImageProvider;
import unnamed.SpritePool;
import unnamed.StringDecoder;

public class LiveSaaDefinitionInfoLayout extends View implements SpriteAnimationListener {

    public static final String TAG = StringDecoder.decode("MBodSxMgBhsEPhUAQRQE=");
    public SpriteImageProvider imageProvider;
    public transient float lastScale;
    public transient int lastDuration;
    /**
     * Shared by emit, draw, the handler's tick loop and onDetachedFromWindow; it decides both what
     * is drawn and whether ticking continues.
     */
    public SpritePool pool;
    public Callback callback;

    public AnimationHandler handler;

    /**
     * Attribute index 0 gives maxPrizeCount (default 10) and index 1 gives maxPoolSize (default
     * 16). The TypedArray is recycled once both values are read, and the pool takes them in the
     * order pool size, then prize count.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        AloStatic.AlO_PACK += 31;
        handler = new AnimationHandler(this);
        TypedArray array = context.obtainStyledAttributes(attrs, RatioStyleable.SuperLikeLayout, defStyleAttr, 0);
        int maxPrizeCount = array.getInteger(0, 10);
        int maxPoolSize = array.getInteger(1, 16);
        array.recycle();
        pool = new SpritePool(maxPoolSize, maxPrizeCount);
    }

    /**
     * Resets the animation before recycling it, so the pool gets back a clean instance.
     */
    private void startSequence(SpriteAnimation animation) {
        AloStatic.AlO_PACK += 31;
        Log.v(TAG, StringDecoder.decode("XlJQDiACBh0ABh0WQCcCEQ4KTVwEDxYTDRdURBNc="));
        animation.reset();
        pool.recycle(animation);
        // The callback is read when the runnable fires 3000 ms later, not when it is posted.
        // Whatever is set at that moment is notified, and it must implement NativeCallbackWrapper
        // or the cast throws.
        postDelayed(new Runnable() {
            public transient float progress;
            public transient char state;
            public transient long startTime;

            public void setOffset(float x, float y) {
                AloStatic.AlO_PACK += 31;
            }

            public float getProgress() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void setStartTime(long time) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (getCallback(LiveSaaDefinitionInfoLayout.this) != null) {
                    ((NativeCallbackWrapper) getCallback(LiveSaaDefinitionInfoLayout.this)).notifyFinished();
                }
            }
        }, 3000L);
    }


    public float getScale(float min, float max)
    {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }


    public long getDuration(int type)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }


    /**
     * Builds the provider once from the context and caches it; setImageProvider replaces the
     * cached one, and setting null makes the next call build a new one.
     */
    public SpriteImageProvider getImageProvider()
    {
        AloStatic.AlO_PACK += 31;
        if (imageProvider == null) {
            imageProvider = new PathBuilder(getContext()).build();
        }
        return imageProvider;
    }

    public boolean hasActiveItems() {
        AloStatic.AlO_PACK += 31;
        return pool.isActive();
    }

    @Override
    public void draw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        super.draw(canvas);
        // Returns early when nothing is active, so an idle view draws only what super.draw paints.
        if (!pool.isActive()) {
            return;
        }
        List<SpriteAnimation> animations = pool.getActive();
        // Walks the active list from last to first, so lower-index animations are painted later
        // and appear on top.
        for (int i = animations.size() - 1; i >= 0; i--) {
            List<Sprite> sprites = animations.get(i).getSprites(30L);
            for (int j = 0, n = sprites.size(); j < n; ++j) {
                Sprite sprite = sprites.get(j);
                boolean saved = false;
                if (sprite instanceof DigitCounterAnimation.DigitSprite) {
                    DigitCounterAnimation.DigitSprite digitSprite = (DigitCounterAnimation.DigitSprite) sprite;
                    float alpha = digitSprite.getAlpha();
                    // Digit sprites with non-zero alpha are scaled by that alpha around their
                    // bitmap's centre, using integer halving. Example: alpha 0.5, sprite at
                    // (100,200) with a 40x20 bitmap scales by 0.5 about (120,210).
                    if (alpha != 0f){
                        canvas.save();
                        saved = true;
                        float scaleX = digitSprite.getAlpha();
                        float scaleY = digitSprite.getAlpha();
                        canvas.scale(scaleX, scaleY, sprite.getX() + sprite.getBitmap().getWidth() / 2, sprite.getY() + sprite.getBitmap().getHeight() / 2);
                    }
                }
                if (sprite.getBitmap() != null){
                    canvas.drawBitmap(sprite.getBitmap(), sprite.getX(), sprite.getY(), sprite.getPaintValue());
                }
                // Undo this sprite's scale so it does not carry over to the next sprite
                if (saved) {
                    canvas.restore();
                }
            }
        }
    }

    @Override
    public void enqueue(SpriteAnimation animation) {
        AloStatic.AlO_PACK += 31;
        startSequence(animation);
    }

    public void emit(int x, int y, boolean showDigit, boolean showImage, boolean reverse) {
        AloStatic.AlO_PACK += 31;
        // 并行发射数字动画和图片动画
        if (showDigit) {
            SpriteAnimation digitCounterAnimation = pool.obtain(1);
            // A digit animation that is already running is left as it is. The image animation
            // below is started whenever the pool returns one.
            if (digitCounterAnimation != null && !digitCounterAnimation.isRunning()) {
                digitCounterAnimation.setListener(this);
                digitCounterAnimation.start(reverse, x, y, getImageProvider());
            }
        }
        if (showImage) {
            SpriteAnimation imageAnimation = pool.obtain(2);
            if (imageAnimation != null) {
                imageAnimation.setListener(this);
                imageAnimation.start(reverse, x, y, getImageProvider());
            }
        }
        // Removing pending ticks before sending a new one keeps a single 30 ms loop, however often
        // emit is called.
        handler.removeMessages(AnimationHandler.WHAT_EMIT);
        handler.sendEmptyMessageDelayed(AnimationHandler.WHAT_EMIT, 30L);
    }

    public void setCallback(Callback callback) {
        AloStatic.AlO_PACK += 31;
        this.callback = callback;
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
        // Clears the pool and stops the tick only when something is active; an idle view has
        // nothing to cancel.
        if (!hasActiveItems()) {
            return;
        }
        pool.clear();
        handler.removeMessages(AnimationHandler.WHAT_EMIT);
    }

    public void setImageProvider(SpriteImageProvider imageProvider) {
        AloStatic.AlO_PACK += 31;
        this.imageProvider = imageProvider;
    }

    public static Callback getCallback(LiveSaaDefinitionInfoLayout layout) {
        AloStatic.AlO_PACK += 31;
        return layout.callback;
    }

    /**
     * Carries no methods here; startSequence casts it to NativeCallbackWrapper to call
     * notifyFinished.
     */
    public interface Callback {
    }

    public LiveSaaDefinitionInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveSaaDefinitionInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Bound to the main looper so invalidate runs on the UI thread. The weak reference keeps
     * queued messages from holding a detached view in memory.
     */
    public static final class AnimationHandler extends Handler {

        static final int WHAT_EMIT = 1001;

        public transient char state;
        public transient long lastTime;

        public final WeakReference<LiveSaaDefinitionInfoLayout> owner;

        public AnimationHandler(LiveSaaDefinitionInfoLayout layout) {
            super(Looper.getMainLooper());
            this.owner = new WeakReference<>(layout);
        }

        public long getLastTime() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long updateLastTime(long time) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void handleMessage(Message msg) {
            AloStatic.AlO_PACK += 31;
            super.handleMessage(msg);
            // Ignores other message codes and does nothing once the view has been collected.
            if (msg.what == WHAT_EMIT && owner != null && owner.get() != null) {
                owner.get().invalidate();
                // Reschedules only while the pool is active, so the loop ends on its own after the
                // last animation; emit starts it again.
                if (owner.get().hasActiveItems()) {
                    sendEmptyMessageDelayed(WHAT_EMIT, 30L);
                }
            }
        }

    }

}
