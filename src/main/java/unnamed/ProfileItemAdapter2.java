/*
 * Binds a list of ProfileItem records into RecyclerView rows. The constructor builds three image
 * option sets once, and each bind reuses them for the avatar, the small icons and the mute button
 * image. onCreateViewHolder inflates a row and ItemViewHolder finds its child views once.
 * onBindViewHolder then reads the item at the position from getData(), fills in text, icons,
 * badge, label and images, and attaches a click listener that forwards to the adapter's item click
 * listener. Every method, but not the constructors, adds 31 to the shared AloStatic.AlO_PACK
 * counter on each call.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.reduction.BNaviMuteButtonViewDelegateView;

/**
 * The data list comes from getData() and the click listener from getOnItemClickListener(), both
 * reached through BaseListAdapter.
 */
public final class ProfileItemAdapter2 extends BaseListAdapter {
    public transient char spareChar;

    public transient long spareLong;

    /**
     * Used to inflate rows and to create the icon ImageViews made during each bind.
     */
    public final Context context;

    /**
     * Used for the avatar: center crop, a ViewConfig built from 6.67 dp, and one drawable as
     * placeholder, error and both fallbacks.
     */
    public final ImageOptions mainOptions;

    /**
     * Used for every ImageView added to the icon row.
     */
    public final ImageOptions thumbOptions;

    /**
     * Used only for the mute button image.
     */
    public final ImageOptions badgeOptions;

