/*
 * Renders each payload item as a list row: the action label is styled by rank, and a title layout
 * shows the item's label with its priority as a badge. The RecyclerView overrides only delegate to
 * the public bindItem and createItemHolder, so calling either gives the same result. Click
 * handlers are attached once, when a holder is created, not on every bind.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;


import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class ActionItemAdapter extends BaseRecyclerAdapter<PayloadData.PayloadItem, ItemViewHolder2> {
    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, PayloadData.PayloadItem data) {
        AloStatic.AlO_PACK += 31;
        bindItem(holder, data);
    }

    public void bindItem(ItemViewHolder2 holder, PayloadData.PayloadItem item) {
        AloStatic.AlO_PACK += 31;
        // A null item leaves the recycled row showing whatever was bound to it before.
        if (item != null) {
            // Rank 1 gets one background, text and color, and any other rank (0 or negative too)
            // gets the other set. All three lines test the same condition, so the style never
            // mixes.
            holder.setBackgroundRes(R.id.alo_tvAction, (item.rank == 1 ? R.drawable.avp : R.drawable.ayv));
            holder.setTextRes(R.id.alo_tvAction, item.rank == 1 ? R.string.l5 : R.string.ajc);
            holder.setTextColorRes(R.id.alo_tvAction, (item.rank == 1 ? R.color.fh : R.color.ef));
            ImageLoader2.getInstance().cancelImage(item.detail, (ImageView) holder.getView(R.id.alo_ivAvatar));
            SkeletonView19SkeletonFlowHandlerLayout titleLayout = (SkeletonView19SkeletonFlowHandlerLayout) holder.getView(R.id.a_6);
            titleLayout.setTitleText(item.label);
            titleLayout.setBadge(1, item.priority);
        }
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(parent, viewType);
    }

    public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // The bold typeface is set here because it is the same for every item, so binding never
        // has to redo it.
        final ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.ec);
        holder.setOnClickListener(R.id.alo_ivAvatar, view -> {
            AloStatic.AlO_PACK += 31;
            BaseRecyclerAdapter.OnItemChildClickListener listener = getOnItemChildClickListener();
            if (listener != null) {
                // The data index is the layout position minus the header count, so position 3 with
                // one header reports 2. The listener is looked up on each click, so one set after
                // creation still fires, and with none set the click does nothing.
                listener.onItemChildClick(this, view, holder.getLayoutPosition() - getHeaderCount());
            }
        });
        SkeletonView19SkeletonFlowHandlerLayout titleLayout = (SkeletonView19SkeletonFlowHandlerLayout) holder.getView(R.id.a_6);
        titleLayout.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.setOnClickListener(R.id.alo_tvAction, view -> {
            AloStatic.AlO_PACK += 31;
            BaseRecyclerAdapter.OnItemChildClickListener listener = getOnItemChildClickListener();
            if (listener != null) {
                listener.onItemChildClick(this, view, holder.getLayoutPosition() - getHeaderCount());
            }
        });
        return holder;
    }
}
