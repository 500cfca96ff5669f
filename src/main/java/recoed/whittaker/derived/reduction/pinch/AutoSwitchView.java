package recoed.whittaker.derived.reduction.pinch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.BannerAdapterHelper;

/**
 * Drives a banner row: while attached and holding more than one item, it tells its listener to
 * switch to the next item every few seconds. With scrolling off it takes no touches itself.
 */
public class AutoSwitchView extends FrameLayout {
    public static final long SWITCH_INTERVAL = 3000L;

    public interface OnSwitchListener {
        void onSwitch();
    }

    public BannerAdapterHelper adapter;
    public OnSwitchListener listener;
    public boolean scrollEnabled = true;
    public int offsetStart;
    public int offsetEnd;
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null && adapter != null && adapter.getCount() > 1) {
                listener.onSwitch();
            }
            schedule();
        }
    };

    public AutoSwitchView(Context context) {
        super(context);
    }

    public AutoSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BannerAdapterHelper adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public void setOffsets(int start, int end) {
        this.offsetStart = start;
        this.offsetEnd = end;
        setPadding(start, getPaddingTop(), end, getPaddingBottom());
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    /** Starts the switching over, after the items have changed. */
    public void refresh() {
        schedule();
    }

    private void schedule() {
        removeCallbacks(switchTask);
        if (isAttachedToWindow() && adapter != null && adapter.getCount() > 1) {
            postDelayed(switchTask, SWITCH_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !scrollEnabled || super.onInterceptTouchEvent(ev);
    }
}
