/*
 * Shows a list of images in a RecyclerView, one full-size, center-cropped ImageView per row, and
 * opens a list viewer when a row is tapped. The adapter holds the host activity and the item list.
 * getItemCount and onBindViewHolder read that list, with each element passed to ImageLoader2.
 * onCreateViewHolder builds the view in code and attaches an OpenListClickListener. That listener
 * reads the host's imageItems rather than this list, so both must hold the same items in the same
 * order for a tapped position to match.
 */
package recoed.whittaker.derived.adjugate;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.List;

import unnamed.ItemViewHolder2;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

public final class ImageAdapter extends RecyclerView.Adapter {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final PTalosFullScreenViewControllerActivity host;
    /**
     * Items to display. The size sets the row count, and each element goes as-is to ImageLoader2
     * on bind.
     */
    public final List val$g;

    public ImageAdapter(PTalosFullScreenViewControllerActivity activity, List list) {
        this.host = activity;
        this.val$g = list;
    }

    public float constantFloat(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    public float constantFloat(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int getItemCount() {
        AloStatic.AlO_PACK += 31;
        return val$g.size();
    }

    @Override
    public long getItemId(int position) {
        AloStatic.AlO_PACK += 31;
        // The id is the position itself, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().loadImage(val$g.get(position),
                (ImageView) holder.itemView, ImageOptions.DEFAULT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // The row is a bare ImageView built with the application context, not inflated from a
        // layout.
        ImageView itemView = new ImageView(host.getApplicationContext());
        ItemViewHolder2 holder = new ItemViewHolder2(itemView);
        itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each image fills its parent in both directions, and CENTER_CROP scales the picture to
        // cover that area and crops the overflow.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // There is one listener per holder. It reads the position when the click happens, so a
        // recycled holder reports the row it currently shows.
        itemView.setOnClickListener(new OpenListClickListener(this, holder));
        return holder;
    }
}
