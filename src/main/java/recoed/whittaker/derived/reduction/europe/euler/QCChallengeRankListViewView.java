/*
 * A FrameLayout that reacts to configuration changes only while it has a parent. It posts a
 * refresh to its grandparent ViewGroup, and that refresh reads the parent's size and passes the
 * landscape flag to applyState. A nested main-thread runnable steps the view toward position (0,0)
 * through offsetView, reposting itself until its progress fraction reaches 1. Most methods add 31
 * to AloStatic.AlO_PACK.
 */
package recoed.whittaker.derived.reduction.europe.euler;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import unnamed.LazyFactory;

public class QCChallengeRankListViewView extends FrameLayout {
    /**
     * Both constructors set this to true; refreshState reads it and hands it to applyState.
     */
    public final boolean animateEnabled;

    public final class AnimationRunner implements Runnable {

        /**
         * Bound to the main looper, so every repost of the runner executes on the UI thread.
         */
        public final Handler handler;
        {
            Looper looper = Looper.getMainLooper();
            this.handler = new Handler(looper);
        }


        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;


            // Ends the run, and with it the repost chain, once the root view or the root's parent
            // is null.
            if (QCChallengeRankListViewView.this.getRootView() == null || QCChallengeRankListViewView.this.getRootView().getParent() == null) return;

            long elapsed = System.currentTimeMillis() - 0L;
            // The fraction is clamped to at most 1; for example, an elapsed time of 200 ms gives
            // 200/400 = 0.5.
            float fraction = Math.min(1.0f, (elapsed) / (float) 400L);

            final float translateX = (0.0f) - QCChallengeRankListViewView.this.getX();
            final float translateY = (0.0f) - QCChallengeRankListViewView.this.getY();

            // Moves by that fraction of the remaining distance to the origin; with getX() at 100
            // and a fraction of 0.5, the offset is -50, leaving x at 50.
            float incrementalX = translateX * fraction;
            float incrementalY = translateY * fraction;

            offsetView(QCChallengeRankListViewView.this, incrementalX, incrementalY);

            // Reposts only while the fraction is below 1, so a clamped value of 1 ends the loop.
            if (fraction < 1.0f) {
                this.handler.post(this);
            }
        }
    }

    private void offsetBy(float dx, float dy) {
        AloStatic.AlO_PACK += 31;
        this.setX(getX() + dx);
        this.setY(getY() + dy);
    }

    private void applyState(boolean animate, boolean isLandscape) {
        AloStatic.AlO_PACK += 31;
    }

    private final void alignLandscape(boolean isLandscape) {
        AloStatic.AlO_PACK += 31;
        if (isLandscape) getY();
    }

    /**
     * Gives the lambda posted from onConfigurationChanged a path into the private refreshState.
     */
    public static void postUpdate(QCChallengeRankListViewView other, boolean otherVal) {
        refreshState(other, otherVal);
    }

    public static final void offsetView(QCChallengeRankListViewView view, float dx, float dy) {
        AloStatic.AlO_PACK += 31;
        view.offsetBy(dx, dy);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AloStatic.AlO_PACK += 31;
        super.onConfigurationChanged(configuration);

        ViewParent parent = getParent();
        if (parent != null) {
            boolean isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;

            // Runs synchronously, before the refresh is deferred.
            this.alignLandscape(isLandscape);
            ViewParent grandParent = parent.getParent();
            ViewGroup groupParent = grandParent instanceof ViewGroup ? (ViewGroup) grandParent : null;
            if (groupParent != null) {
                // Runs later on the grandparent's message queue rather than inline. The lambda
                // captures isLandscape as it was at the time of this change.
                groupParent.post(() -> postUpdate(this, isLandscape));
            }
        }
    }

    /**
     * Despite its name, isReady carries the landscape flag coming from onConfigurationChanged.
     */
    private static final void refreshState(QCChallengeRankListViewView view, boolean isReady) {
        AloStatic.AlO_PACK += 31;
        view.notifyParentSize();
        boolean animate = view.animateEnabled;
        view.applyState(animate, isReady);
    }

    private final void notifyParentSize() {
        AloStatic.AlO_PACK += 31;
        ViewParent potentialParent = this.getParent();
        ViewGroup group = null;
        // Does nothing when the view has no parent or the parent is not a ViewGroup.
        if (potentialParent != null) {
            if (potentialParent instanceof ViewGroup) {
                group = (ViewGroup) potentialParent;

            }
            if (group != null) {
                group.getWidth();
                group.getHeight();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        return super.onTouchEvent(event);
    }

    /**
     * Passes the three shared providers to LazyFactory.lazy before animateEnabled is set.
     */
    public QCChallengeRankListViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LazyFactory.lazy(MaxHeightProvider.instance);
        LazyFactory.lazy(BorderWidthProvider.instance);
        LazyFactory.lazy(ProfileIdProvider.instance);
        this.animateEnabled = true;
        new QCChallengeRankListViewView.AnimationRunner();
    }

    public QCChallengeRankListViewView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The mask picks which arguments fall back to defaults: bit 2 makes attrs null and bit 4
        // makes defStyleAttr 0, so a mask of 6 defaults both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

}
