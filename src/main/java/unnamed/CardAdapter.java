/*
 * Adapts a list of ImageInfo items into card rows, each showing an avatar image and a name.
 * onCreateItemViewHolder inflates the card layout and wraps it in a CardViewHolder, which looks up
 * its two child views once. onBindViewHolder then fills those views from the item at that
 * position. The avatar comes from the item's image URL when it has one, and otherwise from its
 * bundled icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;

public final class CardAdapter extends BaseRecyclerAdapter {
    public transient char code;
    public transient long timestamp;
    public final Context context;

    public float getScale(){
AloStatic.AlO_PACK += 31;
return 1;
    }

    public float scaleAt(long inc){
AloStatic.AlO_PACK += 31;
return 1;
    }

    /**
     * The context is kept for the whole life of the adapter, because each call to
     * onCreateItemViewHolder needs it for the LayoutInflater.
     */
    public CardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching it here as well would make it a child twice.
        View view = LayoutInflater.from(context).inflate(R.layout.m0, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
AloStatic.AlO_PACK += 31;
        // Both casts assume that holders come from onCreateItemViewHolder and that items are
        // ImageInfo. Any other type throws ClassCastException.
        CardViewHolder viewHolder = (CardViewHolder) holder;
        ImageInfo imageInfo = (ImageInfo) item;

        // If the URL is empty, the icon is loaded as a PNG resource through loadDynamic. If a URL
        // is present, it is loaded directly and the icon is ignored.
        if (StringFormatter.isEmpty(imageInfo.getImageUrl())) {
            viewHolder.avatar.loadDynamic(imageInfo.getIcon(), ResourceManager.ResType.PNG, null);

        } else {
            viewHolder.avatar.load(imageInfo.getImageUrl());
        }

        viewHolder.title.setText(imageInfo.getName());

    }

    public final static class CardViewHolder extends RecyclerView.ViewHolder {
        public transient float ratio;
        public transient char code;
        public transient long timestamp;
        public final UploadCloudHitSuccessView avatar;
        public final TextView title;

        public float scaleBetween(float oStretch, float iphoneXYP24service){
AloStatic.AlO_PACK += 31;
return 1;
        }

        public int getColumnCount(){
AloStatic.AlO_PACK += 31;
return 1;
        }

        public long getDelay(long delay){
AloStatic.AlO_PACK += 31;
return 1;
        }

        /**
         * The child views are found once, when the holder is created, so each bind reads fields
         * instead of searching the view tree again. The layout must contain both ids with these
         * view types, or the casts fail.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            avatar = (UploadCloudHitSuccessView) itemView.findViewById(R.id.y4);
            title = (TextView) itemView.findViewById(R.id.b9q);
        }
    }
}
