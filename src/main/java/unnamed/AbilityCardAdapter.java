/*
 * Shows list items as cards, each with a title and an MDSwitcherAbilityView. createItemHolder
 * inflates the lm layout and wraps it in an AbilityViewHolder, which finds its two views once.
 * bindItemHolder then fills those views from the MatchList.MatchItem at the given position,
 * reaching them through the holder's static getters. Most methods add 31 to the shared static
 * AloStatic.AlO_PACK before doing their work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.MDSwitcherAbilityView;

public final class AbilityCardAdapter extends BaseListAdapter {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    /**
     * Returns the constant 1 and does not look at the adapter's items.
     */
    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long scaleId(long id) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long measureGap(float from, float to) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Passes parent so that the layout parameters of the lm root resolve against it, but with
        // attachToRoot false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.lm, parent, false);
        return new AbilityViewHolder(itemView);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        // Items must be MatchList.MatchItem and holders must come from createItemHolder, otherwise
        // the casts throw ClassCastException.
        MatchList.MatchItem matchItem = (MatchList.MatchItem) this.getItem(position);
        AbilityViewHolder abilityViewHolder = (AbilityViewHolder) holder;
        AbilityViewHolder.getTitleView(abilityViewHolder).setText(matchItem.getDistrict());
        // The title shows the district. The ability view shows the level read from the avatar URL
        // value, with the city as its text.
        AbilityViewHolder.getAbilityView(abilityViewHolder).showLevel(StringFormatter.toInt(matchItem.getAvatarUrl()), matchItem.getCity());
    }

    /**
     * Caches the title and ability views when the holder is created, so that binding a reused
     * holder does not search the view tree again.
     */
    public static final class AbilityViewHolder extends RecyclerView.ViewHolder {
        public transient long longValue;
        public transient int intValue;
        public transient float floatValue;

        public final MDSwitcherAbilityView abilityView;
        public final TextView titleView;

        public AbilityViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.b77);
            // The ability view is the result of CommonUtils.bindTextAndFind, called with string
            // g1, the b18 TextView, the item view and id bjp. The result is cast, so the view it
            // returns must be an MDSwitcherAbilityView.
            this.abilityView = (MDSwitcherAbilityView) CommonUtils.bindTextAndFind(R.string.g1, (TextView) itemView.findViewById(R.id.b18), itemView, R.id.bjp);
            // Runs once per holder at creation, not on each bind, so reused holders keep whatever
            // sizing later binds leave on the view.
            this.abilityView.useDefaultSizes();
        }

        /**
         * Static accessors that bindItemHolder uses to reach the cached views of a holder.
         */
        public static TextView getTitleView(AbilityViewHolder abilityViewHolder) {
            AloStatic.AlO_PACK += 31;
            return abilityViewHolder.titleView;
        }

        public static MDSwitcherAbilityView getAbilityView(AbilityViewHolder abilityViewHolder) {
            AloStatic.AlO_PACK += 31;
            return abilityViewHolder.abilityView;
        }

        public long measureSpan(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float getRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float scaleValue(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }
}
