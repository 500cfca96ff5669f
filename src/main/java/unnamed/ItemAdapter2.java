package unnamed;

import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * Rows of IdentityListFragment: one entry of the call-in-room friends list per row, showing its
 * name. The list is paged by offset, so the number of rows held is the offset of the next page.
 */
public final class ItemAdapter2 extends BaseRecyclerAdapter<CallInRoomFriend.Entry, ItemViewHolder2> {

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.identity_list_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, CallInRoomFriend.Entry item) {
        holder.setText(R.id.identity_item_name, String.valueOf(item.name));
    }

    /** The offset of the next page: 0 while the list is empty, which reloads from the start. */
    public int getCurrentMode() {
        return getDataCount();
    }
}
