/*
 * Shows a tab strip above a pager whose pages depend on an integer type published by the
 * PageViewModel. onCreate styles the tab indicator, adds tab listeners, observes the type and then
 * calls load. Each type value rebuilds the fragment list (two or three pages), binds the tabs,
 * picks the starting page from the page extra and refreshes the action menu. The position extra
 * goes into the model in obtainModel and later into the URL opened from the action icon.
 * Reselecting a tab calls showMore, which opens TabMorePopup on the first tab; the morePopup field
 * is shared with that popup's option handlers, which dismiss and clear it.
 */
package recoed.revocation.unitize.dlna.candidates;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import recoed.revocation.about.EPreviewController;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

import unnamed.AppConfig;
import unnamed.BaseFragment4;
import unnamed.ClanMemberSlotsFragment;
import unnamed.DensityUtils2;
import unnamed.FeatureFlags3;
import unnamed.FirstPageFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.MenuClickListener2;
import unnamed.Navigator2;
import unnamed.Observer2;
import unnamed.PageViewModel;
import unnamed.SecondPageFragment;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TagStore;
import unnamed.ViewModelHelper;

public final class TabbedListActivity extends IGuildLiveYESLiveButtonDelegateActivity {
    /**
     * Shared Launcher used by the static launch helpers, and by applyType to read the page key and
     * page values.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Key of the int extra that obtainModel copies into the model, with 0 when it is absent.
     */
    public static final String EXTRA_POSITION = StringDecoder.decode("Ew4fTwwzCREMGxgAZwU==");
    /**
     * Key of the string extra that applyType reads to choose the first page shown.
     */
    public static final String EXTRA_PAGE = StringDecoder.decode("Ew4fTwwzPxEGFw===");

    static {
        // decoded value is not used
        StringDecoder.decode("DgoATAQe=");
    }

    /**
     * applyType maps this value to pager index 1 and VALUE_LAST_PAGE to index 2.
     */
    public static final String VALUE_MIDDLE_PAGE = StringDecoder.decode("Ah8dQhg==");
    public static final String VALUE_LAST_PAGE = StringDecoder.decode("AgsARw8==");
    /**
     * Popup currently open, or null. showMore sets it, and TabMorePopup's option handlers dismiss
     * it and set it back to null.
     */
    public DialogConfig morePopup;

    public final DialogConfig getMorePopup() {
        AloStatic.AlO_PACK += 31;
        return morePopup;
    }

    public final void setMorePopup(final DialogConfig dialogConfig) {
        AloStatic.AlO_PACK += 31;
        morePopup = dialogConfig;
    }

    /**
     * Each lazy field runs findViewById on its first getValue, so it should not be read before
     * setContentView in onCreate.
     */
    public final Lazy tabLayout$delegate;
    public final Lazy viewPager$delegate;
    public final Lazy action$delegate;

