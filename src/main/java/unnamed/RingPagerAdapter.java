/*
 * Backs a RecyclerView of pages, one for each ActionItem, where each page is a full-size ImageView
 * scaled to fit. The adapter keeps its own copy of the list and redraws every page whenever
 * setItems replaces it.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the CP card's ring pager: one page a ring (ActionItem), showing its image.
 * setItems replaces the rings shown; a null list shows none.
 */
public final class RingPagerAdapter extends RecyclerView.Adapter<RingPagerAdapter.RingHolder> {
    private final List<ActionItem> items = new ArrayList<>();

    public void setItems(List<ActionItem> list) {
        // Copies the caller's list, so later changes to that list don't reach the pager; a null
        // list leaves no pages.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so edits made through it need a notify call before the
     * pager shows them.
     */
    public List<ActionItem> getItems() {
        return items;
    }

    @Override
    public RingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RingHolder(image);
    }

    @Override
    public void onBindViewHolder(RingHolder holder, int position) {
        ImageLoader2.getInstance().cancelImage(items.get(position).imageUrl, holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RingHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        RingHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
