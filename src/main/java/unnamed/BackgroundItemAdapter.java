package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

/**
 * The server's background list of the plan editor: one row per ItemListData.Item showing its
 * content, in the same row layout as OptionListAdapter. Clicks go to the item listener through
 * BaseRecyclerAdapter.
 */
public final class BackgroundItemAdapter extends BaseRecyclerAdapter<ItemListData.Item, BackgroundItemAdapter.ItemViewHolder> {

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nz, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, ItemListData.Item item) {
        holder.label.setText(item != null ? item.getContent() : null);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ItemViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.bgg);
        }
    }
}
