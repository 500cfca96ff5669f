/*
 * Builds and keeps current the signed-in user's own profile page. onViewCreated does three things:
 * it wires every row to onClick through setupViews, subscribes to EventDispatcher2, and observes
 * two LiveData streams of SecretKeyManagerViewModel. When the page becomes visible, or resumes
 * while visible, refreshUserInfo styles the wallet badge, fetches the profile and asks the view
 * model for identity and hidden settings. A fetched profile is stored in the profile field and
 * drawn by bindProfile, while identity updates toggle the proxy, BD and anchor rows. Every view is
 * found lazily through FragmentViewFinder, so views may only be read while the fragment has a
 * view.
 */
package unnamed;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.veltetix.AloStatic;

import java.util.List;

import recoed.revocation.about.CubeTabVisitDataBizView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.longpress.ranges.crossplay.RaceEngineActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ALVASTJavaScriptResourceActivity;
import recoed.whittaker.derived.adjugate.ComicModuleActivity;
import recoed.whittaker.derived.adjugate.EnterConferenceHandlerActivity;
import recoed.whittaker.derived.adjugate.GraySwitchModelActivity;
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.QZPlanBackgroundEditViewModelActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.YDBookDataHeaderViewActivity;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;

/**
 * The fragment is its own click listener: setupViews registers it on every clickable row, and
 * onClick tells the rows apart by view id. As an EventDispatcher2 listener it receives the event
 * types subscribed in onViewCreated, until onDestroyView unsubscribes it.
 */
public final class MeFragment extends BaseFragment2 implements View.OnClickListener, EventDispatcher2.Listener {

