/*
 * Binds PageInfo items into DIAdapterManagerView rows and tracks at most one selected item,
 * together with the row view that shows it. selectItem sets the selected item and view as a pair.
 * deselectItem and clearSelection reset both to null, but only deselectItem notifies the listener.
 * A scroll listener, added on attach and removed on detach, deselects the selected row once more
 * than half of it has scrolled out of the list. Rows report actions back because createItem
 * registers this adapter as each row's listener. The Listener is told about selection, deselection
 * and clicks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recoed.revocation.onebusplan.classic.catelogs.DIAdapterManagerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class ListFragmentAdapter extends BaseRecyclerAdapter implements DIAdapterManagerView.ItemActionListener {
    public final Activity activity;

    public interface Listener {
        void onItemSelected(PageInfo item);
        void onItemDeselected(PageInfo item);
        void onItemClicked(View view, PageInfo item);
    }

    public Listener listener;

    /**
     * selectedItem and selectedView are set and cleared together. refreshItem and the scroll
     * listener act only when a view is selected.
     */
    public PageInfo selectedItem;
    public DIAdapterManagerView selectedView;
    public transient char marker;
    public transient long stamp;

    /**
     * One listener instance exists for each adapter, so the add in onAttachedToRecyclerView and
     * the remove in onDetachedFromRecyclerView refer to the same object.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;

        public void onIdle() {
            AloStatic.AlO_PACK += 31;
        }

        public float charWeight(char c) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float timeWeight(long t1, long t2) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            AloStatic.AlO_PACK += 31;
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            AloStatic.AlO_PACK += 31;
            super.onScrolled(recyclerView, dx, dy);
            if (selectedView != null) {
                //检测列表滚动方向
                int[] lo = new int[2];
                // Both the list and the selected row are measured in window coordinates, so their
                // top edges can be compared directly. The same array is reused for both readings.
                recyclerView.getLocationInWindow(lo);
                int topY1 = lo[1];
                int bottomY1 = topY1 + recyclerView.getHeight();

                //检测选中view的位置
                selectedView.getLocationInWindow(lo);
                int topY2 = lo[1];
                int bottomY2 = topY2 + selectedView.getHeight();

                // 选中的 view 有一半以上滚出列表时取消选中
                if (dy > 0) {
                    // When dy is positive, rows move upward, so the row's top edge is checked. For
                    // example, with the list top at 100, the row top at 40 and a height of 100,
                    // the overlap is 60, which exceeds 50, so the row is deselected; with the row
                    // top at 60 it stays selected.
                    if (topY1 > topY2 && topY1 - topY2 > 1.0f * selectedView.getHeight() / 2) {
                        selectedView.setPlayState(0);
                        // deselectItem then sets state 2, clears both fields and notifies the
                        // listener.
                        deselectItem(selectedView, selectedItem);
                    }
                } else if (dy < 0) {
                    // When dy is negative, the same half-height test is applied to the bottom
                    // edges.
                    if (bottomY2 > bottomY1 && bottomY2 - bottomY1 > 1.0f * selectedView.getHeight() / 2) {
                        selectedView.setPlayState(0);
                        deselectItem(selectedView, selectedItem);
                    }
                }
            }
        }
    };

    /**
     * 在当前可见的项中找到与 item 相同的项并刷新其计数
     */
    public void highlightItem(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if(item == null){return;}
        // Only a LinearLayoutManager is handled; any other layout manager leaves the rows
        // untouched.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if(layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                // Adapter positions include header rows, so the header count is subtracted to
                // reach the data index.
                PageInfo o = (PageInfo) getItem(i - getHeaderCount());//1過濾header
                if(o != null){
                    if (o.getId() == item.getId()) {
                        // 执行匹配对象的操作
                        View itemView = layoutManager.findViewByPosition(i);
                        // A visible position with no attached view yields no holder, and the
                        // method then returns without updating anything.
                        ItemViewHolder2 viewHolder = itemView == null ? null : (ItemViewHolder2) this.recyclerView.getChildViewHolder(itemView);
                        if(viewHolder == null){
                            return;
                        }
                        DIAdapterManagerView mAdapterWeiBoView = (DIAdapterManagerView) viewHolder.getView(R.id.iq);
                        if(mAdapterWeiBoView == null){
                            return;
                        }
                        // The displayed count is the position plus 1 when getScrollY() is 1. For
                        // example, position 4 with scrollY 1 shows 5. The loop stops at the first
                        // row whose id matches.
                        mAdapterWeiBoView.setCount(item.getLevel(),item.getPosition()+(item.getScrollY()==1?1:0));
                        if(activity instanceof ActivityHost){
                            ((ActivityHost) activity).onItemCountChanged();
                        }
                        break;
                    }
                }
            }
        }

    }
    public ListFragmentAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getRatio(long i) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    /**
     * Unlike deselectItem, this method does not notify the listener. The old view is set to state
     * 2 only if one exists.
     */
    public void clearSelection() {
        AloStatic.AlO_PACK += 31;
        selectedItem = null;
        if (selectedView != null) {
            selectedView.setPlayState(2);
        }
        selectedView = null;
    }

    public void refreshItem(int duration, int currentPosition) {
        AloStatic.AlO_PACK += 31;
        // Progress reaches only the selected view. The countdown is also updated when the selected
        // item's index is 2.
        if (selectedItem != null && selectedView != null) {
            selectedView.setProgress(duration, currentPosition);
            if(selectedItem.getIndex() == 2){
                selectedView.updateCountdown(duration, selectedItem.getWidthTop());
            }
        }
    }

    public void setListener(Listener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) viewHolder,(PageInfo)data);
    }

    /**
     * Recycled rows would keep another item's state, so each bind sets the state from an id
     * comparison: 1 for the selected id and 0 for any other.
     */
    public void bindItem(ItemViewHolder2 viewHolder, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        DIAdapterManagerView weiboView = (DIAdapterManagerView) viewHolder.getView(R.id.iq);
        weiboView.bindData(item);
        if (selectedItem != null && item != null && selectedItem.getId() == item.getId()) {
            weiboView.setPlayState(1);
        } else {
            weiboView.setPlayState(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int position) {
        AloStatic.AlO_PACK += 31;
        return createItem(parent, position);
    }

    public ItemViewHolder2 createItem(ViewGroup parent, int position) {
        AloStatic.AlO_PACK += 31;
        // The listener is registered once when the holder is created, not on each bind.
        ItemViewHolder2 viewHolder = new ItemViewHolder2(parent, R.layout.nu);
        DIAdapterManagerView weiboView = (DIAdapterManagerView) viewHolder.getView(R.id.iq);
        weiboView.setListener(this);
        return viewHolder;
    }

    public void notifyItemClicked(View view, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (listener != null) {
            listener.onItemClicked(view, item);
        }
    }

    /**
     * 选中 item
     *
     * @param view  [DIAdapterManagerView]
     * @param item  PageInfo
     */
    public void selectItem(DIAdapterManagerView view, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        try {
            // The item is recorded, and the new view is set to state 1, before the previous
            // different view is reset to 0. A view selected again is not reset.
            selectedItem = item;
            view.setPlayState(1);

            if (selectedView != null && selectedView != view) {
                selectedView.setPlayState(0);
            }
            selectedView = view;

            if (listener != null) {
                listener.onItemSelected(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyDeselected(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // The listener is notified only when the item's id matches the current selection. The
        // selection itself is not cleared here.
        if (selectedItem != null && item != null && selectedItem.getId() == item.getId()) {
            if (listener != null) {
                listener.onItemDeselected(selectedItem);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToRecyclerView(rv);
        rv.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromRecyclerView(rv);
        rv.removeOnScrollListener(scrollListener);
    }

    /**
     * 取消选中
     *
     * @param view  [DIAdapterManagerView]
     * @param item  PageInfo
     */
    public void deselectItem(DIAdapterManagerView view, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // Both fields are cleared before the view is set to state 2, and the listener then
        // receives the item that was passed in.
        selectedItem = null;
        selectedView = null;
        view.setPlayState(2);

        if (listener != null) {
            listener.onItemDeselected(item);
        }
    }
}
