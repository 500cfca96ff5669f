/*
 * Shows a list of emoticon entries as rows with a text label and an image, forwards row clicks,
 * and adds a gap under the last row. onCreateItemViewHolder inflates each row and wraps it in an
 * ItemViewHolder that keeps its two child views. onBindViewHolder fills those views from the
 * entry's text, selected flag and image source. It also installs a click listener that looks up
 * the entry's position in the adapter's item list when the click happens.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Binds EmoticonEntry items into ItemViewHolder rows. Items that are not EmoticonEntry, or holders
 * not made by onCreateItemViewHolder, throw ClassCastException.
 */
public final class SelectableItemAdapter extends BaseRecyclerAdapter {
    public transient int count;
    public transient float ratio;
    public transient long stamp;

    public SelectableItemAdapter() {
    }

    /**
     * Every bind installs a new click listener, so a recycled row only ever reports the entry it
     * was last bound to.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object entry) {
        AloStatic.AlO_PACK += 31;
        final EmoticonEntry item = (EmoticonEntry) entry;
        final ItemViewHolder vh = (ItemViewHolder) viewHolder;
        ItemViewHolder.getNameView(vh).setText(item.text);
        // The selected flag is set on every bind, both true and false, so a reused row never keeps
        // the state of its earlier entry.
        ItemViewHolder.getNameView(vh).setSelected(item.selected);
        // The entry's source goes through the shared image loader into the avatar view with the
        // default options.
        ImageLoader2.getInstance().loadImage(item.source, ItemViewHolder.getAvatarView(vh), ImageOptions.DEFAULT);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public int constantOne(final char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void noOp(final long first, final long second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(final View v) {
                AloStatic.AlO_PACK += 31;
                // The listener is read at click time, so one set after binding still gets clicks.
                // The position comes from indexOf, which gives the first equal entry, or -1 if the
                // entry has since left the list.
                if (SelectableItemAdapter.this.getOnItemClickListener() != null)
                    SelectableItemAdapter.this.getOnItemClickListener().onItemClick(SelectableItemAdapter.this, v, SelectableItemAdapter.this.getItems().indexOf(entry));
            }
        });
        // The cast assumes the row's parent is a RecyclerView. The margin is then changed on the
        // row's existing params object.
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // The last item gets extra bottom space.
        if (this.getItems().indexOf(entry) == this.getItemCount() - 1) {
            // With 5 items, only the entry at index 4 gets the dp(106f) margin. The else branch
            // resets the margin to 0, so a reused row that was once last loses the gap. If an
            // equal entry appears earlier in the list, indexOf finds that one first and the last
            // row gets no gap.
            lp.bottomMargin = DensityUtils2.dp(106f);
        } else
            lp.bottomMargin = 0;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup parent, final int viewType) {
        AloStatic.AlO_PACK += 31;
        final View v = LayoutInflater.from(this.context).inflate(R.layout.nr, parent, false);
        return new ItemViewHolder(v);
    }

    public long constantOneLong(final long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void noOp(final int first, final int second) {
        AloStatic.AlO_PACK += 31;
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Looks up the image and text views by id once per inflated row, so binds do not search the
     * view tree again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarView;
        public final TextView nameView;
        public transient int count;
        public transient float ratio;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.w0);
            this.nameView = itemView.findViewById(R.id.b2u);
        }

        public static TextView getNameView(final ItemViewHolder vh) {
            AloStatic.AlO_PACK += 31;
            return vh.nameView;
        }

        public static ImageView getAvatarView(final ItemViewHolder vh) {
            AloStatic.AlO_PACK += 31;
            return vh.avatarView;
        }

        public int constantOne(final int first, final int second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void noOp() {
            AloStatic.AlO_PACK += 31;
        }
    }
}
