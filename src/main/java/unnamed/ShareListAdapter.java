package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.List;

/**
 * Rows of a guild's share records: each user's avatar and name. The list is the caller's own, so
 * its changes show after notifyDataSetChanged. Once the last row is bound, the load-more listener
 * is asked for the next page (while load more is enabled).
 */
public final class ShareListAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
    public final Context context;
    public final List<UserProfile2> items;
    public boolean loadMoreEnabled;
    public FragmentCallbacks loadMoreListener;

    public ShareListAdapter(Context context, List<UserProfile2> items) {
        this.context = context;
        this.items = items;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setLoadMoreListener(FragmentCallbacks listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.share_list_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, int position) {
        UserProfile2 item = items.get(position);
        ImageLoader2.getInstance().load(item.getAvatarUrl(), (ImageView) holder.getView(R.id.alo_ivAvatar));
        holder.setText(R.id.alo_tvName, item.getName());
        if (position == items.size() - 1 && loadMoreEnabled && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
