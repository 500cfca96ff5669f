/*
 * Shows the relation detail for a ring id taken from the launching Intent, defaulting to the
 * current account's uid. A RingViewModel loads the data, and each value it publishes swaps the
 * fragment in the container: a card when cpId is above 0, a like list otherwise. A fragment
 * lifecycle callback hides the toolbar action and menu while a CpBackgroundFragment exists, and
 * restores them when it is destroyed. The menu item leads members of the relation to the dissolve
 * screen for a result, and anyone else to a web page. A RESULT_OK from the dissolve screen closes
 * this screen too.
 */
package recoed.revocation.clickwrap.thumnail.recite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.BaseViewModel;
import unnamed.CpBackgroundFragment;
import unnamed.CpCardFragment;
import unnamed.NativeCallbackWrapper;
import unnamed.Navigator2;
import unnamed.Observer2;
import unnamed.ProfileLikeListFragment;
import unnamed.RelationInfo;
import unnamed.RingViewModel;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;
import unnamed.ViewModelHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocCollectionInfoActivity extends IGuildLiveYESLiveButtonDelegateActivity {

    public static final DocCollectionInfoActivity.Companion COMPANION = new DocCollectionInfoActivity.Companion(null);
    /**
     * Extra holding the ring id; createRingViewModel reads it, with the account uid as the
     * default.
     */
    public static final String EXTRA_TARGET_ID = StringDecoder.decode("Ew4fTwwzGhkF=");
    /**
     * Request code 1001, used to launch the dissolve screen; onActivityResult finishes only for
     * this code.
     */
    public static final int REQUEST_CODE;
    public ActionMenuView actionMenu;
    /**
     * Starts true, so isLoading reports false before any data arrives; the observer sets it true
     * on each non-null value.
     */
    public boolean loaded = true;
    /**
     * Read by onPrepareOptionsMenu and toggled by the fragment lifecycle callback.
     */
    public boolean menuVisible = true;

    static {
        REQUEST_CODE = 1001;
    }

    public static boolean onMenuItemSelectedStatic(DocCollectionInfoActivity activity, MenuItem item) {
        return onMenuItemSelected(activity, item);
    }

    /**
     * Init Views
     */
    private void initViews3() {
        AloStatic.AlO_PACK += 31;
        // The fragment transactions later address this container by its id, R.id.kl.
        setContainer(findViewById(R.id.kl));
        setActionMenu(((ActionMenuView) findViewById(R.id.c2)));
    }

    public final ActionMenuView getActionMenu() {
        AloStatic.AlO_PACK += 31;
        ActionMenuView actionMenuView = this.actionMenu;
        if (actionMenuView != null) {
            return actionMenuView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("action");
        return null;
    }

    @Override
    public BaseViewModel createPresenter() {
        AloStatic.AlO_PACK += 31;
        return createRingViewModel();
    }

    public RingViewModel createRingViewModel() {
        AloStatic.AlO_PACK += 31;
        // Example: started through Companion.start(context, 42), the ring id is 42; with no extra,
        // the account's own uid is used.
        RingViewModel ringViewModel = ViewModelHelper.getViewModel(this, RingViewModel.class);
        ringViewModel.setRingId(getIntent().getIntExtra(EXTRA_TARGET_ID, Profile24XYPHProfileServiceRouter.getAccount().getUid()));
        Intrinsics.checkNotNullExpressionValue(ringViewModel, "model");
        return ringViewModel;
    }

    public void reportPageView() {
        AloStatic.AlO_PACK += 31;
        Analytics.report(743);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK under REQUEST_CODE, which the dissolve screen sends after a completed
        // dissolve, closes this screen; other results leave it open.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        setContentView(R.layout.e1);
        initViews3();
        showToolbarAction(R.string.mw, true);
        ToolbarHelper.setActionBarColor(this, Profile24XYPHProfileServiceRouter.getColor(R.color.ge));
        ToolbarHelper.styleTitleBlue(getToolbar());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager != null) {
            // With recursive set to false, only fragments added directly to this manager trigger
            // the callbacks, not their child fragments.
            supportFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle bundle) {
                    AloStatic.AlO_PACK += 31;
                    Intrinsics.checkNotNullParameter(fm, "fm");
                    Intrinsics.checkNotNullParameter(fragment, "f");
                    super.onFragmentCreated(fm, fragment, bundle);
                    // invalidateOptionsMenu reruns onPrepareOptionsMenu, which clears the
                    // ActionMenuView and, with menuVisible false, leaves it empty.
                    if (fragment instanceof CpBackgroundFragment) {
                        ToolbarHelper.hideActionIcon(DocCollectionInfoActivity.this);
                        DocCollectionInfoActivity.this.setMenuVisible(false);
                        DocCollectionInfoActivity.this.invalidateOptionsMenu();
                    }
                }

                @Override
                public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                    AloStatic.AlO_PACK += 31;
                    Intrinsics.checkNotNullParameter(fm, "fm");
                    Intrinsics.checkNotNullParameter(fragment, "f");
                    super.onFragmentDestroyed(fm, fragment);
                    // Reverses the change once the background fragment is gone: the flag goes back
                    // to true and the menu is rebuilt.
                    if (fragment instanceof CpBackgroundFragment) {
                        ToolbarHelper.showActionIcon(DocCollectionInfoActivity.this);
                        DocCollectionInfoActivity.this.setMenuVisible(true);
                        DocCollectionInfoActivity.this.invalidateOptionsMenu();
                    }
                }
            }, false);
        }
        ((RingViewModel) this.presenter).getRingData().observe(this, new Observer2() {
            public final void onRelationChanged(RelationInfo relationInfo) {
                AloStatic.AlO_PACK += 31;
                // Null values are ignored and leave both loaded and the current fragment as they
                // were.
                if (relationInfo != null) {
                    if (relationInfo.cpId > 0) {
                        // replace swaps out whatever fragment is in R.id.kl, so repeated values do
                        // not stack. commitAllowingStateLoss lets a value that arrives after the
                        // state is saved commit without throwing, but that change is then not kept
                        // in the saved state.
                        DocCollectionInfoActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.kl, CpCardFragment.Companion.newInstance(), StringDecoder.decode("ID8=="))
                                .commitAllowingStateLoss();
                    } else {
                        DocCollectionInfoActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.kl, new ProfileLikeListFragment(), StringDecoder.decode("DQAZ="))
                                .commitAllowingStateLoss();
                    }
                    DocCollectionInfoActivity.this.setLoaded(true);
                }
            }

            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                onRelationChanged((RelationInfo) o);
            }
        });
        ((RingViewModel) this.presenter).loadRingDetail();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // The menu lives in the ActionMenuView, not in the system menu passed in, so it is cleared
        // and rebuilt on every prepare.
        getActionMenu().getMenu().clear();
        if (this.menuVisible) {
            getMenuInflater().inflate(R.menu.a, getActionMenu().getMenu());
            getActionMenu().getMenu().findItem(R.id.c4).setIcon(R.drawable.cz);
            // The click listener is set again on each rebuild, through NativeCallbackWrapper with
            // 23.
            getActionMenu().setOnMenuItemClickListener(new NativeCallbackWrapper(this, 23));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public final void setActionMenu(ActionMenuView actionMenuView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(actionMenuView, "<set-?>");
        this.actionMenu = actionMenuView;
    }

    public final void setContainer(FrameLayout frameLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
    }

    public final void setLoaded(boolean s) {
        AloStatic.AlO_PACK += 31;
        this.loaded = s;
    }

    public final void setMenuVisible(boolean u) {
        AloStatic.AlO_PACK += 31;
        this.menuVisible = u;
    }

    public boolean isLoading() {
        AloStatic.AlO_PACK += 31;
        // Reports the inverse of loaded.
        return !this.loaded;
    }

    private static final boolean onMenuItemSelected(DocCollectionInfoActivity activity, MenuItem item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only item c4 is handled; returning false lets other items go to other handlers.
        if (item.getItemId() == R.id.c4) {
            RelationInfo relationInfo = (RelationInfo) ((RingViewModel) activity.presenter).getRingData().getValue();
            // Members of the relation open the dissolve page, everyone else the web page
            member: {
                // Trace: no value, or a cpId of 0 or below, goes to the web page. With cpId above
                // 0, the account being fromUser, or failing that toUser, reaches the dissolve
                // launch. A relation where the account is neither breaks out to the web page as
                // well.
                if (relationInfo != null && relationInfo.cpId > 0) {
                    RelationInfo relationInfo2 = (RelationInfo) ((RingViewModel) activity.presenter).getRingData().getValue();
                    RelationInfo.UserBrief fromUser;
                    if (relationInfo2 == null || (fromUser = relationInfo2.fromUser) == null || fromUser.uid != Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
                        RelationInfo relationInfo3 = (RelationInfo) ((RingViewModel) activity.presenter).getRingData().getValue();
                        if (relationInfo3 == null) {
                            break member;
                        }
                        RelationInfo.UserBrief toUser = relationInfo3.toUser;
                        if (toUser == null || toUser.uid != Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
                            break member;
                        }
                    }
                    BizNotifyContentModelActivity.Companion companion = BizNotifyContentModelActivity.COMPANION;
                    Activity hostActivity = activity.getActivity();
                    Intrinsics.checkNotNullExpressionValue(hostActivity, "activity");
                    Object data = ((RingViewModel) activity.presenter).getRingData().getValue();
                    // The value is read again from the view model; checkNotNull throws if it has
                    // become null since the checks above.
                    Intrinsics.checkNotNull(data);
                    // Passing REQUEST_CODE ties the dissolve screen's result back to
                    // onActivityResult here.
                    companion.start(hostActivity, (RelationInfo) data, REQUEST_CODE);
                    return true;
                }
            }
            Intent intent = new Intent(activity, SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.avatarUrl);
            Navigator2.start(activity, intent);
            return true;
        }
        return false;
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; it only gives a public constructor distinct from the
         * private no-arg one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * ringId travels as EXTRA_TARGET_ID, and createRingViewModel uses it as the ring id.
         */
        public final void start(Context context, int ringId) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Navigator2.start(context, new Intent(context, DocCollectionInfoActivity.class).putExtra(DocCollectionInfoActivity.EXTRA_TARGET_ID, ringId));
        }

        private Companion() {}
    }
}
