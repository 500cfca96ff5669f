package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose subclasses bind rows by position themselves, in onBindViewHolder(holder,
 * position), with the item list, click listener and paging of BaseRecyclerAdapter. Subclasses
 * may instead write createItemHolder and bindItemHolder, which get the row's data index.
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
    }

    /** Creates the holder of an item row. */
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return super.onCreateItemViewHolder(parent, viewType);
    }

    /** Binds the item row at the given data index. */
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position - getHeaderLayoutCount();
        if (index >= 0 && index < getDataCount()) {
            bindItemHolder(holder, index);
        }
        super.onBindViewHolder(holder, position);
    }
}