    /**
     * Only builds the three lookups; no view is searched for until a getter is first called.
     */
    public TabbedListActivity() {
        final class TabLayoutFinder extends Lambda implements Function0 {
            public TabLayoutFinder() {
                super(0);
            }

            public final EPreviewController findView() {
                AloStatic.AlO_PACK += 31;
                return (EPreviewController) TabbedListActivity.this.findViewById(R.id.amr);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tabLayout$delegate = LazyFactory.lazy(new TabLayoutFinder());
        final class ViewPagerFinder extends Lambda implements Function0 {
            public ViewPagerFinder() {
                super(0);
            }

            public final ViewPager2 findView() {
                AloStatic.AlO_PACK += 31;
                return (ViewPager2) TabbedListActivity.this.findViewById(R.id.bld);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        viewPager$delegate = LazyFactory.lazy(new ViewPagerFinder());
        final class ActionMenuFinder extends Lambda implements Function0 {
            public ActionMenuFinder() {
                super(0);
            }

            public final ActionMenuView findView() {
                AloStatic.AlO_PACK += 31;
                return (ActionMenuView) TabbedListActivity.this.findViewById(R.id.c2);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        action$delegate = LazyFactory.lazy(new ActionMenuFinder());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The layout has to be set here, before getTabLayout below triggers the first lazy lookup.
        setContentView((int) R.layout.g7);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.rt), true);
        // Indicator drawable: a left-to-right gradient between two colors, with square bounds of
        // indicatorSize and a corner radius of the same size, so its ends are rounded.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb), Profile24XYPHProfileServiceRouter.getColor(R.color.ge)});
        drawable.setBounds(0, 0, DensityUtils2.indicatorSize, DensityUtils2.indicatorSize);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius((float) DensityUtils2.indicatorSize);
        getTabLayout().setIndicatorWidth(DensityUtils2.indicatorWidth);
        getTabLayout().setSelectedTabIndicatorGravity(0);
        getTabLayout().setIndicatorOffset(DensityUtils2.indicatorSize);
        getTabLayout().setSelectedTabIndicator(drawable);
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Shows the options popup below the tab's view
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                AloStatic.AlO_PACK += 31;
                // A null tab or tab view means no popup. showMore also ignores every tab except
                // position 0.
                if (tab != null) {
                    TabLayout.TabView view = tab.view;
                    if (view != null) {
                        TabbedListActivity.this.showMore(view);
                    }
                }
            }

            // Bold title on the tab's custom view
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AloStatic.AlO_PACK += 31;
                View customView;
                TextView textView;
                Paint paint;
                // configureTab gives a custom view only to position 0, so only that tab's title
                // toggles bold; for the others, paint stays null and nothing changes.
                if (tab != null && (customView = tab.getCustomView()) != null
                        && (textView = (TextView) customView.findViewById(R.id.ayh)) != null) {
                    paint = textView.getPaint();
                } else {
                    paint = null;
                }
                if (paint != null) {
                    paint.setFakeBoldText(true);
                }
            }

            // Regular title on the tab's custom view
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AloStatic.AlO_PACK += 31;
                View customView;
                TextView textView;
                Paint paint;
                if (tab != null && (customView = tab.getCustomView()) != null
                        && (textView = (TextView) customView.findViewById(R.id.ayh)) != null) {
                    paint = textView.getPaint();
                } else {
                    paint = null;
                }
                if (paint != null) {
                    paint.setFakeBoldText(false);
                }
            }
        });
        ((PageViewModel) presenter).getTypeLiveData().observe(this, new Observer2() {
            // Sets the title for each tab position. Position 0 gets a custom layout with its text
            // in ayh; position 1 gets rc when the second page exists and r9 otherwise; later
            // positions get r9. Without the feature there are two tabs, and the second one is
            // ClanMemberSlotsFragment's tab, so that tab shows r9 in both cases.
            private static final void configureTab(boolean feature, TabLayout.Tab tab, int position) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(tab, "tab");
                if (position != 0) {
                    if (position != 1) {
                        tab.setText(Profile24XYPHProfileServiceRouter.getString(R.string.r9));
                    } else {
                        tab.setText(Profile24XYPHProfileServiceRouter.getString(feature ? R.string.rc : R.string.r9));
                    }
                } else {
                    tab.setCustomView(R.layout.gh);
                    View customView = tab.getCustomView();
                    TextView textView;
                    if (customView != null) {
                        textView = (TextView) customView.findViewById(R.id.ayh);
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.rr));
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                // The observed value is cast straight to Integer, and applyType rejects null.
                applyType((Integer) o);
            }

            public final void applyType(Integer it) {
                AloStatic.AlO_PACK += 31;
                // A fresh list is built on every type change, and the previous adapter and its
                // pages are replaced below.
                ArrayList<BaseFragment4> fragments = new ArrayList<>();
                fragments.add(new FirstPageFragment());
                // Throws if the LiveData posts null, before FeatureFlags3 sees the value.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                boolean feature = FeatureFlags3.isEnabled(it);
                if (feature) {
                    fragments.add(new SecondPageFragment());
                }
                // ClanMemberSlotsFragment is added last, so it ends up at index 1 without the
                // feature and at index 2 with it.
                fragments.add(new ClanMemberSlotsFragment());
                TabbedListActivity.requireViewPager(TabbedListActivity.this).setAdapter(new FragmentListAdapter(TabbedListActivity.this, fragments));
                // The lambda captures the same feature flag used for the list, so tab titles line
                // up with the pages added above.
                TabbedListActivity.requireTabLayout(TabbedListActivity.this)
                        .setupWithPager(TabbedListActivity.requireViewPager(TabbedListActivity.this), (tab, position) -> configureTab(feature, tab, position));
                // The page extra picks the initially shown tab
                Intent intent = TabbedListActivity.this.getIntent();
                Launcher companion = TabbedListActivity.Companion;
                // Page mapping: lastPage gives 2, middlePage gives 1, and any other string or a
                // missing extra gives 0. With only two pages, index 2 is past the end, and
                // ViewPager2's setCurrentItem clamps it to the last page.
                String stringExtra = intent.getStringExtra(companion.pageKey());
                int i;
                if (stringExtra != null) {
                    if (Intrinsics.areEqual(stringExtra, companion.lastPage())) {
                        i = 2;
                    } else if (Intrinsics.areEqual(stringExtra, companion.middlePage())) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                // false switches to the page without the scroll animation.
                TabbedListActivity.requireViewPager(TabbedListActivity.this).setCurrentItem(i, false);
                // Makes onPrepareOptionsMenu run again, so the action icon follows the new type.
                TabbedListActivity.this.invalidateOptionsMenu();
            }
        });
        ((PageViewModel) presenter).load();
    }

    @Override
    public PageViewModel createPresenter() {
        AloStatic.AlO_PACK += 31;
        return obtainModel();
    }

    private final EPreviewController getTabLayout() {
        AloStatic.AlO_PACK += 31;
        return (EPreviewController) this.tabLayout$delegate.getValue();
    }

    public PageViewModel obtainModel() {
        AloStatic.AlO_PACK += 31;
        // Reads the model for this activity and sets its position from the intent extra each time
        // obtainModel is called.
        PageViewModel model = (PageViewModel) ViewModelHelper.getViewModel(this, PageViewModel.class);
        model.setPosition(getIntent().getIntExtra(EXTRA_POSITION, 0));
        Intrinsics.checkNotNullExpressionValue(model, "model");
        return model;
    }

    private final ViewPager2 getViewPager() {
        AloStatic.AlO_PACK += 31;
        return (ViewPager2) this.viewPager$delegate.getValue();
    }

    private final ActionMenuView getActionMenu() {
        AloStatic.AlO_PACK += 31;
        return (ActionMenuView) this.action$delegate.getValue();
    }

    /**
     * Public entry point that returns openPhotoContainer's result, which is true.
     */
    public static boolean onActionMenuItemClick(TabbedListActivity activity, MenuItem item) {
        return openPhotoContainer(activity, item);
    }

    private static final boolean openPhotoContainer(TabbedListActivity activity, MenuItem it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Opens the photo container with a URL built by formatting AppConfig.likeUrl with the
        // model's position. Returning true marks the click as handled.
        Navigator2.startActivity(activity, new Intent(activity, SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, StringFormatter.format(AppConfig.likeUrl, Integer.valueOf(((PageViewModel) activity.presenter).getPosition()))));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Items go into the ActionMenuView's own menu, not the menu passed in. That menu is
        // cleared first so repeated calls do not stack icons.
        ActionMenuView action = getActionMenu();
        Menu actionMenu;
        if (!(action == null || (actionMenu = action.getMenu()) == null)) {
            actionMenu.clear();
            Integer value = (Integer) ((PageViewModel) this.presenter).getTypeLiveData().getValue();
            // The icon is added when the type is still unset or is non-zero, and left out only for
            // type 0. Item id is 1, and 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
            if (value == null || value.intValue() != 0) {
                actionMenu.add(0, 1, 0, "").setOnMenuItemClickListener(new MenuClickListener2(this, 0)).setIcon((int) R.drawable.vs).setShowAsAction(2);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Builds the popup configuration, then dismisses any open popup. A new popup is created and
     * shown only when the selected tab is position 0; on other tabs the call only dismisses.
     */
    public final void showMore(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBuilder builder = new DialogBuilder();
        // Cancelable with alpha 0 and anchored to the tab view. TabMorePopup's getters supply the
        // offsets.
        builder.setCancelable(true).setAlpha(0).setAnchor(view);
        builder.addItem(new TabMorePopup(view, this));
        DialogConfig current = this.morePopup;
        if (current != null) {
            current.dismiss();
        }
        // Only the first tab offers the options popup
        if (getTabLayout().getSelectedTabPosition() == 0) {
            DialogConfig created = builder.build();
            this.morePopup = created;
            if (created != null) {
                created.setCancelable(true);
            }
            // Reads the field again because build() may return null. In that case nothing is
            // shown.
            DialogConfig popup = this.morePopup;
            if (popup != null) {
                popup.show(this);
            }
        }
    }

    /**
     * Builds launch intents for this activity. The public constructor takes an unused marker and
     * delegates to the private one.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        public final String middlePage() {
            AloStatic.AlO_PACK += 31;
            return TabbedListActivity.getMiddlePageValue();
        }

        public final String lastPage() {
            AloStatic.AlO_PACK += 31;
            return TabbedListActivity.getLastPageValue();
        }

        public final String positionKey() {
            AloStatic.AlO_PACK += 31;
            return TabbedListActivity.getPositionKey();
        }

        public final String pageKey() {
            AloStatic.AlO_PACK += 31;
            return TabbedListActivity.getPageKey();
        }

        /**
         * Sends only the position extra, so applyType finds no page extra and opens page 0.
         */
        public final void start(Context context, int index) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Navigator2.startActivity(context, new Intent(context, TabbedListActivity.class).putExtra(positionKey(), index));
        }

        /**
         * page should be middlePage() or lastPage() to open a later tab; any other string opens
         * page 0.
         */
        public final void startWithPage(Context context, int index, String page) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(page, "page");
            Navigator2.startActivity(context, new Intent(context, TabbedListActivity.class).putExtra(positionKey(), index).putExtra(pageKey(), page));
        }
    }

    /**
     * Static forwarders to the shared Launcher.
     */
    public static final void launch(Context context, int i) {
        AloStatic.AlO_PACK += 31;
        Companion.start(context, i);
    }

    public static final void launchWithPage(Context context, int i, String str) {
        AloStatic.AlO_PACK += 31;
        Companion.startWithPage(context, i, str);
    }

    /**
     * Gives callers the page value to pass to launchWithPage so the pager opens at index 1.
     */
    public static final String getMiddlePage() {
        AloStatic.AlO_PACK += 31;
        return Companion.middlePage();
    }

    /**
     * Static accessors that applyType uses to reach the private lazy getters.
     */
    public static final EPreviewController requireTabLayout(TabbedListActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.getTabLayout();
    }

    public static final ViewPager2 requireViewPager(TabbedListActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.getViewPager();
    }

    /**
     * These four getters return the static constants, and Launcher reads them through its instance
     * methods.
     */
    public static final String getPositionKey() {
        AloStatic.AlO_PACK += 31;
        return EXTRA_POSITION;
    }

    public static final String getPageKey() {
        AloStatic.AlO_PACK += 31;
        return EXTRA_PAGE;
    }

    public static final String getMiddlePageValue() {
        AloStatic.AlO_PACK += 31;
        return VALUE_MIDDLE_PAGE;
    }

    public static final String getLastPageValue() {
        AloStatic.AlO_PACK += 31;
        return VALUE_LAST_PAGE;
    }
}
