package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose subclasses bind rows by position themselves, in onBindViewHolder(holder,
 * position), with the item list, click listener and paging of BaseRecyclerAdapter.
 */
public abstract class BaseListAdapter extends BaseRecyclerAdapter<Object, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    }
}
