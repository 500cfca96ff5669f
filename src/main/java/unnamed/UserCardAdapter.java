/*
 * Binds records into list rows, each with two formatted text fields, up to two user slots and a
 * ring image, and forwards taps on either slot's avatar to the adapter's item click listener.
 * onBindViewHolder delegates to bindHolder, and onCreateItemViewHolder delegates to createHolder,
 * which wires both avatar listeners once per holder. Those four methods and both dispatch methods
 * each add 31 to the static AloStatic.AlO_PACK counter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class UserCardAdapter extends BaseRecyclerAdapter<PayloadData.Record, ItemViewHolder2> {

    @Override
    public void onBindViewHolder(final ItemViewHolder2 holder, final PayloadData.Record item) {
        // One bind adds 62 in all, because bindHolder adds another 31.
        AloStatic.AlO_PACK += 31;
        bindHolder(holder, item);
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createHolder(parent, viewType);
    }

    public void bindHolder(ItemViewHolder2 holder, PayloadData.Record item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null record leaves the holder's views as an earlier bind set them.
        if (item == null) {
            return;
        }
        holder.setText(R.id.avq, StringUtils.formatText(item.kind));
        holder.setText(R.id.as7, StringUtils.formatTitle(item.count));
        PayloadData.Record.Point2 firstUser = item.first;

        // Each slot is set up only when its user is non-null; otherwise that slot's views are not
        // changed in this call.
        if (firstUser != null) {
            Intrinsics.checkNotNullExpressionValue(firstUser, "uinfo_0");
            SkeletonView19SkeletonFlowHandlerLayout slotLayout = (SkeletonView19SkeletonFlowHandlerLayout) holder.getView(R.id.az8);
            // The title size is set to 15dp and its color to R.color.a_ on every bind.
            slotLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            slotLayout.getTitleView().setTextColor(context.getResources().getColor(R.color.a_));
            slotLayout.setCommentaryState(firstUser.state);
            // A badge of exactly 1 picks icon ale; any other value, including 0, picks alg.
            if (firstUser.badge == 1) {
                slotLayout.setIconResource(R.drawable.ale);
            } else {
                slotLayout.setIconResource(R.drawable.alg);
            }
            PayloadData.Record.Meta hiddenInfo = item.meta;

            // When the record has meta, its avatar URL and title replace the user's own. The same
            // meta serves both slots, so both then get the same title and URL.
            if (hiddenInfo != null) {
                if (hiddenInfo != null) {
                    Intrinsics.checkNotNullExpressionValue(hiddenInfo, "hidden_info");
                    // The URL and the first slot's avatar view p3 go to ImageLoader.cancelImage;
                    // p3 is also the view that createHolder gives the first click listener.
                    ImageLoader.getInstance().cancelImage(hiddenInfo.getAvatarUrl(), (ImageView) holder.getView(R.id.p3));
                    slotLayout.setTitleText(hiddenInfo.getTitle());
                }
            } else {
                ImageLoader.getInstance().cancelImage(firstUser.avatar, (ImageView) holder.getView(R.id.p3));
                slotLayout.setTitleText(firstUser.name);
            }

        }

        PayloadData.Record.Point2 secondUser = item.second;

        // Mirrors the first slot, using container az6 and avatar view p2.
        if (secondUser != null) {
            Intrinsics.checkNotNullExpressionValue(secondUser, "uinfo_1");
            SkeletonView19SkeletonFlowHandlerLayout slotLayout = (SkeletonView19SkeletonFlowHandlerLayout) holder.getView(R.id.az6);
            slotLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            slotLayout.getTitleView().setTextColor(context.getResources().getColor(R.color.a_));
            slotLayout.setCommentaryState(secondUser.state);
            if (secondUser.badge == 1) {
                slotLayout.setIconResource(R.drawable.ale);
            } else {
                slotLayout.setIconResource(R.drawable.alg);
            }
            PayloadData.Record.Meta hiddenInfo = item.meta;
            if (hiddenInfo != null) {
                if (hiddenInfo != null) {
                    Intrinsics.checkNotNullExpressionValue(hiddenInfo, "hidden_info");
                    ImageLoader.getInstance().cancelImage(hiddenInfo.getAvatarUrl(), (ImageView) holder.getView(R.id.p2));
                    slotLayout.setTitleText(hiddenInfo.getTitle());
                }
            } else {
                ImageLoader.getInstance().cancelImage(secondUser.avatar, (ImageView) holder.getView(R.id.p2));
                slotLayout.setTitleText(secondUser.name);
            }

        }

        // The ring image is only touched when extra is non-null.
        PayloadData.Record.Extra ringInfo = item.extra;

        if (ringInfo != null) {
            Intrinsics.checkNotNullExpressionValue(ringInfo, "ring_info");
            ImageLoader.getInstance().cancelImage(ringInfo.url, (ImageView) holder.getView(R.id.tf));
        }
    }

    public ItemViewHolder2 createHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // The holder is inflated from R.layout.vb. Listeners are attached here once, not on each
        // bind, so they read the holder's position when the tap happens.
        final ItemViewHolder2 holder = MapBuilder.createHolder(parent, "parent", parent, R.layout.vb);
        holder.setOnClickListener(R.id.p3,  v -> onFirstAvatarClick(this, holder, v));
        holder.setOnClickListener(R.id.p2,  v -> onSecondAvatarClick(this, holder, v));
        return holder;
    }

    public static void onFirstAvatarClick(final UserCardAdapter adapter, ItemViewHolder2 holder, View view) {
        // The lambda calls this public entry point, which only forwards to the private dispatcher.
        dispatchFirstAvatarClick(adapter, holder, view);
    }

    public static void onSecondAvatarClick(final UserCardAdapter adapter, ItemViewHolder2 holder, View view) {
        dispatchSecondAvatarClick(adapter, holder, view);
    }

    private static final void dispatchFirstAvatarClick(UserCardAdapter adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
            OnItemClickListener listener = adapter.getOnItemClickListener();
            if (listener != null) {
                // The adapter position is reduced by getHeaderCount to give a data index: position
                // 3 with one header reports 2. The tap is dropped when no listener is set.
                listener.onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderCount());
            }

    }

    /**
     * Same dispatch as dispatchFirstAvatarClick; only the clicked view tells the two apart.
     */
    private static final void dispatchSecondAvatarClick(UserCardAdapter adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
            OnItemClickListener listener = adapter.getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderCount());
            }

    }
}
