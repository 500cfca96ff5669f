/*
 * Creates item holders from layout R.layout.q4 and fills each with a medal's VIP name and
 * background image. The overrides called by the base adapter only forward to createHolder and
 * bindHolder, which do the work.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class NameListAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // Unchecked casts: a holder that is not an ItemViewHolder2, or an item that is not a
        // UserMedalInfo, throws ClassCastException.
        bindHolder((ItemViewHolder2) holder, (UserMedalInfo) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createHolder(parent, viewType);
    }

    public ItemViewHolder2 createHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;

        return MapBuilder.createHolder(parent, "parent", parent, R.layout.q4);
    }


    public void bindHolder(ItemViewHolder2 holder, UserMedalInfo medal) {
        AloStatic.AlO_PACK += 31;

        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null medal, or one without VipMedalInfo, leaves the holder unchanged, so a reused row
        // can keep text and an image from an earlier item.
        if (medal != null) {
            VipMedalInfo info = medal.getMedalInfo();
            if (info != null) {
                holder.setText(R.id.alo_tvName, info.getVipName());
                // The background image loads into the same alo_tvName view that shows the name.
                StringUtils.loadImage(info.getBgImage(), holder.getView(R.id.alo_tvName));
            }
        }
    }
}
