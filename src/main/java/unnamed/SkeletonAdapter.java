/*
 * Binds PayloadData.Record items as rows with a kind label, a time text and two user slots, left
 * and right. createUsersHolder inflates the row and attaches a ClickDispatcher7 to each avatar
 * view, index 0 for p3 and 1 for p2. The notify methods pass a click to the base adapter's item
 * click listener with a position corrected for headers. bindUsers fills a slot only when its user
 * is present, and when the record carries meta, that meta's avatar and title replace each present
 * user's own.
 */
package unnamed;

import kotlin.Unit;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class SkeletonAdapter extends BaseRecyclerAdapter<PayloadData.Record, ItemViewHolder2> {
    /**
     * Both public entry points lead to the same listener call; only the view argument tells the
     * two avatars apart.
     */
    public static void onAvatarClicked(SkeletonAdapter adapter, ItemViewHolder2 holder, View view) {
        notifyAvatarClick(adapter, holder, view);
    }

    public static void onOtherAvatarClicked(SkeletonAdapter adapter, ItemViewHolder2 holder, View view) {
        notifyOtherAvatarClick(adapter, holder, view);
    }

    private static final void notifyOtherAvatarClick(
            SkeletonAdapter adapter,
            ItemViewHolder2 holder,
            View view) {
        AloStatic.AlO_PACK += 31;
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            // The list position excludes headers: adapter position 3 with one header reports
            // position 2.
            listener.onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderCount());
        }
    }

    private static final void notifyAvatarClick(
            SkeletonAdapter adapter,
            ItemViewHolder2 holder,
            View view) {
        AloStatic.AlO_PACK += 31;
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderCount());
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, PayloadData.Record item) {
        AloStatic.AlO_PACK += 31;
        bindUsers(holder, item);
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createUsersHolder(parent, viewType);
    }

    public void bindUsers(ItemViewHolder2 holder, PayloadData.Record item) {
        AloStatic.AlO_PACK += 31;
        // A null item, or a null user, leaves that part of the holder as the previous bind left
        // it.
        if (item != null) {
            holder.setText(R.id.avq, StringFormatter.toDisplayText(item.kind));
            // The count field is rendered through the time formatter.
            holder.setText(R.id.as7, StringFormatter.toTimeText(item.count));
            PayloadData.Record.Point2 leftUser = item.first;
            if (leftUser != null) {
                SkeletonView19SkeletonFlowHandlerLayout leftLayout = (SkeletonView19SkeletonFlowHandlerLayout) holder.getView(R.id.az8);
                // Size and color are set on every bind rather than once at creation, so each slot
                // always shows 15dp text in color a_.
                leftLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                leftLayout.getTitleView().setTextColor(context.getResources().getColor(R.color.a_));
                leftLayout.setCommentaryState(leftUser.state);
                // Badge 1 picks drawable ale, and any other value picks alg.
                leftLayout.setIconResource(leftUser.badge == 1 ? R.drawable.ale : R.drawable.alg);
                PayloadData.Record.Meta hiddenInfo = item.meta;
                // When meta is present, its avatar and nickname replace this user's own.
                // Both sides then show the same hidden info.
                if (hiddenInfo != null) {
                    PayloadData.Record.Meta info = hiddenInfo;
                    if (info != null) {
                        ImageLoader2.getInstance().cancelImage(info.getAvatarUrl(), (ImageView) holder.getView(R.id.p3));
                        leftLayout.setTitleText(info.getTitle());
                    }
                } else {
                    ImageLoader2.getInstance().cancelImage(leftUser.avatar, (ImageView) holder.getView(R.id.p3));
                    leftLayout.setTitleText(leftUser.name);
                }
            }
            // The right slot repeats the left slot's steps with its own views, p2 and az6.
            PayloadData.Record.Point2 rightUser = item.second;
            if (rightUser != null) {
                SkeletonView19SkeletonFlowHandlerLayout rightLayout = (SkeletonView19SkeletonFlowHandlerLayout) holder.getView(R.id.az6);
                rightLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                rightLayout.getTitleView().setTextColor(context.getResources().getColor(R.color.a_));
                rightLayout.setCommentaryState(rightUser.state);
                rightLayout.setIconResource(rightUser.badge == 1 ? R.drawable.ale : R.drawable.alg);
                PayloadData.Record.Meta hiddenInfo = item.meta;
                if (hiddenInfo != null) {
                    PayloadData.Record.Meta info = hiddenInfo;
                    if (info != null) {
                        ImageLoader2.getInstance().cancelImage(info.getAvatarUrl(), (ImageView) holder.getView(R.id.p2));
                        rightLayout.setTitleText(info.getTitle());
                    }
                } else {
                    ImageLoader2.getInstance().cancelImage(rightUser.avatar, (ImageView) holder.getView(R.id.p2));
                    rightLayout.setTitleText(rightUser.name);
                }
            }
        }
    }

    public ItemViewHolder2 createUsersHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // The holder is created from layout vc, and the two listeners are attached once here
        // rather than on each bind.
        ItemViewHolder2 holder = FormatHelper.createHolder(parent, "parent", parent, R.layout.vc);
        holder.setOnClickListener(R.id.p3, new ClickDispatcher7(this, holder, 0));
        holder.setOnClickListener(R.id.p2, new ClickDispatcher7(this, holder, 1));
        return holder;
    }
}
