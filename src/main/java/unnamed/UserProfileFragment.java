/*
 * Shows one user's profile page and keeps it in step with the cache, the network and app-wide
 * events. onViewCreated reads the user id and wires every view through initViews, and onStart then
 * binds the cached profile, requests the header details, subscribes to events 106 and -640 and
 * starts a ProfileFetchTask. Three ViewStubs are inflated lazily, each at most once, the first
 * time data needs them, and their views are cached in fields that later binds reuse. The paged
 * list in commentModel is filled by loadPage, with pageIndex shared between requests so that only
 * the newest page's response is applied. Taps on every registered view are routed through one
 * onClick switch on the view id.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.accounta.networktype.claim.CommentGIFCollectionViewCellActivity;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.trafficlights.FacePanelGProPostDetailViewActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ALVASTJavaScriptResourceActivity;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.LiveBCVideoLinkAnchorViewDataSourceActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.reduction.UEResourcesView;

/**
 * Acts as its own listener for dispatcher events, profile cache results, view clicks and media
 * item clicks. Many fields stay null until initViews or a stub inflation has run, so methods that
 * use them depend on the lifecycle order set up in onViewCreated and onStart.
 */
public class UserProfileFragment extends BaseFragment4
    implements EventDispatcher2.Listener, ProfileManager.ResultCallback, View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
/**
 * Bundle key for the viewed user's id; newInstance writes it and onViewCreated reads it back with
 * a default of 0.
 */
public static final String ARG_USER_ID = StringDecoder.decode("CAoUcRQFCw===");
public RecyclerView avatarList;
public MediaGridAdapter mediaAdapter;
public TextView emptyHint;
public TextView shareButton;
public RecyclerView linkList;
public LiveAnchorMultiLinkParticipationViewController linkController;
public TextView coverText;
public TextView shareText;
public TextView statusView;
public TextView levelText;
public TextView regionText;
public TextView detailText;
public LinearLayout emptyLayout;
public View rootView;
public LinearLayout rootPanel;
public TextView headerText;
public TextView linkHeader;
public RecyclerView linkRecycler;
public RecyclerView tagList;
public TextView sectionHeader;
public RecyclerView eventList;
public TextView eventHeader;
public RecyclerView giftList;
public NestedScrollView scrollView;
/**
 * Last profile handed to bindProfile, from the cache in onStart or from onResult; it can be null,
 * which onClick checks before using it.
 */
public UserProfile2 profileInfo;
/**
 * Assigned in onViewCreated from the arguments, then compared throughout with the logged-in user's
 * id to enable owner-only rows, clicks and padding.
 */
public int userId;
/**
 * topAdapter feeds linkRecycler, midAdapter feeds giftList and bottomAdapter feeds eventList;
 * bindProfile hides each list and its header when the adapter's count is zero.
 */
public ItemSpacingDecoration topAdapter;
public IconTextAdapter infoAdapter;
public ItemSpacingDecoration midAdapter;
public SkillGroupAdapter bottomAdapter;
/**
 * Read from the host activity's intent; when true, taps on the like icon return before doing
 * anything.
 */
public boolean fullScreen;
/**
 * Cached popup that showSharePopup reuses; the dismiss listener clears it so the next tap builds a
 * new one.
 */
public DialogConfig popup;
/**
 * After a ViewStub inflates, its getParent() returns null, which is how bindProfile and
 * onProfileLoaded make sure each stub is inflated at most once.
 */
public ViewStub specialStub;
public ViewStub emptyStub;
public LinearLayout nameRow;
public UEResourcesView avatarCardView;
public UploadCloudHitSuccessView coverCardView;
public UploadCloudHitSuccessView sideCardView;
public UEResourcesView topCardView;
public TextView bioText;
public TextView badgeTitleText;
public TextView tierText;
public TextView iconText;
public TextView ratingText;
public TextView nameText;
public TextView actionButton;
public TextView actionLabel;
public ImageView likeIcon;
public BWConnectApplicationView heartView;
public TextView subtitleText;
public LinearLayout tagRow;
public ViewStub tabStub;
/**
 * Adapter for the paged list; while it holds no items, onResume and onVisibilityChanged request
 * page 1.
 */
public final CommentModel commentModel = new CommentModel();
/**
 * Page number of the request in flight; loadPage sets it, and a matching response raises it by one
 * so that load-more asks for the following page.
 */
public int pageIndex = 0;
public TextView sectionTitle;
public TextView toggleText;
public transient long stamp;
public transient int counter;
public transient float weight;

/**
 * Posts the user-tag request to pushUrl; a failure is ignored, and success passes the response to
 * onProfileLoaded, which fills the header views from the tab stub.
 */
