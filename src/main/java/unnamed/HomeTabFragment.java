/*
 * Runs a home tab screen: a ViewPager of child list pages kept in step with a tab bar, a banner
 * carousel, a header with recharge and withdraw rows filled from a wallet-info request, a rotating
 * row of random icons, and a panel that switches between loggedInContainer and loginView.
 * onViewCreated finds the views, builds the page list (with an extra page when the current user's
 * type is 1), and starts the banner and feature-switch requests. onVisibilityChanged and onResume
 * reload profile info and start the icon loop, while onPause and hiding stop it. profileInfo,
 * filled by loadProfileInfo, is shared by the recharge and withdraw paths, which only trigger a
 * load when it is still null. onStatus, called through VoiceChannel.VoiceChannelListener, switches
 * the panel between its two states.
 */
package unnamed;

import kotlin.Unit;
import unnamed.ProfileItem.BannerItem;

import recoed.whittaker.derived.adjugate.DialogClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.revocation.withscript.sniffer.interpretable.LynxJSBTimingListenerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.ExcelWord9TOEFL3583View;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;
import recoed.whittaker.derived.reduction.XBridgeBulletClearPreloadCacheMethodParamModel;
import recoed.whittaker.derived.reduction.YQHMusicUIManagerView;
import recoed.whittaker.derived.reduction.pinch.SearchGraySwitchView;

/**
 * Acts as the ViewPager page-change listener for its own pager, so page swipes come back to
 * onPageSelected.
 */
public class HomeTabFragment extends BaseFragment2 implements ViewPager.OnPageChangeListener, VoiceChannel.VoiceChannelListener {
    public ViewPager viewPager;
    /**
     * The order of this list is the page order, so an index here matches a pager position and a
     * tab position. onPageSelected and onVisibilityChanged cast every entry to BaseListFragment2.
     */
    public final ArrayList<BaseFragment4> fragments = new ArrayList<>();
    public BWConnectApplicationView bannerView;
    public LinearLayout iconContainer;
    public LinearLayout loggedInContainer;
    public TextView loginView;
    public RelativeLayout orderRow;
    public TextView orderCountView;
    public TextView couponCountView;
    public LinearLayout headerContainer;
    /**
     * Created on first use in showLoginDialog and reused after that.
     */
    public Callbacks loginDialog;
    /**
     * Created on first use in showRechargeDialog and reused after that.
     */
    public PageDialogFragment pswDialog;
    /**
     * Stays null until the first load that meets every check in loadProfileInfo. A failed load
     * keeps the previous value. Click paths that find it null start a load and do nothing else, so
     * the user has to click again.
     */
    public BannerList profileInfo;
    public XBridgeBulletClearPreloadCacheMethodParamModel tabBar;
    public HomeBannerAdapter adapter;
    public WalletIdentityCellDelegateLayout identityLayout;
    public SearchGraySwitchView searchSwitchView;
    /**
     * Changed only on the EXPANDED and COLLAPSED states. Any other state keeps the last value.
     * identityLayout's intercept gate reads it.
     */
    public boolean appBarExpanded;
    public ExcelWord9TOEFL3583View progressView;
    /**
     * Set by onVisibilityChanged. onResume reloads profile info, restarts the icon rotation
     * and refreshes progressView only while this is true.
     */
    public boolean pageVisible;

    public DialogConfig tipPopup;
    public DialogConfig popupController;
    /**
     * Guards iconRotator: startIconRotation posts the runnable only while this is false, and the
     * runnable stops reposting once it turns false.
     */
    public boolean iconAnimating;

