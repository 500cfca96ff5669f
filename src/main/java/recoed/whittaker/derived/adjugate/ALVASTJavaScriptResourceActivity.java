/*
 * Shows a profile screen for the id passed in the launching intent. Views and animators are built
 * once in onCreate, the profile is fetched from AppConfig.pushUrl on every onStart, and the result
 * is bound into header views, level drawables, a follow area and a tabbed ViewPager. The fetched
 * ProfilePageInfo sits in the profile field and is read by most later handlers; while it is null,
 * hasVipInfo returns false. Every click goes through onClick, which starts other activities,
 * toggles an animated options panel, or sends POST requests whose success callbacks update views,
 * reload the profile or finish the activity. Each POST shows a loading dialog that both of its
 * callbacks dismiss.
 */
package recoed.whittaker.derived.adjugate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.aloparty.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import recoed.revocation.about.ABUSplashAdDelegateView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.accept.DynamicImageView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.AVideoPlayerLoadSpeedInfoView;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;

import unnamed.AppConfig;
import unnamed.BaseDialog;
import unnamed.BaseFragment4;
import unnamed.DensityUtils2;
import unnamed.FollowResult;
import unnamed.HttpClient;
import unnamed.ImageLoader2;
import unnamed.InputLimitDialogFragment;
import unnamed.ItemChangeListener;
import unnamed.ListItemView;
import unnamed.LoadingDialogHelper;
import unnamed.PhotoListFragment;
import unnamed.ProfileInfoFragment;
import unnamed.ProfileListFragment;
import unnamed.FragmentPagerAdapter;
import unnamed.RequestParams;
import unnamed.ProfilePageInfo;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.RewardResult;
import unnamed.SettingsFragment;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.TipDialog;
import unnamed.ToastUtil2;
import unnamed.TrackedEvent;

public class ALVASTJavaScriptResourceActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {

    /**
     * Intent extra key under which start stores the target id and onCreate reads it back as an
     * int.
     */
    public static final String EXTRA_ID = StringDecoder.decode("BhcZXAAzCREMGxgAcQgU=");

    /**
     * Id of the profile shown. It is 0 when the intent carries no extra; handleProfileResponse
     * then replaces it with the id parsed from the fetched profile, so requests sent after the
     * first load use that id.
     */
    public int targetId;

    // 弹出框
    public DialogConfig popup;

    public ImageView coverImage;
    public UploadCloudHitSuccessView tagImageView;
    public UploadCloudHitSuccessView tagTextView;
    public LiveAnchorMultiLinkParticipationViewController avatarView;
    public ImageView rankIcon;
    public TextView nameText;
    public TextView subtitleText;
    public TextView signatureText;
    public ImageView editIcon;
    /**
     * Shown after a load only when the profile has a badge and is not locked. followUser hides it
     * again once its request succeeds.
     */
    public RelativeLayout actionPanel;

    public UploadCloudHitSuccessView calendarView;

    public ABUSplashAdDelegateView backgroundView;
    public ImageView levelIcon;

    public RelativeLayout floatingPanel;
    /**
     * Enabled only while the profile state is 0. onFollowClick also disables it when the server
     * answers with a non-zero status.
     */
    public LinearLayout followButton;
    public ImageView followIcon;
    public TextView statusText;

    public ViewPager pager;
    public TGRewardedAdImpDelegateLayout tabLayout;

    // 浮动
    public ImageView expandButton;
    // 待展开
    public RelativeLayout expandedPanel;
    public ImageView fabButton;
    public TextView optionTwo;
    public TextView optionOne;

    /**
     * Six 200 ms animators built once in initViews and reused on every toggle. showOptions starts
     * the three show animators together and hideOptions starts the three hide animators together.
     */
    public ObjectAnimator fabShowAnim;
    public ObjectAnimator fabHideAnim;
    public ObjectAnimator optionTwoShowAnim;
    public ObjectAnimator optionTwoHideAnim;
    public ObjectAnimator optionOneShowAnim;
    public ObjectAnimator optionOneHideAnim;

    /**
     * Titles in the same order as the pages built in setupPager: the badge tab is present only
     * when hasVipInfo was true at that time.
     */
    public ArrayList<String> tabTitles;

    public AVideoPlayerLoadSpeedInfoView speedInfoView;
    public TextView countView;
    public ImageView moreMenuButton;
    public TextView helpButton;
    public TextView linkLabel;

    /**
     * Created on first use by showPageCountDialog and reused for later calls.
     */
    public TipDialog rechargeDialog;

    /**
     * Stays null unless the profile had a badge when setupPager built the pages.
     */
    public PhotoListFragment vipFragment;
    /**
     * First page of the pager. The global layout listener and bindProfileViews push data into it
     * once it exists, and both check for null because they can run before setupPager.
     */
    public ProfileInfoFragment pageFragment;

