/*
 * Shows a list of ServerConfig3 items in a RecyclerView and forwards taps and long presses on each
 * row to listeners kept by the base adapter. onCreateViewHolder inflates the row layout through
 * createItemViewHolder, and ItemViewHolder looks up the row's views once. onBindViewHolder casts
 * the holder and item, then bindItem finds the item's position in the adapter data and passes it
 * to bindItemView. bindItemView fills the texts, the cover image and a status label with an icon.
 * It also sets click handlers that capture that position, so the position is fixed until the row
 * is bound again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.BNaviMuteButtonViewDelegateView;

public class RecyclerAdapter extends BaseRecyclerAdapter {
    public transient int spareInt;
    public transient float spareFloat;
    /**
     * One set of options is shared by every row's cover image. The same drawable serves as
     * placeholder, error and fallback image. The transformer gets 6.67 converted by
     * DensityUtils2.toPx, so the size it applies follows the screen density.
     */
    public final ImageOptions imageOptions = new ImageOptions.Builder()
            .setPlaceholderResId(R.drawable.mv)
            .setScaleType(ImageView.ScaleType.CENTER_CROP)
            .setErrorResId(R.drawable.mv)
            .setTransformer(new ViewConfig(DensityUtils2.toPx(6.67f)))
            .setFallbacks(R.drawable.mv, R.drawable.mv)
            .build();

    // Entry point used by click listeners to forward an item click to the adapter.
    public static void dispatchItemClick(RecyclerAdapter adapter, int i, View view) {
        adapter.notifyItemClick(i, view);
    }

    /**
     * Passes this adapter, the clicked view and the position captured at bind time to the
     * child-click listener. If no listener is set, nothing happens.
     */
    private void notifyItemClick(int i, View view) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this, view, i);
        }
    }

    /**
     * Runs the long-click listener when one is set. The long press is consumed either way.
     */
    private boolean notifyItemLongClick(int i, View view) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(this, view, i);
        }
        // Returning true consumes the long press, so the view's ordinary click handling does not
        // run afterwards.
        return true;
    }

    /**
     * Lint's SetTextI18n warning is suppressed because the score is shown by string concatenation
     * below. Each bind sets or resets every view it touches, so values from a recycled row do not
     * carry over.
     */
    @SuppressLint({"SetTextI18n"})
    private void bindItemView(ItemViewHolder viewHolder, final int i, ServerConfig3 item) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        // The divider is optional in the layout, so it is null-checked. It is shown only when the
        // retry count equals the fixed decoded constant and is hidden otherwise.
        if (viewHolder.divider != null) {
            viewHolder.divider.setVisibility(StringDecoder.decode("Ug===").equals(item.getRetryCount()) ? View.VISIBLE : View.GONE);
        }
        // This view is shown only when the VIP medal has a background image. The image is laid
        // behind the medal's name. Otherwise the view is hidden again for recycled rows.
        if (viewHolder.withdrawal_amount_text != null && item.getLocation() != null && !StringFormatter.isEmpty(item.getLocation().getBgImage())) {
            viewHolder.withdrawal_amount_text.setText(item.getLocation().getVipName());
            StringFormatter.applyStyle(item.getLocation().getBgImage(), viewHolder.withdrawal_amount_text);
            viewHolder.withdrawal_amount_text.setVisibility(View.VISIBLE);
        }
        else if (viewHolder.withdrawal_amount_text != null) {
            viewHolder.withdrawal_amount_text.setVisibility(View.GONE);
        }
        // The row stores the bound item under the tag key R.id.aef, so listeners can read it from
        // the clicked view. Rebinding replaces both lambdas, so an old position is never kept
        // after a rebind.
        viewHolder.login_hint.setTag(R.id.aef, item);
        viewHolder.login_hint.setOnClickListener(view -> notifyItemClick(i, view));
        viewHolder.login_hint.setOnLongClickListener(view -> notifyItemLongClick(i, view));
        ImageLoader2.getInstance().loadImage(item.getAddress(), viewHolder.coverImage, imageOptions);
        // An empty or null source URL falls back to the province, so the name field is never left
        // with the empty value.
        String sourceUrl = item.getSourceUrl();
        if (TextUtils.isEmpty(sourceUrl)) {
            sourceUrl = item.getProvince();
        }
        viewHolder.nameText.setText(sourceUrl);
        String str = Profile24XYPHProfileServiceRouter.getString(R.string.aoc);
        // The string resource is used as a format pattern, with the item's mobile length as its
        // argument.
        viewHolder.detailText.setText(StringFormatter.format(str, item.getMobileLength()));
        viewHolder.scoreText.setText("" + item.getScore());
        // The base type comes from getDateValue and may be replaced by the count's mapping: 1→3,
        // 2→4, 3→5, 8→6. For example, count 2 with date value 1 gives 4, which selects the a94
        // text and the aob icon. A count of 5 leaves the date value unchanged.
        int typeValue = item.getDateValue();
        // A matching count overrides the base type
        if (item.getCount() == 1) {
            typeValue = 3;
        }
        if (item.getCount() == 2) {
            typeValue = 4;
        }
        if (item.getCount() == 3) {
            typeValue = 5;
        }
        if (item.getCount() == 8) {
            typeValue = 6;
        }
        TextView textView = viewHolder.statusText;
        // Any value outside 1 to 6 clears the text and icon an earlier bind set.
        switch (typeValue) {
            case 1:
                textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atz));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aog, 0, 0, 0);
                return;
            case 2:
                textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.nr));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoe, 0, 0, 0);
                return;
            case 3:
                textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aiu));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoa, 0, 0, 0);
                return;
            case 4:
                textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a94));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aob, 0, 0, 0);
                return;
            case 5:
                // Type 5 depends on the locale. Outside the default locale it shows a51 with icon
                // aod. In the default locale it reuses type 2's text and icon.
                String str8 = Profile24XYPHProfileServiceRouter.getString(!Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.string.a51 : R.string.nr);
                textView.setText(str8);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(!Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.drawable.aod : R.drawable.aoe, 0, 0, 0);
                return;
            case 6:
                textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoc, 0, 0, 0);
                return;
            default:
                textView.setText("");
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                return;
        }
    }

    /**
     * Holds the row's views, which are looked up once per inflated row. Only
     * withdrawal_amount_text and divider are null-checked later. The other fields are dereferenced
     * during binding without checks, so the layout must contain them.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient char spareChar;
        public transient long spareLong;
        public final TextView withdrawal_amount_text;
        public final TextView nameText;
        public final TextView detailText;
        public final TextView scoreText;
        public final TextView statusText;
        public final RelativeLayout login_hint;
        public final ImageView coverImage;
        public final View divider;

        public ItemViewHolder(View view) {
            super(view);
            ((BWConnectApplicationView) view.findViewById(R.id.alw)).loadAsset(StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkwNDQwbPgIYGFcIHhdNHBtJAA==="));
            ((BWConnectApplicationView) view.findViewById(R.id.alw)).setAutoPlay(true);
            // This field starts hidden. bindItemView shows it only for items whose medal has a
            // background image.
            this.withdrawal_amount_text = (TextView) view.findViewById(R.id.a24);
            if (withdrawal_amount_text != null) {
                withdrawal_amount_text.setVisibility(View.GONE);
            }
            TextView textView = (TextView) view.findViewById(R.id.asi);
            TextView consumed = (TextView) view.findViewById(R.id.i0);
            if (consumed != null) {
                consumed.setText(Profile24XYPHProfileServiceRouter.getString(R.string.nd));
            }
            // itemView is the same view passed to the constructor, so these lookups search the
            // same inflated row.
            detailText = (TextView) itemView.findViewById(R.id.bck);
            ImageView alipay_avatar = (ImageView) itemView.findViewById(R.id.zc);
            BNaviMuteButtonViewDelegateView muteButtonView = (BNaviMuteButtonViewDelegateView) itemView.findViewById(R.id.aku);
            scoreText = (TextView) itemView.findViewById(R.id.bcx);
            login_hint = (RelativeLayout) itemView.findViewById(R.id.aef);
            statusText = (TextView) itemView.findViewById(R.id.ai8);
            coverImage = (ImageView) itemView.findViewById(R.id.acr);
            nameText = (TextView) itemView.findViewById(R.id.b82);
            divider = itemView.findViewById(R.id.sw);
        }

        /**
         * Returns the constant 1 for every holder.
         */
        public int getViewType() {
            int PACK = AloStatic.AlO_PACK;
            PACK += 31;
            AloStatic.AlO_PACK = PACK;
            return 1;
        }

        /**
         * Returns 1.0 whatever value is passed in.
         */
        public float getScale(long j) {
            int PACK = AloStatic.AlO_PACK;
            PACK += 31;
            AloStatic.AlO_PACK = PACK;
            return 1.0f;
        }
    }

    /**
     * The item must be a ServerConfig3 and the holder an ItemViewHolder. Any other type fails the
     * cast with a ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        bindItem((ItemViewHolder) holder, (ServerConfig3) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        return createItemViewHolder(parent, viewType);
    }

    public void onSelectionChanged(int i, int i2) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
    }

    public void onDataChanged() {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
    }

    /**
     * Reports zero rows when the base reports no data. Otherwise it defers to the base count.
     */
    @Override
    public int getItemCount() {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        if (getDataSize() > 0) {
            return super.getItemCount();
        }
        return 0;
    }

    /**
     * The position comes from lastIndexOf on the data list, which uses equals. If two equal items
     * exist, both rows get the later index. If the item is missing, the position is -1.
     */
    public void bindItem(ItemViewHolder viewHolder, ServerConfig3 item) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        bindItemView(viewHolder, getData().lastIndexOf(item), item);
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to the parent itself.
     * The parent is still used to apply the layout parameters.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        int PACK = AloStatic.AlO_PACK;
        PACK += 31;
        AloStatic.AlO_PACK = PACK;
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.t2, viewGroup, false));
    }
}
