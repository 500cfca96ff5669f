/*
 * RecyclerView adapter that shows RemoteConfig4 entries as rows. onCreateViewHolder inflates
 * layout m5 into an ItemViewHolder, which looks up its child views once. onBindViewHolder then
 * fills those views from the item at the given position and sets two click handlers. The action
 * button shows a loading dialog and sends the item's tertiaryIndex with code 3103 through
 * ApiClient2. A tap on the whole row opens PTalosFullScreenViewControllerActivity for the same
 * tertiaryIndex. The listeners reach the adapter's context through the static contextOf accessor.
 */
package unnamed;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ItemListAdapter4 extends BaseListAdapter<RemoteConfig4> {
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    /**
     * Used for inflating rows, formatting the timeout text, showing the loading dialog and
     * starting the activity.
     */
    public final Context context;

    public ItemListAdapter4(Context context) {
        this.context = context;
    }

    public static Context contextOf(ItemListAdapter4 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        RemoteConfig4 item = getItem(position);
        // When getItem returns null, the holder is left untouched, so a recycled row keeps the
        // previous item's text and click handlers.
        if (item != null) {
            ItemListAdapter4.ItemViewHolder vh = (ItemListAdapter4.ItemViewHolder) holder;
            // Cancels any image request tied to this token on the thumbnail; this method starts no
            // new load into it.
            ImageLoader2.getInstance().cancelImage(item.tokenKey, ItemListAdapter4.ItemViewHolder.getThumbnail(vh));
            ItemListAdapter4.ItemViewHolder.getTitleView(vh).setText(item.titleText);
            // The price view actually shows item.timeoutMillis, formatted by TimeFormatter.
            ItemListAdapter4.ItemViewHolder.getPriceView(vh).setText(TimeFormatter.format(this.context, item.timeoutMillis));
            ItemListAdapter4.ItemViewHolder.getStatusView(vh).setText(Profile24XYPHProfileServiceRouter.getString(R.string.iw));
            // Disabled items get background aye with text color -1, which as an ARGB int is opaque
            // white; enabled items get b46 with the parsed color.
            ItemListAdapter4.ItemViewHolder.getActionButton(vh).setBackgroundResource(!item.enabledFlag ? R.drawable.aye : R.drawable.b46);
            ItemListAdapter4.ItemViewHolder.getActionButton(vh).setTextColor(!item.enabledFlag ? -1 : Color.parseColor(StringDecoder.decode("")));
            // The label follows the button view's own isEnabled state, not item.enabledFlag, and
            // nothing in this method changes that state.
            ItemListAdapter4.ItemViewHolder.getActionButton(vh).setText(Profile24XYPHProfileServiceRouter.getString(ItemListAdapter4.ItemViewHolder.getActionButton(vh).isEnabled() ? R.string.ui : R.string.de));
            // Listeners are replaced on every bind, so a recycled holder never fires for the item
            // it showed before.
            ItemListAdapter4.ItemViewHolder.getActionButton(vh).setOnClickListener(new View.OnClickListener() {
                public transient int count;
                public transient float ratio;

                public int adjust(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void onOffset(float dx, float dy) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    LoadingDialogHelper.showLoading(ItemListAdapter4.contextOf(ItemListAdapter4.this));
                    // The loading dialog is shown before the request is sent; nothing in this
                    // adapter dismisses it.
                    ApiClient2.getInstance().sendDefault(item.tertiaryIndex, 3103);
                }
            });
            // Same reference as item, captured for the row listener.
            final RemoteConfig4 clickedItem = item;
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public int compareOffsets(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float scale() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long shift(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    PTalosFullScreenViewControllerActivity.start(ItemListAdapter4.contextOf(ItemListAdapter4.this), clickedItem.tertiaryIndex);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(this.context).inflate(R.layout.m5, parent, false);
        return new ItemListAdapter4.ItemViewHolder(v);
    }

    public long stampValue() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int markerWeight(char ch) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onStampRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Holds the row's child views, found by id once at construction, so binding does no lookups.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;
        public final TextView actionButton;
        public final UEResourcesView thumbnail;
        public final TextView priceView;
        public final TextView statusView;
        public final TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            this.thumbnail = (UEResourcesView) view.findViewById(R.id.ade);
            this.actionButton = (TextView) view.findViewById(R.id.b5u);
            this.titleView = (TextView) view.findViewById(R.id.bij);
            this.priceView = (TextView) view.findViewById(R.id.bgo);
            this.statusView = (TextView) view.findViewById(R.id.bgg);
            LinearLayout actionContainer = (LinearLayout) view.findViewById(R.id.a5p);
        }

        /**
         * Static accessors used by onBindViewHolder to reach the cached views.
         */
        public static UEResourcesView getThumbnail(ItemListAdapter4.ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thumbnail;
        }

        public static TextView getTitleView(ItemListAdapter4.ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static TextView getPriceView(ItemListAdapter4.ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.priceView;
        }

        public static TextView getStatusView(ItemListAdapter4.ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusView;
        }

        public static TextView getActionButton(ItemListAdapter4.ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionButton;
        }

        public long stampValue() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float scaleOf(char ch) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int rangeWeight(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}
