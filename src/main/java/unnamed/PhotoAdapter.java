/*
 * RecyclerView adapter over the picked PhotoItem list held in the base adapter's data:
 * getItemCount adds the trailing add slot, while getItem and onBindViewHolder go through
 * getItemOrNull so that slot binds as a null item, and one cell layout serves both kinds, switched
 * by child visibility.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Photos picked for a post, one square cell each with a remove button (id pv), followed by an
 * empty "+" cell for adding more while fewer than MAX_PHOTOS are picked. The "+" cell has no item:
 * getItem gives null there. Taps on a cell or its remove button go to the item child click
 * listener. The cells are built in code.
 */
public class PhotoAdapter extends BaseRecyclerAdapter<PhotoItem, RecyclerView.ViewHolder> {
    public static final int MAX_PHOTOS = 9;

    @Override
    public int getItemCount() {
        // Example: 3 photos give 4 cells (3 plus the add cell); at 9 photos the add cell drops, so
        // the count stays 9.
        return this.data.size() + (this.data.size() < MAX_PHOTOS ? 1 : 0);
    }

    @Override
    public PhotoItem getItem(int index) {
        // At the trailing add position this yields null rather than a PhotoItem.
        return getItemOrNull(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Three cells per row: a 900 px wide parent gives 300 px squares; before layout the width
        // is 0, so the cell falls back to wrap content.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        int padding = (int) (4 * density);
        cell.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        // Child order matters: onBindViewHolder reads index 0 as the image, 1 as the add label and
        // 2 as the remove button.
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView add = new TextView(parent.getContext());
        add.setText("+");
        add.setTextSize(32);
        add.setTextColor(Color.DKGRAY);
        add.setGravity(Gravity.CENTER);
        cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView remove = new TextView(parent.getContext());
        remove.setId(com.aloparty.app.R.id.pv);
        remove.setText("\u00d7");
        remove.setTextColor(Color.WHITE);
        remove.setBackgroundColor(Color.argb(160, 0, 0, 0));
        remove.setGravity(Gravity.CENTER);
        int removeSize = (int) (20 * density);
        cell.addView(remove, new FrameLayout.LayoutParams(removeSize, removeSize, Gravity.TOP | Gravity.END));
        // One listener per holder reads the position at tap time, so it stays correct after items
        // move or are removed.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) { };
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer bound to an adapter position; such
                // taps are dropped.
                if (position != RecyclerView.NO_POSITION && getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(PhotoAdapter.this, v, position);
                }
            }
        };
        cell.setOnClickListener(click);
        remove.setOnClickListener(click);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, getItemOrNull(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, PhotoItem item) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        // The add cell shows only the "+" label, a photo cell shows only the remove button.
        cell.getChildAt(1).setVisibility(item == null ? View.VISIBLE : View.GONE);
        cell.getChildAt(2).setVisibility(item == null ? View.GONE : View.VISIBLE);
        // Clearing the drawable keeps a recycled cell from showing an earlier photo.
        if (item == null || item.path == null) {
            image.setImageDrawable(null);
        } else {
            Glide.with(image).load(new File(item.path)).into(image);
        }
    }
}
