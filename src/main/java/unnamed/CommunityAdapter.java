package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.aloparty.app.R;

/** Rows of the community list: avatar (tap opens it), name, title and the action button. */
public final class CommunityAdapter extends BaseRecyclerAdapter<CommunityUserList.Item, ItemViewHolder2> {

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.community_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, CommunityUserList.Item item) {
        ImageView avatar = holder.getView(R.id.a4e);
        ImageLoader2.getInstance().loadImage(item.avatar, avatar, ImageOptions.DEFAULT);
        holder.setText(R.id.community_item_name, item.nick);
        holder.setText(R.id.community_item_title, item.title);
    }
}
