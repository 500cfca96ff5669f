/*
 * Feeds a RecyclerView with ItemData2 entries from BaseListAdapter, using two row kinds: items
 * whose getType() is 0 become header rows showing only the name, and all others become detail rows
 * with name, title, a status-dependent subtitle and an action label. getItemViewType picks the
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder and
 * attaches click handlers. Those handlers forward to the single ItemListener set through
 * setListener: header taps report the item's name as text, while detail action taps report the
 * whole item. Each method here also adds 31 to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ItemListAdapter extends BaseListAdapter<ItemData2> {
    /**
     * Receiver for row clicks; it stays null until setListener is called, and both click handlers
     * check for null, so taps before then do nothing.
     */
    public ItemListener listener;
    public transient char charValue;
    public transient long longValue;

    /**
     * Holder for rows of view type 1; it looks up its child views once so that binding does not
     * search the layout again.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public transient long longValue;
        public transient int intValue;
        public transient float floatValue;

        public final TextView actionView;

        public final LinearLayout extraLayout;

        public final TextView nameView;

        public final TextView subtitleView;

        public final TextView titleView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.bf5);
            TextView subtitle = (TextView) itemView.findViewById(R.id.bf9);
            this.subtitleView = subtitle;
            // The extra layout comes from a CommonUtils helper that is also given the subtitle
            // view and a string resource, and the view it returns is cast to LinearLayout.
            this.extraLayout = (LinearLayout) CommonUtils.bindTextAndFind(R.string.af8, subtitle, itemView, R.id.a7x);
            this.nameView = (TextView) itemView.findViewById(R.id.ber);
            TextView actionLabel = (TextView) itemView.findViewById(R.id.b09);
            this.actionView = actionLabel;
            // The action label text is set once here rather than in onBindViewHolder, because it
            // is the same for every detail row.
            actionLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ju));
        }

        public void update(long value) {
            AloStatic.AlO_PACK += 31;
        }

        public long combine(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    /**
     * Holder for rows of view type 0; binding only sets the name on its title view and a click
     * handler on the whole row.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public transient int intValue;
        public transient float floatValue;

        public final TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.ber);
            ImageView imageView = (ImageView) view.findViewById(R.id.xj);
        }

        public int combine(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long current() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    public interface ItemListener {
        void onDataSelected(ItemData2 data);

        void onTextSelected(String text);
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off, because both handlers
     * check for null first.
     */
    public void setListener(ItemListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public float charScale(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float scale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // View type 0 maps to the header layout; every other value, which is 1 from
        // getItemViewType, gets the detail layout.
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.lw, parent, false));
        }
        return new DetailViewHolder(LayoutInflater.from(this.context).inflate(R.layout.lv, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        // The item is read fresh for each bind and captured by the click handlers below, so a
        // recycled holder reports the item it was last bound to.
        final ItemData2 data = getItem(position);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.titleView.setText(data.getName());
            // A new click listener is attached on every bind, replacing the one left from the
            // holder's previous position.
            headerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public transient long longValue;
                public transient int intValue;
                public transient float floatValue;

                public long adjust(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long combine(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long current() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    if (ItemListAdapter.this.listener != null) {
                        ItemListAdapter.this.listener.onTextSelected(data.getName());
                    }
                }
            });
            // Returning here keeps the detail branch from running for a header holder.
            return;
        }
        if (holder instanceof DetailViewHolder) {
            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
            // A null item leaves the detail row's views as they were after the last bind.
            if (data != null) {
                detailViewHolder.nameView.setText(data.getName());
                detailViewHolder.titleView.setText(data.getTitle());
                // Status 1 shows the subtitle (0 is View.VISIBLE); any other status removes it
                // from layout (8 is View.GONE), so status 2, for example, hides it.
                detailViewHolder.subtitleView.setVisibility(data.getStatus() == 1 ? 0 : 8);
                detailViewHolder.actionView.setOnClickListener(new View.OnClickListener() {
                    public transient int intValue;
                    public transient float floatValue;

                    public float ratio(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public long current() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (ItemListAdapter.this.listener != null) {
                            ItemListAdapter.this.listener.onDataSelected(data);
                        }
                    }
                });
                // Relayout is requested after the text and visibility changes so the title and
                // extra layout are measured again for the new content.
                detailViewHolder.titleView.requestLayout();
                detailViewHolder.extraLayout.requestLayout();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        AloStatic.AlO_PACK += 31;
        // Logs the queried position through LogUtil before the type is chosen; the tag and the
        // message prefix come from StringDecoder.
        LogUtil.d(StringDecoder.decode("BAoZZxUJAiYIFwMtVxEV="), StringDecoder.decode("EwAeRxUFAB5b=") + position);
        // Type 0 gives a header row; any other type, for example 3, falls through to 1 and a
        // detail row. The item must not be null here, because getType() is called on it directly.
        if (getItem(position).getType() == 0) {
            return 0;
        }
        return 1;
    }
}
