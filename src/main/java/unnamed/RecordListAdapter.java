/*
 * Binds ItemData2 rows into a RecyclerView through BaseListAdapter's createItemHolder and
 * bindItemHolder hooks. createItemHolder inflates each row, and RecordViewHolder caches its views
 * and sets the type and footer labels once. bindItemHolder fills count and title, shows the type
 * label only for type flag 1, and wires a footer click and a row long-press to the
 * ItemActionListener. The listener is read when an event fires, so setListener works before or
 * after binding; with none set, events are dropped. Most methods also add 31 to
 * AloStatic.AlO_PACK.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class RecordListAdapter extends BaseListAdapter {
    /**
     * Callback for row events; it receives the item at the position the row was last bound with.
     */
    public interface ItemActionListener {
        void onItemClick(ItemData2 item);

        void onItemLongClick(ItemData2 item);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public transient float scale;
        public transient char lastChar;
        public transient long timestamp;
        public final TextView titleText;
        public final TextView typeText;
        public final LinearLayout actionSection;
        public final TextView countText;
        public final TextView footerText;

        /**
         * The type and footer labels are fixed strings set here once, so binding never resets
         * them.
         */
        public RecordViewHolder(View view) {
            super(view);
            this.titleText = (TextView)view.findViewById(R.id.bf5);
            this.typeText = (TextView)view.findViewById(R.id.bf9);
            this.typeText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.af8));
            this.actionSection = (LinearLayout)view.findViewById(R.id.a7x);
            this.countText = (TextView)view.findViewById(R.id.ber);
            this.footerText = (TextView)view.findViewById(R.id.b09);
            this.footerText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a58));
        }

        /**
         * These static accessors return the holder's view fields and bump the shared counter;
         * bindItemHolder reaches every view through them.
         */
        public static TextView countTextOf(RecordViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.countText;
        }

        public static TextView titleTextOf(RecordViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleText;
        }

        public static TextView typeTextOf(RecordViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.typeText;
        }

        public static TextView footerTextOf(RecordViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.footerText;
        }

        public static LinearLayout actionSectionOf(RecordViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionSection;
        }

        public void applyScale(float value) {
            AloStatic.AlO_PACK += 31;
        }

        public int compareChars(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void refresh() {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Null until setListener is called; both event handlers check it on each event.
     */
    public ItemActionListener listener;
    public transient char lastChar;
    public transient long lastTime;

    public static ItemActionListener getListener(RecordListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.listener;
    }

    public int compareChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        // The casts expect holders made by createItemHolder and ItemData2 items; any other type
        // throws ClassCastException.
        RecordViewHolder recordHolder = (RecordViewHolder)holder;
        ItemData2 item = (ItemData2)this.getItem(position);
        TextView countView = RecordViewHolder.countTextOf(recordHolder);
        countView.setText(item.getCountLabel());
        RecordViewHolder.titleTextOf(recordHolder).setText(item.getTitle());
        // GONE rather than INVISIBLE, so the label takes no space when the flag is anything but 1.
        RecordViewHolder.typeTextOf(recordHolder).setVisibility((item.getTypeFlag() == 1 ? View.VISIBLE : View.GONE));
        // Each bind replaces the previous listeners, and the position they use is the one from
        // this bind.
        RecordViewHolder.footerTextOf(recordHolder).setOnClickListener(new View.OnClickListener() {
            public transient long timestamp;
            public transient int counter;
            public transient float ratio;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public int check(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int compare(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if(RecordListAdapter.getListener(RecordListAdapter.this) != null) {
                    RecordListAdapter.getListener(RecordListAdapter.this).onItemClick((ItemData2)RecordListAdapter.this.getItem(position));
                }
            }
        });
        recordHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public transient int counter;
            public transient float ratio;

            public int check(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void update(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public boolean onLongClick(View view) {
                AloStatic.AlO_PACK += 31;
                if(RecordListAdapter.getListener(RecordListAdapter.this) != null) {
                    RecordListAdapter.getListener(RecordListAdapter.this).onItemLongClick((ItemData2)RecordListAdapter.this.getItem(position));
                }
                // Returning true consumes the long press, so the row does not also get a click for
                // it.
                return true;
            }
        });
        // Asks the title and action section to re-measure after their content changed.
        RecordViewHolder.titleTextOf(recordHolder).requestLayout();
        RecordViewHolder.actionSectionOf(recordHolder).requestLayout();
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the row view itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.lx, parent, false);
        return new RecordViewHolder(view);
    }

    public void setListener(ItemActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }
}
