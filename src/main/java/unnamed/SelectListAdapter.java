/*
 * Shows a list of ResultEvent items whose marking depends on a separate SelectedTagAdapter. Each
 * bind checks whether the item is among that adapter's selected items, which sets the name's
 * selected state and the R.id.r5 icon. createHolder attaches a ConfirmClickListener to the icon,
 * and handleItemClick turns a click into an OnItemClickListener callback with a position that
 * skips headers. The selection is read again on every bind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class SelectListAdapter extends BaseRecyclerAdapter {
    /**
     * Checked non-null by Intrinsics and set once in the constructor.
     */
    public final SelectedTagAdapter selectionAdapter;

    /**
     * Static entry point that only forwards to the private handleItemClick.
     */
    public static void onHolderClick(SelectListAdapter adapter, Box holder, View v) {
        handleItemClick(adapter, holder, v);
    }

    public SelectListAdapter(SelectedTagAdapter seleclAdapter) {
        Intrinsics.checkNotNullParameter(seleclAdapter, "seleclAdapter");
        this.selectionAdapter = seleclAdapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        AloStatic.AlO_PACK += 31;
        // Both casts are unchecked, so a holder or item of another type throws ClassCastException.
        bindItem((ItemViewHolder2) holder, (ResultEvent) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createHolder(parent, viewType);
    }

    public void bindItem(ItemViewHolder2 holder, ResultEvent item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "data");
        holder.setText(R.id.alo_tvName, item.name);
        boolean contains = selectionAdapter.getSelectedItems().contains(item);
        // Selected type-0 items show the aiq icon, and selected items of any other type hide it.
        // Unselected items are handled below.
        if (contains) {
            holder.setVisibility(R.id.r5, View.VISIBLE);
            if (item.type == 0) {
                holder.setImageResource(R.id.r5, R.drawable.aiq);
                holder.setVisibility(R.id.r5, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.r5, View.GONE);
            }
        } else {
            if (item.type == 0) {
                // For an unselected type-0 item, the icon shows the aip image only when status is
                // nonzero. When status is 0 the view is hidden and no image is set.
                holder.setVisibility(R.id.r5, item.status != 0 ? View.VISIBLE : View.GONE);
                if (item.status != 0) {
                    holder.setImageResource(R.id.r5, R.drawable.aip);
                }
            } else {
                holder.setVisibility(R.id.r5, View.GONE);
            }
        }
        int i = R.id.alo_tvName;
        // The name view's selected state follows contains, so it always matches the selection
        // check above.
        holder.setSelected(i, contains);
    }

    public ItemViewHolder2 createHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The Box lets the listener created next reach this same holder. Its value is set before
        // the listener is built.
        Box holder = new Box();
        holder.value = new ItemViewHolder2(parent, R.layout.tx);
        ((ItemViewHolder2) holder.value).setOnClickListener(R.id.r5, new ConfirmClickListener(this, holder, 8));
        return (ItemViewHolder2) holder.value;
    }

    private static final void handleItemClick(SelectListAdapter adapter, Box holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        BaseRecyclerAdapter.OnItemClickListener onItemClickListener = adapter.getOnItemClickListener();
        if (onItemClickListener != null) {
            // The reported position is the adapter position minus the header count. For example,
            // adapter position 3 with one header reports 2. When no listener is set, the click is
            // ignored.
            onItemClickListener.onItemClick(adapter, view, ((ItemViewHolder2) holder.value).getAdapterPosition() - adapter.getHeaderLayoutCount());
        }
    }
}
