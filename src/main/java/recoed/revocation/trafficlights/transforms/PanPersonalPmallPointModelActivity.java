/*
 * Hosts a paged profile-completion flow: a ProfileTagViewModel (the presenter) loads scale config
 * and user info, and LiveData observers drive the pager, menu and navigation from the results. The
 * save-event observer attaches the fragment adapter and picks the starting page. The save-result
 * observer moves to the next missing field or leaves. Finish-count changes rebuild the menu title,
 * which shows a percentage. Back presses compare total and finish counts against 40 and 100 and
 * may show a reward dialog instead of leaving. That dialog's static click handlers dismiss it,
 * finish the activity and sometimes open the PK room activity.
 */
package recoed.revocation.trafficlights.transforms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;
import recoed.whittaker.derived.reduction.ZKTSpdyConfig;

import unnamed.AlertDialogBuilder;
import unnamed.BaseDialog;
import unnamed.ClickOwner;
import unnamed.ExtraInfoFragment;
import unnamed.TabFragmentAdapter;
import unnamed.ConversationManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DetailInputFragment;
import unnamed.DialogClickHandler;
import unnamed.EventDispatcher2;
import unnamed.ExternSelectFragment;
import unnamed.HtmlTagHandler;
import unnamed.InputCountFragment;
import unnamed.InputTextFragment;
import unnamed.IntLiveData;
import unnamed.InterestFragment;
import unnamed.InterestTabFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardVisibilityDetector;
import kotlin.collections.CollectionsKt;
import unnamed.LocationPickerFragment;
import unnamed.ModeOwner;
import unnamed.NamedParcelable;
import unnamed.Navigator2;
import unnamed.Observer2;
import unnamed.BaseFragment2;
import unnamed.ProfileTagViewModel;
import unnamed.SelectionFragment2;
import unnamed.SoftInputUtils;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import androidx.lifecycle.ViewModel;
import unnamed.TextInputFragment;
import unnamed.ToolbarHelper;
import unnamed.TrackBundle;
import unnamed.ViewModelHelper;
import unnamed.WindowStyler;

public final class PanPersonalPmallPointModelActivity extends IGuildLiveYESLiveButtonDelegateActivity {

    /**
     * Static entry point for building the launch intent; see Launcher below.
     */
    public static final PanPersonalPmallPointModelActivity.Launcher Companion = new PanPersonalPmallPointModelActivity.Launcher(null);
    /**
     * Intent key for the starting page index; the save-event observer reads it with a default of
     * -1, meaning no page was requested.
     */
    public static final String EXTRA_INDEX = StringDecoder.decode("Ew4KSz4FARQECg===");
    /**
     * Intent key for a boolean copied into hasPremium during onCreate, defaulting to false.
     */
    public static final String EXTRA_FLAG = StringDecoder.decode("Ew4KSz4KHR8MLRIQXBIE=");

    /**
     * The next three fields start null and are set during onCreate; their getters throw if read
     * before that.
     */
    public ZKTSpdyConfig viewPager;
    public TabFragmentAdapter pagerAdapter;
    /**
     * Chooses the positive button text in both dialogs and whether they show a negative button at
     * all.
     */
    public boolean hasPremium;
    public ActionMenuView actionMenu;

    /**
     * The four public static methods forward to private handlers so a dialog click can reach them;
     * the open variants differ from the close variants only by the activity launch that follows.
     */
    public static void dismissAndOpenPkRoom(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        onOpenPkRoomClick(activity, dialog, which);
    }

    public static void dismissAndClose(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        onCloseClick(activity, dialog, which);
    }

    public static void dismissAndOpenPkRoomOnLeave(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        onOpenPkRoomOnLeaveClick(activity, dialog, which);
    }

    public static void dismissAndCloseOnLeave(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        onCloseOnLeaveClick(activity, dialog, which);
    }

    /**
     * The dialog is dismissed before finish(); finish() only schedules teardown, so the activity
     * can still serve as the context for the launch that follows, which passes two int extras both
     * set to 0.
     */
    private static final void onOpenPkRoomClick(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finish();
        Navigator2.startActivity(activity,
                new Intent(activity, ICGameLivePKRoomPluginActivity.class).putExtra(StringDecoder.decode("CRoAXg==="), 0)
                .putExtra(StringDecoder.decode("AAcEQgUzBQUMAg==="), 0));
    }

    private static final void onCloseClick(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finish();
    }

    /**
     * Same steps as onOpenPkRoomClick: dismiss, finish, then start the PK room activity with two
     * zero extras.
     */
    private static final void onOpenPkRoomOnLeaveClick(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finish();
        Navigator2.startActivity(activity,
                new Intent(activity, ICGameLivePKRoomPluginActivity.class).putExtra(StringDecoder.decode("CRoAXg==="), 0)
                .putExtra(StringDecoder.decode("AAcEQgUzBQUMAg==="), 0));
    }

