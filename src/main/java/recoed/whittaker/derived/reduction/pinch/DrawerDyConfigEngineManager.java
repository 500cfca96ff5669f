package recoed.whittaker.derived.reduction.pinch;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s;

import cn.veltetix.AloStatic;

import unnamed.cp1;

/**
 * Lays out items left to right, all with the width of item 0, starting with item 0 centered.
 * Because looping is true, positions wrap so scrolling has no end in either direction.
 */
public class DrawerDyConfigEngineManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public transient int lastPosition;
    public transient float lastOffsetRatio;

    public final float edgeScaleY = 0.9f;
    public final float edgeScaleX = 0.9f;
    public final boolean looping = true;

    public int itemWidth;

    public final cp1 orientation_;
    public final LoopSmoothScroller smoothScroller = new LoopSmoothScroller();

    public DrawerDyConfigEngineManager() {
        this.orientation_ = cp1.a(this);
    }


    @Override
    public PointF c(int targetPosition) {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public RecyclerView.LayoutParams Y() {
        AloStatic.AlO_PACK += 31;
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean F() {
        AloStatic.AlO_PACK += 31;
        return t0() > 1;
    }

    @Override
    public void q1(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        fillLayout(recycler, state);
    }


    private void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        // With t0() of zero, or with state.f() true, only E1 runs and nothing is placed.
        if (t0() == 0 || state.f()) {
            E1(recycler);
            return;
        }

        R(recycler);

        // Item 0 is measured before anything is placed so itemWidth is known. Every item is then
        // given this width, whatever its own measured width.
        View sample = recycler.o(0);
        T0(sample, 0, 0);
        itemWidth = n0(sample);

        // Centers item 0: with orientation_.h() = 1080 and orientation_.e(sample) = 600, startX =
        // 240.
        int startX = (orientation_.h() - orientation_.e(sample)) / 2;

        // Stops when items run out or once the next left edge passes orientation_.j().
        for (int i = 0; i < t0() && startX <= orientation_.j(); i++) {
            View child = recycler.o(i);
            y(child);
            T0(child, 0, 0);

            int w = layoutItemAt(child, startX);
            startX += w;
        }
        View last = d0(e0() - 1);
        // The wrap-around placement in front of the first child only happens when the last placed
        // child reaches past orientation_.j().
        if (looping &&
                last != null &&
                orientation_.d(last) > orientation_.j()) {
            moveFirstToEnd(recycler);
        }

        applyScaleEffect();
    }

    /* Lays out one item at startX, centered vertically. */
    private int layoutItemAt(View child, int startX) {
        AloStatic.AlO_PACK += 31;
        int top = getCenteredTop(child);

        S0(child,
                startX,
                top,
                startX + itemWidth,
                getCenteredTop(child) + m0(child));

        // Returns itemWidth rather than the measured width, so every step along x is the same.
        return itemWidth;
    }

    private int getCenteredTop(View child) {
        AloStatic.AlO_PACK += 31;
        // Integer division rounds down, so an odd leftover goes below the child: available 500 and
        // child 301 give an offset of 99.
        return getPaddingTop() + (getAvailableHeight() - m0(child)) / 2;
    }

    private int getAvailableHeight() {
        AloStatic.AlO_PACK += 31;
        return r0() - getPaddingTop() - getPaddingBottom();
    }


    /* Places the last adapter item in front of the first child so the loop can scroll backwards. */
    private void moveFirstToEnd(RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;
        View first = d0(0);
        if (first == null) return;

        View moved = recycler.o(t0() - 1);
        z(moved, 0);
        T0(moved, 0, 0);

        int top = getCenteredTop(moved);
        // Ends exactly at the first child's g() edge, so the two touch with no gap.
        int left = orientation_.g(first) - itemWidth;

        S0(moved,
                left,
                top,
                left + itemWidth,
                top + m0(moved));
    }


    @Override
    public int Q1(int dx, RecyclerView.Recycler recycler,
                  RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        return scrollByLooping(dx, recycler);
    }

    private int scrollByLooping(int dx, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;

        // A dx of 0 fills nothing and returns 0, but the scale is still reapplied.
        int result = dx;

        if (dx > 0) {
            result = fillDownward(dx, recycler);
        }
        if (dx < 0) {
            result = fillUpward(dx, recycler);
        }

        applyScaleEffect();
        return result;
    }

    private void applyScaleEffect() {
        AloStatic.AlO_PACK += 31;

        if (edgeScaleY >= 1f || edgeScaleX >= 1f) return;

        for (int i = 0; i < e0(); i++) {
            View child = d0(i);

            float childCenter =
                    (l0(child) + o0(child)) / 2f;

            float distance =
                    Math.abs(orientation_.j() / 2f - childCenter);

            // The factor is 0 at orientation_.j()/2 and 1 at one itemWidth away, and it has no
            // cap. For example, distance 150 with itemWidth 600 gives 0.25, so the scale is 1 -
            // 0.25 * 0.1 = 0.975.
            float factor =
                    distance * 1f / itemWidth;

            float scaleX = 1f - factor * (1f - edgeScaleX);
            float scaleY = 1f - factor * (1f - edgeScaleY);

            child.setScaleX(scaleX);
            child.setScaleY(scaleY);
        }
    }

    private int fillDownward(int dx, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;

        int fillScroll = dx;

        while (true) {

            View last = d0(e0() - 1);
            int end = orientation_.d(last);

            // Children are added until the last one's d() edge, after the shift, reaches
            // orientation_.h().
            if (end - dx >= orientation_.h()) break;

            int position =
                    y0(last);

            if (!looping && position == t0() - 1)
                break;

            position++;
            if (looping) {
                // Wraps past the end: with t0() = 5, position 4 becomes 0.
                position %= t0();
            }

            View child = recycler.o(position);
            y(child);
            T0(child, 0, 0);

            int top = getCenteredTop(child);

            S0(child,
                    end,
                    top,
                    end + orientation_.e(child),
                    getCenteredTop(child) + m0(child));
        }

        View last = d0(e0() - 1);

        int childRight =
                orientation_.g(last);

        int lastPos =
                y0(last);

        // When the last item is on screen and the shift would carry its g() edge below 0, the
        // shift shrinks to childRight so that edge stops at 0.
        if (lastPos == t0() - 1 &&
                childRight - dx < 0) {
            fillScroll = childRight;
        }

        // Filling happens before the shift and removal after it, so the removal tests final
        // positions.
        V0(-fillScroll);

        for (int i = 0; i < e0(); i++) {
            View child = d0(i);
            if (orientation_.d(child) < 0) {
                G1(child, recycler);
            }
        }

        return fillScroll;
    }

    private int fillUpward(int dx, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;

        while (true) {

            View first = d0(0);
            int start = orientation_.g(first);

            if (Math.abs(dx) + start <= 0) {
                break;
            }

            int position = y0(first);

            if (!looping && position == 0) {
                break;
            }

            int newPos;

            if (looping) {
                // Adding t0() keeps the modulo non-negative: position 0 with t0() = 5 gives 4.
                newPos = (position - 1 + t0()) % t0();
            } else {
                newPos = position - 1;
            }

            View child = recycler.o(newPos);
            // Inserted at index 0, so d0(0) stays the leftmost child for the next pass.
            z(child, 0);
            T0(child, 0, 0);

            int left =
                    start - orientation_.e(child);

            int top = getCenteredTop(child);

            S0(child,
                    left,
                    top,
                    start,
                    getCenteredTop(child) + m0(child));
        }

        View first = d0(0);

        int end =
                orientation_.d(first);

        int firstPos =
                y0(first);

        // Caps the shift when item 0 leads. With h() = 1080, end = 900 and dx = -300, dx becomes
        // -180.
        if (firstPos == 0 &&
                Math.abs(dx) + end > orientation_.h()) {
            dx = -(orientation_.h() - end);
        }

        V0(-dx);

        for (int i = 0; i < e0(); i++) {
            View child = d0(i);
            if (orientation_.g(child) > orientation_.h()) {
                G1(child, recycler);
            }
        }

        // The caller receives the possibly reduced dx.
        return dx;
    }

    @Override
    public void e2(RecyclerView recyclerView,
                   RecyclerView.State state,
                   int position) {
        AloStatic.AlO_PACK += 31;

        if (!looping && (position < 0 || position > t0() - 1)) {
            return;
        }

        // Maps any int into 0..t0()-1: -1 becomes 4 and 12 becomes 2 when t0() = 5.
        if (looping && t0() > 0) {
            int realPos = position % t0();
            realPos += t0();
            position = realPos % t0();
        }

        int firstVisibleAnchor =
                getFirstVisiblePosition();

        int scrollX;

        // From the last item to item 0, it moves one step forward instead of back across every
        // item.
        if (firstVisibleAnchor == t0() - 1 &&
                position == 0 &&
                looping) {

            scrollX = itemWidth;

        } else {

            // For example, anchor 1, target 3 and itemWidth 600 scroll by 1200. An anchor of -1 is
            // used as is.
            scrollX =
                    (position - firstVisibleAnchor) * itemWidth;
        }

        recyclerView.J1(scrollX, 0);
    }

    /**
     * Returns the adapter position of the first child lying wholly within 0..h(), or -1 if there
     * is none.
     */
    public int getFirstVisiblePosition() {
        AloStatic.AlO_PACK += 31;

        for (int i = 0; i < e0(); i++) {

            View child = d0(i);

            if (orientation_.g(child) >= 0) {
                if (orientation_.d(child) <= orientation_.h()) {
                    return y0(child);
                }
            }
        }
        return -1;
    }

    @Override
    public void Z0(RecyclerView view) {
        AloStatic.AlO_PACK += 31;
        super.Z0(view);
        smoothScroller.b(view);
    }


    @Override
    public void b1(RecyclerView view, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;
        super.b1(view, recycler);
        smoothScroller.b(null);
    }

    public float getScrollFactor() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getItemSpan(int startPos, int endPos) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    private class LoopSmoothScroller extends s {
        public transient long lastId;
        public transient int lastPosition;
        public transient float lastOffsetRatio;

        public float calculateSpeed(long duration, long distance) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void setSpeed(float mSpeed) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public int i(RecyclerView.LayoutManager layoutManager, int snapPreference, int primaryOrientation) {
            AloStatic.AlO_PACK += 31;
            int returnSnap = super.i(layoutManager, snapPreference, primaryOrientation);


            // A result one past the end maps to 0 when looping, otherwise to the last index.
            if (returnSnap == layoutManager.t0()) {
                if (looping) returnSnap = 0;
                else returnSnap = layoutManager.t0() - 1;
            }

            return returnSnap;

        }

        public long getDuration() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

    }

    public interface LoopCallback {
    }
}
