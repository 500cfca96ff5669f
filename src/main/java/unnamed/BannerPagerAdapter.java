package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a banner row: one image per banner item. The list is the caller's own; refresh
 * re-reads it after the caller has changed it.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<ProfileItem.BannerItem> items;

    public BannerPagerAdapter(Context context, List<ProfileItem.BannerItem> items) {
        this.context = context;
        this.items = items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.getInstance().loadImage(items.get(position).url, image, ImageOptions.DEFAULT);
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt on refresh, since the list may have changed under them. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
