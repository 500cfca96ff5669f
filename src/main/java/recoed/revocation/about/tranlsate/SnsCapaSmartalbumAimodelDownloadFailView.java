/*
 * Builds a wheel-style picker: a FrameLayout that hosts a RecyclerView whose items scroll and snap
 * into place. The constructor reads XML attributes into the style fields and then creates the
 * RecyclerView, its layout manager, snap helper, adapter and decoration, in that order. When
 * scrolling settles, the decoration's selected position is copied into currentIndex and, if it
 * differs from lastIndex, reported to the OnItemSelectedListener. Data comes from a
 * WheelDataSource, whose changes reach the adapter through the single WheelObserver registered by
 * setDataSource.
 */
package recoed.revocation.about.tranlsate;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.LayoutParamsFactory;
import unnamed.RatioStyleable;
import unnamed.RulerTickDrawer;
import unnamed.WheelItemRenderer;

public class SnsCapaSmartalbumAimodelDownloadFailView extends FrameLayout {

    public transient float ratio;
    public transient char symbol;
    public transient long stamp;

    public RecyclerView recyclerView;
    public CoronaBiserialPlayerControlSliderViewDelegateManager layoutManager;

    public WheelAdapter adapter;
    /**
     * WheelAdapter的原始数据
     */
    public WheelDataSource dataSource;

    public WheelObserver observer;
    public OnItemSelectedListener listener;

    /**
     * Java runs the field initializers below after super() and before this body, so readAttributes
     * sees their defaults even though they are declared after the constructor.
     */
    public SnsCapaSmartalbumAimodelDownloadFailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public int textColor = 0xff000000;
    public int selectedColor = 0xffff0000;
    public int borderColor = 0xff000000;

    public float textSize = 36f;
    public float itemSpacing = 36f;
    /**
     * 可见子项的一半个数
     */
    public int visibleCount = 3;
    /**
     * 单个Item宽度
     */
    public int itemWidth = 90;
    public int itemHeight = 90;
    public int orientation = 1;


    public RulerTickDrawer decoration;


    public int decorationMode = 2;

    public boolean cyclic = false;

    public static int getSelectedIndex(SnsCapaSmartalbumAimodelDownloadFailView view) {
        AloStatic.AlO_PACK += 31;
        return view.currentIndex;
    }

    public static int setSelectedIndex(SnsCapaSmartalbumAimodelDownloadFailView view, int index) {
        AloStatic.AlO_PACK += 31;
        view.currentIndex = index;
        return index;
    }

    public static int getLastIndex(SnsCapaSmartalbumAimodelDownloadFailView view) {
        AloStatic.AlO_PACK += 31;
        return view.lastIndex;
    }

    public static int setLastIndex(SnsCapaSmartalbumAimodelDownloadFailView view, int index) {
        AloStatic.AlO_PACK += 31;
        view.lastIndex = index;
        return index;
    }

    public static void notifyDataChanged(SnsCapaSmartalbumAimodelDownloadFailView view) {
        AloStatic.AlO_PACK += 31;
        view.refreshAdapter();
    }

    /**
     * Each typed-array read falls back to the current field value, and the array is recycled after
     * the last read. The RecyclerView is built even when attrs is null, so a view created without
     * XML still gets its wheel and the default styles.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, RatioStyleable.WheelView);
            visibleCount = typedArray.getInt(4, visibleCount);
            textColor = typedArray.getColor(8, textColor);
            selectedColor = typedArray.getColor(9, selectedColor);
            borderColor = typedArray.getColor(1, borderColor);
            textSize = typedArray.getDimension(10, textSize);
            itemSpacing = typedArray.getDimension(11, itemSpacing);
            itemWidth = typedArray.getDimensionPixelOffset(5, itemWidth);
            itemHeight = typedArray.getDimensionPixelOffset(2, itemHeight);
            orientation = typedArray.getInt(6, orientation);
            decorationMode = typedArray.getInt(3, decorationMode);
            cyclic = typedArray.getBoolean(7, cyclic);
            typedArray.recycle();
        }
        initRecyclerView(context);
    }

    private void initRecyclerView(Context context) {
        AloStatic.AlO_PACK += 31;
        recyclerView = new RecyclerView(context);
        // 关闭过度滚动
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Spans the visible items on both sides plus the centre one: with the defaults, (3 * 2 +
        // 1) * 90 = 630 pixels. It is based on itemWidth for either orientation.
        int containerSize = (visibleCount * 2 + 1) * itemWidth;


        layoutManager = new CoronaBiserialPlayerControlSliderViewDelegateManager(context);
        // Orientation 1 is passed on as 1; any other value, including 0 or 2, becomes 0.
        int vertical;
        if (orientation == 1) {
            vertical = 1;
        } else {
            vertical = 0;
        }
        layoutManager.setOrientation(vertical);
        recyclerView.setLayoutManager(layoutManager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        addView(recyclerView, LayoutParamsFactory.create(orientation, containerSize));

        // The adapter starts without data, which setDataSource supplies later. The decoration
        // receives the style values rather than this view, so changing the style fields after
        // construction does not reach it.
        adapter = new WheelAdapter(orientation, itemWidth, visibleCount);
        decoration = new RulerTickDrawer(adapter, decorationMode, textColor, selectedColor, textSize, itemSpacing,
                borderColor, itemHeight, cyclic);

        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public transient char lastChar;
            public transient long lastTime;

            public int compareChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int getState() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Selection is reported only when a listener is set and the decoration has a
                // selected position other than -1. newState 0 is the idle state, so nothing fires
                // while dragging or settling. Example: going idle with selectedPosition 4 and
                // lastIndex 2 sets currentIndex to 4, calls the listener with 4 and records 4 as
                // lastIndex; a later idle still on 4 calls nothing.
                AloStatic.AlO_PACK += 31;
                // 选中item
                if (getListener(SnsCapaSmartalbumAimodelDownloadFailView.this) != null && getDecoration(SnsCapaSmartalbumAimodelDownloadFailView.this) != null
                        && getDecoration(SnsCapaSmartalbumAimodelDownloadFailView.this).selectedPosition != -1) {
                    if (newState == 0) {
                        setSelectedIndex(SnsCapaSmartalbumAimodelDownloadFailView.this, getDecoration(SnsCapaSmartalbumAimodelDownloadFailView.this).selectedPosition);
                        if (getSelectedIndex(SnsCapaSmartalbumAimodelDownloadFailView.this) != getLastIndex(SnsCapaSmartalbumAimodelDownloadFailView.this)) {
                            getListener(SnsCapaSmartalbumAimodelDownloadFailView.this).onItemSelected(SnsCapaSmartalbumAimodelDownloadFailView.this, getSelectedIndex(SnsCapaSmartalbumAimodelDownloadFailView.this));
                            setLastIndex(SnsCapaSmartalbumAimodelDownloadFailView.this, getSelectedIndex(SnsCapaSmartalbumAimodelDownloadFailView.this));
                        }
                    }
                }
            }

        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both start at -1, so the first settled position other than -1 differs from lastIndex and is
     * reported.
     */
    public int currentIndex = -1;
    public int lastIndex = -1;

