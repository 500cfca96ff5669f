package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a list of items, with optional header views above them and a click listener
 * that gets the data index of the clicked row. Subclasses create the item holders and bind one item
 * at a time.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Header rows use view types from here upwards, one per header. */
    public static final int HEADER_VIEW_TYPE = 0x10000000;
    /** Footer rows, below the items, use view types from here upwards. */
    public static final int FOOTER_VIEW_TYPE = 0x20000000;

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public final List<T> data = new ArrayList<>();
    public final List<View> headerViews = new ArrayList<>();
    public final List<View> footerViews = new ArrayList<>();
    public Context context;
    public LayoutInflater mLayoutInflater;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public RecyclerView recyclerView;
    public FragmentCallbacks loadMoreListener;
    public boolean loadMoreEnabled = true;
    public boolean loadingMore;
    public View emptyView;
    public int emptyTextRes;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(List<T> items) {
        if (items != null) {
            this.data.addAll(items);
        }
    }

    /** Binds one item; item is null when the position has no data. */
    public abstract void onBindViewHolder(VH holder, T item);

    /** Creates the holder of an item row; subclasses that create rows in onCreateViewHolder need not. */
    public VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("onCreateItemViewHolder");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.context == null) {
            this.context = parent.getContext();
            this.mLayoutInflater = LayoutInflater.from(this.context);
        }
        int header = viewType - HEADER_VIEW_TYPE;
        int footer = viewType - FOOTER_VIEW_TYPE;
        View extraView = null;
        if (header >= 0 && header < this.headerViews.size()) {
            extraView = this.headerViews.get(header);
        } else if (footer >= 0 && footer < this.footerViews.size()) {
            extraView = this.footerViews.get(footer);
        }
        if (extraView != null) {
            if (extraView.getParent() instanceof ViewGroup) {
                ((ViewGroup) extraView.getParent()).removeView(extraView);
            }
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.addView(extraView);
            return new RecyclerView.ViewHolder(frame) { };
        }
        final VH holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (this.onItemClickListener != null && position >= 0) {
                this.onItemClickListener.onItemClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            return this.onItemLongClickListener != null && position >= 0
                    && this.onItemLongClickListener.onItemLongClick(this, v, position);
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= this.data.size()) {
            return;
        }
        onBindViewHolder((VH) holder, getItemOrNull(index));
        checkLoadMore(index);
    }

    /** Asks the listener for the next page once the last item is bound, one request at a time. */
    public void checkLoadMore(int index) {
        if (index == this.data.size() - 1 && this.loadMoreEnabled && !this.loadingMore
                && this.loadMoreListener != null) {
            this.loadingMore = true;
            final FragmentCallbacks listener = this.loadMoreListener;
            if (this.recyclerView != null) {
                this.recyclerView.post(listener::onLoadMore);
            } else {
                listener.onLoadMore();
            }
        }
    }

    public void setLoadMoreListener(FragmentCallbacks listener) {
        this.loadMoreListener = listener;
    }

    public void setOnLoadMoreListener(FragmentCallbacks listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setHasMore(boolean hasMore) {
        this.loadMoreEnabled = hasMore;
        this.loadingMore = false;
    }

    /** The page asked for has arrived; more may follow. */
    public void loadMoreComplete() {
        this.loadingMore = false;
    }

    /** No page follows, so the listener is not asked again until setHasMore(true). */
    public void loadMoreEnd() {
        this.loadingMore = false;
        this.loadMoreEnabled = false;
    }

    /** The page failed; binding the last item again asks once more. */
    public void loadMoreFail() {
        this.loadingMore = false;
    }

    /** Shows the view in place of the list's parent content while there are no items. */
    public void setEmptyView(View view) {
        this.emptyView = view;
        updateEmptyView();
    }

    /** The text that the empty view shows, when it is a TextView. */
    public void setEmptyText(int resId) {
        this.emptyTextRes = resId;
        if (this.emptyView instanceof android.widget.TextView) {
            ((android.widget.TextView) this.emptyView).setText(resId);
        }
    }

    private void updateEmptyView() {
        if (this.emptyView != null) {
            this.emptyView.setVisibility(this.data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW_TYPE + position;
        }
        int index = position - getHeaderLayoutCount();
        if (index >= this.data.size()) {
            return FOOTER_VIEW_TYPE + index - this.data.size();
        }
        return getItemType(index);
    }

    /** View type of the item at this data index; 0 unless a subclass has several kinds of row. */
    public int getItemType(int index) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + this.data.size() + (this.footerEnabled ? this.footerViews.size() : 0)
                + (this.viewType == 1 && this.data.isEmpty() ? 1 : 0);
    }

    public void addFooter(View view) {
        this.footerViews.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    public void addFooterView(View view) {
        addFooter(view);
    }

    public void addHeaderView(View view) {
        this.headerViews.add(view);
        notifyItemInserted(this.headerViews.size() - 1);
    }

    public void removeHeaderView(View view) {
        int index = this.headerViews.indexOf(view);
        if (index >= 0) {
            this.headerViews.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int getHeaderLayoutCount() {
        return this.headerViews.size();
    }

    public int getHeaderCount() {
        return getHeaderLayoutCount();
    }

    public List<T> getData() {
        return this.data;
    }

    public List<T> getItems() {
        return this.data;
    }

    public int getDataCount() {
        return this.data.size();
    }

    public int getDataSize() {
        return this.data.size();
    }

    public T getItem(int index) {
        return this.data.get(index);
    }

    public T getItemAt(int index) {
        return getItemOrNull(index);
    }

    public T getItemOrNull(int index) {
        return index >= 0 && index < this.data.size() ? this.data.get(index) : null;
    }

    /** Replaces all items. */
    public void setItems(Collection<? extends T> items) {
        this.data.clear();
        if (items != null) {
            this.data.addAll(items);
        }
        notifyDataSetChanged();
        updateEmptyView();
    }

    public void setNewData(Collection<? extends T> items) {
        setItems(items);
    }

    public void setData(Collection<? extends T> items) {
        setItems(items);
    }

    public void replaceData(Collection<? extends T> items) {
        setItems(items);
    }

    public void replaceItems(Collection<? extends T> items) {
        setItems(items);
    }

    /** Appends items after the current ones. */
    public void addItems(Collection<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = getHeaderLayoutCount() + this.data.size();
        this.data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addData(Collection<? extends T> items) {
        addItems(items);
    }

    public void addData(T item) {
        this.data.add(item);
        notifyItemInserted(getHeaderLayoutCount() + this.data.size() - 1);
    }

    public void insertItem(int index, T item) {
        this.data.add(index, item);
        notifyItemInserted(getHeaderLayoutCount() + index);
    }

    public void removeItem(T item) {
        removeAt(this.data.indexOf(item));
    }

    public void removeAt(int index) {
        if (index < 0 || index >= this.data.size()) {
            return;
        }
        this.data.remove(index);
        notifyItemRemoved(getHeaderLayoutCount() + index);
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return this.onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** The host's row callbacks, for adapters whose rows report a view id and index. */
    private ContentAdapter2.ItemClickListener itemListener;

    public void setItemClickListener(ContentAdapter2.ItemClickListener listener) {
        this.itemListener = listener;
    }

    public ContentAdapter2.ItemClickListener getItemListener() {
        return this.itemListener;
    }

    public Context getContext() {
        return this.context;
    }

    /** The adapter's context, for code outside the adapter's own classes. */
    public static Context getContext(BaseRecyclerAdapter<?, ?> adapter) {
        return adapter.context;
    }

    /** 1: while the adapter holds no items it shows one row, made by onCreateItemViewHolder (a placeholder). */
    public int viewType;

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    /** Puts items before the current ones. */
    public void addItemsAtTop(Collection<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.data.addAll(0, items);
        notifyItemRangeInserted(getHeaderLayoutCount(), items.size());
    }

    /** Whether the footer rows show; they do unless a page turns them off. */
    public boolean footerEnabled = true;

    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
        notifyDataSetChanged();
    }

    /** While registered, every change the adapter announces also updates the empty view. */
    private final RecyclerView.AdapterDataObserver emptyViewObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };
    private boolean observing;

    public void register() {
        if (!observing) {
            registerAdapterDataObserver(emptyViewObserver);
            observing = true;
        }
    }

    public void unregister() {
        if (observing) {
            unregisterAdapterDataObserver(emptyViewObserver);
            observing = false;
        }
    }

    /** Drops the observer and the listeners, which hold the screen, once its view is gone. */
    public void release() {
        unregister();
        this.onItemClickListener = null;
        this.onItemChildClickListener = null;
        this.onItemLongClickListener = null;
        this.loadMoreListener = null;
    }

    /** Removes every header view. */
    public void removeAllHeaderView() {
        if (!this.headerViews.isEmpty()) {
            this.headerViews.clear();
            notifyDataSetChanged();
        }
    }

    /** Removes every footer view. */
    public void removeAllFooterView() {
        if (!this.footerViews.isEmpty()) {
            this.footerViews.clear();
            notifyDataSetChanged();
        }
    }
}
