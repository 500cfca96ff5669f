package recoed.whittaker.derived.placehodler.correlation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import unnamed.DensityUtils2;
import unnamed.TrackInfo;
import unnamed.TrackPoint;

/**
 * The gift flight overlay: play moves the track's picture along the track's points (in dp from
 * the view's top left; from its horizontal centre in display mode 2) over ANIMATION_DURATION, and tells
 * the callback when it starts and ends.
 */
public class LiveGotoECLiveDataModelView extends View {
    public static final long ANIMATION_DURATION = 2000L;

    public interface Callback {
        void onAnimationStart(LiveGotoECLiveDataModelView view);

        void onAnimationEnd(LiveGotoECLiveDataModelView view);
    }

    public int displayMode;
    public Callback callback;
    public TrackInfo track;
    public float progress;
    private ValueAnimator animator;

    public LiveGotoECLiveDataModelView(Context context) {
        super(context);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void play(TrackInfo track) {
        stopAnimation();
        this.track = track;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) {
                    callback.onAnimationStart(LiveGotoECLiveDataModelView.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LiveGotoECLiveDataModelView.this.track = null;
                invalidate();
                if (callback != null) {
                    callback.onAnimationEnd(LiveGotoECLiveDataModelView.this);
                }
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        track = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TrackInfo current = track;
        if (current == null || current.thumbnail == null || current.segments == null || current.segments.isEmpty()) {
            return;
        }
        List points = current.segments;
        float position = progress * (points.size() - 1);
        int index = Math.min((int) position, points.size() - 1);
        TrackPoint from = (TrackPoint) points.get(index);
        TrackPoint to = (TrackPoint) points.get(Math.min(index + 1, points.size() - 1));
        float fraction = position - index;
        float x = DensityUtils2.dpToPx(from.x + (to.x - from.x) * fraction);
        float y = DensityUtils2.dpToPx(from.y + (to.y - from.y) * fraction);
        Bitmap bitmap = current.thumbnail;
        if (displayMode == 2) {
            x += getWidth() / 2f;
        }
        canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, null);
    }
}
