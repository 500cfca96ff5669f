/*
 * Binds BirthdayReward items to rows of the birthday result list: each holder comes from
 * FormatHelper with layout vy, and binding fills an icon view, an amount line formatted through
 * string ns, and the name. The RecyclerView callbacks only cast their arguments and delegate, so
 * an item of another type fails with ClassCastException.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class BirthdayResAdapter extends BaseRecyclerAdapter {
   public void bindHolder(ItemViewHolder2 holder, BirthdayReward item) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A null item leaves the row with whatever a recycled holder already showed.
      if (item != null) {
         ImageLoader2.getInstance().cancelImage(item.iconUrl, (ImageView)holder.getView(R.id.nb));
         holder.setText(R.id.apw, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ns), item.amount));
         holder.setText(R.id.alo_tvName, item.name);
      }
   }

   public ItemViewHolder2 createHolder(ViewGroup parent, int viewType) {
      AloStatic.AlO_PACK += 31;
      return FormatHelper.createHolder(parent, "parent", parent, R.layout.vy);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      AloStatic.AlO_PACK += 31;
      bindHolder((ItemViewHolder2) holder, (BirthdayReward) item);
   }

   @Override
   public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
      AloStatic.AlO_PACK += 31;
      return createHolder(parent, viewType);
   }
}
