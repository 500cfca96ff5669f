/*
 * Shows each item's label in a TextView and reports taps on that TextView through the base
 * adapter's item click listener. createItemHolder inflates R.layout.nc using the base class's
 * context and wraps it in a TextItemHolder, which looks up the label view once. bindItemHolder
 * casts the item at the position to ItemResponse, sets its label text and attaches a click
 * listener that forwards the tapped view and the position captured when the row was bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class TextItemAdapter extends BaseListAdapter {
    public transient float scratchFactor;
    public transient int scratchIndex;

    /**
     * Caches the label TextView so binding does not search the view tree again.
     */
    public static final class TextItemHolder extends RecyclerView.ViewHolder {
        public transient float scratchFloat;
        public transient char scratchChar;
        public transient long scratchLong;
        public final TextView label;

        public static TextView getLabel(TextItemHolder textItemHolder) {
            AloStatic.AlO_PACK += 31;
            return textItemHolder.label;
        }

        public TextItemHolder(View view) {
            super(view);
            // The inflated layout must hold a TextView with id bgg; otherwise the field is null or
            // the cast throws.
            this.label = (TextView) view.findViewById(R.id.bgg);
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public int measure(char c) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void adjust(long v, long l1) {
            AloStatic.AlO_PACK += 31;
        }
    }

    public int measureSpan(float v, float v2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long idFor(int i) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        AloStatic.AlO_PACK += 31;
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.nc, viewGroup, false);
        return new TextItemHolder(viewInflate);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, final int position) {
        AloStatic.AlO_PACK += 31;
        final TextItemHolder textItemHolder = (TextItemHolder) holder;
        // The item must be an ItemResponse, or the cast throws ClassCastException.
        TextItemHolder.getLabel(textItemHolder).setText(((ItemResponse) getItem(position)).getLabel());
        // Each bind attaches a new listener, replacing the one set for the row's previous
        // position.
        TextItemHolder.getLabel(textItemHolder).setOnClickListener(new View.OnClickListener() {
            public transient long scratchLong;
            public transient int scratchInt;
            public transient float scratchFloat;

            public long spanFor(long v, long l1) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }

            public long offsetFor(float v) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                BaseRecyclerAdapter adapter = TextItemAdapter.this;
                // With no item click listener set, the tap is ignored.
                if (adapter.getOnItemClickListener() != null) {
                    adapter.getOnItemClickListener().onItemClick(adapter, view, position);
                }
            }
        });
    }
}