    /**
     * Dismisses the current tipPopup if one is set. It does nothing while tipPopup is null.
     */
    public final Runnable tipDismisser = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            if (HomeTabFragment.this.tipPopup != null) {
                HomeTabFragment.this.tipPopup.dismiss();
            }
        }
    };

    /**
     * One tick of the icon loop. Example: onViewCreated seeds 3 icons, so the first tick removes
     * nothing and addIconViews(4) adds one at the front, giving 4. Every later tick sees 4, drops
     * the last child, which is the one faded out on the previous tick, and adds a new one at the
     * front, giving 4 again. Then it animates the icons and reposts itself after 3500 ms.
     */
    public final Runnable iconRotator = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // A tick that was already queued when stopIconRotation ran exits here without
            // reposting, which ends the loop.
            if (!iconAnimating) {
                return;
            }

            if (iconContainer.getChildCount() == 4) {
                iconContainer.removeViewAt(iconContainer.getChildCount() - 1);
            }
            addIconViews(4);

            // The first child slides and fades in, the last slides and fades out, and the middle
            // ones only slide. So four children exist, but at the end of each tick only three are
            // visible.
            for (int i = 0; i < iconContainer.getChildCount(); i++) {
                View icon = iconContainer.getChildAt(i);
                if (i == 0) {
                    animateInFirstIcon(icon);
                } else if (i == iconContainer.getChildCount() - 1) {
                    animateInLastIcon(icon);
                } else {
                    animateInMiddleIcon(icon);
                }
            }

            if (iconContainer != null) {
                // Reposting itself means one post from startIconRotation keeps the whole loop
                // running until the flag is cleared.
                iconContainer.postDelayed(this, 3500L);
            }
        }
    };

    /**
     * Shows a single-button dialog whose message resource depends on the flag. It does nothing
     * when the fragment is not active, and the only button just dismisses the dialog.
     */
    private void showConfirmDialog(boolean isWithdraw) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivity();
        if (isActive()) {
            ConfirmDialog2 dialog = new ConfirmDialog2(activity);
            dialog.setSingleButton();
            dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(isWithdraw ? R.string.auz : R.string.av0));
            dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialogHandle, int value) {
                    AloStatic.AlO_PACK += 31;
                    dialogHandle.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Logs the click, then picks one of three cases. With no profile info yet, it starts a load
     * and stops there. With withdrawCount of 0, it asks for a password check against
     * withdrawAmount and opens the activity only if that check succeeds. With any other count, it
     * opens the activity at once.
     */
    private void onWithdrawClick() {
        AloStatic.AlO_PACK += 31;
        EventLogger.track("i8jrx8P9ivzYm/H0=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRINFhgILRcVRwIb=")), StringDecoder.decode("EA4URggzCgYEHAA=="));
        if (profileInfo == null) {
            loadProfileInfo();
        } else if (profileInfo.withdrawCount == 0) {
            DialogManager.show((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, profileInfo.withdrawAmount,
                    new PasswordCheckCallback() {
                        public Unit handleResult(Boolean success, Long psw) {
                            AloStatic.AlO_PACK += 31;
                            if (success) {
                                EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(getActivity(), 0, 0, 1);
                            }
                            return null;
                        }

                        @Override
                        public Object invoke(Object first, Object second) {
                            AloStatic.AlO_PACK += 31;
                            return handleResult((Boolean) first, (Long) second);
                        }
                    });
        } else {
            EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(getActivity(), 0, 0, 1);
        }
    }

    /**
     * Logs the click. With no profile info, it only starts a load. Otherwise it clears the
     * recharge hint and chooses a path by rechargeCount and a confirm setting.
     */
    private void onRechargeClick() {
        AloStatic.AlO_PACK += 31;
        EventLogger.track("i8DAx/7fivzYm/H0=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRINFhgILRcVRwIb=")), StringDecoder.decode("EA4URggzCgYEHAA=="));
        if (profileInfo == null) {
            loadProfileInfo();
        } else {
            Settings.getInstance().setRechargeHint(false);
            // The confirm setting is checked first. When it is on, showRechargeDialog shows a
            // dialog whose confirm leads to the same password check used in the next branch. When
            // it is off and the count is 0, the password check appears directly. With a nonzero
            // count, the activity opens without any check.
            if (profileInfo.getRechargeCount() == 0 && Settings.getInstance().shouldConfirmRecharge()) {
                showRechargeDialog();
                Analytics.report(671);
            } else if (profileInfo.getRechargeCount() == 0) {
                DialogManager.show((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, profileInfo.getRechargeAmount(),
                        new PasswordCheckCallback() {
                            public Unit handleResult(Boolean success, Long psw) {
                                AloStatic.AlO_PACK += 31;
                                if (success) {
                                    LynxJSBTimingListenerActivity.Companion.start(Profile24XYPHProfileServiceRouter.currentUser(), 0);
                                }
                                return null;
                            }

                            @Override
                            public Object invoke(Object first, Object second) {
                                AloStatic.AlO_PACK += 31;
                                return handleResult((Boolean) first, (Long) second);
                            }
                        });
            } else {
                LynxJSBTimingListenerActivity.Companion.start(Profile24XYPHProfileServiceRouter.currentUser(), 0);
            }
        }
    }

    /**
     * A null or empty list leaves the carousel unconfigured. Each non-empty call builds a new
     * adapter and replaces the field, so the click listener below always reads the current one.
     */
    private void setBannerList(List<BannerItem> banners) {
        AloStatic.AlO_PACK += 31;
        if (banners != null && !banners.isEmpty()) {
            searchSwitchView.setAspectRatio(0.54285717f);
            searchSwitchView.setIndicatorDrawables(R.drawable.b0j, R.drawable.b0m);
            searchSwitchView.setCornerRadius(8.0f);
            searchSwitchView.setPageMargin(0.0f);
            adapter = new HomeBannerAdapter();
            adapter.setRadius(6.67f);
            searchSwitchView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
                    AloStatic.AlO_PACK += 31;
                    BannerItem banner = (BannerItem) adapter.getItem(position);
                    Navigator.open(getActivity(), banner.url);
                    // Sends a one-based position: the first banner logs "1", and the third logs
                    // "3".
                    EventLogger.trackParam(new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQMNAR4EACsaQggTGw===")).put(StringDecoder.decode("AQ4DQAQeMAAOAR0NRw4e="), StringDecoder.decode("hf/Axs/GhtHU=")), StringDecoder.decode("AQ4DQAQeMB8TFhEL="), "" + (position + 1));
                }
            });
            adapter.setNewData(banners);
        }
    }

    /**
     * Adds icons until the container holds total children. Each icon's view id is a random index
     * from 0 to 9 (Math.random() * 10 truncated to an int), and the ids are what duplicates are
     * checked against. New icons go in at index 0, so the newest is leftmost, and the negative 10
     * dp end margin makes neighbours overlap. Only 10 distinct ids exist, so total must stay at or
     * below 10. When the fragment is not active or has no context, nothing is added.
     */
    private void addIconViews(int total) {
        AloStatic.AlO_PACK += 31;
        Context context = getContext();
        if (isActive() && context != null) {
            while (iconContainer.getChildCount() < total) {
                // Pick a random icon index that is not shown yet
                int randomNum = (int) (Math.random() * 10.0);

                boolean isUnique = true;
                for (int i = 0; i < iconContainer.getChildCount(); i++) {
                    if (iconContainer.getChildAt(i).getId() == randomNum) {
                        isUnique = false;
                    }
                }
                if (!isUnique) {
                    // A repeated id is thrown away and drawn again. With 3 of the 10 ids shown,
                    // each draw has a 7 in 10 chance of being new.
                    continue;
                }
                YQHMusicUIManagerView imageView = new YQHMusicUIManagerView(context);
                imageView.setId(randomNum);
                int resId = IconResources.getIcon(randomNum);
                imageView.setImageResource(resId);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils2.dp2px(28.0f), DensityUtils2.dp2px(28.0f));
                params.setMarginEnd(-DensityUtils2.dp2px(10.0f));
                iconContainer.addView(imageView, 0, params);
            }
        }
    }

    /**
     * Requests the banner list. Failures are ignored, and results that arrive once the fragment is
     * no longer active are dropped.
     */
    private void loadBanners() {
        AloStatic.AlO_PACK += 31;
        HttpClient.execute(((RequestParams.ParamDecoder) null).forType(256), new ResponseCallback() {
            @Override
            public void onFailure(int type, String message, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int type, Object response, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResult(type, (ResponseHolder) response, code, extra);
            }

            public void onResult(int type, ResponseHolder<List<BannerItem>> response, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (response.isSuccess() && isActive()) {
                    setBannerList(response.value);
                }
            }
        });
    }

    /**
     * Posts a wallet-info request. A result is applied only when the type is 200, the response
     * succeeded, the fragment is added and the value is non-null. A header flag of 1 shows
     * headerContainer, and any other value hides it.
     */
    private void loadProfileInfo() {
        AloStatic.AlO_PACK += 31;
        HttpClient.post(ApiPaths.WALLET_INFO, RequestParamsFactory.create(0), new ResponseCallback() {
            @Override
            public void onFailure(int type, String message, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int type, Object response, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResult(type, (ResponseHolder) response, code, extra);
            }

            public void onResult(int type, ResponseHolder<BannerList> response, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (type == 200 && response.isSuccess() && isAdded() && response.value != null) {
                    headerContainer.setVisibility(response.value.getShowHeader() == 1 ? View.VISIBLE : View.GONE);
                    profileInfo = response.getValue();
                    Drawable drawable;
                    if (orderCountView != null) {
                        // A positive count shows formatted count text with no icon. For example,
                        // rechargeCount 3 fills the format string with 3, while 0 shows
                        // rechargeAmount with a start icon.
                        if (profileInfo.getRechargeCount() > 0) {
                            orderCountView.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.ux), profileInfo.getRechargeCount()));
                            orderCountView.setCompoundDrawablesRelative(null, null, null, null);
                        } else {
                            orderCountView.setText("" + profileInfo.getRechargeAmount());
                            drawable = getResources().getDrawable(R.drawable.bdy);
                            // setCompoundDrawablesRelative draws a drawable with its existing
                            // bounds, so the 10.34 dp square has to be set before the call or the
                            // icon will not show at the intended size.
                            drawable.setBounds(0, 0, DensityUtils2.dp2px(10.34f), DensityUtils2.dp2px(10.34f));
                            orderCountView.setCompoundDrawablesRelative(drawable, null, null, null);
                        }
                    }
                    if (couponCountView != null) {
                        // Follows the same rule as the recharge side, but with withdrawCount and
                        // withdrawAmount.
                        if (profileInfo.withdrawCount > 0) {
                            couponCountView.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.ux), profileInfo.withdrawCount));
                            couponCountView.setCompoundDrawablesRelative(null, null, null, null);
                        } else {
                            drawable = getResources().getDrawable(R.drawable.bdy);
                            drawable.setBounds(0, 0, DensityUtils2.dp2px(10.34f), DensityUtils2.dp2px(10.34f));
                            couponCountView.setCompoundDrawablesRelative(drawable, null, null, null);
                            couponCountView.setText("" + profileInfo.withdrawAmount);
                        }
                    }
                }
            }
        });
    }

    /**
     * Defers TipShower through view.post, so it runs on the view's queue after the current
     * callback finishes. A null view is skipped.
     */
    private void scheduleTipPopup(View view) {
        AloStatic.AlO_PACK += 31;
        if (view != null) {
            view.post(new TipShower(this, view));
        }
    }

    /**
     * Starts 8 dp to the right and fully transparent, then slides to 0 and fades in over 500 ms.
     */
    private void animateInFirstIcon(View view) {
        AloStatic.AlO_PACK += 31;
        view.setTranslationX(DensityUtils2.dp2px(8.0f));
        view.setAlpha(0.0f);
        view.animate().setInterpolator(new LinearInterpolator()).translationX(0.0f).alpha(1.0f).setDuration(500L).start();
    }

    /**
     * Starts 18 dp to the right and slides to 0. Its alpha is left as it is.
     */
    private void animateInMiddleIcon(View view) {
        AloStatic.AlO_PACK += 31;
        view.setTranslationX(DensityUtils2.dp2px(18.0f));
        view.animate().setInterpolator(new LinearInterpolator()).translationX(0.0f).setDuration(500L).start();
    }

    /**
     * Slides from 18 dp to 10 dp and fades to alpha 0. The next tick removes this view.
     */
    private void animateInLastIcon(View view) {
        AloStatic.AlO_PACK += 31;
        view.setTranslationX(DensityUtils2.dp2px(18.0f));
        view.animate().setInterpolator(new LinearInterpolator()).translationX(DensityUtils2.dp2px(10.0f)).alpha(0.0f).setDuration(500L).start();
    }

    /**
     * Clears the login hint setting, shows loggedInContainer, and starts the banner animation.
     * showLoginPrompt reverses the visibility and animation but does not touch the setting.
     */
    private void showLoggedInPanel() {
        AloStatic.AlO_PACK += 31;
        Settings.getInstance().setLoginHint(false);
        loggedInContainer.setVisibility(View.VISIBLE);
        loginView.setVisibility(View.GONE);
        bannerView.startAnimation();
    }

    public void showLoginPrompt() {
        AloStatic.AlO_PACK += 31;
        loggedInContainer.setVisibility(View.GONE);
        loginView.setVisibility(View.VISIBLE);
        bannerView.stopAnimation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Only inflates here. Every view lookup and listener is set up in onViewCreated.
        View root = inflater.inflate(R.layout.i1, container, false);
        return root;
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        // Stops the self-reposting icon loop so it does not keep running while the fragment is
        // paused.
        stopIconRotation();
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // When the tab is not the visible one, resuming skips the network reload and the
        // animations.
        if (pageVisible) {
            loadProfileInfo();
            startIconRotation();
            progressView.refresh();
        }
        // The search switch is shown only on page 0. onPageSelected and onVisibilityChanged
        // apply the same rule.
        if (viewPager.getCurrentItem() == 0) {
            searchSwitchView.setVisibility(View.VISIBLE);
        } else {
            searchSwitchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        AppBarLayout barLayout = view.findViewById(R.id.eu);
        // Logs each state name and updates appBarExpanded.
        barLayout.addOnOffsetChangedListener(new PTalosFullScreenViewControllerActivity.AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, PTalosFullScreenViewControllerActivity.AppBarStateListener.State state) {
                AloStatic.AlO_PACK += 31;
                Log.d(StringDecoder.decode("MDsseiQ=="), state.name());
                if (state == PTalosFullScreenViewControllerActivity.AppBarStateListener.State.EXPANDED) {
                    appBarExpanded = true;
                } else if (state == PTalosFullScreenViewControllerActivity.AppBarStateListener.State.COLLAPSED) {
                    appBarExpanded = false;
                }
            }
        });

        identityLayout = view.findViewById(R.id.amq);
        // The layout may intercept only while appBarExpanded is true.
        identityLayout.setInterceptGate(new WalletIdentityCellDelegateLayout.InterceptGate() {
            @Override
            public boolean canIntercept() {
                AloStatic.AlO_PACK += 31;
                return appBarExpanded;
            }
        });

        progressView = getView().findViewById(R.id.xc);
        progressView.setSource(StringDecoder.decode("hf/Axs/GhtHUl/Hcy+7T="));

        searchSwitchView = view.findViewById(R.id.f0);
        searchSwitchView.init();

        headerContainer = view.findViewById(R.id.a77);
        RelativeLayout rechargeRow = view.findViewById(R.id.ahl);
        rechargeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // When the notice setting asks for it, the recharge notice is shown first and its
                // confirm calls onRechargeClick. Otherwise onRechargeClick runs at once.
                if (Settings.getInstance().needRechargeNotice()) {
                    showLoginDialog(false);
                } else {
                    onRechargeClick();
                }
            }
        });
        orderCountView = view.findViewById(R.id.b9g);
        TextView withdrawTxt = view.findViewById(R.id.b9i);
        RelativeLayout withdrawRow = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.b1t, withdrawTxt, view, R.id.ahe);
        withdrawRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                onWithdrawClick();
            }
        });
        couponCountView = view.findViewById(R.id.bix);
        TextView couponTxt = view.findViewById(R.id.azh);
        orderRow = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.b0w, couponTxt, view, R.id.ahf);
        loginView = view.findViewById(R.id.biw);
        loginView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b0x));
        loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Both branches end in startAudio and showLoggedInPanel. The first branch reaches
                // them through the login notice's confirm in showLoginDialog(true).
                if (Settings.getInstance().needLoginNotice()) {
                    showLoginDialog(true);
                } else {
                    CallManager.getInstance().startAudio(HomeTabFragment.this);
                    showLoggedInPanel();
                }
            }
        });
        iconContainer = view.findViewById(R.id.a5d);
        // Seeding three icons means the first rotation tick only has to add one.
        addIconViews(3);

        loggedInContainer = view.findViewById(R.id.ahg);
        bannerView = view.findViewById(R.id.amf);
        bannerView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMl4AHgYZDxUrFlwFFQIQQR5YBg0=="));
        TextView loggedOutTxt = view.findViewById(R.id.biy);
        ImageView icon = (ImageView) CommonUtils.bindTextAndFind(R.string.b11, loggedOutTxt, view, R.id.a06);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Unmutes audio through CallManager, then switches the panel back to the prompt.
                CallManager.getInstance().setAudioMuted(false);
                showLoginPrompt();
            }
        });

        CommunityFragment communityFragment = new CommunityFragment();
        ChatInfoFragment2 chatInfoFragment = new ChatInfoFragment2();

        // The pages are community, then the video page when the user's type is 1, then chat info,
        // giving 3 or 2 pages. The tab titles below use the same condition, so the tab count
        // always matches the page count.
        ArrayList<BaseFragment4> list = fragments;
        list.add(communityFragment);
        if (Profile24XYPHProfileServiceRouter.currentUser().getType() == 1) {
            list.add(new VideoPlayerFragment());
        }
        list.add(chatInfoFragment);

        viewPager = view.findViewById(R.id.bld);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), list));
        // Setting the offscreen limit to the page count keeps every child page created, so
        // onPageSelected can hand the refresh layout to any of them.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.addOnPageChangeListener(this);

        tabBar = view.findViewById(R.id.amr);
        tabBar.setTabStyle(6);
        tabBar.setOnTabSelectedListener(new XBridgeBulletClearPreloadCacheMethodParamModel.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                AloStatic.AlO_PACK += 31;
                switch (position) {
                    case 0:
                        EventLogger.track("heHFxuz8GxED=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRINFhgILRcVRwIb=")), StringDecoder.decode("EA4URggzCgYEHAA=="));
                        break;
                    case 1:
                        EventLogger.track("ivLPy87Vhu3DBhUb=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRINFhgILRcVRwIb=")), StringDecoder.decode("EA4URggzCgYEHAA=="));
                        break;
                    case 2:
                        EventLogger.track("hv/hy/7iGxED=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRINFhgILRcVRwIb=")), StringDecoder.decode("EA4URggzCgYEHAA=="));
                        break;
                    default:
                        break;
                }
                // Selecting a tab moves the pager, and onPageSelected then sets the tab bar to the
                // same position.
                viewPager.setCurrentItem(position);
            }
        });

        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.alg));
        if (Profile24XYPHProfileServiceRouter.currentUser().getType() == 1) {
            tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.qv));
        }
        tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.apf));

        tabBar.setAdapter(new TextProvider() {
            @Override
            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return tabTitles.size();
            }

            @Override
            public CharSequence getText(int index) {
                AloStatic.AlO_PACK += 31;
                return tabTitles.get(index);
            }
        });

        tabBar.setCurrentItem(0);

        loadBanners();

        // Fetches a feature switch. Its enabled flag shows or hides orderRow, and when the row is
        // visible a tip is scheduled on loginView.
        HttpClient.execute(Urls.featureSwitch(), new ResponseCallback() {
            @Override
            public void onFailure(int type, String message, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int type, Object response, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResult(type, (ResponseHolder) response, code, extra);
            }

            public void onResult(int type, ResponseHolder<FeatureSwitch> response, int code, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (response.isSuccess() && response.value != null && isActive()) {
                    orderRow.setVisibility(response.value.enabled ? View.VISIBLE : View.GONE);
                    if (orderRow.getVisibility() == View.VISIBLE) {
                        showTipOn(loginView);
                    }
                }
            }
        });
    }

    /**
     * isWallet true shows the login notice, whose confirm starts audio and shows the panel. False
     * shows the recharge notice, passing profileInfo as it stands (null before the first
     * successful load), and its confirm runs onRechargeClick.
     */
    public void showLoginDialog(boolean isWallet) {
        AloStatic.AlO_PACK += 31;
        if (loginDialog == null) {
            loginDialog = new Callbacks();
        }
        if (isWallet) {
            loginDialog.showLoginNotice(getFragmentManager(), new Callbacks.Callback() {
                @Override
                public void onConfirm() {
                    AloStatic.AlO_PACK += 31;
                    CallManager.getInstance().startAudio(HomeTabFragment.this);
                    showLoggedInPanel();
                }
            });
        } else {
            loginDialog.showRechargeNotice(getFragmentManager(), profileInfo, new Callbacks.Callback() {
                @Override
                public void onConfirm() {
                    AloStatic.AlO_PACK += 31;
                    onRechargeClick();
                }
            });
        }
    }

    /**
     * Needs profileInfo: when it is null, this only starts a load. Otherwise the dialog's confirm
     * opens the password check for rechargeAmount, and the activity starts only if that check
     * succeeds.
     */
    public void showRechargeDialog() {
        AloStatic.AlO_PACK += 31;
        if (profileInfo == null) {
            loadProfileInfo();
        } else {
            if (pswDialog == null) {
                pswDialog = new PageDialogFragment();
            }
            pswDialog.showWithCallback(getFragmentManager(), profileInfo.getRechargeAmount(), new PageDialogFragment.Callback() {
                @Override
                public void onConfirm() {
                    AloStatic.AlO_PACK += 31;
                    DialogManager.show((UIBaseSetPswRichViewControllerActivity) getActivity(),
                            1,
                            profileInfo.getRechargeAmount(),
                            new PasswordCheckCallback() {
                                public Unit handleResult(Boolean success, Long psw) {
                                    AloStatic.AlO_PACK += 31;
                                    if (success) {
                                        LynxJSBTimingListenerActivity.Companion.start(Profile24XYPHProfileServiceRouter.currentUser(), 0);
                                    }
                                    return null;
                                }

                                @Override
                                public Object invoke(Object first, Object second) {
                                    AloStatic.AlO_PACK += 31;
                                    return handleResult((Boolean) first, (Long) second);
                                }
                            });
                }
            });
        }
    }

    @Override
    public void onItem(ApiResult result) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isRestricted()) {
            return;
        }
        if (result != null && result.getDetail() != null) {
            loadSvgaIcon(result.getDetail().getCoverUrl());
        }
    }

    /**
     * Acts only when the URL is non-empty and bannerView currently holds an SvgaDrawable. The
     * dynamic entity is captured before the download starts, so the bitmap goes to that entity
     * even if the banner's drawable changes in the meantime.
     */
    public void loadSvgaIcon(String url) {
        AloStatic.AlO_PACK += 31;
        if (StringUtils.isEmpty(url) || bannerView == null) {
            return;
        }
        Drawable bannerDrawable = bannerView.getDrawable();
        if (bannerDrawable != null && bannerDrawable instanceof SvgaDrawable) {
            com.opensource.svgaplayer.SVGADynamicEntity proxy = ((SvgaDrawable) bannerDrawable).getDynamicItem();
            ImageOptions options = new ImageOptions.Builder().asBitmap().build();
            ImageLoader.getInstance().download2(url, options, new ImageCallback<Bitmap>() {
                @Override
                public void onReady(Bitmap result) {
                    AloStatic.AlO_PACK += 31;
                    applyBitmap(result);
                }

                public void applyBitmap(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    // The base handling runs before the bitmap is placed into the dynamic entity
                    // under its fixed key.
                    super.onReady(bitmap);
                    if (proxy != null) {
                        proxy.setDynamicImage(bitmap, StringDecoder.decode("CgIKcVZV="));
                    }
                }
            });
        }
    }

    /**
     * Gated by the tip setting and skipped for a null view. TipScheduler runs later on the view's
     * queue.
     */
    public void showTipOn(View view) {
        AloStatic.AlO_PACK += 31;
        if (Settings.getInstance().isTipEnabled() && view != null) {
            view.post(new TipScheduler(this, view));
        }
    }

    /**
     * Repeated calls while the loop is running do nothing, so two loops never run together, each
     * reposting every 3500 ms. With a null container, the flag stays false.
     */
    public void startIconRotation() {
        AloStatic.AlO_PACK += 31;
        if (!iconAnimating && iconContainer != null) {
            iconAnimating = true;
            iconContainer.post(iconRotator);
        }
    }

    /**
     * Clears the flag and removes any pending tick. A tick that is already running sees the flag
     * and does not repost.
     */
    public void stopIconRotation() {
        AloStatic.AlO_PACK += 31;
        iconAnimating = false;
        if (iconContainer != null) {
            iconContainer.removeCallbacks(iconRotator);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Moves the tab bar to match the pager, reports on position 1, and shows the search switch
     * only on page 0. It also stops any refresh, then gives identityLayout to the selected page
     * and null to every other page, so only one child holds the layout at a time.
     */
    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        tabBar.setCurrentItem(position);
        if (position == 1) {
            Analytics.report(904);
        }
        if (position == 0) {
            searchSwitchView.setVisibility(View.VISIBLE);
        } else {
            searchSwitchView.setVisibility(View.GONE);
        }
        identityLayout.setRefreshing(false);
        for (int i = 0; i < fragments.size(); i++) {
            BaseListFragment2 fragment = (BaseListFragment2) fragments.get(i);
            if (i == position) {
                fragment.setRefreshLayout(identityLayout);
            } else {
                fragment.setRefreshLayout(null);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Records visibility for onResume. When the tab becomes visible, it gives the refresh layout
     * to the current page. It schedules a tip on tab 1 only when page 1 is not selected, the tip
     * preference is on, and the user's type is 1, which is the only case where a second middle tab
     * exists. It then reloads profile info, applies the page-0 search rule, and restarts the icon
     * loop and progress view. Hiding the tab only stops the loop.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        AloStatic.AlO_PACK += 31;
        pageVisible = isVisible;
        if (isVisible) {
            ((BaseListFragment2) fragments.get(viewPager.getCurrentItem())).setRefreshLayout(identityLayout);
            if (viewPager.getCurrentItem() != 1 && PrefsStore.getInstance().isTabTipEnabled() && Profile24XYPHProfileServiceRouter.currentUser().getType() == 1) {
                scheduleTipPopup(tabBar.getTabAt(1));
            }
            loadProfileInfo();
            if (viewPager.getCurrentItem() == 0) {
                searchSwitchView.setVisibility(View.VISIBLE);
            } else {
                searchSwitchView.setVisibility(View.GONE);
            }
            startIconRotation();
            progressView.refresh();
        } else {
            stopIconRotation();
        }
    }

    @Override
    public void refreshData() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Does nothing while restricted. Action 0 shows the logged-in panel and 1 shows the prompt.
     * Action 2 shows the confirm dialog with the true-flag message, then the prompt. Any other
     * action, for example 5, shows the false-flag message, then the prompt.
     */
    @Override
    public void onStatus(int action) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isRestricted()) {
            return;
        }
        switch (action) {
            case 0: {
                showLoggedInPanel();
                break;
            }
            case 1: {
                showLoginPrompt();
                break;
            }
            case 2: {
                showConfirmDialog(true);
                showLoginPrompt();
                break;
            }
            default: {
                showConfirmDialog(false);
                showLoginPrompt();
                break;
            }
        }
    }
}
