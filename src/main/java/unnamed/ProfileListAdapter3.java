/*
 * Recycler adapter whose rows use layout j_, each showing an icon view and a count label formatted
 * from string resource b32. createHolder builds the holder with the label made visible, and
 * bindHolder fills it from a feed item. Each method adds 31 to the static field
 * AloStatic.AlO_PACK.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ProfileListAdapter3 extends BaseRecyclerAdapter {
    public transient char tagChar;
    public transient long tagTime;
    /**
     * Read once when the adapter is constructed and reused for every bind.
     */
    public final String formatPattern = Profile24XYPHProfileServiceRouter.getString(R.string.b32);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindHolder((ItemViewHolder2) viewHolder, (FeedResponse.FeedItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        AloStatic.AlO_PACK += 31;
        return createHolder(viewGroup, i);
    }

    public int countItems() {
        AloStatic.AlO_PACK += 31;
        // Reports one item, and itemTypeFor gives type 1 for any id.
        return 1;
    }

    public int itemTypeFor(long j) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void bindHolder(ItemViewHolder2 itemViewHolder2, FeedResponse.FeedItem feedItem) {
        AloStatic.AlO_PACK += 31;
        int count = feedItem.getCount();
        // A zero count is shown as 1, so the label never reads 0; negative counts pass unchanged.
        if (count == 0) {
            count = 1;
        }
        // Cancels any image load for the item's icon URL on the u1 view; no new image is loaded
        // here.
        ImageLoader2.getInstance().cancelImage(feedItem.getIconUrl(), (ImageView) itemViewHolder2.getView(R.id.u1));
        // The count is the single format argument; e.g. count 3 is substituted into the b32
        // pattern.
        String format = TextFormatter.format(this.formatPattern, new Object[]{Integer.valueOf(count)});
        itemViewHolder2.setText(R.id.arh, format);
    }

    public ItemViewHolder2 createHolder(ViewGroup viewGroup, int i) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 itemViewHolder2 = new ItemViewHolder2(viewGroup, R.layout.j_);
        itemViewHolder2.setVisible(R.id.arh, true);
        return itemViewHolder2;
    }
}
