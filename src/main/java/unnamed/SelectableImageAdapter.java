/*
 * Shows a list of ApiResult room users as circular avatar rows and keeps a multi-select set over
 * them. The RecyclerView hooks forward to createItemHolder and bindItem. bindItem dims unselected
 * rows, borders selected ones, and shows a role icon or a 1-based seat number in a side badge.
 * toggleSelection, selectAll and clearSelection change the selected list and then call
 * notifyDataSetChanged, so every visible row is rebound with the new state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class SelectableImageAdapter extends BaseRecyclerAdapter {

    /**
     * Computed once when the class loads. Selected avatars get this border width and all others
     * get 0.
     */
    public static final int SELECTED_BORDER_WIDTH = DensityUtils2.dpToPx(1.0F);
    public transient float progress;
    public transient char separator;
    public transient long timestamp;
    /**
     * contains and remove use equals, which ApiResult does not override, so a row counts as
     * selected only if that same instance was added. New instances with equal data show as
     * unselected.
     */
    public final ArrayList<ApiResult> selected = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // The casts assume holders made by createItemHolder and items of type ApiResult. Any other
        // type throws ClassCastException.
        bindItem((ItemViewHolder2) holder, (ApiResult) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(parent, viewType);
    }

    public void applyRatio(float ratio) {
        AloStatic.AlO_PACK += 31;
    }

    public float compareChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void bindItem(ItemViewHolder2 viewHolder, ApiResult imageItem) {
        AloStatic.AlO_PACK += 31;
        CircleImageView imageView = (CircleImageView) viewHolder.getView(R.id.ut);
        ImageLoader2.getInstance().cancelImage(imageItem.getDetail().getNickname(), imageView);

        // Both branches set the border and the alpha because holders are reused. If one were left
        // out, a recycled row would keep the previous item's look.
        if (selected.contains(imageItem)) {
            imageView.setBorderWidth(SELECTED_BORDER_WIDTH);
            viewHolder.itemView.setAlpha(1.0f);
        } else {
            viewHolder.itemView.setAlpha(0.6f);
            imageView.setBorderWidth(0);
        }

        // Role wins over seat. Status 200 or 500 shows only an icon (a1_ for 500, anj for 200)
        // even when a seat index is set, and the text is cleared so a number from an earlier
        // binding does not linger.
        if (imageItem.isStatusOk()) {
            viewHolder.setVisibility(R.id.avc, View.VISIBLE);
            viewHolder.setText(R.id.avc, null);
            ImageLoader2.getInstance().cancelFor(imageItem
                    .isServerErrorStatus() ? R.drawable.a1_ : R.drawable.anj, viewHolder.getView(R.id.avc));
        } else if (imageItem.getDetail().getSelectedIndex() >= 0) {
            viewHolder.setVisibility(R.id.avc, View.VISIBLE);
            viewHolder.setText(R.id.avc, String.valueOf(imageItem.getDetail().getSelectedIndex() + 1));
            ImageLoader2.getInstance().cancelFor(R.drawable.b0s, viewHolder.getView(R.id.avc));
        } else {
            viewHolder.setVisibility(R.id.avc, View.GONE);
        }
    }

    public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.r3);
    }

    /**
     * A null item is ignored with no refresh. Calling twice with the same instance adds it and
     * then removes it.
     */
    public void toggleSelection(ApiResult item) {
        AloStatic.AlO_PACK += 31;
        if (item != null) {
            if (selected.contains(item)) {
                selected.remove(item);
            } else {
                selected.add(item);
            }
            notifyDataSetChanged();
        }
    }

    public void selectAll() {
        AloStatic.AlO_PACK += 31;
        selected.clear();
        // Replaces the selection with every item in data, so isAllSelected then returns true as
        // long as data is not empty.
        selected.addAll(data);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        AloStatic.AlO_PACK += 31;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter the selection but trigger no
     * refresh.
     */
    public List<ApiResult> getSelected() {
        AloStatic.AlO_PACK += 31;
        return selected;
    }

    public boolean isAllSelected() {
        AloStatic.AlO_PACK += 31;
        // Compares counts only. With empty data this gives false even after selectAll.
        return selected.size() > 0 && selected.size() == data.size();
    }
}
