/*
 * Renders a list of apply entries in a RecyclerView and turns taps on them into room entry,
 * tracking events and a join request. onCreateViewHolder inflates a row, and its ApplyViewHolder
 * finds every child view once and wires the tag expand toggle. onBindViewHolder then reads one
 * FeedData.FeedItem by position and pushes its colours, texts, images, status badge and listeners
 * into those views. The action view's click goes to onJoinClicked, which posts a request handled
 * by ApplyRequestCallback. reportInvite and reportAccept each ask RoomManager to enter a room
 * configured with the item's user id and then send an event. Most methods also add 31 to the
 * shared static AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.reduction.PlantScrollViewView;
import recoed.whittaker.derived.reduction.UEResourcesView;

/**
 * Binds each FeedData.FeedItem from getData() into an ApplyViewHolder. There is one view type,
 * inflated from R.layout.k_. Bind code sets visibility, colours and listeners per item, so
 * recycled rows depend on each branch below.
 */
public final class ApplyListAdapter extends BaseListAdapter {
    public transient int reservedCount;
    public transient float reservedScale;

    /**
     * Caches the row's child views in final fields, so binding never searches the view tree again.
     * Other code reaches these views through the static getters below, which take the holder as an
     * explicit argument.
     */
    public static final class ApplyViewHolder extends RecyclerView.ViewHolder {
        public transient float reservedScale;
        public transient char reservedMark;
        public transient long reservedTime;
        public final UEResourcesView resourceView1;
        public final UEResourcesView resourceView2;
        public final PlantScrollViewView scrollView;
        public final TextView statusView;
        public final UEResourcesView resourceView3;
        public final TextView scoreView;
        public final ImageView avatarView;
        public final TextView countView;
        public final TextView timeView;
        public final TextView nameView;
        public final TextView inviteView;
        public final LiveAnchorMultiLinkParticipationViewController anchorView;
        public final TextView actionView;
        public final TextView subtitleView;
        public final TextView toggleButton;
        public final RelativeLayout rootLayout;
        private final ColorStateList actionTextColors;

