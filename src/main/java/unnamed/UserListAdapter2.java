/*
 * Adapter that shows SearchResult.SearchItem rows in layout R.layout.ad through the generic
 * ItemViewHolder2, which sets text by view id. onCreateItemViewHolder and onBindViewHolder hand
 * off to createUserHolder and bindUser. Each method adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class UserListAdapter2 extends BaseRecyclerAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindUser((ItemViewHolder2) holder, (SearchResult.SearchItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createUserHolder(parent, viewType);
    }

    public ItemViewHolder2 createUserHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.ad);
    }

    public void bindUser(ItemViewHolder2 holder, SearchResult.SearchItem item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves every view as it was, so a recycled row keeps its previous contents.
        if (item != null) {
            ImageLoader2.getInstance().cancelImage(item.avatarUrl, (ImageView) holder.getView(R.id.alo_ivAvatar));
            holder.setText(R.id.alo_tvName, item.name);
            // The detail passes through StringFormatter.toShortText before display.
            holder.setText(R.id.azc, StringFormatter.toShortText(item.detail));
            holder.setText(R.id.alo_tvArea, item.area);
            TextView genderTextView = (TextView) holder.getView(R.id.alo_tvGender);
            // The age is written as text into the gender badge.
            genderTextView.setText(String.valueOf(item.age));
            // Gender 1 gets icon xh on background b2b; any other value, including 0, gets af2 on
            // b2c. Both branches set both properties, so a recycled row never keeps the other
            // look.
            if (item.gender == 1) {
                genderTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.xh, 0, 0, 0);
                genderTextView.setBackgroundResource(R.drawable.b2b);
            } else {
                genderTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.af2, 0, 0, 0);
                genderTextView.setBackgroundResource(R.drawable.b2c);
            }
        }
    }
}
