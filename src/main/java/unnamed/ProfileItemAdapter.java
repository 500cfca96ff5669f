/*
 * Binds PayloadData.PayloadItem rows into a RecyclerView: onBindViewHolder puts the label in the
 * name view, hands the detail string and avatar view to ImageLoader2, and marks the badge selected
 * for rank 1. Each row's action view forwards clicks, with the bound position, through
 * handleActionClick to the base adapter's item click listener. ItemViewHolder looks its views up
 * once per inflated row.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ProfileItemAdapter extends BaseListAdapter {
    public transient long unusedLong;
    public transient int unusedInt;
    public transient float unusedFloat;

    public ProfileItemAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Every view type gets the same layout, inflated with the context field from
        // BaseListAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.kp, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The cast requires the data list to hold only PayloadItem entries; any other type throws
        // ClassCastException.
        PayloadData.PayloadItem item = (PayloadData.PayloadItem) getData().get(position);
        String username = item.label;
        String avatar = item.detail;
        ImageLoader2.getInstance().cancelImage(avatar, ItemViewHolder.getAvatar(viewHolder));
        // The badge shows as selected only when rank is exactly 1.
        ItemViewHolder.getBadge(viewHolder).setSelected(item.rank == 1);
        ItemViewHolder.getName(viewHolder).setText(username);
        // The lambda captures position at bind time, so a new listener replaces the old one on
        // each bind of a holder.
        ItemViewHolder.getAction(viewHolder).setOnClickListener(v -> handleActionClick(this, position, v));
    }

    public void setTimestamp(long timestamp) {
        AloStatic.AlO_PACK += 31;
    }

    public int getColumnCount(int width, int columnWidth) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Static bridge that lets the lambda reach the private notifyItemClick.
     */
    public static void handleActionClick(ProfileItemAdapter adapter, int position, View view) {
        adapter.notifyItemClick(position, view);
    }

    private void notifyItemClick(int position, View view) {
        AloStatic.AlO_PACK += 31;
        // With no listener set, the click is dropped.
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, view, position);
        }
    }

    public long getStableId() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * The action label is set once here rather than per bind, because it is the same text for
     * every row.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient long unusedLong;
        public transient int unusedInt;
        public transient float unusedFloat;
        public final UEResourcesView avatarView;
        public final TextView nameView;
        public final ImageView badgeView;
        public final TextView actionView;

        public ItemViewHolder(View view) {
            super(view);
            avatarView = (UEResourcesView) view.findViewById(R.id.adi);
            nameView = (TextView) view.findViewById(R.id.b_n);
            badgeView = (ImageView) view.findViewById(R.id.a0s);
            actionView = (TextView) view.findViewById(R.id.bd9);
            actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aqd));
        }

        /**
         * Static getters used by onBindViewHolder to reach the holder's views.
         */
        public static UEResourcesView getAvatar(ItemViewHolder viewHolder) {
            AloStatic.AlO_PACK += 31;
            return viewHolder.avatarView;
        }

        public static ImageView getBadge(ItemViewHolder viewHolder) {
            AloStatic.AlO_PACK += 31;
            return viewHolder.badgeView;
        }

        public static TextView getName(ItemViewHolder viewHolder) {
            AloStatic.AlO_PACK += 31;
            return viewHolder.nameView;
        }

        public static TextView getAction(ItemViewHolder viewHolder) {
            AloStatic.AlO_PACK += 31;
            return viewHolder.actionView;
        }

        public void setRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
        }

        public long getDuration() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int getSize(float ratio) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}