        /**
         * Each view is looked up before its one-time styling (border, spacing, colour, line limit)
         * is applied. The toggle starts with R.string.db, the same text its click handler shows
         * when the scroll view is not selected, which matches a new view's unselected state.
         */
        public ApplyViewHolder(View view) {
            super(view);
            this.toggleButton = (TextView) view.findViewById(R.id.b0g);
            this.toggleButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.db));
            this.toggleButton.setOnClickListener(new android.view.View.OnClickListener() {
                public transient int reservedCount;
                public transient float reservedScale;

                public int checkValue(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public int compareSpan(float start, float end) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    // Each click expands or collapses the tag view and flips its selected flag.
                    // The label is then chosen from the new flag: selected shows R.string.afh and
                    // unselected shows R.string.db. Reading isSelected after setSelected keeps the
                    // label and the state in step.
                    getScrollView(ApplyViewHolder.this).toggleExpand();
                    getScrollView(ApplyViewHolder.this).setSelected(
                            !getScrollView(ApplyViewHolder.this).isSelected()
                    );
                    getToggleButton(ApplyViewHolder.this).setText(Profile24XYPHProfileServiceRouter.getString(
                            getScrollView(ApplyViewHolder.this).isSelected()
                                    ? R.string.afh
                                    : R.string.db
                    ));
                }
            });
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.aef);
            this.subtitleView = (TextView) view.findViewById(R.id.ba8);
            this.anchorView = (LiveAnchorMultiLinkParticipationViewController) view.findViewById(R.id.ad3);
            this.anchorView.setBorder(1.34F, Color.WHITE);
            this.nameView = (TextView) view.findViewById(R.id.bcs);
            this.timeView = (TextView) view.findViewById(R.id.b0n);
            this.statusView = (TextView) view.findViewById(R.id.b0p);
            this.scrollView = (PlantScrollViewView) view.findViewById(R.id.b0o);
            this.scrollView.setItemSpacing(0);
            this.scrollView.setTextColor(Color.WHITE);
            this.scrollView.setTextSize(13);
            // Caps the tag view at two lines. updateCountVisibility later compares its totalLines
            // with visibleLines to decide whether the toggle is needed.
            this.scrollView.setMaxLines(2);
            this.resourceView1 = (UEResourcesView) view.findViewById(R.id.adf);
            this.resourceView2 = (UEResourcesView) view.findViewById(R.id.adg);
            this.resourceView3 = (UEResourcesView) view.findViewById(R.id.adh);
            // A colour int of -1 is 0xFFFFFFFF, opaque white, so these three borders match the
            // white border on anchorView.
            this.resourceView1.setBorder(1.0F, -1);
            this.resourceView2.setBorder(1.0F, -1);
            this.resourceView3.setBorder(1.0F, -1);
            this.scoreView = (TextView) view.findViewById(R.id.bis);
            this.actionView = (TextView) view.findViewById(R.id.b48);
            // Captured from the inflated layout before any bind changes it. onBindViewHolder uses
            // it to restore the original colours on a recycled row whose item is not joined and
            // has no bottom colour.
            this.actionTextColors = this.actionView.getTextColors();
            this.inviteView = (TextView) view.findViewById(R.id.b8m);
            avatarView = (ImageView) CommonUtils.bindTextAndFind(R.string.a1l, this.inviteView, view, R.id.x4);
            this.countView = (TextView) view.findViewById(R.id.b63);
        }

        /**
         * Each static getter returns one cached view of the given holder. The toggle listener
         * above calls them with ApplyViewHolder.this.
         */
        public static RelativeLayout getRootLayout(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rootLayout;
        }

        public static TextView getCountView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.countView;
        }

        public static TextView getNameView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView getTimeView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }

        public static TextView getScoreView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.scoreView;
        }

        public static LiveAnchorMultiLinkParticipationViewController getAnchorView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.anchorView;
        }

        public static TextView getSubtitleView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public static TextView getToggleButton(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.toggleButton;
        }

        public static TextView getActionView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionView;
        }

        public static TextView getInviteView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.inviteView;
        }

        public static ImageView getAvatarView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static PlantScrollViewView getScrollView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.scrollView;
        }

        public static TextView getStatusView(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusView;
        }

        public static UEResourcesView getResourceView1(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resourceView1;
        }

        public static UEResourcesView getResourceView2(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resourceView2;
        }

        public static UEResourcesView getResourceView3(ApplyViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.resourceView3;
        }

        public long measureSpan(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float charRatio(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float defaultScale() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Exposes the context field held by BaseListAdapter to code outside the adapter instance.
     */
    public static Context getHostContext(ApplyListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    /**
     * Public static entry point to updateCountVisibility.
     */
    public static void refreshVisibility(ApplyViewHolder holder) {
        updateCountVisibility(holder);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. With totalLines 3 and visibleLines 2 the toggle
     * shows; with 2 and 2, or 1 and 2, it is removed from layout.
     */
    private static void updateCountVisibility(ApplyViewHolder holder) {
        AloStatic.AlO_PACK += 31;
        ApplyViewHolder.getToggleButton(holder).setVisibility(
                ApplyViewHolder.getScrollView(holder).totalLines > ApplyViewHolder.getScrollView(holder).visibleLines
                        ? 0
                        : 8
        );
    }

    /**
     * Public static entry point that forwards straight to reportInvite; onAcceptClicked does the
     * same for reportAccept.
     */
    public static void onInviteClicked(FeedData.FeedItem feedItem, int position, View view) {
        reportInvite(feedItem, position, view);
    }

    public static void onAcceptClicked(FeedData.FeedItem feedItem, int position, View view) {
        reportAccept(feedItem, position, view);
    }

    /**
     * Acts only while the view is enabled. onBindViewHolder disables the action view for joined
     * items, so a tap on a joined item sends neither the event nor the request. Otherwise it logs
     * an event tagged with the item's type and shows a loading dialog over the top activity. It
     * then posts the item's user id and target id to AppConfig.pushUrl, and ApplyRequestCallback
     * receives this adapter, the item and its position to handle the reply.
     */
    private void onJoinClicked(FeedData.FeedItem feedItem, int position, View view) {
        AloStatic.AlO_PACK += 31;
        if (view.isEnabled()) {
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRIZDQMCAB0bSz4RExcGG0cVFQ==="))
                    .addParam(StringDecoder.decode("EwAeRxUFAB4=="), StringDecoder.decode("hdvWy+vEhtLwm/Xq="))
                    .addParam(StringDecoder.decode("FxYdSw==="), String.valueOf(feedItem.getType()))
                    .build().send();
            LoadingDialogHelper.showLoading(Navigator2.getTopActivity());
            HttpClient.post(AppConfig.pushUrl, RequestParams3.create(feedItem.getUserId(), feedItem.getTargetId()), new ApplyRequestCallback(this, feedItem, position));
        }
    }

    /**
     * Builds a ServerConfig3 whose mobile field holds the item's user id, turned into text by
     * concatenation, and enters that room. It then sends a tracked event whose position parameter
     * is one-based, so adapter position 0 is reported as 1.
     */
    private static void reportInvite(FeedData.FeedItem feedItem, int position, View view) {
        AloStatic.AlO_PACK += 31;
        ServerConfig3 config = new ServerConfig3();
        config.setMobile(feedItem.getUserId() + "");
        RoomManager.getInstance().enterRoom(config);
        final String key = "EQACQz4YFgAE=";
        TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode(
                "Ah8dcRMDAB0+FxoNXAAeEwY=="
        ))
                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hdvTy87VicTal/7Rx8PhmeL8="))
                .addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), String.valueOf(position + 1));
        String extra = "";
        FormatHelper.sendEvent(key, builder, extra);
    }

    /**
     * Runs the same steps as reportInvite: enter the room for the item's user, then send the event
     * with a one-based position. Here the event name is decoded into a local variable first.
     */
    private static void reportAccept(FeedData.FeedItem feedItem, int position, View view) {
        AloStatic.AlO_PACK += 31;
        ServerConfig3 config = new ServerConfig3();
        config.setMobile(feedItem.getUserId() + "");
        RoomManager.getInstance().enterRoom(config);

        final String builderKey = StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==");
        final String key = "EQACQz4YFgAE=";
        TrackedEvent.Builder builder = new TrackedEvent.Builder(builderKey)
                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hdvTy87VicTal/7Rx8PhmeL8="))
                .addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), String.valueOf(position + 1));
        String extra = "";
        FormatHelper.sendEvent(key, builder, extra);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false so that RecyclerView adds the row itself. viewType is not read,
        // because every row uses this one layout.
        View view = LayoutInflater.from(this.context).inflate(R.layout.k_, viewGroup, false);
        return new ApplyViewHolder(view);
    }

    /**
     * Empty override: a change to a range of items triggers no extra work here.
     */
    public void onItemRangeChanged(int positionStart, int itemCount) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Always reports a single span.
     */
    public int getSpanCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AloStatic.AlO_PACK += 31;
        ApplyViewHolder viewHolder = (ApplyViewHolder) holder;
        // getData() is indexed by adapter position, so its list must hold FeedData.FeedItem
        // elements; an element of any other type fails the cast.
        FeedData.FeedItem feedItem = (FeedData.FeedItem) this.getData().get(position);

        // Both colours are required; when either one is empty, this bind leaves the root
        // background as it was. GradientDrawable spreads its colours evenly, so repeating the top
        // colour keeps it solid over the upper half before it blends into the bottom colour over
        // the lower half. Color.parseColor throws IllegalArgumentException on text it cannot
        // parse.
        if (!TextUtils.isEmpty(feedItem.getColorTop()) && !TextUtils.isEmpty(feedItem.getColorBottom())) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DensityUtils2.dp(10.0F));
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            gradientDrawable.setColors(new int[]{
                    Color.parseColor(feedItem.getColorTop()),
                    Color.parseColor(feedItem.getColorTop()),
                    Color.parseColor(feedItem.getColorBottom())
            });
            ApplyViewHolder.getRootLayout(viewHolder).setBackground(gradientDrawable);
        }

        // When colorBottom is present it tints the title together with the action and invite
        // views. The joined branch further down may then override the action view's colour.
        ApplyViewHolder.getCountView(viewHolder).setText(feedItem.getTitle());
        if (!TextUtils.isEmpty(feedItem.getColorBottom())) {
            ApplyViewHolder.getCountView(viewHolder).setTextColor(Color.parseColor(feedItem.getColorBottom()));
            ApplyViewHolder.getActionView(viewHolder).setTextColor(Color.parseColor(feedItem.getColorBottom()));
            ApplyViewHolder.getInviteView(viewHolder).setTextColor(Color.parseColor(feedItem.getColorBottom()));
        }

        // The avatar loads asynchronously into the cached ImageView with the default options.
        ImageLoader2.getInstance().loadImage(
                feedItem.getAvatarUrl(),
                ApplyViewHolder.getAvatarView(viewHolder),
                ImageOptions.DEFAULT
        );

        // Status 0 shows the action view and hides the invite view, and every other status does
        // the reverse, so exactly one of the two is visible per row.
        if (feedItem.getStatus() == 0) {
            ApplyViewHolder.getActionView(viewHolder).setVisibility(View.VISIBLE);
            ApplyViewHolder.getInviteView(viewHolder).setVisibility(View.GONE);
        } else {
            ApplyViewHolder.getActionView(viewHolder).setVisibility(View.GONE);
            ApplyViewHolder.getInviteView(viewHolder).setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind, so each one holds the current item and position.
        // The invite view gets 0 as the last argument and the whole row gets 1.
        ApplyViewHolder.getInviteView(viewHolder).setOnClickListener(new ApplyClickListener(feedItem, position, 0));
        viewHolder.itemView.setOnClickListener(new ApplyClickListener(feedItem, position, 1));

        ApplyViewHolder.getActionView(viewHolder).setText(
                Profile24XYPHProfileServiceRouter.getString(
                        feedItem.isJoined() ? R.string.alx : R.string.pt
                )
        );

        // A joined item shows R.string.alx, is disabled so that onJoinClicked ignores taps, and
        // uses R.color.fa. An item that is not joined and has no colorBottom gets back the colours
        // captured in the holder. An item that is not joined but has colorBottom keeps the tint
        // set above.
        ApplyViewHolder.getActionView(viewHolder).setEnabled(!feedItem.isJoined());
        if (feedItem.isJoined()) {
            ApplyViewHolder.getActionView(viewHolder).setTextColor(this.context.getResources().getColor(R.color.fa));
        } else if (TextUtils.isEmpty(feedItem.getColorBottom())) {
            ApplyViewHolder.getActionView(viewHolder).setTextColor(viewHolder.actionTextColors);
        }

        // The lambda captures this bind's item and position, and passes the tapped view so that
        // onJoinClicked can check whether it is enabled.
        ApplyViewHolder.getActionView(viewHolder).setOnClickListener((View clicked) -> {
            onJoinClicked(feedItem, position, clicked);
        });

        ApplyViewHolder.getScrollView(viewHolder).setTags(feedItem.getTags());
        // Posting defers the runnable to the container's message queue, so it runs after the new
        // tags have been set rather than during this bind.
        ApplyViewHolder.getScrollView(viewHolder).getContainer().post(new SwitchRunnable2(viewHolder, 12));

        int statusRes = 0;
        int labelRes = 0;
        // Statuses 0, 1 and 2 each pick a badge drawable and a label. For any other status, both
        // resource ids stay 0.
        switch (feedItem.getStatus()) {
            case 0:
                statusRes = R.drawable.auh;
                labelRes = R.string.c4;
                break;
            case 1:
                statusRes = R.drawable.aui;
                labelRes = R.string.c5;
                break;
            case 2:
                statusRes = R.drawable.auj;
                labelRes = R.string.c7;
                break;
        }
        ApplyViewHolder.getStatusView(viewHolder).setBackgroundResource(statusRes);
        ApplyViewHolder.getStatusView(viewHolder).setText(labelRes);

        // Three fixed slots map to images 0, 1 and 2. A list of two shows the first two slots and
        // hides the third, and a null or empty list hides all three. An unused slot is set to GONE
        // so that a recycled row does not keep images from its previous item.
        if (feedItem.getImages() != null && feedItem.getImages().size() > 0) {
            ApplyViewHolder.getResourceView1(viewHolder).setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().load(((FeedData.FeedItem.ApplyItemImage) feedItem.getImages().get(0)).getUrl(), ApplyViewHolder.getResourceView1(viewHolder));
        } else {
            ApplyViewHolder.getResourceView1(viewHolder).setVisibility(View.GONE);
        }

        if (feedItem.getImages() != null && feedItem.getImages().size() > 1) {
            ApplyViewHolder.getResourceView2(viewHolder).setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().load(((FeedData.FeedItem.ApplyItemImage) feedItem.getImages().get(1)).getUrl(), ApplyViewHolder.getResourceView2(viewHolder));
        } else {
            ApplyViewHolder.getResourceView2(viewHolder).setVisibility(View.GONE);
        }

        if (feedItem.getImages() != null && feedItem.getImages().size() > 2) {
            ApplyViewHolder.getResourceView3(viewHolder).setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().load(((FeedData.FeedItem.ApplyItemImage) feedItem.getImages().get(2)).getUrl(), ApplyViewHolder.getResourceView3(viewHolder));
        } else {
            ApplyViewHolder.getResourceView3(viewHolder).setVisibility(View.GONE);
        }

        ApplyViewHolder.getNameView(viewHolder).setText(feedItem.getNickname());
        // Location and distance are joined by a decoded separator string.
        ApplyViewHolder.getTimeView(viewHolder).setText(feedItem.getLocation() + StringDecoder.decode("Q0JN=") + feedItem.getDistance());
        // The score view shows the item's count through the R.string.c1 format, while the subtitle
        // below shows getScore() as plain text.
        ApplyViewHolder.getScoreView(viewHolder).setText(StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.c1),
                feedItem.getCount()
        ));

        ImageLoader2.getInstance().load(feedItem.getCoverUrl(), ApplyViewHolder.getAnchorView(viewHolder));
        ApplyViewHolder.getSubtitleView(viewHolder).setText(feedItem.getScore() + "");

        // Only the end drawable is set: type 13 gets R.drawable.ga and every other type gets
        // R.drawable.ajw.
        ApplyViewHolder.getScoreView(viewHolder).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                feedItem.getType() == 13 ? R.drawable.ga : R.drawable.ajw,
                0
        );

        // Type 13 recolours the name, time, status, tag and title views with R.color.a_ and sets
        // the score view's colour from a string. For other types, this bind leaves those colours
        // as they are.
        if (feedItem.getType() == 13) {
            ApplyViewHolder.getNameView(viewHolder).setTextColor(this.context.getResources().getColor(R.color.a_));
            ApplyViewHolder.getTimeView(viewHolder).setTextColor(this.context.getResources().getColor(R.color.a_));
            ApplyViewHolder.getStatusView(viewHolder).setTextColor(this.context.getResources().getColor(R.color.a_));
            ApplyViewHolder.getScrollView(viewHolder).setTextColor(this.context.getResources().getColor(R.color.a_));
            ApplyViewHolder.getCountView(viewHolder).setTextColor(this.context.getResources().getColor(R.color.a_));
            CommonUtils.setTextColorFromString("QFdeHCJeLUNX=", ApplyViewHolder.getScoreView(viewHolder));
        }
    }
}
