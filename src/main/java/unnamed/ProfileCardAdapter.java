/*
 * A RecyclerView adapter that shows a list of ProfileItem entries, each as one of four card
 * layouts. getItemViewType checks each item and returns a type code: the summary flag comes first,
 * then the banner flag, then whether there is an author, and anything else falls to the title
 * card. onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder
 * picks its branch by the holder's class, filling views from the item at that position. All
 * bindings share the two ImageOptions and loadingHelper built here; BannerHolder uses the
 * adapter's context to start BannerActivity. Card taps go to the base class's item listener with
 * the view id and position.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.MCChannelNoEndMapManagerLayout;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.revocation.about.accept.DynamicImageView;
import recoed.whittaker.derived.adjugate.BannerActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;
import recoed.whittaker.derived.reduction.ResizableImageView;
import recoed.whittaker.derived.reduction.pinch.AutoSwitchView;

public final class ProfileCardAdapter extends BaseListAdapter {

    /**
     * The four codes are just distinct ints. getItemViewType returns only these, and
     * onCreateViewHolder must handle the same set.
     */
    private static final int TYPE_TITLE = 11;
    private static final int TYPE_IMAGE = 33;
    private static final int TYPE_AUTHOR = 44;
    private static final int TYPE_SUMMARY = 66;

    public final Context context;
    /**
     * Built once and passed to progressView.loadSource for every detail card that has a media url.
     */
    public final DynamicImageView.PlayDynamicInfo loadingHelper =
            new DynamicImageView.PlayDynamicInfo(null, null, new DynamicImageView.ShowInfo(StringUtils.create(true)
                    .withTag(StringFormatter.getAppId()).build()));

    /**
     * roundedOptions is for detail cover images and plainOptions for detail header images. Each
     * uses one drawable for the placeholder, error and both fallbacks.
     */
    public final ImageOptions roundedOptions;
    public final ImageOptions plainOptions;

    public ProfileCardAdapter(Context context) {
        this.context = context;
        // The 10dp corner radius is turned into pixels once, here, with the density in effect when
        // the adapter is built; plainOptions adds a cross-fade instead of a corner transform.
        roundedOptions = new ImageOptions.Builder()
                .setPlaceholderResId(R.drawable.a19)
                .setErrorResId(R.drawable.a19)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setTransformer(new ViewConfig(DensityUtils2.dpToPx(10.0F)))
                .setFallbacks(R.drawable.a19, R.drawable.a19)
                .build();
        plainOptions = new ImageOptions.Builder()
                .setPlaceholderResId(R.drawable.anz)
                .setErrorResId(R.drawable.anz)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setHasCrossFade(true)
                .setFallbacks(R.drawable.anz, R.drawable.anz)
                .build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates into parent without attaching (false), as RecyclerView requires. The
        // summary card is the only one created through a binding class rather than inflate plus
        // findViewById.
        switch (viewType) {
            case TYPE_AUTHOR:
                View view = LayoutInflater.from(context).inflate(R.layout.kd, parent, false);
                return new UserHolder(view);
            case TYPE_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.lq, parent, false);
                return new DetailHolder(view);
            case TYPE_IMAGE:
                view = LayoutInflater.from(context).inflate(R.layout.ka, parent, false);
                return new BannerHolder(view);
            case TYPE_SUMMARY:
                return new SummaryHolder(MeetingInfoPageBinding.inflate(LayoutInflater.from(context)));
        }
        // getItemViewType only returns the four constants, so this return is reached only if some
        // other viewType is passed in.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks sets the priority. An item that is both summary and banner gets
        // TYPE_SUMMARY, and the author is tested only on items that are neither. For example, a
        // non-summary, non-banner item with a null author becomes TYPE_TITLE and is bound as a
        // DetailHolder.
        if (((ProfileItem) getData().get(position)).isSummary()) {
            return TYPE_SUMMARY;
        } else if (((ProfileItem) getData().get(position)).isBanner()) {
            return TYPE_IMAGE;
        } else if (((ProfileItem) getData().get(position)).getAuthor() != null) {
            return TYPE_AUTHOR;
        } else {
            return TYPE_TITLE;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class rather than by type code, and each branch reads its item
        // from getData at position again.
        if (holder instanceof UserHolder) {
            ProfileItem profile = (ProfileItem) getData().get(position);
            final UserHolder userHolder = (UserHolder) holder;
            // The else branch hides the view so that a holder reused from an item with a thumbnail
            // does not keep showing it for an item without one. The same pairing of
            // visible-and-load with gone applies to badge and avatar below.
            if (!TextUtils.isEmpty(profile.getThumbUrl())) {
                userHolder.thumbnail.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadImage(profile.getThumbUrl(), userHolder.thumbnail, ImageOptions.DEFAULT);
            } else {
                userHolder.thumbnail.setVisibility(View.GONE);
            }
            // viewsText fills the a7e format with the item's count field, while likesText shows
            // getViewCount as a plain decimal through string concatenation.
            userHolder.viewsText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a7e), profile.count));
            userHolder.likesText.setText(profile.getViewCount() + "");

            // The lambda captures the position given to this bind, and it looks the listener up
            // only when tapped, so a listener set after binding still gets the click. With no
            // listener, taps do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (getItemListener() != null) {
                    getItemListener().onItemClick(v.getId(), position);
                }
            });
            // A UserHolder is made only for items whose author was non-null when typed; this check
            // keeps a null author from throwing here.
            if (profile.getAuthor() != null) {
                ImageLoader2.getInstance().cancelImage(profile.getAuthor().getCoverUrl(), userHolder.coverImage);
                ImageLoader2.getInstance().cancelImage(profile.getAuthor().getTagUrl(), userHolder.tagView);
                userHolder.subtitle.setText(profile.getAuthor().getSubtitleText());
            }
            if (!TextUtils.isEmpty(profile.badgeUrl)) {
                userHolder.badge.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadImage(profile.badgeUrl, userHolder.badge, ImageOptions.DEFAULT);
            } else {
                userHolder.badge.setVisibility(View.GONE);
            }
            String photoUrl = profile.getAvatarUrl();
            if (!TextUtils.isEmpty(photoUrl)) {
                userHolder.avatar.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().cancelImage(photoUrl, userHolder.avatar);
            } else {
                userHolder.avatar.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty is true for both null and "", so either one switches to the
            // fallback name.
            String userNick = profile.getDisplayName();
            if (TextUtils.isEmpty(userNick)) {
                userNick = profile.getFallbackName();
            }
            userHolder.nameText.setText(userNick);
        } else if (holder instanceof BannerHolder) {
            BannerHolder imageHolder = (BannerHolder) holder;
            // One list feeds two components. adapterHelper backs the AutoSwitchView, whose
            // onSwitch wraps on adapterHelper's count, and the holder's own items list backs
            // pagerAdapter. The helper is given the list before switcher.refresh.
            List<ProfileItem.BannerItem> bannerItemList = ((ProfileItem) getData().get(position)).getBannerItems();
            imageHolder.adapterHelper.setItems(bannerItemList);
            imageHolder.switcher.refresh();
            // items is final and was handed to pagerAdapter in the constructor, so it is refilled
            // in place before pagerAdapter.refresh instead of being replaced.
            imageHolder.items.clear();
            imageHolder.items.addAll(bannerItemList);
            imageHolder.pagerAdapter.refresh();
        } else if (holder instanceof DetailHolder) {
            ProfileItem feedItem = (ProfileItem) getData().get(position);
            // The header uses plainOptions (cross-fade) and the cover uses roundedOptions (10dp
            // corners).
            ImageLoader2.getInstance().loadImage(feedItem.getBannerUrl(), ((DetailHolder) holder).headerImage, plainOptions);
            ImageLoader2.getInstance().loadImage(feedItem.getCoverUrl(), ((DetailHolder) holder).coverImage, roundedOptions);
            if (!TextUtils.isEmpty(feedItem.getMediaUrl())) {
                ((DetailHolder) holder).progressView.setVisibility(View.VISIBLE);
                ((DetailHolder) holder).progressView.loadSource(feedItem.getMediaUrl(), loadingHelper);
            } else {
                ((DetailHolder) holder).progressView.setVisibility(View.GONE);
            }
            String userNick = feedItem.getDisplayName();
            if (TextUtils.isEmpty(userNick)) {
                userNick = feedItem.getFallbackName();
            }
            ((DetailHolder) holder).headerText.setText(userNick);
            // Bit 0 of flags takes priority over getKind. For example, flags 3 shows km; flags 2
            // with kind 1 shows aet; flags 2 with kind 0 hides the icon. The locale check further
            // down can still hide statusIcon afterwards.
            if ((feedItem.flags & 1) == 1) {
                ((DetailHolder) holder).statusIcon.setVisibility(View.VISIBLE);
                ((DetailHolder) holder).
                        statusIcon.setImageResource( R.drawable.km);
            } else {
                if (feedItem.getKind() == 1) {
                    ((DetailHolder) holder).statusIcon.setVisibility(View.VISIBLE);
                    ((DetailHolder) holder).
                            statusIcon.setImageResource( R.drawable.aet);
                } else {
                    ((DetailHolder) holder).statusIcon.setVisibility(View.GONE);
                }
            }

            // iconView's visibility here can also be overridden by the locale block further down.
            if (!TextUtils.isEmpty(feedItem.getThumbUrl())) {
                ((DetailHolder) holder).iconView.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadImage(feedItem.getThumbUrl(), ((DetailHolder) holder).iconView, ImageOptions.DEFAULT);
            } else {
                ((DetailHolder) holder).iconView.setVisibility(View.GONE);
            }
            ((DetailHolder) holder).bodyText.setText(feedItem.getBodyText());
            ((DetailHolder) holder).titleText.setText(feedItem.getViewCount() + "");

            // the level, when set, takes precedence over the rank
            int feedType = feedItem.getRank();
            // Level values 1, 2, 3 and 8 map to cases 3, 4, 5 and 6. Any other level keeps the
            // rank. Example: rank 2 with level 3 gives case 5; rank 2 with level 0 gives case 2.
            // Other feedType values clear the label here.
            if (feedItem.getLevel() == 1) {
                feedType = 3;
            }
            if (feedItem.getLevel() == 2) {
                feedType = 4;
            }
            if (feedItem.getLevel() == 3) {
                feedType = 5;
            }
            if (feedItem.getLevel() == 8) {
                feedType = 6;
            }
            // Each case sets the text and a start-side drawable. The relative setter puts it on
            // the left in left-to-right layouts and on the right in right-to-left ones, and 0 on
            // the other sides means no drawable.
            switch (feedType) {
                case 1:
                    ((DetailHolder) holder).priceText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atz));
                    ((DetailHolder) holder).
                            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aog, 0, 0, 0);
                    break;
                case 2:
                    ((DetailHolder) holder).priceText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.nr));
                    ((DetailHolder) holder).
                            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds( R.drawable.aoe, 0, 0, 0);
                    break;
                case 3:
                    ((DetailHolder) holder).priceText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aiu));
                    ((DetailHolder) holder).
                            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds( R.drawable.aoa, 0, 0, 0);
                    break;
                case 4:
                    ((DetailHolder) holder).priceText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a94));
                    ((DetailHolder) holder).
                            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aob, 0, 0, 0);
                    break;
                // Case 5 depends on the locale. In the default locale it uses the same nr text and
                // aoe drawable as case 2, so level 3 looks the same as rank 2 there. Elsewhere it
                // uses a51 and aod.
                case 5:
                    ((DetailHolder) holder).
                            priceText.setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isDefaultLocale() ?
                                    R.string.nr : R.string.a51));
                    ((DetailHolder) holder).
                            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(Profile24XYPHProfileServiceRouter.isDefaultLocale() ?
                                            R.drawable.aoe : R.drawable.aod,
                                    0, 0, 0);
                    break;
                case 6:
                    ((DetailHolder) holder).priceText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
                    ((DetailHolder) holder).
                            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds( R.drawable.aoc, 0, 0, 0);
                    break;
                default:
                    ((DetailHolder) holder).priceText.setText("");
                    ((DetailHolder) holder).
                            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    break;
            }
            // A non-empty price text replaces only the label text and leaves the drawable chosen
            // above. For example, rank 1 with price text "x" shows "x" with the aog icon.
            if (!TextUtils.isEmpty(feedItem.getPriceText())) {
                ((DetailHolder) holder).priceText.setText(feedItem.getPriceText());
            }

            // The avatar view is shown or hidden by whether the url is empty, following the same
            // pattern as the author card.
            String photoUrl = feedItem.getAvatarUrl();
            if (!TextUtils.isEmpty(photoUrl)) {
                ((DetailHolder) holder).photo.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().cancelImage(photoUrl, ((DetailHolder) holder).photo);
            } else {
                ((DetailHolder) holder).photo.setVisibility(View.GONE);
            }
            // The click forwarding matches the author card: position captured at bind time,
            // listener looked up on tap.
            holder.itemView.setOnClickListener(v -> {
                if (getItemListener() != null) {
                    getItemListener().onItemClick(v.getId(), position);
                }
            });
            // This block has to run after the status and icon steps above. In the default locale
            // it hides five views no matter what was decided earlier, including statusIcon and
            // iconView.
            if (Profile24XYPHProfileServiceRouter.isDefaultLocale()) {
                ((DetailHolder) holder).flagIcon.setVisibility(View.GONE);
                ((DetailHolder) holder).tagText.setVisibility(View.GONE);
                ((DetailHolder) holder).muteButton.setVisibility(View.GONE);
                ((DetailHolder) holder).iconView.setVisibility(View.GONE);
                ((DetailHolder) holder).statusIcon.setVisibility(View.GONE);
            } else {
                // Outside the default locale, the badge url wins over the mute url. At most one
                // group shows: flag icon with tag text, or the mute button alone, or nothing. For
                // example, an item with both urls shows the badge and its count text, and the mute
                // button stays hidden.
                if (!TextUtils.isEmpty(feedItem.badgeUrl)) {
                    ((DetailHolder) holder).flagIcon.setVisibility(View.VISIBLE);
                    ((DetailHolder) holder).tagText.setVisibility(View.VISIBLE);
                    ((DetailHolder) holder).muteButton.setVisibility(View.GONE);
                    ImageLoader2.getInstance().loadImage(feedItem.badgeUrl, ((DetailHolder) holder).flagIcon, ImageOptions.DEFAULT);
                    ((DetailHolder) holder).tagText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a7e), feedItem.count));
                } else {
                    // This branch is reached only when the badge url is empty; then a mute url
                    // turns on muteButton alone.
                    if (!TextUtils.isEmpty(feedItem.getMuteUrl())) {
                        ((DetailHolder) holder).flagIcon.setVisibility(View.GONE);
                        ((DetailHolder) holder).tagText.setVisibility(View.GONE);
                        ((DetailHolder) holder).muteButton.setVisibility(View.VISIBLE);
                        ((DetailHolder) holder).muteButton.setImageResource(0);
                        // The drawable is cleared first so that a reused holder does not show the
                        // previous item's image while this load is pending.
                        ImageLoader2.getInstance().loadImage(feedItem.getMuteUrl(), ((DetailHolder) holder).muteButton, ImageOptions.DEFAULT);
                        ((DetailHolder) holder).muteButton.requestLayout();
                    } else {
                        ((DetailHolder) holder).flagIcon.setVisibility(View.GONE);
                        ((DetailHolder) holder).tagText.setVisibility(View.GONE);
                        ((DetailHolder) holder).muteButton.setVisibility(View.GONE);
                    }
                }
            }

        } else if (holder instanceof SummaryHolder) {
            ProfileItem profile = (ProfileItem) getData().get(position);
            ((SummaryHolder) holder).bindSummary(profile);
        }
    }

    /**
     * The holder finds each view once at creation, so binding only sets values. It is static
     * because, unlike BannerHolder, it needs nothing from the adapter.
     */
    public static final class UserHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView nameText;
        public final ImageView badge;
        public final UEResourcesView tagView;
        public final TextView subtitle;
        public final ImageView coverImage;
        public final ImageView thumbnail;
        public final TextView likesText;
        public final TextView viewsText;

        public UserHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.zc);
            nameText = (TextView) itemView.findViewById(R.id.b82);
            badge = (ImageView) itemView.findViewById(R.id.aku);
            // CommonUtils.bindTextAndFind gets the string a1f, the text view b8j, the root and the
            // id ade, and its result is cast to UEResourcesView. The border is then set with the
            // arguments 1.0F and -1.
            tagView = (UEResourcesView) CommonUtils.bindTextAndFind(R.string.a1f,
                            (TextView) itemView.findViewById(R.id.b8j), itemView, R.id.ade);
            tagView.setBorder(1.0F, -1);
            subtitle = (TextView) itemView.findViewById(R.id.bih);
            coverImage = (ImageView) itemView.findViewById(R.id.vh);
            thumbnail = (ImageView) itemView.findViewById(R.id.xy);
            likesText = (TextView) itemView.findViewById(R.id.bcx);
            viewsText = (TextView) itemView.findViewById(R.id.b8s);
        }
    }

    /**
     * Several ids match those in UserHolder (zc, b82, aku, xy, bcx, b8s), but they are looked up
     * in the lq layout, so they are different views with different roles; xy, for instance, is
     * statusIcon here.
     */
    public final class DetailHolder extends RecyclerView.ViewHolder {

        public final ImageView headerImage;
        public final UploadCloudHitSuccessView progressView;
        public final ImageView statusIcon;
        public final ImageView photo;
        public final TextView headerText;
        public final ResizableImageView muteButton;
        public final ImageView coverImage;
        public final TextView priceText;
        public final TextView bodyText;
        public final TextView titleText;
        public final TextView tagText;
        public final ImageView iconView;
        public final ImageView flagIcon;

        public DetailHolder(View itemView) {
            super(itemView);
            headerImage = (ImageView) itemView.findViewById(R.id.a0k);
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.a8d);
            progressView = (UploadCloudHitSuccessView) itemView.findViewById(R.id.pr);
            statusIcon = (ImageView) itemView.findViewById(R.id.xy);
            photo = (ImageView) itemView.findViewById(R.id.zc);
            headerText = (TextView) itemView.findViewById(R.id.b82);
            muteButton = (ResizableImageView) itemView.findViewById(R.id.aku);
            coverImage = (ImageView) itemView.findViewById(R.id.acr);
            priceText = (TextView) itemView.findViewById(R.id.ai8);
            iconView = (ImageView) itemView.findViewById(R.id.v4);
            bodyText = (TextView) itemView.findViewById(R.id.bct);
            flagIcon = (ImageView) itemView.findViewById(R.id.akv);
            tagText = (TextView) itemView.findViewById(R.id.b8s);
            titleText = (TextView) itemView.findViewById(R.id.bcx);
            RelativeLayout layout1 = (RelativeLayout) itemView.findViewById(R.id.aef);
        }
    }

    /**
     * This is an inner class so the click handler can reach the adapter's context to start
     * BannerActivity.
     */
    public final class BannerHolder extends RecyclerView.ViewHolder {

        public final ArrayList items;
        public final ViewPager viewPager;
        public final BannerPagerAdapter pagerAdapter;
        public final BannerAdapterHelper adapterHelper;
        public final AutoSwitchView switcher;

        public BannerHolder(View itemView) {
            super(itemView);
            // Tapping bl4 starts BannerActivity through an explicit intent with no extras.
            View badge = itemView.findViewById(R.id.bl4);
            badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BannerActivity.class);
                    context.startActivity(intent);
                }
            });
            MCChannelNoEndMapManagerLayout layout = (MCChannelNoEndMapManagerLayout) itemView.findViewById(R.id.aef);
            switcher = (AutoSwitchView) itemView.findViewById(R.id.f2);
            adapterHelper = new BannerAdapterHelper();
            switcher.setAdapter(adapterHelper);
            // Manual scrolling on the switcher is turned off and its offsets are zeroed. What
            // matters is its onSwitch callback, which moves the ViewPager.
            switcher.setScrollEnabled(false);
            switcher.setOffsets(0, 0);
            switcher.setOnSwitchListener(new AutoSwitchView.OnSwitchListener() {
                @Override
                public void onSwitch() {
                    // advance to the next page, wrapping back to the first
                    int imageIndex = viewPager.getCurrentItem() + 1;
                    // This wraps on adapterHelper's count rather than pagerAdapter's. With 3
                    // banners, current page 2 gives 3, which is at least 3, so it goes back to 0.
                    imageIndex = imageIndex >= adapterHelper.getCount() ? 0 : imageIndex;
                    viewPager.setCurrentItem(imageIndex);
                }
            });
            viewPager = (ViewPager) itemView.findViewById(R.id.bn1);
            items = new ArrayList<>();
            pagerAdapter = new BannerPagerAdapter(context, items);
            viewPager.setAdapter(pagerAdapter);
            // Passing true makes the pager draw pages in reverse order. Each page is scaled by
            // ScalePageTransformer.
            viewPager.setPageTransformer(true, new ScalePageTransformer(true));
        }
    }

    /**
     * The root view comes from the binding passed in by onCreateViewHolder, and the binding is
     * kept so bindSummary can reach its views.
     */
    public final class SummaryHolder extends RecyclerView.ViewHolder {
        public final MeetingInfoPageBinding binding;

        public SummaryHolder(MeetingInfoPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // er is set to auto-play and then given the uri that StringDecoder.decode returns for
            // a fixed string, so every summary card loads the same source.
            binding.er.setAutoPlay(true);
            binding.er.loadFromUri(StringDecoder.decode("EBkKT04NAx8+FRUUS04RHAwwHl8UDR0VPhUVFEs+HAUHADJMCAtBAxcVFQ==="));
            applyOutline(binding.layout);
        }

        /**
         * A null view is skipped. The outline is rebuilt from the view's current width and height
         * each time it is asked for, so the 10dp rounded clip follows size changes.
         */
        private void applyOutline(MCChannelNoEndMapManagerLayout view) {
            if (view == null) return;
            view.setClipToOutline(true);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils2.dpToPx(10.0F));
                }
            });
        }

        /**
         * Any exception from getSummary or its getters, such as a null summary, leaves the
         * defaults. For example, a null summary shows empty text and 0 formatted into vf.
         */
        public void bindSummary(ProfileItem item) {
            String summaryText = "";
            int count = 0;
            try {
                summaryText = item.getSummary().getText();
                count = item.getSummary().getCount();
            } catch (Exception ignored) {
            }
            binding.at5.setText(summaryText);
            binding.ar6.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.vf), count));
        }
    }

}