    /**
     * The options are built here once, so binding a row never rebuilds them.
     */
    public ProfileItemAdapter2(Context context) {
        this.context = context;

        mainOptions = new ImageOptions.Builder()
                .setPlaceholderResId(R.drawable.mv)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setErrorResId(R.drawable.mv)
                .setTransformer(new ViewConfig(DensityUtils2.dpToPx(6.67f)))
                .setFallbacks(R.drawable.mv, R.drawable.mv)
                .build();

        thumbOptions = new ImageOptions.Builder()
                .setPlaceholderResId(R.drawable.anz)
                .setErrorResId(R.drawable.anz)
                .enableOverride()
                .setFallbacks(R.drawable.anz, R.drawable.anz)
                .build();

        badgeOptions = new ImageOptions.Builder()
                .setErrorResId(R.drawable.ao6)
                .setPlaceholderResId(R.drawable.ao6)
                .setFallbacks(R.drawable.ao6, R.drawable.ao6)
                .build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.m8, parent, false);
        return new ItemViewHolder(itemView);
    }

    // Padding members: they only bump the shared pack counter and return a constant.
    public long packLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int packIndex(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        AloStatic.AlO_PACK += 31;
        // The cast throws ClassCastException if the list holds anything other than ProfileItem.
        ProfileItem data = (ProfileItem) getData().get(i);

        ImageLoader2.getInstance().loadImage(data.getAvatarUrl(), ((ItemViewHolder) holder).avatarImage, mainOptions);

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the second
        // name.
        String titleText = data.getDisplayName();
        if (TextUtils.isEmpty(titleText)) {
            titleText = data.getFallbackName();
        }

        ((ItemViewHolder) holder).iconRow.removeAllViews();

        // The row was emptied just above because a recycled holder still holds the ImageViews of
        // its previous item. A null list leaves the row empty.
        List<ProfileItem.ProfileImage> imgList = data.getIcons();
        if (imgList != null) {
            for (int k = 0; k < imgList.size(); k++) {
                // A new ImageView is created for each icon on every bind, and none are reused
                // between binds.
                ImageView imgView = new ImageView(this.context);

                ImageLoader2.getInstance().loadImage(imgList.get(k).getUrl(), imgView, thumbOptions);
                // Each icon is an 18 dp square with a 4.67 dp end margin, so icons sit in sequence
                // with a gap.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DensityUtils2.dpToPx(18.0f),
                        DensityUtils2.dpToPx(18.0f)
                );
                lp.setMarginEnd(DensityUtils2.dpToPx(4.67f));

                ((ItemViewHolder) holder).iconRow.addView(imgView, lp);
            }
        }

        // flags == 1 wins over kind == 1 when both hold. Otherwise the badge is GONE, so it takes
        // no space in the layout.
        if (data.flags == 1) {
            ((ItemViewHolder) holder).badgeIcon.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).badgeIcon.setImageResource(R.drawable.km);
        } else if (data.getKind() == 1) {
            ((ItemViewHolder) holder).badgeIcon.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).badgeIcon.setImageResource(R.drawable.aet);
        } else {
            ((ItemViewHolder) holder).badgeIcon.setVisibility(View.GONE);
        }

        ((ItemViewHolder) holder).titleText.setText(titleText);
        ((ItemViewHolder) holder).countText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoc), Integer.valueOf(data.count)));
        ((ItemViewHolder) holder).viewCountText.setText(data.getViewCount() + "");

        // The kind, when set, overrides the plain label type.
        int labelType = data.getRank();
        // Levels 1, 2, 3 and 8 replace the rank with 3, 4, 5 and 6. Any other level keeps the
        // rank. For example, rank 1 with level 2 gives 4. A result outside 1 to 6 matches no case,
        // so the label keeps the text and drawable it had before this bind.
        if (data.getLevel() == 1) {
            labelType = 3;
        }
        if (data.getLevel() == 2) {
            labelType = 4;
        }
        if (data.getLevel() == 3) {
            labelType = 5;
        }
        if (data.getLevel() == 8) {
            labelType = 6;
        }

        switch (labelType) {
            case 1:
                ((ItemViewHolder) holder).labelText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atz));
                ((ItemViewHolder) holder).labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aog, 0, 0, 0);
                break;
            case 2:
                ((ItemViewHolder) holder).labelText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.nr));
                ((ItemViewHolder) holder).labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoe, 0, 0, 0);
                break;
            case 3:
                ((ItemViewHolder) holder).labelText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aiu));
                ((ItemViewHolder) holder).labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoa, 0, 0, 0);
                break;
            case 4:
                ((ItemViewHolder) holder).labelText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a94));
                ((ItemViewHolder) holder).labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aob, 0, 0, 0);
                break;
            // In the default locale this case shows the same string and drawable as case 2.
            case 5:
                ((ItemViewHolder) holder).labelText.setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.string.nr : R.string.a51));
                ((ItemViewHolder) holder).labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.drawable.aoe : R.drawable.aod, 0, 0, 0);
                break;
            case 6:
                ((ItemViewHolder) holder).labelText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
                ((ItemViewHolder) holder).labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoc, 0, 0, 0);
                break;
        }

        // A non-empty price text replaces only the label's text. The start drawable chosen by the
        // switch stays.
        if (!TextUtils.isEmpty(data.getPriceText())) {
            ((ItemViewHolder) holder).labelText.setText(data.getPriceText());
        }

        ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            // These fields belong to the listener object created for each bind.
            public transient float clickFloat;
            public transient char clickChar;
            public transient long clickLong;

            // Padding members: they only bump the shared pack counter and return a constant.
            public float clickScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float clickScaleFor(char c) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int clickSpan(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // The outer adapter is named here because inside the anonymous class this refers
                // to the listener.
                BaseListAdapter adapter = ProfileItemAdapter2.this;
                // Nothing happens when no listener is set. The listener gets the clicked view and
                // the bound position.
                if (adapter.getOnItemClickListener() != null) {
                    // i is the position captured when the row was bound, passed along with the
                    // clicked view.
                    adapter.getOnItemClickListener().onItemClick(adapter, v, i);
                }
            }
        });

        // setImageResource(0) clears the recycled button's old image before the new URL loads. An
        // empty URL hides the button and takes it out of the layout.
        if (!TextUtils.isEmpty(data.getMuteUrl())) {
            ((ItemViewHolder) holder).muteButton.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).muteButton.setImageResource(0);
            ImageLoader2.getInstance().loadImage(data.getMuteUrl(), ((ItemViewHolder) holder).muteButton, this.badgeOptions);
        } else {
            ((ItemViewHolder) holder).muteButton.setVisibility(View.GONE);
        }
        ((ItemViewHolder) holder).muteButton.requestLayout();

        String coverUrl = data.getCoverUrl();
        // The cover view is shown only when the cover URL is non-empty, and is GONE otherwise.
        if (!TextUtils.isEmpty(coverUrl)) {
            ((ItemViewHolder) holder).coverImage.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(coverUrl, ((ItemViewHolder) holder).coverImage);
        } else {
            ((ItemViewHolder) holder).coverImage.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's child views, so onBindViewHolder never searches the view tree.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient long holderLong;
        public transient int holderInt;
        public transient float holderFloat;
        public final ImageView coverImage;
        public final TextView titleText;
        public final TextView countText;
        public final ImageView badgeIcon;
        public final LinearLayout iconRow;
        public final BNaviMuteButtonViewDelegateView muteButton;
        public final TextView viewCountText;
        public final TextView labelText;
        public final ImageView avatarImage;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Each cast throws ClassCastException if the inflated layout has a different view type
            // at that id.
            coverImage = (ImageView) itemView.findViewById(R.id.zc);
            titleText = (TextView) itemView.findViewById(R.id.b82);
            countText = (TextView) itemView.findViewById(R.id.bck);
            badgeIcon = (ImageView) itemView.findViewById(R.id.xy);
            iconRow = (LinearLayout) itemView.findViewById(R.id.a72);
            muteButton = (BNaviMuteButtonViewDelegateView) itemView.findViewById(R.id.aku);
            viewCountText = (TextView) itemView.findViewById(R.id.bcx);

            RelativeLayout container = (RelativeLayout) itemView.findViewById(R.id.aef);

            labelText = (TextView) itemView.findViewById(R.id.ai8);
            avatarImage = (ImageView) itemView.findViewById(R.id.acr);
        }

        // Padding members: they only bump the shared pack counter and return a constant.
        public void holderTouch() {
            AloStatic.AlO_PACK += 31;
        }

        public long holderStamp(int value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int holderRank(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}
