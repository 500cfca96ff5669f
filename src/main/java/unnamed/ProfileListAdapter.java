package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.aloparty.app.R;

import java.util.List;

/**
 * The horizontal strip of user avatars on the profile and link tabs; a tap goes to the adapter's
 * item click listener.
 */
public class ProfileListAdapter extends BaseRecyclerAdapter<UserProfile2, ItemViewHolder2> {

    /** Replaces the strip's users. */
    public void setList(List<UserProfile2> items) {
        setNewData(items);
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.profile_list_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, UserProfile2 item) {
        ImageLoader2.getInstance().load(item.getAvatarUrl(), (ImageView) holder.getView(R.id.alo_ivAvatar));
    }
}
