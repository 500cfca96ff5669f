package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.List;

/**
 * The tags the user has picked: each row shows the tag's name and a remove button (r5), whose tap
 * goes to the child click listener with the row's data index.
 */
public final class SelectedTagAdapter extends BaseRecyclerAdapter<ResultEvent, ItemViewHolder2> {

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.tx);
        holder.setOnClickListener(R.id.r5, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (getOnItemChildClickListener() != null && position >= 0) {
                    getOnItemChildClickListener().onItemChildClick(SelectedTagAdapter.this, view, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, ResultEvent item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.alo_tvName, item.name);
        holder.setVisibility(R.id.r5, View.VISIBLE);
        holder.setSelected(R.id.alo_tvName, true);
    }

    /** The picked tags themselves, so a list built around this adapter can mark them. */
    public List<ResultEvent> getSelectedItems() {
        return getData();
    }

    public void addItem(ResultEvent item) {
        addData(item);
    }

    public void remove(ResultEvent item) {
        removeItem(item);
    }
}