    /**
     * Each view field here is a FragmentViewFinder, not a cached reference: every getValue runs
     * findViewById on requireView() again. Reading one before the view exists or after it is
     * destroyed throws. An id missing from the layout comes back null and fails in the matching
     * getter's null check.
     */
    public final Lazy meIcon = new FragmentViewFinder(this, com.aloparty.app.R.id.lq);
    public final Lazy nickLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.a_6);
    public final Lazy userRealPersonIcon = new FragmentViewFinder(this, com.aloparty.app.R.id.a0r);
    public final Lazy checkinIcon = new FragmentViewFinder(this, com.aloparty.app.R.id.lh);

    public final Lazy focusLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.ln);
    public final Lazy focusContainer = new FragmentViewFinder(this, com.aloparty.app.R.id.lo);
    public final Lazy fansLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lk);
    public final Lazy fansContainer = new FragmentViewFinder(this, com.aloparty.app.R.id.ll);
    public final Lazy charmLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lf);
    public final Lazy charmContainer = new FragmentViewFinder(this, com.aloparty.app.R.id.lg);

    public final Lazy infoLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lr);
    public final Lazy taskLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lx);
    public final Lazy walletLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.m1);
    public final Lazy storeLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lw);
    public final Lazy familyLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lj);
    public final Lazy feedbackLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lm);
    public final Lazy honorLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lp);
    public final Lazy rewardRecordLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lu);
    public final Lazy toolLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.ly);
    public final Lazy cpLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.li);
    public final Lazy settingLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lv);

    public final Lazy inviteLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.ld);
    public final Lazy anchorLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lc);
    public final Lazy unionLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lz);
    public final Lazy proxyLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.lt);
    public final Lazy bdLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.le);

    /**
     * Container whose visibility is derived, not set directly. updateHideItemVisibility shows it
     * only while at least one of the invite, union, anchor, proxy or BD rows is not GONE.
     */
    public final Lazy hideItemView = new FragmentViewFinder(this, com.aloparty.app.R.id.a6i);

    public final Lazy vipLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.m0);
    public final Lazy nobleLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.ls);
    public final Lazy seenMeContainer = new FragmentViewFinder(this, com.aloparty.app.R.id.m3);
    public final Lazy seenMeLayout = new FragmentViewFinder(this, com.aloparty.app.R.id.m2);
    public final Lazy newSeenMeText = new FragmentViewFinder(this, com.aloparty.app.R.id.b_g);
    public final Lazy vipIcon = new FragmentViewFinder(this, com.aloparty.app.R.id.a0v);

    public final Lazy uidView = new FragmentViewFinder(this, com.aloparty.app.R.id.bjp);
    public final Lazy wealthLevelView = new FragmentViewFinder(this, com.aloparty.app.R.id.bnw);

    /**
     * Created on first getValue by the ViewModelLazy built in the instance initializer below;
     * getKeyViewModel is its only reader.
     */
    public final Lazy viewModel;

    {
        // The owner is resolved once, lazily, from the supplier wrapping this fragment. The same
        // ownerLazy feeds both the store supplier and the factory supplier, so the view model's
        // store and factory come from one owner. LazyThreadSafetyMode.NONE adds no locking, so the
        // first access has to come from a single thread.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SecretKeyManagerViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy));
    }

    /**
     * Set by onVisibilityChanged. onResume refreshes the profile only while this is true, so a
     * hidden page is left alone.
     */
    public boolean shouldRefresh;
    /**
     * Id of the profile's primaryOption, or 0 when there is none. bindProfile sets it and the
     * family row in onClick reads it: above 0 opens the family screen for that id, and 0 opens the
     * web page instead.
     */
    public int count;
    /**
     * Last profile delivered by ProfileManager while the view existed. It is null until then, and
     * bindProfile does nothing while it is null.
     */
    public UserProfile2 profile;
    /**
     * Image created in setupViews inside the noble row's a6u container. bindProfile loads the
     * profile's ageLimit URL into it, passing an empty string when that is null.
     */
    public ImageView nobleImage;
    /**
     * Badge of the VIP row, hidden by setupViews. bindProfile shows it, with the stats name text,
     * only when stats strength is not 1.
     */
    public TextView vipHint;
    /**
     * The honor row's a6u container. bindProfile clears it and adds one 28dp image per profile
     * photo URL.
     */
    public LinearLayout tagContainer;
    /**
     * Settings row badge, shown according to ConversationManager's setting-badge flag. A click on
     * the settings row hides it and clears that flag, so later setups keep it hidden.
     */
    public TextView settingBadge;
    /**
     * Union row badge, shown by bindProfile only while the profile is pending.
     */
    public TextView unionBadge;
    /**
     * Text badge of the wallet row. refreshUserInfo styles it from the remote settings level, and
     * showWalletStatus styles it from the wallet reply. Every use checks for null because the row
     * may lack the b9o child.
     */
    public TextView levelBadge;
    /**
     * Label of the wallet row, given its text and colour once in setupViews.
     */
    public TextView walletText;
    /**
     * Number of times the profile callback has re-requested because the view was gone. It never
     * exceeds 3, and it returns to 0 on a successful bind or when the callback gives up.
     */
    public int retryCount;

    /**
     * Replaces the children of linearLayout with one ImageView per character of str, each taking
     * its drawable from IconRes.getIcon. Removing the old views first keeps repeated binds from
     * stacking icons. Example: "128" yields three images, for '1', '2' and '8', in that order.
     */
    private final void fillTextIcons(LinearLayout linearLayout, String str) {
        AloStatic.AlO_PACK += 31;
        linearLayout.removeAllViews();
        // A null or empty value is swapped for a fixed decoded default before the characters are
        // read.
        if (str == null || str.length() == 0) {
            str = StringDecoder.decode("Uw===");
        }
        char[] charArray = str.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        for (char ch : charArray) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(IconRes.getIcon(ch));
            linearLayout.addView(imageView);
        }
    }

    /**
     * Public static bridge to the private showWalletStatus, for callers outside this class that
     * hold a MeFragment; it adds no logic of its own.
     */
    public static void accessShowWalletStatus(MeFragment meFragment, int count, long time, int code, int status, String message) {
        showWalletStatus(meFragment, count, time, code, status, message);
    }

    /**
     * Applies a wallet reply to levelBadge. It first restores the centred, unpadded, normal-weight
     * style, then picks one of three outcomes, checking status before count. Status 0 shows the ub
     * text on the xr background whatever the count. Any other status with a count above 0 shows
     * the al2 text formatted with the count, on am5. Otherwise the badge is hidden. Example:
     * status 2 with count 4 shows al2 with 4, while status 0 with count 4 shows ub.
     */
    private static final void showWalletStatus(MeFragment meFragment, int count, long time, int code, int status, String message) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(meFragment, "this$0");
        // The reply can arrive after the fragment has gone inactive; returning here leaves the
        // views untouched in that case.
        if (!meFragment.isActive()) {
            return;
        }
        // Resets the badge to centred, unpadded and normal weight. This
        // undoes the start-aligned bold style that refreshUserInfo applies when settings exist.
        if (meFragment.levelBadge != null) {
            meFragment.levelBadge.setGravity(Gravity.CENTER);
        }
        if (meFragment.levelBadge != null) {
            meFragment.levelBadge.setPadding(0, 0, 0, 0);
        }
        if (meFragment.levelBadge != null) {
            meFragment.levelBadge.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (status == 0) {
            if (meFragment.levelBadge != null) {
                ViewExtensionsKt.show(meFragment.levelBadge);
            }
            if (meFragment.levelBadge != null) {
                meFragment.levelBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ub));
            }
            if (meFragment.levelBadge != null) {
                meFragment.levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.xr);
            }
        } else if (count > 0) {
            if (meFragment.levelBadge != null) {
                ViewExtensionsKt.show(meFragment.levelBadge);
            }
            if (meFragment.levelBadge != null) {
                meFragment.levelBadge.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.al2),
                        Integer.valueOf(count)));
            }
            if (meFragment.levelBadge != null) {
                meFragment.levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.am5);
            }
        } else {
            // The badge is hidden rather than emptied, so a later reply with status 0 or a count
            // above 0 shows it again with fresh text.
            if (meFragment.levelBadge != null) {
                ViewExtensionsKt.hide(meFragment.levelBadge);
            }
        }
    }

    /**
     * Static bridges to the two private dismiss handlers, for callers outside this class.
     * showStatusDialogs itself passes the private methods directly as references.
     */
    public static void accessDismissOnAcknowledge(BaseDialog dialog, int which) {
        dismissOnAcknowledge(dialog, which);
    }

    public static void accessDismissOnConfirm(BaseDialog dialog, int which) {
        dismissOnConfirm(dialog, which);
    }

    /**
     * Called by VisibilityHandler after it changes the proxy, BD and anchor rows, so the
     * container's visibility is recomputed from the new row states.
     */
    public static final void refreshHideItem(MeFragment meFragment) {
        AloStatic.AlO_PACK += 31;
        meFragment.updateHideItemVisibility();
    }

    /**
     * anchorLayoutOf, bdLayoutOf and proxyLayoutOf are how VisibilityHandler, an inner class of
     * setupViews, reaches the private row getters.
     */
    public static final LinearLayout anchorLayoutOf(MeFragment meFragment) {
        AloStatic.AlO_PACK += 31;
        return meFragment.getAnchorLayout();
    }

    public static final LinearLayout bdLayoutOf(MeFragment meFragment) {
        AloStatic.AlO_PACK += 31;
        return meFragment.getBdLayout();
    }

    public static final LinearLayout inviteLayoutOf(MeFragment meFragment) {
        AloStatic.AlO_PACK += 31;
        return meFragment.getInviteLayout();
    }

    public static final LinearLayout proxyLayoutOf(MeFragment meFragment) {
        AloStatic.AlO_PACK += 31;
        return meFragment.getProxyLayout();
    }

    /**
     * Read and written by the anonymous ProfileCallback in refreshUserInfo. The count lives on the
     * fragment, so bindProfile can reset it too, and every retry reuses the same callback object.
     */
    public static final int retryCountOf(MeFragment meFragment) {
        AloStatic.AlO_PACK += 31;
        return meFragment.retryCount;
    }

    public static final void setRetryCount(MeFragment meFragment, int retryCount) {
        AloStatic.AlO_PACK += 31;
        meFragment.retryCount = retryCount;
    }

    /**
     * 隐藏组件
     */
    private final void updateHideItemVisibility() {
        AloStatic.AlO_PACK += 31;
        if (!isActive()) {
            return;
        }
        // Review mode wins over the rows: the container stays hidden even when some rows are
        // visible.
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            ViewExtensionsKt.hide(getHideItemView());
            return;
        }
        // Only GONE counts as hidden, so an INVISIBLE row still makes the container VISIBLE.
        // Example: invite, anchor, proxy and BD all GONE with union VISIBLE gives VISIBLE, and all
        // five GONE gives GONE.
        getHideItemView().setVisibility((getInviteLayout().getVisibility() != View.GONE || getUnionLayout().getVisibility() != View.GONE || getAnchorLayout().getVisibility() != View.GONE ||
                getProxyLayout().getVisibility() != View.GONE || getBdLayout().getVisibility() != View.GONE) ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新配置
     */
    private final void refreshUserInfo() {
        // Runs three refreshes in order. It styles levelBadge from RoomState.config, asks
        // ProfileManager for the profile, then asks the view model for identity and hidden
        // settings, whose LiveData setupViews observes. Only the profile request binds directly,
        // through the callback below.
        AloStatic.AlO_PACK += 31;
        RemoteConfig3 config = RoomState.config;
        if (config == null || config.getSettings() == null) {
            // Without config settings, the badge is left as it is here and wallet info is loaded
            // instead, with a ListenerDispatcher for this fragment tagged 18.
            DataManager.getInstance().loadWalletInfo(new ListenerDispatcher(this, 18));
        } else {
            // Settings path style: start-aligned and vertically centred,
            // bold, with 19dp start padding. showWalletStatus and the fallback branch below reset
            // these.
            if (levelBadge != null) {
                ViewExtensionsKt.show(levelBadge);
            }
            if (levelBadge != null) {
                levelBadge.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            if (levelBadge != null) {
                levelBadge.setPadding(DensityUtils2.dp(19.0f), 0, 0, 0);
            }
            if (levelBadge != null) {
                levelBadge.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Levels 1 to 5 each pick a fixed text and background while keeping the bold,
            // start-aligned style. Any other level, such as 0 or 6, falls to the branch that
            // restores the centred normal style with ub on xr, the same look showWalletStatus
            // gives for status 0. Example: level 3 shows vg on be3.
            int level = config.getSettings().getCount();
            if (level == 1) {
                if (levelBadge != null) {
                    levelBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b28));
                }
                if (levelBadge != null) {
                    levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.be5);
                }
            } else if (level == 2) {
                if (levelBadge != null) {
                    levelBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b29));
                }
                if (levelBadge != null) {
                    levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.be6);
                }
            } else if (level == 3) {
                if (levelBadge != null) {
                    levelBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.vg));
                }
                if (levelBadge != null) {
                    levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.be3);
                }
            } else if (level == 4) {
                if (levelBadge != null) {
                    levelBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b27));
                }
                if (levelBadge != null) {
                    levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.be4);
                }
            } else if (level != 5) {
                if (levelBadge != null) {
                    levelBadge.setGravity(Gravity.CENTER);
                }
                if (levelBadge != null) {
                    levelBadge.setPadding(0, 0, 0, 0);
                }
                if (levelBadge != null) {
                    levelBadge.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                if (levelBadge != null) {
                    levelBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ub));
                }
                if (levelBadge != null) {
                    levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.xr);
                }
                if (levelBadge != null) {
                    ViewExtensionsKt.show(levelBadge);
                }
            } else {
                if (levelBadge != null) {
                    levelBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b2_));
                }
                if (levelBadge != null) {
                    levelBadge.setBackgroundResource(com.aloparty.app.R.drawable.be7);
                }
            }
        }

        // The profile reply is bound only while the fragment has a view. Otherwise, when the
        // network is connected and fewer than 3 retries have been made, the callback counts one
        // more and requests again with this same callback. After the third retry, or when offline,
        // it resets the count and shows the a_h toast. Example: four replies in a row with no view
        // retry at counts 0, 1 and 2, and the fourth reply resets the count to 0 and shows the
        // toast.
        ProfileManager.getInstance().fetchAndApply(new ProfileManager.ProfileCallback() {
            @Override
            public void onProfile(UserProfile2 info) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(info, "info");
                MeFragment meFragment = MeFragment.this;
                // Binding without a view would fail, since every view getter goes through
                // requireView().
                if (meFragment.getView() != null) {
                    // The profile is stored before binding because bindProfile reads the profile
                    // field, not this argument.
                    MeFragment.setProfile(meFragment, info);
                    MeFragment.accessBindProfile(meFragment);
                    return;
                }
                if (NetworkMonitor.getInstance().isConnected() && MeFragment.retryCountOf(meFragment) < 3) {
                    MeFragment.setRetryCount(meFragment, MeFragment.retryCountOf(meFragment) + 1);
                    ProfileManager.getInstance().fetchAndApply(this);
                } else {
                    MeFragment.setRetryCount(meFragment, 0);
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.string.a_h);
                }
            }
        });
        // Both requests follow the profile request. Their results reach the page through the view
        // model's LiveData, which setupViews observes.
        getKeyViewModel().fetchUserIdentity();
        getKeyViewModel().fetchUserInfoHiddenSettings();
    }

    /**
     * Pattern shared by every view getter below. It reads the finder, which does a fresh
     * findViewById, and fails with a Kotlin null-check exception naming the property if the id is
     * absent. It then casts to the expected view type, which throws ClassCastException if the
     * layout declares a different type.
     */
    private final LinearLayout getProxyLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.proxyLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentProxy>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getSeenMeLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.seenMeLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentSeenMe>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getSeenMeContainer() {
        AloStatic.AlO_PACK += 31;
        Object value = this.seenMeContainer.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentSeenMeLl>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getUnionLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.unionLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentUnion>(...)");
        return (LinearLayout) value;
    }

    private final ImageView getUserRealPersonIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.userRealPersonIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mIvUserRealPerson>(...)");
        return (ImageView) value;
    }

    private final View getHideItemView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.hideItemView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mLlHideItem>(...)");
        return (View) value;
    }

    private final TextView getNickLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.nickLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mNickLayout>(...)");
        return (TextView) value;
    }

    private final TextView getNewSeenMeText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.newSeenMeText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mTvNewSeenMe>(...)");
        return (TextView) value;
    }

    /**
     * The first call makes ViewModelLazy create the SecretKeyManagerViewModel; later calls get the
     * same instance back from the lazy.
     */
    private final SecretKeyManagerViewModel getKeyViewModel() {
        AloStatic.AlO_PACK += 31;
        return (SecretKeyManagerViewModel) this.viewModel.getValue();
    }

    /**
     * Used by the ProfileCallback in refreshUserInfo to store the profile before bindProfile runs.
     */
    public static final void setProfile(MeFragment meFragment, UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        meFragment.profile = profile;
    }

    /**
     * Lets DialogHandler, declared inside setupViews, reach the private showStatusDialogs.
     */
    public static final void accessShowStatusDialogs(MeFragment meFragment, boolean hasGoodDialog, boolean hasBadDialog) {
        AloStatic.AlO_PACK += 31;
        meFragment.showStatusDialogs(hasGoodDialog, hasBadDialog);
    }

    /**
     * Lets the anonymous ProfileCallback reach the private bindProfile.
     */
    public static final void accessBindProfile(MeFragment meFragment) {
        AloStatic.AlO_PACK += 31;
        meFragment.bindProfile();
    }

    private final MDSwitcherAbilityView getUidView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.uidView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-uidView>(...)");
        return (MDSwitcherAbilityView) value;
    }

    private final CubeTabVisitDataBizView getWealthLevelView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.wealthLevelView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-wealthLevelView>(...)");
        return (CubeTabVisitDataBizView) value;
    }

    private final ImageView getVipIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.vipIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivVip>(...)");
        return (ImageView) value;
    }

    private final LinearLayout getAnchorLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.anchorLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentAnchorData>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getBdLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.bdLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentBD>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getFeedbackLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.feedbackLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentFeedbackLl>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getInviteLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.inviteLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentInviteNewUsers>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getCharmLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.charmLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeCharm>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getCharmContainer() {
        AloStatic.AlO_PACK += 31;
        Object value = this.charmContainer.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeCharmLl>(...)");
        return (LinearLayout) value;
    }

    private final ImageView getCheckinIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.checkinIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeCheckin>(...)");
        return (ImageView) value;
    }

    private final LinearLayout getCpLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.cpLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeCp>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getFamilyLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.familyLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeFamily>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getFansLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.fansLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeFans>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getFansContainer() {
        AloStatic.AlO_PACK += 31;
        Object value = this.fansContainer.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeFansLl>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getFocusLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.focusLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeFocus>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getFocusContainer() {
        AloStatic.AlO_PACK += 31;
        Object value = this.focusContainer.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeFocusLl>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getHonorLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.honorLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeHonorLl>(...)");
        return (LinearLayout) value;
    }

    private final GroupRecommendHotViewView getMeIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.meIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeIcon>(...)");
        return (GroupRecommendHotViewView) value;
    }

    private final RelativeLayout getInfoLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.infoLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeInfo>(...)");
        return (RelativeLayout) value;
    }

    private final LinearLayout getNobleLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.nobleLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeNoble>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getRewardRecordLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.rewardRecordLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeRewardRecord>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getSettingLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.settingLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeSettingLl>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getStoreLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.storeLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeStore>(...)");
        return (LinearLayout) value;
    }

    private final RelativeLayout getTaskLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.taskLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeTaskLl>(...)");
        return (RelativeLayout) value;
    }

    private final LinearLayout getToolLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.toolLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeTool>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getVipLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.vipLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeVip>(...)");
        return (LinearLayout) value;
    }

    private final RelativeLayout getWalletLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.walletLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFragmentMeWallet>(...)");
        return (RelativeLayout) value;
    }

    /**
     * Shows up to two notices from the hidden-settings counters: one with text aei when
     * hasGoodDialog is true, and one with akv when hasBadDialog is true, so both appear when both
     * flags are true. Each has cancelling disabled, its cancel button hidden, and a single zp
     * button whose handler only dismisses it.
     */
    private final void showStatusDialogs(boolean hasGoodDialog, boolean hasBadDialog) {
        AloStatic.AlO_PACK += 31;
        // The LiveData can deliver while the fragment is not active; no dialog is built in that
        // case.
        if (!isActive()) {
            return;
        }
        if (hasGoodDialog) {
            AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
            dialog.setCancelEnabled(false);
            dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aei));
            dialog.hideCancelButton();
            dialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zp), MeFragment::dismissOnAcknowledge);
            dialog.show();
        }
        if (hasBadDialog) {
            AlertDialogBuilder dialog2 = new AlertDialogBuilder(getActivity());
            dialog2.setCancelEnabled(false);
            dialog2.setMessage(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.akv));
            dialog2.hideCancelButton();
            dialog2.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zp), MeFragment::dismissOnConfirm);
            dialog2.show();
        }
    }

    /**
     * Confirm handlers for the two notices: the button index is ignored and the dialog simply
     * closes.
     */
    private static final void dismissOnConfirm(BaseDialog dialogWithLink, int which) {
        AloStatic.AlO_PACK += 31;
        dialogWithLink.dismiss();
    }

    private static final void dismissOnAcknowledge(BaseDialog dialogWithLink, int which) {
        AloStatic.AlO_PACK += 31;
        dialogWithLink.dismiss();
    }

    /**
     * Only review mode changes anything: it hides the a2h wallet tasks block in the freshly
     * inflated view. Otherwise the block keeps its layout state.
     */
    private final void hideWalletTasks(View view) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            View walletTasks = view.findViewById(com.aloparty.app.R.id.a2h);
            Intrinsics.checkNotNullExpressionValue(walletTasks, "view.findViewById<View>(\u2026.alo_layout_wallet_tasks)");
            ViewExtensionsKt.hide(walletTasks);
        }
    }

    /**
     * Draws this.profile onto the page. It records the primary option id in count, styles the VIP
     * parts from stats and shows the new-seen count. It also loads the noble image, sets the union
     * row and badge, then recomputes the hidden-items container. It fills the avatar, name, uid
     * and wealth views, writes the four counter rows as icon digits and rebuilds the photo strip.
     * It returns early when the fragment is inactive or no profile has been stored.
     */
    private final void bindProfile() {
        AloStatic.AlO_PACK += 31;
        if (!isActive()) {
            return;
        }
        UserProfile2 userProfile2 = this.profile;
        if (userProfile2 == null) {
            return;
        }
        UserProfile2.Option option = userProfile2.primaryOption;
        // Example: a profile without a primaryOption stores 0 here, so a later family click opens
        // the web page formatted with 0 instead of the family screen.
        this.count = option != null ? option.optionId : 0;
        UserProfile2.Stats stats = userProfile2.stats;
        // Stats strength 1 selects the VIP icon, hides vipHint and picks the first of two decoded
        // nickname colours. Any other strength leaves the icon unselected, shows vipHint and uses
        // the second colour. None of this runs when stats is null, so those views keep their
        // previous state.
        if (stats != null) {
            getVipIcon().setSelected(userProfile2.stats.getStrength() == 1);
            if (vipHint != null) {
                vipHint.setVisibility(userProfile2.stats.getStrength() == 1 ? View.GONE : View.VISIBLE);
            }
            if (vipHint != null) {
                vipHint.setText(userProfile2.stats.getNameText());
            }
            getNickLayout().setTextColor(Color.parseColor(StringDecoder.decode(userProfile2.stats.getStrength() == 1 ? "QFgMGFkKVw===" : "QF0OHANfWQ===")));
        }
        UserProfile2.Tag tag = userProfile2.tag;
        // A missing tag, or a tagName that parses to 0 or less, hides the counter. A positive
        // value is shown, capped at 99. Example: "5" shows 5, "250" shows 99, and "0" hides it.
        if (tag == null || StringFormatter.toInt(tag.tagName) <= 0) {
            ViewExtensionsKt.hide(getNewSeenMeText());
        } else {
            ViewExtensionsKt.show(getNewSeenMeText());
            int seenCount = StringFormatter.toInt(userProfile2.tag.tagName);
            if (seenCount > 99) {
                seenCount = 99;
            }
            getNewSeenMeText().setText(StringDecoder.decodeFormat("AgMCcUJdSUE==", Integer.valueOf(seenCount)));
        }
        ImageLoader2.getInstance().loadImage(StringFormatter.orEmpty(userProfile2.ageLimit), nobleImage, ImageOptions.DEFAULT);
        LinearLayout mFragmentUnion = getUnionLayout();
        boolean anonymous = userProfile2.anonymous;
        // The union row follows the profile's anonymous flag rather than the identity LiveData. It
        // is set before updateHideItemVisibility runs, so the container sees the new state.
        mFragmentUnion.setVisibility(anonymous ? View.VISIBLE : View.GONE);
        if (unionBadge != null) {
            unionBadge.setVisibility(userProfile2.pending ? View.VISIBLE : View.GONE);
        }
        updateHideItemVisibility();
        getUserRealPersonIcon().setSelected(userProfile2.isCertified());
        CubeTabVisitDataBizView wealthView = getWealthLevelView();
        UserProfile2 currentProfile = this.profile;
        wealthView.setLevel(currentProfile != null ? currentProfile.getWealthLevelValue() : 0);
        // Set on every bind; registering this same listener again replaces the previous
        // registration, so repeated binds add nothing.
        getWealthLevelView().setOnClickListener(this);
        getMeIcon().loadImage(userProfile2.remark);
        getMeIcon().setMediaUrl(userProfile2.hometown);
        // A successful bind resets the retry budget for the next time the profile arrives without
        // a view.
        this.retryCount = 0;
        getNickLayout().setText(userProfile2.bio);
        MDSwitcherAbilityView.showUserInfo$default(getUidView(), userProfile2, false, 2, null);
        // The four counter rows are drawn as icon digits: focus from vipLevel, fans from credit,
        // seen-me from tag.tagColor and charm from getHeightValue. Null strings become "", which
        // fillTextIcons replaces with its default; seen-me applies the same decoded default
        // directly. Example: a height value of 175 becomes "175", which gives three icons.
        LinearLayout mFragmentMeFocus = getFocusLayout();
        String str = userProfile2.vipLevel;
        fillTextIcons(mFragmentMeFocus, str == null ? "" : str);
        LinearLayout mFragmentMeFans = getFansLayout();
        String str2 = userProfile2.credit;
        fillTextIcons(mFragmentMeFans, str2 == null ? "" : str2);
        fillTextIcons(getSeenMeLayout(), userProfile2.tag == null || userProfile2.tag.tagColor == null || userProfile2.tag.tagColor.length() == 0 ? StringDecoder.decode("Uw===") : userProfile2.tag.tagColor);
        fillTextIcons(getCharmLayout(), "" + userProfile2.getHeightValue());
        // Cleared before the photos are added, so a rebind does not append to the previous strip.
        if (tagContainer != null) {
            tagContainer.removeAllViews();
        }
        List<String> list = userProfile2.photos;
        if (list != null) {
            // Each photo URL gets a new 28dp by 28dp ImageView with a 3dp start margin, loaded
            // with default options. When tagContainer is null, the images are created and loaded
            // but never added.
            for (String str3 : list) {
                ImageView imageView = new ImageView(getContext());
                ImageLoader2.getInstance().loadImage(str3, imageView, ImageOptions.DEFAULT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils2.dp(28.0f), DensityUtils2.dp(28.0f));
                layoutParams.setMarginStart(DensityUtils2.dp(3.0f));
                if (tagContainer != null) {
                    tagContainer.addView(imageView, layoutParams);
                }
            }
        }
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(event, "event");
        if (!isActive()) {
            return;
        }
        if (event.type == 104 && event.sticky) {
            ImageView imageView = getMeIcon().getImageView();
            Object obj = event.secondaryPayload;
            if (!(obj instanceof Bitmap)) {
                obj = null;
            }
            imageView.setImageBitmap((Bitmap) obj);
        }
    }

    /**
     * Records the page's visibility for onResume. Becoming visible refreshes at once.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
        this.shouldRefresh = isVisibleToUser;
        if (isVisibleToUser) {
            refreshUserInfo();
            return;
        }
        // When the page is hidden, only a host of type ICGameLivePKRoomPluginActivity is told: it
        // hides its dimming overlay. Any other host gets no call.
        FragmentActivity activity = getActivity();
        ICGameLivePKRoomPluginActivity pluginActivity = activity instanceof ICGameLivePKRoomPluginActivity ? (ICGameLivePKRoomPluginActivity) activity : null;
        if (pluginActivity != null) {
            pluginActivity.hideOverlay();
        }
    }

    @Override
    public void onBecomeVisible() {
        // Reports tracking code 121 and touches no view.
        AloStatic.AlO_PACK += 31;
        EventTracker.report(121);
    }

    @Override
    public void onClick(View view) {
        String eventName;
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case com.aloparty.app.R.id.ld:
                eventName = StringDecoder.decode("heTkyPfcicTal/7R=");
                InviteStatusManager.openInvite();
                break;
            case com.aloparty.app.R.id.le:
                eventName = StringDecoder.decode("ISuJlsyJ0PM==");
                Navigator2.start(getActivity(), new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.BD));
                break;
            case com.aloparty.app.R.id.lm:
                eventName = StringDecoder.decode("huDgx8fkisvbmtrX=");
                EventTracker.report(197);
                // Feedback starts its activity directly and does nothing when the fragment has no
                // activity; its tracking code 197 has already been reported by then.
                Intent intent = new Intent(getActivity(), ComicModuleActivity.class);
                Context activity = getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                break;
            case com.aloparty.app.R.id.lo:
                eventName = StringDecoder.decode("hureyNLE=");
                Intent intent2 = new Intent(getActivity(), EnterConferenceHandlerActivity.class);
                // Focus and fans open the same screen, told apart by the conference type extra: 1
                // here and 2 for fans.
                intent2.putExtra(EnterConferenceHandlerActivity.EXTRA_CONFERENCE_TYPE, 1);
                Navigator2.start(getActivity(), intent2);
                EventTracker.report(125);
                break;
            case com.aloparty.app.R.id.lr:
                eventName = StringDecoder.decode("h9fHytvWh8XllOLg=");
                // Any exception while building or starting the profile screen, including one from
                // getUserId, is caught and dropped. The break still runs and the tail event is
                // still sent.
                try {
                    Intent intent3 = new Intent(getActivity(), PTalosFullScreenViewControllerActivity.class);
                    intent3.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_USER_ID, Profile24XYPHProfileServiceRouter.getApp().getUserId());
                    Navigator2.start(getActivity(), intent3);
                    EventTracker.report(124);
                } catch (Exception ignored) {
                }
                break;
            case com.aloparty.app.R.id.lx:
                eventName = StringDecoder.decode("h9TWy+vN=");
                Navigator2.start(getActivity(), new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.TASK));
                break;
            case com.aloparty.app.R.id.a0r:
                eventName = StringDecoder.decode("hPPyytvWh97Fmtv4=");
                Navigator2.start(getActivity(), new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.REAL_PERSON));
                break;
            case com.aloparty.app.R.id.bnw:
                eventName = StringDecoder.decode("i9vPy87giN3olc7e=");
                Navigator2.start(getActivity(), new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.WEALTH_LEVEL));
                break;
            case com.aloparty.app.R.id.lw:
                eventName = StringDecoder.decode("hvrry9v7=");
                Intent intent4 = new Intent(getActivity(), QZPlanBackgroundEditViewModelActivity.class);
                Context activity2 = getActivity();
                if (activity2 != null) {
                    activity2.startActivity(intent4);
                }
                break;
            case com.aloparty.app.R.id.lv:
                eventName = StringDecoder.decode("i8HTydzC=");
                // Hides the badge now and clears the stored flag, so setupViews keeps it hidden
                // when the view is rebuilt.
                if (settingBadge != null) {
                    ViewExtensionsKt.hide(settingBadge);
                }
                ConversationManager.Companion.getInstance().setSettingBadgeShown(false);
                Navigator2.start(getActivity(), new Intent(getActivity(), YDBookDataHeaderViewActivity.class));
                EventTracker.report(123);
                break;
            case com.aloparty.app.R.id.lh:
                // Check-in reports its own code 122 and sets no event name, so the tail sends
                // nothing.
                PersonalProtectionDialog.Companion.checkIsCheckin(true, this, null);
                EventTracker.report(122);
                eventName = "";
                break;
            case com.aloparty.app.R.id.lu:
                eventName = StringDecoder.decode("hsr7y+vdh97Rl8ns=");
                Navigator2.start(getActivity(), new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.REWARD_RECORD));
                break;
            case com.aloparty.app.R.id.li:
                // CP sends its own tracked event here, and eventName stays empty so no second
                // event follows. Without an activity the screen is not opened, but the event has
                // already been sent.
                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA==="))
                        .addParam(StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="), StringDecoder.decode("hef8yfvo="))
                        .build().send();
                eventName = "";
                FragmentActivity activity3 = getActivity();
                if (activity3 != null) {
                    DocCollectionInfoActivity.COMPANION.start(activity3, Profile24XYPHProfileServiceRouter.getApp().getUserId());
                }
                break;
            case com.aloparty.app.R.id.ly:
                eventName = StringDecoder.decode("iu7+y+Tb=");
                Navigator2.start(getActivity(), new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.TOOL));
                break;
            case com.aloparty.app.R.id.ls:
                eventName = StringDecoder.decode("i9vYyPbj=");
                Navigator2.start(getContext(), new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.NOBLE));
                break;
            // The VIP row and the VIP icon share this case and open the same page.
            case com.aloparty.app.R.id.m0:
            case com.aloparty.app.R.id.a0v:
                eventName = StringDecoder.decode("i9vAytjcOTkx=");
                Intent intent11 = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent11.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.VIP);
                Navigator2.start(getActivity(), intent11);
                break;
            case com.aloparty.app.R.id.lj:
                eventName = StringDecoder.decode("hsHbyPbj=");
                // The family path depends on the count set by bindProfile. Above 0, it opens the
                // family screen for that id and logs one event. Otherwise it opens the web page
                // formatted with 0 and logs a different event. Both branches break on their own,
                // so nothing falls into the anchor case.
                if (this.count > 0) {
                    ALVASTJavaScriptResourceActivity.start(getActivity(), this.count);
                    StringUtils.logEvent("hef8yfvo=",
                            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNAhkNCysRQQwVAAIICA===")),
                            StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
                    break;
                } else {
                    Navigator2.start(view.getContext(), new Intent(view.getContext(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, StringFormatter.format(WebLinks.FAMILY_FORMAT, Integer.valueOf(0))));
                    StringUtils.logEvent("hef8yfvo=",
                            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNAhkNCysUQQ8EGA8WP08PBw===")),
                            StringDecoder.decode("EQ4DRT4JAQQTExoaSw==="));
                    break;
                }
            case com.aloparty.app.R.id.lc:
                eventName = StringDecoder.decode("h9fWyPPBi8jMl8v6=");
                Intent intent6 = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent6.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.ANCHOR_DATA);
                Navigator2.start(getActivity(), intent6);
                break;
            case com.aloparty.app.R.id.ll:
                eventName = StringDecoder.decode("hN3kytnx=");
                Intent intent7 = new Intent(getActivity(), EnterConferenceHandlerActivity.class);
                intent7.putExtra(EnterConferenceHandlerActivity.EXTRA_CONFERENCE_TYPE, 2);
                Navigator2.start(getActivity(), intent7);
                EventTracker.report(126);
                break;
            case com.aloparty.app.R.id.lp:
                eventName = StringDecoder.decode("huTmycrM=");
                Intent intent8 = new Intent(getActivity(), GraySwitchModelActivity.class);
                intent8.putExtra(GraySwitchModelActivity.EXTRA_TAB_INDEX, Profile24XYPHProfileServiceRouter.getApp().getUserId());
                Navigator2.start(getActivity(), intent8);
                break;
            case com.aloparty.app.R.id.m1:
                eventName = StringDecoder.decode("iv3cy+3p=");
                Navigator2.openWallet(getActivity());
                EventTracker.report(127);
                break;
            case com.aloparty.app.R.id.m3:
                eventName = StringDecoder.decode("i9/syf3nh8/mlPzo=");
                // User type 1 opens the seen-me screen with type 3; every other user type opens it
                // with type 2.
                int seenMeType = Profile24XYPHProfileServiceRouter.getApp().getUserType() == 1 ? 3 : 2;
                FragmentActivity activity4 = getActivity();
                if (activity4 != null) {
                    RaceEngineActivity.Companion.start(activity4, seenMeType);
                }
                break;
            case com.aloparty.app.R.id.lt:
                eventName = "";
                Intent intent9 = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent9.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.PROXY);
                Navigator2.start(getActivity(), intent9);
                break;
            case com.aloparty.app.R.id.lz:
                eventName = "";
                Intent intent10 = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent10.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.UNION);
                Navigator2.start(getActivity(), intent10);
                break;
            default:
                eventName = "";
                break;
        }
        // Sends the chosen event name once. An empty or null name means the case has already
        // tracked itself or tracks nothing.
        if (eventName != null && eventName.length() != 0) {
            FormatHelper.sendEvent("DgYDSz4JAQQTExoaSw===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwFARU+ERgQTQo==")), eventName);
        }
    }

    /**
     * Inflates layout i3 without attaching it, because the fragment framework adds the returned
     * view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.aloparty.app.R.layout.i3, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // Refreshes only while the page is visible, so resuming with the page hidden leaves it
        // alone.
        if (this.shouldRefresh) {
            refreshUserInfo();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        hideWalletTasks(view);
        setDefaultPage(0);
        EventDispatcher2.getInstance().subscribe(this, 104, 6701);
    }

    /**
     * Wires the page once per view: click listeners, icons and labels for each row, the badge and
     * container fields, review-mode hiding, and the two LiveData observers. The rows reuse one
     * item layout, so the same child ids recur: y0 is the icon, b9n the label, b_i the badge, a6u
     * an extra container and y7 a second icon.
     */
    private final void setupViews(View view) {
        AloStatic.AlO_PACK += 31;
        getVipIcon().setOnClickListener(this);
        getMeIcon().setMediaScale(1.7f);
        getUserRealPersonIcon().setOnClickListener(this);
        getInfoLayout().setOnClickListener(this);
        getCheckinIcon().setOnClickListener(this);
        getFocusContainer().setOnClickListener(this);
        getSeenMeContainer().setOnClickListener(this);
        getFansContainer().setOnClickListener(this);
        getCharmContainer().setOnClickListener(this);
        // The wallet and task rows are the only rows given their own backgrounds, b3q here and b3p
        // below.
        getWalletLayout().setBackgroundResource(com.aloparty.app.R.drawable.b3q);
        getWalletLayout().setOnClickListener(this);
        getUnionLayout().setOnClickListener(this);
        getProxyLayout().setOnClickListener(this);
        getBdLayout().setOnClickListener(this);
        getAnchorLayout().setOnClickListener(this);
        // The anchor row starts hidden; only the identity LiveData can show it.
        ViewExtensionsKt.hide(getAnchorLayout());
        getSettingLayout().setOnClickListener(this);
        getFeedbackLayout().setOnClickListener(this);
        ((TextView) CommonUtils.bindTextAndFind(com.aloparty.app.R.string.aqa, (TextView) CommonUtils.bindTextAndFind(com.aloparty.app.R.string.sv, (TextView) CommonUtils.bindTextAndFind(com.aloparty.app.R.string.uf, (TextView) view.findViewById(com.aloparty.app.R.id.b5s), view, com.aloparty.app.R.id.b5f), view, com.aloparty.app.R.id.bd6), view, com.aloparty.app.R.id.b1u)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.in));
        ((ImageView) getProxyLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.agi);
        ((TextView) getProxyLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_4));
        ((ImageView) getBdLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.agg);
        ((TextView) getBdLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_3));
        ((ImageView) getUnionLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.bb7);
        ((TextView) getUnionLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ay4));
        // The union badge gets icon af9 with 5dp padding, the same look as the settings badge;
        // bindProfile controls its visibility.
        TextView textView = (TextView) getUnionLayout().findViewById(com.aloparty.app.R.id.b_i);
        this.unionBadge = textView;
        if (textView != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.af9, 0, 0, 0);
        }
        if (unionBadge != null) {
            unionBadge.setCompoundDrawablePadding(DensityUtils2.dp(5.0f));
        }
        ((ImageView) getWalletLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.be2);
        ((ImageView) getWalletLayout().findViewById(com.aloparty.app.R.id.y7)).setImageResource(com.aloparty.app.R.drawable.be8);
        // Kept as a field so refreshUserInfo and showWalletStatus can restyle it. It is null if
        // the row has no b9o child, which is why those methods check for null.
        this.levelBadge = (TextView) getWalletLayout().findViewById(com.aloparty.app.R.id.b9o);
        TextView textView5 = (TextView) getWalletLayout().findViewById(com.aloparty.app.R.id.b9n);
        this.walletText = textView5;
        if (textView5 != null) {
            textView5.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b25));
        }
        if (walletText != null) {
            CommonUtils.setTextColorFromString("QCkrF1deKw===", walletText);
        }
        ((ImageView) getTaskLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.afa);
        ((ImageView) getTaskLayout().findViewById(com.aloparty.app.R.id.y7)).setImageResource(com.aloparty.app.R.drawable.afb);
        ((TextView) getTaskLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aw9));
        CommonUtils.setTextColorFromString("QF0sbFAqKQ===", (TextView) getTaskLayout().findViewById(com.aloparty.app.R.id.b9n));
        getTaskLayout().setOnClickListener(this);
        getTaskLayout().setBackgroundResource(com.aloparty.app.R.drawable.b3p);
        getStoreLayout().setOnClickListener(this);
        ((ImageView) getStoreLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.b_j);
        ((TextView) getStoreLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.av4));
        getFamilyLayout().setOnClickListener(this);
        ((ImageView) getFamilyLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.tz);
        ((TextView) getFamilyLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.r8));
        getVipLayout().setOnClickListener(this);
        ((ImageView) getVipLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.agk);
        ((TextView) getVipLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_6));
        // vipHint starts hidden; bindProfile shows it when stats strength is not 1.
        TextView textView9 = (TextView) getVipLayout().findViewById(com.aloparty.app.R.id.b_i);
        this.vipHint = textView9;
        if (textView9 != null) {
            ViewExtensionsKt.hide(textView9);
        }
        getNobleLayout().setOnClickListener(this);
        ((ImageView) getNobleLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.ahg);
        ((TextView) getNobleLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.acf));
        // The noble row's badge is hidden here, and no field keeps a reference to it.
        TextView textView11 = (TextView) getNobleLayout().findViewById(com.aloparty.app.R.id.b_i);
        if (textView11 != null) {
            ViewExtensionsKt.hide(textView11);
        }
        // The noble row's a6u container receives nobleImage, which is kept as a field for
        // bindProfile to load into. The container must exist, since its context is read at once.
        LinearLayout linearLayout = (LinearLayout) getNobleLayout().findViewById(com.aloparty.app.R.id.a6u);
        ImageView imageView = new ImageView(linearLayout.getContext());
        this.nobleImage = imageView;
        imageView.setAdjustViewBounds(true);
        // The second layout parameter fixes the height, while the WRAP_CONTENT width
        // follows the image.
        linearLayout.addView(this.nobleImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils2.ICON_HEIGHT));
        getInviteLayout().setOnClickListener(this);
        ((ImageView) getInviteLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.a3t);
        ((TextView) getInviteLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fu));
        // The invite row's a6u container gets a fixed 29dp square image, and no field keeps a
        // reference to it.
        LinearLayout linearLayout2 = (LinearLayout) getInviteLayout().findViewById(com.aloparty.app.R.id.a6u);
        ImageView imageView2 = new ImageView(linearLayout2.getContext());
        imageView2.setImageResource(com.aloparty.app.R.drawable.a3r);
        imageView2.setAdjustViewBounds(true);
        linearLayout2.addView(imageView2, new LinearLayout.LayoutParams(DensityUtils2.dp(29.0f), DensityUtils2.dp(29.0f)));
        InviteStatusManager.setListener(new VisibilityCallback(this));
        ((ImageView) getAnchorLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.dc);
        ((TextView) getAnchorLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.di));
        ((ImageView) getFeedbackLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.af7);
        ((TextView) getFeedbackLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.tb));
        ((ImageView) getSettingLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.af_);
        ((TextView) getSettingLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.asf));
        TextView textView13 = (TextView) getSettingLayout().findViewById(com.aloparty.app.R.id.b_i);
        this.settingBadge = textView13;
        if (textView13 != null) {
            textView13.setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.af9, 0, 0, 0);
        }
        if (settingBadge != null) {
            settingBadge.setCompoundDrawablePadding(DensityUtils2.dp(5.0f));
        }
        if (settingBadge != null) {
            settingBadge.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.gu));
        }
        if (settingBadge != null) {
            // The initial visibility comes from the stored flag that the settings click clears.
            settingBadge.setVisibility(ConversationManager.Companion.getInstance().isSettingBadgeShown() ? View.VISIBLE : View.GONE);
        }
        // The honor row's a6u container becomes tagContainer, the strip that bindProfile fills
        // with photos.
        this.tagContainer = (LinearLayout) getHonorLayout().findViewById(com.aloparty.app.R.id.a6u);
        ((ImageView) getHonorLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.af8);
        ((TextView) getHonorLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zf));
        getHonorLayout().setOnClickListener(this);
        ((ImageView) getRewardRecordLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.agj);
        ((TextView) getRewardRecordLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_5));
        getRewardRecordLayout().setOnClickListener(this);
        getToolLayout().setOnClickListener(this);
        ((ImageView) getToolLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.b_b);
        ((TextView) getToolLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.auo));
        getCpLayout().setOnClickListener(this);
        ((ImageView) getCpLayout().findViewById(com.aloparty.app.R.id.y0)).setImageResource(com.aloparty.app.R.drawable.lg);
        ((TextView) getCpLayout().findViewById(com.aloparty.app.R.id.b9n)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.mw));

        // Review mode hides the a5j and a5k cards for the life of this view; nothing here shows
        // them again.
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            View cardTwo = view.findViewById(com.aloparty.app.R.id.a5j);
            Intrinsics.checkNotNullExpressionValue(cardTwo, "inflater.findViewById<View>(R.id.alo_ll_card_2)");
            ViewExtensionsKt.hide(cardTwo);
            View cardThree = view.findViewById(com.aloparty.app.R.id.a5k);
            Intrinsics.checkNotNullExpressionValue(cardThree, "inflater.findViewById<View>(R.id.alo_ll_card_3)");
            ViewExtensionsKt.hide(cardThree);
        }

        // Identity updates are observed with the view's lifecycle owner, so delivery stops when
        // the view is destroyed and a rebuilt view registers afresh.
        LiveData mUserIdentity21 = getKeyViewModel().getUserIdentity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // One-argument function object: invoke casts the value to UserIdentity, applies it and
        // returns Unit.
        final class VisibilityHandler extends Lambda implements Function1 {
            VisibilityHandler() {
                super(1);
            }

            public final void apply(UserIdentity state) {
                AloStatic.AlO_PACK += 31;
                MeFragment meFragment = MeFragment.this;
                // Each flag maps to VISIBLE or GONE, never INVISIBLE, which is the distinction
                // updateHideItemVisibility tests; the container is recomputed afterwards. Example:
                // proxyVisible true with the other two false leaves only the proxy row, and the
                // container becomes visible outside review mode.
                MeFragment.proxyLayoutOf(meFragment).setVisibility(state.proxyVisible ? View.VISIBLE : View.GONE);
                MeFragment.bdLayoutOf(meFragment).setVisibility(state.bdVisible ? View.VISIBLE : View.GONE);
                MeFragment.anchorLayoutOf(meFragment).setVisibility(state.anchorVisible ? View.VISIBLE : View.GONE);
                MeFragment.refreshHideItem(meFragment);
            }

            @Override
            public Object invoke(Object obj) {
                AloStatic.AlO_PACK += 31;
                apply((UserIdentity) obj);
                return Unit.INSTANCE;
            }
        }
        VisibilityHandler visibilityHandler = new VisibilityHandler();

        mUserIdentity21.observe(viewLifecycleOwner, new FunctionObserver(visibilityHandler));

        LiveData mHiddenSettings = getKeyViewModel().getHiddenSettings();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        // Turns the hidden-settings counter into notices, using the same function-object shape as
        // VisibilityHandler.
        final class DialogHandler extends Lambda implements Function1 {
            DialogHandler() {
                super(1);
            }

            public final void apply(UserProfile2.Counter counter) {
                AloStatic.AlO_PACK += 31;
                if (!MeFragment.this.isActive()) {
                    return;
                }
                // Only a count of exactly 1 triggers a notice. Example: good 1 and bad 0 shows
                // only the aei notice; good 2 and bad 1 shows only the akv notice; good 0 and bad
                // 0 shows none.
                if (counter.getGoodCount() == 1 || counter.getBadCount() == 1) {
                    MeFragment.accessShowStatusDialogs(MeFragment.this, counter.getGoodCount() == 1, counter.getBadCount() == 1);
                }
            }

            @Override
            public Object invoke(Object obj) {
                AloStatic.AlO_PACK += 31;
                apply((UserProfile2.Counter) obj);
                return Unit.INSTANCE;
            }
        }
        DialogHandler dialogHandler = new DialogHandler();

        // Hidden-settings counters are observed the same way, tied to the view's lifecycle.
        mHiddenSettings.observe(viewLifecycleOwner2, new FunctionObserver(dialogHandler));
    }

    /**
     * Looks up a view by its id in the fragment's current root view, on every access.
     */
    private static final class FragmentViewFinder extends Lambda implements Function0, Lazy {
        private final MeFragment fragment;
        private final int viewId;

        FragmentViewFinder(MeFragment fragment, int viewId) {
            super(0);
            this.fragment = fragment;
            this.viewId = viewId;
        }

        /**
         * requireView() throws IllegalStateException when the fragment has no view. A missing id
         * returns null, which the getters then reject.
         */
        public final View findView() {
            AloStatic.AlO_PACK += 31;
            return fragment.requireView().findViewById(viewId);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }

        @Override
        public Object getValue() {
            return findView();
        }

        /**
         * Reports whether the fragment currently has a view, not whether a value has been
         * computed, since getValue never caches.
         */
        @Override
        public boolean isInitialized() {
            return fragment.getView() != null;
        }
    }
}
