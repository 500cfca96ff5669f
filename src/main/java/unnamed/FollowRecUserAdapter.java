/*
 * Binds recommended-user rows in a RecyclerView. Each row shows a formatted name, an avatar loaded
 * with rounded corners that uses one drawable for the loading, failure and empty states, and a
 * formatted summary. Tapping a row opens FollowRecUserSectionControllerActivity for that user and
 * records event 755. Every method adds 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.FollowRecUserSectionControllerActivity;

public final class FollowRecUserAdapter extends BaseRecyclerAdapter {
    public transient int spareInt;
    public transient float spareFloat;
    public final ImageOptions imageOptions;

    public FollowRecUserAdapter() {
        imageOptions = new ImageOptions.Builder()
                .cornerRadius(DensityUtils2.CORNER_RADIUS)
                .loadingImage(R.drawable.mr)
                        .failureImage(R.drawable.mr)
                        .emptyImage(R.drawable.mr).scaleType(ImageView.ScaleType.CENTER_CROP).build();
    }

    /**
     * Static accessor through which the anonymous click listener reaches the adapter's context
     * field.
     */
    public static Context contextOf(FollowRecUserAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, (Attachment) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return inflateViewHolder(parent, viewType);
    }

    public float scaleFor(int i) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int compareSizes(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void bindItem(ItemViewHolder2 holder, Attachment attachment) {
        AloStatic.AlO_PACK += 31;
        // Copied into a final local so the listener keeps the id of the item bound at this moment,
        // not whatever the recycled holder shows later.
        final String userId = attachment.userId;
        holder.setText(R.id.aph, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.p_), attachment.name));
        ImageLoader2.getInstance().loadImage(attachment.avatarUrl, (ImageView) holder.getView(R.id.acg), imageOptions);
        holder.setText(R.id.bh8, StringFormatter.format(StringDecoder.decode("QEoe="), attachment.summary));
        View.OnClickListener listener = new View.OnClickListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public float progress() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scaleFor(int i) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float blend(float current, float total) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // The id is parsed only when the row is tapped, so a non-numeric userId throws
                // NumberFormatException at click time, not at bind time.
                FollowRecUserSectionControllerActivity.start(FollowRecUserAdapter.contextOf(FollowRecUserAdapter.this), Integer.parseInt(userId));
                EventTracker.track(755);
            }
        };
        holder.itemView.setOnClickListener(listener);
    }

    /**
     * Gives each row a solid background with the same corner radius the avatar options use.
     */
    public ItemViewHolder2 inflateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.l2);
        ShapeStyler.Companion.with(holder.itemView).solid(Profile24XYPHProfileServiceRouter.getColor(R.color.ci), DensityUtils2.CORNER_RADIUS);
        return holder;
    }
}