private void loadProfile() {
  AloStatic.AlO_PACK += 31;
  HashMap<String, Object> params = RequestParams.UserRequests.buildUserTag(this.userId);
  HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
    public transient int counter;
    public transient float weight;

    @Override
    public void onFailure(int statusCode, String errorMessage, int errorCode, Object data) {
      AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int statusCode, Object response, int errorCode, Object data) {
      AloStatic.AlO_PACK += 31;
      onProfileLoaded(statusCode, (ResponseHolder)response, errorCode, data);
    }

    public float getScale() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
    }

    public long getOffset(float f) {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }

    public void onProfileLoaded(int code, ResponseHolder<ProfileData> response, int errorCode, Object data) {
      AloStatic.AlO_PACK += 31;
      // The header is only touched when the response reports success and carries a value;
      // otherwise the views keep their previous text.
      if (response.isSuccess() && response.value != null)
        try
        {
          // The first successful response inflates the tab stub and caches its views, and later
          // responses skip this and reuse the cached fields. The share text set up here is handled
          // by the aqk case in onClick.
          if ((UserProfileFragment.this.tabStub != null) && (UserProfileFragment.this.tabStub.getParent() != null)) {
            View stubView = UserProfileFragment.this.tabStub.inflate();
            LinearLayout headerRow = (LinearLayout)stubView.findViewById(com.aloparty.app.R.id.a3r);
            UserProfileFragment.this.coverText = ((TextView)stubView.findViewById(com.aloparty.app.R.id.aqj));
            UserProfileFragment.this.coverText.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a9x));
            UserProfileFragment.this.shareText = ((TextView)stubView.findViewById(com.aloparty.app.R.id.aqk));
            UserProfileFragment.this.shareText.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.d5));
            UserProfileFragment.this.shareText.setOnClickListener(UserProfileFragment.this);
            UserProfileFragment.this.linkController = ((LiveAnchorMultiLinkParticipationViewController)stubView.findViewById(com.aloparty.app.R.id.acj));
            UserProfileFragment.this.statusView = ((TextView)stubView.findViewById(com.aloparty.app.R.id.b4v));
            UserProfileFragment.this.levelText = ((TextView)stubView.findViewById(com.aloparty.app.R.id.b4t));
            UserProfileFragment.this.regionText = ((TextView)stubView.findViewById(com.aloparty.app.R.id.b55));
            UserProfileFragment.this.detailText = ((TextView)stubView.findViewById(com.aloparty.app.R.id.b4u));
          }
          // Any exception from here to the end of the block is caught and dropped, so the header
          // keeps whatever it had already been given when the exception happened.
          ImageLoader2.getInstance().cancelImage(response.value.getAvatarUrl(), UserProfileFragment.this.linkController);
          UserProfileFragment.this.statusView.setText(response.value.getNickname());
          // getResources() throws on a fragment that is no longer attached, so the level icon is
          // only set while the fragment is active.
          if (UserProfileFragment.this.isActive())
          {
            // The level code is parsed to an int and mapped to a drawable id, which is sized to
            // 26.5 by 21 dp and shown after the nickname text.
            int resId = ResourceUtils.getResourceId(StringFormatter.parseInt(response.value.getLevelCode()));
            Drawable drawable = UserProfileFragment.this.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, DensityUtils2.dp(26.5F), DensityUtils2.dp(21.0F));
            UserProfileFragment.this.statusView.setCompoundDrawablesRelative(null, null, drawable, null);
          }
          UserProfileFragment.this.levelText.setText(
            StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.rm), response.value.getFanCount()));

          String gender = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.sb);
          // A status code of 1, 2 or 3 picks one of three strings; any other parsed value keeps
          // the default string set on the line above. For example a code of "2" gives string s_,
          // which is then formatted into s8.
          switch (StringFormatter.parseInt(response.value.getStatusInfo().getCode()))
          {
          case 1:
            gender = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.sa);
            break;
          case 2:
            gender = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.s_);
            break;
          case 3:
            gender = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.s9);
          }UserProfileFragment.this.regionText.setText(
            StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.s8), gender));
          // City and district are joined with a fixed separator; a null part is appended as the
          // text "null" by Java string concatenation.
          UserProfileFragment.this.detailText.setText(
            response.value.getCity() + StringDecoder.decode("TA===") + response.value.getDistrict());
        } catch (Exception e) {
        }
    }
  });
}

/**
 * Called once, on the view inflated from specialStub, and caches its views for bindProfile. Both
 * the action button and the like icon route their taps to onClick; the like icon's case plays or
 * stops the voice.
 */
private void bindSpecialView(View view) {
  AloStatic.AlO_PACK += 31;
  ((TextView)view.findViewById(com.aloparty.app.R.id.bbh)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ak1) + StringDecoder.decode("jNP3="));
  this.nameText = ((TextView)view.findViewById(com.aloparty.app.R.id.yv));
  this.actionButton = ((TextView)view.findViewById(com.aloparty.app.R.id.bic));
  this.actionButton.setOnClickListener(this);
  this.actionLabel = ((TextView)CommonUtils.bindTextAndFind(com.aloparty.app.R.string.bi, this.actionButton, view, com.aloparty.app.R.id.b1m));
  this.likeIcon = ((ImageView)view.findViewById(com.aloparty.app.R.id.yn));
  this.likeIcon.setOnClickListener(this);
  this.heartView = ((BWConnectApplicationView)view.findViewById(com.aloparty.app.R.id.a1k));
  this.subtitleText = ((TextView)view.findViewById(com.aloparty.app.R.id.bb4));
  RelativeLayout container = (RelativeLayout)view.findViewById(com.aloparty.app.R.id.aek);
  this.nameRow = ((LinearLayout)view.findViewById(com.aloparty.app.R.id.a7c));
  this.tagRow = ((LinearLayout)view.findViewById(com.aloparty.app.R.id.a7_));
}

/**
 * Called once, on the view inflated from emptyStub, and caches the badge card views. Tapping
 * anywhere on the card logs an event and opens the collection screen for userId.
 */
