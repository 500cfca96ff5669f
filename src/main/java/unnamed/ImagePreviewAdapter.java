package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aloparty.app.R;

import java.util.List;

/**
 * The row of images under a chat message (their URLs are the entries' titles): a tap on an image
 * reports the image's position to the listener, a tap beside it the entry's.
 */
public class ImagePreviewAdapter extends BaseRecyclerAdapter<RemoteConfig2, ItemViewHolder2> {

    /** Told which image (onChildClick) or which entry (onItemClick) was tapped. */
    public interface ItemClickListener {
        void onChildClick(int itemPosition, int imagePosition);

        void onItemClick(int itemPosition);
    }

    public ItemClickListener listener;

    public ImagePreviewAdapter(Context context, List<RemoteConfig2> images) {
        super(images);
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.image_preview_item);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (listener != null && position >= 0) {
                listener.onItemClick(position);
            }
        });
        holder.getView(R.id.image_preview).setOnClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (listener != null && position >= 0) {
                listener.onChildClick(position, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, RemoteConfig2 item) {
        ImageView image = holder.getView(R.id.image_preview);
        ImageLoader2.getInstance().load(item == null ? null : item.title, image);
    }
}
