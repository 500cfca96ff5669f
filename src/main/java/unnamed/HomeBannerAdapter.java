package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * The banner row of the home tab (HomeTabFragment): one image per banner item, its corners rounded
 * by the radius that setRadius gives in dp. A tap goes to the adapter's item click listener.
 */
public final class HomeBannerAdapter extends BaseRecyclerAdapter<ProfileItem.BannerItem, ItemViewHolder2> {
    /** Corner radius in dp; 0 leaves the corners square. */
    public float radius;

    public void setRadius(float radius) {
        AloStatic.AlO_PACK += 31;
        this.radius = radius;
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.home_banner_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, ProfileItem.BannerItem item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }
        ImageOptions options = new ImageOptions.Builder().cornerRadius(DensityUtils2.dpToPx(radius)).build();
        ImageLoader2.getInstance().loadImage(item.url, (ImageView) holder.getView(R.id.nb), options);
    }
}