private void bindSpecialCard(View view) {
  AloStatic.AlO_PACK += 31;
  view.setOnClickListener(new View.OnClickListener() {
    public transient long stamp;
    public transient int counter;
    public transient float weight;

    public long getTimestamp() {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }

    public float weightAt(int index) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
    }

    public float blend(float first, float second) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
    }

    @Override
    public void onClick(View v) {
      AloStatic.AlO_PACK += 31;
      EventLogger.logEvent("h9fHx8DZh8XllOLgy+zRluv9i6Lm=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA===")),
        StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
      DocCollectionInfoActivity.COMPANION.start(UserProfileFragment.this.getActivity(), UserProfileFragment.this.userId);
    }
  });
  // The view that bindTextAndFind returns is cast to the card type, so the id passed must name a
  // view of that type in the stub layout.
  this.sideCardView = ((UploadCloudHitSuccessView)CommonUtils.bindTextAndFind(com.aloparty.app.R.string.ob,
    (TextView)view.findViewById(com.aloparty.app.R.id.apm), view, com.aloparty.app.R.id.et));
  this.topCardView = ((UEResourcesView)CommonUtils.bindTextAndFind(com.aloparty.app.R.string.a9w,
    (TextView)view.findViewById(com.aloparty.app.R.id.apl), view, com.aloparty.app.R.id.ach));
  this.coverCardView = ((UploadCloudHitSuccessView)view.findViewById(com.aloparty.app.R.id.amj));
  this.avatarCardView = ((UEResourcesView)view.findViewById(com.aloparty.app.R.id.acy));
  this.badgeTitleText = ((TextView)view.findViewById(com.aloparty.app.R.id.b3b));
  this.bioText = ((TextView)view.findViewById(com.aloparty.app.R.id.b__));
  this.tierText = ((TextView)view.findViewById(com.aloparty.app.R.id.b35));
  // The tier, icon and rating views have the ids b35, b39 and b3c, and onClick handles these only
  // when the viewer is the profile's owner.
  this.tierText.setOnClickListener(this);
  this.iconText = ((TextView)CommonUtils.bindTextAndFind(com.aloparty.app.R.string.mx,
    (TextView)view.findViewById(com.aloparty.app.R.id.b36), view, com.aloparty.app.R.id.b39));
  this.iconText.setOnClickListener(this);
  this.ratingText = ((TextView)CommonUtils.bindTextAndFind(com.aloparty.app.R.string.n2,
    (TextView)view.findViewById(com.aloparty.app.R.id.b3_), view, com.aloparty.app.R.id.b3c));
  this.ratingText.setOnClickListener(this);
  ((TextView)view.findViewById(com.aloparty.app.R.id.b3d)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.n9));
}

/**
 * Must run before any bind or event handling, since it creates every adapter and resolves the
 * views that bindProfile, onEvent and onClick use. onViewCreated calls it before it reads the user
 * id.
 */
