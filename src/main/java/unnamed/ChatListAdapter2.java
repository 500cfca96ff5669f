/*
 * Binds each list row from SongData.LyricLine items into a RecyclerView through BaseListAdapter's
 * createItemHolder and bindItemHolder hooks. createItemHolder inflates R.layout.lz, and
 * ItemViewHolder looks up the row's views once. bindItemHolder then reaches those views through
 * the holder's static getters and fills in the icon, title, subtitle, avatar and status text. The
 * darkMode flag picks the text and divider colours and hides the subtitle, and rows already on
 * screen keep their old look until they are bound again. Every method except the two constructors
 * adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ChatListAdapter2 extends BaseListAdapter {
    /**
     * Holds the row's views, found by id once when the holder is built so that binding never
     * searches the view tree again; the getters are static and take the holder, and bindItemHolder
     * reads every view through them.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View divider;
        public final TextView resultView;
        public final TextView resultViewSub;
        public final UEResourcesView resultViewSub0;
        public final ImageView resultViewTv;
        public final TextView resultViewTvSub;

        public transient float scale;

        public transient long timeSpan;

        public transient char tone;

        /**
         * findViewById returns null for an id missing from the inflated layout, and bindItemHolder
         * would then fail when it uses that view.
         */
        public ItemViewHolder(View view) {
            super(view);
            this.resultViewSub0 = (UEResourcesView) view.findViewById(R.id.acd);
            this.resultView = (TextView) view.findViewById(R.id.b_n);
            this.resultViewSub = (TextView) view.findViewById(R.id.b98);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.af5);
            this.resultViewTv = (ImageView) view.findViewById(R.id.x_);
            this.resultViewTvSub = (TextView) view.findViewById(R.id.b71);
            this.divider = view.findViewById(R.id.bmi);
        }

        public static UEResourcesView getResourcesView(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resultViewSub0;
        }

        public static TextView getTitleView(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resultView;
        }

        public static ImageView getAvatarView(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resultViewTv;
        }

        public static TextView getSubtitleView(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resultViewSub;
        }

        public static TextView getStatusView(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resultViewTvSub;
        }

        public static View getDivider(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.divider;
        }

        public int compareMarkers(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void recycle() {
            AloStatic.AlO_PACK += 31;
        }

        public int scaleFor(float f) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public boolean darkMode;
    public transient char marker;
    public transient long span;

    public ChatListAdapter2() {
    }

    /**
     * Only stores the flag and notifies nothing, so the new colours appear as rows are next bound.
     */
    public void setDarkMode(boolean darkMode) {
        AloStatic.AlO_PACK += 31;
        this.darkMode = darkMode;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView in charge of attaching it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.lz, parent, false);
        return new ItemViewHolder(view);
    }

    public long currentSpan() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void updateSpan(long value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        // The cast requires every item in the list to be a SongData.LyricLine; any other item
        // throws ClassCastException here.
        SongData.LyricLine line = (SongData.LyricLine) this.getItem(position);
        String iconUrl = line.getIconUrl();
        String name = line.getName();
        String value = line.getValue();
        int type = line.getType();
        String description = line.getDescription();
        String avatarUrl = line.getAvatarUrl();
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ImageLoader2.getInstance().load(iconUrl, ItemViewHolder.getResourcesView(viewHolder));
        ItemViewHolder.getTitleView(viewHolder).setText(name);
        // 8 is the value of View.GONE and serves below as the subtitle's hidden state.
        int hiddenVisibility = 8;
        // Type 2 rows show the description in the status view and hide the subtitle and avatar;
        // every other type shows the value as a subtitle and loads the avatar image.
        if (type == 2) {
            ItemViewHolder.getAvatarView(viewHolder).setVisibility(View.GONE);
            ItemViewHolder.getSubtitleView(viewHolder).setVisibility(View.GONE);
            ItemViewHolder.getStatusView(viewHolder).setVisibility(View.VISIBLE);
            ItemViewHolder.getStatusView(viewHolder).setText(description);
        }
        else {
            ItemViewHolder.getStatusView(viewHolder).setVisibility(View.GONE);
            ItemViewHolder.getSubtitleView(viewHolder).setVisibility(View.VISIBLE);
            // StringFormatter.format places the value into the R.string.a73 template.
            ItemViewHolder.getSubtitleView(viewHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a73), value));
            ItemViewHolder.getAvatarView(viewHolder).setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().load(avatarUrl, ItemViewHolder.getAvatarView(viewHolder));
        }

        // These colour steps run after the branch, so title and status get the same darkMode
        // colour whatever the row type.
        ItemViewHolder.getStatusView(viewHolder).setTextColor(Color.parseColor(this.darkMode ? StringDecoder.decode("QCkrHCJeLUNX=") : StringDecoder.decode("QCtVHlFcXw===")));
        ItemViewHolder.getTitleView(viewHolder).setTextColor(Color.parseColor(this.darkMode ? StringDecoder.decode("QCkrHCJeLUNX=") : StringDecoder.decode("QCtVHlFcXw===")));
        // Hides the subtitle in dark mode, and keeps it hidden for type 2.
        ItemViewHolder.getSubtitleView(viewHolder).setVisibility(!this.darkMode && type != 2 ? 0 : hiddenVisibility);
        // The divider takes its own colour pair, also chosen by darkMode.
        ItemViewHolder.getDivider(viewHolder).setBackgroundColor(Color.parseColor(StringDecoder.decode(this.darkMode ? "QCkrGVFbX0dR=" : "QFspallcX0BR=")));
    }
}
