/*
 * Shows image cards whose layout depends on the item count: one item gets a wrapping,
 * aspect-preserving view, and several items get full-width cells. With several items, each image
 * is loaded directly with center crop. A single image goes through ImageTarget, which loads it as
 * a bitmap, fits its size into imageWidth by imageHeight, and loads it again at that size. When
 * the RecyclerView matches its parent's width, a one-shot layout listener replaces those bounds
 * with the measured content width at a 16:9 height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.lang.ref.WeakReference;

import recoed.whittaker.derived.reduction.BLAPIItemSyncV2ResponseView;

public final class ImageCardAdapter extends BaseRecyclerAdapter {
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final BLAPIItemSyncV2ResponseView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (BLAPIItemSyncV2ResponseView) itemView.findViewById(R.id.ad1);
            // Holders are excluded from recycling, so a holder created for one layout type is not
            // reused for another position.
            setIsRecyclable(false);
        }
    }

    /**
     * Default fit bounds of 334 by 188 dp. onAttachedToRecyclerView may overwrite them, and binds
     * made after that pass the new values to ImageTarget.
     */
    public int imageHeight = DensityUtils2.dp2px(188f);
    public int imageWidth = DensityUtils2.dp2px(334f);

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.l0, parent, false);
        final ImageViewHolder holder = new ImageViewHolder(itemView);
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        // View type 0 is the single-image case, as chosen in getItemType.
        if (viewType == 0) {
            // a single image wraps its content and keeps its own aspect ratio
            holder.imageView.setHeightRatio(0f);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            // Several images fill the parent's width, and height ratio 1 is handed to the custom
            // view.
            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            holder.imageView.setHeightRatio(1f);
        }
        holder.imageView.setLayoutParams(lp);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ImageViewHolder h = (ImageViewHolder) holder;
        // This test must match getItemType so the load path agrees with the layout the
        // holder was created with.
        if (getItemCount() > 1) {
            // here, we can ignore the actual ratio of pic.
            final ImageOptions options = new ImageOptions.Builder()
                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                    .radius(DensityUtils2.dp2px(7f))
                    .placeholder(R.drawable.mv)
                    .error(R.drawable.mv)
                    .fallback(R.drawable.mv)
                    .build();
            // Several images are cropped to fill the cell with 7 dp corners, and drawable mv
            // covers the placeholder, error and fallback states.
            ImageLoader2.getInstance().loadImage(data, h.imageView, options);
        } else {
            // here, we cannot ignore the actual ratio of pic
            final ImageCallback<Bitmap> target = new ImageTarget(data, h.imageView, imageWidth, imageHeight);
            ImageLoader2.getInstance().loadTarget(data, target);
        }
    }

    @Override
    public int getItemType(int position) {
        // Type 1 means several items and type 0 means exactly one, which onCreateItemViewHolder
        // uses to pick the layout.
        return getItemCount() > 1 ? 1 : 0;
    }

    public static final class ImageTarget extends ImageCallback<Bitmap> {
        public final Object tag;
        public final WeakReference<ImageView> imageRef;
        /**
         * Fallback bounds, kept when the constructor receives a width or height of zero or less.
         */
        public int maxHeight = DensityUtils2.dp2px(280f);
        public int maxWidth = DensityUtils2.dp2px(334f);

        public ImageTarget(Object tag, ImageView iv, int maxWidth, int maxHeight) {
            // The source is kept both in the field and on the view under R.id.ac7, and
            // isTagMatching compares the two.
            iv.setTag(R.id.ac7, this.tag = tag);
            if (maxWidth > 0) {
                this.maxWidth = maxWidth;
            }
            if (maxHeight > 0) {
                this.maxHeight = maxHeight;
            }
            // Held weakly so a pending load does not keep the view alive. Every callback checks
            // for a cleared reference.
            imageRef = new WeakReference<>(iv);
        }

        @Override
        public void onReady(Bitmap resource) {
            applyBitmap(resource);
        }

        @Override
        public void onLoading() {
            final ImageView iv = imageRef.get();
            if (iv != null) {
                iv.setImageResource(R.drawable.mv);
            }
        }

        @Override
        public void onFailed() {
            final ImageView iv = imageRef.get();
            if (iv != null) {
                iv.setImageResource(R.drawable.mv);
            }
        }

        // the view may have been rebound to another image meanwhile
        public boolean isTagMatching() {
            final ImageView iv = imageRef.get();
            return iv != null && tag.equals(iv.getTag(R.id.ac7));
        }

        public void applyBitmap(Bitmap resource) {
            final ImageView iv = imageRef.get();
            // Also returns when the view has been collected, because isTagMatching is false for a
            // null view.
            if (!isTagMatching()) {
                return;
            }
            final int originW = resource.getWidth();
            final int originH = resource.getHeight();
            // Guards the width and height division that follows.
            if (originH == 0 || originW == 0) {
                return;
            }
            final float ratio = (float) originW / originH;
            final int outW;
            final int outH;
            // fit the image into the max bounds, keeping its aspect ratio
            if ((float) maxWidth / (float) originW < (float) maxHeight / (float) originH) {
                outW = maxWidth;
                outH = (int) (maxWidth / ratio);
            } else {
                outH = maxHeight;
                outW = (int) (maxHeight * ratio);
            }
            if (isTagMatching()) {
                ImageOptions options = new ImageOptions.Builder()
                        .size(outW, outH)
                        .radius(DensityUtils2.dp2px(7f))
                        .placeholder(R.drawable.mv)
                        .error(R.drawable.mv)
                        .fallback(R.drawable.mv)
                        .build();
                // Second load of the same source, now with an explicit target size and 7 dp
                // corners.
                ImageLoader2.getInstance().loadImage(tag, iv, options);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        if (rv == null) {
            return;
        }
        // Only a full-width list gets its bounds recomputed, because only then does the measured
        // width describe the cell.
        if (rv.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            DensityUtils2.addOnGlobalLayoutListener(rv, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int rvWidth = rv.getMeasuredWidth();
                    // The listener stays registered until a positive width is measured, then
                    // removes itself so it runs only once.
                    if (rvWidth <= 0) {
                        return;
                    }
                    rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // For example, a width of 1080 with 20 px of padding on each side gives 1040
                    // by 1040 * 9 / 16 = 585.
                    int cellW = rvWidth - rv.getPaddingLeft() - rv.getPaddingRight();
                    if (cellW > 0) {
                        imageWidth = cellW;
                        imageHeight = cellW * 9 / 16;
                    }
                }
            });
        }
    }
}