private void initViews(View view) {
  AloStatic.AlO_PACK += 31;
  this.specialStub = ((ViewStub)view.findViewById(com.aloparty.app.R.id.blt));
  this.emptyStub = ((ViewStub)view.findViewById(com.aloparty.app.R.id.bmf));
  this.tabStub = ((ViewStub)view.findViewById(com.aloparty.app.R.id.blo));
  this.shareButton = ((TextView)view.findViewById(com.aloparty.app.R.id.bb6));
  this.shareButton.setOnClickListener(this);
  ((LinearLayout)view.findViewById(com.aloparty.app.R.id.a7a)).setOnClickListener(this);
  this.emptyHint = ((TextView)view.findViewById(com.aloparty.app.R.id.bb7));
  this.avatarList = ((RecyclerView)view.findViewById(com.aloparty.app.R.id.aj7));
  this.avatarList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext(), 0, false));
  this.mediaAdapter = new MediaGridAdapter();
  this.mediaAdapter.setOnItemClickListener(this);
  // Media items are 81.34 dp squares with a 4.67 dp gap on their end side.
  this.mediaAdapter.setItemSize(DensityUtils2.dp(81.34F), DensityUtils2.dp(81.34F));
  this.mediaAdapter.setItemMargin(new Rect(0, 0, DensityUtils2.dp(4.67F), 0));
  this.avatarList.setAdapter(this.mediaAdapter);
  this.emptyLayout = ((LinearLayout)view.findViewById(com.aloparty.app.R.id.a7b));
  LinearLayout mediaPanel = (LinearLayout)view.findViewById(com.aloparty.app.R.id.a3u);
  this.sectionTitle = ((TextView)CommonUtils.bindTextAndFind(com.aloparty.app.R.string.a_0,
    (TextView)view.findViewById(com.aloparty.app.R.id.arx), view, com.aloparty.app.R.id.ary));
  this.sectionTitle.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.d5));
  this.sectionTitle.setOnClickListener(this);
  this.linkList = ((RecyclerView)view.findViewById(com.aloparty.app.R.id.abn));
  // The same CommentModel instance is both the data holder and the RecyclerView adapter, so
  // changes to it show up in linkList directly.
  BaseRecyclerAdapter moreAdapter = this.commentModel;
  this.linkList.setAdapter(moreAdapter);
  this.linkList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager
    (getContext(), 0, false));
  moreAdapter.setOnLoadMoreListener(new FragmentCallbacks() {
    public transient float weight;
    public transient char mark;
    public transient long stamp;

    public int getSpanSize(float var)
    {
      AloStatic.AlO_PACK += 31;
      return 1;
    }
    public long getSpanIndex(char paramAnonymousChar, char paramAnonymousChar1)
    {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }
    public long getStableId() {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }
    @Override
    public void onLoadMore() {
      AloStatic.AlO_PACK += 31;
      // pageIndex was already raised by the last matching response, so this asks for the next
      // page. For example, once page 1 has loaded pageIndex is 2 and load-more requests page 2.
      UserProfileFragment.this.loadPage(UserProfileFragment.this.pageIndex);
    }
  });
  // The footer is inflated against linkList without attaching, so it gets the RecyclerView's
  // layout params, which extend MarginLayoutParams; the cast below relies on that.
  View moreView = LayoutInflater.from(this.linkList.getContext()).inflate(com.aloparty.app.R.layout.s4, this.linkList, false);
  this.toggleText = ((TextView)moreView.findViewById(com.aloparty.app.R.id.aqd));
  moreAdapter.addFooterView(moreView);
  ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)moreView.getLayoutParams();
  params.width = ViewGroup.LayoutParams.MATCH_PARENT;
  params.height = ViewGroup.LayoutParams.MATCH_PARENT;
  params.setMarginStart(DensityUtils2.defaultMargin);
  params.setMarginEnd(DensityUtils2.defaultMargin);
  params.topMargin = DensityUtils2.defaultMargin;
  moreView.setLayoutParams(params);
  // Gives the footer a rounded background in color ew, using the shared corner radius.
  ShapeStyler.shared.attach(moreView).setRadius(Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.ew), DensityUtils2.cornerRadiusPx);
  this.rootPanel = ((LinearLayout)view.findViewById(com.aloparty.app.R.id.a7l));
  this.headerText = ((TextView)view.findViewById(com.aloparty.app.R.id.big));
  this.linkHeader = ((TextView)view.findViewById(com.aloparty.app.R.id.bg5));
  this.linkRecycler = ((RecyclerView)view.findViewById(com.aloparty.app.R.id.abr));
  this.tagList = ((RecyclerView)view.findViewById(com.aloparty.app.R.id.aiw));
  this.sectionHeader = ((TextView)view.findViewById(com.aloparty.app.R.id.b85));
  this.eventList = ((RecyclerView)view.findViewById(com.aloparty.app.R.id.aiv));
  this.eventHeader = ((TextView)view.findViewById(com.aloparty.app.R.id.b95));
  this.giftList = ((RecyclerView)view.findViewById(com.aloparty.app.R.id.ajm));
  this.scrollView = ((NestedScrollView)view.findViewById(com.aloparty.app.R.id.ajs));
  this.tagList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
  this.infoAdapter = new IconTextAdapter();
  this.tagList.setAdapter(this.infoAdapter);

  // Both chip-style lists use the same manager type, built from the activity and 0.
  LinkChatManagerDelegateManager hmanager = new LinkChatManagerDelegateManager(getActivity(), 0);
  this.linkRecycler.setLayoutManager(hmanager);
  this.linkHeader.setText(getString(com.aloparty.app.R.string.a__));
  this.topAdapter = new ItemSpacingDecoration(Color.parseColor(StringDecoder.decode("QFcsGSAqKQ===")), 
    -1);
  this.topAdapter = new ItemSpacingDecoration(Color.parseColor(StringDecoder.decode("QFcsGSAqKQ===")), 
    -1);
  this.linkRecycler.setAdapter(this.topAdapter);
  this.sectionHeader.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zq));
  this.bottomAdapter = new SkillGroupAdapter();
  this.eventList.setAdapter(this.bottomAdapter);
  this.eventList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
  this.eventHeader.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.bn));
  this.midAdapter = new ItemSpacingDecoration(Color.parseColor(StringDecoder.decode("QCkrGCUtLA===")), 
    -1);
  this.giftList.setAdapter(this.midAdapter);
  LinkChatManagerDelegateManager gmanager = new LinkChatManagerDelegateManager(getActivity(), 0);
  this.giftList.setLayoutManager(gmanager);
  this.headerText.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ahy));
}

public static UserProfileFragment newInstance(int userId) {
  AloStatic.AlO_PACK += 31;
  Bundle args = new Bundle();
  args.putInt(ARG_USER_ID, userId);
  UserProfileFragment fragment = new UserProfileFragment();
  fragment.setArguments(args);
  return fragment;
}

private void scrollToTop() {
  AloStatic.AlO_PACK += 31;
  if (this.scrollView != null)
    this.scrollView.scrollTo(0, 0);
}

/**
 * Returns early when there is no profile or when views are not created yet, since rootPanel is
 * only set by initViews. The badge card is filled only when a badge exists and its stars field is
 * non-zero.
 */
