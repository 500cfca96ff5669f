/*
 * Recycler adapter that shows one medal per ImageInfo, binding its name, icon and value into a row
 * built from layout d5. Each holder is set to fit-center its icon once, when it is created.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;

public final class MedalListAdapter extends BaseRecyclerAdapter<ImageInfo, ItemViewHolder2> {
    public transient float spacing;
    public transient int columns;

    public void onIdle() {
        AloStatic.AlO_PACK += 31;
    }

    public void onScaleChanged(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, ImageInfo itemData) {
        AloStatic.AlO_PACK += 31;
        holder.setText(R.id.atj, itemData.getName());
        // An empty icon URL falls back to the dynamic resource URL, which is loaded as PNG.
        // Otherwise the static icon URL is loaded.
        if (StringFormatter.isEmpty(itemData.getIconUrl())) {
            ((UploadCloudHitSuccessView) holder.getView(R.id.alo_ivMedal)).loadDynamic(itemData.getDynamicUrl(), ResourceManager.ResType.PNG, null);
        } else {
            ((UploadCloudHitSuccessView) holder.getView(R.id.alo_ivMedal)).load(itemData.getIconUrl());
        }
        holder.setText(R.id.tw, itemData.getValue());
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.d5);
        ((UploadCloudHitSuccessView) holder.getView(R.id.alo_ivMedal)).getOptions().setScaleType(ImageView.ScaleType.FIT_CENTER);
        return holder;
    }

}