    /**
     * Null until the first successful load and replaced on every later successful load. Methods
     * reached only from bound views may read it without a null check, so they rely on a load
     * having finished first.
     */
    public ProfilePageInfo profile;

    /**
     * bindProfileViews runs on every onStart, so this flag keeps the global layout listener from
     * being added more than once per activity instance.
     */
    private boolean offsetListenerAdded;

    /**
     * Launches this screen with the given id under EXTRA_ID. A context that is not an activity may
     * need FLAG_ACTIVITY_NEW_TASK, which this helper does not add.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ALVASTJavaScriptResourceActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    public boolean isStartEnabled() { return false; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because every findViewById there reads from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg);
        // A missing extra yields 0, which handleProfileResponse treats as 'take the id from the
        // response'.
        targetId = getIntent().getIntExtra(EXTRA_ID, 0);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here, not in onCreate, refetches the profile each time the screen becomes
        // visible again, such as on return from one of the screens it opens.
        loadProfile();
    }

    /**
     * Looks up and configures all views, registers this activity as their click listener and
     * prebuilds the option animators. It does not read profile, which is still null at this point.
     */
    private void initViews() {
        actionPanel = findViewById(R.id.agl);
        actionPanel.setOnClickListener(this);

        // 日历图
        calendarView = findViewById(R.id.es);
        DynamicImageView.PlayDynamicInfo playDynamicInfo = new DynamicImageView.PlayDynamicInfo();
        // The map is filled with two day-of-month labels keyed by decoded names; the texts are
        // plain strings built by concatenating the day number with an empty string.
        HashMap<String, DynamicImageView.TextInfo> textInfoHashMap = new HashMap<>();
        playDynamicInfo.setTexts(textInfoHashMap);
        // 今天和明天
        Calendar now = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        // Adds exactly 24 hours in milliseconds (86,400,000) to the current time. On the 31st of a
        // month, for example, now gives 31 and cal1 gives 1.
        cal1.setTimeInMillis(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        textInfoHashMap.put(StringDecoder.decode("EAcYVAg=="), new DynamicImageView.TextInfo(StringUtils.concat(now.get(Calendar.DATE), ""), Profile24XYPHProfileServiceRouter.getColor(R.color.a_), DensityUtils2.dp2px(25), DensityUtils2.dp2px(25), DensityUtils2.dp2px(17), true));
        textInfoHashMap.put(StringDecoder.decode("EAcYVAhe="), new DynamicImageView.TextInfo(StringUtils.concat(cal1.get(Calendar.DATE), ""), Profile24XYPHProfileServiceRouter.getColor(R.color.a_), DensityUtils2.dp2px(25), DensityUtils2.dp2px(25), DensityUtils2.dp2px(17), true));
        // Starts the animation asset named by the decoded path, using playDynamicInfo and its two
        // text entries.
        calendarView.startPlay(StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEVAwsRGFwHD0kA="), playDynamicInfo);

        // 折叠层
        AppBarLayout appBarLayout = findViewById(R.id.eu);
        CollapsingToolbarLayout collapsingLayout = findViewById(R.id.hs);

        coverImage = findViewById(R.id.qc);
        tagImageView = findViewById(R.id.ev);
        tagTextView = findViewById(R.id.ew);
        avatarView = findViewById(R.id.acl);
        rankIcon = findViewById(R.id.acm);
        nameText = findViewById(R.id.b4v);
        subtitleText = findViewById(R.id.b4t);
        signatureText = findViewById(R.id.b4s);
        editIcon = findViewById(R.id.wl);
        // Hidden until bindProfileViews decides from the badge level whether editing is offered.
        editIcon.setVisibility(View.INVISIBLE);
        editIcon.setOnClickListener(this);
        ConstraintLayout frostLayout = findViewById(R.id.adu);
        backgroundView = findViewById(R.id.qd);
        LinearLayout imageButton = findViewById(R.id.a2w);
        TextView titleLabel = findViewById(R.id.aql);
        titleLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ri));
        helpButton = findViewById(R.id.aqm);
        helpButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.s3));
        helpButton.setOnClickListener(this);
        levelIcon = findViewById(R.id.qf);

        // 顶部
        Toolbar toolbar = findViewById(R.id.a5e);
        ImageView backIcon = findViewById(R.id.ez);
        backIcon.setOnClickListener(this);
        TextView titleText = findViewById(R.id.anh);
        moreMenuButton = findViewById(R.id.y7);
        moreMenuButton.setOnClickListener(this);
        // 浮层
        floatingPanel = findViewById(R.id.a98);
        // Kept gone until updateFloatingPanel decides, after a profile has loaded, whether it
        // should appear.
        floatingPanel.setVisibility(View.GONE);

        followIcon = findViewById(R.id.o8);
        followButton = findViewById(R.id.a31);
        followButton.setOnClickListener(this);
        statusText = findViewById(R.id.aoj);
        statusText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.dw));
        expandButton = findViewById(R.id.k0);
        expandButton.setOnClickListener(this);

        // 待展开
        expandedPanel = findViewById(R.id.ag8);
        fabButton = findViewById(R.id.vr);
        optionTwo = findViewById(R.id.bbg);
        optionOne = findViewById(R.id.bbf);
        speedInfoView = findViewById(R.id.k4);
        linkLabel = findViewById(R.id.b54);
        linkLabel.setOnClickListener(this);
        countView = findViewById(R.id.bbr);
        pager = findViewById(R.id.bld);
        tabLayout = findViewById(R.id.amr);
        // Configures sizes, selected and normal text colours, bold text and a two-colour indicator
        // before setupPager attaches the pager.
        tabLayout.applyScale(15f, 15f);
        tabLayout.setSelectedColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
        tabLayout.setNormalColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ds));
        tabLayout.setBoldEnabled(true);
        tabLayout.setIndicatorColors(new int[]{
                Profile24XYPHProfileServiceRouter.getColor(R.color.ez),
                Profile24XYPHProfileServiceRouter.getColor(R.color.ge)
        });

        // 待展开处理
        optionTwo.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aua));
        TextStyleUtils.applyBold(optionTwo);
        optionOne.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ai_));

        expandedPanel.setOnClickListener(this);
        optionOne.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        fabButton.setOnClickListener(this);

        // fab
        PropertyValuesHolder f1 = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 270 - 315), Keyframe.ofFloat(1f, 360 - 360));
        PropertyValuesHolder f0 = PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 1f));
        // Rotation goes from 270 - 315 = -45 degrees to 0 while alpha goes from 0 to 1, so the
        // button turns into place as it fades in.
        fabShowAnim = ObjectAnimator.ofPropertyValuesHolder(fabButton, f1, f0).setDuration(200);
        StringUtils.applyInterpolator(fabShowAnim);

        PropertyValuesHolder f3 = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 360 - 360), Keyframe.ofFloat(1f, 270 - 315));
        PropertyValuesHolder f2 = PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(1f, 0f));
        // The exact reverse of fabShowAnim: rotation goes from 0 back to -45 degrees and alpha
        // from 1 to 0.
        fabHideAnim = ObjectAnimator.ofPropertyValuesHolder(fabButton, f3, f2).setDuration(200);
        StringUtils.applyInterpolator(fabHideAnim);
        // The panel stays visible for the full hide animation and is set to gone only when
        // fabHideAnim ends; the expand button then returns. The two option hide animators have the
        // same 200 ms duration, so they finish together.
        fabHideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expandedPanel.setVisibility(View.GONE);
                expandButton.setVisibility(View.VISIBLE);
            }
        });

        PropertyValuesHolder g0 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0f, DensityUtils2.dp2px(72)), Keyframe.ofFloat(1f, 0f));
        PropertyValuesHolder g1 = PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 1f));
        // optionTwo starts 72 dp below its laid-out position and slides up to 0 while fading in.
        optionTwoShowAnim = ObjectAnimator.ofPropertyValuesHolder(optionTwo, g0, g1).setDuration(200);
        StringUtils.applyInterpolator(optionTwoShowAnim);
        PropertyValuesHolder g2 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, DensityUtils2.dp2px(72)));
        PropertyValuesHolder g3 = PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(1f, 0f));
        optionTwoHideAnim = ObjectAnimator.ofPropertyValuesHolder(optionTwo, g2, g3).setDuration(200);
        StringUtils.applyInterpolator(optionTwoHideAnim);

        PropertyValuesHolder h0 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0f, DensityUtils2.dp2px(102)), Keyframe.ofFloat(1f, 0f));
        PropertyValuesHolder h1 = PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 1f));
        // optionOne starts 102 dp down, 30 dp further than optionTwo, and covers that distance in
        // the same 200 ms, so it moves faster.
        optionOneShowAnim = ObjectAnimator.ofPropertyValuesHolder(optionOne, h0, h1).setDuration(200);
        StringUtils.applyInterpolator(optionOneShowAnim);
        PropertyValuesHolder h2 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, DensityUtils2.dp2px(102)));
        PropertyValuesHolder h3 = PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(1f, 0f));
        // Mirror of the show animation: slides down by 102 dp while fading out.
        optionOneHideAnim = ObjectAnimator.ofPropertyValuesHolder(optionOne, h2, h3).setDuration(200);
        StringUtils.applyInterpolator(optionOneHideAnim);

        expandButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Only views registered in initViews reach this method, so a case
        // whose view has no listener is not triggered by a click.
        switch (v.getId()) {
            case R.id.agl:
                followUser();
                break;
            case R.id.ez:
                finish();
                break;
            case R.id.y7: // 更多
                showMore(v);
                break;
            case R.id.wl:
                showNicknameDialog();
                break;
            case R.id.aqm:
                // The help button and the link label both start
                // SocialNotifyBoxPhotoContainerViewActivity, passing a URL from AppConfig under
                // key G: tagUrl here and blockUrl for the label.
                Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.tagUrl);
                startActivity(intent);
                break;
            case R.id.b54:
                intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.blockUrl);
                startActivity(intent);
                break;
            case R.id.k0:
                showOptions();
                break;
            case R.id.vr:
            // A tap on the fab or on the expanded panel behind the options closes them.
            case R.id.ag8:
                hideOptions();
                break;
            // Each option closes the panel first, then starts ConcreteContentActivity with its own
            // integer argument.
            case R.id.bbf:
                hideOptions();
                ConcreteContentActivity.Companion.start(getActivity(), 1);
                break;
            case R.id.bbg:
                hideOptions();
                ConcreteContentActivity.Companion.start(getActivity(), 2);
                break;
            case R.id.a31:
                // The event is tracked before the request starts, so it is recorded even if the
                // request later fails.
                StringUtils.trackEvent("hsHbyPbji8jam9XM=",
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNAhkNCysTQQge=")), StringDecoder.decode("CQAEQD4eChESHRo=="));
                onFollowClick();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the profile for targetId with a GET. It can run while targetId is still 0, for
     * example on the first start without an extra.
     */
    private void loadProfile() {
        HashMap<String, Object> params = RequestParams.UserRequests.buildUserInfo(targetId);
        // A failed fetch changes nothing, so the screen keeps whatever views the last bind left,
        // or the initial views if none has happened.
        HttpClient.get(AppConfig.pushUrl, params, new ResponseCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(int code, Object body, int requestCode, Object extra) {
                // The body is assumed to hold a ProfilePageInfo profile.
                handleProfileResponse(code, (ResponseHolder<ProfilePageInfo>) body, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }

    /**
     * Opens SocialNotifyBoxPhotoContainerViewActivity with AppConfig.tagUrl and closes this screen
     * when the response is unsuccessful or has no value. Otherwise it stores the profile, fills in
     * targetId if needed and binds the views.
     */
    private void handleProfileResponse(int code, ResponseHolder<ProfilePageInfo> result, int requestCode, Object extra) {
        if (!result.isSuccess() || result.value == null) {
            Intent intent = new Intent(this, SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.tagUrl);
            startActivity(intent);
            finish();
            return;
        }
        profile = result.value;

        // Only a 0 id is replaced, so an id given in the intent is kept across reloads.
        if (targetId == 0) {
            targetId = StringFormatter.toInt(profile.getTargetIdText());
        }

        bindProfileViews();
    }

    /**
     * Rebinds every profile-driven view from profile and is rerun after each successful load.
     * Because it sets both branches of each visibility, a reload in which the badge or state
     * changed overrides the earlier result.
     */
    private void bindProfileViews() {
        ImageLoader2.getInstance().cancelImage(profile.getAvatarUrl(), avatarView);
        nameText.setText(profile.getNickname());


        subtitleText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.rm),
                profile.getTargetIdText()));

        // An empty or null signature shows the placeholder string instead of a blank label.
        signatureText.setText(TextUtils.isEmpty(profile.getSignature())
                ? Profile24XYPHProfileServiceRouter.getString(R.string.ab2)
                : profile.getSignature());

        // Reset first so that a reload which loses the badge hides the edit icon.
        editIcon.setVisibility(View.INVISIBLE);

        // 会员信息
        if (profile.getBadge() != null) {
            // 会员
            actionPanel.setVisibility(profile.isLocked() ? View.GONE : View.VISIBLE);
            // The edit icon appears only when the badge level parses to exactly 1; any other
            // value, including one that does not parse, hides it.
            editIcon.setVisibility(StringFormatter.toInt(profile.getBadge().getLevel()) == 1 ? View.VISIBLE : View.INVISIBLE);
            linkLabel.setVisibility(View.VISIBLE);
            linkLabel.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.s6), profile.getBadge().getLabel()));
        } else {
            actionPanel.setVisibility(View.GONE);
            linkLabel.setVisibility(View.GONE);
        }

        // The more menu is offered only when a badge exists.
        moreMenuButton.setVisibility(hasVipInfo() ? View.VISIBLE : View.INVISIBLE);

        // 控制浮层
        updateFloatingPanel(tabLayout.getCurrentPosition());

        // The listener recomputes the bottom offset after every layout pass, so visibility changes
        // to floatingPanel made later are picked up without another call.
        if (!offsetListenerAdded) {
            offsetListenerAdded = true;
            DensityUtils2.addGlobalLayoutListener(floatingPanel, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 30 dp normally, 105 dp while the floating panel is visible, so the first
                    // page leaves room for the panel when it is shown.
                    int offset = DensityUtils2.dp2px(30);
                    if (floatingPanel.getVisibility() == View.VISIBLE) {
                        offset = DensityUtils2.dp2px(105);
                    }
                    if (pageFragment != null) {
                        pageFragment.setBottomOffset(offset);
                    }
                }
            });
        }

        // Runs on every bind but builds the pages only once; see the guard at the top of
        // setupPager.
        setupPager();
        if (pageFragment != null) {
            pageFragment.bindCover(profile.getCoverInfo(), profile.getBadge());
            pageFragment.bindTag(profile.getTagName(), StringFormatter.toInt(profile.getLevelCode()));
            pageFragment.bindFollowCounts(StringFormatter.toInt(profile.getFollowerCount()), StringFormatter.toInt(profile.getFollowingCount()));
        }

        // The left side gets the parsed level code and the right side the parsed progress text,
        // each paired with a speed from getSpeedInfo.
        speedInfoView.bindLeft(StringFormatter.toInt(profile.getLevelCode()), profile.getSpeedInfo().getLeftSpeed());
        speedInfoView.bindRight(StringFormatter.toInt(profile.getProgressText()), profile.getSpeedInfo().getRightSpeed());
        countView.setText(profile.getTopicNumber() + "");

        // 等级图
        int resId = R.drawable.uj;
        int levelResId = R.drawable.uy;
        int coverResId = R.drawable.vc;
        int levelTagResId = R.drawable.u3;
        String levelTag = "";
        // Selects four drawables by level: the badge icon, the level icon, the background and the
        // cover. Levels 2 to 14 each have their own set, 15 and above share one set, and 1, 0,
        // negatives or unparseable values keep the defaults set above. Only levels 8 and higher
        // also get a levelTag asset path, so for level 7 the tag views are hidden further below.
        int level = StringFormatter.toInt(profile.getLevelCode());
        if (level >= 15) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEfVEIcBgYT=");
            resId = R.drawable.up;
            levelResId = R.drawable.v4;
            coverResId = R.drawable.vi;
            levelTagResId = R.drawable.u9;
        } else if (level == 14) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEfVUIcBgYT=");
            resId = R.drawable.uo;
            levelResId = R.drawable.v3;
            coverResId = R.drawable.vh;
            levelTagResId = R.drawable.u8;
        } else if (level == 13) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEfUkIcBgYT=");
            resId = R.drawable.un;
            levelResId = R.drawable.v2;
            coverResId = R.drawable.vg;
            levelTagResId = R.drawable.u7;
        } else if (level == 12) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEfU0IcBgYT=");
            resId = R.drawable.um;
            levelResId = R.drawable.v1;
            coverResId = R.drawable.vf;
            levelTagResId = R.drawable.u6;
        } else if (level == 11) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEfUEIcBgYT=");
            resId = R.drawable.ul;
            levelResId = R.drawable.v0;
            coverResId = R.drawable.ve;
            levelTagResId = R.drawable.u5;
        } else if (level == 10) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEfUUIcBgYT=");
            resId = R.drawable.uk;
            levelResId = R.drawable.uz;
            coverResId = R.drawable.vd;
            levelTagResId = R.drawable.u4;
        } else if (level == 9) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEXTx8ZFwA==");
            resId = R.drawable.ux;
            levelResId = R.drawable.vb;
            coverResId = R.drawable.vq;
            levelTagResId = R.drawable.ug;
        } else if (level == 8) {
            levelTag = StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBUVCgEWTx8ZFwA==");
            resId = R.drawable.uw;
            levelResId = R.drawable.va;
            coverResId = R.drawable.vp;
            levelTagResId = R.drawable.uf;
        } else if (level == 7) {
            resId = R.drawable.uv;
            levelResId = R.drawable.v_;
            coverResId = R.drawable.vo;
            levelTagResId = R.drawable.ue;
        } else if (level == 6) {
            resId = R.drawable.uu;
            levelResId = R.drawable.v9;
            coverResId = R.drawable.vn;
            levelTagResId = R.drawable.ud;
        } else if (level == 5) {
            resId = R.drawable.ut;
            levelResId = R.drawable.v8;
            coverResId = R.drawable.vm;
            levelTagResId = R.drawable.uc;
        } else if (level == 4) {
            resId = R.drawable.us;
            levelResId = R.drawable.v7;
            coverResId = R.drawable.vl;
            levelTagResId = R.drawable.ub;
        } else if (level == 3) {
            resId = R.drawable.ur;
            levelResId = R.drawable.v6;
            coverResId = R.drawable.vk;
            levelTagResId = R.drawable.ua;
        } else if (level == 2) {
            resId = R.drawable.uq;
            levelResId = R.drawable.v5;
            coverResId = R.drawable.vj;
            levelTagResId = R.drawable.u_;
        }
        // Applied after the chain so that the defaults still take effect when no branch matched.
        rankIcon.setImageResource(resId);
        levelIcon.setImageResource(levelResId);
        backgroundView.setBackgroundResource(coverResId);

        // 追随按钮
        followIcon.setVisibility(profile.getState() == 0 ? View.VISIBLE : View.GONE);
        // State 0 shows the follow icon, the dw text and an enabled button. State 1 shows the e0
        // text with the button disabled. Any other state, such as 2, hides the icon, shows dw and
        // also disables the button.
        statusText.setText(Profile24XYPHProfileServiceRouter.getString(profile.getState() == 1 ? R.string.e0 : R.string.dw));
        followButton.setEnabled(profile.getState() == 0);

        // tag
        coverImage.setImageResource(levelTagResId);
        // A non-empty levelTag, which only levels 8 and above produce, loads into tagImageView and
        // shows tagTextView with a fixed asset. Otherwise tagTextView is hidden.
        if (!TextUtils.isEmpty(levelTag)) {
            tagImageView.loadFromUri(levelTag);
            tagTextView.setVisibility(View.VISIBLE);
            tagTextView.loadFromUri(StringDecoder.decode("EBkKT04NAx8+FBUURw0JXwIDAnEHDQIZDQsrG0k+HBkEBxkAEhoIEQ==="));
        } else {
            tagTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The panel shows only when there is no badge, the state is not 2, and the given page is the
     * target index. That index is the last tab in a right-to-left layout and 0 otherwise. For
     * example, with no badge there are 3 tabs, so right to left the panel shows on
     * position 2. This needs profile to be non-null, which holds on both call paths.
     */
    private void updateFloatingPanel(int position) {
        // With a badge this is never reached as VISIBLE because of the hasVipInfo check, so the
        // tab count only matters for the three-tab case.
        int count = (AppConfig.isNetworkReady() ? (tabLayout.getTabCount() - 1) : 0);
        if (!hasVipInfo() && profile.getState() != 2 && position == count) {
            floatingPanel.setVisibility(View.VISIBLE);
        } else {
            floatingPanel.setVisibility(View.GONE);
        }
    }

    private void setupPager() {
        // Once the pager has child views, the pages are not rebuilt, so a later reload keeps the
        // tab set chosen at the first bind even if the badge has since appeared or gone.
        if (pager.getChildCount() > 0) {
            return;
        }
        ArrayList<BaseFragment4> fragments = new ArrayList<>();
        // Page order is info, then the photo list only when a badge exists, then settings, then
        // the profile list, giving 3 or 4 pages. The trackEvent cases in onPageSelected follow
        // this order.
        pageFragment = ProfileInfoFragment.newInstance(targetId);
        fragments.add(pageFragment);

        boolean hasVip = hasVipInfo();
        if (hasVip) {
            vipFragment = PhotoListFragment.newInstance();
            vipFragment.setSelectedX(targetId);
            vipFragment.setSelectedY(profile != null ? StringFormatter.toInt(profile.getBadge().getLevel()) : 0);
            fragments.add(vipFragment);
        }
        fragments.add(SettingsFragment.newInstance(targetId));
        fragments.add(ProfileListFragment.newInstance(targetId));
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate fragments.
        pager.setOffscreenPageLimit(fragments.size());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This runs only when a badge exists, so page 1 is the photo list. The expand
                // button shows on page 1 in a right-to-left layout and on page 2 otherwise.
                // Without a badge its visibility is never changed here.
                if (hasVipInfo()) {
                    if (AppConfig.isNetworkReady() ? (position == 1) : (position == 2)) {
                        expandButton.setVisibility(View.VISIBLE);
                    } else {
                        expandButton.setVisibility(View.GONE);
                    }
                }
                // Reevaluates the floating panel for the newly selected page, so it shows or hides
                // as the user swipes.
                updateFloatingPanel(position);
                // Logs a distinct decoded event per page position; positions 0 to 3 cover the
                // largest possible page count.
                switch (position) {
                    case 0:
                        StringUtils.trackEvent("h9fWx8DZ=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNAhkNCysRQQwVAAIICHoADg===")), StringDecoder.decode("CwAASxENCBU+BhUbZyU=="));
                        break;
                    case 1:
                        StringUtils.trackEvent("h9TWy+vN=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNAhkNCysRQQwVAAIICHoADg===")), StringDecoder.decode("CwAASxENCBU+BhUbZyU=="));
                        break;
                    case 2:
                        StringUtils.trackEvent("huXFyOHt=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNAhkNCysRQQwVAAIICHoADg===")), StringDecoder.decode("CwAASxENCBU+BhUbZyU=="));
                        break;
                    case 3:
                        StringUtils.trackEvent("i+LOxsvl=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNAhkNCysRQQwVAAIICHoADg===")), StringDecoder.decode("CwAASxENCBU+BhUbZyU=="));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabTitles = new ArrayList<>();
        tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.zd));
        if (hasVipInfo()) {
            tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.aw9));
        }
        tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.p6));
        tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.r7));
        // Titles are passed as an array in the same order as the fragments list, which the tab
        // layout needs so each title matches its page.
        tabLayout.setupWithViewPager(pager, tabTitles.toArray(new String[tabTitles.size()]));
        // The starting page uses the same rule as updateFloatingPanel: the last tab when the
        // layout is right to left, otherwise the first.
        int pos = 0;
        if (AppConfig.isNetworkReady()) {
            pos = tabTitles.size() - 1;
        }
        // With the flag set and 3 pages, pos is 2; with 4 pages, it is 3.
        pager.setCurrentItem(pos);
    }

    /**
     * Edits the profile signature through a length-limited input dialog prefilled with the current
     * signature. Reached only from editIcon, which is visible only after a load, so profile is
     * set.
     */
    private void showNicknameDialog() {
        InputLimitDialogFragment dialog = new InputLimitDialogFragment();
        // The fourth argument is read from an integer resource; the callback runs with the entered
        // text when the user submits.
        dialog.showInput(getSupportFragmentManager(), Profile24XYPHProfileServiceRouter.getString(R.string.ayo), profile.getSignature(), Profile24XYPHProfileServiceRouter.getString(R.string.ayp), getResources().getInteger(R.integer.i), new InputLimitDialogFragment.SubmitCallback() {
            @Override
            public void onSubmit(String text) {
                LoadingDialogHelper.showLoading(ALVASTJavaScriptResourceActivity.this);
                HashMap<String, Object> params = RequestParams.UserRequests.buildUserAvatar(targetId, text);
                HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onSuccess(int code, Object body, int requestCode, Object extra) {
                        LoadingDialogHelper.dismissDialog();
                        ResponseHolder<Boolean> result = (ResponseHolder<Boolean>) body;
                        // Only a successful response whose value is true updates the stored
                        // profile and the label and closes the input dialog. Otherwise the dialog
                        // stays open for another try.
                        if (result.isSuccess() && result.value) {
                            profile.setSignature(text);
                            // Unlike bindProfileViews, an empty signature here shows an empty
                            // label rather than the placeholder, until the next reload rebinds it.
                            signatureText.setText(TextUtils.isEmpty(profile.getSignature()) ? "" : profile.getSignature());
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, int requestCode, Object extra) {
                        // On failure only the loading dialog closes; the input dialog and the
                        // stored signature stay unchanged.
                        LoadingDialogHelper.dismissDialog();
                    }
                });
            }
        });
    }

    /**
     * 追随按钮
     */
    private void onFollowClick() {
        // Sends a POST for targetId when the follow button is tapped and updates the follow area
        // from the returned status.
        LoadingDialogHelper.showLoading(ALVASTJavaScriptResourceActivity.this);
        HashMap<String, Object> params = RequestParams.UserRequests.buildUserDelete(targetId);
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(int code, Object body, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                ResponseHolder<FollowResult> result = (ResponseHolder<FollowResult>) body;
                if (result.isSuccess()) {
                    int status = result.value.getStatus();
                    // Status 0 reloads the whole profile, hides the floating panel and shows a
                    // toast. Any other status switches the text to e0 and disables the button
                    // without a reload.
                    if (status == 0) {
                        loadProfile();
                        floatingPanel.setVisibility(View.GONE);
                        ToastUtil2.show(ALVASTJavaScriptResourceActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.a1k));
                    } else {
                        statusText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.e0));
                        followButton.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    /**
     * Reached from actionPanel. It sends a POST built from base params with a decoded action name
     * and, on success, shows the returned count in a tip dialog.
     */
    public void followUser() {
        LoadingDialogHelper.showLoading(ALVASTJavaScriptResourceActivity.this);

        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08DGQQBJEA=="));
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(int code, Object body, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                ResponseHolder<RewardResult> result = (ResponseHolder<RewardResult>) body;
                // Hiding actionPanel after success keeps it from being tapped again before a
                // reload, which may show it again under the rules in bindProfileViews.
                if (result.isSuccess() && result.value != null) {
                    actionPanel.setVisibility(View.GONE);
                    showPageCountDialog(result.value.getCount());
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    private void showOptions() {
        // Ignores taps while the show animation is still running, so quick repeated taps do not
        // restart it.
        if (fabShowAnim.isRunning()) {
            return;
        }
        // The panel is made visible before the animators start so their first frames are drawn;
        // the expand button is hidden at once rather than animated.
        expandButton.setVisibility(View.GONE);
        expandedPanel.setVisibility(View.VISIBLE);
        fabShowAnim.start();
        optionTwoShowAnim.start();
        optionOneShowAnim.start();
    }

    private void hideOptions() {
        // Only fabHideAnim is checked, since the other two hide animators run with the same
        // duration and finish with it.
        if (fabHideAnim.isRunning()) {
            return;
        }
        // Visibility is left as is here; the listener on fabHideAnim hides the panel when it ends.
        fabHideAnim.start();
        optionTwoHideAnim.start();
        optionOneHideAnim.start();
    }

    /**
     * 显示更多菜单
     *
     * @param view 锚点
     */
    private void showMore(View view) {
        // 内容项
        DialogBuilder builder = new DialogBuilder();
        // Builds a cancelable popup anchored to the tapped view with one custom item whose layout
        // holds two text actions.
        builder.setCancelable(true).setAlpha(0).setAnchor(view);

        builder.addItem(new DialogItem() {
            @Override
            public int getAnchorMode() {
                // The anchor mode is 3 when AppConfig.isNetworkReady() is true and 1 otherwise;
                // the offsets and gravity below are fixed values.
                return AppConfig.isNetworkReady() ? 3 : 1;
            }

            @Override
            public int getOffsetX() {
                return -10;
            }

            @Override
            public int getOffsetY() {
                return 10;
            }

            @Override
            public int getGravity() {
                return 16;
            }

            @Override
            public View createView(LayoutInflater inflater) {

                View rechargeView = inflater.inflate(R.layout.gb, null);
                TextView detailView = rechargeView.findViewById(R.id.ax7);
                detailView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ash));
                // The detail action is shown only when the badge level parses to 1, the same rule
                // that shows the edit icon.
                if (profile != null && profile.getBadge() != null && StringFormatter.toInt(profile.getBadge().getLevel()) == 1) {
                    detailView.setVisibility(View.VISIBLE);
                } else {
                    detailView.setVisibility(View.GONE);
                }
                detailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // popup is assigned after build returns, so the handlers read it at click
                        // time and check it for null before dismissing.
                        if (popup != null) {
                            popup.dismiss();
                        }
                        BNaviYellowTipsViewDelegateActivity.start6(ALVASTJavaScriptResourceActivity.this, targetId);
                    }
                });
                TextView unfollowView = rechargeView.findViewById(R.id.avp);
                unfollowView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.akb));
                unfollowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popup != null) {
                            popup.dismiss();
                        }
                        showUnfollowConfirm();
                    }
                });


                return rechargeView;
            }
        });

        // Stored in the field so the item's click handlers can dismiss it.
        popup = builder.build();

        popup.setFocusable(true);
        popup.show(getActivity());
    }


    /**
     * 取消追随
     */
    private void showUnfollowConfirm() {
        // With badge level 1 and more than one follower, a toast is shown and no dialog opens. For
        // example, level 1 with 3 followers is blocked, while level 1 with 1 follower reaches the
        // dialog.
        if (profile != null && profile.getBadge() != null && StringFormatter.toInt(profile.getBadge().getLevel()) == 1 && StringFormatter.toInt(profile.getFollowerCount()) > 1) {
            ToastUtil2.show(ALVASTJavaScriptResourceActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.i1));
            return;
        }
        ListItemView dialog = new ListItemView(this.getActivity());
        // Tapping outside does not close this dialog; only its two buttons do.
        dialog.setCancelOutside(false);
        // The message is aot for badge level 1 and akc otherwise.
        dialog.setContent(Profile24XYPHProfileServiceRouter.getString(profile != null && profile.getBadge() != null && StringFormatter.toInt(profile.getBadge().getLevel()) == 1 ? R.string.aot : R.string.akc));
        // Confirm dismisses the dialog before sending the request, so the loading dialog shown by
        // unfollowUser is not stacked on it.
        dialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                dialog.dismiss();
                unfollowUser();
            }
        });
        dialog.setCancelButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void unfollowUser() {
        LoadingDialogHelper.showLoading(ALVASTJavaScriptResourceActivity.this);
        // The request params take no targetId, unlike the other requests on this screen.
        HashMap<String, Object> params = RequestParams.UserRequests.buildUserLogout();
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(int code, Object body, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                ResponseHolder<Boolean> result = (ResponseHolder<Boolean>) body;
                // The screen closes only when the response succeeds and its value is true;
                // otherwise it stays open with no message.
                if (result.isSuccess() && result.value) {
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    private void showPageCountDialog(int count) {
        // One TipDialog is kept and reused, so repeated successes reuse the same instance instead
        // of creating new ones.
        if (rechargeDialog == null) {
            rechargeDialog = new TipDialog();
        }
        // Formats string si with the returned count and shows it with a fixed drawable.
        rechargeDialog.showTip(getSupportFragmentManager(), R.drawable.wa, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.si), count));
    }


    /**
     * False before the first successful load and when the profile has no badge. This result
     * decides the page count, the tab titles and several visibility rules.
     */
    private boolean hasVipInfo() {
        return profile != null && profile.getBadge() != null;
    }
}
