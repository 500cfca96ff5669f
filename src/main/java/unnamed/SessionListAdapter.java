/*
 * Feeds a RecyclerView with PageInfo items, giving each item one of five holder kinds and filling
 * each holder from the item's fields. getItemViewType maps an item to a type number,
 * inflateViewHolder builds the matching holder, and bindViewHolder sends the holder to
 * bindArticleItem, bindVideoItem, or bindCardItem plus bindLiveCard, or to the banner or content
 * holder. Taps go out through ItemActionListener or start activities directly. One set of adapter
 * fields points at the views of the article row whose media toggle is on; the toggles fill or
 * clear that set, and switchPlayerView, updateProgress and resetPlayers act on it. Two network
 * calls are made: one fetches a card's header profile and one posts a removal request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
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

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.onebusplan.classic.unmute.AppDynamicV2CoverIconWithTextActivity;
import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.NCalc16NumericEvaluatorActivity;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.WKIDLSyncChannelListModelActivity;
import recoed.whittaker.derived.adjugate.ViewerInfoActivity;
import recoed.whittaker.derived.reduction.AnalysisEmitterServiceView;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.PlantScrollViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;
import recoed.whittaker.derived.reduction.TAccountClientManager;
import recoed.whittaker.derived.reduction.UEResourcesView;

/**
 * The base BaseRecyclerAdapter supplies getItem, getItems, getItemCount, context and loadingMore,
 * which this class reads. The onCreateViewHolder, onBindViewHolder and onViewRecycled overrides
 * only forward to inflateViewHolder, bindViewHolder and recycleViewHolder, so those three public
 * methods hold the real logic.
 */
public final class SessionListAdapter extends BaseRecyclerAdapter {

    /**
     * Callbacks supplied by the host. Every call site in this adapter checks the listener for null
     * before calling it, so a null listener turns these actions off without throwing. The one
     * exception is a play toggle, whose selected state still flips when the listener is null.
     */
    public interface ItemActionListener {
        void onMenuClick(View view, PageInfo info);
        void onUnmarkedClick(PageInfo info);
        void onMarkedClick(PageInfo info);
        void onVideoMenuClick(View view, PageInfo info);
        /**
         * op is 1 when the item was not liked yet (getLevel() is not 1) and 0 when it was. The
         * view passed in is the count label beside the like animation, not the view that was
         * tapped.
         */
        void onLikeClick(View view, int op, PageInfo info);
        /**
         * By the time onPlay runs, the adapter has already pointed its shared player fields at
         * this item's row, and by the time onStop runs it has already nulled them. The host can
         * therefore call switchPlayerView or updateProgress right after onPlay.
         */
        void onPlay(PageInfo info);
        void onStop(PageInfo info);
    }

    /**
     * Holder for type 1 items, which are those with getRating() == 1. It has a header text that
     * opens NCalc16NumericEvaluatorActivity and a nested list of banners. bindViewHolder feeds
     * that list by passing item.getBanners() to bannerAdapter.
     */
    public final class BannerHolder extends ItemViewHolder2 {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;
        public final BannerAdapter bannerAdapter;

        public BannerHolder(View view) {
            super(view);
            RelativeLayout layout = view.findViewById(R.id.a8a);
            // CommonUtils.bindTextAndFind takes a string resource, a TextView, the root view and
            // an id. Its result is cast to TextView, and that returned view is the one that gets
            // the text and the click handler below.
            TextView textView = (TextView) CommonUtils.bindTextAndFind(R.string.auh, (TextView) view.findViewById(R.id.bcy), view, R.id.b_2);
            textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9a));
            textView.setOnClickListener(new View.OnClickListener() {
                public transient int counter;
                public transient float ratio;

                public long probe(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void sample() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // The activity is started from the adapter's context field, which the base
                    // class provides, with a plain Intent and no extras.
                    Intent i = new Intent(SessionListAdapter.this.context, NCalc16NumericEvaluatorActivity.class);
                    SessionListAdapter.this.context.startActivity(i);
                }
            });
            RecyclerView recyclerView = view.findViewById(R.id.ajd);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public int probe() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void sample(char value) {
                    AloStatic.AlO_PACK += 31;
                }

