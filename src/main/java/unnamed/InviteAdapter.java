package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the mic invite dialog: the user's avatar and an invite button (R.id.alo_tvAction).
 * A tap on the button reports the button's id and the row's data index to the action listener.
 * Pages are counted as they are appended, so getNextPage gives the page to ask for next.
 */
public final class InviteAdapter extends BaseRecyclerAdapter<UserProfile2, ItemViewHolder2> {

    public ItemClickListener actionListener;
    public final ArrayList<Long> userIds = new ArrayList<>();
    public int loadedPages;

    public void setOnItemActionListener(ItemClickListener listener) {
        this.actionListener = listener;
    }

    /** Users already on a seat: their invite button is shown disabled. */
    public void setUserIds(List<Long> ids) {
        userIds.clear();
        if (ids != null) {
            userIds.addAll(ids);
        }
        notifyDataSetChanged();
    }

    public int getNextPage() {
        return loadedPages;
    }

    public void clearItems() {
        loadedPages = 0;
        clearData();
    }

    public void appendItems(List<UserProfile2> items) {
        loadedPages++;
        addData(items);
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.ec);
        holder.setOnClickListener(R.id.alo_tvAction, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = holder.getLayoutPosition() - getHeaderCount();
                if (actionListener != null && index >= 0) {
                    actionListener.onItemClick(view.getId(), index);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, UserProfile2 item) {
        ImageLoader2.getInstance().load(item.getAvatarUrl(), (ImageView) holder.getView(R.id.alo_ivAvatar));
        boolean seated = userIds.contains((long) item.getLevelValue());
        holder.getView(R.id.alo_tvAction).setEnabled(!seated);
    }
}
