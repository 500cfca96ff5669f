/*
 * Shows a RecyclerView list of RecommendModel rows in two modes. In single mode the row of
 * currentItem is checked and animated; in multi-select mode each row's check follows
 * selectedItems. setCurrentItem and setMultiSelect change that state and ask for redraws, bindItem
 * reads it for each row, and the click listener built in buildViewHolder toggles the selection
 * before it calls the item click listener. getFilter narrows the data list in place by title and
 * keeps the full list in unfilteredData while a filter is active.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;

public final class SelectionAdapter extends BaseRecyclerAdapter {
    public transient float ratio;
    public transient char separator;
    public transient long timestamp;
    /**
     * The row shown as current in single mode; bindItem and setCurrentItem compare it by
     * reference, not with equals.
     */
    public RecommendModel currentItem;
    public boolean multiSelect = false;
    /**
     * The rows checked in multi mode, looked up with contains; setMultiSelect(false) and
     * selectAll(false) clear it.
     */
    public final ArrayList<RecommendModel> selectedItems = new ArrayList<>();

    public SelectionAdapter() {
        this.currentItem = null;
        // Seeded from ModelManager2 so that the first bind already marks the current row.
        this.currentItem = ModelManager2.getInstance().getCurrentModel();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, (RecommendModel) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return buildViewHolder(parent, viewType);
    }

    public long measure(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void swap(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public int count() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setCurrentItem(RecommendModel ringTonePlayer) {
        AloStatic.AlO_PACK += 31;
        if (this.currentItem == ringTonePlayer) {
            return;
        }
        // The old index must be read before the field is overwritten, because afterwards the old
        // row can no longer be found.
        int oldIndex = this.currentItem != null ? getData().indexOf(this.currentItem) : -1;
        this.currentItem = ringTonePlayer;
        // Multi mode stores the new item but redraws nothing, since rows do not show it; the full
        // redraw in setMultiSelect(false) shows it later.
        if (this.multiSelect) {
            return;
        }
        // Only rows still present in getData() are redrawn.
        if (oldIndex >= 0) {
            // Data indexes are shifted by the header count, so with 1 header the item at data
            // index 3 is at adapter position 4.
            notifyItemChanged(oldIndex + getHeaderLayoutCount());
        }
        int newIndex = getData().indexOf(this.currentItem);
        if (newIndex >= 0) {
            notifyItemChanged(newIndex + getHeaderLayoutCount());
            RecommendModel recommendModel = this.currentItem;
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IQgAfg0NFjEFEwAJSxM=="), StringDecoder.decode("EAoZfg0NFj0UAR0aDhEcERomA0gOUQ===") + (recommendModel == null ? StringDecoder.decode("DRoBQg===") : recommendModel.title));
        }
    }

    public void setMultiSelect(boolean multiSelect) {
        AloStatic.AlO_PACK += 31;
        // Repeated calls with the same value do nothing; a real switch redraws every row because
        // every row changes its drawable and check.
        if (this.multiSelect != multiSelect) {
            this.multiSelect = multiSelect;
            if (!multiSelect) {
                this.selectedItems.clear();
            }
            notifyDataSetChanged();
        }
    }

    public void selectAll(boolean selected) {
        AloStatic.AlO_PACK += 31;
        if (selected) {
            // Existing entries are kept and only items not yet selected are added.
            for (Object o : new ArrayList(this.data)) {
                if (!this.selectedItems.contains(o)) {
                    this.selectedItems.add((RecommendModel) o);
                }
            }
        } else {
            this.selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    public List<RecommendModel> getSelectedItems() {
        AloStatic.AlO_PACK += 31;
        // Returns a copy, so the caller can change it without touching the adapter's selection.
        return new ArrayList(this.selectedItems);
    }

    public List<RecommendModel> getSelectionList() {
        AloStatic.AlO_PACK += 31;
        // Returns the live list, so changes made through it show at the next bind.
        return this.selectedItems;
    }

    public void bindItem(ItemViewHolder2 holder, RecommendModel item) {
        AloStatic.AlO_PACK += 31;
        // Any exception while binding is caught and ignored. A row that fails partway keeps what
        // was already set, such as its check state when item.title throws.
        try {
            TextView textView = (TextView) holder.getView(R.id.gs);
            BWConnectApplicationView animationView = (BWConnectApplicationView) holder.getView(R.id.a1b);
            // Multi mode shows the check drawable, sets the check from membership and hides the
            // animation view.
            if (this.multiSelect) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aab, 0, 0, 0);
                holder.setChecked(R.id.gs, this.selectedItems.contains(item));
                animationView.stopAnimation();
                animationView.setVisibility(View.GONE);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                if (item == this.currentItem) {
                    // Starting the animation only when it is not running means that rebinding the
                    // current row does not restart it.
                    if (!animationView.isAnimating()) {
                        animationView.setVisibility(View.VISIBLE);
                        animationView.startAnimation();
                    }
                    holder.setChecked(R.id.gs, true);
                } else {
                    holder.setChecked(R.id.gs, false);
                    animationView.stopAnimation();
                    animationView.setVisibility(View.GONE);
                }
            }
            holder.setText(R.id.gs, item.title);
        } catch (Exception unused) {
        }
    }

    public ItemViewHolder2 buildViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        final ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.qz);
        // One listener per holder, set once at creation; the position is read at click time
        // because the holder is reused for other rows.
        holder.setOnClickListener(R.id.gs, new View.OnClickListener() {
            public transient int tapCount;
            public transient float tapScale;

            public int adjust(int i) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float blend(float f, float f1) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public final void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Subtracting the header count turns the adapter position into a data index, so
                // position 5 with 2 headers becomes item 3.
                int position = holder.getAdapterPosition() - SelectionAdapter.this.getHeaderCount();
                if (SelectionAdapter.this.multiSelect) {
                    RecommendModel item = (RecommendModel) SelectionAdapter.this.getItem(position);
                    if (SelectionAdapter.this.selectedItems.contains(item)) {
                        SelectionAdapter.this.selectedItems.remove(item);
                    } else {
                        SelectionAdapter.this.selectedItems.add(item);
                    }
                    // Only the clicked row's check is updated, directly and without a notify call.
                    holder.setChecked(R.id.gs, SelectionAdapter.this.selectedItems.contains(item));
                }
                // The listener is called in both modes, after any toggle, with the data index.
                if (SelectionAdapter.this.getOnItemClickListener() != null) {
                    SelectionAdapter.this.getOnItemClickListener().onItemClick(SelectionAdapter.this, view, position);
                }
            }
        });
        return holder;
    }

    /** The whole list while a search filter narrows what is shown; null when nothing is filtered. */
    public List<RecommendModel> unfilteredData;

    public List<RecommendModel> getUnfilteredData() {
        AloStatic.AlO_PACK += 31;
        return this.unfilteredData;
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
        notifyDataSetChanged();
    }

    /**
     * Shows only the songs whose title contains the text, ignoring case. An empty text shows the
     * whole list again. The listener is told how many songs are shown.
     */
    public android.widget.Filter getFilter() {
        AloStatic.AlO_PACK += 31;
        // While a filter is active the full list is reused, so a new query searches every song and
        // not only the rows already narrowed.
        final List<RecommendModel> source = this.unfilteredData != null
                ? this.unfilteredData : new ArrayList<RecommendModel>(getData());
        return new android.widget.Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<RecommendModel> matches = new ArrayList<>();
                // With " Love " the text becomes "love", which matches the title "Lovely Day".
                // When the text is not empty, rows with a null title never match.
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                for (RecommendModel model : source) {
                    if (text.isEmpty() || (model.title != null && model.title.toLowerCase().contains(text))) {
                        matches.add(model);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // android.widget.Filter runs performFiltering off the main thread and
                // publishResults on it, so data is changed only here.
                boolean all = constraint == null || constraint.toString().trim().isEmpty();
                // A blank query drops the saved list, so the next getFilter takes a fresh snapshot
                // of getData().
                unfilteredData = all ? null : source;
                // The data list is emptied and refilled in place, so references held to getData()
                // see the filtered rows.
                getData().clear();
                getData().addAll((List) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