                public long measure(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                // Only the outer banners get extra space: 15dp before the first and 15dp after the
                // last. For example, with four banners, position 0 gets left=15dp, position 3 gets
                // right=15dp, and positions 1 and 2 get nothing. With a single banner, only the
                // left gap applies, because the position-0 test is checked first.
                @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    AloStatic.AlO_PACK += 31;
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DensityUtils2.dpToPx(15f);
                    } else if (position == BannerHolder.this.bannerAdapter.getItemCount() - 1) {
                        outRect.right = DensityUtils2.dpToPx(15f);
                    }
                }
            });
            recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(SessionListAdapter.this.context, 0, false));
            // The decoration above reads bannerAdapter only when offsets are computed during
            // layout, which happens after this assignment. Nothing in it runs inside the
            // constructor.
            bannerAdapter = new BannerAdapter();
            recyclerView.setAdapter(bannerAdapter);
        }

        public void probe(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        public int sample() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int measure(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    /**
     * Holder for type 3 items, which are those with columns == 1. ItemViewHolder2 inflates it from
     * the parent and a layout id. Because the class is static, it cannot reach the adapter's
     * context or listener, so bindTags takes the context from the clicked view.
     */
    public static final class ContentHolder extends ItemViewHolder2 {
        public transient long stamp;
        public transient int counter;
        public transient float ratio;

        public ContentHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        public int probe(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void sample(int first, int second) {
            AloStatic.AlO_PACK += 31;
        }

        public long measure() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        /**
         * Sets a whole-row click that opens ConcreteContentActivity.startWithPhotos. It passes at
         * most one photo, built from the first tag string, and a topic that may be null.
         */
        public void bindTags(final PageInfo info) {
            AloStatic.AlO_PACK += 31;
            View.OnClickListener l = new View.OnClickListener() {
                public transient int counter;
                public transient float ratio;

                public void probe(int value) {
                    AloStatic.AlO_PACK += 31;
                }

                public long sample(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    TopicInfo topic = null;
                    PageInfo.Badge badge = info.getExtra();
                    // A badge becomes the topic only when its id is above 0. Otherwise null is
                    // passed on.
                    if (badge != null && badge.getId() > 0) {
                        topic = new TopicInfo();
                        topic.tpid = String.valueOf(badge.getId());
                        topic.name = badge.getCode();
                    }
                    // Only entry 0 of getTags() becomes a photo. If the tag list is null or empty,
                    // the activity is still started, just with an empty photo list. For example,
                    // tags ["a","b"] give one PhotoItem with path "a".
                    ArrayList<PhotoItem> photoItems = new ArrayList<>();
                    List<String> photos = info.getTags();
                    if (photos != null && photos.size() > 0) {
                        PhotoItem first = new PhotoItem();
                        first.path = photos.get(0);
                        photoItems.add(first);
                    }
                    ConcreteContentActivity.startWithPhotos(v.getContext(), photoItems, topic);
                }
            };
            itemView.setOnClickListener(l);
        }
    }

    /**
     * Holder for every item that getItemViewType does not map to 1 through 4. The constructor
     * finds each view once and sets up the handlers that depend only on articleData.
     * bindArticleItem then applies each item's content, visibility and remaining handlers on every
     * bind.
     */
    public final class ArticleHolder extends ItemViewHolder2 {
        public transient int counter;
        public transient float ratio;
        /**
         * The item currently bound, set by setArticleData at the start of bindArticleItem. It is
         * null until the first bind, and each handler created in the constructor does nothing
         * while it is null.
         */
        public PageInfo articleData;
        public final View divider;
        public final TextView titleLabel;
        public final TextView likeText;
        public final BWConnectApplicationView flagView;
        public final TextView badgeText;

        public final ImageView sideView;
        public final ImageView iconView;
        public final AnalysisEmitterServiceView textScrollView;
        public final ProgressBar progressBar;

        public final RelativeLayout sectionView;
        public final LiveAnchorMultiLinkParticipationViewController sectionLabel;
        public final TextView titleView;
        public final TextView commentView;
        public final TextView summaryView;
        public final TextView infoView;

        public final ItemBinder thumbAdapter;
        public final RecyclerView thumbList;
        public final SkeletonView19SkeletonFlowHandlerLayout skeleton;
        public final GroupRecommendHotViewView thumbHost;

        public final TextView countLabel;
        public final TextView countView;
        public final RecyclerView countList;
        public final ImageCardAdapter countAdapter;

        public final ImageView photoView;
        public final RelativeLayout playerView;
        public final FrameLayout playerLayout;

        public final ImageView coverIcon;
        public final TextView statusView;
        public final BWConnectApplicationView playButton;
        public final BWConnectApplicationView durationView;
        public final UEResourcesView authorView;
        public final UEResourcesView authorIcon;

        public final LinearLayout bottomBar;
        public final BWConnectApplicationView leadView;
        public final RelativeLayout bottomPlayerView;
        public final RelativeLayout bottomContainer;
        public final PlantScrollViewView scrollView;
        public final TextView rightSub;
        public final TextView likeLabel;
        public final LinearLayout bottomLayout;

        public final RelativeLayout badgeContainer;
        public final RecyclerView badgeList;
        public final ImageView footerView;
        public final TextView rightView;
        public final BWConnectApplicationView ratingAvatar;
        public final ImageView badgeView;
        public final ThumbnailAdapter participantAdapter;

        public ArticleHolder(View view) {
            super(view);
            // This listener is added as an item touch listener to both thumbList and countList. A
            // tap inside either nested list therefore opens the item's detail screen instead of
            // being handled only by that list.
            ScrollStateListener l = new ScrollStateListener() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public void probe(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                public float sample(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void measure() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override public void onTap() {
                    AloStatic.AlO_PACK += 31;
                    if (articleData != null) {
                        // playbackPosition is a single value shared by the whole adapter.
                        // updateProgress sets it and resetPlayers zeroes it, so it holds the
                        // position of whichever row is currently active. The long is cast to int
                        // here, so a value beyond the int range would wrap.
                        AppDynamicV2CoverIconWithTextActivity.startAtPosition(SessionListAdapter.this.context, articleData,
                                (int) SessionListAdapter.this.playbackPosition);
                    }
                }
            };
            // Each lookup assumes the id exists in R.layout.kw, which inflateViewHolder inflates
            // for this holder. Several of the views found here are configured on the spot, so a
            // missing id would throw during construction rather than later at bind time.
            divider = view.findViewById(R.id.fi);
            titleLabel = view.findViewById(R.id.anv);
            // The label gets its text once here and starts hidden. bindArticleItem later shows
            // either this label or badgeText, depending on RelationHelper.isFriend.
            titleLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.an));
            titleLabel.setVisibility(View.GONE);
            flagView = view.findViewById(R.id.a1c);
            likeText = view.findViewById(R.id.bbe);
            badgeText = view.findViewById(R.id.ap8);
            badgeText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajc));
            badgeText.setVisibility(View.GONE);

            sideView = view.findViewById(R.id.xr);
            iconView = view.findViewById(R.id.ba9);
            textScrollView = view.findViewById(R.id.ajw);
            progressBar = view.findViewById(R.id.a_s);

            ratingAvatar = view.findViewById(R.id.ami);

            badgeContainer = view.findViewById(R.id.aaj);

            sectionView = view.findViewById(R.id.a94);
            sectionLabel = view.findViewById(R.id.xz);
            titleView = view.findViewById(R.id.bf7);
            commentView = view.findViewById(R.id.beq);
            summaryView = view.findViewById(R.id.b5p);
            infoView = view.findViewById(R.id.b8q);
            thumbList = view.findViewById(R.id.aip);
            thumbList.removeOnItemTouchListener(l);
            thumbList.addOnItemTouchListener(l);
            thumbList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(SessionListAdapter.this.context, 0, false));
            thumbAdapter = new ItemBinder();
            thumbList.setAdapter(thumbAdapter);
            thumbHost = view.findViewById(R.id.n1);
            skeleton = view.findViewById(R.id.a_9);
            // The skeleton's title gets a colour parsed from a decoded string, a text size of 14dp
            // and a maximum width of 150dp. VideoHolder applies the same three settings to its own
            // skeleton, so a change here probably belongs in both places.
            skeleton.getTitleView().setTextColor(Color.parseColor(StringDecoder.decode("QCkrHVJfXENS=")));
            skeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            skeleton.getTitleView().setMaxWidth(DensityUtils2.dpToPx(150.0f));

            countLabel = view.findViewById(R.id.bin);
            countView = view.findViewById(R.id.bi9);
            countList = view.findViewById(R.id.aj6);
            countList.removeOnItemTouchListener(l);
            countList.addOnItemTouchListener(l);
            // Turning off nested scrolling keeps this grid from consuming scroll gestures inside
            // the row, so the outer list keeps scrolling.
            countList.setNestedScrollingEnabled(false);
            // bindArticleItem casts this manager to GridLayoutManager to change the span count to
            // 1 or 3. LynxKryptonManager must therefore remain a GridLayoutManager subtype, or
            // every bind with tags will throw.
            countList.setLayoutManager(new LynxKryptonManager(SessionListAdapter.this.context, 3));
            countAdapter = new ImageCardAdapter();
            countList.setAdapter(countAdapter);
            // GridSpacingDecoration assumes three columns when it decides which cells get a top
            // gap.
            countList.addItemDecoration(new GridSpacingDecoration());

            photoView = view.findViewById(R.id.y7);
            bottomBar = view.findViewById(R.id.ah_);
            playButton = view.findViewById(R.id.a1h);
            // playButton and durationView load the same decoded asset. The adapter later uses them
            // as its playerView and bottomPlayerView fields, and switchPlayerView shows one of
            // them at a time.
            playButton.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));
            authorView = view.findViewById(R.id.acn);
            authorView.setOnClickListener(new View.OnClickListener() {
                public transient char marker;
                public transient long stamp;

                public void probe(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                }

                public float sample() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    if (articleData != null) {
                        // The two author views pass different item fields to the same launcher:
                        // this one passes getCount(), and the icon handler below passes
                        // getScore().
                        PTalosFullScreenViewControllerActivity.start(SessionListAdapter.this.context, articleData.getCount());
                    }
                }
            });
            bottomPlayerView = view.findViewById(R.id.af3);
            durationView = view.findViewById(R.id.a1o);
            durationView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));
            authorIcon = view.findViewById(R.id.adi);
            authorIcon.setOnClickListener(new View.OnClickListener() {
                public transient long stamp;
                public transient int counter;
                public transient float ratio;

                public int probe() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void sample(int value) {
                    AloStatic.AlO_PACK += 31;
                }

                public long measure(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    if (articleData != null) {
                        PTalosFullScreenViewControllerActivity.start(SessionListAdapter.this.context, articleData.getScore());
                    }
                }
            });

            playerView = view.findViewById(R.id.ah9);
            playerLayout = view.findViewById(R.id.a5d);

            statusView = view.findViewById(R.id.bf5);
            badgeView = view.findViewById(R.id.wj);
            coverIcon = view.findViewById(R.id.zz);
            bottomContainer = view.findViewById(R.id.agx);
            scrollView = view.findViewById(R.id.ma);
            scrollView.setSpacing(4.16f);
            LinearLayout layout = view.findViewById(R.id.a61);

            badgeList = view.findViewById(R.id.aio);
            footerView = view.findViewById(R.id.wi);
            // This list's manager is built with 0 and true, while thumbList and the banner list
            // use 0 and false.
            badgeList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(SessionListAdapter.this.context, 0, true));
            participantAdapter = new ThumbnailAdapter();
            badgeList.setAdapter(participantAdapter);
            badgeList.addItemDecoration(new RecyclerView.ItemDecoration() {
                public transient int counter;
                public transient float ratio;

                public float probe(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void sample(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                // For example, with three participants, items 1 and 2 each get right=-7dp, so the
                // row becomes 14dp narrower than the items laid end to end. Item 0 keeps a zero
                // offset.
                @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    AloStatic.AlO_PACK += 31;
                    // Items after the first overlap their neighbour
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.right = -DensityUtils2.dpToPx(7.0f);
                    }
                }
            });
            rightView = view.findViewById(R.id.b1t);
            rightSub = view.findViewById(R.id.b42);
            leadView = view.findViewById(R.id.amd);
            leadView.setLoops(1);
            leadView.setAutoPlay(false);
            leadView.setClearsAfterDetached(false);
            // Of the MediaController callbacks, only stop() does any work here.
            leadView.setCallback(new MediaController() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public long probe(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float sample() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long measure(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override public void setLevel(int level, double width) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void begin() {
                    AloStatic.AlO_PACK += 31;
                }
                // When the animation stops, the view is parked on its last frame if it is selected
                // and on its first frame if not. The still image therefore matches the selected
                // state set by the like handler in bindArticleItem.
                @Override public void stop() {
                    AloStatic.AlO_PACK += 31;
                    if (ArticleHolder.this.leadView.isSelected()) {
                        ArticleHolder.this.leadView.stepToPercentage(100.0, false);
                    } else {
                        ArticleHolder.this.leadView.stepToPercentage(0.0, false);
                    }
                }
                @Override public void onPause() {
                    AloStatic.AlO_PACK += 31;
                }
            });
            likeLabel = view.findViewById(R.id.b43);
            bottomLayout = view.findViewById(R.id.a60);
        }

        public float probe(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float sample() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        /**
         * Must be called before any of the constructor's handlers can act. bindArticleItem calls
         * it as its first step.
         */
        public void setArticleData(PageInfo article) {
            AloStatic.AlO_PACK += 31;
            this.articleData = article;
        }
    }

    /**
     * Holder for type 4 items, which are those with getRank() == 100. bindViewHolder parses id and
     * position from the item's description JSON. bindCardItem fills the common fields, and
     * bindLiveCard fills the header section, either from a cached header or after loadItemDetail
     * fetches one.
     */
    public final class GroupRecommendHotGroupItem extends ItemViewHolder2 {
        /**
         * The item last bound. Together with id, it decides whether bindViewHolder rebinds, and
         * loadItemDetail checks it so that a late response is drawn only if the holder still shows
         * the item that was requested.
         */
        public PageInfo item;
        public transient long stamp;
        public transient int counter;
        public transient float ratio;
        /**
         * An int read from the item's description JSON. It is also sent in loadItemDetail's
         * request under the same encoded key used to read it. When a rebind brings a new value,
         * the whole card is rebound.
         */
        public int id;
        /**
         * A second int read from the same JSON and also stored as item.margin. bindLiveCard
         * captures it for the remove action, and deleteItem passes it to RequestParams3.create.
         */
        public int position;
        public final GroupRecommendHotViewView hotView;
        public final ImageView iconView;
        public final BWConnectApplicationView lottieView;
        public final LinearLayout leftLayout;
        public final SkeletonView19SkeletonFlowHandlerLayout skeleton;
        public final TextView tagText;
        public final TextView timeLabel;
        public final ImageView coverView;
        public final LinearLayout bottomLayout;
        public final BWConnectApplicationView playerView;
        public final TextView countLabel;
        public final TextView countText;
        public final View divider;
        public final RelativeLayout cardLayout;
        public final LiveAnchorMultiLinkParticipationViewController liveLayout;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView timeText;
        public final TextView statusText;
        public final UEResourcesView firstTag;
        public final UEResourcesView secondTag;
        public final UEResourcesView thirdTag;
        public final TextView footerText;
        public final TextView actionText;

        public GroupRecommendHotGroupItem(View view) {
            super(view);
            // Many ids here match those in ArticleHolder, but they are looked up in R.layout.kx.
            // That layout must provide views of the declared types for the same ids.
            hotView = view.findViewById(R.id.n1);
            iconView = view.findViewById(R.id.ba9);
            lottieView = view.findViewById(R.id.xr);
            leftLayout = view.findViewById(R.id.ah_);
            skeleton = view.findViewById(R.id.a_9);
            tagText = view.findViewById(R.id.bin);
            timeLabel = view.findViewById(R.id.bi9);
            coverView = view.findViewById(R.id.y7);
            bottomLayout = view.findViewById(R.id.a60);
            playerView = view.findViewById(R.id.amd);
            playerView.setLoops(1);
            playerView.setAutoPlay(false);
            playerView.setClearsAfterDetached(false);
            // Same rule as the article holder's lead view: on stop, the animation is parked at 100
            // percent if the view is selected and at 0 otherwise.
            playerView.setCallback(new MediaController() {
                public transient int counter;
                public transient float ratio;

                public void probe() {
                    AloStatic.AlO_PACK += 31;
                }

                public void sample(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override public void setLevel(int level, double width) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void begin() {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void stop() {
                    AloStatic.AlO_PACK += 31;
                    if (GroupRecommendHotGroupItem.this.playerView.isSelected()) {
                        GroupRecommendHotGroupItem.this.playerView.stepToPercentage(100.0, false);
                    } else {
                        GroupRecommendHotGroupItem.this.playerView.stepToPercentage(0.0, false);
                    }
                }
                @Override public void onPause() {
                    AloStatic.AlO_PACK += 31;
                }
            });
            countLabel = view.findViewById(R.id.b43);
            countText = view.findViewById(R.id.b42);
            divider = view.findViewById(R.id.fi);
            cardLayout = view.findViewById(R.id.aeg);
            cardLayout.setBackgroundResource(R.drawable.gb);
            ConstraintLayout layout = view.findViewById(R.id.hq);
            // The same bindTextAndFind helper as in BannerHolder, here with its result cast to
            // LiveAnchorMultiLinkParticipationViewController.
            liveLayout = (LiveAnchorMultiLinkParticipationViewController) CommonUtils.bindTextAndFind(R.string.qd,
                    (TextView) view.findViewById(R.id.bg5), view, R.id.acd);
            titleText = view.findViewById(R.id.b_n);
            subtitleText = view.findViewById(R.id.b3i);
            timeText = view.findViewById(R.id.bfl);
            statusText = view.findViewById(R.id.b2o);
            firstTag = view.findViewById(R.id.adf);
            secondTag = view.findViewById(R.id.adg);
            thirdTag = view.findViewById(R.id.adh);
            footerText = view.findViewById(R.id.bis);
            actionText = view.findViewById(R.id.b8j);
            // The action text is fixed here. bindLiveCard decides, per header, whether it is
            // visible and what it does when tapped.
            actionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.an8));
        }

        public void probe() {
            AloStatic.AlO_PACK += 31;
        }

        public void sample(int value) {
            AloStatic.AlO_PACK += 31;
        }

        public float measure(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Holder for type 2 items, which are those where isKind() is true. It wraps a video player
     * that bindVideoItem sets up with the item's URL. recycleViewHolder releases that player when
     * the holder is recycled.
     */
    public final class VideoHolder extends ItemViewHolder2 {
        /**
         * Set by setItemData during bindVideoItem. Blank taps on the player do nothing until it is
         * set.
         */
        public PageInfo item;
        public transient long stamp;
        public transient int counter;
        public transient float ratio;
        public final TAccountClientManager videoPlayer;
        public final ImageView thumbView;
        public final ImageView mutedIcon;
        public final TextView nameLabel;
        public final View divider;
        public final TextView titleText;
        public final ImageView coverView;
        public final ImageView avatarView;
        public final GroupRecommendHotViewView hotView;
        public final SkeletonView19SkeletonFlowHandlerLayout skeleton;
        public final TextView subtitleText;
        public final TextView nameText;
        public final LinearLayout leftLayout;
        public final PlantScrollViewView scrollView;

        public VideoHolder(View view) {
            super(view);
            videoPlayer = view.findViewById(R.id.a0u);
            // Of all these player callbacks, only onClickBlank and onStartPrepared do any work.
            // Every other one is an empty handler.
            videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
                public transient char marker;
                public transient long stamp;

                @Override public void onPrepared(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickStartIcon(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickStartError(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickStop(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickStopFullscreen(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickResume(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickResumeFullscreen(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickBlank(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                    if (item != null) {
                        // A blank tap builds a one-element ChatSettings list from the current
                        // item's fields. It then opens ViewerInfoActivity from the top activity,
                        // with index 0 and this holder's player view.
                        ArrayList<ChatSettings> list = new ArrayList<>();
                        ChatSettings settings = new ChatSettings();
                        settings.setTitle(item.getVideoUrl());
                        settings.setToken(item.getThumbnail());
                        settings.setCode(item.getScore());
                        settings.setQuantity(item.getAge());
                        settings.setLabel(item.getCode());
                        settings.setSize(item.getViewCount());
                        settings.setCount(item.getGender());
                        list.add(settings);
                        ViewerInfoActivity.start(Navigator2.getTopActivity(), list, 0, 0, 0, true, VideoHolder.this.videoPlayer);
                    }
                }
                @Override public void onStartPrepared(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                    // Each time a row's video starts preparing, the PlaybackManager singleton is
                    // set to paused.
                    PlaybackManager.getInstance().setPaused(true);
                }
                @Override public void onClickSeekbar(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickSeekbarFullscreen(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onAutoComplete(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onComplete(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onEnterFullscreen(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }

                public long probe(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float sample() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override public void onQuitFullscreen(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onQuitSmallWidget(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onEnterSmallWidget(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onTouchScreenSeekVolume(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onTouchScreenSeekPosition(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onTouchScreenSeekLight(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onPlayError(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickStartThumb(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
                @Override public void onClickBlankFullscreen(String str, Object... objs) {
                    AloStatic.AlO_PACK += 31;
                }
            });
            // The thumbnail view is created in code rather than found in the layout, and the
            // player receives it as its thumb image. bindVideoItem loads each item's thumbnail
            // into this same view.
            thumbView = new ImageView(SessionListAdapter.this.context);
            videoPlayer.setThumbImageView(thumbView);

            mutedIcon = view.findViewById(R.id.a0t);
            nameLabel = view.findViewById(R.id.biz);
            divider = view.findViewById(R.id.fi);
            titleText = view.findViewById(R.id.bbe);
            coverView = view.findViewById(R.id.xr);
            avatarView = view.findViewById(R.id.ba9);
            hotView = view.findViewById(R.id.n1);
            skeleton = view.findViewById(R.id.a_9);
            skeleton.getTitleView().setTextColor(Color.parseColor(StringDecoder.decode("QCkrHVJfXENS=")));
            skeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            skeleton.getTitleView().setMaxWidth(DensityUtils2.dpToPx(150.0f));

            subtitleText = view.findViewById(R.id.bin);
            nameText = view.findViewById(R.id.bi9);
            leftLayout = view.findViewById(R.id.ah_);
            scrollView = view.findViewById(R.id.ma);
            scrollView.setSpacing(4.16f);
        }

        public void probe(long value) {
            AloStatic.AlO_PACK += 31;
        }

        public long sample(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float measure() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void setItemData(PageInfo data) {
            AloStatic.AlO_PACK += 31;
            item = data;
        }
    }

    /**
     * Spacing for the grid in ArticleHolder.countList. Every cell gets 3dp on the left and right,
     * and cells past the first row of three get 6dp on top. The constructor is private, so only
     * code inside this adapter creates it.
     */
    public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;

        private GridSpacingDecoration() {}

        public int probe(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void sample() {
            AloStatic.AlO_PACK += 31;
        }

        public float measure(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            AloStatic.AlO_PACK += 31;
            // Worked example with five cells: positions 0 to 2 get only the side gaps, and
            // positions 3 and 4 also get top=6dp. When the span count is 1 there is only one cell,
            // at position 0, so it never gets a top gap. A view with no adapter position reports
            // -1 and also gets only the side gaps.
            int pos = parent.getChildAdapterPosition(view);
            outRect.left = DensityUtils2.dpToPx(3f);
            outRect.right = DensityUtils2.dpToPx(3f);
            // Rows after the first of the three-column grid get a top gap
            if (pos > 2) {
                outRect.top = DensityUtils2.dpToPx(6f);
            }
        }
    }

    /**
     * May be null. Every use in this class is guarded.
     */
    public final ItemActionListener listener;
    /**
     * A mode fixed at construction, separate from the per-item view types returned by
     * getItemViewType. bindArticleItem checks it for 222, which swaps the age and location texts
     * for a formatted time text.
     */
    public final int viewType;

    /**
     * Uses one drawable as placeholder, error and fallback image. bindArticleItem loads each
     * item's name image into sectionLabel with these options.
     */
    public final ImageOptions imageOptions;
    /**
     * Used by inflateViewHolder to preload an avatar drawable into each new type 3 holder.
     */
    public final ImageOptions avatarOptions;
    /**
     * Both animations are created once and shared by the whole adapter. switchPlayerView starts
     * fadeInAnimation on whichever container it brings forward, and resetPlayers cancels both.
     */
    public final Animation fadeInAnimation;
    public final Animation fadeOutAnimation;
    public transient int counter;
    public transient float ratio;
    /**
     * The last position passed to updateProgress, reset to 0 by resetPlayers. Detail-opening taps
     * in any row send it, cast to int, as the start position.
     */
    public long playbackPosition;
    /**
     * These twelve fields point into the one article row whose play toggle was last turned on.
     * Note the name mismatch: playerView is that holder's playButton, playerContainer its
     * bottomPlayerView, bottomPlayerView its durationView, and bottomContainer its playerView. The
     * toggles set all twelve together and null all twelve together. resetPlayers checks each one
     * for null, but switchPlayerView does not, so switchPlayerView must only run while a toggle is
     * on.
     */
    public ImageView coverImage;
    public BWConnectApplicationView playerView;
    public RelativeLayout playerContainer;
    public BWConnectApplicationView bottomPlayerView;
    public RelativeLayout bottomContainer;
    public FrameLayout overlayLayout;
    public TextView titleText;
    public TextView subtitleText;
    public ScrollView scrollView;
    public BWConnectApplicationView thumbnailPlayerView;
    public ProgressBar progressBar;
    public BWConnectApplicationView footerPlayerView;

    /**
     * The image options and both animations are built once, here. The animations are loaded with
     * the application object returned by Profile24XYPHProfileServiceRouter.getApp().
     */
    public SessionListAdapter(ItemActionListener l, int viewType) {
        imageOptions = new ImageOptions.Builder()
                .placeholder(R.drawable.mr)
                .error(R.drawable.mr)
                .fallback(R.drawable.mr).build();
        avatarOptions = new ImageOptions.Builder().setTransformer(StringFormatter.defaultStyle()).setFlagged(true).build();
        fadeInAnimation = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getApp(), R.anim.u);
        fadeOutAnimation = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getApp(), R.anim.v);
        listener = l;
        this.viewType = viewType;
    }

    /**
     * Every holder from inflateViewHolder is an ItemViewHolder2, so this cast holds for the
     * holders this adapter creates.
     */
    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
        AloStatic.AlO_PACK += 31;
        recycleViewHolder((ItemViewHolder2) holder);
    }

    /**
     * The bound item must be a PageInfo. Anything else fails the cast here before any binding
     * starts.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindViewHolder((ItemViewHolder2) holder, (PageInfo) item);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The tests run in a fixed order, and the first match wins. For example, an item with rank 100
     * and rating 1 gets type 4, not 1. An item that matches none of them falls back to the base
     * type, and inflateViewHolder turns any value other than 1 to 4 into an ArticleHolder.
     */
    @Override public int getItemViewType(int position) {
        AloStatic.AlO_PACK += 31;
        PageInfo info = (PageInfo) getItem(position);
        if (info.getRank() == 100) {
            return 4;
        } else if (info.getRating() == 1) {
            return 1;
        } else if (info.isKind()) {
            return 2;
        } else if (info.columns == 1) {
            return 3;
        } else {
            return super.getItemViewType(position);
        }
    }

    public int probeInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float probeFloat(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /** True while the next page asked for by scrolling to the end has not arrived yet. */
    public boolean isLoading() {
        return this.loadingMore;
    }

    /**
     * Dispatches on the holder's class, not on the view type. A banner holder only receives
     * item.getBanners(), and a content holder only gets its click set. A holder of any other class
     * gets nothing bound.
     */
    public void bindViewHolder(ItemViewHolder2 holder, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (holder instanceof ArticleHolder) {
            bindArticleItem((ArticleHolder) holder, item);
        } else if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).bannerAdapter.setItems(item.getBanners());
        } else if (holder instanceof VideoHolder) {
            bindVideoItem((VideoHolder) holder, item);
        } else if (holder instanceof ContentHolder) {
            ((ContentHolder) holder).bindTags(item);
        } else if (holder instanceof GroupRecommendHotGroupItem) {
            GroupRecommendHotGroupItem groupRecommendHotGroupItem = (GroupRecommendHotGroupItem) holder;
            try {
                // The description is parsed as JSON twice, once for each key. optInt returns 0 for
                // a missing or non-numeric key. A description that is not a JSON object throws,
                // and the exception is caught below, so the card keeps whatever it showed before.
                int extra = new JSONObject(item.getDescription()).optInt(StringDecoder.decode("AgwZZwU=="));
                // The chained assignment stores the second value both as item.margin and in the
                // local margin, and the next line writes the first value into item.rows. For
                // example, values 7 and 3 give rows=7, margin=3, holder.id=7 and
                // holder.position=3.
                int margin = item.margin = new JSONObject(item.getDescription()).optInt(StringDecoder.decode("EQYJ="));
                item.rows = extra;
                // The card is only rebound when the item or its parsed id changes
                if (groupRecommendHotGroupItem.item != item || groupRecommendHotGroupItem.id != extra) {
                    groupRecommendHotGroupItem.id = extra;
                    groupRecommendHotGroupItem.position = margin;
                    groupRecommendHotGroupItem.item = item;

                    // bindCardItem runs first for the fields that do not need a header. A cached
                    // header is then drawn at once, and otherwise loadItemDetail fetches it and
                    // draws it when the response arrives.
                    this.bindCardItem(groupRecommendHotGroupItem);
                    if (groupRecommendHotGroupItem.item.header != null) {
                        this.bindLiveCard(groupRecommendHotGroupItem);
                    } else {
                        this.loadItemDetail(groupRecommendHotGroupItem);
                    }
                }
            } catch (Exception e1) {
                // The failure is only printed. No view is changed in this case.
                e1.printStackTrace();
            }
        }
    }

    public ItemViewHolder2 inflateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = null;
        // Types 1, 2 and 4 inflate their own layouts, type 3 lets ContentHolder inflate its
        // layout, and every other value gets an ArticleHolder from R.layout.kw.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.no, parent, false);
            holder = new BannerHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.l3, parent, false);
            holder = new VideoHolder(view);
        } else if (viewType == 3) {
            holder = new ContentHolder(parent, R.layout.ft);
            // Each new type 3 holder gets the avatar drawable preloaded into R.id.i6 with
            // avatarOptions, plus two fixed text resources. These are set once at creation,
            // because bindTags never touches them.
            ImageLoader2.getInstance().preloadView(R.drawable.op, holder.getView(R.id.i6), avatarOptions);
            holder.setTextRes(R.id.ayh, R.string.aiz);
            holder.setTextRes(R.id.ayk, R.string.a5u);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.kx, parent, false);
            holder = new GroupRecommendHotGroupItem(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.kw, parent, false);
            holder = new ArticleHolder(view);
        }
        return holder;
    }

    /**
     * Runs the base recycling first, then releases the video player of a recycled video row.
     * bindVideoItem calls setUp again when that holder is reused for another item.
     */
    public void recycleViewHolder(ItemViewHolder2 holder) {
        AloStatic.AlO_PACK += 31;
        super.onViewRecycled(holder);
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).videoPlayer.release();
        }
    }

    /**
     * Chooses which of two animated views in the active article sits in front. The first is used
     * while position is at most floatDuration seconds expressed in the same unit (floatDuration *
     * 1000L), and the second after that. For example, with floatDuration 5, position 4000 takes
     * the first branch and 6000 the second. The multiplication uses a long, so large durations do
     * not overflow int.
     */
    public void switchPlayerView(final long position, final int floatDuration) {
        AloStatic.AlO_PACK += 31;
        if (position <= floatDuration * 1000L) {
            // The swap happens only when the target view is not already visible. Repeated calls on
            // the same side of the threshold therefore skip the swap and only redo the text colour
            // and scroll.
            if (playerView.getVisibility() != View.VISIBLE) {
                playerView.setVisibility(View.VISIBLE);
                bottomContainer.clearAnimation();
                // Removing the other container and re-adding it at index 0 makes it the first
                // child drawn in overlayLayout, which puts it behind the container being faded in.
                overlayLayout.removeViewInLayout(bottomContainer);
                overlayLayout.addView(bottomContainer, 0);
                bottomPlayerView.pauseAnimation();
                bottomPlayerView.setVisibility(View.INVISIBLE);
                playerContainer.startAnimation(fadeInAnimation);
                playerView.startAnimation();
            }
            // When the text scroller is shown, both texts get the same colour, and the scroller
            // glides to the top of the title in the first phase or the subtitle in the second.
            if (scrollView.getVisibility() == View.VISIBLE) {
                subtitleText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
                titleText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
                scrollView.smoothScrollTo(0, titleText.getTop());
            }
        } else {
            if (bottomPlayerView.getVisibility() != View.VISIBLE) {
                bottomPlayerView.setVisibility(View.VISIBLE);
                playerContainer.clearAnimation();
                overlayLayout.removeViewInLayout(playerContainer);
                overlayLayout.addView(playerContainer, 0);
                playerView.pauseAnimation();
                playerView.setVisibility(View.INVISIBLE);
                bottomContainer.startAnimation(fadeInAnimation);
                bottomPlayerView.startAnimation();
            }

            if (scrollView.getVisibility() == View.VISIBLE) {
                titleText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
                subtitleText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
                scrollView.smoothScrollTo(0, subtitleText.getTop());
            }
        }
    }

    /**
     * The position is always stored, even when the bar is not updated. The bar shows position as a
     * fraction of totalDuration scaled to 0 to 1000. For example, 30000 of 120000 gives 250. A
     * totalDuration of 0 or less leaves the bar unchanged and avoids a division by zero.
     */
    public void updateProgress(long position, long totalDuration) {
        AloStatic.AlO_PACK += 31;
        playbackPosition = position;
        if (progressBar != null && totalDuration > 0) {
            progressBar.setProgress((int) ((position / (float) totalDuration) * 1000));
        }
    }

    /**
     * Returns the active article's views to their idle state but leaves the twelve fields pointing
     * at them. The play toggles call this before re-pointing the fields, so it acts on the
     * previously active row. Each field is null-checked, so it is harmless when no row is active.
     */
    public void resetPlayers() {
        AloStatic.AlO_PACK += 31;
        playbackPosition = 0;
        if (playerView != null) {
            playerView.setVisibility(View.GONE);
            playerView.stopAnimation();
        }

        if (coverImage != null) {
            coverImage.setSelected(false);
        }

        if (bottomPlayerView != null) {
            bottomPlayerView.setVisibility(View.GONE);
            bottomPlayerView.stopAnimation();
        }

        if (bottomContainer != null)
            bottomContainer.clearAnimation();

        if (playerContainer != null)
            playerContainer.clearAnimation();

        if (titleText != null)
            titleText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));

        if (subtitleText != null)
            subtitleText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));

        if (scrollView != null)
            scrollView.fullScroll(View.FOCUS_UP);

        if (progressBar != null)
            progressBar.setProgress(0);

        // The thumbnail and footer players are stopped only when they are visible, and only the
        // thumbnail also gets its default image back.
        if (thumbnailPlayerView != null && thumbnailPlayerView.getVisibility() == View.VISIBLE) {
            thumbnailPlayerView.stopAnimation();
            thumbnailPlayerView.setImageResource(R.drawable.xy);
        }

        if (footerPlayerView != null && footerPlayerView.getVisibility() == View.VISIBLE) {
            footerPlayerView.stopAnimation();
        }

        fadeOutAnimation.cancel();
        fadeInAnimation.cancel();
    }

    /**
     * Needs holder.item.header to be non-null. Both callers ensure this: bindViewHolder checks the
     * header first, and handleProfile stores it just before calling. position is read now and
     * captured for the remove action.
     */
    private void bindLiveCard(final GroupRecommendHotGroupItem holder) {
        AloStatic.AlO_PACK += 31;
        final UserProfile header = holder.item.header;
        final int position = holder.position;
        ImageLoader2.getInstance().cancelImage(header.getRegion(), holder.liveLayout);
        holder.titleText.setText(header.getLocale());
        String subtitle = header.getName()
                + StringDecoder.decode("Q0JN=")
                + header.getTitle();
        holder.subtitleText.setText(subtitle);
        holder.timeText.setText(header.getStatusLabel());
        holder.statusText.setText(header.getSubtitle());

        // Each tag slot n (1 to 3) shows only when getScore() is at least n and the tag list has
        // at least n entries. For example, score 2 with three tags shows the first and second
        // slots and hides the third. Score 5 with one tag shows only the first slot.
        if (header.getScore() >= 1
                && header.getTags() != null
                && header.getTags().size() > 0) {
            holder.firstTag.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(((UserProfile.UserTag) header.getTags().get(0)).getLabel(), holder.firstTag);
        } else {
            holder.firstTag.setVisibility(View.GONE);
        }

        if (header.getScore() >= 2
                && header.getTags() != null
                && header.getTags().size() > 1) {
            holder.secondTag.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(((UserProfile.UserTag) header.getTags().get(1)).getLabel(), holder.secondTag);
        } else {
            holder.secondTag.setVisibility(View.GONE);
        }

        if (header.getScore() >= 3
                && header.getTags() != null
                && header.getTags().size() > 2) {
            holder.thirdTag.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(((UserProfile.UserTag) header.getTags().get(2)).getLabel(), holder.thirdTag);
        } else {
            holder.thirdTag.setVisibility(View.GONE);
        }

        // The footer text is R.string.ahd formatted with getScore().
        holder.footerText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ahd), header.getScore()));
        // The action shows only for a header that is not active and has status 0 or 1. For
        // example, status 2 hides it whatever isActive returns.
        holder.actionText.setVisibility(!(header.isActive())
                && (header.getStatus() == 0 || header.getStatus() == 1)
                ? View.VISIBLE
                : View.GONE);
        holder.actionText.setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public int probe() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float sample(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float measure(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Sends the position captured when this card was bound. On success, deleteItem
                // hides the tapped action view.
                deleteItem(v, position, header);
            }
        });
    }

    /**
     * Fills every card field that does not need the header and sets the card's click handlers.
     * Each visibility is set on both branches, or reset first, so a recycled holder keeps nothing
     * from its previous item.
     */
    private void bindCardItem(final GroupRecommendHotGroupItem holder) {
        AloStatic.AlO_PACK += 31;
        final PageInfo info = holder.item;
        View.OnClickListener l = new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public long probe() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long sample(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Opens the item's detail screen at the adapter-wide playbackPosition, which
                // belongs to the active article row, not to this card.
                Context ctx = context;
                int pos = (int) playbackPosition;
                AppDynamicV2CoverIconWithTextActivity.startAtPosition(ctx, info, pos);
            }
        };

        holder.cardLayout.setOnClickListener(l);
        holder.divider.setVisibility(View.VISIBLE);
        // The divider is hidden when the next item is a banner (getRating() == 1, which is view
        // type 1). indexOf finds the first equal item. If info is not in the list, nextPos becomes
        // 0, so item 0 is the one checked.
        int nextPos = getItems().indexOf(info) + 1;
        if (getItemCount() > nextPos && ((PageInfo) getItems().get(nextPos)).getRating() == 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        }

        // The flag set here is set again further down from getVipFlag(), and that later value is
        // the one that stays.
        holder.skeleton.setFlagVisible(info.getProgress() == 1);
        holder.hotView.loadImage(info.getTitle2());
        holder.hotView.setMediaUrl(info.getSubtitle());

        // Both views are hidden first. A nonzero duration shows only lottieView. Otherwise
        // iconView shows only when bounds has an entry and the first entry is 0. For example,
        // bounds {0, 4} shows the icon, while bounds {3} or a null array leaves both hidden.
        holder.lottieView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.GONE);
        if (info.getDuration() != 0) {
            holder.lottieView.setVisibility(View.VISIBLE);
        } else if (info.getBounds() != null && info.getBounds().length > 0) {
            holder.iconView.setVisibility(info.getBounds()[0] == 0 ? View.VISIBLE : View.GONE);
        }
        // The bottom layout is hidden when the item's score equals the app user's id, and shown
        // otherwise.
        holder.bottomLayout.setVisibility(info.getScore() == Profile24XYPHProfileServiceRouter.getApp().getUserId() ? View.GONE : View.VISIBLE);

        final PageInfo item = info;
        View.OnClickListener clickListener = new View.OnClickListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public long probe(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long sample() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float measure(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // A null item, or one with zero duration, opens the profile screen with source 1
                // and stops there. Otherwise a room is entered, with the duration as a string and
                // the score, and a tracked event is sent.
                if (item == null || item.getDuration() == 0) {
                    if (item != null) {
                        PTalosFullScreenViewControllerActivity.startWithSource(context, item.getScore(), 1);
                    }
                    return;
                }
                ServerConfig3 roomInfo = new ServerConfig3();
                // Concatenating with an empty string turns the duration into its decimal text, so
                // 42 becomes "42".
                roomInfo.setMobile(item.getDuration() + "");
                RoomManager.getInstance().enterRoomWithMode(roomInfo, item.getScore());

                FormatHelper.sendEvent("EQACQz4DHRQEAA===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                        StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");
            }
        };
        holder.leftLayout.setOnClickListener(clickListener);
        holder.hotView.setOnClickListener(clickListener);

        holder.skeleton.setTitleText(info.getCode());
        holder.skeleton.setFlagVisible(info.getVipFlag() == 1);
        holder.skeleton.setStatusIconType(info.getStyle());

        holder.tagText.setText(info.getAge() + "");
        // Gender 0 gets drawable y8 on background b2c, and any other value gets y9 on b2b. The age
        // text is set in both cases.
        if (info.getGender() == 0) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.y8);
            holder.tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            holder.tagText.setBackgroundResource(R.drawable.b2c);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.y9);
            holder.tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            holder.tagText.setBackgroundResource(R.drawable.b2b);
        }

        holder.timeLabel.setText(info.getLocation());
        // TextUtils.isEmpty treats null and "" the same, so either one hides the location.
        holder.timeLabel.setVisibility(TextUtils.isEmpty(info.getLocation()) ? View.GONE : View.VISIBLE);

        holder.coverView.setOnClickListener(new View.OnClickListener() {
            public transient int counter;
            public transient float ratio;

            public void probe(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public float sample(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    listener.onMenuClick(v, info);
                }
            }
        });

        // Only a positive comment count is shown. A count of 0 or below gives an empty string.
        holder.countText.setText(info.getCommentCount() > 0
                ? info.getCommentCount() + ""
                : "");

        ViewGroup.MarginLayoutParams countParams = (ViewGroup.MarginLayoutParams) holder.countLabel.getLayoutParams();
        // A positive like count gets a 10dp right margin and shows its number. Otherwise the
        // margin is 13.33dp and the text is empty. For example, 5 gives "5" with 10dp, and 0 gives
        // "" with 13.33dp.
        if (info.getPosition() > 0) {
            countParams.rightMargin = DensityUtils2.dpToPx(10f);
        } else {
            countParams.rightMargin = DensityUtils2.dpToPx(13.33f);
        }
        holder.countLabel.setLayoutParams(countParams);
        holder.countLabel.setText(info.getPosition() > 0
                ? info.getPosition() + ""
                : "");
        holder.countLabel.setSelected(info.getLevel() == 1);

        // The like animation loads a decoded asset name. bindArticleItem loads the same asset into
        // its lead view.
        holder.playerView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Fg0XTwwZE0wOAUE+AQAdBBwAJkIIGxVNHBtJAA==="));
        holder.playerView.setListener(new BWConnectApplicationView.CompleteListener() {
            public transient char marker;
            public transient long stamp;

            public long probe() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int sample(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            // After the like animation ends, the view snaps to 100 or 0 from info.getLevel(). So
            // the shown state follows the item, not the click.
            @Override public void onComplete() {
                AloStatic.AlO_PACK += 31;
                holder.playerView.stepToPercentage(info.getLevel() == 1 ? 100.0 : 0.0, false);
                holder.playerView.setSelected(info.getLevel() == 1);
            }
        });

        View.OnClickListener likeClickListener = new View.OnClickListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public long probe(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void sample() {
                AloStatic.AlO_PACK += 31;
            }

            public float measure(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // The op follows the item's current level. Level 1 gives op 0, which unselects and
                // jumps to the first frame without animating. Any other level gives op 1, which
                // selects and plays the animation. The item itself is not changed here, so the
                // host must update getLevel() through onLikeClick.
                int op = info.getLevel() == 1 ? 0 : 1;
                if (op == 1) {
                    holder.playerView.setSelected(true);
                    holder.playerView.startAnimation();
                } else {
                    holder.playerView.setSelected(false);
                    holder.playerView.stepToPercentage(0.0, false);
                }
                if (listener != null) {
                    listener.onLikeClick(holder.countLabel, op, info);
                }
            }
        };
        // The count label and the animation share this handler, so a tap on either has the same
        // effect.
        holder.countLabel.setOnClickListener(likeClickListener);
        holder.playerView.setOnClickListener(likeClickListener);

        holder.countText.setOnClickListener(new View.OnClickListener() {
            public transient int counter;
            public transient float ratio;

            public void probe(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public long sample(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Logs event 763, then opens the detail screen with arguments 0 and 2. The
                // rightSub handler in bindArticleItem does exactly the same.
                EventTracker.track(763);
                AppDynamicV2CoverIconWithTextActivity.startWithAction(context, info, 0, 2);
            }
        });
    }

    /**
     * Binds one article row in a fixed sequence: data, divider, header, friend badge, room tap,
     * meta texts, media section, participants, likes, thumb chips, and footer taps. Most
     * visibilities are set on both branches so a reused holder does not carry state from its
     * previous item.
     */
    private void bindArticleItem(final ArticleHolder holder, final PageInfo info) {
        AloStatic.AlO_PACK += 31;
        // Comes first so the handlers created in the holder's constructor see this item as soon as
        // it is shown.
        holder.setArticleData(info);
        holder.divider.setVisibility(View.VISIBLE);
        int nextPos = getItems().indexOf(info) + 1;
        if (getItemCount() > nextPos) {
            PageInfo nextItem = (PageInfo) getItems().get(nextPos);
            if (nextItem.getRating() == 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            }
        }

        holder.skeleton.setFlagVisible(info.getProgress() == 1);
        holder.thumbHost.loadImage(info.getTitle2());
        holder.thumbHost.setMediaUrl(info.getSubtitle());
        holder.sideView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.GONE);

        holder.titleLabel.setOnClickListener(new ClickListener(this, info, holder));
        holder.bottomLayout.setVisibility(info.getScore() == Profile24XYPHProfileServiceRouter.getApp().getUserId() ? View.GONE : View.VISIBLE);
        holder.titleLabel.setVisibility(View.GONE);
        // Both labels are hidden first, and then exactly one is shown. A friend of getScore() gets
        // badgeText, and anyone else gets titleLabel.
        holder.badgeText.setVisibility(View.GONE);
        if (RelationHelper.isFriend(info.getScore())) {
            holder.badgeText.setVisibility(View.VISIBLE);
        } else {
            holder.titleLabel.setVisibility(View.VISIBLE);
        }

        // Same rule as in bindCardItem: a nonzero duration shows sideView, and otherwise iconView
        // shows only when the first bounds entry is 0.
        if (info.getDuration() != 0) {
            holder.sideView.setVisibility(View.VISIBLE);
        } else if (info.getBounds() != null && info.getBounds().length > 0) {
            holder.iconView.setVisibility(info.getBounds()[0] == 0 ? View.VISIBLE : View.GONE);
        }

        // Behaves like the room handler in bindCardItem: profile screen for zero duration, room
        // entry plus a tracked event otherwise.
        View.OnClickListener roomClickListener = new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public long probe(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int sample() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (info == null || info.getDuration() == 0) {
                    if (info != null) {
                        PTalosFullScreenViewControllerActivity.startWithSource(context, info.getScore(), 1);
                    }
                    return;
                }
                ServerConfig3 config = new ServerConfig3();
                config.setMobile(info.getDuration() + "");
                RoomManager.getInstance().enterRoomWithMode(config, info.getScore());

                FormatHelper.sendEvent("EQACQz4DHRQEAA===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                        StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");
            }
        };
        holder.bottomBar.setOnClickListener(roomClickListener);
        holder.thumbHost.setOnClickListener(roomClickListener);

        holder.skeleton.setTitleText(info.getCode());
        holder.skeleton.setFlagVisible(info.getVipFlag() == 1);
        holder.skeleton.setStatusIconType(info.getStyle());

        // In mode 222, the age and location texts are hidden and likeText shows R.string.ajz with
        // a formatted time. getTimeSeconds() is multiplied by 1000L before formatting, so 90
        // becomes 90000.
        if (viewType == 222) {
            holder.likeText.setVisibility(View.VISIBLE);
            holder.countLabel.setVisibility(View.GONE);
            holder.countView.setVisibility(View.GONE);

            holder.likeText.setText(
                    StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ajz),
                            TimeFormatter.formatTime(info.getTimeSeconds() * 1000L))
            );
        } else {
            holder.likeText.setVisibility(View.GONE);
            holder.countLabel.setVisibility(View.VISIBLE);
            holder.countView.setVisibility(View.VISIBLE);
            holder.countLabel.setText(info.getAge() + "");
            if (info.getGender() == 0) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.y8);
                holder.countLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                holder.countLabel.setBackgroundResource(R.drawable.b2c);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.y9);
                holder.countLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                holder.countLabel.setBackgroundResource(R.drawable.b2b);
            }

            // As with the age text, location shows only when it is non-empty.
            holder.countView.setText(info.getLocation());
            holder.countView.setVisibility(TextUtils.isEmpty(info.getLocation()) ? View.GONE : View.VISIBLE);
        }

        holder.photoView.setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public int probe() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void sample(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public int measure(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    listener.onMenuClick(v, info);
                }
            }
        });

        View.OnClickListener detailClickListener = new View.OnClickListener() {
            public transient int counter;
            public transient float ratio;

            public float probe(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int sample(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            // Opens the detail screen at playbackPosition. This one handler is shared by the text,
            // badge container, section, summary, info and the whole row.
            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                Context ctx = context;
                int position = (int) playbackPosition;
                AppDynamicV2CoverIconWithTextActivity.startAtPosition(ctx, info, position);
            }
        };
        holder.scrollView.setContent(EmojiParser.parse(context, info.getDescription(), 15));
        // An empty content string hides the text view. The content is parsed with 15 passed to
        // EmojiParser.parse.
        holder.scrollView.setVisibility(TextUtils.isEmpty(info.getDescription()) ? View.GONE : View.VISIBLE);

        holder.scrollView.setContentClickListener(detailClickListener);
        holder.badgeContainer.setOnClickListener(detailClickListener);
        holder.sectionView.setOnClickListener(detailClickListener);
        holder.summaryView.setOnClickListener(detailClickListener);
        holder.infoView.setOnClickListener(detailClickListener);
        holder.itemView.setOnClickListener(detailClickListener);

        holder.badgeText.setOnClickListener(new View.OnClickListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public float probe(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int sample() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long measure(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // Launches NCalc8TableRow20TableRowLayoutParamsActivity with the item's score, then
            // logs event 895.
            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                NCalc8TableRow20TableRowLayoutParamsActivity.launch(context, info.getScore());
                EventTracker.track(895);
            }
        });

        // With one tag the grid becomes a single full-width column, and with more it uses three
        // columns. For example, four tags give two rows, and only the fourth cell gets the 6dp top
        // gap from GridSpacingDecoration. A null or empty tag list hides the grid.
        if (info.getTags() != null && info.getTags().size() > 0) {
            holder.countAdapter.setItems(info.getTags());
            ((GridLayoutManager) holder.countList.getLayoutManager()).setSpanCount(info.getTags().size() == 1 ? 1 : 3);
            // A tap on a grid cell opens WKIDLSyncChannelListModelActivity with the item and that
            // cell's position.
            holder.countAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                public transient char marker;
                public transient long stamp;

                @Override public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    AloStatic.AlO_PACK += 31;
                    WKIDLSyncChannelListModelActivity.launch(context, info, position);
                }

                public long probe() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float sample(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }
            });
            holder.countList.setVisibility(View.VISIBLE);
        } else {
            holder.countList.setVisibility(View.GONE);
        }

        // A nonzero getType() shows the media section. The badge container is filled only when
        // there are no tags, since the grid already covers the tagged case.
        if (info.getType() != 0) {
            if (info.getTags() == null || info.getTags().size() <= 0) {
                holder.badgeContainer.setVisibility(View.VISIBLE);
                // The title is getLabel() placed between two decoded strings.
                holder.titleView.setText(StringDecoder.decode("gO/n=") + info.getLabel() + StringDecoder.decode("gO/m="));
                holder.commentView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.atv), info.getColor()));
                ImageLoader2.getInstance().loadImage(info.getName(), holder.sectionLabel, imageOptions);
                holder.summaryView.setText(StringFormatter.toDisplayText(info.getSummary()));
                holder.infoView.setText(StringFormatter.toDisplayText(info.getNote()));
            } else {
                holder.badgeContainer.setVisibility(View.GONE);
            }
            holder.flagView.setVisibility(View.GONE);
            holder.bottomContainer.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.ratingAvatar.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.coverIcon.setVisibility(View.VISIBLE);

            // The cover icon is selected when getIndex() is 0 or 2. The click handler below uses
            // the same test to choose between onMarkedClick and onUnmarkedClick.
            holder.coverIcon.setSelected(info.getIndex() == 0 || info.getIndex() == 2);
            // The status text is getLabel(), a decoded separator, then getImage(). The media chip
            // built further down uses the same format.
            holder.statusView.setText(info.getLabel() + StringDecoder.decode("Tg===") + info.getImage());
            holder.coverIcon.setOnClickListener(new View.OnClickListener() {
                public transient long stamp;
                public transient int counter;
                public transient float ratio;

                public float probe(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void sample(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                }

                public long measure() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    if (listener != null) {
                        if (info.getIndex() == 0 || info.getIndex() == 2) {
                            listener.onMarkedClick(info);
                        } else {
                            listener.onUnmarkedClick(info);
                        }
                    }
                }
            });

            View.OnClickListener playVideoOnClickListener = new View.OnClickListener() {
                public transient int counter;
                public transient float ratio;

                public int probe(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long sample() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                // Toggles this row's media. The new state is the opposite of badgeView's selected
                // state. The same handler is set on badgeView and bottomContainer, and both read
                // badgeView, so they stay in step.
                @Override public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    boolean isSelected = !holder.badgeView.isSelected();
                    if (listener != null) {
                        if (isSelected) {
                            // resetPlayers must run before the fields are re-pointed, so that it
                            // stops and rewinds the previously active row rather than this one.
                            resetPlayers();
                            holder.ratingAvatar.setVisibility(View.VISIBLE);
                            holder.ratingAvatar.startAnimation();

                            // All twelve shared fields now point at this holder. This is what lets
                            // switchPlayerView and updateProgress drive this row until the toggle
                            // is turned off or another row's toggle is turned on.
                            coverImage = holder.badgeView;
                            playerView = holder.playButton;
                            playerContainer = holder.bottomPlayerView;
                            bottomPlayerView = holder.durationView;
                            bottomContainer = holder.playerView;
                            overlayLayout = holder.playerLayout;
                            titleText = holder.summaryView;
                            subtitleText = holder.infoView;
                            scrollView = holder.textScrollView;
                            thumbnailPlayerView = holder.flagView;
                            progressBar = holder.progressBar;
                            footerPlayerView = holder.ratingAvatar;

                            listener.onPlay(info);
                        } else {
                            // Turning off pauses the footer animation and nulls every shared
                            // field. switchPlayerView must not be called after this point.
                            holder.ratingAvatar.pauseAnimation();
                            coverImage = null;
                            playerView = null;
                            playerContainer = null;
                            bottomPlayerView = null;
                            bottomContainer = null;
                            overlayLayout = null;
                            titleText = null;
                            subtitleText = null;
                            scrollView = null;
                            thumbnailPlayerView = null;
                            progressBar = null;
                            footerPlayerView = null;

                            listener.onStop(info);
                        }
                    }
                    // The selected state flips even when the listener is null, so the next tap
                    // computes the opposite state.
                    holder.badgeView.setSelected(isSelected);
                }
            };
            holder.badgeView.setOnClickListener(playVideoOnClickListener);
            holder.bottomContainer.setOnClickListener(playVideoOnClickListener);

            // A nonzero getStyle() shows playerLayout and passes getCaption() and getTitle2() to
            // ImageLoader2.cancelImage for the two author views. A zero style hides the layout.
            if (info.getStyle() != 0) {
                holder.playerLayout.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().cancelImage(info.getCaption(), holder.authorView);
                ImageLoader2.getInstance().cancelImage(info.getTitle2(), holder.authorIcon);
            } else {
                holder.playerLayout.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(info.getLink())) {
            // A type-0 item with a link keeps bottomContainer visible but clears its click
            // handler, leaving badgeView as the only toggle. It shows flagView and hides the other
            // media controls.
            holder.bottomContainer.setVisibility(View.VISIBLE);
            holder.bottomContainer.setOnClickListener(null);
            holder.badgeContainer.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.ratingAvatar.setVisibility(View.GONE);
            holder.playerLayout.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.flagView.setVisibility(View.VISIBLE);
            holder.coverIcon.setVisibility(View.GONE);

            holder.badgeView.setOnClickListener(new View.OnClickListener() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public int probe() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void sample(char value) {
                    AloStatic.AlO_PACK += 31;
                }

                public void measure(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // Unlike the media toggle above, this reads the tapped view's own selected
                    // state, and badgeView is the only view using this handler.
                    boolean isSelected = !v.isSelected();
                    if (listener != null) {
                        if (isSelected) {
                            resetPlayers();

                            // Turning on loads a decoded asset into flagView and plays it. Turning
                            // off stops it and restores drawable xy, the same image resetPlayers
                            // puts back.
                            holder.flagView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
                            holder.flagView.startAnimation();

                            coverImage = holder.badgeView;
                            playerView = holder.playButton;
                            playerContainer = holder.bottomPlayerView;
                            bottomPlayerView = holder.durationView;
                            bottomContainer = holder.playerView;
                            overlayLayout = holder.playerLayout;
                            titleText = holder.summaryView;
                            subtitleText = holder.infoView;
                            scrollView = holder.textScrollView;
                            thumbnailPlayerView = holder.flagView;
                            progressBar = holder.progressBar;
                            footerPlayerView = holder.ratingAvatar;

                            listener.onPlay(info);
                        } else {
                            holder.flagView.stopAnimation();
                            holder.flagView.setImageResource(R.drawable.xy);
                            coverImage = null;
                            playerView = null;
                            playerContainer = null;
                            bottomPlayerView = null;
                            bottomContainer = null;
                            overlayLayout = null;
                            titleText = null;
                            subtitleText = null;
                            scrollView = null;
                            thumbnailPlayerView = null;
                            progressBar = null;
                            footerPlayerView = null;

                            listener.onStop(info);
                        }
                    }
                    v.setSelected(isSelected);
                }
            });
        } else {
            // An item with type 0 and no link hides the whole bottom media container.
            holder.bottomContainer.setVisibility(View.GONE);
        }

        List<PageInfo.Participant> participants = info.getParticipants();
        // Participants show only when the list is non-empty. The count text is
        // getParticipantCount() followed by R.string.in, so it can differ from the number of
        // thumbnails shown.
        if (participants != null && participants.size() > 0) {
            holder.badgeList.setVisibility(View.VISIBLE);
            holder.rightView.setVisibility(View.VISIBLE);

            holder.participantAdapter.setItems(participants);
            holder.rightView.setText(info.getParticipantCount() + Profile24XYPHProfileServiceRouter.getString(R.string.in));
        } else {
            holder.badgeList.setVisibility(View.GONE);
            holder.rightView.setVisibility(View.GONE);
        }

        // The comment count, like margin and like count follow the same rules as the card's:
        // positive numbers only, and 10dp or 13.33dp.
        holder.rightSub.setText(info.getCommentCount() > 0 ? info.getCommentCount() + "" : "");
        ViewGroup.MarginLayoutParams localLayoutParams = (ViewGroup.MarginLayoutParams) holder.likeLabel.getLayoutParams();
        if (info.getPosition() > 0) {
            localLayoutParams.rightMargin = DensityUtils2.dpToPx(10f);
        } else {
            localLayoutParams.rightMargin = DensityUtils2.dpToPx(13.33f);
        }
        holder.likeLabel.setLayoutParams(localLayoutParams);

        holder.likeLabel.setText(info.getPosition() > 0 ? info.getPosition() + "" : "");
        holder.likeLabel.setSelected(info.getLevel() == 1);

        holder.leadView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Fg0XTwwZE0wOAUE+AQAdBBwAJkIIGxVNHBtJAA==="));
        holder.leadView.setListener(new BWConnectApplicationView.CompleteListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public long probe(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float sample(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long measure() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // After the animation ends, the lead view snaps to 100 or 0 according to getLevel(),
            // just as in bindCardItem.
            @Override public void onComplete() {
                AloStatic.AlO_PACK += 31;
                holder.leadView.stepToPercentage(info.getLevel() == 1 ? 100.0 : 0.0, false);
                holder.leadView.setSelected(info.getLevel() == 1);
            }
        });

        View.OnClickListener likeClickListener = new View.OnClickListener() {
            public transient int counter;
            public transient float ratio;

            public float probe() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int sample(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Level 1 gives op 0 and a jump to the first frame, and any other level gives op 1
                // and plays the animation. The label and the animation share this handler.
                int op = info.getLevel() == 1 ? 0 : 1;
                if (op == 1) {
                    holder.leadView.setSelected(true);
                    holder.leadView.startAnimation();
                } else {
                    holder.leadView.setSelected(false);
                    holder.leadView.stepToPercentage(0.0, false);
                }
                if (listener != null) {
                    listener.onLikeClick(holder.likeLabel, op, info);
                }
            }
        };

        holder.likeLabel.setOnClickListener(likeClickListener);
        holder.leadView.setOnClickListener(likeClickListener);

        // Chips are the item's badge, if any, plus a synthetic media chip when getType() is
        // nonzero. That chip uses the label-separator-image text, is selected, and takes the type
        // as its id. For example, a badge plus type 2 gives two chips, and no badge with type 0
        // gives none, which hides the list.
        List<PageInfo.Badge> tags = new ArrayList<>();
        PageInfo.Badge badge = info.getExtra();
        if (badge != null) {
            tags.add(badge);
        }
        if (info.getType() != 0) {
            PageInfo.Badge mediaBadge = new PageInfo.Badge();
            mediaBadge.setCode(info.getLabel() + StringDecoder.decode("Tg===") + info.getImage());
            mediaBadge.setSelected(true);
            mediaBadge.setId(info.getType());
            tags.add(mediaBadge);
        }

        holder.thumbAdapter.setItems(tags);
        holder.thumbList.setVisibility(tags.size() == 0 ? View.GONE : View.VISIBLE);

        holder.footerView.setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public int probe(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float sample() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int measure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Opens the detail screen at playbackPosition with action 1, then logs event 765.
                AppDynamicV2CoverIconWithTextActivity.startWithAction(context, info, (int) playbackPosition, 1);
                EventTracker.track(765);
            }
        });

        holder.rightSub.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public int probe(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void sample(long first, long second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Logs event 763 and opens the detail screen with arguments 0 and 2, like the
                // card's comment-count tap.
                EventTracker.track(763);
                AppDynamicV2CoverIconWithTextActivity.startWithAction(context, info, 0, 2);
            }
        });
    }

    /**
     * Binds one video row. The header and meta fields follow the same rules as the article and
     * card binds, and then the item's video URL and thumbnail are loaded into the row's player.
     */
    private void bindVideoItem(VideoHolder holder, final PageInfo info) {
        AloStatic.AlO_PACK += 31;
        holder.setItemData(info);
        holder.divider.setVisibility(View.VISIBLE);
        int nextPos;
        nextPos = getItems().indexOf(info) + 1;
        if (getItemCount() > nextPos) {
            PageInfo nextItem = (PageInfo) getItems().get(nextPos);
            if (nextItem.getRating() == 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            }
        }

        holder.skeleton.setFlagVisible(info.getProgress() == 1);

        holder.hotView.loadImage(info.getTitle2());
        holder.hotView.setMediaUrl(info.getSubtitle());

        holder.coverView.setVisibility(View.GONE);
        holder.avatarView.setVisibility(View.GONE);
        if (info.getDuration() != 0) {
            holder.coverView.setVisibility(View.VISIBLE);
        } else if ((info.getBounds() != null) && (info.getBounds().length > 0)) {
            holder.avatarView.setVisibility(info.getBounds()[0] == 0 ? View.VISIBLE : View.GONE);
        }

        // Unlike the room handlers in the other binds, this always opens the profile screen with
        // source 1 and never enters a room, whatever the duration.
        View.OnClickListener htmlOnClickListener = new View.OnClickListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public void probe() {
                AloStatic.AlO_PACK += 31;
            }

            public float sample(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void measure(long first, long second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                PTalosFullScreenViewControllerActivity.startWithSource(context, info.getScore(), 1);
            }
        };

        holder.leftLayout.setOnClickListener(htmlOnClickListener);
        holder.hotView.setOnClickListener(htmlOnClickListener);

        holder.skeleton.setTitleText(info.getCode());
        holder.skeleton.setStatusIconType(info.getStyle());
        holder.skeleton.setFlagVisible(info.getVipFlag() == 1);

        // titleText is always hidden for video rows. The age text always shows, and the location
        // text is hidden when empty.
        holder.titleText.setVisibility(View.GONE);
        holder.subtitleText.setVisibility(View.VISIBLE);
        holder.nameText.setVisibility(View.VISIBLE);
        holder.subtitleText.setText(info.getAge() + "");
        if (info.getGender() == 0) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.y8);
            holder.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            holder.subtitleText.setBackgroundResource(R.drawable.b2c);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.y9);
            holder.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            holder.subtitleText.setBackgroundResource(R.drawable.b2b);
        }

        holder.nameText.setText(info.getLocation());
        holder.nameText.setVisibility(TextUtils.isEmpty(info.getLocation()) ? View.GONE : View.VISIBLE);
        holder.scrollView.setContent(EmojiParser.parse(context, info.getDescription(), 15));
        holder.scrollView.setVisibility(TextUtils.isEmpty(info.getDescription()) ? View.GONE : View.VISIBLE);
        // A new ImageOptions is built on every bind, with a ViewConfig transformer of 6.67dp, and
        // the thumbnail goes into the view the holder's constructor gave the player.
        ImageLoader2.getInstance().loadImage(info.getThumbnail(), holder.thumbView, new ImageOptions.Builder()
                .setTransformer(new ViewConfig(DensityUtils2.dpToPx(6.67f)))
                .build());
        // The player is set up again on each bind because recycleViewHolder releases it, and it is
        // set to loop.
        holder.videoPlayer.setUp(info.getVideoUrl(), true, "");
        holder.videoPlayer.setLooping(true);
        holder.mutedIcon.setOnClickListener(new View.OnClickListener() {
            public transient int counter;
            public transient float ratio;

            public float probe(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float sample() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    listener.onVideoMenuClick(v, info);
                }
            }
        });
        // R.string.b12 is formatted with the item's view count.
        holder.nameLabel.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b12),
                info.getViewCount()));
    }

    /**
     * Requests the header profile for a card, keyed by holder.id. The item is captured when the
     * request is sent, so a late response is stored on the item that was asked for. If the request
     * fails, the header stays null, and the next time bindViewHolder rebinds this item it fetches
     * again.
     */
    private void loadItemDetail(final GroupRecommendHotGroupItem holder) {
        AloStatic.AlO_PACK += 31;
        final PageInfo item = holder.item;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VJQEWDjANMEo=="));
        // This key is the same encoded string that bindViewHolder used to read holder.id from the
        // description.
        params.put(StringDecoder.decode("AgwZZwU=="), holder.id);
        HttpClient.send(params, new ResponseCallback() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            // A failure changes nothing. The card keeps its header-less content.
            @Override public void onFailure(int requestId, String message, int statusCode, Object rawData) {
                AloStatic.AlO_PACK += 31;
            }

            @Override public void onSuccess(int requestId, Object response, int statusCode, Object rawData) {
                AloStatic.AlO_PACK += 31;
                handleProfile(requestId, (ResponseHolder) response, statusCode, rawData);
            }

            public float probe(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long sample(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void measure() {
                AloStatic.AlO_PACK += 31;
            }

            public void handleProfile(int requestId, ResponseHolder<UserProfile> rsp, int statusCode, Object rawData) {
                AloStatic.AlO_PACK += 31;
                // A successful response with a null value is ignored. Otherwise the header is kept
                // on the requested item, and the live section is bound if the holder still shows it.
                if (rsp.isSuccess()) {
                    Object value = rsp.value;
                    if (value != null) {
                        item.header = (UserProfile) value;
                        if (holder.item == item) {
                            bindLiveCard(holder);
                        }
                    }
                }
            }
        });
    }

    /**
     * Logs a tracked event that carries the header's age, shows a loading dialog on the top
     * activity, and posts the position and the header's rank to AppConfig.pushUrl. The dialog is
     * dismissed on both failure and success. On success, only the tapped view is hidden; the item
     * stays in the list.
     */
    private void deleteItem(final View v, int position, final UserProfile header) {
        AloStatic.AlO_PACK += 31;
        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRIZDQMCAB0bSz4RExcGG0cVFQ==="))
                .addParam(StringDecoder.decode("EwAeRxUFAB4=="), StringDecoder.decode("hufrytvHivrJlPT4="))
                .addParam(StringDecoder.decode("FxYdSw==="), String.valueOf(header.getAge()))
                .build().send();
        LoadingDialogHelper.showLoading(Navigator2.getTopActivity());
        // The rank is sent as its decimal string, so rank 12 is sent as "12".
        HashMap<String, Object> o = RequestParams3.create(position, "" + header.getRank());
        HttpClient.post(AppConfig.pushUrl, o, new ResponseCallback() {
            public transient char marker;
            public transient long stamp;

            @Override public void onFailure(int requestId, String message, int statusCode, Object rawData) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override public void onSuccess(int requestId, Object response, int statusCode, Object rawData) {
                AloStatic.AlO_PACK += 31;
                handleResult(requestId, (ResponseHolder) response, statusCode, rawData);
            }

            public int probe(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int sample() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResult(int requestId, ResponseHolder<JSONObject> response, int statusCode, Object rawData) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Only a successful response hides the action and shows the R.string.a1g toast.
                // Any other response just closes the dialog.
                if (response.isSuccess()) {
                    v.setVisibility(View.GONE);
                    ToastUtil2.show(context, Profile24XYPHProfileServiceRouter.getString(R.string.a1g));
                }
            }
        });
    }
}
