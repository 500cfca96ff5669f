/*
 * Adapts ActionItem entries to row holders built from layout R.layout.ed. Creating a holder
 * attaches a ConfirmClickListener to the action view once, so binding never adds listeners.
 * Binding picks one of two action looks from the item's state and fills in the name and subtitle.
 * A click reaches onActionClick, which gives the adapter's item click listener the item's index
 * rather than its raw layout position. Every method first adds 31 to the shared static
 * AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class ActionItemAdapter2 extends BaseRecyclerAdapter {

    /**
     * Public entry point that only forwards its three arguments to onActionClickStatic.
     */
    public static void onActionClick(ActionItemAdapter2 adapter, ItemViewHolder2 holder, View view) {
        onActionClickStatic(adapter, holder, view);
    }

    private static void onActionClickStatic(ActionItemAdapter2 adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            // Subtracting the header rows makes the index count items only: layout position 3 with
            // 1 header gives 2. If no listener is set, the click is dropped.
            listener.onItemClick(adapter, view, holder.getLayoutPosition() - adapter.getHeaderCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindActionItem((ItemViewHolder2) holder, (ActionItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createActionHolder(parent, viewType);
    }

    public void bindActionItem(ItemViewHolder2 holder, ActionItem item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves every view as the holder's previous bind set it.
        if (item != null) {
            // Each branch sets text, color and background together, so a reused holder never mixes
            // the two looks. Only state 1 clears the background; any other state gets drawable
            // av8.
            if (item.state == 1) {
                holder.setText(R.id.alo_tvAction, Profile24XYPHProfileServiceRouter.getString(R.string.b07));
                holder.setTextColorRes(R.id.alo_tvAction, R.color.bb);
                holder.setBackground(R.id.alo_tvAction, null);
            } else {
                holder.setText(R.id.alo_tvAction, Profile24XYPHProfileServiceRouter.getString(R.string.b00));
                holder.setTextColorRes(R.id.alo_tvAction, R.color.ez);
                holder.setBackgroundRes(R.id.alo_tvAction, R.drawable.av8);
            }
            ImageLoader2.getInstance().cancelImage(item.imageUrl, (ImageView) holder.getView(R.id.alo_ivImage));
            holder.setText(R.id.alo_tvName, item.name);
            holder.setText(R.id.aq0, item.subtitle);
        }
    }

    public ItemViewHolder2 createActionHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = FormatHelper.createHolder(parent, "parent", parent, R.layout.ed);
        holder.setOnClickListener(R.id.alo_tvAction, new ConfirmClickListener(this, holder, 0));
        return holder;
    }
}