    private static final void onCloseOnLeaveClick(PanPersonalPmallPointModelActivity activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finish();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before initViews5 has run; the
     * message names "action" rather than the field.
     */
    public final ActionMenuView getActionMenu() {
        AloStatic.AlO_PACK += 31;
        ActionMenuView actionMenu = this.actionMenu;
        if (actionMenu != null) {
            return actionMenu;
        }
        Intrinsics.throwUninitializedPropertyAccessException("action");
        return null;
    }

    /**
     * Set in onCreate once the fragment list is built; any read before that throws.
     */
    public final TabFragmentAdapter getPagerAdapter() {
        AloStatic.AlO_PACK += 31;
        TabFragmentAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            return pagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCompleteInfoAdapter");
        return null;
    }

    /**
     * Bound in initViews5; the save observers depend on it being set before any LiveData emits.
     */
    public final ZKTSpdyConfig getViewPager() {
        AloStatic.AlO_PACK += 31;
        ZKTSpdyConfig viewPager = this.viewPager;
        if (viewPager != null) {
            return viewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        return null;
    }

    public final void setActionMenu(ActionMenuView actionMenuView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(actionMenuView, "<set-?>");
        this.actionMenu = actionMenuView;
    }

    public final void setViewLine(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<set-?>");
    }

    public final void setPagerAdapter(TabFragmentAdapter pagerAdapter) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(pagerAdapter, "<set-?>");
        this.pagerAdapter = pagerAdapter;
    }

    public final void setViewPager(ZKTSpdyConfig profileViewPager) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(profileViewPager, "<set-?>");
        this.viewPager = profileViewPager;
    }

