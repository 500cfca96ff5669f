/*
 * Renders one PageInfo item as a feed card with like, share, follow and play controls, plus a
 * profile block that appears for items of rank 100. The constructor inflates the layout once and
 * caches the child views in fields. bindData then fills text, images and visibility from the item
 * and replaces the click handlers each time it runs. Outer code drives playback through
 * setPlayState, setProgress and updateCountdown. These share toggleIcon's selected flag and the
 * selectedTime field with the handlers that open detail screens. setMode and showTimeText change
 * view visibility that bindData reads, so they must run before bindData for their effect to apply.
 */
package recoed.revocation.onebusplan.classic.catelogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.onebusplan.classic.unmute.AppDynamicV2CoverIconWithTextActivity;
import recoed.revocation.subtile.allocated.perimeter.IOSUI19ToastViewControllerActivity;
import recoed.revocation.subtile.allocated.perimeter.LiveOnlineListHandlerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.WKIDLSyncChannelListModelActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.PlantScrollViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;
import recoed.whittaker.derived.reduction.UEResourcesView;

import unnamed.Analytics;
import unnamed.ApiClient2;
import unnamed.AppConfig;
import unnamed.DensityUtils2;
import unnamed.EmojiParser;
import unnamed.PageInfo;
import unnamed.ListFragmentAdapter;
import unnamed.FollowManager;
import unnamed.HttpClient;
import unnamed.ImageCardAdapter;
import unnamed.ImageLoader;
import unnamed.ImageLoader2;
import unnamed.ItemBinder;
import unnamed.MediaItem;
import unnamed.TrackedEvent;
import unnamed.LoadingDialog;
import unnamed.Navigator;
import unnamed.CommonUtils;
import unnamed.RequestParams;
import unnamed.RecyclerClickListener;
import unnamed.RequestParamsFactory;
import unnamed.ResponseHolder;
import unnamed.ResponseCallback;
import unnamed.SectionAdapter;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TimeFormatter;
import unnamed.ToastHelper;
import unnamed.UserProfile;
import unnamed.BaseRecyclerAdapter;
import unnamed.MediaController;

/**
 * A feed card that shows one PageInfo with play, like and follow controls and an optional hot
 * profile block. Views are looked up once in initViews. bindData may run many times on the same
 * instance and sets listeners and most visibilities anew each time.
 */
public class DIAdapterManagerView extends FrameLayout {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public UEResourcesView linkCover;
    public RelativeLayout hotContainer;
    /**
     * Stored by setListener. The more, play and link handlers skip their callbacks while it is
     * null; otherwise they cast it to ListFragmentAdapter.
     */
    public ItemActionListener listener;
    /**
     * Holds the item from the latest bindData call, including null. Handlers that read this field
     * at click time see later binds. Handlers that capture bindData's parameter keep the item they
     * were created with. The profile-request callbacks compare against this field by identity to
     * drop replies for an item that is no longer bound.
     */
    public PageInfo data;
    public TextView titleText;
    public TextView subtitleText;
    public TextView descText;
    public TextView extraText;
    public UEResourcesView imageView1;
    public UEResourcesView imageView2;
    public UEResourcesView imageView3;
    public TextView countText;
    public TextView actionText;
    public ImageView badgeIcon;
    public BWConnectApplicationView likeView;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;
    public TextView timeText;
    public ScrollView scrollView;
    public TextView ownerText;
    public TextView fanCountText;
    public TextView followingCountText;

    public GroupRecommendHotViewView recommendView;
    public ImageView pinIcon;
    public TextView idText;
    public TextView tagText;
    public ImageView moreIcon;
    public UEResourcesView avatarImage;
    public RelativeLayout leftCard;
    public LiveAnchorMultiLinkParticipationViewController avatarView;
    public RelativeLayout playLayout;
    public ImageView followButton;
    /**
     * Its selected state is the play flag. The play handlers flip it and setPlayState sets it.
     * While it is clear, updateCountdown only stops animations and returns.
     */
    public ImageView toggleIcon;
    public RelativeLayout footerContainer;
    public PlantScrollViewView tagScrollView;
    public RelativeLayout leftArea;
    public RecyclerView tagList, horizontalList;
    public SkeletonView19SkeletonFlowHandlerLayout skeletonLayout;
    public TextView fansText;
    public ImageView rankIcon;
    public RelativeLayout rightArea;
    public BWConnectApplicationView loadingView;
    public BWConnectApplicationView liveBtnAnim;
    public BWConnectApplicationView playBtnAnim;
    public BWConnectApplicationView giftView;
    /**
     * Receives the badge list that bindData builds on each call. It is created in initViews and
     * set as tagList's adapter.
     */
    public ItemBinder tagAdapter;
    public FrameLayout mediaContainer;
    public TextView shareText;
    public TextView tipText;
    public View moreView;
    public LinearLayout footerLayout;
    public TextView categoryTitle;
    public TextView likeCountText;
    public TextView countBadge;
    /**
     * Written by setProgress and reset to 0 by setPlayState for any state other than 1. Click
     * handlers cast it to int and pass it as the start position to detail screens.
     */
    public long selectedTime;
    /**
     * Set by setMode. Click handlers read it when clicked to choose analytics ids: modes 0, 1 and
     * 2 log different ids, and other modes log none.
     */
    public int mode = 0;

