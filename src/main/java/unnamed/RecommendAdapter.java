/*
 * RecommendAdapter shows CallRecord items in a RecyclerView list. onCreateViewHolder inflates one
 * row layout into a RecommendViewHolder, which looks up its child views once. onBindViewHolder
 * fills those views from the item at each position and attaches ClickDispatcher6 listeners. A
 * click on the row uses argument 0 and a click on the action text uses argument 1. The static
 * callPrimaryClick and callSecondaryClick hand a position and view to the child-click listener set
 * on the base adapter.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class RecommendAdapter extends BaseListAdapter {

    public transient char spareChar;

    public transient long spareLong;

    /**
     * Holds the row's child views after a single findViewById pass, so binding does not search the
     * layout again.
     */
    public static final class RecommendViewHolder extends RecyclerView.ViewHolder {

        public transient long spareLong;

        public transient int spareInt;

        public transient float spareFloat;

        public final SkeletonView19SkeletonFlowHandlerLayout skeletonLayout;

        public final GroupRecommendHotViewView hotView;

        public final ImageView selectedIcon;

        public final TextView statusText;

        public final TextView descriptionText;

        public final TextView actionText;

        public final ImageView flagIcon;

        public RecommendViewHolder(View view) {
            super(view);
            this.skeletonLayout = (SkeletonView19SkeletonFlowHandlerLayout) view.findViewById(R.id.a_6);
            this.hotView = (GroupRecommendHotViewView) view.findViewById(R.id.n1);
            this.selectedIcon = (ImageView) view.findViewById(R.id.vn);
            this.statusText = (TextView) view.findViewById(R.id.b1b);
            this.descriptionText = (TextView) view.findViewById(R.id.b1c);
            this.actionText = (TextView) view.findViewById(R.id.b1a);
            // The action label is set once, when the holder is created, because onBindViewHolder
            // only changes its click listener and never its text.
            this.actionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.gd));
            this.flagIcon = (ImageView) view.findViewById(R.id.ba9);
        }

        /**
         * These static getters return the matching final field of the given holder, and
         * onBindViewHolder reads every view through them.
         */
        public static GroupRecommendHotViewView getHotView(RecommendViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.hotView;
        }

        public static SkeletonView19SkeletonFlowHandlerLayout getSkeletonLayout(RecommendViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.skeletonLayout;
        }

        public static ImageView getFlagIcon(RecommendViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.flagIcon;
        }

        public static TextView getStatusText(RecommendViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusText;
        }

        public static ImageView getSelectedIcon(RecommendViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.selectedIcon;
        }

        public static TextView getDescriptionText(RecommendViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.descriptionText;
        }

        public static TextView getActionText(RecommendViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionText;
        }

        public int compare(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getDefaultValue() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float scale(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Static entry points that let code holding an adapter reference reach its private notify
     * methods.
     */
    public static void callPrimaryClick(RecommendAdapter adapter, int position, View view) {
        adapter.notifyPrimaryClick(position, view);
    }

    public static void callSecondaryClick(RecommendAdapter adapter, int position, View view) {
        adapter.notifySecondaryClick(position, view);
    }

    /**
     * Both notify methods behave the same: the click goes to the listener from
     * getOnItemChildClickListener with this adapter, the view and the position, and it is dropped
     * when no listener is set.
     */
    private void notifySecondaryClick(int position, View v) {
        AloStatic.AlO_PACK += 31;
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this, v, position);
        }
    }

    private void notifyPrimaryClick(int position, View v) {
        AloStatic.AlO_PACK += 31;
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this, v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false so the RecyclerView can add the row itself; the inflater uses the
        // base adapter's context field.
        return new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.kc, parent, false));
    }

    public float ratio(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getDefaultRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        // The cast assumes every item in the list is a CallRecord; any other type throws
        // ClassCastException.
        CallRecord item = (CallRecord) getItem(position);
        RecommendViewHolder.getHotView(viewHolder).loadImage(item.avatar);
        RecommendViewHolder.getSkeletonLayout(viewHolder).setTitleText(item.nick);
        // The flag icon shows only when the first flag is 0. When flags is null or empty, the
        // icon's visibility is left unchanged, so a recycled row keeps whatever it was given last.
        if (item.flags != null && item.flags.length > 0) {
            RecommendViewHolder.getFlagIcon(viewHolder).setVisibility(item.flags[0] == 0 ? View.VISIBLE : View.GONE);
        }
        // displayType 1 shows the formatted time value inside the gh template. Any other value
        // shows an HTML string, a8t when textType is 1 and gr otherwise. Both branches give the
        // row the same dispatcher, built with argument 0.
        if (item.displayType == 1) {
            RecommendViewHolder.getStatusText(viewHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.gh), TimeFormatter.formatTime(item.timeValue)));
            viewHolder.itemView.setOnClickListener(new ClickDispatcher6(this, position, 0));
        } else {
            RecommendViewHolder.getStatusText(viewHolder).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(item.textType==1?R.string.a8t:R.string.gr)));
            viewHolder.itemView.setOnClickListener(new ClickDispatcher6(this,position,0));
        }
        RecommendViewHolder.getSelectedIcon(viewHolder).setSelected(item.selectedState == 1);
        String description = TimeFormatter.formatDate(item.dateValue);
        RecommendViewHolder.getDescriptionText(viewHolder).setText(description);
        // A new listener is attached on every bind so the captured position matches the row being
        // shown.
        RecommendViewHolder.getActionText(viewHolder).setOnClickListener(new ClickDispatcher6(this, position, 1));
    }
}
