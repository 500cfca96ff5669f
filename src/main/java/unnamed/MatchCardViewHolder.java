/*
 * Drives a match card panel: a card layout inside container, plus score bars, level icons and
 * overlays placed over a four-column seat grid in container2. play inflates the card once and
 * installs an item decoration. The decoration's first qualifying draw adds one bar and one icon
 * per seat pair, then fills them through onIdsRemoved. onLoadState switches tabs, the 60-second
 * countdown and the result icon, while onListUpdated, onError and onPageChanged follow the first
 * on-mic user. The card's view fields stay null until play runs, so callbacks that touch them need
 * play first; release removes what play and the decoration added.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import app.revocation.ui.cmshow.inbound.CountProgressView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class MatchCardViewHolder extends FrameBinding<BadgeBinder> implements ContentCallback, View.OnClickListener {
    /**
     * Pixel sizes converted from dp in the static initializer. The grid offsets use marginLarge
     * and marginSmall, the pair bars tagWidth and tagHeight, the level icons iconSize and
     * tagOffset, iconView its side margins iconMargin, and iconOptions centerIconSize.
     */
    public static final int centerIconSize;
    public static final int iconMargin;
    public static final int iconSize;
    public static final int marginLarge;
    public static final int marginSmall;
    public static final int tagHeight;
    public static final int tagOffset;
    public static final int tagWidth;
    /**
     * Converted from dp at its declaration rather than in the static block, and passed to the
     * gradient style of progressContainer in play.
     */
    public static final int bannerTopOffset = DensityUtils2.dp(19.33f);
    /**
     * Set only by the state 2 branch of onLoadState and cleared by cancelCountdown. onLoadState
     * and release both call cancelCountdown first, so at most one timer of this holder runs at a
     * time.
     */
    public CountDownTimer countdownTimer;
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    /**
     * cardView and the view fields below it are assigned in play from the inflated layout; until
     * play has run they are null.
     */
    public View cardView;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView tabOneView;
    public TextView tabTwoView;
    public TextView tabThreeView;
    public ImageView closeButton;
    public ImageView badgeView;
    public TextView actionView;
    public LinearLayout progressContainer;
    public TextView countdownView;
    public BWConnectApplicationView statusTagView;
    public UploadCloudHitSuccessView hintView;
    public UploadCloudHitSuccessView bannerView;
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * iconOptions sizes the gender icon placed beside the name, avatarOptions is used by
     * BannerLoadCallback when it loads a result image, and badgeOptions sizes the result icon
     * shown in states 2 and 3.
     */
    public final ImageOptions iconOptions = StringUtils.builder(true).setSize(centerIconSize, centerIconSize).build();
    public final ImageOptions avatarOptions = new ImageOptions.Builder().setSize(Integer.MIN_VALUE, Integer.MIN_VALUE).setQuality(50).build();
    public final ImageOptions badgeOptions = StringUtils.builder(true).setSize(DensityUtils2.dp(95.0f), DensityUtils2.dp(95.0f)).build();
    /**
     * Entry y of historyViews and tagViews belongs to seat pair y, that is seats 2y and 2y+1. Both
     * lists are filled once by the decoration's onDraw, so they stay empty until the grid has been
     * drawn with four spans. Until then onIdsRemoved and onLoadState find no views to change.
     */
    public final ArrayList<CountProgressView> historyViews = new ArrayList<>();
    public final ArrayList<BWConnectApplicationView> tagViews = new ArrayList<>();
    public final ImageView centerImageView;
    public final TextView tipView;
    public final AtomicBoolean decorated = new AtomicBoolean(false);
    public final ItemPresenter presenter;
    public final UserRepository model2;
    public final RecyclerView recyclerView;
    public final RelativeLayout container2;
    public final GridLayoutManager layoutManager;
    public final ImageView iconView;
    public final TextView captionView;
    /**
     * Posted on iconView five seconds after onLoadState shows the state 2 or state 3 result icon;
     * it hides the icon and its caption together.
     */
    public final Runnable hideIconTask = new Runnable() {
        public transient char spareChar;
        public transient long spareLong;

        public float padFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int padInt(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            MatchCardViewHolder.this.iconView.setVisibility(View.GONE);
            MatchCardViewHolder.this.captionView.setVisibility(View.GONE);
        }
    };
    /**
     * Posted by scheduleBannerHide. Besides hiding the banner, it asks RoomDialogManager to
     * dismiss its banner. hideBanner removes any pending post of this task, so an explicit hide
     * cancels the delayed one.
     */
    public final Runnable hideBannerTask = new Runnable() {
        public transient char spareChar;
        public transient long spareLong;

        public int padInt(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float padFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            MatchCardViewHolder.this.hideBanner();
            RoomDialogManager.getInstance().dismissBanner();
        }
    };

    static {
        // Each dp value is converted to pixels once, when the class loads; the field initializers
        // and the decoration read the results.
        marginLarge = DensityUtils2.dp(8.0f);
        marginSmall = DensityUtils2.dp(4.0f);
        tagHeight = DensityUtils2.dp(15.0f);
        tagWidth = DensityUtils2.dp(124.0f);
        iconSize = DensityUtils2.dp(57.0f);
        tagOffset = DensityUtils2.dp(2.67f);
        iconMargin = DensityUtils2.dp(13.0f);
        centerIconSize = DensityUtils2.dp(9.33f);
    }

    /**
     * Builds the overlay views for container2 but adds none of them. The item decoration adds them
     * once the grid is laid out, and release removes them. The value from getLayoutManager() is cast to
     * GridLayoutManager, so anything else throws here.
     */
    public MatchCardViewHolder(UserRepository repository, KoomView host, FrameLayout layout, BadgeBinder binder, RecyclerView recyclerView, RelativeLayout container2) {
        super(host, layout, binder);
        // The host's activity must be a UIBaseSetPswRichViewControllerActivity, or this cast
        // throws before any overlay view is built.
        this.presenter = new ItemPresenter((UIBaseSetPswRichViewControllerActivity) host.getActivity());
        this.model2 = repository;
        this.recyclerView = recyclerView;
        this.container2 = container2;
        this.layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.iconView = new ImageView(container2.getContext());
        this.iconView.setScaleType(ImageView.ScaleType.CENTER);
        ShapeStyler.from(this.iconView).solid(Color.parseColor(StringDecoder.decode("QF5dHiBfVg===")), DensityUtils2.cornerRadius);
        // Using ALIGN_PARENT_TOP together with ALIGN_BOTTOM of the grid stretches iconView from
        // the top of container2 down to the bottom of recyclerView, inset by iconMargin on both
        // sides.
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        iconParams.addRule(RelativeLayout.ALIGN_BOTTOM, recyclerView.getId());
        iconParams.setMarginStart(iconMargin);
        iconParams.setMarginEnd(iconMargin);
        // The bottom padding shifts the CENTER-scaled image upward inside its box; the caption
        // below aligns to the same grid bottom edge.
        this.iconView.setPaddingRelative(0, 0, 0, DensityUtils2.iconBottomPadding);
        this.iconView.setLayoutParams(iconParams);
        // Stays hidden until onLoadState shows a result in state 2 or state 3.
        this.iconView.setVisibility(View.GONE);
        this.captionView = new TextView(container2.getContext());
        this.captionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
        this.captionView.setTextColor(Color.parseColor(StringDecoder.decode("QFYvbVEoWw===")));
        RelativeLayout.LayoutParams captionParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The caption shares the grid's bottom edge, raised by captionMargin and inset by the same
        // margin on both sides, and its text is centered.
        captionParams.addRule(RelativeLayout.ALIGN_BOTTOM, recyclerView.getId());
        captionParams.bottomMargin = DensityUtils2.captionMargin;
        captionParams.setMarginStart(DensityUtils2.captionMargin);
        captionParams.setMarginEnd(DensityUtils2.captionMargin);
        this.captionView.setGravity(Gravity.CENTER);
        this.captionView.setLayoutParams(captionParams);
        this.centerImageView = new ImageView(container2.getContext());
        // centerImageView and tipView are centered in container2. No method of this holder changes
        // their visibility, so they show as soon as the decoration adds them.
        ImageLoader2.getInstance().load(R.drawable.a8m, this.centerImageView);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.centerImageView.setLayoutParams(centerParams);
        this.tipView = new TextView(container2.getContext());
        this.tipView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
        this.tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0f);
        // The tip text is limited to two lines inside a fixed box of tipWidth by tipHeight.
        this.tipView.setMaxLines(2);
        this.tipView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
        this.tipView.setGravity(Gravity.CENTER);
        this.tipView.setPaddingRelative(0, 0, 0, DensityUtils2.tipBottomPadding);
        RelativeLayout.LayoutParams tipParams = new RelativeLayout.LayoutParams(DensityUtils2.tipWidth, DensityUtils2.tipHeight);
        tipParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.tipView.setLayoutParams(tipParams);
    }

    // Score of the gift slot bound to the seat at the given index.
    private int getSlotScore(int value) {
        AloStatic.AlO_PACK += 31;
        List<ApiResult> joinedList = RoomManager.getInstance().getSeatList();
        // Returns 0 when value is past the end of the seat list, when that seat is empty, or when
        // mSeatBadges has no entry for the index. mSeatBadges is looked up by seat index, not by
        // user.
        if (joinedList.size() > value) {
            ApiResult user = joinedList.get(value);
            if (user != null) {
                SeatEntry slotScore = RoomManager.getInstance().mSeatBadges.get(value);
                if (slotScore != null) {
                    return slotScore.score;
                }
            }
        }
        return 0;
    }

    /**
     * Hands the loaded items straight to the presenter that the constructor built from the host
     * activity.
     */
    @Override
    public void onItemsLoaded(List<Item> items) {
        AloStatic.AlO_PACK += 31;
        presenter.setItems(items);
    }

    /**
     * Undoes play and the decoration. It removes the card, the stored decoration instance and
     * every overlay added to container2, and cancels the countdown before destroying model and
     * releasing the presenter.
     */
    @Override
    public void release() {
        AloStatic.AlO_PACK += 31;
        if (this.cardView != null) {
            this.container.removeView(this.cardView);
        }
        RecyclerView.ItemDecoration decoration = this.itemDecoration;
        this.recyclerView.removeItemDecoration(decoration);
        this.container2.removeView(this.centerImageView);
        this.container2.removeView(this.tipView);
        Iterator<CountProgressView> historyIterator = this.historyViews.iterator();
        while (historyIterator.hasNext()) {
            this.container2.removeView(historyIterator.next());
        }
        Iterator<BWConnectApplicationView> tagIterator = this.tagViews.iterator();
        while (tagIterator.hasNext()) {
            this.container2.removeView(tagIterator.next());
        }
        // Cancelling here stops onTick from writing into countdownView after the card has been
        // removed.
        cancelCountdown();
        this.container2.removeView(this.iconView);
        this.container2.removeView(this.captionView);
        this.model.destroy();
        this.presenter.release();
    }

    /**
     * Entry y of ids is 1 when seat pair y has finished, and any other value when it has not. For
     * a finished pair, the score is the sum of both seats' getSlotScore values. That score sets
     * the bar's value and ratio, triggers a badge refresh for both seats and picks the level icon
     * through the status's levelFor. Unfinished pairs have their bar and icon hidden. Pairs with
     * no bar or icon yet are skipped, including the badge refresh, which only runs inside the bar
     * branch.
     */
    @Override
    public void onIdsRemoved(List<Integer> ids) {
        AloStatic.AlO_PACK += 31;
        for (int y = 0; y < ids.size(); y++) {
            int slotIndex = y * 2;
            float lowerScore = this.model2.getStatus().lowerScore;
            float upperScore = this.model2.getStatus().upperScore;
            float maxScore = this.model2.getStatus().maxScore;
            boolean completed = ids.get(y).intValue() == 1;
            int slotScore = 0;
            if (completed) {
                slotScore = getSlotScore(slotIndex) + getSlotScore(slotIndex + 1);
            }
            if (this.historyViews.size() > y) {
                CountProgressView histogramView = this.historyViews.get(y);
                if (completed) {
                    histogramView.setProgress(slotScore, 0.0f);
                    histogramView.setVisibility(View.VISIBLE);
                    // Maps the pair's score onto the bar: 0.5 at lowerScore, 0.8 at upperScore, 1.0 at maxScore.
                    float progressRatio = 0.0f;
                    // All three thresholds must be positive, or the ratio stays 0. Example with
                    // lower 100, upper 300 and max 500: a score of 50 gives 0.25, 200 gives 0.5 +
                    // 100 × 0.3 / 200 = 0.65, 400 gives 0.8 + 100 × 0.19999999 / 200 ≈ 0.9, and
                    // 600 is capped at 1.0. A division by a difference only runs when the score
                    // lies strictly above its lower bound and not past the upper one, so equal
                    // thresholds never divide by zero.
                    if (lowerScore > 0.0f && upperScore > 0.0f && maxScore > 0.0f) {
                        if (slotScore >= maxScore) {
                            progressRatio = 1.0f;
                        } else if (slotScore <= upperScore) {
                            if (slotScore <= lowerScore) {
                                progressRatio = (slotScore * 0.5f) / lowerScore;
                            } else {
                                progressRatio = 0.5f + (((slotScore - lowerScore) * 0.3f) / (upperScore - lowerScore));
                            }
                        } else {
                            progressRatio = 0.8f + (((slotScore - upperScore) * 0.19999999f) / (maxScore - upperScore));
                        }
                    }
                    histogramView.setProgress(slotScore, progressRatio);
                    // Refreshes the badges of both seats whose scores were just summed, using the
                    // same slot indices.
                    this.model.refreshBadge(slotIndex);
                    this.model.refreshBadge(slotIndex + 1);
                } else {
                    histogramView.setVisibility(View.GONE);
                }
            }
            if (this.tagViews.size() > y) {
                BWConnectApplicationView tagIconView = this.tagViews.get(y);
                if (completed) {
                    tagIconView.setVisibility(View.VISIBLE);
                    // The level icon uses the same pair score as the bar; getLevelLabel turns the
                    // level into an asset path.
                    tagIconView.loadAsset(getLevelLabel(this.model2.getStatus().levelFor(slotScore)));
                } else {
                    tagIconView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Badges are refreshed only while the status state is 1; in any other state this call changes
     * nothing.
     */
    @Override
    public void onIdsAdded(List<Integer> ids) {
        AloStatic.AlO_PACK += 31;
        if (this.model2.getStatus().state == 1) {
            this.model.refreshBadges();
        }
    }

    /**
     * The close button and the action button follow one rule: both show only when
     * ApiResult.isOkStatus accepts the value. play passes the current user's role here.
     */
    @Override
    public void seekTo(int tab) {
        AloStatic.AlO_PACK += 31;
        this.closeButton.setVisibility(ApiResult.isOkStatus(tab) ? View.VISIBLE : View.GONE);
        this.actionView.setVisibility(ApiResult.isOkStatus(tab) ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs the avatar's measured size and on-screen position before the renderer can place its
     * effect on the avatar. If the width, the height or either screen coordinate is not yet above
     * zero, it waits for the next global layout and calls itself again with the same info. Without
     * a renderer from the host nothing happens and no retry is scheduled.
     */
    @Override
    public void onStateChanged(final CallInfo info) {
        AloStatic.AlO_PACK += 31;
        int measuredHeight;
        EffectRenderer renderer = this.host.getEffectRenderer();
        if (renderer == null) {
            return;
        }
        int avatarHeight = this.avatarView.getMeasuredHeight();
        int avatarWidth = this.avatarView.getMeasuredWidth();
        int[] avatarLocation = new int[2];
        this.avatarView.getLocationOnScreen(avatarLocation);
        // Zero counts as not ready for the size and for both screen coordinates alike.
        if (avatarWidth <= 0 || (measuredHeight = avatarHeight) <= 0 || avatarLocation[0] <= 0 || avatarLocation[1] <= 0) {
            DensityUtils2.addLayoutListener(this.avatarView, new ViewTreeObserver.OnGlobalLayoutListener() {
                public transient float spareFloat;
                public transient char spareChar;
                public transient long spareLong;

                public float padFloat(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                public long padLong(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long padCount() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onGlobalLayout() {
                    AloStatic.AlO_PACK += 31;
                    // The listener removes itself before retrying, so each wait yields one retry.
                    // If the avatar is still not ready, that retry registers a fresh listener.
                    MatchCardViewHolder.this.avatarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    MatchCardViewHolder.this.onStateChanged(info);
                }
            });
        } else {
            // The effect is positioned by the avatar's screen coordinates and sized by its width;
            // the height is only checked, never passed.
            renderer.show(info, avatarLocation[0], avatarLocation[1], avatarWidth);
        }
    }

    public int padInt(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onCardSizeChanged(int width, int height) {
        AloStatic.AlO_PACK += 31;
    }

    public void padStep() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Builds the card only on the first call, detected by cardView being null; host.onCardReady
     * runs on every call. The build looks up the views from the inflated layout, sends clicks to
     * this holder's onClick and adds the item decoration to recyclerView. When there is a current
     * user, the close and action buttons start from that user's role through seekTo.
     */
    @Override
    public void play() {
        AloStatic.AlO_PACK += 31;
        if (this.cardView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getContext());
            ViewGroup container = this.container;
            // Inflated against container without attaching; the view is attached by
            // container.addView only after its touch listener is set.
            View inflate = layoutInflater.inflate(R.layout.pz, container, false);
            this.cardView = inflate;
            inflate.setOnTouchListener(new View.OnTouchListener() {
                public transient long spareLong;
                public transient int spareInt;
                public transient float spareFloat;

                public float padFloat(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                public long padLong(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float padRatio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                // Only an ACTION_DOWN left of the first tab and outside the avatar is claimed, and
                // it opens the first on-mic user's card. That event is consumed even when nobody
                // is on the mic. Every other event returns false, so the view's own touch handling
                // runs.
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    AloStatic.AlO_PACK += 31;
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getX() < MatchCardViewHolder.this.tabOneView.getLeft() && !MatchCardViewHolder.this.isTouchInAvatar(event.getX(), event.getY())) {
                        Iterator<ApiResult> onUserClick = RoomManager.getInstance().getOnMicList().iterator();
                        if (onUserClick.hasNext()) {
                            ApiResult user = onUserClick.next();
                            MatchCardViewHolder.this.host.showUserCard(user);
                        }
                        return true;
                    }
                    return false;
                }
            });
            container.addView(this.cardView);
            this.avatarView = (CircleImageView) this.cardView.findViewById(R.id.alo_ivAvatar);
            // Starts with the same placeholder avatar, border colour and name that onListUpdated
            // restores when the on-mic list is empty.
            ImageLoader2.getInstance().load(R.drawable.ant, this.avatarView);
            this.avatarView.setBorderColor(Profile24XYPHProfileServiceRouter.getColor(R.color.f3));
            this.avatarView.setOnClickListener(this);
            this.nameView = (TextView) this.cardView.findViewById(R.id.alo_tvName);
            this.nameView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zi));
            this.tabOneView = (TextView) this.cardView.findViewById(R.id.axn);
            this.tabOneView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a31));
            // Tab one starts selected, which matches the layout onLoadState sets for states 0 and
            // 4.
            this.tabOneView.setSelected(true);
            ShapeStyler.Companion.of(this.cardView.findViewById(R.id.a2m)).solid(Profile24XYPHProfileServiceRouter.getColor(R.color.f3), DensityUtils2.dp(1.67f));
            this.tabTwoView = (TextView) this.cardView.findViewById(R.id.axo);
            this.tabTwoView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a32));
            ShapeStyler.Companion.of(this.cardView.findViewById(R.id.a2n)).solid(Profile24XYPHProfileServiceRouter.getColor(R.color.f3), DensityUtils2.dp(1.67f));
            this.tabThreeView = (TextView) this.cardView.findViewById(R.id.axp);
            this.tabThreeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a2i));
            this.closeButton = (ImageView) this.cardView.findViewById(R.id.alo_ivClose);
            this.closeButton.setOnClickListener(this);
            Barrier barrier = (Barrier) this.cardView.findViewById(R.id.f4);
            this.cardView.findViewById(R.id.qr).setOnClickListener(this);
            this.actionView = (TextView) this.cardView.findViewById(R.id.aua);
            this.actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a44));
            this.actionView.setOnClickListener(this);
            ShapeStyler.Companion.of(this.actionView).solid(Profile24XYPHProfileServiceRouter.getColor(R.color.f1), DensityUtils2.dp(10.0f));
            // progressContainer is assigned inside this call and given a left-to-right two-colour
            // gradient; it stays hidden until onLoadState reaches state 2.
            ShapeStyler.Companion.of(this.progressContainer = (LinearLayout) this.cardView.findViewById(R.id.a3h)).gradient(new int[]{Color.parseColor(StringDecoder.decode("QC5eHlQuXg===")), Color.parseColor(StringDecoder.decode("QCpcHFkoKg==="))}, GradientDrawable.Orientation.LEFT_RIGHT, 0, bannerTopOffset, 0, 0);
            ((BWConnectApplicationView) this.cardView.findViewById(R.id.all)).loadAsset(StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXECHwUNGwlBFgJBAxcVFQ==="));
            // countdownView shows the seconds left on the state 2 timer.
            this.countdownView = (TextView) this.cardView.findViewById(R.id.api);
            LinearLayout historyContainer = (LinearLayout) this.cardView.findViewById(R.id.a3i);
            BWConnectApplicationView tagIcon = (BWConnectApplicationView) this.cardView.findViewById(R.id.alm);
            TextView badgeText = (TextView) this.cardView.findViewById(R.id.apj);
            // statusTagView holds the speaking animation driven by onError(VolumeInfo), hintView
            // shows the on-mic user's frame through updateBanner, and bannerView plays the pack
            // animations started in onPageChanged.
            this.statusTagView = (BWConnectApplicationView) this.cardView.findViewById(R.id.am_);
            this.hintView = (UploadCloudHitSuccessView) this.cardView.findViewById(R.id.el);
            this.badgeView = (ImageView) this.cardView.findViewById(R.id.s5);
            this.bannerView = (UploadCloudHitSuccessView) this.cardView.findViewById(R.id.alo);
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                public transient int spareInt;
                public transient float spareFloat;

                public long padLong(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void padStep() {
                    AloStatic.AlO_PACK += 31;
                }

                // Once the four-span grid is laid out, adds a score bar and a level icon for every pair of seats.
                @Override
                public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                    AloStatic.AlO_PACK += 31;
                    super.onDraw(canvas, parent, state);
                    // The decorated flag is tested last. It is only claimed once container2 holds
                    // a single child and getSpanCount() reports 4, so an earlier draw leaves it false and a
                    // later draw tries again. getAndSet makes the overlay pass run at most once
                    // per holder.
                    if (MatchCardViewHolder.this.container2.getChildCount() != 1 || MatchCardViewHolder.this.layoutManager.getSpanCount() != 4 || MatchCardViewHolder.this.decorated.getAndSet(true)) {
                        return;
                    }
                    boolean isRTL = StringFormatter.isRtl();
                    int childCount = parent.getChildCount();
                    int topPos = parent.getTop() + parent.getPaddingTop();
                    int[] location = new int[2];
                    MatchCardViewHolder.this.container2.getLocationInWindow(location);
                    int i = 1;
                    int rootX = location[0];
                    // Children are taken in pairs, (0,1), (2,3) and so on, as i steps by 2. Each
                    // pair gets one bar and one icon, and with an odd child count the last child
                    // gets none. A child may lack its slot view (R.id.fs) or title view, in which
                    // case the positions that depend on it stay 0.
                    while (i < childCount) {
                        View prevChild = parent.getChildAt(i - 1);
                        View titleView = prevChild.findViewById(R.id.alo_tvCounterCount);
                        View slotIcon = prevChild.findViewById(R.id.fs);
                        int iconX = 0;
                        int edgeX = 0;
                        int barStart = 0;
                        int iconTop = 0;
                        if (slotIcon != null) {
                            slotIcon.getLocationInWindow(location);
                            iconX = location[0];
                            // barStart is the first slot's start edge relative to container2. Left
                            // to right, it is the slot's left edge minus rootX. Right to left, the
                            // slot's right edge becomes a distance from container2's right side.
                            // Example with rootX 20, a slot at 100 and width 40: left to right
                            // gives 80, right to left gives the container width minus 120.
                            barStart = (isRTL ? slotIcon.getMeasuredWidth() + iconX : iconX) - rootX;
                            if (isRTL) {
                                barStart = MatchCardViewHolder.this.container2.getMeasuredWidth() - barStart;
                            }
                            // edgeX starts at the first slot's inner edge, the side facing the
                            // second slot, in window coordinates.
                            edgeX = isRTL ? location[0] : slotIcon.getMeasuredWidth() + location[0];
                            iconTop = slotIcon.getTop() + topPos + prevChild.getTop();
                        }
                        int barWidth = MatchCardViewHolder.tagWidth;
                        View nextChild = parent.getChildAt(i);
                        nextChild.findViewById(R.id.alo_tvCounterCount);
                        View nextIcon = nextChild.findViewById(R.id.fs);
                        if (nextIcon != null) {
                            nextIcon.getLocationInWindow(location);
                            // The bar spans from the first slot's left edge to the second slot's
                            // right edge. Example: a first slot at x 100 and a second at 220 with
                            // width 40 give 220 − 100 + 40 = 160. If the second slot lies left of
                            // the first, the sum can turn negative, and the fallback below
                            // applies.
                            barWidth = nextIcon.getMeasuredWidth() + (location[0] - iconX);
                            if (isRTL) {
                                edgeX -= (edgeX - location[0] - nextIcon.getMeasuredWidth()) / 2;
                            } else {
                                // edgeX moves to the midpoint of the gap between the two slots.
                                // Continuing the example, a right edge of 140 and a next left edge
                                // of 220 give 140 + (220 − 140) / 2 = 180. The right-to-left
                                // branch does the same, from the first slot's left edge toward the
                                // second slot's right edge.
                                edgeX += (location[0] - edgeX) / 2;
                            }
                        }
                        // A negative width falls back to tagWidth. The bar's top lines up with the
                        // first child's title view, shifted by the grid's top and top padding.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(barWidth >= 0 ? barWidth : MatchCardViewHolder.tagWidth, MatchCardViewHolder.tagHeight);
                        params.setMarginStart(barStart);
                        if (titleView != null) {
                            params.topMargin = titleView.getTop() + topPos + prevChild.getTop();
                        }
                        CountProgressView histogramView = new CountProgressView(MatchCardViewHolder.this.container2.getContext());
                        // New bars and icons start hidden; onIdsRemoved, called after the loop,
                        // decides which ones to show.
                        histogramView.setVisibility(View.GONE);
                        histogramView.setLayoutParams(params);
                        MatchCardViewHolder.this.historyViews.add(histogramView);
                        MatchCardViewHolder.this.container2.addView(histogramView);
                        BWConnectApplicationView tagIcon2 = new BWConnectApplicationView(MatchCardViewHolder.this.container2.getContext());
                        tagIcon2.setVisibility(View.GONE);
                        tagIcon2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(MatchCardViewHolder.iconSize, MatchCardViewHolder.iconSize);
                        // The icon's centre sits on the gap midpoint: its start margin is that
                        // point relative to container2 minus half the icon size, measured from the
                        // right edge in right-to-left layouts. Example: edgeX 180, rootX 20 and an
                        // icon size of 114 px give 160 − 57 = 103.
                        if (isRTL) {
                            iconParams.setMarginStart(MatchCardViewHolder.this.container2.getMeasuredWidth() - ((MatchCardViewHolder.iconSize / 2) + (edgeX - rootX)));
                        } else {
                            iconParams.setMarginStart((edgeX - rootX) - (MatchCardViewHolder.iconSize / 2));
                        }
                        // The icon is raised by tagOffset above the first slot's top.
                        iconParams.topMargin = iconTop - MatchCardViewHolder.tagOffset;
                        tagIcon2.setLayoutParams(iconParams);
                        MatchCardViewHolder.this.tagViews.add(tagIcon2);
                        MatchCardViewHolder.this.container2.addView(tagIcon2);
                        i += 2;
                    }
                    // The four fixed overlays are added after the bars and icons, so they draw
                    // above them, with iconView and captionView on top.
                    MatchCardViewHolder.this.container2.addView(MatchCardViewHolder.this.centerImageView);
                    MatchCardViewHolder.this.container2.addView(MatchCardViewHolder.this.tipView);
                    MatchCardViewHolder.this.container2.addView(MatchCardViewHolder.this.iconView);
                    MatchCardViewHolder.this.container2.addView(MatchCardViewHolder.this.captionView);
                    // Fills the new views from the current results, because results that arrived
                    // earlier found no views to update.
                    MatchCardViewHolder.this.onIdsRemoved(MatchCardViewHolder.this.model2.getResults());
                }

                // Pulls the two columns of each seat pair towards each other, mirrored for right-to-left layouts.
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    AloStatic.AlO_PACK += 31;
                    // Offsets apply only to adapter positions 0 to 7 of a four-span grid; other
                    // positions get none. Left to right: 0 and 4 get right marginSmall; 1 and 5
                    // get right marginLarge with left −marginSmall; 2 and 6 get left marginLarge
                    // with right −marginSmall; 3 and 7 get left marginSmall. Right to left swaps
                    // left and right.
                    if (MatchCardViewHolder.this.layoutManager.getSpanCount() != 4) {
                        return;
                    }
                    int position = parent.getChildAdapterPosition(view);
                    // −1 is RecyclerView.NO_POSITION, which a view not bound to an adapter
                    // position reports, for example during a removal animation.
                    if (position == -1) {
                        return;
                    }
                    if (StringFormatter.isRtl()) {
                        if (position != 1 && position != 5) {
                            if (position == 2 || position == 6) {
                                outRect.right = MatchCardViewHolder.marginLarge;
                                outRect.left = -MatchCardViewHolder.marginSmall;
                                return;
                            } else if (position != 0 && position != 4) {
                                if (position == 3 || position == 7) {
                                    outRect.right = MatchCardViewHolder.marginSmall;
                                    return;
                                }
                                return;
                            } else {
                                outRect.left = MatchCardViewHolder.marginSmall;
                                return;
                            }
                        }
                        outRect.left = MatchCardViewHolder.marginLarge;
                        outRect.right = -MatchCardViewHolder.marginSmall;
                    } else if (position != 1 && position != 5) {
                        if (position == 2 || position == 6) {
                            outRect.left = MatchCardViewHolder.marginLarge;
                            outRect.right = -MatchCardViewHolder.marginSmall;
                            return;
                        } else if (position != 0 && position != 4) {
                            if (position == 3 || position == 7) {
                                outRect.left = MatchCardViewHolder.marginSmall;
                                return;
                            }
                            return;
                        } else {
                            outRect.right = MatchCardViewHolder.marginSmall;
                            return;
                        }
                    } else {
                        outRect.right = MatchCardViewHolder.marginLarge;
                        outRect.left = -MatchCardViewHolder.marginSmall;
                    }
                }

                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    AloStatic.AlO_PACK += 31;
                    super.onDrawOver(c, parent, state);
                }
            };
            this.itemDecoration = decoration;
            // Kept in a field so that release removes this exact instance.
            this.recyclerView.addItemDecoration(decoration);
            // Button visibility is set from the current user's role only when the card is built;
            // with no current user, both buttons keep their layout defaults.
            ApiResult user = RoomManager.getInstance().getCurrentUser();
            if (user != null) {
                seekTo(user.getRole());
            }
        }
        // Runs on every play, including repeat calls that reuse the existing card.
        this.host.onCardReady();
    }

    /**
     * Shows the first user of the list, or restores the placeholder state when the list is empty.
     * The empty branch also clears the name drawable, hides the status animation and the badge,
     * refreshes the frame hint and then hides any pack banner. For a user, it sets the name and
     * avatar, loads a gender-dependent icon asynchronously and chooses the badge. badgeType 1 wins
     * over vipFlag 1, and when neither is set the badge is hidden.
     */
    @Override
    public void onListUpdated(List<ApiResult> items) {
        AloStatic.AlO_PACK += 31;
        if (items.isEmpty()) {
            ImageLoader2.getInstance().load(R.drawable.ant, this.avatarView);
            this.avatarView.setBorderColor(Profile24XYPHProfileServiceRouter.getColor(R.color.f3));
            this.nameView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zi));
            this.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            this.statusTagView.setVisibility(View.INVISIBLE);
            this.badgeView.setVisibility(View.GONE);
            updateBanner();
            hideBanner();
        } else {
            final ApiResult user = items.get(0);
            this.nameView.setText(user.getDisplayName());
            this.avatarView.setBorderColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
            ImageLoader2.getInstance().load(user.getProfile().getAvatarUrl(), this.avatarView);
            ImageLoader2 loader = ImageLoader2.getInstance();
            int placeholderRes = user.isMale() ? R.drawable.a1_ : R.drawable.anj;
            ImageOptions imageOptions = this.iconOptions;
            loader.loadInto(placeholderRes, imageOptions, new ImageTarget<Drawable>() {
                public transient long spareLong;
                public transient int spareInt;
                public transient float spareFloat;

                public void padStep(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                }

                public void padReset() {
                    AloStatic.AlO_PACK += 31;
                }

                public float padFloat(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                @Override
                public void onResult(Object obj) {
                    AloStatic.AlO_PACK += 31;
                    onDrawableReady((Drawable) obj);
                }

                // The icon arrives later, so it is attached only if the first on-mic user is still
                // this user; if someone else has taken the mic by then, the drawable is dropped.
                public void onDrawableReady(Drawable drawable) {
                    AloStatic.AlO_PACK += 31;
                    Iterator<ApiResult> onUserClick = RoomManager.getInstance().getOnMicList().iterator();
                    if (onUserClick.hasNext()) {
                        ApiResult touchUser = onUserClick.next();
                        if (touchUser.getUserId() == user.getUserId()) {
                            MatchCardViewHolder.this.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                        }
                    }
                }
            });
            int userVipType = user.getProfile().vipFlag;
            if (user.getProfile().badgeType == 1) {
                this.badgeView.setVisibility(View.VISIBLE);
                this.badgeView.setImageResource(R.drawable.afq);
            } else if (userVipType == 1) {
                this.badgeView.setVisibility(View.VISIBLE);
                this.badgeView.setImageResource(R.drawable.afr);
            } else {
                this.badgeView.setVisibility(View.GONE);
            }
            updateBanner();
        }
    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        updateBanner();
    }

    /**
     * Dispatches on the clicked view's id; any view without a case does nothing.
     */
    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        int strRes;
        switch (view.getId()) {
            case R.id.alo_ivAvatar:
                // Any exception in the avatar branch, such as one from a null current user, is
                // printed and the click is ignored.
                try {
                    List<ApiResult> onUserClick = RoomManager.getInstance().getOnMicList();
                    if (!onUserClick.isEmpty()) {
                        // If someone is on the mic, the avatar opens that user's profile.
                        // Otherwise it requests seat 0 when the current user is a manager (the
                        // seat menu's test for seat 0), and shows the same toast when not.
                        RoomDialogManager.getInstance().showPanelDialog(onUserClick.get(0).getUserId());
                        return;
                    }
                    boolean current = RoomManager.getInstance().getCurrentUser().isStatusOk();
                    if (!current) {
                        this.host.showToast(Profile24XYPHProfileServiceRouter.getString(R.string.acx));
                        return;
                    } else {
                        this.host.requestSeat(-1, 0, 1);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.alo_ivClose:
                RoomDialogManager.getInstance().setMatchPanelVisible(false);
                return;
            case R.id.qr:
                // Opens the help page in a photo container dialog, passing its URL and a height
                // ratio of 1.24 in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, WebLinks.MATCH_HELP);
                bundle.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_HEIGHT_RATIO, 1.24f);
                RoomDialogManager.getInstance().openPhotoContainer(bundle);
                return;
            case R.id.aua:
                // States 0 and 3 ask for confirmation with their own message before calling
                // AloRoomJ.heartbeatDatingNext; every other state calls it at once, with strRes 0
                // marking that case. In the dialog, the first listener proceeds and the second
                // does nothing.
                if (this.model2.getStatus().state == 0) {
                    strRes = R.string.ps;
                } else if (this.model2.getStatus().state == 3) {
                    strRes = R.string.po;
                } else {
                    strRes = 0;
                }
                if (strRes == 0) {
                    AloRoomJ.heartbeatDatingNext();
                    return;
                } else {
                    RoomDialogManager.getInstance().showConfirmDialog(Profile24XYPHProfileServiceRouter.getString(strRes), new ItemChangeListener() {
                        public transient float spareFloat;
                        public transient char spareChar;
                        public transient long spareLong;

                        public int padInt() {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public long padLong(char value) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public void padStep(long first, long second) {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void onItemChanged(BaseDialog dialog, int index) {
                            AloStatic.AlO_PACK += 31;
                            AloRoomJ.heartbeatDatingNext();
                        }
                    }, new ItemChangeListener() {
                        public transient char spareChar;
                        public transient long spareLong;

                        public long padLong(char value) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public float padFloat(long first, long second) {
                            AloStatic.AlO_PACK += 31;
                            return 1.0f;
                        }

                        @Override
                        public void onItemChanged(BaseDialog dialog, int index) {
                            AloStatic.AlO_PACK += 31;
                        }
                    });
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Sets hintView from the first on-mic user. A valid mic effect's token URL takes priority,
     * then the profile's frameName when it is not empty. With neither, or with nobody on the mic,
     * hintView is reset and hidden. The on-mic list is copied first, so the iteration reads a
     * snapshot.
     */
    public void updateBanner() {
        AloStatic.AlO_PACK += 31;
        ApiResult user;
        List<ApiResult> onMicList = new ArrayList<>(RoomManager.getInstance().getOnMicList());
        Iterator<ApiResult> onMicListIterator = onMicList.iterator();
        if (onMicListIterator.hasNext()) {
            user = onMicListIterator.next();
            ServerConfig slot = RoomManager.getInstance().getMicEffect(user.getUserId());
            String activityName = user.getProfile().frameName;
            if (ServerConfig.isValid(slot)) {
                this.hintView.loadFromUri(slot.tokenInfo.getUrl());
                return;
            } else if (!TextUtils.isEmpty(activityName)) {
                this.hintView.loadFromUri(activityName);
                return;
            } else {
                this.hintView.reset();
                this.hintView.setVisibility(View.GONE);
                return;
            }
        }
        this.hintView.reset();
        this.hintView.setVisibility(View.GONE);
    }

    /**
     * Levels 1, 2 and 3 each map to their own asset path; every other value, including 0 and
     * negatives, gets a fourth path.
     */
    public String getLevelLabel(int level) {
        AloStatic.AlO_PACK += 31;
        switch (level) {
            case 1:
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXENBi9SQR5YBg0==");
            case 2:
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXENBi9RQR5YBg0==");
            case 3:
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXENBi9QQR5YBg0==");
            default:
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXENBi9TQR5YBg0==");
        }
    }

    @Override
    public void setMuted(boolean visible) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Drives the first on-mic user's speaking animation from volume reports, and a null report
     * hides and stops it. A report for that user at volume 28 or more shows the animation and
     * starts it, choosing the asset by the user's mic mode. It does so only when the view is not
     * already visible, so repeated loud reports do not restart it. A quieter report stops and
     * hides it, and reports for other users change nothing.
     */
    @Override
    public void onError(VolumeInfo state) {
        AloStatic.AlO_PACK += 31;
        if (state == null) {
            this.statusTagView.setVisibility(View.INVISIBLE);
            this.statusTagView.stopAnimation();
            return;
        }
        Iterator<ApiResult> speakingListIterator = RoomManager.getInstance().getOnMicList().iterator();
        if (speakingListIterator.hasNext()) {
            ApiResult user = speakingListIterator.next();
            if (user.getUserId() == state.getUserId()) {
                if (state.getVolume() >= 28) {
                    if (this.statusTagView.getVisibility() != View.VISIBLE) {
                        this.statusTagView.setVisibility(View.VISIBLE);
                        BWConnectApplicationView animView = this.statusTagView;
                        String str = StringDecoder.decode(user.getProfile().getMicMode() == 1 ? "EBkKT04NAx8+Cx0XTA5fEQ8AMkYOAggJCBwWFgASBhcC=" : "EBkKT04NAx8+Cx0XTA5fEQ8AMkwABRYZDxAbV10XFxE==");
                        animView.loadAsset(str);
                        this.statusTagView.startAnimation();
                    }
                } else {
                    this.statusTagView.stopAnimation();
                    this.statusTagView.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Each non-null report, matched or not, is passed to recycle once it has been read.
        state.recycle();
    }

    /**
     * An inclusive bounds test against the avatar's layout box shifted by its translation.
     * Example: left 10, right 60 and translationX 5 accept x from 15 to 65.
     */
    public boolean isTouchInAvatar(float touchX, float touchY) {
        AloStatic.AlO_PACK += 31;
        float translationX = this.avatarView.getTranslationX();
        float translationY = this.avatarView.getTranslationY();
        return touchX >= ((float) this.avatarView.getLeft()) + translationX && touchX <= ((float) this.avatarView.getRight()) + translationX && touchY >= ((float) this.avatarView.getTop()) + translationY && touchY <= ((float) this.avatarView.getBottom()) + translationY;
    }

    /**
     * Runs on every status change. Badges are refreshed and any running countdown is cancelled
     * before the switch, so only the state 2 branch leaves a timer running. iconView's selected
     * flag serves as a marker: state 1 sets it and state 2 or 3 consumes it. The result icon and
     * caption therefore appear only on the first of those states after a state 1.
     */
    @Override
    public void onLoadState(UserRepository.Status loadState) {
        AloStatic.AlO_PACK += 31;
        this.model.refreshBadges();
        cancelCountdown();
        switch (loadState.state) {
            // States 0 and 4 share the idle layout; only the action button text differs.
            case 0:
            case 4:
                this.tabOneView.setSelected(true);
                this.tabTwoView.setSelected(false);
                this.tabThreeView.setSelected(false);
                this.progressContainer.setVisibility(View.GONE);
                this.iconView.setVisibility(View.GONE);
                this.captionView.setVisibility(View.GONE);
                Iterator<CountProgressView> historyIterator = this.historyViews.iterator();
                while (historyIterator.hasNext()) {
                    historyIterator.next().setVisibility(View.GONE);
                }
                Iterator<BWConnectApplicationView> tagIterator = this.tagViews.iterator();
                while (tagIterator.hasNext()) {
                    tagIterator.next().setVisibility(View.GONE);
                }
                this.actionView.setText(Profile24XYPHProfileServiceRouter.getString(loadState.state == 4 ? R.string.amw : R.string.a44));
                return;
            case 1:
                this.tabOneView.setSelected(false);
                this.tabTwoView.setSelected(true);
                this.tabThreeView.setSelected(false);
                long startTime = SystemClock.elapsedRealtime();
                this.progressContainer.setVisibility(View.GONE);
                this.iconView.setSelected(true);
                return;
            case 2:
                this.progressContainer.setVisibility(View.VISIBLE);
                Iterator<CountProgressView> historyIterator2 = this.historyViews.iterator();
                while (historyIterator2.hasNext()) {
                    historyIterator2.next().setVisibility(View.GONE);
                }
                Iterator<BWConnectApplicationView> tagIterator2 = this.tagViews.iterator();
                while (tagIterator2.hasNext()) {
                    tagIterator2.next().setVisibility(View.GONE);
                }
                // The pending hide is removed before it is posted again, so only one hide waits
                // and the icon stays a full 5000 ms after the latest show.
                if (this.iconView.isSelected()) {
                    this.iconView.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadImage(R.drawable.a8k, this.iconView, this.badgeOptions);
                    this.captionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a33));
                    this.captionView.setTextColor(Color.parseColor(StringDecoder.decode("QFYvbVEoWw===")));
                    this.captionView.setVisibility(View.VISIBLE);
                    this.iconView.setSelected(false);
                    this.iconView.removeCallbacks(this.hideIconTask);
                    this.iconView.postDelayed(this.hideIconTask, 5000L);
                }
                // The label starts at 60 until the timer's first tick replaces it.
                this.countdownView.setText(String.valueOf(60));
                CountDownTimer timer = new CountDownTimer(60000L, 1000L) {
                    public transient char spareChar;
                    public transient long spareLong;

                    public long padLong() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public void padStep(long value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        AloStatic.AlO_PACK += 31;
                        // Integer division floors the remaining milliseconds, so 59,999 ms shows
                        // as 59.
                        MatchCardViewHolder.this.countdownView.setText(String.valueOf(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        AloStatic.AlO_PACK += 31;
                        MatchCardViewHolder.this.countdownView.setText(StringDecoder.decode("Uw==="));
                    }
                };
                // Stored so that cancelCountdown can stop the timer on the next state change or on
                // release.
                timer.start();
                this.countdownTimer = timer;
                this.actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.amw));
                return;
            case 3:
                this.progressContainer.setVisibility(View.GONE);
                this.tabOneView.setSelected(false);
                this.tabTwoView.setSelected(false);
                this.tabThreeView.setSelected(true);
                // State 3 uses the same one-shot flag and 5-second hide as state 2, with a
                // different image and caption colour, and starts no countdown.
                if (this.iconView.isSelected()) {
                    this.iconView.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadImage(R.drawable.a8q, this.iconView, this.badgeOptions);
                    this.captionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a36));
                    this.captionView.setTextColor(Color.parseColor(StringDecoder.decode("QCkralcpVw===")));
                    this.iconView.setSelected(false);
                    this.iconView.removeCallbacks(this.hideIconTask);
                    this.iconView.postDelayed(this.hideIconTask, 5000L);
                    this.captionView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                // Unknown states only hide the progress area and the result icon; tab selection
                // and the bars stay as they were.
                this.progressContainer.setVisibility(View.GONE);
                this.iconView.setVisibility(View.GONE);
                this.captionView.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void cancelCountdown() {
        AloStatic.AlO_PACK += 31;
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
    }

    /**
     * Plays a pack animation on bannerView only when userId matches the first on-mic user. The URL
     * is the entry at position when position is below the list size, otherwise the first entry.
     * With two URLs, position 1 uses the second and position 5 falls back to the first. A null
     * pack, a null or empty URL list, or an empty URL does nothing, and any exception is printed
     * and dropped.
     */
    @Override
    public void onPageChanged(final int userId, final PackItem packItem, int position) {
        AloStatic.AlO_PACK += 31;
        if (packItem != null) {
            try {
                if (packItem.animUrls == null || packItem.animUrls.isEmpty()) {
                    return;
                }
                String url = packItem.animUrls.get(0);
                if (position < packItem.animUrls.size()) {
                    url = packItem.animUrls.get(position);
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                List<ApiResult> onUserClick = RoomManager.getInstance().getOnMicList();
                Iterator<ApiResult> onPageChanged = onUserClick.iterator();
                if (onPageChanged.hasNext()) {
                    ApiResult user = onPageChanged.next();
                    if (user.getUserId() != userId) {
                        return;
                    }
                    final ApiResult finalUser = user;
                    // hideBanner first cancels any earlier load and detaches its listener. The new
                    // BannerLoadCallback, attached before the load starts, is then the only
                    // listener to hear about this load.
                    hideBanner();
                    this.bannerView.setVisibility(View.VISIBLE);
                    this.bannerView.setListener(new BannerLoadCallback(this, packItem, position, finalUser));
                    ResourcePackManager.loadImage(this.bannerView, packItem, url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tears the banner down in order: it cancels image loads aimed at the view and drops a pending
     * delayed hide. It then detaches the listener, so no BannerLoadCallback reacts to the reset.
     * Finally it clears the animation, resets the view and hides it.
     */
    public void hideBanner() {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().cancelView(this.bannerView);
        this.bannerView.removeCallbacks(this.hideBannerTask);
        this.bannerView.setListener(null);
        this.bannerView.clearAnimation();
        this.bannerView.reset();
        this.bannerView.setVisibility(View.GONE);
    }

    /**
     * Hides the banner after 1.5 seconds through hideBannerTask, which also dismisses the dialog
     * manager's banner. An earlier pending post is not removed here, only by hideBanner.
     */
    public void scheduleBannerHide() {
        AloStatic.AlO_PACK += 31;
        this.bannerView.postDelayed(this.hideBannerTask, 1500L);
    }
}