    /**
     * Field initializers run after super returns and before initViews, even those declared further
     * down. So fadeInAnim, fadeOutAnim and scrollListener already exist when initViews registers
     * scrollListener on the two lists.
     */
    public DIAdapterManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();

    }

    /**
     * Loaded once per instance at construction, with the object returned by
     * Profile24XYPHProfileServiceRouter.getInstance() used as the Context. updateCountdown starts
     * it on leftCard when it switches to the live state.
     */
    public final Animation fadeInAnim = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getInstance(), com.aloparty.app.R.anim.u);

    /**
     * Started on playLayout by updateCountdown when it switches to the play state. Like
     * fadeInAnim, it is loaded once and reused for every switch.
     */
    public final Animation fadeOutAnim = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getInstance(), com.aloparty.app.R.anim.v);

    public long pulseLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void pulse(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public int pulseInt(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Returns the mode as it is at call time. A handler created during an earlier bind therefore
     * sees any later setMode.
     */
    public static int modeOf(DIAdapterManagerView view) {
        AloStatic.AlO_PACK += 31;
        return view.mode;
    }

    /**
     * Returns null until setListener runs. Every caller checks for null before casting the result.
     */
    public static ItemActionListener listenerOf(DIAdapterManagerView view) {
        AloStatic.AlO_PACK += 31;
        return view.listener;
    }

    /**
     * Read when a click happens, not at bind time. The detail screen therefore opens at the most
     * recent setProgress value, or 0 after setPlayState stops playback.
     */
    public static long selectedTimeOf(DIAdapterManagerView view) {
        AloStatic.AlO_PACK += 31;
        return view.selectedTime;
    }

    /**
     * Used by the like animation callbacks and handlers so they always act on whatever view the
     * likeView field holds.
     */
    public static BWConnectApplicationView likeViewOf(DIAdapterManagerView view) {
        AloStatic.AlO_PACK += 31;
        return view.likeView;
    }

    /**
     * Fills the profile block from a UserProfile. bindData calls it directly when the item carries
     * a header. fetchRoomInfo calls it after a successful reply. adapterPosition is never
     * displayed: the action button's handler captures it and passes it to followAnchor, where it
     * becomes the countId for the request.
     */
    public void bindLiveInfo(UserProfile profile, int adapterPosition) {
        AloStatic.AlO_PACK += 31;
        // The profile's region value and avatarView go to ImageLoader2. The three thumbnails below
        // use the same call with a tag label and their own image view.
        ImageLoader2.getInstance().cancelImage(profile.getRegion(), avatarView);
        titleText.setText(profile.getLocale());
        // Name and title are joined by a decoded separator string.
        subtitleText.setText(profile.getName() + StringDecoder.decode("Q0JN=") + profile.getTitle());
        descText.setText(profile.getStatusLabel());
        extraText.setText(profile.getSubtitle());

        // Thumbnail k shows only when score is at least k and the tag list has at least k entries,
        // so the smaller limit decides. Score 2 with three tags shows two images; score 3 with one
        // tag shows one. A null tag list hides all three.
        if (profile.getScore() >= 1 && profile.getTags() != null && profile.getTags().size() > 0) {
            imageView1.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(profile.getTags().get(0).getLabel(), imageView1);
        } else {
            imageView1.setVisibility(View.GONE);
        }

        if (profile.getScore() >= 2 && profile.getTags() != null && profile.getTags().size() > 1) {
            imageView2.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(profile.getTags().get(1).getLabel(), imageView2);
        } else {
            imageView2.setVisibility(View.GONE);
        }

        if (profile.getScore() >= 3 && profile.getTags() != null && profile.getTags().size() > 2) {
            imageView3.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(profile.getTags().get(2).getLabel(), imageView3);
        } else {
            imageView3.setVisibility(View.GONE);
        }

        // The count line formats the score into a string resource.
        countText.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.stringOf(com.aloparty.app.R.string.ahd), profile.getScore()));

        // The action button shows only when the profile is inactive and its status is 0 or 1. Any
        // other status hides it, even for an inactive profile.
        actionText.setVisibility(profile.isActive() == false && (profile.getStatus() == 0 || profile.getStatus() == 1) ? View.VISIBLE : View.GONE);
        // Each call installs a new handler, which captures this call's profile and
        // adapterPosition.
        actionText.setOnClickListener(new View.OnClickListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public float pulseFloatPair(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float pulseFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int pulseInt(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Passes the clicked view along so followAnchor can hide this same button after a
                // successful request.
                dispatchFollowClick(DIAdapterManagerView.this, v, adapterPosition, profile);
            }
        });
    }

    /**
     * v becomes anchorView in followAnchor, which hides it and shows a toast when the reply
     * reports success.
     */
    public static void dispatchFollowClick(DIAdapterManagerView view, View anchorView, int adapterPosition, UserProfile profile) {
        AloStatic.AlO_PACK += 31;
        view.followAnchor(anchorView, adapterPosition, profile);
    }

    /**
     * Hides the empty placeholder. Nothing in this class makes it visible again.
     */
    public void hideEmptyLayout() {
        AloStatic.AlO_PACK += 31;
        emptyLayout.setVisibility(GONE);

    }

    /**
     * Hides the recommend block together with its badge, pin and more views. bindData only sets
     * the badge and pin while recommendView is visible, and only installs the recommend click
     * handler while moreView is visible. Calling this before bindData therefore skips both steps.
     */
    public void hideAllIcons() {
        AloStatic.AlO_PACK += 31;

        recommendView.setVisibility(GONE);
        badgeIcon.setVisibility(GONE);
        pinIcon.setVisibility(GONE);
        moreView.setVisibility(GONE);
    }

    /**
     * Shows the time line and hides the recommend block and its icons. It must run before
     * bindData, because bindData fills timeText only if the view is already visible.
     */
    public void showTimeText() {
        AloStatic.AlO_PACK += 31;
        timeText.setVisibility(VISIBLE);
        hideAllIcons();
    }

    /**
     * Inflates the card layout into this view and stores child views in fields. The constructor
     * calls it once. Another call would inflate a second copy of the layout into this view.
     * bindData and the playback methods use many of these fields without null checks, so the
     * layout must contain every id looked up here.
     */
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        View root = View.inflate(getContext(), com.aloparty.app.R.layout.fq, this);
        fansText = root.findViewById(com.aloparty.app.R.id.beq);

        likeView = root.findViewById(com.aloparty.app.R.id.amd);
        // The like animation plays once and keeps its last frame after it stops or the view
        // detaches. The liked look therefore stays until a handler rewinds it.
        likeView.setLoops(1);
        likeView.setClearsAfterStop(false);
        likeView.setClearsAfterDetached(false);

        // When the like animation stops, the view snaps to its last frame if selected and to its
        // first frame otherwise. This keeps the frame in line with the selected flag set by the
        // like handlers.
        likeView.setCallback(new MediaController() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public void pulse(long first, long second) {
                AloStatic.AlO_PACK += 31;
            }

            public int pulseInt() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float pulseFloat(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void stop() {
                AloStatic.AlO_PACK += 31;
                if (likeViewOf(DIAdapterManagerView.this).isSelected()) {
                    likeViewOf(DIAdapterManagerView.this).stepToPercentage(100.0, false);
                } else {
                    likeViewOf(DIAdapterManagerView.this).stepToPercentage(0.0, false);
                }

            }

            @Override
            public void setLevel(int frame, double percentage) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void begin() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPause() {
                AloStatic.AlO_PACK += 31;
            }
        });
        hotContainer = root.findViewById(com.aloparty.app.R.id.aeg);
        ConstraintLayout hotRoot = root.findViewById(com.aloparty.app.R.id.hq);
        TextView hotLabel = root.findViewById(com.aloparty.app.R.id.bg5);
        avatarView = (LiveAnchorMultiLinkParticipationViewController) CommonUtils.bindTextAndFind(com.aloparty.app.R.string.qd, hotLabel, root, com.aloparty.app.R.id.acd);
        titleText = root.findViewById(com.aloparty.app.R.id.b_n);
        subtitleText = root.findViewById(com.aloparty.app.R.id.b3i);
        descText = root.findViewById(com.aloparty.app.R.id.bfl);
        extraText = root.findViewById(com.aloparty.app.R.id.b2o);
        imageView1 = root.findViewById(com.aloparty.app.R.id.adf);
        imageView2 = root.findViewById(com.aloparty.app.R.id.adg);
        imageView3 = root.findViewById(com.aloparty.app.R.id.adh);
        countText = root.findViewById(com.aloparty.app.R.id.bis);
        actionText = root.findViewById(com.aloparty.app.R.id.b8j);
        badgeIcon = (ImageView) CommonUtils.bindTextAndFind(com.aloparty.app.R.string.an8, actionText, root, com.aloparty.app.R.id.xr);
        pinIcon = root.findViewById(com.aloparty.app.R.id.ba9);
        // likeArea, avatarAnimView, nameText, categoryList, categoryAdapter and contentAdapter are
        // declared after setPlayState. Field order has no effect on these assignments.
        likeArea = root.findViewById(com.aloparty.app.R.id.agy);
        progressBar = root.findViewById(com.aloparty.app.R.id.a_s);
        scrollView = root.findViewById(com.aloparty.app.R.id.ajw);
        TextView infoLabel = root.findViewById(com.aloparty.app.R.id.axm);
        loadingView = root.findViewById(com.aloparty.app.R.id.ami);
        rankIcon = root.findViewById(com.aloparty.app.R.id.t3);

        leftArea = root.findViewById(com.aloparty.app.R.id.aaj);
        rightArea = root.findViewById(com.aloparty.app.R.id.a94);
        avatarAnimView = root.findViewById(com.aloparty.app.R.id.xz);
        ownerText = root.findViewById(com.aloparty.app.R.id.bf7);
        fanCountText = root.findViewById(com.aloparty.app.R.id.b5p);
        followingCountText = root.findViewById(com.aloparty.app.R.id.b8q);

        shareText = root.findViewById(com.aloparty.app.R.id.ar1);
        // The listener is removed before it is added, so this list holds exactly one registration
        // of scrollListener.
        tagList = (RecyclerView) CommonUtils.bindTextAndFind(com.aloparty.app.R.string.uf, shareText, root, com.aloparty.app.R.id.aip);
        tagList.removeOnItemTouchListener(scrollListener);
        tagList.addOnItemTouchListener(scrollListener);
        tagList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext(), RecyclerView.HORIZONTAL, false));
        tagList.setAdapter(tagAdapter = new ItemBinder());

        recommendView = root.findViewById(com.aloparty.app.R.id.n1);
        skeletonLayout = root.findViewById(com.aloparty.app.R.id.a_9);
        skeletonLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        // The title is fixed at 15dp. Color.parseColor throws IllegalArgumentException if the
        // decoded string is not a color format it accepts.
        skeletonLayout.getTitleView().setTextColor(Color.parseColor(StringDecoder.decode("QF0OHANfWQ===")));
        skeletonLayout.getTitleView().setIncludeFontPadding(false);
        idText = root.findViewById(com.aloparty.app.R.id.azb);
        tagText = root.findViewById(com.aloparty.app.R.id.bi9);

        horizontalList = root.findViewById(com.aloparty.app.R.id.aj6);
        horizontalList.removeOnItemTouchListener(scrollListener);
        horizontalList.addOnItemTouchListener(scrollListener);
        // bindData casts this layout manager to GridLayoutManager to change the span count, so it
        // must stay a GridLayoutManager subclass. 3 is only the starting span.
        horizontalList.setLayoutManager(new LynxKryptonManager(getContext(), 3));
        // With nested scrolling off, the grid does not dispatch nested scroll events to its
        // parents.
        horizontalList.setNestedScrollingEnabled(false);
        horizontalList.setAdapter(contentAdapter = new ImageCardAdapter());
        // Added once here, because each addItemDecoration call would add another set of offsets.
        // It gives 3dp on both sides and 6dp on top from the fourth item on.
        horizontalList.addItemDecoration(new ItemSpacingDecoration());

        moreIcon = root.findViewById(com.aloparty.app.R.id.y7);
        root.findViewById(com.aloparty.app.R.id.ah_);


        liveBtnAnim = root.findViewById(com.aloparty.app.R.id.a1h);
        // liveBtnAnim and playBtnAnim load the same decoded asset. updateCountdown shows one and
        // hides the other depending on the remaining time.
        liveBtnAnim.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));
        avatarImage = root.findViewById(com.aloparty.app.R.id.acn);
        // Opens the full-screen view with data's count, read when clicked. Before the first bind,
        // or after binding null, the tap does nothing.
        avatarImage.setOnClickListener(new View.OnClickListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public long pulseLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int pulseInt(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (data != null) {
                    PTalosFullScreenViewControllerActivity.start(getContext(), data.getCount());
                }
            }
        });
        leftCard = root.findViewById(com.aloparty.app.R.id.af3);
        playBtnAnim = root.findViewById(com.aloparty.app.R.id.a1o);
        playBtnAnim.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));

        linkCover = root.findViewById(com.aloparty.app.R.id.adi);
        // Works like the avatar handler but passes data's score instead of its count.
        linkCover.setOnClickListener(new View.OnClickListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public float pulseFloat(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float pulseFloatPair(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void pulse() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (data != null) {
                    PTalosFullScreenViewControllerActivity.start(getContext(), data.getScore());
                }
            }
        });
        playLayout = root.findViewById(com.aloparty.app.R.id.ah9);
        mediaContainer = root.findViewById(com.aloparty.app.R.id.a5d);
        nameText = root.findViewById(com.aloparty.app.R.id.bf5);
        toggleIcon = root.findViewById(com.aloparty.app.R.id.wj);
        // Starts in the not-playing state. updateCountdown keeps stopping animations until
        // setPlayState(1) or a play click selects the icon.
        toggleIcon.setSelected(false);


        followButton = root.findViewById(com.aloparty.app.R.id.zz);
        footerContainer = root.findViewById(com.aloparty.app.R.id.agx);
        tagScrollView = root.findViewById(com.aloparty.app.R.id.ma);
        footerLayout = root.findViewById(com.aloparty.app.R.id.a61);
        categoryList = root.findViewById(com.aloparty.app.R.id.aio);
        // Unlike tagList, this list's layout manager is built with true as its third argument.
        categoryList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext(), RecyclerView.HORIZONTAL, true));
        categoryList.setAdapter(categoryAdapter = new SectionAdapter());
        categoryTitle = root.findViewById(com.aloparty.app.R.id.b1t);
        likeCountText = root.findViewById(com.aloparty.app.R.id.b42);
        countBadge = root.findViewById(com.aloparty.app.R.id.b43);

        emptyLayout = root.findViewById(com.aloparty.app.R.id.a60);
        root.findViewById(com.aloparty.app.R.id.fi);
        timeText = root.findViewById(com.aloparty.app.R.id.avi);
        tipText = root.findViewById(com.aloparty.app.R.id.avj);
        moreView = root.findViewById(com.aloparty.app.R.id.bjt);



        // Sets the spacing value of the description view to 8.
        tagScrollView.setSpacing(8.0F);
        giftView = root.findViewById(com.aloparty.app.R.id.a1c);
    }

    /**
     * Stores the mode, hides rankIcon for mode 0 and shows tipText for mode 5. Other modes only
     * store the value, and neither view is restored when the mode changes later. For tipText to be
     * filled, mode 5 must be set before bindData.
     */
    public void setMode(int mode) {
        AloStatic.AlO_PACK += 31;
        this.mode = mode;
        if (mode == 0) {
            rankIcon.setVisibility(GONE);
        } else if (mode == 5) {
            tipText.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the score as text only when it is positive, and selects the badge when ranking is 1.
     * bindData passes level and position: level 1 with position 7 shows "7" selected, and level 0
     * with position 0 shows a blank, unselected badge.
     */
    public void setCount(int ranking, int score) {
        AloStatic.AlO_PACK += 31;
        countBadge.setText(score > 0 ? String.valueOf(score) : "");
        countBadge.setSelected(ranking == 1);

    }

    /**
     * The int selected widens into the long selectedTime. Handlers later cast it back to int when
     * opening detail screens.
     */
    public void setProgress(int selected, int progress) {
        AloStatic.AlO_PACK += 31;
        selectedTime = selected;
        progressBar.setProgress(progress);

    }

    /**
     * Called on each tick while playing. If toggleIcon is clear, it stops every animation and
     * returns. Otherwise it starts a stopped gift or loading animation. It then picks the live or
     * play state by comparing countdown with ticks converted to milliseconds.
     */
    public void updateCountdown(long countdown, int ticks) {
        AloStatic.AlO_PACK += 31;

        // Same teardown as setPlayState for a non-playing state, except that selectedTime and the
        // progress bar stay as they are.
        if (!toggleIcon.isSelected()) {
            loadingView.stopAnimation();
            liveBtnAnim.stopAnimation();
            liveBtnAnim.setVisibility(GONE);
            playBtnAnim.stopAnimation();
            playBtnAnim.setVisibility(GONE);

            giftView.stopAnimation();
            giftView.setImageResource(com.aloparty.app.R.drawable.xy);
            return;
        } else if (giftView.getVisibility() == VISIBLE && !giftView.isAnimating()) {
            giftView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
            giftView.startAnimation();
        } else if (loadingView.getVisibility() == VISIBLE && !loadingView.isAnimating()) {
            loadingView.startAnimation();
        }
        // ticks * 1000 is computed as an int and then widened to long. With ticks 5, a countdown
        // of 4000 takes the live branch and 6000 the play branch. A product above
        // Integer.MAX_VALUE wraps before the comparison.
        if (countdown <= ticks * 1000) {
            // Checking visibility makes the switch run once per change of state. Later ticks in
            // the same state skip straight to the scroll step.
            if (liveBtnAnim.getVisibility() != VISIBLE) {

                liveBtnAnim.setVisibility(VISIBLE);
                playLayout.clearAnimation();
                // Moving playLayout to index 0 puts it behind its siblings, because a FrameLayout
                // draws children in index order. removeViewInLayout skips the layout request that
                // addView then issues.
                mediaContainer.removeViewInLayout(playLayout);
                mediaContainer.addView(playLayout, 0);
                playBtnAnim.pauseAnimation();
                playBtnAnim.setVisibility(INVISIBLE);
                leftCard.startAnimation(fadeInAnim);
                liveBtnAnim.startAnimation();
            }

            // Both counters turn white, and the scroll view slides so the fan counter's top edge
            // is at the top.
            if (scrollView.getVisibility() == VISIBLE) {

                followingCountText.setTextColor(Color.WHITE);
                fanCountText.setTextColor(Color.WHITE);
                scrollView.smoothScrollTo(0, fanCountText.getTop());
            }
        } else {
            // Mirror of the live branch. leftCard moves to the back, the live button pauses and
            // hides, and playLayout runs fadeOutAnim while the play button animates.
            if (playBtnAnim.getVisibility() != VISIBLE) {

                playBtnAnim.setVisibility(VISIBLE);
                leftCard.clearAnimation();
                mediaContainer.removeViewInLayout(leftCard);
                mediaContainer.addView(leftCard, 0);
                liveBtnAnim.pauseAnimation();
                liveBtnAnim.setVisibility(INVISIBLE);
                playLayout.startAnimation(fadeOutAnim);
                playBtnAnim.startAnimation();
            }

            // In the play state the scroll view slides to the following counter's top instead of
            // the fan counter's.
            if (scrollView.getVisibility() == VISIBLE) {

                fanCountText.setTextColor(Color.WHITE);
                followingCountText.setTextColor(Color.WHITE);
                scrollView.smoothScrollTo(0, followingCountText.getTop());
            }
        }
    }

    /**
     * 设置点击监听器
     */
    public void setListener(ItemActionListener listener) {
        AloStatic.AlO_PACK += 31;
        // Pass a ListFragmentAdapter or null. The click handlers cast any non-null value to
        // ListFragmentAdapter.
        this.listener = listener;
    }


    /**
     * 设置播放按钮-状态
     */
    public void setPlayState(int mState) {
        AloStatic.AlO_PACK += 31;
        // State 1 starts playback; any other value stops it. 2 stops but leaves the progress bar
        // where it was, while 0 resets it to zero. Every non-1 state zeroes selectedTime and
        // clears toggleIcon.
        if (1 == mState) {
            if (giftView.getVisibility() == VISIBLE) {
                // The gift asset is reloaded and played on every start. The loading animation is
                // used only when the gift view is hidden.
                giftView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
                giftView.startAnimation();

            } else if (loadingView.getVisibility() == VISIBLE) {
                loadingView.startAnimation();
            }
            toggleIcon.setSelected(true);

        } else {
            // After this, detail screens opened from the card start at position 0 until
            // setProgress runs again.
            selectedTime = 0L;
            loadingView.stopAnimation();
            if (2 != mState) {
                progressBar.setProgress(0);
            }
            toggleIcon.setSelected(false);

            liveBtnAnim.stopAnimation();
            liveBtnAnim.setVisibility(GONE);
            playBtnAnim.stopAnimation();
            playBtnAnim.setVisibility(GONE);

            giftView.stopAnimation();
            // Puts the gift view's static image back after its animation stops.
            giftView.setImageResource(com.aloparty.app.R.drawable.xy);
        }
    }

    public LiveAnchorMultiLinkParticipationViewController avatarAnimView;
    public View likeArea;
    public RecyclerView categoryList;
    public SectionAdapter categoryAdapter;
    public ImageCardAdapter contentAdapter;
    public TextView nameText;

    /**
     * Renders the item into the card and replaces most click handlers. A null item only sets data
     * to null and returns, leaving views and handlers from the previous bind in place. Steps that
     * test the visibility of recommendView, moreView, timeText or tipText depend on showTimeText
     * or setMode having run first.
     */
    public void bindData(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        this.data = item;
        if (item == null) {
            return;
        }
        // The badge takes priority over the pin. A nonzero duration shows the badge; otherwise the
        // pin shows only when the first bounds entry is 0. Null or empty bounds leave both hidden.
        if (recommendView.getVisibility() == VISIBLE) {
            badgeIcon.setVisibility(GONE);
            pinIcon.setVisibility(GONE);
            if (item.getDuration() != 0) {
                badgeIcon.setVisibility(VISIBLE);
            } else if (item.getBounds() != null && item.getBounds().length > 0) {
                pinIcon.setVisibility(item.getBounds()[0] == 0 ? VISIBLE : GONE);
            }
        }
        recommendView.loadImage(item.getTitle2());
        recommendView.setMediaUrl(item.getSubtitle());
        // The recommend click handler is installed only while moreView is visible. Otherwise any
        // handler from an earlier bind stays attached.
        if (moreView.getVisibility() == VISIBLE) {
            recommendView.setOnClickListener(new View.OnClickListener() {
                public transient char spareChar;
                public transient long spareLong;

                public void pulsePair(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                }

                public void pulse() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // Opens full screen with the captured item's score and the value 1. The logged
                    // id comes from the mode at click time, and modes other than 0 and 2 log
                    // nothing.
                    PTalosFullScreenViewControllerActivity.startFrom(getContext(), item.getScore(), 1);
                    if (modeOf(DIAdapterManagerView.this) == 0) {
                        Analytics.logEvent(375);
                    } else if (modeOf(DIAdapterManagerView.this) == 2) {
                        Analytics.logEvent(411);
                    }
                }
            });
        }
        if (timeText.getVisibility() == VISIBLE) {
            // The item's time is in seconds; multiplying by 1000L gives milliseconds as a long, so
            // 90 becomes 90000.
            timeText.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.stringOf(com.aloparty.app.R.string.ajz), TimeFormatter.formatFull(item.getTimeSeconds() * 1000L)));
        }
        if (tipText.getVisibility() == VISIBLE) {
            tipText.setText(TimeFormatter.formatShort(item.getTimeSeconds() * 1000L));
        }
        skeletonLayout.setContent(item.getCode());
        // Concatenating with an empty string turns the layer number into text.
        idText.setText(item.getLayer() + "");


        // Shared by the description view, both side areas, both counters and the card itself. It
        // opens the detail screen for the captured item at the latest selectedTime.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public float pulseFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void pulse(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public int pulseInt(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                AppDynamicV2CoverIconWithTextActivity.startAtPosition(getContext(), item, (int) selectedTimeOf(DIAdapterManagerView.this));
            }
        };
        tagScrollView.setContentClickListener(clickListener);
        leftArea.setOnClickListener(clickListener);

        rightArea.setOnClickListener(clickListener);
        fanCountText.setOnClickListener(clickListener);
        followingCountText.setOnClickListener(clickListener);
        // This card-level handler is replaced near the end of bindData by one that reads data
        // instead of item.
        setOnClickListener(clickListener);


        // idText is selected exactly when maxPage is 0.
        idText.setSelected(item.getMaxPage() == 0);


        tagText.setText(item.getHeading());
        // TextUtils.isEmpty is true for both null and "", so either one hides the heading.
        tagText.setVisibility(TextUtils.isEmpty(item.getHeading()) ? GONE : VISIBLE);


        moreIcon.setOnClickListener(new View.OnClickListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public int pulseInt(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int pulseIntPair(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Without a listener the tap does nothing; with one, the item goes to
                // notifyItemClicked along with the tapped view.
                if (listenerOf(DIAdapterManagerView.this) != null) {
                    ((ListFragmentAdapter) listenerOf(DIAdapterManagerView.this)).notifyItemClicked(v, item);
                }
            }
        });


        shareText.setOnClickListener(new View.OnClickListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public long pulseLongPair(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float pulseFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long pulseLong(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Sends the captured item's score with the fixed value 3103 through ApiClient2,
                // then logs an id chosen by the mode.
                ApiClient2.getInstance().sendDefault(item.getScore(), 3103);
                if (modeOf(DIAdapterManagerView.this) == 0) {
                    Analytics.logEvent(374);
                } else if (modeOf(DIAdapterManagerView.this) == 2) {
                    Analytics.logEvent(412);
                }
            }
        });


        // The description is parsed with the size argument 15. A null or empty description hides
        // the view. Rank-100 items hide it again below, because their description holds JSON for
        // fetchRoomInfo.
        tagScrollView.setContent(EmojiParser.parse(getContext(), item.getDescription(), 15));
        tagScrollView.setVisibility(TextUtils.isEmpty(item.getDescription()) ? GONE : VISIBLE);


        // With tags, the grid shows them using one column for a single tag and three otherwise.
        // Four tags fill a row of three and a row of one, and ItemSpacingDecoration adds a top gap
        // above the fourth. Without tags the grid is hidden and its adapter is left untouched.
        if (item.getTags() != null && item.getTags().size() > 0) {
            contentAdapter.setItems(item.getTags());
            ((GridLayoutManager) horizontalList.getLayoutManager()).setSpanCount(item.getTags().size() == 1 ? 1 : 3);
            contentAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
                public transient char spareChar;
                public transient long spareLong;

                @Override
                public void onItemChildClick(BaseRecyclerAdapter adapter, View view, int pos) {
                    AloStatic.AlO_PACK += 31;
                    // Opens the channel list for the captured item at the tapped position.
                    WKIDLSyncChannelListModelActivity.launch(DIAdapterManagerView.this.getContext(), item, pos);
                }

                public float pulseFloat() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public int pulseInt(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }
            });
            horizontalList.setVisibility(VISIBLE);
        } else {
            horizontalList.setVisibility(GONE);
        }


        // A nonzero type shows the full footer with progress, follow and play controls. Type 0
        // shows a reduced footer only when the item has a link.
        if (item.getType() != 0) {


            // In this branch the owner block shows only when there are no tags. So the owner block
            // and the tag grid never show together here.
            if (item.getTags() != null && item.getTags().size() > 0) {
                leftArea.setVisibility(GONE);
            } else {
                leftArea.setVisibility(VISIBLE);
                // The label is wrapped between two decoded strings.
                ownerText.setText(StringDecoder.decode("gO/n=") + item.getLabel() + StringDecoder.decode("gO/m="));
                fansText.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.stringOf(com.aloparty.app.R.string.atv), item.getColor()));
                ImageLoader2.getInstance().cancelImage(item.getName(), avatarAnimView);
                fanCountText.setText(StringUtils.formatCount(item.getSummary()));
                followingCountText.setText(StringUtils.formatCount(item.getNote()));

            }

            footerContainer.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            loadingView.setVisibility(VISIBLE);
            nameText.setVisibility(VISIBLE);
            followButton.setVisibility(VISIBLE);
            // The button's selected state uses the same test as the handler's choice of screen:
            // index 0 or 2.
            followButton.setSelected(item.getIndex() == 0 || item.getIndex() == 2);
            giftView.setVisibility(GONE);
            nameText.setText(item.getLabel() + StringDecoder.decode("Tg===") + item.getName());
            followButton.setOnClickListener(new View.OnClickListener() {
                public transient char spareChar;
                public transient long spareLong;

                public float pulseFloatPair(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float pulseFloat() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // The payload is built from the item captured at bind time, not from data.
                    MediaItem anchor = new MediaItem();
                    anchor.album = item.getImage();
                    anchor.url = item.getSummary();
                    anchor.imageUrl = item.getNote();
                    anchor.artist = item.getLabel();
                    anchor.createdAt = item.getType();
                    // Each payload field falls back when its primary value is 0 or empty: style to
                    // id, count to score, caption to title2, video url to link. For example, style 0
                    // with id 42 gives style 42.
                    if (item.getStyle() == 0) {
                        anchor.size = item.getId();
                    } else {
                        anchor.size = item.getStyle();
                    }
                    if (item.getCount() == 0) {
                        anchor.updatedAt = item.getScore();
                    } else {
                        anchor.updatedAt = item.getCount();
                    }
                    if (TextUtils.isEmpty(item.getCaption())) {
                        anchor.subtitle = item.getTitle2();
                    } else {
                        anchor.subtitle = item.getCaption();
                    }
                    if (TextUtils.isEmpty(item.getVideoUrl())) {
                        anchor.path = item.getLink();
                    } else {
                        anchor.path = item.getVideoUrl();
                    }

                    // Index 0 or 2 opens LiveOnlineListHandlerActivity; any other index opens
                    // IOSUI19ToastViewControllerActivity. Both receive the payload under their own
                    // extra key.
                    if (item.getIndex() == 0 || item.getIndex() == 2) {
                        Intent intent = new Intent(getContext(), LiveOnlineListHandlerActivity.class);
                        intent.putExtra(LiveOnlineListHandlerActivity.EXTRA_PARAM_KEY, anchor);
                        Navigator.startActivity(getContext(), intent);
                    } else {
                        Intent intent = new Intent(getContext(), IOSUI19ToastViewControllerActivity.class);
                        intent.putExtra(IOSUI19ToastViewControllerActivity.EXTRA_PARAM_KEY, anchor);
                        Navigator.startActivity(getContext(), intent);
                    }

                }
            });

            // Toggles playback. Selecting calls setPlayState(1) and then selectItem. Deselecting
            // calls setPlayState(2), which keeps the progress bar, and then deselectItem. Mode 2
            // and mode 1 log distinct ids; mode 0 logs none.
            final View.OnClickListener playClickListener = new View.OnClickListener() {
                public transient long spareLong;
                public transient int spareInt;
                public transient float spareFloat;

                public float pulseFloat() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long pulseLong(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int pulseInt(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    toggleIcon.setSelected(!toggleIcon.isSelected());
                    // With no listener set, the icon still flips but neither setPlayState nor any
                    // callback runs. The listener must be a ListFragmentAdapter, or
                    // the cast below throws ClassCastException.
                    if (listenerOf(DIAdapterManagerView.this) != null) {
                        if (toggleIcon.isSelected()) {
                            setPlayState(1);
                            ((ListFragmentAdapter) listenerOf(DIAdapterManagerView.this)).selectItem(DIAdapterManagerView.this, item);
                            if (modeOf(DIAdapterManagerView.this) == 2) {
                                Analytics.logEvent(414);
                            } else if (modeOf(DIAdapterManagerView.this) == 1) {
                                Analytics.logEvent(429);
                            }
                        } else {
                            setPlayState(2);
                            ((ListFragmentAdapter) listenerOf(DIAdapterManagerView.this)).deselectItem(DIAdapterManagerView.this, item);
                            if (modeOf(DIAdapterManagerView.this) == 2) {
                                Analytics.logEvent(415);
                            } else if (modeOf(DIAdapterManagerView.this) == 1) {
                                Analytics.logEvent(430);
                            }
                        }
                    }
                }
            };

            // The like area and the toggle icon share one handler, so tapping either flips the
            // same flag.
            likeArea.setOnClickListener(playClickListener);
            toggleIcon.setOnClickListener(playClickListener);

            // A nonzero style shows the media block and passes the caption and title2 values to
            // its two image views. Style 0 hides the block.
            if (item.getStyle() != 0) {
                mediaContainer.setVisibility(VISIBLE);
                ImageLoader2.getInstance().cancelImage(item.getCaption(), avatarImage);
                ImageLoader2.getInstance().cancelImage(item.getTitle2(), linkCover);
            } else {
                mediaContainer.setVisibility(GONE);
            }
        } else {
            // With a link, only the footer and gift view show. The play handler below matches the
            // one above, except that it logs no analytics.
            if (!TextUtils.isEmpty(item.getLink())) {
                footerContainer.setVisibility(VISIBLE);
                leftArea.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                mediaContainer.setVisibility(GONE);
                nameText.setVisibility(GONE);
                giftView.setVisibility(VISIBLE);
                followButton.setVisibility(GONE);


                View.OnClickListener linkClickListener = new View.OnClickListener() {
                    public transient int spareInt;
                    public transient float spareFloat;

                    public long pulseLong(int value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public int pulseInt(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        toggleIcon.setSelected(!toggleIcon.isSelected());
                        if (listenerOf(DIAdapterManagerView.this) != null) {
                            if (toggleIcon.isSelected()) {
                                setPlayState(1);

                                ((ListFragmentAdapter) listenerOf(DIAdapterManagerView.this)).selectItem(DIAdapterManagerView.this, item);
                            } else {
                                setPlayState(2);
                                ((ListFragmentAdapter) listenerOf(DIAdapterManagerView.this)).deselectItem(DIAdapterManagerView.this, item);
                            }
                        }
                    }
                };
                likeArea.setOnClickListener(linkClickListener);
                toggleIcon.setOnClickListener(linkClickListener);
            } else {
                // Without a link the whole footer is hidden, and handlers from earlier binds stay
                // attached to its views.
                footerContainer.setVisibility(GONE);
            }
        }


        List<PageInfo.Section> sections = item.getSections();
        // Null or empty sections hide both the list and its title. Otherwise the title is the item
        // title followed by a string resource.
        if (sections != null && sections.size() > 0) {
            categoryList.setVisibility(VISIBLE);
            categoryTitle.setVisibility(VISIBLE);
            categoryAdapter.setItems(sections);
            categoryTitle.setText(item.getTitle() + Profile24XYPHProfileServiceRouter.stringOf(com.aloparty.app.R.string.in));
        } else {
            categoryList.setVisibility(GONE);
            categoryTitle.setVisibility(GONE);
        }
        footerLayout.setOnClickListener(new View.OnClickListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public long pulseLong(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float pulseFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int pulseInt(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (data == null) {
                    return;
                }
                // In mode 1, a card whose score equals the current user's id opens its own screen.
                // Every other case opens the detail screen with action 1 (its gift icon is clicked).
                // data is read at click time, not captured.
                if (1 == modeOf(DIAdapterManagerView.this) && data.getScore() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    AppDynamicV2CoverIconWithTextActivity.start(getContext(), data.getId(), data.getScore());
                } else {
                    AppDynamicV2CoverIconWithTextActivity.startWithAction(getContext(), data, (int) selectedTimeOf(DIAdapterManagerView.this), 1);
                }
            }
        });

        // The count shows only when positive, and the right margin is 13.33dp when it shows and
        // 10dp when blank. setLayoutParams applies the changed margin.
        likeCountText.setText(item.getAuthor() > 0 ? (item.getAuthor() + "") : "");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) likeCountText.getLayoutParams();
        if (item.getAuthor() > 0) {
            params.rightMargin = DensityUtils2.dp2px(13.33f);
        } else {
            params.rightMargin = DensityUtils2.dp2px(10f);
        }
        likeCountText.setLayoutParams(params);

        // Opens the detail screen with action 2 for data as it is at click time, then logs an id
        // for mode 0, 2 or 1.
        likeCountText.setOnClickListener(new View.OnClickListener() {
            public transient char spareChar;
            public transient long spareLong;

            public void pulse() {
                AloStatic.AlO_PACK += 31;
            }

            public float pulseFloat(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                AppDynamicV2CoverIconWithTextActivity.startWithAction(getContext(), data, (int) selectedTimeOf(DIAdapterManagerView.this), 2);
                if (modeOf(DIAdapterManagerView.this) == 0) {
                    Analytics.logEvent(378);
                } else if (modeOf(DIAdapterManagerView.this) == 2) {
                    Analytics.logEvent(416);
                } else if (modeOf(DIAdapterManagerView.this) == 1) {
                    Analytics.logEvent(432);
                }
            }
        });

        // Replaces the card handler set earlier in this call. This one reads data and selectedTime
        // when clicked.
        setOnClickListener(new View.OnClickListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public long pulseLong(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void pulsePair(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public long pulseLongValue() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                AppDynamicV2CoverIconWithTextActivity.startAtPosition(getContext(), data, (int) selectedTimeOf(DIAdapterManagerView.this));
            }
        });

        // Level 1 selects the count badge, matching the like view, which the handlers below show
        // selected at its last frame for level 1.
        setCount(item.getLevel(), item.getPosition());


        // The like asset is loaded on every bind. When it finishes, onComplete sets the frame and
        // selection from the captured item's level.
        likeView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Fg0XTwwZE0wOAUE+AQAdBBwAJkIIGxVNHBtJAA==="));

        likeView.setListener(new BWConnectApplicationView.CompleteListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public long pulseLong(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void pulse() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onComplete() {
                AloStatic.AlO_PACK += 31;
                // Level 1 gives the last frame and selected; any other level gives the first frame
                // and unselected.
                likeViewOf(DIAdapterManagerView.this).stepToPercentage(item.getLevel() == 1 ? 100.0 : 0.0, false);
                likeViewOf(DIAdapterManagerView.this).setSelected(item.getLevel() == 1);
            }
        });
        // A tap on the badge or the like view first changes what is shown: level 1 clears the
        // selection and rewinds, any other level selects and plays. The request branch uses the
        // same test. This handler does not change the captured item's level, so it reads the same
        // level on every tap.
        final View.OnClickListener selectClickListener = new View.OnClickListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public void pulse() {
                AloStatic.AlO_PACK += 31;
            }

            public void pulseChar(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public float pulseFloat(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (item.getLevel() == 1) {
                    likeViewOf(DIAdapterManagerView.this).setSelected(false);
                    likeViewOf(DIAdapterManagerView.this).stepToPercentage(0.0, false);
                } else {
                    likeViewOf(DIAdapterManagerView.this).setSelected(true);
                    likeViewOf(DIAdapterManagerView.this).startAnimation();
                }

                if (item.getLevel() == 1) {
                    // Level 1 calls fetchCounts and any other level calls fetchHistory, both with
                    // the item's id and score.
                    FollowManager.getInstance().fetchCounts(item.getId(), item.getScore());
                } else {
                    FollowManager.getInstance().fetchHistory(item.getId(), item.getScore());
                }
                if (modeOf(DIAdapterManagerView.this) == 0) {
                    Analytics.logEvent(376);
                } else if (modeOf(DIAdapterManagerView.this) == 2) {
                    Analytics.logEvent(417);
                } else if (modeOf(DIAdapterManagerView.this) == 1) {
                    Analytics.logEvent(431);
                }
            }
        };
        countBadge.setOnClickListener(selectClickListener);
        likeView.setOnClickListener(selectClickListener);

        // The badge list holds the item's extra badge if present, then, for a nonzero type, a
        // selected badge built from label and name with countId set to the type. No extra with
        // type 3 gives one badge. No extra with type 0 gives none and hides tagList.
        List<PageInfo.Badge> badges = new ArrayList<>();
        PageInfo.Badge label = item.getExtra();
        if (label != null) {
            badges.add(label);
        }
        if (item.getType() != 0) {
            PageInfo.Badge label1 = new PageInfo.Badge();
            label1.setCode(item.getLabel() + StringDecoder.decode("Tg===") + item.getName());
            label1.setSelected(true);
            label1.setCountId(item.getType());
            badges.add(label1);
        }
        tagAdapter.setItems(badges);
        tagList.setVisibility(badges.size() > 0 ? VISIBLE : GONE);

        // Passes the item's page count to onStatusChanged, which does nothing here but can be
        // overridden.
        onStatusChanged(item.getPageCount());

        // Rank 100 shows the profile block and hides the description view. A header on the item
        // fills the block immediately, with item.margin as the position. Without one,
        // fetchRoomInfo loads it, and the block stays visible until a reply or parse error hides
        // or fills it.
        if (item.getRank() == 100) {
            hotContainer.setVisibility(VISIBLE);
            tagScrollView.setVisibility(GONE);
            if (item.header != null) {
                bindLiveInfo(item.header, item.margin);
            } else {
                fetchRoomInfo(item);
            }
        } else {
            hotContainer.setVisibility(GONE);
        }
    }

    /**
     * 获取信息并绑定
     */
    private void fetchRoomInfo(PageInfo item) {
        // Loads a UserProfile for the profile block using two ints read from the item's JSON
        // description. The first is sent as a request parameter; the second becomes the position
        // passed to bindLiveInfo.
        AloStatic.AlO_PACK += 31;
        try {

            // The description is parsed as JSON. Text that is not valid JSON ends in the catch
            // below, which hides the hot container.
            // optInt gives 0 for a missing or non-numeric key.
            int index = new JSONObject(item.getDescription()).optInt(StringDecoder.decode("AgwZZwU=="));
            // The description is parsed a second time for the second key. That value later becomes
            // the countId for a follow request from the profile block.
            int id = new JSONObject(item.getDescription()).optInt(StringDecoder.decode("EQYJ="));

            // The base params come from a decoded name. The first value goes in under the same key
            // it was read from.
            HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VJQEWDjANMEo=="));
            params.put(StringDecoder.decode("AgwZZwU=="), index);
            HttpClient.request(params, new ResponseCallback() {
                public transient char spareChar;
                public transient long spareLong;

                @Override
                public void onFailure(int code, String msg, int requestCode, Object extra) {
                    // A failure for the item still bound hides the hot container.
                    AloStatic.AlO_PACK += 31;
                    // The comparison is by identity, so rebinding even an equal item of a
                    // different instance skips the hide.
                    if (DIAdapterManagerView.this.data == item) {
                        hotContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(int code, Object response, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // The raw response is cast to ResponseHolder before handle checks which item
                    // is bound.
                    handle(code, (ResponseHolder) response, requestCode, extra);
                }

                public float pulseFloat(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public int pulseInt(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void handle(int code, ResponseHolder<UserProfile> response, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // A reply for an item no longer bound is dropped, and one without a value
                    // hides the hot container.
                    if (DIAdapterManagerView.this.data != item) {
                        return;
                    }
                    if (response.isSuccess() && response.value != null) {

                        final UserProfile item1 = (UserProfile) response.value;
                        // id is the value parsed before the request was sent and captured by this
                        // callback.
                        bindLiveInfo(item1, id);
                    } else {
                        hotContainer.setVisibility(View.GONE);
                    }
                }
            });
        } catch (JSONException e) {
            // Only JSONException is caught here. A parse failure hides the block and sends no
            // request.
            e.printStackTrace();
            hotContainer.setVisibility(View.GONE);
        }
    }

    /**
     * This interface declares nothing. The click handlers cast the stored listener to
     * ListFragmentAdapter, so any listener passed in must be one.
     */
    public interface ItemActionListener {

    }

    /**
     * Empty hook that bindData calls with the item's page count. It is public and not final, so a
     * subclass can override it.
     */
    public void onStatusChanged(int status) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Sends a follow request for the profile shown in the block. It logs a tracked event carrying
     * the profile's age, shows a loading dialog on the top activity, then posts to
     * AppConfig.pushUrl with params built from countId and the profile's rank as text. Both
     * callbacks dismiss the dialog.
     */
    private void followAnchor(View anchorView, int countId, UserProfile anchor) {
        AloStatic.AlO_PACK += 31;
        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRIZDQMCAB0bSz4RExcGG0cVFQ==="))
                .addParam(StringDecoder.decode("EwAeRxUFAB4=="), StringDecoder.decode("hufrytvHivrJlPT4="))
                .addParam(StringDecoder.decode("FxYdSw==="), String.valueOf(anchor.getAge()))
                .build().send();
        LoadingDialog.showLoading(Navigator.getTopActivity());
        // Concatenation turns the rank into text. countId is the position that reached
        // bindLiveInfo.
        HashMap<String, Object> params = RequestParamsFactory.create(countId, anchor.getRank() + "");
        HttpClient.request(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onFailure(int code, String errorMsg, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handle(code, (ResponseHolder) response, requestCode, extra);
            }

            public float pulseFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void pulse(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public long pulseLong(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handle(int code, ResponseHolder<JSONObject> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismissDialog();
                // A reply that is not a success only closes the dialog, so the button stays
                // visible and can be tapped again.
                if (response.isSuccess()) {
                    anchorView.setVisibility(View.GONE);
                    ToastHelper.show(anchorView.getContext(), Profile24XYPHProfileServiceRouter.stringOf(com.aloparty.app.R.string.a1g));
                }
            }
        });
    }

    /**
     * Registered on tagList and horizontalList in initViews. A tap on an item opens the detail
     * screen for the current data at selectedTime, and does nothing when no item is bound.
     */
    public final RecyclerClickListener scrollListener = new RecyclerClickListener() {
        public transient char spareChar;
        public transient long spareLong;

        public void pulse(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public int pulseInt(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onItemClicked() {
            AloStatic.AlO_PACK += 31;
            if (data != null) {
                AppDynamicV2CoverIconWithTextActivity.startAtPosition(DIAdapterManagerView.this.getContext(), data, (int) selectedTimeOf(DIAdapterManagerView.this));
            }
        }
    };

    /**
     * 网格列表项间距
     */
    public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public transient char spareChar;
        public transient long spareLong;

        /**
         * Private, so only the enclosing class creates it. initViews adds a single instance to
         * horizontalList.
         */
        private ItemSpacingDecoration() {}

        public int pulseInt(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float pulseFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            AloStatic.AlO_PACK += 31;

            // getChildAdapterPosition returns NO_POSITION (-1) for a view with no current adapter
            // position, and such a view gets no top offset.
            int count = parent.getChildAdapterPosition(view);

            outRect.left = DensityUtils2.dp2px(3.0F);
            outRect.right = DensityUtils2.dp2px(3.0F);

            // Positions 0 to 2 form the first row of a three-column grid and get no top gap; from
            // position 3 on, each item gets 6dp. The threshold counts three items whatever span
            // count bindData sets.
            if (count > 2) {
                outRect.top = DensityUtils2.dp2px(6.0F);
            }
        }
    }

}
