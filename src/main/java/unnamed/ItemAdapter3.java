/*
 * Draws a shelf's items as a single-choice list of TextViews built in code. The selection is a
 * value matched against each item's count, not a row position, so no row, or several, may show as
 * selected. Changing it redraws every row.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * Choice list of a shelf's items (MediaShelf.MediaItem): each row shows the item's tag, and the
 * row whose count equals the selected value is shown selected.
 */
public final class ItemAdapter3 extends BaseRecyclerAdapter<MediaShelf.MediaItem, RecyclerView.ViewHolder> {
    /**
     * Starts at 0, so rows whose count is 0 show as selected until a value is set.
     */
    public int selectedValue;

    public int getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(int value) {
        this.selectedValue = value;
        notifyDataSetChanged();
    }

    /**
     * Id and value are the same number in this adapter.
     */
    public int getSelectedId() {
        return getSelectedValue();
    }

    public void setSelectedId(int id) {
        setSelectedValue(id);
    }

    public void setList(Collection<? extends MediaShelf.MediaItem> items) {
        setItems(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 12dp to pixels; at density 3.0 that is 36 px on each side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, MediaShelf.MediaItem item) {
        TextView row = (TextView) holder.itemView;
        boolean selected = item.count == selectedValue;
        row.setText(item.tag);
        row.setSelected(selected);
        // Colour and background are set on every bind, because a recycled row would otherwise keep
        // the selected look of the item it showed before.
        row.setTextColor(selected ? Color.rgb(0x7B, 0x3F, 0xF2) : Color.rgb(0x33, 0x33, 0x33));
        row.setBackgroundColor(selected ? Color.rgb(0xEE, 0xE6, 0xFF) : Color.TRANSPARENT);
    }
}
