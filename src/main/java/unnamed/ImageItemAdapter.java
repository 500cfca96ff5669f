/*
 * Recycler adapter for image items. The base adapter's create hook delegates to createImageHolder,
 * which inflates one fixed layout whatever the view type. The bind hook delegates to bindImage,
 * which passes the item's URL and the holder's image view to the image loader's cancel call.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ImageItemAdapter extends BaseRecyclerAdapter {

    /**
     * The context argument is not stored.
     */
    public ImageItemAdapter(Context context) {
    }

    public void bindImage(ItemViewHolder2 viewHolder, ImageResponse.ImageItem item) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().cancelImage(item.getUrl(), (ImageView) viewHolder.getView(R.id.x_));
    }

    public ItemViewHolder2 createImageHolder(ViewGroup parent, int imageViewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.lr);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            return createImageHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindImage((ItemViewHolder2) viewHolder, (ImageResponse.ImageItem) item);
    }
}
