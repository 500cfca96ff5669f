/*
 * Binds AnswerStatus.LimitItem rows into a RecyclerView and marks the row whose id equals
 * selectedId as selected. The base adapter's bind and create hooks forward to bindItem and
 * createHolder. Setting selectedId redraws the whole list, so the old row and the new row both
 * update.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import kotlin.jvm.internal.Intrinsics;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class OptionAdapter extends BaseRecyclerAdapter {
    /**
     * Starts at 0, so an item with id 0 shows as selected until another id is set.
     */
    public int selectedId;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object item) {
        AloStatic.AlO_PACK += 31;
        this.bindItem((ItemViewHolder2) holder, (AnswerStatus.LimitItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup viewGroup, final int n) {
        AloStatic.AlO_PACK += 31;
        return this.createHolder(viewGroup, n);
    }

    public final int getSelectedId() {
        AloStatic.AlO_PACK += 31;
        return this.selectedId;
    }

    public final void setSelectedId(final int selectedId) {
        AloStatic.AlO_PACK += 31;
        this.selectedId = selectedId;
        // Rebinds every row, because the row that was selected before also has to clear its state.
        this.notifyDataSetChanged();
    }

    public void bindItem(final ItemViewHolder2 itemViewHolder2, final AnswerStatus.LimitItem limitItem) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter((Object)itemViewHolder2, "holder");
        boolean b = false;
        // A null item leaves the holder exactly as it was last bound.
        if (limitItem == null) {
            return;
        }
        final int tipVisibility;
        // The tip shows only for levels other than 1 that have a non-blank tip; level 1, a null
        // tip or a blank tip hides it. The same rule drives the visibility of the atn view below.
        if (limitItem.level != 1 && limitItem.tip != null && !StringUtils2.isBlank(limitItem.tip)) {
            tipVisibility = View.VISIBLE;
        } else {
            tipVisibility = View.GONE;
        }
        itemViewHolder2.setVisibility(R.id.aq8, tipVisibility);
        itemViewHolder2.setText(R.id.atm, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.agm), limitItem.level));
        // The formatted tip is set whether or not its view is visible.
        itemViewHolder2.setText(R.id.aq8, (CharSequence)Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a69), limitItem.tip)));
        itemViewHolder2.setText(R.id.avd, (CharSequence) String.valueOf(limitItem.amount));
        final int viewId = R.id.atn;
        int visibility = View.GONE;
        if (limitItem.level != 1) {
            final String h = limitItem.tip;
            if (h != null && !StringUtils2.isBlank(h)) {
                visibility = View.VISIBLE;
            }
        }
        itemViewHolder2.setVisibility(viewId, visibility);
        itemViewHolder2.setText(R.id.atn, (CharSequence)StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adn), limitItem.limit));
        // One id comparison marks the three text views and the row itself, so all four agree.
        itemViewHolder2.setSelected(R.id.atm, this.selectedId == limitItem.id);
        itemViewHolder2.setSelected(R.id.avd, this.selectedId == limitItem.id);
        itemViewHolder2.setSelected(R.id.atn, this.selectedId == limitItem.id);
        if (this.selectedId == limitItem.id) {
            b = true;
        }
        itemViewHolder2.itemView.setSelected(b);
    }

    public ItemViewHolder2 createHolder(final ViewGroup viewGroup, final int n) {
        AloStatic.AlO_PACK += 31;
        // Inflates R.layout.uf into the parent; the view type n is ignored, so every row uses the
        // same layout.
        return FormatHelper.createHolder(viewGroup, "parent", viewGroup, R.layout.uf);
    }
}
