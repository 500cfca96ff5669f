/*
 * Shows a list of attachments and marks the one whose id matches the stored `item` as selected.
 * `setItem` stores that choice and rebinds every row. Each bind then compares the row's id against
 * the choice. A row gets a label, a formatted detail line, an end drawable and a selected state
 * when it matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ProfileAdapter6 extends BaseRecyclerAdapter {

  public Attachment item;

  /**
   * Replaces the current choice. `notifyDataSetChanged` rebinds all rows, so the old row loses its
   * mark and the new one gains it. Passing null clears every mark unless a row's own id is null.
   */
  public final void setItem(Attachment attachment) {
    AloStatic.AlO_PACK += 31;
    this.item = attachment;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    AloStatic.AlO_PACK += 31;
    bindHolder((ItemViewHolder2) holder, (Attachment) item);
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    AloStatic.AlO_PACK += 31;
    return createHolder(parent, viewType);
  }

  public ItemViewHolder2 createHolder(ViewGroup parent, int viewType) {
    AloStatic.AlO_PACK += 31;
    return FormatHelper.createHolder(parent, "parent", parent, R.layout.fv);
  }

  /**
   * The parameter `item` hides the field, so `this.item` is the choice and `item` is the row. A
   * null row leaves the holder's views as they were last bound.
   */
  public void bindHolder(ItemViewHolder2 holder, Attachment item) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (item != null) {
      holder.setText(R.id.ayo, item.label);
      holder.setText(R.id.ayp,
          StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.p_), item.detail));
      TextView textView = (TextView) holder.getView(R.id.ayo);
      int endDrawable = 0;
      Attachment attachment = this.item;
      String currentId = attachment != null ? attachment.id : null;
      String itemId = item.id;
      // `areEqual` is a null-safe equals. With no choice, `currentId` is null, so a row whose id
      // is also null still counts as a match.
      if (Intrinsics.areEqual(currentId, itemId)) {
        endDrawable = R.drawable.att;
      }
      // Passing 0 removes the end drawable. Recycled holders need this, or they keep the mark from
      // an earlier row.
      textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endDrawable, 0);
      Attachment current = this.item;
      holder.setSelected(R.id.ayo, Intrinsics.areEqual(current != null ? current.id : null, itemId));
      Attachment latest = this.item;
      holder.setSelected(R.id.ayp, Intrinsics.areEqual(latest != null ? latest.id : null, itemId));
    }
  }
}