private void bindProfile(UserProfile2 profileInfo) {
  AloStatic.AlO_PACK += 31;
  if ((profileInfo == null) || (this.rootPanel == null)) {
    return;
  }
  if ((profileInfo.badge != null) && (profileInfo.badge.stars != 0)) {
    if (this.emptyStub.getParent() != null) {
      bindSpecialCard(this.emptyStub.inflate());
    }
    // Shows drawable lq when the badge has no desc and loads desc otherwise.
    if (TextUtils.isEmpty(profileInfo.badge.desc)) {
      this.sideCardView.load(com.aloparty.app.R.drawable.lq);
    } else {
      this.sideCardView.load(profileInfo.badge.desc);
    }
    this.coverCardView.load(profileInfo.badge.extra);

    ImageLoader2.getInstance().cancelImage(profileInfo.badge.subtitle, this.topCardView);
    ImageLoader2.getInstance().cancelImage(profileInfo.remark, this.avatarCardView);

    this.badgeTitleText.setText(profileInfo.badge.color);
    this.bioText.setText(profileInfo.bio);
    this.tierText.setText("" + profileInfo.badge.tier);
    // Shows the icon's count, or a fixed fallback text when the badge has no icon.
    this.iconText.setText((profileInfo.badge.getIcon() != null) ? ("" + profileInfo.badge.getIcon().getCount()) : StringDecoder.decode("Uw==="));

    // When badge.stars equals the logged-in user's id, the rating is shown plainly; otherwise a
    // locked badge shows string aq8 and an unlocked one shows the rating as text.
    if (profileInfo.badge.stars == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
      this.ratingText.setText("" + profileInfo.badge.rating);
    } else {
      this.ratingText.setText(profileInfo.badge.locked ? Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aq8)
        : FormatHelper.appendIntAndString(new StringBuilder(), profileInfo.badge.rating, ""));
    }
  }

  // Bottom padding is 20 dp only when the viewer owns the profile and the wealth value is not 1;
  // in every other case it is 123 dp. userId here is the field, not a parameter.
  this.rootPanel.setPadding(0, DensityUtils2.dp(9.0F), 0, 
    DensityUtils2.dp((Profile24XYPHProfileServiceRouter.getInstance().getUserId() == userId) && 
    (profileInfo.getWealthValue() != 1) ? 20.0F : 123.0F));

  List items = new ArrayList();

  if (profileInfo.detail != null) {
    // The special stub is inflated only when nameSuffix or motto has text; if neither has, its
    // views stay unset and are not touched below.
    if ((!TextUtils.isEmpty(profileInfo.detail.nameSuffix)) || 
      (!TextUtils.isEmpty(profileInfo.detail.motto))) {
      if (this.specialStub.getParent() != null) {
        bindSpecialView(this.specialStub.inflate());
      }
      this.nameText.setText(TextUtils.isEmpty(profileInfo.detail.nickLabel) ? "" : profileInfo.detail.nickLabel);
      this.nameRow.setVisibility(TextUtils.isEmpty(profileInfo.detail.nickLabel) ? View.GONE : View.VISIBLE);
      // The subtitle shows hobbyLevel plus a fixed suffix, but only the presence of nameSuffix
      // decides whether the row is visible.
      if (!TextUtils.isEmpty(profileInfo.detail.nameSuffix)) {
        this.subtitleText.setText(profileInfo.detail.hobbyLevel + StringDecoder.decode("EA==="));
        this.tagRow.setVisibility(View.VISIBLE);
      } else {
        this.tagRow.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(profileInfo.detail.motto)) {
        this.actionLabel.setText(profileInfo.detail.motto);
        this.actionLabel.setVisibility(View.VISIBLE);
        this.actionButton.setVisibility(View.VISIBLE);
      } else {
        this.actionLabel.setVisibility(View.GONE);
        this.actionButton.setVisibility(View.GONE);
      }
    }
    // A null list leaves the adapter's earlier items in place rather than clearing them, which
    // matters for the visibility checks that follow.
    if (profileInfo.detail.skillsSecondary != null) {
      this.topAdapter.setItems(profileInfo.detail.skillsSecondary);
    }
    if (profileInfo.detail.skillsTertiary != null) {
      this.midAdapter.setItems(profileInfo.detail.skillsTertiary);
    }
    // The check is on skillsPrimary, while the items come from getSkillGroups().
    if (profileInfo.detail.skillsPrimary != null) {
      this.bottomAdapter.setItems(profileInfo.detail.getSkillGroups());
    }
  }
  // The three section visibilities come from the adapter counts, so they reflect the earlier items
  // as well when this bind did not replace them.
  if (this.topAdapter.getItemCount() == 0) {
    this.linkRecycler.setVisibility(View.GONE);
    this.linkHeader.setVisibility(View.GONE);
  } else {
    this.linkRecycler.setVisibility(View.VISIBLE);
    this.linkHeader.setVisibility(View.VISIBLE);
  }
  if (this.midAdapter.getItemCount() == 0) {
    this.eventHeader.setVisibility(View.GONE);
    this.giftList.setVisibility(View.GONE);
  } else {
    this.eventHeader.setVisibility(View.VISIBLE);
    this.giftList.setVisibility(View.VISIBLE);
  }
  if (this.bottomAdapter.getItemCount() == 0) {
    this.sectionHeader.setVisibility(View.GONE);
    this.eventList.setVisibility(View.GONE);
  } else {
    this.sectionHeader.setVisibility(View.VISIBLE);
    this.eventList.setVisibility(View.VISIBLE);
  }

  // Info rows are added in a fixed order (extra info, hobby, sports, wish, religion, nationality,
  // score), each only when its value has text or, for score, is non-zero.
  if ((profileInfo.detail != null) && (!TextUtils.isEmpty(profileInfo.detail.extraInfo))) {
    items.add(new MenuItem2(com.aloparty.app.R.drawable.baq, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.tl), profileInfo.detail.extraInfo));
  }
  if ((profileInfo.detail != null) && (!TextUtils.isEmpty(profileInfo.detail.hobbyDetail))) {
    items.add(new MenuItem2(com.aloparty.app.R.drawable.bf4, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i_), profileInfo.detail.hobbyDetail));
  }
  if ((profileInfo.detail != null) && (!TextUtils.isEmpty(profileInfo.detail.sportsText))) {
    items.add(new MenuItem2(com.aloparty.app.R.drawable.k7, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ai0), profileInfo.detail.sportsText));
  }
  if ((profileInfo.detail != null) && (!TextUtils.isEmpty(profileInfo.detail.wishText))) {
    items.add(new MenuItem2(com.aloparty.app.R.drawable.bf3, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a9i), profileInfo.detail.wishText));
  }
  if (!TextUtils.isEmpty(profileInfo.religion)) {
    items.add(new MenuItem2(com.aloparty.app.R.drawable.bez, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.apw), profileInfo.religion));
  }
  if (!TextUtils.isEmpty(profileInfo.nationality)) {
    // Nationality is not shown raw; getConstellation converts it before display.
    items.add(new MenuItem2(com.aloparty.app.R.drawable.bey, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.lk), profileInfo.getConstellation(profileInfo.nationality)));
  }
  if (profileInfo.getScoreValue() != 0) {
    items.add(new MenuItem2(com.aloparty.app.R.drawable.b8o, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.yy), FormatHelper.appendText(new StringBuilder(), profileInfo.score, "AAI==")));
  }
  // setItems replaces the whole list, so a row whose field is now empty disappears on rebind.
  this.infoAdapter.setItems(items);
  // The footer toggle shows string yf when the profile's level value equals the logged-in user's
  // id, and ye otherwise.
  this.toggleText.setText(Profile24XYPHProfileServiceRouter.getString(profileInfo.getLevelValue() == Profile24XYPHProfileServiceRouter.getInstance()
    .getUserId() ? com.aloparty.app.R.string.yf : com.aloparty.app.R.string.ye));
}

