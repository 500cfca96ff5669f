/*
 * Hosts a swipeable set of fragment pages under a tab strip and keeps the two in step: a tab click
 * moves the pager through scrollPagerTo, and a page change moves the tab through onPageSelected.
 * onCreate binds the views first, then builds matching title and fragment lists, adding an extra
 * leading page when the profile mode is 1, and opens the page index passed in the launch intent.
 * It also observes the view model's live data and opens another screen once an emitted id matches
 * the pending target id; onStop clears that target.
 */
package recoed.revocation.longpress.ranges.crossplay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity;
import recoed.revocation.longpress.ranges.shade.AuthRecommendContactsDatasourceFragment;
import recoed.revocation.longpress.ranges.shade.BARPretreatProcessProtocolFragment;
import recoed.revocation.longpress.ranges.shade.Community18MenuViewControllerFragment;
import recoed.revocation.longpress.ranges.shade.GifSearchHistoryBaseUGAdapterViewControllerFragment;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.reduction.MSFDragonConnect;
import recoed.whittaker.derived.reduction.XBridgeBulletClearPreloadCacheMethodParamModel;

import unnamed.AnswerListViewModel;
import unnamed.AnswerUnlockFragment;
import unnamed.BaseFragment4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TabFragmentAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NativeCallbackWrapper;
import unnamed.Navigator2;
import unnamed.Observer2;
import unnamed.StringDecoder;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelHelper;

public final class RaceEngineActivity extends IGuildLiveYESLiveButtonDelegateActivity implements ViewPager.OnPageChangeListener {
    //基于ViewPager的页面切换
    public MSFDragonConnect viewPager;
    /**
     * Both view fields are filled in by bindViews; read them through their getters, which throw if
     * onCreate has not bound them yet.
     */
    public XBridgeBulletClearPreloadCacheMethodParamModel tabLayout;

