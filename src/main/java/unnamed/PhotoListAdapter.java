package unnamed;

import android.view.ViewGroup;

/**
 * Adapter of PhotoListFragment's list. O0() is the hook run once the list is attached to its
 * RecyclerView; P0 switches loading the next page on or off.
 */
public class PhotoListAdapter extends BaseRecyclerAdapter<PhotoListItem, ItemViewHolder2> {

    public void O0() {
    }

    public void P0(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    @Override
    public void onAttachedToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        O0();
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, com.aloparty.app.R.layout.photo_list_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, PhotoListItem item) {
    }
}
