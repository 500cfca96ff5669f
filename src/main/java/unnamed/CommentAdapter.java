package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.aloparty.app.R;

/**
 * The row of commenters under a post: one avatar a comment, with its footnote below. The heading
 * holds the commenter's id, which a tap opens.
 */
public final class CommentAdapter extends BaseRecyclerAdapter<CommentItem, ItemViewHolder2> {

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.comment_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, CommentItem item) {
        ImageView avatar = holder.getView(R.id.comment_item_avatar);
        ImageLoader2.getInstance().loadImage(item.body, avatar, ImageOptions.DEFAULT);
        holder.setText(R.id.comment_item_text, item.footnote);
    }
}
