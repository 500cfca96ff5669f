/*
 * Binds profile items to rows of a RecyclerView and sends row clicks to the adapter's item click
 * listener. createItemHolder builds each row, attaches two click handlers and styles the avatar
 * view once. bindItem then fills a status text and an action text from the item's userId, status,
 * count and score. Both click paths report a position adjusted for header rows. Every call path
 * also adds 31 to the static field AloStatic.AlO_PACK.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

public final class LinkParticipantAdapter extends BaseRecyclerAdapter {

    /**
     * This public bridge lets the lambda in createItemHolder reach the private handler. It adds no
     * behaviour of its own.
     */
    public static void callHandleOtherClick(LinkParticipantAdapter adapter, ItemViewHolder2 holder, View view) {
        handleOtherClick(adapter, holder, view);
    }

    public static void callHandleClick(LinkParticipantAdapter adapter, ItemViewHolder2 holder, View view) {
        handleClick(adapter, holder, view);
    }

    /**
     * The reported index is the layout position minus the header count. With one header, the first
     * data row at layout position 1 reports index 0. If no listener is set, the click is dropped.
     */
    private static final void handleClick(LinkParticipantAdapter adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
        }
    }

    /**
     * This repeats handleClick for the action view b16. The listener can tell the two sources
     * apart only through the view argument.
     */
    private static final void handleOtherClick(LinkParticipantAdapter adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, (ProfileListData.ProfileItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(parent, viewType);
    }

    public void bindItem(ItemViewHolder2 holder, ProfileListData.ProfileItem profileItem) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves the recycled row showing whatever it displayed before.
        if (profileItem != null) {
            ImageLoader2.getInstance().cancelImage(profileItem.region, (ImageView) holder.getView(R.id.vw));
            final TextView textView = (TextView) holder.getView(R.id.b16);
            // The action view is re-enabled on every bind, because recycled rows keep their
            // earlier state.
            textView.setEnabled(true);
            holder.getView(R.id.a7n);
            final TextView textView3 = (TextView) holder.getView(R.id.bfo);
            // A present user with zero status and zero count gets the fixed text a1c and no
            // drawables. The action view is hidden but keeps its layout space.
            if (profileItem.userId > 0 && profileItem.status == 0 && profileItem.count == 0) {
                textView3.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a1c));
                textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                textView.setVisibility(View.INVISIBLE);
            } else {
                // In the else path, userId 0 takes priority, then a positive status. For example,
                // status 3 formats 3 into adv. Otherwise count is formatted into adw, and this
                // also covers a negative userId with status 0.
                if (profileItem.userId == 0) {
                    textView3.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ut));
                } else if (profileItem.status > 0) {
                    textView3.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adv), Integer.valueOf(profileItem.status)));
                } else {
                    textView3.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adw), Integer.valueOf(profileItem.count)));
                }
                // Score 1 selects one colour string, text b07 and no background. Any other score
                // gets the other colour, text b00 and drawable aye. Color.parseColor throws if the
                // decoded string is not a valid colour.
                String colorHex = StringDecoder.decode(profileItem.score == 1 ? "QCkrHCJeLUNX=" : "QCkraCcqKTYn=");
                textView.setTextColor(Color.parseColor(colorHex));
                textView.setBackgroundResource(profileItem.score == 1 ? 0 : R.drawable.aye);
                textView.setText(Profile24XYPHProfileServiceRouter.getString(profileItem.score == 1 ? R.string.b07 : R.string.b00));
                // Visibility is restored here because the first branch may have hidden the view on
                // a recycled row.
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.n_);
        // The row view ys and the action view b16 both report through the same listener.
        holder.setOnClickListener(R.id.ys, v -> callHandleClick(this, holder, v));
        holder.setOnClickListener(R.id.b16, v -> callHandleOtherClick(this, holder, v));
        // Shape and corner radius are set once per holder and are not reapplied on bind.
        LiveAnchorMultiLinkParticipationViewController liveAnchorMultiLinkParticipationViewController = (LiveAnchorMultiLinkParticipationViewController) holder.getView(R.id.vw);
        liveAnchorMultiLinkParticipationViewController.setShape(1);
        liveAnchorMultiLinkParticipationViewController.setCornerRadius(7.0f);
        return holder;
    }
}
