package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;
import com.bumptech.glide.Glide;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The strip of thumbnails under the media pager: one image per item, the selected one marked;
 * items still locked are dimmed unless the list is the current user's own.
 */
public final class MediaThumbAdapter extends BaseRecyclerAdapter<EmptyItem, MediaThumbAdapter.Holder> {
    public int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public Holder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.media_thumb_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, EmptyItem item) {
        if (item == null) return;
        Glide.with(holder.image).load(item.url).into(holder.image);
        holder.itemView.setSelected(item.selected);
        holder.itemView.setAlpha(item.selected ? 1.0F : 0.6F);
        boolean own = userId == Profile24XYPHProfileServiceRouter.current().getUid();
        holder.lock.setVisibility(item.unlocked == 0 && !own ? View.VISIBLE : View.GONE);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View lock;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.media_thumb_image);
            lock = itemView.findViewById(R.id.media_thumb_lock);
        }
    }
}
