/*
 * Inflates R.layout.lk rows into ItemViewHolder. On bind it loads each item's image through
 * ImageLoader, sets its title and wires the subtitle click to the adapter's item click listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.UEResourcesView;

/**
 * Binds ItemData items (the entries of an ItemGroup) to ItemViewHolder rows and forwards subtitle clicks to the adapter's
 * item click listener.
 */
public final class ItemListAdapter3 extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.lk, parent, false);
        // bindItemHolder casts every holder back to ItemViewHolder, so each view type has to be
        // created here.
        return new ItemViewHolder(view);
    }

    public transient float scale;

    public int defaultScale() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public transient char separator;

    public float compareChars(char c, char d) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public transient long offset;

    public int scaleFactor(float a) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Binding is the only place item data reaches a row. The holder supplies the views, getItem
     * supplies the ItemData, and the subtitle's click listener is replaced on every bind.
     */
    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, final int position) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Any item that is not an ItemData throws ClassCastException here.
        ItemData item = (ItemData) getItem(position);
        ImageLoader.getInstance().load(item.getImage(), ItemViewHolder.getThumbnail(viewHolder));
        ItemViewHolder.getTitleView(viewHolder).setText(item.getTitle());
        // The listener captures position as it was at bind time. If rows move without being
        // rebound, a click still reports the old position to the item click listener.
        ItemViewHolder.getSubtitleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long since;

            public long elapsed() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long shift(long l) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                final BaseRecyclerAdapter adapter = ItemListAdapter3.this;
                // With no item click listener set, subtitle clicks do nothing.
                if (adapter.getOnItemClickListener() != null) {
                    adapter.getOnItemClickListener().onItemClick(adapter, view, position);
                }
            }
        });
    }

    /**
     * Holds the three views found once per row. The subtitle text is set in the constructor from
     * R.string.ws and never changed on bind, so every row shows the same subtitle.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient long stamp;
        public transient int slot;
        public transient float ratio;

        public final UEResourcesView thumbnail;

        public final TextView titleView;

        public final TextView subtitleView;

        public ItemViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.adi);
            titleView = view.findViewById(R.id.b_n);
            subtitleView = view.findViewById(R.id.bd9);
            subtitleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ws));
        }

        /**
         * Static accessors that bindItemHolder uses to reach the holder's views.
         */
        public static UEResourcesView getThumbnail(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thumbnail;
        }

        public static TextView getTitleView(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static TextView getSubtitleView(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public void touch(long l) {
            AloStatic.AlO_PACK += 31;
        }

        public long combine(int i, int j) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}