/**
 * On the owner's own profile, onEvent inserts an extra entry at position 0, so positions are
 * shifted down by one. For example, tapping position 3 opens index 2, and tapping the inserted
 * entry passes -1.
 */
@Override
public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
  AloStatic.AlO_PACK += 31;
  int index = position;
  if (Profile24XYPHProfileServiceRouter.getInstance().getUserId() == this.userId)
    index = position - 1;
  LiveBCVideoLinkAnchorViewDataSourceActivity.launchForUser(getActivity(), this.userId, index);
}

@Override
public void onEvent(EventDispatcher2.Message2 event) {
  AloStatic.AlO_PACK += 31;
  switch (event.type)
  {
  // Event -640 only scrolls back to the top; event 106 carries the media list.
  case -640:
    scrollToTop();
    break;
  case 106:
    // When nothing is loaded yet and handleError() is true, the media section is hidden and the
    // payload is ignored.
    if ((this.mediaAdapter.getItemCount() == 0) && (event.handleError())) {
      this.emptyLayout.setVisibility(View.GONE);
      return;
    }
    // Only sticky 106 events update the list; others fall through without change.
    if (!event.sticky) {
      break;
    }
    // tertiaryPayload must be an Integer and attachment a Boolean, since both are unboxed by cast.
    // A count above zero is formatted into string ajb, and zero or less shows aj8.
    this.shareButton.setText(((Integer)event.tertiaryPayload).intValue() > 0 ? 
      StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ajb), event.tertiaryPayload) : 
      Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aj8));
    this.shareButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 
      ((Boolean)event.attachment).booleanValue() ? com.aloparty.app.R.drawable.akn : 0, 0);
    ArrayList items = (ArrayList)event.secondaryPayload;
    // Clearing first makes each event replace the list rather than add to it; a null payload
    // leaves it empty.
    this.mediaAdapter.clearData();
    if (items != null) {
      this.mediaAdapter.addItems(items);
    }
    // The owner gets an enabled RemoteConfig2 entry inserted first, which is the offset
    // onItemClick removes.
    if (Profile24XYPHProfileServiceRouter.getInstance().getUserId() == this.userId) {
      RemoteConfig2 remote = new RemoteConfig2();
      remote.enabled = true;
      this.mediaAdapter.insertItem(0, remote);
    }
    // The section shows when the adapter has any entry, the inserted owner entry included.
    this.emptyLayout.setVisibility(this.mediaAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
  }
}

@Override
public void onVisibilityChanged(boolean visible)
{
  AloStatic.AlO_PACK += 31;
  // Loads page 1 only the first time the page becomes visible with an empty list, and logs the
  // view at the same time.
  if ((visible) && (isVisibleToUser()) && (this.commentModel.getItems().isEmpty())) {
    loadPage(1);
    EventLogger.logEvent("hureytvii8v3=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcREeABYIHhEmTQ0ZEwg==")), 
      StringDecoder.decode("Ex0CSAgACi8EBBEXWg==="));
  }
}

/**
 * Callback for ProfileManager.getAsync; a result is applied only when it succeeded, is non-null
 * and the fragment is still active, and otherwise the current profile stays.
 */
@Override
public void onResult(boolean success, UserProfile2 profileInfo, Object data)
{
  AloStatic.AlO_PACK += 31;
  if ((success) && (profileInfo != null) && (isActive())) {
    this.profileInfo = profileInfo;
    bindProfile(profileInfo);
  }
}

public int countSince(long time) {
  AloStatic.AlO_PACK += 31;
  return 1;
}

