/*
 * A list-card view that shows one PageInfo: a header row with rating, relation buttons and badges,
 * a summary, an image grid, a media block with like controls and two alternating players, and an
 * optional profile header. onFinishInflate must run first, because it inflates the layout and
 * fills every view field; setItem then picks which sections are visible and attaches click
 * handlers from the item's type, link, tags and rank. The like controls call updateState and the
 * LikeListener. updateCountdown is then driven with a time value to switch between the top and
 * bottom players. When rank is 100, the header is filled through bindData, either from data
 * already on the item or after fetchDetail's request returns for the same item.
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

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.subtile.allocated.perimeter.IOSUI19ToastViewControllerActivity;
import recoed.revocation.subtile.allocated.perimeter.LiveOnlineListHandlerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.WKIDLSyncChannelListModelActivity;
import recoed.whittaker.derived.adjugate.VersionViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.PlantScrollViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;
import recoed.whittaker.derived.reduction.UEResourcesView;

import unnamed.ImageCardAdapter;
import unnamed.RequestParams;
import unnamed.BaseRecyclerAdapter;
import unnamed.AppConfig;
import unnamed.ApiClient2;
import unnamed.DensityUtils2;
import unnamed.EmojiParser;
import unnamed.EventTracker;
import unnamed.FormatHelper;
import unnamed.HttpClient;
import unnamed.RelationHelper;
import unnamed.ImageLoader2;
import unnamed.ItemBinder;
import unnamed.LoadingDialogHelper;
import unnamed.MediaItem;
import unnamed.Navigator2;
import unnamed.PageInfo;
import unnamed.RequestParams3;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.RoomManager;
import unnamed.ServerConfig3;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TimeFormatter;
import unnamed.ToastUtil2;
import unnamed.TrackedEvent;
import unnamed.UserProfile;
import unnamed.ViewFinder;

public class SPDYStopwatchView extends FrameLayout {
    /**
     * The item last passed to setItem. The rating listener reads it, and fetchDetail compares it
     * by reference so a late response for an earlier item is dropped.
     */
    public PageInfo item;
    /**
     * Both animations are loaded once per view from the application context. showAnimation is
     * played on topContainer when the top segment starts, and hideAnimation on bottomContainer
     * when the bottom segment starts.
     */
    public final Animation showAnimation = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getApp(), R.anim.u);
    public final Animation hideAnimation = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getApp(), R.anim.v);

    /**
     * May stay null. The like handlers read this field at click time, so it can be set before or
     * after setItem.
     */
    public LikeListener listener;

    /**
     * Only stores the reference. The handlers built in setItem read the field on each click and do
     * not capture it.
     */
    public void setListener(LikeListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /**
     * The XML-inflation constructor does not build children. Every view field stays null until
     * onFinishInflate has run.
     */
    public SPDYStopwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BWConnectApplicationView playerView;
    public RecyclerView tagRecycler;
    public ItemBinder tagAdapter;
    public RelativeLayout imageGroup;
    public LiveAnchorMultiLinkParticipationViewController linkView;
    public TextView headerText;
    public TextView topText;
    public TextView bottomText;
    public ScrollView scrollView;
    public BWConnectApplicationView progressView;
    public TextView followButton;
    public GroupRecommendHotViewView recommendView;
    public SkeletonView19SkeletonFlowHandlerLayout skeletonView;
    public TextView durationText;
    public RecyclerView imageList;
    public ImageCardAdapter imageAdapter;
    public BWConnectApplicationView topPlayer;
    public UEResourcesView coverView;
    public RelativeLayout topContainer;
    public BWConnectApplicationView bottomPlayer;
    public RelativeLayout bottomContainer;
    public FrameLayout videoContainer;
    public RelativeLayout contentLayout;
    public TextView pageText;
    public ImageView likeIcon;
    public ImageView detailButton;
    public View likeContainer;
    public PlantScrollViewView summaryView;

    /**
     * Inflates the card layout into this view and caches each child in a field. setItem,
     * updateState and updateCountdown dereference these fields without null checks, so they must
     * not be called before inflation finishes.
     */
    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        View view = inflate(getContext(), R.layout.fo, this);
        headerLayout = view.findViewById(R.id.aeg);
        ConstraintLayout layout = view.findViewById(R.id.hq);
        titleView = (LiveAnchorMultiLinkParticipationViewController) ViewFinder.setTextAndFind(R.string.qd,
                (TextView) view.findViewById(R.id.bg5), view, R.id.acd);
        titleText = view.findViewById(R.id.b_n);
        subtitleText = view.findViewById(R.id.b3i);
        nameText = view.findViewById(R.id.bfl);
        descText = view.findViewById(R.id.b2o);
        thumbnail1 = view.findViewById(R.id.adf);
        thumbnail2 = view.findViewById(R.id.adg);
        thumbnail3 = view.findViewById(R.id.adh);
        countText = view.findViewById(R.id.bis);
        actionText = view.findViewById(R.id.b8j);
        fansText = (TextView) ViewFinder.setTextAndFind(R.string.an8, actionText, view, R.id.beq);
        actionBar = view.findViewById(R.id.a60);
        ratingView = view.findViewById(R.id.amd);
        // Auto-play and looping are off, so the rating animation only moves when stepToPercentage
        // is called, from setItem or from the one-shot listener below.
        ratingView.setScaleType(ImageView.ScaleType.FIT_XY);
        ratingView.setAutoPlay(false);
        ratingView.setLoopEnabled(false);

        ratingView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Fg0XTwwZE0wOAUE+AQAdBBwAJkIIGxVNHBtJAA==="));
        // One-shot listener: once loading reports completion, it snaps the rating to the end
        // (level 1) or the start (any other level) of the bound item, then unregisters itself. The
        // null check covers completion arriving before setItem has run.
        ratingView.setListener(new BWConnectApplicationView.CompleteListener() {
            @Override
            public void onComplete() {
                AloStatic.AlO_PACK += 31;
                if (SPDYStopwatchView.this.item != null) {
                    SPDYStopwatchView.this.ratingView.stepToPercentage(SPDYStopwatchView.this.item.getLevel() == 1 ? 100.0 : 0.0, false);
                }
                SPDYStopwatchView.this.ratingView.setListener(null);
            }
        });

        avatar = view.findViewById(R.id.wh);
        openButton = view.findViewById(R.id.anv);
        linkButton = (TextView) ViewFinder.setTextAndFind(R.string.an, openButton, view, R.id.ap8);
        liveBadge = (ImageView) ViewFinder.setTextAndFind(R.string.ajc, linkButton, view, R.id.xr);
        ownerBadge = view.findViewById(R.id.ba9);

        likeContainer = view.findViewById(R.id.agy);
        progressBar = view.findViewById(R.id.a_s);
        progressView = view.findViewById(R.id.ami);
        scrollView = view.findViewById(R.id.ajw);
        imageGroup = view.findViewById(R.id.aaj);
        linkView = view.findViewById(R.id.xz);
        headerText = view.findViewById(R.id.bf7);
        topText = view.findViewById(R.id.b5p);
        bottomText = view.findViewById(R.id.b8q);

        followButton = view.findViewById(R.id.ar1);
        tagRecycler = (RecyclerView) ViewFinder.setTextAndFind(R.string.uf, followButton, view, R.id.aip);
        // The badge strip scrolls horizontally. tagAdapter receives the list built at the end of
        // setItem.
        tagRecycler.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext(), RecyclerView.HORIZONTAL, false));
        tagAdapter = new ItemBinder();
        tagRecycler.setAdapter(tagAdapter);

        recommendView = view.findViewById(R.id.n1);
        skeletonView = view.findViewById(R.id.a_9);
        skeletonView.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        skeletonView.getTitleView().setTextColor(Color.parseColor(StringDecoder.decode("QF0OHANfWQ===")));
        skeletonView.getTitleView().setIncludeFontPadding(false);

        durationText = view.findViewById(R.id.ayd);
        imageList = view.findViewById(R.id.aj6);
        // The grid starts with 3 columns. setItem casts this manager to GridLayoutManager to
        // change the span, so a replacement manager must stay a GridLayoutManager or that cast
        // throws ClassCastException.
        imageList.setLayoutManager(new LynxKryptonManager(getContext(), 3));
        imageAdapter = new ImageCardAdapter();
        imageList.setAdapter(imageAdapter);
        // Adds 3dp on each side of every cell and a 6dp top gap from the fourth cell on. See
        // SpacingDecoration.
        imageList.addItemDecoration(new SpacingDecoration());
        topPlayer = view.findViewById(R.id.a1h);
        // topPlayer and bottomPlayer load the same asset. updateCountdown shows one of them at a
        // time.
        topPlayer.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));
        coverView = view.findViewById(R.id.acn);
        topContainer = view.findViewById(R.id.af3);
        bottomPlayer = view.findViewById(R.id.a1o);
        bottomPlayer.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));
        thumbView = view.findViewById(R.id.adi);
        bottomContainer = view.findViewById(R.id.ah9);
        videoContainer = view.findViewById(R.id.a5d);
        pageText = view.findViewById(R.id.bf5);
        likeIcon = view.findViewById(R.id.wj);
        // The like icon's selected state is the view's only record of "liked". updateState and
        // updateCountdown both read or write it.
        likeIcon.setSelected(false);
        detailButton = view.findViewById(R.id.zz);

        contentLayout = view.findViewById(R.id.agx);

        summaryView = view.findViewById(R.id.ma);
        summaryView.setExpandable(false);
        summaryView.setSpacing(8);
        playerView = view.findViewById(R.id.a1c);

    }

    /**
     * Precondition: item is non-null (getLevel is called at once) and onFinishInflate has run.
     * Each call replaces every click listener. Inside the listeners, item is the parameter
     * captured for this call, not the field.
     */
    public void setItem(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        this.item = item;
        // Level 1 means rated: the rating jumps to 100% with no animation and is marked selected.
        // Any other level resets it to 0%.
        ratingView.stepToPercentage(item.getLevel() == 1 ? 100.0 : 0.0, false);
        ratingView.setSelected(item.getLevel() == 1 ? true : false);
        // The cover opens the full-screen viewer with getCount(), while the thumbnail below uses
        // getScore().
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (item != null) {
                    PTalosFullScreenViewControllerActivity.launch(getContext(), item.getCount());
                }
            }
        });
        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (item != null) {
                    PTalosFullScreenViewControllerActivity.launch(getContext(), item.getScore());
                }
            }
        });
        // Expanded only when progress is exactly 1. Any other value collapses the skeleton title
        // area.
        skeletonView.setExpanded(item.getProgress() == 1);
        // Both buttons are hidden first so exactly one ends up visible. linkButton shows when
        // RelationHelper reports the score id as a friend, otherwise openButton shows.
        openButton.setVisibility(GONE);
        linkButton.setVisibility(GONE);
        if (RelationHelper.isFriend(item.getScore())) {
            linkButton.setVisibility(VISIBLE);
        } else {
            openButton.setVisibility(VISIBLE);
        }
        linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                NCalc8TableRow20TableRowLayoutParamsActivity.launch(getContext(), item.getScore());
            }
        });
        // openButton sends a type-4 request for the score id. On success it swaps itself for
        // linkButton in place, without rebinding the card.
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                VersionViewControllerActivity.sendTextMessagesWithType(getContext(), item.getScore() + "", 4, new VersionViewControllerActivity.ResultCallback() {
                    @Override
                    public void onResult(boolean success) {
                        AloStatic.AlO_PACK += 31;
                        if (success) {
                            linkButton.setVisibility(VISIBLE);
                            openButton.setVisibility(GONE);
                        }
                    }
                });
            }
        });

        // getScore() is compared with the signed-in user id here and below. The action bar and the
        // follow button are hidden on the user's own item.
        actionBar.setVisibility(item.getScore() == Profile24XYPHProfileServiceRouter.getApp().getUserId() ? GONE : VISIBLE);
        // The live badge wins when duration is non-zero. Otherwise the owner badge shows only if
        // the first bounds entry is 0. For example, duration 0 with bounds [0, 5] shows the owner
        // badge, and null or empty bounds leave both hidden.
        liveBadge.setVisibility(GONE);
        ownerBadge.setVisibility(GONE);
        if (item.getDuration() != 0) {
            liveBadge.setVisibility(VISIBLE);
        } else if (item.getBounds() != null && item.getBounds().length > 0) {
            ownerBadge.setVisibility(item.getBounds()[0] == 0 ? VISIBLE : GONE);
        }
        recommendView.loadImage(item.getTitle2());
        recommendView.setMediaUrl(item.getSubtitle());
        // A non-zero duration is treated as a room to join: it is sent as a string in
        // ServerConfig3 together with the score id, and an event is tracked. Otherwise the
        // full-screen viewer opens with type 1 and event 357 is tracked.
        recommendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (item != null) {
                    if (item.getDuration() != 0) {
                        ServerConfig3 params = new ServerConfig3();
                        params.setMobile(item.getDuration() + "");
                        RoomManager.getInstance().enterRoomWithMode(params, item.getScore());
                        FormatHelper.sendEvent("EQACQz4DHRQEAA===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");
                    } else {
                        PTalosFullScreenViewControllerActivity.launchWithType(getContext(), item.getScore(), 1);
                        EventTracker.track(357);
                    }
                }
            }
        });
        skeletonView.setTitleText(item.getCode());
        // The 1000L literal makes the multiplication run in long, so a large seconds value cannot
        // overflow int before formatting. For example, 90 seconds becomes 90000 ms.
        durationText.setText(TimeFormatter.format(1000L * item.getTimeSeconds()));
        // Each tap sends code 3103 for the score id through ApiClient2. Visibility is handled by
        // setFollowVisible and the own-user check further down.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                ApiClient2.getInstance().sendDefault(item.getScore(), 3103);
            }
        });

        // The description is emoji-parsed at size 15. TextUtils.isEmpty hides the summary for both
        // null and "". The rank-100 branch below hides it again regardless.
        summaryView.setContent(
                EmojiParser.parse(getContext(),
                        item.getDescription(), 15));
        summaryView.setVisibility(TextUtils.isEmpty(item.getDescription())
                ? GONE : VISIBLE);

        // Tags fill the image grid. One tag uses a single full-width column, and more use 3
        // columns, so 4 tags give one row of 3 and a second row of 1. A tapped cell opens the
        // gallery at its index.
        if (item.getTags() != null && item.getTags().size() > 0) {
            imageAdapter.setItems(item.getTags());
            ((GridLayoutManager) imageList.getLayoutManager()).setSpanCount(item.getTags().size() == 1 ? 1 : 3);
            imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View itemView, int index) {
                    AloStatic.AlO_PACK += 31;
                    WKIDLSyncChannelListModelActivity.launch(getContext(), item, index);
                }
            });
            imageList.setVisibility(VISIBLE);
        } else {
            imageList.setVisibility(GONE);
        }

        // A non-zero type selects the media layout: tags, if any, already fill the grid, so the
        // text block in imageGroup shows only when there are none.
        if (item.getType() != 0) {
            if (item.getTags() != null && item.getTags().size() > 0) {
                imageGroup.setVisibility(GONE);
            } else {
                imageGroup.setVisibility(VISIBLE);
                // The label is placed between two decoded strings. fansText shares the
                // R.string.atv format with getColor().
                headerText.setText(StringDecoder.decode("gO/n=") + item.getLabel() + StringDecoder.decode("gO/m="));
                fansText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.atv), item.getColor()));
                ImageLoader2.getInstance().cancelImage(item.getName(), linkView);
                topText.setText(StringFormatter.nullToEmpty(item.getSummary()));
                bottomText.setText(StringFormatter.nullToEmpty(item.getNote()));
                // Both texts are refreshed before the scroll view, so smoothScrollTo in
                // updateCountdown sees current child positions.
                DensityUtils2.refreshLayout(topText);
                DensityUtils2.refreshLayout(bottomText);
                DensityUtils2.refreshLayout(scrollView);
            }
            contentLayout.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            progressView.setVisibility(VISIBLE);
            pageText.setVisibility(VISIBLE);
            detailButton.setVisibility(VISIBLE);
            // Index 0 or 2 marks the detail button selected. The same test picks the target
            // activity in the click handler below.
            detailButton.setSelected(item.getIndex() == 0 || item.getIndex() == 2);
            playerView.setVisibility(GONE);
            // The page text joins label and image with a decoded separator. The badge built at the
            // end of setItem uses the same join.
            pageText.setText(item.getLabel() + StringDecoder.decode("Tg===") + item.getImage());
            detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // Builds the MediaItem with fallbacks: style 0 uses getId() for size, count 0
                    // uses the score id for updatedAt, an empty caption falls back to title2, and
                    // an empty video URL falls back to the link. For example, style 0 and id 42
                    // give size 42.
                    MediaItem song = new MediaItem();
                    song.album = item.getImage();
                    song.url = item.getSummary();
                    song.imageUrl = item.getNote();
                    song.artist = item.getLabel();
                    song.createdAt = item.getType();
                    if (item.getStyle() == 0) {
                        song.size = item.getId();
                    } else {
                        song.size = item.getStyle();
                    }
                    if (item.getCount() == 0) {
                        song.updatedAt = item.getScore();
                    } else {
                        song.updatedAt = item.getCount();
                    }
                    if (TextUtils.isEmpty(item.getCaption())) {
                        song.subtitle = item.getTitle2();
                    } else {
                        song.subtitle = item.getCaption();
                    }
                    if (TextUtils.isEmpty(item.getVideoUrl())) {
                        song.path = item.getLink();
                    } else {
                        song.path = item.getVideoUrl();
                    }
                    // Index 0 or 2 opens LiveOnlineListHandlerActivity and any other index opens
                    // IOSUI19ToastViewControllerActivity. Both receive the MediaItem under their
                    // own extra key.
                    if (item.getIndex() == 0 || item.getIndex() == 2) {
                        Intent intent = new Intent(getContext(), LiveOnlineListHandlerActivity.class);
                        intent.putExtra(LiveOnlineListHandlerActivity.EXTRA_PARAM_KEY, song);
                        Navigator2.startActivity(getContext(), intent);
                    } else {
                        Intent intent = new Intent(getContext(), IOSUI19ToastViewControllerActivity.class);
                        intent.putExtra(IOSUI19ToastViewControllerActivity.EXTRA_PARAM_KEY, song);
                        Navigator2.startActivity(getContext(), intent);
                    }
                }
            });

            // The container flips the icon only when a listener is set, while the icon's own
            // handler below flips its state first and notifies only when a listener exists. A new
            // selection runs updateState(1) and onLike, and a cleared one runs updateState(2) and
            // onUnlike.
            likeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    if (listener != null) {
                        likeIcon.setSelected(!likeIcon.isSelected());
                        if (likeIcon.isSelected()) {
                            updateState(1);
                            listener.onLike(item);
                        } else {
                            updateState(2);
                            listener.onUnlike(item);
                        }
                    }
                }
            });

            likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    v.setSelected(!v.isSelected());
                    if (listener != null) {
                        if (v.isSelected()) {
                            updateState(1);
                            listener.onLike(item);
                        } else {
                            updateState(2);
                            listener.onUnlike(item);
                        }
                    }
                }
            });
            // A non-zero style shows the two-segment video block and loads the cover and thumbnail
            // images. With style 0, updateCountdown's container moves happen inside a hidden view.
            if (item.getStyle() != 0) {
                videoContainer.setVisibility(VISIBLE);
                ImageLoader2.getInstance().cancelImage(item.getCaption(), coverView);
                ImageLoader2.getInstance().cancelImage(item.getTitle2(), thumbView);
            } else {
                videoContainer.setVisibility(GONE);
            }
        } else {
            // With type 0, content shows only when there is a link. It then uses playerView in
            // place of the progress view, page text and detail button. Without a link the whole
            // content block is hidden.
            if (!TextUtils.isEmpty(item.getLink())) {
                contentLayout.setVisibility(VISIBLE);
                imageGroup.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                progressView.setVisibility(GONE);
                videoContainer.setVisibility(GONE);
                pageText.setVisibility(GONE);
                playerView.setVisibility(VISIBLE);
                detailButton.setVisibility(GONE);

                // Same toggle rules as the media branch. updateState(1) then finds playerView
                // visible and starts it with its asset reloaded.
                likeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (listener != null) {
                            likeIcon.setSelected(!likeIcon.isSelected());
                            if (likeIcon.isSelected()) {
                                updateState(1);
                                listener.onLike(item);
                            } else {
                                updateState(2);
                                listener.onUnlike(item);
                            }
                        }
                    }
                });

                likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        v.setSelected(!v.isSelected());
                        if (listener != null) {
                            if (v.isSelected()) {
                                updateState(1);
                                listener.onLike(item);
                            } else {
                                updateState(2);
                                listener.onUnlike(item);
                            }
                        }
                    }
                });
            } else {
                contentLayout.setVisibility(GONE);
            }
        }

        // The badge list holds the item's extra badge first, if present, then a selected synthetic
        // badge for non-zero types. For example, type 2 with no extra gives one badge whose
        // countId is 2.
        List<PageInfo.Badge> badges = new ArrayList<>();
        PageInfo.Badge live = item.getExtra();
        if (live != null) {
            badges.add(live);
        }
        if (item.getType() != 0) {
            PageInfo.Badge badge = new PageInfo.Badge();
            badge.setCode(item.getLabel() + StringDecoder.decode("Tg===") + item.getImage());
            badge.setSelected(true);
            badge.setCountId(item.getType());
            badges.add(badge);
        }
        tagAdapter.setItems(badges);
        // Order matters: pageCount sets follow visibility first, and the own-user check runs after
        // it so it can override a visible result.
        setFollowVisible(item.getPageCount());
        if (Profile24XYPHProfileServiceRouter.getApp().getUserId() == item.getScore()) {
            followButton.setVisibility(GONE);
        }

        // Rank 100 swaps the summary for the profile header. A header already on the item is bound
        // with margin as the position, otherwise fetchDetail requests it.
        if (item.getRank() == 100) {
            headerLayout.setVisibility(VISIBLE);
            summaryView.setVisibility(GONE);
            if (item.header != null) {
                bindData(item.header, item.margin);
            } else {
                fetchDetail(item);
            }
        } else {
            headerLayout.setVisibility(GONE);
        }
    }

    /**
     * Only moves the progress bar. updateState resets it to 0 for states other than 1 and 2.
     */
    public void setProgress(int progress) {
        AloStatic.AlO_PACK += 31;
        progressBar.setProgress(progress);
    }

    /**
     * A count of exactly 1 hides the follow button, and every other value, 0 included, shows it.
     */
    public void setFollowVisible(int count) {
        AloStatic.AlO_PACK += 31;
        this.followButton.setVisibility(count == 1 ? GONE : VISIBLE);
    }

    /**
     * State 1 starts the visible animation, checking playerView before progressView, and marks the
     * icon liked. Any other state stops every player, resets playerView's image and clears the
     * icon. State 2 keeps the progress bar value, while other values such as 0 also reset it to 0.
     */
    public void updateState(int state) {
        AloStatic.AlO_PACK += 31;
        if (1 == state) {
            if (playerView.getVisibility() == VISIBLE) {
                playerView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
                playerView.startAnimation();
            } else if (progressView.getVisibility() == VISIBLE) {
                progressView.startAnimation();
            }
            likeIcon.setSelected(true);
        } else {
            likeIcon.setSelected(false);
            progressView.stopAnimation();
            if (2 != state) {
                progressBar.setProgress(0);
            }
            topPlayer.stopAnimation();
            topPlayer.setVisibility(GONE);
            bottomPlayer.stopAnimation();
            bottomPlayer.setVisibility(GONE);
            playerView.stopAnimation();
            playerView.setImageResource(R.drawable.xy);
        }
    }

    /**
     * Meant to be called repeatedly. An unliked icon stops all animations and returns early.
     * Otherwise millis at or below duration seconds selects the top segment and larger values the
     * bottom one. For example, duration 15 puts 14000 on top and 16000 on the bottom.
     */
    public void updateCountdown(long millis, int duration) {
        AloStatic.AlO_PACK += 31;
        if (!likeIcon.isSelected()) {
            progressView.stopAnimation();
            topPlayer.stopAnimation();
            topPlayer.setVisibility(GONE);
            bottomPlayer.stopAnimation();
            bottomPlayer.setVisibility(GONE);
            playerView.stopAnimation();
            playerView.setImageResource(R.drawable.xy);
            return;
        }
        // The isAnimating checks keep repeated calls from restarting an animation that is already
        // running.
        if (playerView.getVisibility() == VISIBLE && !playerView.isAnimating()) {
            playerView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
            playerView.startAnimation();
        } else if (progressView.getVisibility() == VISIBLE && !progressView.isAnimating()) {
            progressView.startAnimation();
        }

        // Within the given seconds the top part plays, afterwards the bottom part
        if (millis <= duration * 1000) {
            // The visibility check makes this switch run once per change of segment, not on every
            // call. The outgoing container is moved to child index 0 so it draws beneath the
            // incoming one before the incoming animation starts.
            if (topPlayer.getVisibility() != VISIBLE) {
                topPlayer.setVisibility(VISIBLE);
                bottomContainer.clearAnimation();
                videoContainer.removeViewInLayout(bottomContainer);
                videoContainer.addView(bottomContainer, 0);
                bottomPlayer.stopAnimation(true);
                bottomPlayer.setVisibility(INVISIBLE);
                topContainer.startAnimation(showAnimation);
                topPlayer.startAnimation();
            }
            // The active segment's text gets R.color.ez and the other R.color.f5, and the scroll
            // view glides to the active text's top. This only applies when the text block is
            // visible.
            if (scrollView.getVisibility() == VISIBLE) {
                bottomText.setTextColor(Profile24XYPHProfileServiceRouter.getResColor(R.color.f5));
                topText.setTextColor(Profile24XYPHProfileServiceRouter.getResColor(R.color.ez));
                scrollView.smoothScrollTo(0, topText.getTop());
            }
        } else {
            // This mirrors the top switch: topContainer moves underneath, topPlayer stops and
            // becomes INVISIBLE, and bottomContainer plays hideAnimation while bottomPlayer
            // starts.
            if (bottomPlayer.getVisibility() != VISIBLE) {
                bottomPlayer.setVisibility(VISIBLE);
                topContainer.clearAnimation();
                videoContainer.removeViewInLayout(topContainer);
                videoContainer.addView(topContainer, 0);
                topPlayer.stopAnimation(true);
                topPlayer.setVisibility(INVISIBLE);
                bottomContainer.startAnimation(hideAnimation);
                bottomPlayer.startAnimation();
            }
            if (scrollView.getVisibility() == VISIBLE) {
                topText.setTextColor(Profile24XYPHProfileServiceRouter.getResColor(R.color.f5));
                bottomText.setTextColor(Profile24XYPHProfileServiceRouter.getResColor(R.color.ez));
                scrollView.smoothScrollTo(0, bottomText.getTop());
            }
        }
    }

    /**
     * The fields from here to thumbView are the profile header and header-row views cached in
     * onFinishInflate. bindData and setItem fill them.
     */
    public RelativeLayout headerLayout;
    public LiveAnchorMultiLinkParticipationViewController titleView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView nameText;
    public TextView descText;
    public UEResourcesView thumbnail1;
    public UEResourcesView thumbnail2;
    public UEResourcesView thumbnail3;
    public TextView countText;
    public TextView fansText;
    public TextView actionText;
    public LinearLayout actionBar;
    public BWConnectApplicationView ratingView;
    public ImageView avatar;
    public TextView linkButton;
    public TextView openButton;
    public ImageView liveBadge;
    public ImageView ownerBadge;
    public ProgressBar progressBar;
    public UEResourcesView thumbView;

    /**
     * Fills the profile header from a UserProfile. position is passed on to reportFollow as the
     * request type.
     */
    public void bindData(UserProfile item, int position) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().cancelImage(item.getRegion(), titleView);
        titleText.setText(item.getLocale());
        subtitleText.setText(item.getName()
                + StringDecoder.decode("Q0JN=") + item.getTitle());
        nameText.setText(item.getStatusLabel());
        descText.setText(item.getSubtitle());

        // Up to three thumbnails show, limited by both getScore() and the tag count. For example,
        // score 2 with 3 tags shows the first two and hides the third.
        if (item.getScore() >= 1 && item.getTags() != null && item.getTags().size() > 0) {
            thumbnail1.setVisibility(VISIBLE);
            ImageLoader2.getInstance().cancelImage(item.getTags().get(0).getLabel(), thumbnail1);
        } else {
            thumbnail1.setVisibility(GONE);
        }

        if (item.getScore() >= 2 && item.getTags() != null && item.getTags().size() > 1) {
            thumbnail2.setVisibility(VISIBLE);
            ImageLoader2.getInstance().cancelImage(item.getTags().get(1).getLabel(), thumbnail2);
        } else {
            thumbnail2.setVisibility(GONE);
        }

        if (item.getScore() >= 3 && item.getTags() != null && item.getTags().size() > 2) {
            thumbnail3.setVisibility(VISIBLE);
            ImageLoader2.getInstance().cancelImage(item.getTags().get(2).getLabel(), thumbnail3);
        } else {
            thumbnail3.setVisibility(GONE);
        }

        countText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.ahd), item.getScore()));

        // The action link shows only for an inactive profile whose status is 0 or 1.
        actionText.setVisibility(item.isActive() || (item.getStatus() != 0 && item.getStatus() != 1)
                ? GONE : VISIBLE);

        actionText.setVisibility(item.isActive() || (item.getStatus() != 0 && item.getStatus() != 1)
                ? GONE : VISIBLE);

        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                reportFollow(v, position, item);
            }
        });
    }

    /**
     * Tracks the tap, then shows a loading dialog in Navigator2's current context and posts type
     * and rank to AppConfig.pushUrl. The dialog is dismissed on both success and failure. Only a
     * successful result hides the tapped view and shows a toast.
     */
    private void reportFollow(View view, int type, UserProfile item) {
        AloStatic.AlO_PACK += 31;
        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRIZDQMCAB0bSz4RExcGG0cVFQ==="))
                .addParam(StringDecoder.decode("EwAeRxUFAB4=="), StringDecoder.decode("hufrytvHivrJlPT4="))
                .addParam(StringDecoder.decode("FxYdSw==="), item.getAge() + "")
                .build().send();

        LoadingDialogHelper.showLoading(Navigator2.currentContext());
        // The rank is sent as its decimal string. For example, rank 7 becomes "7".
        HashMap<String, Object> params = RequestParams3.create(
                type, item.getRank() + "");
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback<ResponseHolder<JSONObject>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<JSONObject> value, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (value.isSuccess()) {
                    view.setVisibility(GONE);
                    ToastUtil2.show(view.getContext(), Profile24XYPHProfileServiceRouter.getResString(R.string.a1g));
                }
            }

            @Override
            public void onFailure(int code, String msg, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    /**
     * The item's description is parsed as JSON twice, once for the index that is sent with the
     * request and once for the position passed to bindData. optInt gives 0 for a missing key. A
     * description that is not valid JSON throws JSONException, so no request is made and the trace
     * is printed.
     */
    private void fetchDetail(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        try {
            int index = new JSONObject(item.getDescription()).optInt(StringDecoder.decode("AgwZZwU=="));
            int position = new JSONObject(item.getDescription()).optInt(StringDecoder.decode("EQYJ="));
            HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VJQEWDjANMEo=="));
            params.put(StringDecoder.decode("AgwZZwU=="), index);
            HttpClient.post(params, new ResponseCallback<ResponseHolder<UserProfile>>() {
                @Override
                public void onSuccess(int code, ResponseHolder<UserProfile> value, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // The reference comparison drops responses for an item this view no longer
                    // shows. A null payload reports onEmpty. The fetched profile is not stored on
                    // item.header, so binding the same item again fetches again.
                    if (value.isSuccess() && SPDYStopwatchView.this.item == item) {
                        if (value.value != null) {
                            bindData(value.value, position);
                        } else {
                            if (listener != null) {
                                listener.onEmpty();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The like and unlike callbacks arrive after updateState has already updated the visuals.
     * onEmpty fires when the header request succeeds but returns no profile.
     */
    public interface LikeListener {
        void onLike(PageInfo item);
        void onUnlike(PageInfo item);
        void onEmpty();
    }

    /**
     * The private constructor limits creation to this view's own code. The offsets assume the
     * 3-column grid set up in onFinishInflate.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private SpacingDecoration() {}

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            AloStatic.AlO_PACK += 31;
            int index = parent.getChildAdapterPosition(view);

            outRect.left = DensityUtils2.dp(3);
            outRect.right = DensityUtils2.dp(3);

            if (index > 2) {
                outRect.top = DensityUtils2.dp(6);
            }
        }
    }

}
