/*
 * Shows a list of progress items as rows, each with a state icon, an avatar, a "progress then
 * target" label and a claim button. Each time RecyclerView asks for the count, getItemCount
 * recomputes selectedIndex. bindProfile then reads selectedIndex to decide which single row shows
 * the visibility icon, so binding relies on a count query having run first. Button clicks go to
 * the base adapter's child-click listener, with the item's position in the data list.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ProfileAdapter extends BaseRecyclerAdapter {
    public int selectedIndex;
    public transient long stamp;
    public transient int counter;
    public transient float factor;

    /**
     * Looks up every row view once, when the holder is created, so binding does not search the
     * view tree again on each recycle.
     */
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public TextView rangeText;
        public TextView actionButton;
        public transient int counter;
        public transient float factor;
        public ImageView avatarView;
        public ImageView stateIcon;
        public ImageView visibilityIcon;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public static ImageView getStateIcon(ProfileViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.stateIcon;
        }

        public static ImageView getAvatarView(ProfileViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static ImageView getVisibilityIcon(ProfileViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.visibilityIcon;
        }

        public static TextView getRangeText(ProfileViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rangeText;
        }

        public static TextView getActionButton(ProfileViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionButton;
        }

        /**
         * If the inflated layout lacks one of these ids, the field stays null and bindProfile then
         * fails with a NullPointerException.
         */
        private void bindViews(View itemView) {
            AloStatic.AlO_PACK += 31;
            avatarView = (ImageView) itemView.findViewById(R.id.a0_);
            RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.aev);
            stateIcon = (ImageView) itemView.findViewById(R.id.wt);
            visibilityIcon = (ImageView) itemView.findViewById(R.id.ws);
            rangeText = (TextView) itemView.findViewById(R.id.bga);
            actionButton = (TextView) itemView.findViewById(R.id.bg_);
        }

        public int unitCount(int i) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long spanBetween(float f, float f1) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // Both casts assume every holder came from inflateViewHolder and every data item is a
        // ProgressItem; any other type throws ClassCastException.
        bindProfile((ProfileViewHolder) holder, (ProgressItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return inflateViewHolder(parent, viewType);
    }

    public float baseRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float ratioAt(int i) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long spanBetween(float f, float f1) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public ProfileViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's own params apply.
        return new ProfileViewHolder(LayoutInflater.from(context).inflate(R.layout.ob, parent, false));
    }

    // Remembers the last item whose progress has reached its target before reporting the count.
    @Override
    public int getItemCount() {
        AloStatic.AlO_PACK += 31;
        // Starting at -1 means no row is marked when no item has reached its target. The loop
        // never breaks, so later matches win: progress/target pairs 5/3, 8/8, 2/4 give
        // selectedIndex 1.
        this.selectedIndex = -1;
        for (int i = 0; i < getDataCount(); i++) {
            ProgressItem profileData = (ProgressItem) getItem(i);
            if (profileData.getProgress() >= profileData.getTarget()) {
                this.selectedIndex = i;
            }
        }
        return super.getItemCount();
    }

    public void bindProfile(ProfileViewHolder holder, final ProgressItem item) {
        AloStatic.AlO_PACK += 31;
        int state;
        // Picks the icon. If the item reached its target and the next item's target is still above
        // its progress, it gets w0; if not, w2; an unfinished item gets vz. Example: progress 10,
        // target 5, next target 20 gives w0; next target 8, or no next item, gives w2.
        if (item.getProgress() >= item.getTarget()) {
            // indexOf returns the first equal element, so duplicate items resolve to the first
            // position.
            int idx = getData().indexOf(item) + 1;
            if (getDataCount() > idx && item.getProgress() < ((ProgressItem) getItem(idx)).getTarget()) {
                state = R.drawable.w0;
            } else {
                state = R.drawable.w2;
            }
        } else {
            state = R.drawable.vz;
        }
        ProfileViewHolder.getStateIcon(holder).setImageResource(state);
        ImageLoader2.getInstance().cancelImage(item.getIconUrl(), ProfileViewHolder.getAvatarView(holder));
        ((RelativeLayout.LayoutParams) ProfileViewHolder.getStateIcon(holder).getLayoutParams()).width = this.recyclerView.getMeasuredWidth() / 3;
        // The first position from indexOf must equal the index cached by the last getItemCount
        // call.
        ProfileViewHolder.getVisibilityIcon(holder).setVisibility(this.selectedIndex >= 0 && this.selectedIndex == getData().indexOf(item) ? View.VISIBLE : View.INVISIBLE);
        ProfileViewHolder.getRangeText(holder).setText(item.getProgress() + StringDecoder.decode("TA===") + item.getTarget());
        ProfileViewHolder.getActionButton(holder).setText(Profile24XYPHProfileServiceRouter.getString(item.isClaimed() ? R.string.rq : R.string.rp));
        // The button is enabled only for an unclaimed item whose progress has reached its target.
        ProfileViewHolder.getActionButton(holder).setEnabled(!(item.isClaimed() || item.getProgress() < item.getTarget()));
        // An unfinished item swaps in a different label, while a claimed item keeps the rq text.
        if (!ProfileViewHolder.getActionButton(holder).isEnabled() && item.getProgress() < item.getTarget()) {
            ProfileViewHolder.getActionButton(holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.sn));
        }
        // Each bind sets a new listener in place of the old one, so a recycled row never reports
        // the item it showed before.
        ProfileViewHolder.getActionButton(holder).setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public float baseRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float ratioFor(long l) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // The position is looked up at click time, so it follows the current data order;
                // with no listener set, the click is ignored.
                if (ProfileAdapter.this.getOnItemChildClickListener() != null) {
                    ProfileAdapter.this.getOnItemChildClickListener().onItemChildClick(ProfileAdapter.this, v, ProfileAdapter.this.getData().indexOf(item));
                }
            }
        });
    }
}