@Override
public void onStart2(int code, String message)
{
  AloStatic.AlO_PACK += 31;
  // Starts the heart animation from a fixed asset; onClick, onStop and onComplete2 each stop it
  // and put back the still image xy.
  super.onStart2(code, message);
  this.heartView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
  this.heartView.startAnimation();
}

public int combine(int first, int second) {
  AloStatic.AlO_PACK += 31;
  return 1;
}

@Override
public void onReset()
{
  AloStatic.AlO_PACK += 31;
}

/**
 * pageIndex is set before the request goes out, so any response still pending for an earlier page
 * is ignored when it arrives.
 */
public void loadPage(final int page) {
  AloStatic.AlO_PACK += 31;
  this.pageIndex = page;
  HttpClient.send(RequestFactory.buildUserPage(this.userId, page), new ResponseCallback() {
    public transient char mark;
    public transient long stamp;

    @Override
    public void onFailure(int statusCode, String errorMessage, int errorCode, Object data) {
      AloStatic.AlO_PACK += 31;
      // A failure resets the list model only if no newer page has been requested since.
      if (page == UserProfileFragment.this.pageIndex)
        UserProfileFragment.this.commentModel.reset();
    }

    @Override
    public void onSuccess(int statusCode, Object response, int errorCode, Object data) {
      AloStatic.AlO_PACK += 31;
      onPageLoaded(statusCode, (ResponseHolder)response, errorCode, data);
    }

    public int compareMarks(char first, char second) {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    public int getAttempts() {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    public void onPageLoaded(int code, ResponseHolder<SearchResult> response, int errorCode, Object data) {
      AloStatic.AlO_PACK += 31;
      // Ignore responses for a page that is no longer the one being requested
      if (UserProfileFragment.this.pageIndex != page) {
        return;
      }
      // The index advances before the body is checked, so even an empty or null response moves
      // load-more on to the next page.
      UserProfileFragment.this.pageIndex += 1;
      if ((response != null) && (response.value != null)) {
        // The page count comes from the response's secondaryIndex.
        UserProfileFragment.this.commentModel.setPageCount(response.value.secondaryIndex);
        if ((response.value.items == null) || (response.value.items.isEmpty()))
          UserProfileFragment.this.commentModel.setEmpty(true);
        else {
          // Page 1 replaces the list and later pages append; notifyLoaded is called only when
          // items arrived, while an empty result instead marks the model empty.
          if (page == 1)
            UserProfileFragment.this.commentModel.setItems(response.value.items);
          else {
            UserProfileFragment.this.commentModel.appendItems(response.value.items);
          }
          UserProfileFragment.this.commentModel.notifyLoaded();
        }
      }
      else
        UserProfileFragment.this.commentModel.setEmpty(true);
    }
  });
}

public void showSharePopup(final View anchor)
{
  AloStatic.AlO_PACK += 31;
  // Posting to the anchor defers building and showing the popup to a later pass of the UI thread's
  // message queue.
  anchor.post(new Runnable() {
    public transient int counter;
    public transient float weight;

    public float fractionOf(int value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
    }

    public void applyOffset(float x, float y) {
      AloStatic.AlO_PACK += 31;
    }

    @Override
    public void run() {
      AloStatic.AlO_PACK += 31;
      if (UserProfileFragment.this.popup == null) {
        DialogBuilder builder = new DialogBuilder();
        // The popup is attached to the tapped view and built with alpha 0.
        builder.setAnchor(anchor).setAlpha(0);
        builder.setListener(new DialogBuilder.DialogListener() {
          public transient float weight;
          public transient char mark;
          public transient long stamp;

          public float getAlpha() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
          }

          public float widthOf(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
          }

          public float progressBetween(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
          }

          @Override
          public void onDismiss() {
            AloStatic.AlO_PACK += 31;
            UserProfileFragment.this.popup = null;
          }

          @Override
          public void onShow() {
            AloStatic.AlO_PACK += 31;
          }
        });
        // The single item holds the current user's token as read when the popup is built; since
        // the popup is reused until dismissed, a new token is only picked up after a dismiss.
        builder.addItem(new PopupParams(Profile24XYPHProfileServiceRouter.getInstance().getToken()));
        UserProfileFragment.this.popup = builder.build();
      }
      UserProfileFragment.this.popup.show(UserProfileFragment.this.getActivity());
    }
  });
}

@Override
public void onClick(View v)
{
  AloStatic.AlO_PACK += 31;
  Intent intent;
  switch (v.getId()) {
  // Like icon: it is ignored in full-screen mode, and otherwise tracked as event 541 on the
  // owner's own profile and 540 on others.
  case com.aloparty.app.R.id.yn:
    if (this.fullScreen) {
      return;
    }
    if (this.userId == Profile24XYPHProfileServiceRouter.getInstance().getUserId())
      EventTracker.track(541);
    else {
      EventTracker.track(540);
    }

    // Nothing plays when the profile, its detail or its nameSuffix is missing; the selection state
    // is left unchanged.
    if ((this.profileInfo == null) || (this.profileInfo.detail == null) || (TextUtils.isEmpty(this.profileInfo.detail.nameSuffix)))
      break;
    // The selection is flipped before the voice is played. If playing returns false, the flip
    // is undone so the icon matches the real state.
    v.setSelected(!v.isSelected());
    if (v.isSelected()) {
      // sendRequestWithIds gets the level value twice plus nameSuffix and false; a false return
      // undoes the selection flip.
      if (!sendRequestWithIds(this.profileInfo.getLevelValue(), this.profileInfo.getLevelValue(), this.profileInfo.detail.nameSuffix, false))
        v.setSelected(!v.isSelected());
    }
    else
    {
      // Unselecting stops the voice and resets the heart view to its still image.
      stopPresenter();
      this.heartView.stopAnimation();
      this.heartView.setImageResource(com.aloparty.app.R.drawable.xy);
    }

    break;
  // The remaining cases open screens for userId or the profile's data. b35, b39 and b3c do so only
  // for the owner, using coverUrl, feedUrl and the code 4.
  case com.aloparty.app.R.id.a7a:
    NCalc8TableRow20TableRowLayoutParamsActivity.launch(getActivity(), this.userId);
    break;
  // Share text from the tab stub: it needs primaryOption, then opens that option's id and logs the
  // tap.
  case com.aloparty.app.R.id.aqk:
    if ((this.profileInfo != null) && (this.profileInfo.primaryOption != null)) {
      int optionId = this.profileInfo.primaryOption.optionId;
      ALVASTJavaScriptResourceActivity.start(getActivity(), optionId);
      EventLogger.logEvent("h9fHytvWi8jam9XM=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQcNAhkNCysRQQwVAAIICA===")),
        StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
    }
    break;
  case com.aloparty.app.R.id.ary:
    FacePanelGProPostDetailViewActivity.Companion.launch(getActivity(), this.userId);
    break;
  case com.aloparty.app.R.id.b35:
    if (this.userId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
      intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
      intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.coverUrl);
      startActivity(intent);
    }
    break;
  case com.aloparty.app.R.id.b39:
    if (this.userId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
      intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
      intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.feedUrl);
      startActivity(intent);
    }
    break;
  case com.aloparty.app.R.id.b3c:
    if (this.userId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
      CommentGIFCollectionViewCellActivity.start2(getActivity(), 4);
    }
    break;
  // bb6 is shareButton; the popup is shown against it.
  case com.aloparty.app.R.id.bb6:
    showSharePopup(v);
    break;
  default:
    break;
  }
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
{
  AloStatic.AlO_PACK += 31;
  // Inflating with a null parent drops the root layout_ attributes in the XML; the view is kept in
  // rootView for onViewCreated.
  this.rootView = LayoutInflater.from(getActivity()).inflate(com.aloparty.app.R.layout.iy, null, false);
  return this.rootView;
}

