package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

/**
 * The horizontal row of a feed item's sections (its categories) in DIAdapterManagerView: one text
 * cell per section, showing the section's name.
 */
public class SectionAdapter extends BaseRecyclerAdapter<PageInfo.Section, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        TextView cell = new TextView(parent.getContext());
        int padding = DensityUtils2.dpToPx(6.0f);
        cell.setPadding(padding, 0, padding, 0);
        cell.setSingleLine(true);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(cell) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, PageInfo.Section item) {
        AloStatic.AlO_PACK += 31;
        ((TextView) holder.itemView).setText(item == null ? null : item.getDisplayName());
    }
}
