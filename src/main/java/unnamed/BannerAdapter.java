/*
 * Binds a list of SessionRecord items to banner cells in a RecyclerView, where each cell loads a
 * cover image and an avatar image with separate loading options and gets its own click listener.
 * The RecyclerView callbacks onCreateItemViewHolder and onBindViewHolder only cast and forward to
 * newItemHolder and bindItem. dispatchItemClick is a static bridge that lets code outside the
 * class run the private click handler. That handler opens the item through Navigator2 and sends a
 * TrackedEvent carrying the item's 1-based position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class BannerAdapter extends BaseRecyclerAdapter {

    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    /**
     * Options for the cover image: one drawable serves as placeholder, error and fallback, and the
     * transformer is built from 10dp converted to pixels for the current screen density.
     */
    public final ImageOptions placeholderOptions = new ImageOptions.Builder().placeholder(R.drawable.ds)
                                                                             .error(R.drawable.ds)
                                                                             .fallback(R.drawable.ds)
                                                                             .setTransformer(new ViewConfig(
                                                                                     DensityUtils2.dpToPx(
                                                                                             10.0F)))
                                                                             .build();

    /**
     * Options for the avatar image, with its own single drawable for placeholder, error and
     * fallback, and override enabled on the builder.
     */
    public final ImageOptions bannerOptions = new ImageOptions.Builder().placeholder(R.drawable.mq)
                                                                        .error(R.drawable.mq)
                                                                        .fallback(R.drawable.mq)
                                                                        .enableOverride()
                                                                        .build();

    /**
     * Static entry so code outside the class can run the private trackItemClick for a given item
     * and clicked view.
     */
    public static void dispatchItemClick(BannerAdapter adapter, SessionRecord item, View view) {
        adapter.trackItemClick(item, view);
    }

    @Override
    public int getItemCount() {
        AloStatic.AlO_PACK += 31;
        // Returns zero whenever getDataCount() is zero or less; otherwise it defers to the
        // superclass count.
        return getDataCount() > 0 ? super.getItemCount() : 0;
    }

    public ItemViewHolder2 newItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.vr);
    }

    public void bindItem(ItemViewHolder2 holder, SessionRecord item) {
        AloStatic.AlO_PACK += 31;
        // The cover URL goes into view nb with placeholderOptions and the avatar URL into view acd
        // with bannerOptions; the casts assume the vr layout holds ImageViews under these ids.
        ImageLoader2.getInstance()
                      .loadImage(item.coverUrl, (ImageView) holder.getView(R.id.nb), placeholderOptions);
        ImageLoader2.getInstance()
                      .loadImage(item.avatarUrl, (ImageView) holder.getView(R.id.acd), bannerOptions);
        // A new listener is set on every bind, so a recycled cell carries the item it currently
        // shows rather than the one it showed before.
        holder.itemView.setOnClickListener(new ConfirmClickListener(this, item, 23));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // The casts assume every holder came from onCreateItemViewHolder and every item is a
        // SessionRecord; anything else throws ClassCastException.
        bindItem((ItemViewHolder2) holder, (SessionRecord) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return newItemHolder(parent, viewType);
    }

    public void setTimestamp(long timestamp) {
        AloStatic.AlO_PACK += 31;
    }

    public float getRatio(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Opens the item with the adapter's context, then sends an event whose position parameter is
     * 1-based: the third item in getData() sends "3", and an item no longer in the list sends "0"
     * because indexOf returns -1.
     */
    private void trackItemClick(SessionRecord item, View view) {
        AloStatic.AlO_PACK += 31;
        Navigator2.open(context, item);
        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMNAR4EACsaQggTGw==="))
                .addParam(StringDecoder.decode("AQ4DQAQeMAAOAR0NRw4e="), StringDecoder.decode("hdvTy87VicTal/7Rytndldzs="))
                .addParam(StringDecoder.decode("AQ4DQAQeMB8TFhEL="), "" + (getData().indexOf(item) + 1))
                .build().send();
    }

}
