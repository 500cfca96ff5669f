/*
 * Stand-in for a card-stack view library that is not served (not the library's code): a
 * LayoutManager that shows the adapter's items from topPosition on as a stack of cards, the top
 * card drawn last and the visibleCount - 1 cards under it scaled down by scaleInterval per step.
 * Dragging the top card moves and tilts it (up to maxDegree) and reports onCardDragging; released
 * past swipeThreshold (a share of the width or height) in one of the allowed directions it leaves
 * the stack and onCardSwiped is reported, otherwise it returns (onCardCanceled). swipeTop()
 * (GProMenuBaseTableViewCellView.swipe()) moves it out as the swipe spec says, without
 * onCardSwiped. A card that becomes the top card is reported by onCardAppeared, one that leaves by
 * onCardDisappeared.
 */
package recoed.whittaker.derived.reduction.oirginal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.OverlayMode;
import unnamed.SwipeDirection;
import unnamed.TransitionSpec;
import unnamed.TweenSpec;

public class ChannelHighLightFrequencyModelManager extends RecyclerView.LayoutManager {
    /** What the stack tells its owner. onCardRewound is for a rewind, which this stand-in has not. */
    public interface Listener {
        void onCardDragging(SwipeDirection direction, float ratio);

        void onCardSwiped(SwipeDirection direction);

        void onCardRewound();

        void onCardCanceled();

        void onCardAppeared(View view, int position);

        void onCardDisappeared(View view, int position);

        void onCardReleased();
    }

    /** How cards may leave the stack: AutomaticAndManual allows both swipe() and dragging. */
    public enum SwipeMode {
        AutomaticAndManual
    }

    public final Context context;
    public final Listener listener;
    public OverlayMode overlayMode = OverlayMode.None;
    public boolean canScrollHorizontal = true;
    public boolean canScrollVertical = true;
    public int visibleCount = 3;
    public float translationInterval = 8f;
    public float scaleInterval = 0.95f;
    public float swipeThreshold = 0.3f;
    public float maxDegree = 20f;
    public List<SwipeDirection> directions = SwipeDirection.HORIZONTAL;
    public SwipeMode swipeMode = SwipeMode.AutomaticAndManual;
    public TransitionSpec swipeSpec = new TweenSpec.Builder().setPosition(SwipeDirection.Right).build();
    public TransitionSpec rewindSpec = new TweenSpec.Builder().build();
    public int topPosition;
    public float dragX;
    public float dragY;
    public boolean animating;
    /** The position last reported by onCardAppeared; -1 before the first. */
    public int appearedPosition = -1;

    public ChannelHighLightFrequencyModelManager(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOverlayMode(OverlayMode mode) {
        this.overlayMode = mode;
    }

    public void setCanScrollHorizontal(boolean can) {
        this.canScrollHorizontal = can;
    }

    public void setCanScrollVertical(boolean can) {
        this.canScrollVertical = can;
    }

    public void setVisibleCount(int count) {
        this.visibleCount = Math.max(1, count);
    }

    public void setTranslationInterval(float interval) {
        this.translationInterval = interval;
    }

    public void setScaleInterval(float interval) {
        this.scaleInterval = interval;
    }

    public void setSwipeThreshold(float threshold) {
        this.swipeThreshold = threshold;
    }

    public void setMaxDegree(float degree) {
        this.maxDegree = degree;
    }

    public void setDirections(List<SwipeDirection> directions) {
        this.directions = directions;
    }

    public void setSwipeMode(SwipeMode mode) {
        this.swipeMode = mode;
    }

    public void setSwipeSpec(TransitionSpec spec) {
        this.swipeSpec = spec;
    }

    public void setRewindSpec(TransitionSpec spec) {
        this.rewindSpec = spec;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public View getTopView() {
        return findViewByPosition(topPosition);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int last = Math.min(topPosition + visibleCount, count) - 1;
        // The deepest card is added first, so the top card draws over the others.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (depth == 0) {
                applyDrag(view);
            } else {
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                view.setRotation(0f);
            }
        }
        View top = getTopView();
        if (top != null && appearedPosition != topPosition && listener != null) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && !animating && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && !animating && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragX -= dx;
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragY -= dy;
        onDragged();
        return dy;
    }

    @Override
    public void scrollToPosition(int position) {
        topPosition = Math.max(0, position);
        dragX = 0f;
        dragY = 0f;
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (listener != null && state == RecyclerView.SCROLL_STATE_IDLE && (dragX != 0f || dragY != 0f)) {
            listener.onCardReleased();
            SwipeDirection direction = dragDirection();
            if (directions.contains(direction) && dragRatio() >= swipeThreshold) {
                moveOut(direction, swipeSpec.getDuration(), swipeSpec, true);
            } else {
                settleBack();
            }
        }
    }

    /** Sends the top card out in the swipe spec's direction and moves the stack on. */
    public void swipeTop() {
        if (animating || topPosition >= getItemCount()) {
            return;
        }
        moveOut(swipeSpec.getPosition(), swipeSpec.getDuration(), swipeSpec, false);
    }

    private void onDragged() {
        View top = getTopView();
        if (top != null) {
            applyDrag(top);
        }
        if (listener != null) {
            listener.onCardDragging(dragDirection(), dragRatio());
        }
    }

    private void applyDrag(View view) {
        view.setTranslationX(dragX);
        view.setTranslationY(dragY);
        int width = Math.max(1, getWidth());
        view.setRotation(maxDegree * dragX / width);
    }

    private SwipeDirection dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? SwipeDirection.Left : SwipeDirection.Right;
        }
        return dragY < 0 ? SwipeDirection.Top : SwipeDirection.Bottom;
    }

    private float dragRatio() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return Math.min(1f, Math.abs(dragX) / Math.max(1, getWidth()));
        }
        return Math.min(1f, Math.abs(dragY) / Math.max(1, getHeight()));
    }

    private void settleBack() {
        View top = getTopView();
        dragX = 0f;
        dragY = 0f;
        if (top != null) {
            top.animate().translationX(0f).translationY(0f).rotation(0f)
                    .setDuration(rewindSpec.getDuration()).start();
        }
        if (listener != null) {
            listener.onCardCanceled();
        }
    }

    private void moveOut(final SwipeDirection direction, int duration, TransitionSpec spec, final boolean report) {
        final View top = getTopView();
        if (top == null) {
            return;
        }
        animating = true;
        float targetX = 0f;
        float targetY = 0f;
        if (direction == SwipeDirection.Left) {
            targetX = -getWidth() * 1.5f;
        } else if (direction == SwipeDirection.Right) {
            targetX = getWidth() * 1.5f;
        } else if (direction == SwipeDirection.Top) {
            targetY = -getHeight() * 1.5f;
        } else {
            targetY = getHeight() * 1.5f;
        }
        top.animate().translationX(targetX).translationY(targetY)
                .rotation(direction == SwipeDirection.Left ? -maxDegree : direction == SwipeDirection.Right ? maxDegree : 0f)
                .setDuration(duration).setInterpolator(spec.getInterpolator())
                .withEndAction(() -> {
                    animating = false;
                    dragX = 0f;
                    dragY = 0f;
                    int left = topPosition;
                    topPosition++;
                    if (listener != null) {
                        listener.onCardDisappeared(top, left);
                        if (report) {
                            listener.onCardSwiped(direction);
                        }
                    }
                    requestLayout();
                }).start();
    }
}
