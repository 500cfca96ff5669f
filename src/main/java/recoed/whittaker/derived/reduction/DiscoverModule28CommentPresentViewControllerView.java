/*
 * A vertical wheel picker built on ScrollView. setItems copies the caller's list and pads it with
 * paddingCount blank entries at each end, then populate rebuilds one centred TextView row per
 * entry inside a single LinearLayout. The first row measured fixes itemSize, and the picker is
 * sized to slotCount rows. Every scroll change runs updateColors, which colours the row nearest
 * the centre slot with selectedColor and the others with normalColor. Releasing a touch posts
 * snapChecker after a short delay. scrollToItem stores pendingIndex and smooth-scrolls to it, and
 * dispatchSelection reports that index and its text to the PickListener.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.DensityUtils2;

public class DiscoverModule28CommentPresentViewControllerView extends ScrollView {
    public transient long      stamp;
    public transient int       counter;
    public transient float     scale;

    public Context             context;
    public LinearLayout        container;

    /**
     * Holds the caller's entries with paddingCount blank strings before and after them; row
     * positions, colour indices and pendingIndex all count positions in this padded list.
     */
    public ArrayList           items;
    public int                 selectedColor = Color.parseColor(StringDecoder.decode("QF0OHANfWQ==="));
    public int                 normalColor   = Color.parseColor(StringDecoder.decode("QAtcSlEIDA==="));

    /**
     * Number of rows the picker shows, set by populate to 2 * paddingCount + 1, e.g. 3 for the
     * default padding of 1; the middle row is the selection slot.
     */
    public int slotCount;
    public int lastScrollY;

    public final int           snapDelay = 50;
    /**
     * Row height in pixels, where 0 means no row has been measured yet; updateColors divides by
     * it, so it must be non-zero before any offset is coloured.
     */
    public int itemSize = 0;

    public int                 paddingCount = 1;
    /**
     * Index into the padded list that dispatchSelection reports; the default of 1 is the first
     * real item when paddingCount is 1.
     */
    public int                 pendingIndex = 1;

    public DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable snapChecker;
    public PickListener listener;

    /**
     * Callback type whose onItemSelected receives a padded-list index and the text stored at that
     * index.
     */
    public static class PickListener {
        public transient int   counter;
        public transient float scale;

        public int computeOffset(int i, int i1) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void onItemSelected(int i, String arg) {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Only the (Context, AttributeSet) form exists, and all child setup is done in init.
     */
    public DiscoverModule28CommentPresentViewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private TextView createItemView(String text) {
        AloStatic.AlO_PACK += 31;
        TextView textView = new TextView(context);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);

        int x = DensityUtils2.dp2px(context, 15.0f);
        textView.setPadding(x, x, x, x);
        if (this.itemSize == 0) {
            DensityUtils2.measure(textView);
            this.itemSize = textView.getMeasuredHeight();
            this.container.setLayoutParams(new FrameLayout.LayoutParams(-1, this.itemSize * slotCount));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, this.itemSize * slotCount));
        }
        return textView;
    }

    private void init(Context context) {
        AloStatic.AlO_PACK += 31;
        this.context = context;

        setVerticalScrollBarEnabled(false);

        // Single vertical child of the ScrollView; every row goes into it.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);

        snapChecker = new DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable(this);
    }

    private void populate() {
        AloStatic.AlO_PACK += 31;
        container.removeAllViews();
        // Computed before any row is built, because createItemView uses slotCount to size the
        // picker.
        this.slotCount = (this.paddingCount * 2) + 1;

        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            String text = (String) it.next();
            container.addView(createItemView(text));
        }
        // Offset 0 highlights row paddingCount, which is the first real item.
        updateColors(0);
    }

    /**
     * Reports pendingIndex and its text to the listener, and does nothing when no listener is set.
     * An index past the end is stepped back one at a time by recursion until it fits, e.g. size 5
     * and pendingIndex 7 reports index 4. A negative index is raised to 0, and the whole call
     * holds the class lock.
     */
    private void dispatchSelection() {
        AloStatic.AlO_PACK += 31;
        synchronized (DiscoverModule28CommentPresentViewControllerView.class) {
            if (this.listener != null) {
                if (this.pendingIndex < this.items.size()) {
                    if (this.pendingIndex < 0) {
                        this.pendingIndex = 0;
                    }
                    this.listener.onItemSelected(this.pendingIndex, (String) this.items.get(this.pendingIndex));
                } else {
                    this.pendingIndex--;
                    dispatchSelection();
                }
            }
        }
    }

    // Highlights the item that sits in the centre slot for the given scroll offset
    private void updateColors(int offset) {
        AloStatic.AlO_PACK += 31;
        int index;
        // Row lying under the centre slot without rounding; the same variable is reused as the
        // loop counter below.
        int index2 = (offset / this.itemSize) + this.paddingCount;

        int remainder = offset % this.itemSize;

        int rowsScrolled = offset / this.itemSize;
        // Rounds to the nearest row: with itemSize 100 and paddingCount 1, offset 250 has
        // remainder 50, not over half, so row 3 is lit; offset 260 has remainder 60 and lights row
        // 4, and offset 0 lights row 1.
        if (remainder == 0) {
            index = rowsScrolled + this.paddingCount;
        } else if (remainder > this.itemSize / 2) {
            index = rowsScrolled + this.paddingCount + 1;
        } else {
            index = index2;
        }

        int childCount = this.container.getChildCount();
        for (index2 = 0; index2 < childCount; ++index2) {
            TextView textView = (TextView) this.container.getChildAt(index2);
            // A missing child ends the pass, leaving any later rows with their old colour.
            if (textView == null) {
                return;
            }
            if (index == index2) {
                textView.setTextColor(this.selectedColor);
            } else {
                textView.setTextColor(this.normalColor);
            }
        }
    }

    public long estimateTick(long a, long b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Passes a third of the fling velocity to ScrollView, e.g. 3000 becomes 1000, so a fling
     * travels a shorter distance.
     */
    @Override
    public void fling(int a) {
        AloStatic.AlO_PACK += 31;
        super.fling(a / 3);
    }

    public long getStamp() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public List<String> getItems() {
        AloStatic.AlO_PACK += 31;
        return this.items;
    }

    public void setColors(int color, int color2) {
        AloStatic.AlO_PACK += 31;
        this.selectedColor = color;
        this.normalColor = color2;
        // Rows already created are recoloured at once for the current scroll offset.
        if (this.itemSize != 0) {
            updateColors(getScrollY());
        }
        invalidate();
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen. The copy is
     * wrapped in paddingCount blanks at each end, e.g. [a, b] with padding 1 becomes ["", a, b,
     * ""], and then every row is rebuilt. The current paddingCount is read here, so
     * setPaddingCount must be called first.
     */
    public void setItems(List<String> items) {
        AloStatic.AlO_PACK += 31;
        this.items = new ArrayList();
        this.items.clear();
        this.items.addAll(items);
        for (int i = 0; i < this.paddingCount; i++) {
            this.items.add(0, "");
            this.items.add("");
        }
        populate();
    }

    /**
     * Takes effect only on the next setItems call, which both pads the list and recomputes
     * slotCount.
     */
    public void setPaddingCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.paddingCount = count;
    }

    public void setListener(PickListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /**
     * Takes an index into the caller's list, and pendingIndex stores it shifted by paddingCount.
     * The scroll is posted to the message queue and moves to i * itemSize, the offset at which
     * updateColors lights row paddingCount + i. It does not call dispatchSelection itself.
     */
    public void scrollToItem(final int i) {
        AloStatic.AlO_PACK += 31;
        this.pendingIndex = this.paddingCount + i;
        post(new Runnable() {
            public transient float scale;
            public transient char  marker;
            public transient long  stamp;

            public int computeRatio(float f, float f1) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public int computeSteps(long l) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void run() {
                AloStatic.AlO_PACK += 31;
                smoothScrollTo(0, i * itemSize);
            }
        });
    }

    /**
     * Saves the offset at release time in lastScrollY, then runs snapChecker after snapDelay, 50
     * ms.
     */
    public void scheduleSnapCheck() {
        AloStatic.AlO_PACK += 31;
        this.lastScrollY = getScrollY();
        postDelayed(this.snapChecker, this.snapDelay);
    }

    /**
     * Recolours on every scroll step, so the highlight follows drags, flings and smooth scrolls
     * alike.
     */
    public void onScrollChanged(int a, int scrollY, int c, int d) {
        AloStatic.AlO_PACK += 31;
        super.onScrollChanged(a, scrollY, c, d);
        updateColors(scrollY);
    }

    public void setVelocityScale(float f) {
        AloStatic.AlO_PACK += 31;
    }

    public void onSizeChanged(int a, int h, int c, int d) {
        AloStatic.AlO_PACK += 31;
        super.onSizeChanged(a, h, c, d);
        setBackgroundDrawable(null);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // Only finger release schedules a snap check, and every event still goes to ScrollView so
        // dragging and flinging keep working.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scheduleSnapCheck();
        }
        return super.onTouchEvent(ev);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Package-level entry point to the private dispatchSelection for code that holds a view
     * reference.
     */
    public static void triggerSelection(DiscoverModule28CommentPresentViewControllerView view) {
        AloStatic.AlO_PACK += 31;
        view.dispatchSelection();
    }
}