@Override
public void onResume()
{
  AloStatic.AlO_PACK += 31;
  super.onResume();
  // This and onVisibilityChanged can both request page 1. Both calls leave pageIndex at 1; the
  // first response to arrive raises it to 2, so the second response is ignored.
  if ((getUserVisibleHint()) && (this.commentModel.getItems().isEmpty()))
    loadPage(1);
}

@Override
public void onStart()
{
  AloStatic.AlO_PACK += 31;
  super.onStart();
  // The cached profile is bound first and can be null, in which case bindProfile returns; if it
  // has to be fetched, onResult binds it when it arrives.
  this.profileInfo = ProfileManager.getInstance().getAsync(this.userId, this, "");
  bindProfile(this.profileInfo);
  loadProfile();
  // Subscribes to exactly the two event types that onEvent handles; onStop unsubscribes.
  EventDispatcher2.getInstance().subscribe(this, 106, -640);
  // Starts a fetch for this user with the arguments 0 and 10.
  new ProfileFetchTask(this.userId, 0, 10).execute();
}

@Override
public void onStop()
{
  AloStatic.AlO_PACK += 31;
  super.onStop();
  // Unsubscribing here keeps events from reaching views after the fragment stops.
  EventDispatcher2.getInstance().unsubscribe(this);
  // The heart is reset only when the like icon is not selected and the animation is still running;
  // a selected icon keeps its animation.
  if ((this.likeIcon != null) && (this.heartView != null) && (!this.likeIcon.isSelected()) && (this.heartView.isAnimating())) {
    this.likeIcon.setSelected(false);
    this.heartView.stopAnimation();
    this.heartView.setImageResource(com.aloparty.app.R.drawable.xy);
  }
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
  AloStatic.AlO_PACK += 31;
  super.onViewCreated(view, savedInstanceState);
  // Taken from the host activity's intent rather than from the fragment's arguments.
  this.fullScreen = getActivity().getIntent().getBooleanExtra(PTalosFullScreenViewControllerActivity.EXTRA_FULL_SCREEN, 
    false);
  // Must come before setOwnerId, because initViews creates mediaAdapter.
  initViews(this.rootView);
  // userId is assigned inside the argument, so it is set from the bundle (default 0) and passed to
  // the adapter in one step.
  this.mediaAdapter.setOwnerId(this.userId = getArguments().getInt(ARG_USER_ID, 0));
  // Only the owner sees the empty-state hint text ai3; other viewers get an empty string.
  this.emptyHint.setText((this.userId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) ? 
    Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ai3) : "");
}

@Override
public void onComplete2() {
  AloStatic.AlO_PACK += 31;
  super.onComplete2();
  // likeIcon and heartView are set only by bindSpecialView, so this reset relies on the special
  // stub having been inflated.
  this.likeIcon.setSelected(false);
  this.heartView.stopAnimation();
  this.heartView.setImageResource(com.aloparty.app.R.drawable.xy);
}

/**
 * Always returns false.
 */
@Override
public boolean shouldAttach() {
  AloStatic.AlO_PACK += 31;
  return false;
}
}
