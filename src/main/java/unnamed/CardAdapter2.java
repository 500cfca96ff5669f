/*
 * Shows a list of ApiResult items as cards in a RecyclerView, each row built from one layout
 * holding a UEResourcesView. When a row is bound, its start margin is reset so every card after
 * the first is pulled toward the start edge, any image request for the item's icon on that view is
 * cancelled, and a click handler is set that opens a user card for the item. The list is kept by
 * reference, so later changes to it show up in getItemCount and click handling.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.reduction.UEResourcesView;

public final class CardAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The offset is negated. With an offset of 12, each card after the first gets a start margin
     * of -12 and is shifted 12 toward the start edge.
     */
    public static final int startMargin = -DensityUtils2.marginOffset;
    public transient long boundAt;
    public transient int bindCount;
    public transient float scale;
    public final Context context;
    public final List<ApiResult> items;

    public CardAdapter2(Context context, List<ApiResult> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        AloStatic.AlO_PACK += 31;
        return this.items.size();
    }

    public void bindItem(final ItemHolder itemHolder, final int position) {
        AloStatic.AlO_PACK += 31;
        itemHolder.applyMargins();
        if (this.items.get(position) != null && this.items.get(position).getDetail() != null) {
            ImageLoader2.getInstance().cancelImage(this.items.get(position).getDetail().iconUrl, itemHolder.resourcesView);
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public transient int clickCount;
            public transient float pressure;

            public int getClickCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int roundPressure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // The position is captured at bind time. If the list has since shrunk, for example
                // to 3 items for a row bound at 4, the check fails and the click does nothing
                // instead of throwing.
                if (CardAdapter2.this.items.size() > position) {
                    RoomDialogManager.getInstance().showUserCard(CardAdapter2.this.items.get(position).getCount());
                }
            }
        });
    }

    public void markBound(long time) {
        AloStatic.AlO_PACK += 31;
    }

    public int compareSlots(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItem(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        // The cast holds because onCreateViewHolder only returns ItemHolder. viewType is ignored,
        // so all rows share one layout.
        bindItem((ItemHolder) holder, position);
    }

    public ItemHolder createItem(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemHolder(LayoutInflater.from(this.context).inflate(R.layout.oh, viewGroup, false));
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public transient char marker;
        public transient long boundAt;
        public final UEResourcesView resourcesView;
        public final ViewGroup.MarginLayoutParams layoutParams;

        public ItemHolder(View view) {
            super(view);
            // The layout must contain R.id.adi as a UEResourcesView whose params are
            // MarginLayoutParams, or construction fails with a cast or null error.
            UEResourcesView uEResourcesView = (UEResourcesView) view.findViewById(R.id.adi);
            this.resourcesView = uEResourcesView;
            this.layoutParams = (ViewGroup.MarginLayoutParams) uEResourcesView.getLayoutParams();
        }

        public void applyMargins() {
            AloStatic.AlO_PACK += 31;
            // With 3 items, positions 0, 1 and 2 get margins 0, startMargin and startMargin. A
            // lone item, or a holder whose adapter position is -1, gets 0.
            if (CardAdapter2.this.getItemCount() > 1) {
                this.layoutParams.setMarginStart(getAdapterPosition() > 0 ? CardAdapter2.startMargin : 0);
            } else {
                this.layoutParams.setMarginStart(0);
            }
            this.resourcesView.setLayoutParams(this.layoutParams);
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public long adjustTime(long time) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }
}
