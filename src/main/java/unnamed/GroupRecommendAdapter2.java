/*
 * Shows recommended profiles as RecyclerView rows and counts how many pages of them have been
 * loaded. createItemHolder inflates each row, and RecommendViewHolder looks up its child views
 * once and keeps the action button's original background. bindItemHolder then fills those views
 * from the profile at a position, or clears them when there is none. Both the row container and
 * the action text get a PositionClickListener that forwards the clicked view's id and the bound
 * position to the shared ItemClickListener. Each addItems call advances page, and resetPage zeroes
 * it together with the list, so a new search should reset first.
 */
package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Collection;

import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class GroupRecommendAdapter2 extends BaseListAdapter<UserProfile2> {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    /**
     * Shared by every PositionClickListener this adapter creates, so clicks on the row and on its
     * action text reach the same handler.
     */
    public final ItemClickListener clickHandler;

    public final MainApplication context;

    public GroupRecommendAdapter2(ItemClickListener clickHandler) {
        this.clickHandler = clickHandler;
        this.context = MainApplication.getInstance();

        /* Start with an empty list */
        setItems(new ArrayList<>());
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // With attachToRoot false, the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.w4, parent, false);

        /* construct ViewHolder */
        return new RecommendViewHolder(view);
    }

    public int getSpareInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getSpareFloat(char value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void touchSpare(long first, long second) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;

        // getItem can yield null here, which the branch below handles instead of casting fields
        // off a missing profile.
        UserProfile2 data = getItem(position);

        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;

        /* No item at this position: clear the views */
        if (data == null) {
            // Each call undoes something the populated branch sets, because holders are recycled
            // and would otherwise keep showing the previous profile. INVISIBLE keeps the ability
            // view's space, so the row height does not jump.
            viewHolder.container.setOnClickListener(null);
            viewHolder.hotView.loadImage(null);
            viewHolder.skeletonView.setTitleText("");
            RecommendViewHolder.getAbilityView(viewHolder).setVisibility(View.INVISIBLE);
            viewHolder.actionText.setBackgroundDrawable(null);
            viewHolder.actionText.setOnClickListener(null);
            viewHolder.hotView.setBadgeCount(0);
            return;
        }

        /* Click listener bound to the position */
        viewHolder.container.setOnClickListener(
            new PositionClickListener(position, clickHandler));

        /* Hot view */
        viewHolder.hotView.loadImage(data.getRemark());
        // The profile's distance becomes the badge number, e.g. distance 3 shows 3, and an empty
        // row shows 0.
        viewHolder.hotView.setBadgeCount(data.distance);

        /* Ability tag */
        RecommendViewHolder.getAbilityView(viewHolder).setVisibility(View.VISIBLE);
        RecommendViewHolder.getAbilityView(viewHolder).showUserInfo(data);

        // Restores the background captured in the holder constructor, since an earlier empty bind
        // of this recycled holder may have set it to null.
        viewHolder.actionText.setBackgroundDrawable(viewHolder.actionBackground);
        // The index is fixed at bind time, so the handler receives the position from this holder's
        // latest bind.
        viewHolder.actionText.setOnClickListener(
            new PositionClickListener(position, clickHandler));
        // Profiles whose gender matches (matchesGender) get R.string.ajd, all others R.string.uf. This replaces the default set
        // in the holder.
        viewHolder.actionText.setText(MainApplication.getResString(data.matchesGender() ? R.string.ajd : R.string.uf));

        /* bio */
        viewHolder.skeletonView.setTitleText(data.bio);
    }

    /** Pages loaded so far, which is also the next page the search asks for. */
    public int page;

    public int getPage() {
        AloStatic.AlO_PACK += 31;
        return page;
    }

    /** A new search starts again from the first page, with no rows. */
    public void resetPage() {
        AloStatic.AlO_PACK += 31;
        page = 0;
        // A fresh list is set directly rather than through addItems, so page stays at 0 until the
        // first batch arrives.
        setItems(new ArrayList<>());
    }

    @Override
    public void addItems(Collection<? extends UserProfile2> items) {
        super.addItems(items);
        // page counts calls, not rows: two batches of 20 profiles leave page at 2, and an empty
        // batch also counts once super.addItems returns.
        page++;
    }

    /**
     * Caches the row's views so binding does no lookups. The title's size and colour are set once
     * here, because bindItemHolder only changes its text.
     */
    public static final class RecommendViewHolder extends RecyclerView.ViewHolder {

        public transient int spareInt;
        public transient float spareFloat;
        public final GroupRecommendHotViewView hotView;
        public final View container;
        public final TextView actionText;
        public final SkeletonView19SkeletonFlowHandlerLayout skeletonView;
        public final MDSwitcherAbilityView abilityView;
        private final Drawable actionBackground;

        public RecommendViewHolder(View itemView) {
            super(itemView);

            abilityView = itemView.findViewById(R.id.bjp);
            container = itemView.findViewById(R.id.bkd);
            hotView = itemView.findViewById(R.id.bkc);
            skeletonView = itemView.findViewById(R.id.a_6);
            // COMPLEX_UNIT_DIP makes the size scale with screen density instead of raw pixels.
            skeletonView.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.34f);
            skeletonView.getTitleView().setTextColor(
                MainApplication.getInstance().getResources().getColor(R.color.a_));
            actionText = itemView.findViewById(R.id.bkb);
            // Read before any bind can clear it, so it is the layout's own background that
            // bindItemHolder puts back.
            actionBackground = actionText.getBackground();

            /* Default button text */
            actionText.setText(MainApplication.getResString(R.string.ajd));
        }

        /**
         * Static accessor that bindItemHolder uses in place of reading abilityView directly.
         */
        public static MDSwitcherAbilityView getAbilityView(RecommendViewHolder viewHolder) {
            AloStatic.AlO_PACK += 31;
            return viewHolder.abilityView;
        }

        public void touchSpare() {
            AloStatic.AlO_PACK += 31;
        }

        public long getSpareLong(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    public static final class PositionClickListener implements View.OnClickListener {

        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        public final int position;

        public final ItemClickListener handler;

        /**
         * Private, so only the enclosing adapter can create these while binding.
         */
        private PositionClickListener(int position, ItemClickListener handler) {
            this.position = position;
            this.handler = handler;
        }

        public long getSpareLong(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getSpareInt(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getSpareFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // Passing the view id lets the handler tell a container click from an action-text
            // click, since both use this class.
            handler.onItemClick(v.getId(), position);
        }
    }
}
