/*
 * Shows menu item states in a RecyclerView and picks each row's layout and background from the
 * item's type. getItemType reads the type, createItemHolder builds a matching holder with a
 * gradient or solid rounded background, and bindItem fills in the text. Type 0x24 rows also get an
 * action button that passes clicks to the base adapter's item-click listener as a data index with
 * headers subtracted. setItems replaces the list with DiffUtil when a diff callback is set and
 * there are no headers; otherwise the base class does a full replace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class FeedAdapter extends BaseRecyclerAdapter {
    /**
     * Used as the corner radius of every card background, and as the second argument to
     * solidColor. It is read once from DensityUtils2.defaultRadius.
     */
    public final float itemSpacing;
    /**
     * Read once in the constructor, so every holder this adapter creates uses the layout direction
     * in force at that time.
     */
    public final boolean rtl;

    public FeedAdapter() {
        this.itemSpacing = (float) (DensityUtils2.defaultRadius);
        this.rtl = StringFormatter.isRtl();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, ((MenuItemState)item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(parent, viewType);
    }

    @Override
    public int getItemType(int position) {
        AloStatic.AlO_PACK += 31;
        MenuItemState item = (MenuItemState) getItemOrNull(position);
        // A position with no item gives type 0, which createItemHolder handles in its default
        // branch.
        return item != null ? item.type : 0;
    }

    public void bindItem(ItemViewHolder2 holder, MenuItemState item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item binds nothing, so a recycled holder keeps the text it showed before.
        if (item == null) return;

        // For type 0x24 only the coins view is set, from the payload's toString; a null payload
        // leaves it unchanged. Every other type writes item.text into apf.
        if (item.type == 0x24) {
            if (item.payload != null) {
                holder.setText(R.id.alo_tvCoins, item.payload.toString());
            }
        } else {
            holder.setText(R.id.apf, item.text);
        }
    }

    public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0x24:
                holder = new ItemViewHolder2(parent, R.layout.du);
                // Only the first two corner radii depend on direction. Left-to-right gives (0, r,
                // r, r) and right-to-left gives (r, 0, r, r), so the square corner moves to the
                // mirrored side.
                ShapeStyler.Companion.with(holder.itemView).gradient(new int[]{
                        Profile24XYPHProfileServiceRouter.getColor(R.color.bb),
                        Profile24XYPHProfileServiceRouter.getColor(R.color.bo)},
                        GradientDrawable.Orientation.LEFT_RIGHT, 0, 0f, 0, 0)
                        .corners(!rtl ? 0 : itemSpacing, !rtl ? itemSpacing : 0, itemSpacing, itemSpacing);
                // These labels are set only here because bindItem never writes apf or the action
                // text for type 0x24.
                holder.setTextRes(R.id.apf, R.string.gp);
                holder.setTextRes(R.id.alo_tvAction, R.string.ams);
                holder.setOnClickListener(R.id.alo_tvAction, new ConfirmClickListener(this, holder, 21));
                break;
            case 0x01:
                holder = new ItemViewHolder2(parent, R.layout.dt);
                ShapeStyler.Companion.with(holder.itemView).gradient(new int[]{
                        Profile24XYPHProfileServiceRouter.getColor(R.color.bb),
                        Profile24XYPHProfileServiceRouter.getColor(R.color.bo)},
                        GradientDrawable.Orientation.LEFT_RIGHT, 0, 0f, 0, 0)
                        .corners(!rtl ? 0 : itemSpacing, !rtl ? itemSpacing : 0, itemSpacing, itemSpacing);
                break;
            // Covers every other type, including the 0 that getItemType returns when there is no
            // item. It uses the dt layout with a solid color.
            default:
                holder = new ItemViewHolder2(parent, R.layout.dt);
                ShapeStyler.Companion.with(holder.itemView).solidColor(Profile24XYPHProfileServiceRouter.getColor(R.color.eq),
                        itemSpacing).corners(!rtl ? 0 : itemSpacing, !rtl ? itemSpacing : 0, itemSpacing, itemSpacing);
                break;
        }
        return holder;
    }

    public static void onHolderClick(FeedAdapter adapter, ItemViewHolder2 holder, View view) {
        dispatchItemClick(adapter, holder, view);
    }
    /**
     * Turns the holder's adapter position into a data index. For example, with one header, adapter
     * position 3 reaches the listener as 2.
     */
    private static void dispatchItemClick(FeedAdapter adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // With no listener registered, the click is dropped.
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderLayoutCount());
        }
    }

    /** With a diff callback, replacing the items moves only the rows that changed. */
    public DiffUtil.ItemCallback<Object> diffCallback;

    public void setDiffCallback(DiffUtil.ItemCallback<Object> diffCallback) {
        this.diffCallback = diffCallback;
    }

    @Override
    public void setItems(Collection items) {
        final DiffUtil.ItemCallback<Object> callback = diffCallback;
        // Headers fall back to a full replace because diff positions count from the first data
        // item and would be off by the header count when dispatched to this adapter.
        if (callback == null || getHeaderLayoutCount() > 0) {
            super.setItems(items);
            return;
        }
        // Both lists are copied so the callbacks compare stable snapshots while data is cleared
        // and refilled. A null collection becomes an empty list, so every old row is reported as
        // removed.
        final List<Object> oldItems = new ArrayList<Object>(data);
        final List<Object> newItems = items == null ? new ArrayList<Object>() : new ArrayList<Object>(items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        });
        // The new items are in place before the updates are dispatched, so rows that get rebound
        // read from the new list.
        data.clear();
        data.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }
}
