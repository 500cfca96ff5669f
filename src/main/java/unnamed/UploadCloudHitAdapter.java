/*
 * Shows ImageInfo items as images in a list. createUploadHolder inflates the row and sets
 * fit-center scaling on its image view once, and bindUploadItem loads either the local source path
 * or, when that is blank, the remote URL as a PNG resource.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;

public final class UploadCloudHitAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object imageInfo) {
        AloStatic.AlO_PACK += 31;
        bindUploadItem((ItemViewHolder2) holder, (ImageInfo) imageInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createUploadHolder(parent, viewType);
    }

    /**
     * A null info leaves the recycled holder's previous image in place.
     */
    public void bindUploadItem(ItemViewHolder2 holder, ImageInfo info) {
        AloStatic.AlO_PACK += 31;
        if (info != null) {
            // A non-blank source path takes precedence even when a URL is also set.
            if (StringFormatter.isBlank(info.getSourcePath())) {
                ((UploadCloudHitSuccessView) holder.getView(R.id.nb))
                        .loadDynamic(info.getUrl(), ResourceManager.ResType.PNG, null);
            } else {
                ((UploadCloudHitSuccessView) holder.getView(R.id.nb)).load(info.getSourcePath());
            }
        }
    }

    public ItemViewHolder2 createUploadHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = FormatHelper.createHolder(parent, "parent", parent, R.layout.rx);
        ((UploadCloudHitSuccessView) holder.getView(R.id.nb))
                .getOptions().setScaleType(ImageView.ScaleType.FIT_CENTER);
        return holder;
    }
}