    /**
     * createPresenter returns this instance, and every cast of presenter in this class assumes it
     * is a ProfileTagViewModel.
     */
    public ProfileTagViewModel getViewModel4() {
        AloStatic.AlO_PACK += 31;
        ViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) viewModel;
    }

    /**
     * Must run after setContentView, or findViewById returns null and the non-null checks throw;
     * the casts require the layout views to be an ActionMenuView and a ZKTSpdyConfig.
     */
    private final void initViews5() {
        AloStatic.AlO_PACK += 31;
        View findViewById = findViewById(R.id.c2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.alo_action)");
        setActionMenu((ActionMenuView) findViewById);
        View findViewById2 = findViewById(R.id.bmi);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.alo_view_line)");
        setViewLine(findViewById2);
        View findViewById3 = findViewById(R.id.bld);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.alo_viewPager)");
        setViewPager((ZKTSpdyConfig) findViewById3);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        setContentView(R.layout.a2);
        initViews5();
        // Toolbar gets an empty title and a back icon wired to backClickListener.
        ToolbarHelper.showIconTitle(getToolbar(), this, "", getActivity().getResources().getDrawable(R.drawable.dr), backClickListener, 0);
        WindowStyler.apply(getWindow(), true);
        // Mirrors keyboard visibility into the view model's loading state: TRUE when shown, FALSE
        // when hidden; postValue lets the update come from any thread.
        new KeyboardVisibilityDetector(this).addListener(new KeyboardVisibilityDetector.Listener() {
            @Override
            public void onHidden() {
                AloStatic.AlO_PACK += 31;
                ((ProfileTagViewModel) presenter).getLoadingState().postValue(Boolean.FALSE);
            }

            @Override
            public void onShown(int i) {
                AloStatic.AlO_PACK += 31;
                ((ProfileTagViewModel) presenter).getLoadingState().postValue(Boolean.TRUE);
            }
        });

        this.hasPremium = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        // The order of this list fixes the page positions 0 to 12 (13 pages), and both EXTRA_INDEX
        // and the missing-field ids are used as positions in it, so reordering changes which page
        // each id opens.
        ArrayList<BaseFragment2> arrayList = new ArrayList<>();
        arrayList.add(new SelectionFragment2());
        arrayList.add(new InputCountFragment());
        arrayList.add(new ExternSelectFragment());
        arrayList.add(new ExtraInfoFragment());
        arrayList.add(new LocationPickerFragment());
        arrayList.add(new TextInputFragment());
        arrayList.add(new InputTextFragment());
        arrayList.add(new DetailInputFragment());
        arrayList.add(new ModeOwner());
        arrayList.add(new InterestFragment());
        InterestTabFragment.Companion companion = InterestTabFragment.Companion;
        arrayList.add(companion.newInstance(0));
        arrayList.add(companion.newInstance(1));
        arrayList.add(new ClickOwner());
        // The adapter is built here but not attached to the pager until a save event arrives.
        setPagerAdapter(new TabFragmentAdapter(getSupportFragmentManager(), arrayList));
        ((ProfileTagViewModel) presenter).getSaveResult().observe(this, new Observer2() {
            // Picks the first missing field id, or -1 when the list is empty. For example, missing
            // [4, 7] moves the pager to position 4 through onProgressChanged, while an empty list
            // goes through onBackPressed and may still show a reward dialog.
            public final void onSaveSuccess(Boolean bool) {
                AloStatic.AlO_PACK += 31;
                SoftInputUtils.hideKeyboard(getWindow().getDecorView());
                Integer firstMissing = CollectionsKt.firstOrNull(((ProfileTagViewModel) presenter).getMissingFieldIds());
                int intValue = firstMissing != null ? firstMissing : -1;
                if (intValue < 0) {
                    onBackPressed();
                } else {
                    getViewPager().onProgressChanged(intValue);
                }
            }

            @Override
            public void onChanged(Object obj) {
                AloStatic.AlO_PACK += 31;
                onSaveSuccess((Boolean) obj);
            }
        });
        ((ProfileTagViewModel) presenter).getSaveEvent().observe(this, new Observer2() {
            // A FALSE event finishes the activity at once. Otherwise the adapter is attached and a
            // start page is chosen: the intent index, else the first missing id, else 0. For
            // example, no extra and missing [3, 5] gives i = 3, leaving [5] after removal.
            public final void onSaveEvent(Boolean bool) {
                AloStatic.AlO_PACK += 31;
                hideLoading();
                if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    finish();
                    return;
                }
                getViewPager().setAdapter(getPagerAdapter());
                Intent intent = getIntent();
                int i = -1;
                if (intent != null) {
                    i = intent.getIntExtra(PanPersonalPmallPointModelActivity.EXTRA_INDEX, -1);
                }
                // The missing list is consulted only when the intent gave no usable index, that
                // is, a negative or absent value.
                if (i < 0 && ((ProfileTagViewModel) presenter).getMissingFieldIds().size() > 0) {
                    i = ((Number) ((ProfileTagViewModel) presenter).getMissingFieldIds().get(0)).intValue();
                }
                if (i < 0) {
                    i = 0;
                }
                ((ProfileTagViewModel) presenter).getMissingFieldIds().remove(Integer.valueOf(i));
                // The false argument jumps straight to the page without the smooth-scroll
                // animation.
                getViewPager().setCurrentItem(i, false);
            }

            @Override
            public void onChanged(Object obj) {
                AloStatic.AlO_PACK += 31;
                onSaveEvent((Boolean) obj);
            }
        });
        ((ProfileTagViewModel) presenter).getFinishCount().observe(this, new Observer2() {
            public final void onFinishCountChanged(Integer num) {
                AloStatic.AlO_PACK += 31;
                // Forces onPrepareOptionsMenu to run again so the title reflects the new count.
                invalidateOptionsMenu();
            }

            @Override
            public void onChanged(Object obj) {
                AloStatic.AlO_PACK += 31;
                onFinishCountChanged((Integer) obj);
            }
        });
        // The loading indicator shown here is hidden by the save-event observer, so it stays up
        // until that LiveData emits.
        showLoading();
        ((ProfileTagViewModel) presenter).loadScaleConf();
        ((ProfileTagViewModel) presenter).loadUserInfo();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Clearing before inflating keeps repeated calls from stacking duplicate items; items go
        // into the toolbar's ActionMenuView, not the menu passed in.
        getActionMenu().getMenu().clear();
        getMenuInflater().inflate(R.menu.a, getActionMenu().getMenu());
        Integer num = (Integer) ((ProfileTagViewModel) presenter).getFinishCount().getValue();
        if (num == null) {
            num = 0;
        }
        int intValue = num.intValue();
        // A null count counts as 0 and values are capped at 100, so 130 shows as 100 and 65 as 65;
        // the formatted string is parsed as HTML with a custom tag handler.
        getActionMenu().getMenu().findItem(R.id.c4).setTitle(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b9), intValue > 100 ? 100 : Integer.valueOf(intValue)), null, new HtmlTagHandler()));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        // The -626 message is posted whenever the view model reports a refresh, even if a dialog
        // then keeps the user here.
        if (((ProfileTagViewModel) presenter).isRefreshed()) {
            EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-626));
        }
        // Reaching finish count 40 or 100 may show a dialog instead of leaving
        if (((ProfileTagViewModel) presenter).getTotalCount() < 40) {
            // With total under 40: a finish count in [40, 100) with the part reward unclaimed
            // shows the coin reminder, and a count of 100 or more with the full reward unclaimed
            // shows the leave confirmation. A null count or any other case falls through and
            // leaves.
            Integer num = (Integer) ((ProfileTagViewModel) presenter).getFinishCount().getValue();
            if (num != null) {
                if (num.intValue() < 100) {
                    if (num.intValue() >= 40) {
                        if (!ConversationManager.Companion.getInstance().isPartRewardClaimed()) {
                            showCoinReminderDialog();
                            return;
                        }
                    }
                } else if (!ConversationManager.Companion.getInstance().isFullRewardClaimed()) {
                    showLeaveConfirmDialog();
                    return;
                }
            }
        } else {
            // With total of 40 or more, only totals below 100 are checked, and only a finish count
            // of 100 or more with the full reward unclaimed blocks leaving; totals of 100 or more
            // always leave.
            int totalCount = ((ProfileTagViewModel) presenter).getTotalCount();
            if (40 <= totalCount && totalCount < 100) {
                Integer num2 = (Integer) ((ProfileTagViewModel) presenter).getFinishCount().getValue();
                if (num2 != null && num2.intValue() >= 100 && !ConversationManager.Companion.getInstance().isFullRewardClaimed()) {
                    showLeaveConfirmDialog();
                    return;
                }
            }
        }
        // Reached only when no dialog was shown.
        super.onBackPressed();
    }

    @Override
    public ViewModel createPresenter() {
        AloStatic.AlO_PACK += 31;
        return getViewModel4();
    }

    /**
     * Null input is ignored; otherwise the text is wrapped in a NamedParcelable and posted to the
     * profile status LiveData.
     */
    public final void postPrimaryText(String str) {
        AloStatic.AlO_PACK += 31;
        if (str != null) {
            IntLiveData<NamedParcelable> profileStatus = ((ProfileTagViewModel) presenter).getProfileStatus();
            NamedParcelable touristEntry = new NamedParcelable(str);
            profileStatus.postValue(touristEntry);
        }
    }

    /**
     * Same as postPrimaryText, but posts to the scale status LiveData.
     */
    public final void postSecondaryText(String str) {
        AloStatic.AlO_PACK += 31;
        if (str != null) {
            IntLiveData<NamedParcelable> scaleStatus = ((ProfileTagViewModel) presenter).getScaleStatus();
            NamedParcelable touristEntry = new NamedParcelable(str);
            scaleStatus.postValue(touristEntry);
        }
    }

    /**
     * Starts from 50 and 20, then scans every config slot: left 100 sets i from top and left 40
     * sets i2, so a later matching slot overrides an earlier one. The message gets i2 and i - i2,
     * which is 20 and 30 with the defaults. Click codes 2 and 3 go to DialogClickHandler.
     */
    private final void showCoinReminderDialog() {
        AloStatic.AlO_PACK += 31;
        int i = 50;
        int i2 = 20;
        for (TrackBundle.TrackSlot scaleConf : ((ProfileTagViewModel) presenter).scaleConfItems) {
            if (scaleConf.left == 100) {
                i = scaleConf.top;
            } else if (scaleConf.left == 40) {
                i2 = scaleConf.top;
            }
        }
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ks), Integer.valueOf(i2), Integer.valueOf(i - i2)));
        // Premium users get a different positive label and no negative button.
        dialogBuilder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(this.hasPremium ? R.string.zp : R.string.x2), new DialogClickHandler(this, 2));
        if (this.hasPremium) {
            dialogBuilder.hideNegativeButton();
        } else {
            dialogBuilder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new DialogClickHandler(this, 3));
        }
        dialogBuilder.show();
    }

    /**
     * Defaults to 40 and stops at the first slot whose left is 100, using its top; the coin
     * reminder instead keeps the last match. Click codes 0 and 1 go to DialogClickHandler.
     */
    public final void showLeaveConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        int i = 40;
        Iterator<TrackBundle.TrackSlot> it2 = ((ProfileTagViewModel) presenter).scaleConfItems.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            TrackBundle.TrackSlot next = it2.next();
            if (next.left == 100) {
                i = next.top;
                break;
            }
        }
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.kt), Integer.valueOf(i)));
        dialogBuilder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(this.hasPremium ? R.string.zp : R.string.x2), new DialogClickHandler(this, 0));
        if (this.hasPremium) {
            dialogBuilder.hideNegativeButton();
        } else {
            dialogBuilder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new DialogClickHandler(this, 1));
        }
        dialogBuilder.show();
    }

    /**
     * The private constructor is reached only through the marker constructor below, which the
     * Companion field uses.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Same as startWithFlag with the flag false.
         */
        public final void start(Context context, int i) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            startWithFlag(context, i, false);
        }

        /**
         * A negative index lets the save-event observer fall back to the first missing field, then
         * to page 0.
         */
        public final void startWithFlag(Context context, int i, boolean z) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Navigator2.startActivity(context, new Intent(context, PanPersonalPmallPointModelActivity.class).putExtra(PanPersonalPmallPointModelActivity.EXTRA_INDEX, i).putExtra(PanPersonalPmallPointModelActivity.EXTRA_FLAG, z));
        }

        public Launcher(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
