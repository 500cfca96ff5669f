/*
 * Creates each row holder from the attachment_row layout through FormatHelper.createHolder. On
 * bind it loads the avatar URL with the default image options and writes the name and summary into
 * their text views.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.aloparty.app.R;

/**
 * Rows of users (Attachment) for ChatFragment's list: avatar, name and the one-line summary.
 */
public class DefaultLayoutProvider extends BaseRecyclerAdapter<Attachment, ItemViewHolder2> {
    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return FormatHelper.createHolder(parent, "parent", parent, R.layout.attachment_row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, Attachment item) {
        // A null item returns early, so a reused holder keeps the previous row's picture and text.
        if (item == null) {
            return;
        }
        ImageLoader2.getInstance().loadImage(item.avatarUrl, (ImageView) holder.findView(R.id.alo_ivAvatar), ImageOptions.DEFAULT);
        holder.setText(R.id.alo_tvUserName, item.name);
        holder.setText(R.id.alo_tvDesc, item.summary);
    }
}
