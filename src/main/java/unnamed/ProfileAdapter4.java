/*
 * Binds FeedResponse.FeedItem entries to ItemViewHolder2 rows built from one fixed layout, as a
 * BaseRecyclerAdapter. onBindViewHolder casts the holder and item and delegates to bindItem. Each
 * row shows the item's rank, formatted with a string-resource pattern, and its title; the row's
 * image view and the item's image URL are handed to ImageLoader2. The pattern is read once per
 * adapter instance.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ProfileAdapter4 extends BaseRecyclerAdapter {
    public transient char marker;
    public transient long boundAt;
    /**
     * Read when the adapter is constructed and reused for every bind afterwards.
     */
    public final String formatPattern = Profile24XYPHProfileServiceRouter.getString(R.string.b32);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, (FeedResponse.FeedItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItem(viewGroup, viewType);
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long adjustTime(long time) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void bindItem(final ItemViewHolder2 itemViewHolder2, final FeedResponse.FeedItem feedItem) {
        AloStatic.AlO_PACK += 31;
        int rankIncrement = feedItem.getRank();
        ImageLoader2.getInstance().cancelImage(feedItem.getImageUrl(), (ImageView) itemViewHolder2.getView(R.id.u1));
        // A rank of 0 is shown as 1, so ranks 0, 1 and 2 display as 1, 1 and 2.
        itemViewHolder2.setText(R.id.arh, 
            StringFormatter.format(this.formatPattern, new Object[]{rankIncrement == 0 ? 1 : rankIncrement}));
        itemViewHolder2.setText(R.id.arf, feedItem.getTitle());
    }

    public ItemViewHolder2 createItem(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Every row uses the same layout; viewType is ignored.
        return new ItemViewHolder2(viewGroup, R.layout.jb);
    }
}