    /**
     * Intent extra key holding the initial page index that onCreate reads.
     */
    public static final String KEY_PAGE_INDEX = StringDecoder.decode("Ew4fTwwzHxEGFw===");

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        //启动本页面并指定初始显示的页
        public final void start(Context context, int i) {
            // Launches with Navigator2.startActivity, while the static start method below goes
            // through Navigator2.start.
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Navigator2.startActivity(context, new Intent(context, RaceEngineActivity.class).putExtra(RaceEngineActivity.KEY_PAGE_INDEX, i));
        }
    }

    /**
     * Tab-to-pager direction of the sync; onPageSelected handles the pager-to-tab direction.
     */
    public static void onTabClick(RaceEngineActivity activity, int i) {
        scrollPagerTo(activity, i);
    }

    /**
     * Must run before any getter call in onCreate, since the getters throw while these fields are
     * unset.
     */
    private final void bindViews() {
        AloStatic.AlO_PACK += 31;
        View findViewById = findViewById(R.id.amr);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.alo_tabLayout)");
        setTabLayout((XBridgeBulletClearPreloadCacheMethodParamModel) findViewById);
        View findViewById2 = findViewById(R.id.bmi);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.alo_view_line)");
        setViewLine(findViewById2);
        View findViewById3 = findViewById(R.id.bld);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.alo_viewPager)");
        setViewPager((MSFDragonConnect) findViewById3);
    }

    private static final void scrollPagerTo(RaceEngineActivity activity, int i) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getViewPager().setCurrentItem(i);
    }

    @Override
    public void onPageSelected(int i) {
        AloStatic.AlO_PACK += 31;
        // Mirrors the selected page onto the tab strip, so swiping and tab clicks show the same
        // position.
        getTabLayout().setCurrentItem(i);
    }

    @Override
    public ViewModel createPresenter() {
        AloStatic.AlO_PACK += 31;
        // onCreate casts this.presenter to AnswerListViewModel, so this must keep returning that
        // type.
        return getListViewModel();
    }

    public final XBridgeBulletClearPreloadCacheMethodParamModel getTabLayout() {
        AloStatic.AlO_PACK += 31;
        XBridgeBulletClearPreloadCacheMethodParamModel tabLayout = this.tabLayout;
        if (tabLayout != null) {
            return tabLayout;
        }
        // Throws here, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        return null;
    }

    public AnswerListViewModel getListViewModel() {
        AloStatic.AlO_PACK += 31;
        // Looks the view model up through ViewModelHelper against this activity instead of
        // creating it directly.
        ViewModel viewModel = ViewModelHelper.getViewModel(this, AnswerListViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, LiveB…derViewModel::class.java)");
        return (AnswerListViewModel) viewModel;
    }

    public final MSFDragonConnect getViewPager() {
        AloStatic.AlO_PACK += 31;
        MSFDragonConnect viewPager = this.viewPager;
        if (viewPager != null) {
            return viewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        return null;
    }

    public final void setTabLayout(XBridgeBulletClearPreloadCacheMethodParamModel tabLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tabLayout, "<set-?>");
        this.tabLayout = tabLayout;
    }

    public final void setViewPager(MSFDragonConnect viewPager) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewPager, "<set-?>");
        this.viewPager = viewPager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        setContentView(R.layout.tz);
        bindViews();
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.a8d), true);
        //设置标题和标题对应的内容信息
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<BaseFragment4> fragments = new ArrayList<>();
        // Mode 1 adds a leading page, so page indexes shift: with mode 1, index 0 is the unlock
        // page, otherwise index 0 is the first of the four fixed pages.
        if (Profile24XYPHProfileServiceRouter.getInstance().getMode() == 1) {
            titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.dm));
            fragments.add(new AnswerUnlockFragment());
        }
        // Titles and fragments are added in the same order, so title n labels fragment n (five of
        // each in mode 1, four otherwise).
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a64));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a9y));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.aqb));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.ys));
        fragments.add(new AuthRecommendContactsDatasourceFragment());
        fragments.add(new Community18MenuViewControllerFragment());
        fragments.add(new GifSearchHistoryBaseUGAdapterViewControllerFragment());
        fragments.add(new BARPretreatProcessProtocolFragment());
        getViewPager().setAdapter(
                new TabFragmentAdapter(getSupportFragmentManager(), fragments)
        );
        // Registering this listener lets onPageSelected keep the tab strip in line with the pager.
        getViewPager().addOnPageChangeListener(this);
        // 8 is the value of View.GONE, so the indicator is hidden.
        getTabLayout().setIndicatorVisibility(8);
        getTabLayout().setOnTabSelectedListener(new NativeCallbackWrapper(this, 29));
        getTabLayout().setAdapter(new TabTitles(titles));
        ((AnswerListViewModel) this.presenter).getLikeCountLiveData().observe(this, new Observer2() {
            //目标id匹配时清空并跳转到对应页面
            public final void onTargetId(Integer num) {
                AloStatic.AlO_PACK += 31;
                RaceEngineActivity.this.hideLoading();
                // Null values are ignored, but hideLoading above runs on every emission.
                if (num != null) {
                    int intValue = num.intValue();
                    // Acts only on a positive id equal to the pending target. Example: target 7
                    // and emission 7 reset the target to 0 and open the screen for 7; a later 7 no
                    // longer matches, so nothing opens twice.
                    if (intValue > 0 && ((AnswerListViewModel) RaceEngineActivity.this.presenter).getTargetId() == intValue) {
                        ((AnswerListViewModel) RaceEngineActivity.this.presenter).setTargetId(0);
                        NCalc8TableRow20TableRowLayoutParamsActivity.launchWithFlag(RaceEngineActivity.this.getActivity(), intValue);
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                onTargetId((Integer) o);
            }
        });
        ((AnswerListViewModel) this.presenter).loadComments();
        // Uses page 0 when the intent has no index.
        getViewPager().setCurrentItem(getIntent().getIntExtra(KEY_PAGE_INDEX, 0));
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        ((AnswerListViewModel) this.presenter).setTargetId(0);
    }

    public final void setViewLine(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<set-?>");
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        AloStatic.AlO_PACK += 31;
    }

    /** Opens the race screen on the given page (ChatViewController's game entry). */
    public static void start(Context context, int pageIndex) {
        Navigator2.start(context, new Intent(context, RaceEngineActivity.class).putExtra(KEY_PAGE_INDEX, pageIndex));
    }
}
