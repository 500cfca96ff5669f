package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * A stack of cards built from a BaseAdapter. The adapter's item at the current position is the top
 * card and the only one shown; dismissTopCard moves on to the next item. When the stack runs out
 * and refreshing is on, the refresh listener is asked to load more.
 */
public class NetworkCheckerUtilView extends FrameLayout {

    /** Pull and load callbacks of the stack. */
    public interface RefreshListener {
        void onPull(float distance);

        void onRefresh(Object source);

        void onLoadMore(Object source);

        void onStateChanged(int state);
    }

    /** Card events: the item that left or came to the top, and the new top position. */
    public interface EventListener {
        void onItemEvent(Object item);

        void onPositionChanged(int position);

        void onProgressChanged(float progress);

        void onItemChanged(Object item);
    }

    public BaseAdapter adapter;
    public RefreshListener refreshListener;
    public EventListener eventListener;
    public boolean refreshEnabled = true;
    /** Adapter position of the top card. */
    public int position;
    public View topCard;

    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showTopCard();
        }

        @Override
        public void onInvalidated() {
            position = 0;
            showTopCard();
        }
    };

    public NetworkCheckerUtilView(Context context) {
        super(context);
    }

    public NetworkCheckerUtilView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        position = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showTopCard();
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setEnabledState(boolean enabled) {
        setRefreshEnabled(enabled);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /** Removes the top card; the next item, if any, becomes the top card. */
    public void dismissTopCard() {
        if (adapter == null || position >= adapter.getCount()) {
            return;
        }
        Object removed = adapter.getItem(position);
        position++;
        if (eventListener != null) {
            eventListener.onItemEvent(removed);
            eventListener.onPositionChanged(position);
        }
        showTopCard();
        if (position < adapter.getCount()) {
            if (eventListener != null) {
                eventListener.onItemChanged(adapter.getItem(position));
            }
        } else if (refreshEnabled && refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    /** Builds the top card again from the adapter. */
    public void retry() {
        showTopCard();
    }

    public void showTopCard() {
        View recycled = topCard;
        removeAllViews();
        topCard = null;
        if (adapter == null || position >= adapter.getCount()) {
            return;
        }
        topCard = adapter.getView(position, recycled, this);
        if (topCard != null) {
            addView(topCard);
        }
    }
}
