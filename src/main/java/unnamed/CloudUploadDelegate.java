/*
 * Binds ImageInfo items to rows that show one image view. Creating a row inflates the row layout
 * and sets the image view to scale with FIT_CENTER. Binding loads the item's local path when it is
 * not blank and otherwise loads its URL as a PNG resource. The two overridden entry points cast
 * their arguments and forward to inflateHolder and bindItem, and every method first adds 31 to a
 * shared static counter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;

public final class CloudUploadDelegate extends BaseRecyclerAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // The casts expect holders made by inflateHolder and ImageInfo items; any other type
        // throws ClassCastException.
        bindItem((ItemViewHolder2) holder, (ImageInfo) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return inflateHolder(parent, viewType);
    }

    public ItemViewHolder2 inflateHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 viewHolder = FormatHelper.createHolder(parent, "parent", parent, R.layout.vq);
        ((UploadCloudHitSuccessView) viewHolder.findView(R.id.nb))
                .getOptions()
                .setScaleType(ImageView.ScaleType.FIT_CENTER);
        return viewHolder;
    }

    public void bindItem(ItemViewHolder2 viewHolder, ImageInfo item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null item binds nothing, so the view keeps whatever it showed before.
        if (item != null) {
            if (!StringFormatter.isBlank(item.getPath())) {
                @SuppressWarnings("all")
                UploadCloudHitSuccessView v = (UploadCloudHitSuccessView) viewHolder.findView(R.id.nb);
                v.load(item.getPath());
            } else {
                @SuppressWarnings("all")
                UploadCloudHitSuccessView v = (UploadCloudHitSuccessView) viewHolder.findView(R.id.nb);
                String url = item.getUrl();
                // A null URL throws here, before loadDynamic is reached.
                Intrinsics.checkNotNullParameter(url, "url");
                v.loadDynamic(url, ResourceManager.ResType.PNG, null);
            }
        }
    }
}
