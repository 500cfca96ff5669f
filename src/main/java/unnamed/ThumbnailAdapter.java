package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The participant strip of a feed row (see SessionListAdapter): one small round avatar per
 * participant, laid out so that each overlaps the one before.
 */
public final class ThumbnailAdapter extends BaseRecyclerAdapter<PageInfo.Participant, ItemViewHolder2> {

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        int size = DensityUtils2.dp2px(20f);
        ImageView avatar = new CircleImageView(parent.getContext());
        avatar.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ItemViewHolder2(avatar);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, PageInfo.Participant item) {
        if (item != null) {
            ImageLoader2.getInstance().cancelImage(item.getAvatar(), (ImageView) holder.itemView);
        }
    }
}