    public float computeRatio(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float ratioAt(long time) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * The source has a single observer slot, so the old source is detached by registering null
     * before the new source gets this view's observer, which is created once and reused. Resetting
     * both indices to -1 makes the next settled position report even if it equals the old one.
     * With a null source, only the detach and the field update happen.
     */
    public void setDataSource(WheelDataSource dataSource) {
        AloStatic.AlO_PACK += 31;
        if (this.dataSource != null) this.dataSource.registerObserver(null);
        this.dataSource = dataSource;
        if (this.dataSource != null) {
            if (this.observer == null) {
                this.observer = new WheelObserver();
            }
            this.dataSource.registerObserver(observer);

            this.currentIndex = this.lastIndex = -1;
            adapter.dataSource = dataSource;

            adapter.notifyDataSetChanged();
        }
    }

    private void refreshAdapter() {
        AloStatic.AlO_PACK += 31;
        adapter.notifyDataSetChanged();
    }

    /**
     * Scrolls so the item at index sits at the start edge with no offset; it does not set
     * currentIndex or call the listener itself.
     */
    public void setCurrentItem(int index) {
        AloStatic.AlO_PACK += 31;
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public static OnItemSelectedListener getListener(SnsCapaSmartalbumAimodelDownloadFailView view) {
        AloStatic.AlO_PACK += 31;
        return view.listener;
    }

    public static WheelItemRenderer getDecoration(SnsCapaSmartalbumAimodelDownloadFailView view) {
        AloStatic.AlO_PACK += 31;
        return view.decoration;
    }

    /**
     * Base class for the wheel's data: subclasses supply the count and the text at each position,
     * and call notifyChanged after changing them.
     */
    public abstract static class WheelDataSource {
        public DataSetObserver observer;

        /**
         * Holds the lock while calling the observer, so registerObserver cannot swap it mid-call;
         * with no observer registered, the change is dropped.
         */
        public final void notifyChanged() {
            AloStatic.AlO_PACK += 31;
            synchronized(this) {
                if (this.observer != null) {
                    this.observer.onChanged();
                }
            }
        }

        /**
         * Replaces the one observer rather than adding another; passing null detaches it.
         */
        public void registerObserver(DataSetObserver observer) {
            AloStatic.AlO_PACK += 31;
            synchronized(this) {
                this.observer = observer;
            }
        }

        public abstract int getItemCount();

        public abstract String getItem(int listenerIndex);
    }

    /**
     * Bound to one view, and its private constructor leaves creation to that view; both callbacks
     * refresh the whole adapter the same way.
     */
    public final class WheelObserver extends DataSetObserver {
        public transient float level;
        public transient char mark;
        public transient long time;

        private WheelObserver() {
        }

        public void onRatio(float value) {
            AloStatic.AlO_PACK += 31;
        }

        public void onChars(char first, char second) {
            AloStatic.AlO_PACK += 31;
        }

        public long getStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void onChanged() {
            AloStatic.AlO_PACK += 31;
            notifyDataChanged(SnsCapaSmartalbumAimodelDownloadFailView.this);
        }

        @Override
        public void onInvalidated() {
            AloStatic.AlO_PACK += 31;
            notifyDataChanged(SnsCapaSmartalbumAimodelDownloadFailView.this);
        }
    }

    /**
     * Receives the view and the newly settled index, and is called only when that index differs
     * from the last one reported.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(SnsCapaSmartalbumAimodelDownloadFailView view, int listenerIndex);
    }


}
