/*
 * Shows a screen of five tabbed pages. onCreate builds five fragments and five titles and hands
 * both to a ViewPager and its tab strip. It opens the tab given by the launch index and sets a
 * background view to one of the images from BackgroundHelper. A page-change listener then swaps
 * that background and sends a tracking event for each selected page, and onClick handles the back
 * and extra-page buttons. start2 builds the launching Intent with the index extra, and most
 * methods also add 31 to the shared static counter AloStatic.AlO_PACK.
 */
package recoed.revocation.accounta.networktype.claim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;

import unnamed.AppConfig;
import unnamed.BackgroundHelper;
import unnamed.BaseFragment4;
import unnamed.EventTracker;
import unnamed.FragmentFactory;
import unnamed.Navigator2;
import unnamed.TabFragmentAdapter;
import unnamed.StringDecoder;
import unnamed.TextHelper;

public class CommentGIFCollectionViewCellActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {
    /**
     * Intent extra key for the opening tab index; start2 writes it and onCreate reads it with a
     * default of 0.
     */
    public static final String EXTRA_INDEX = StringDecoder.decode("BhcZXAAzBh4FFww==");
    public transient long lastClickTime;
    public transient int clickCount;
    public transient float scrollOffset;
    /**
     * Background drawable ids from BackgroundHelper, picked by page index modulo their count.
     */
    public int[] backgrounds;
    public ViewPager viewPager;
    public TGRewardedAdImpDelegateLayout tabLayout;
    public View backgroundView;

    /**
     * Callers choose the opening tab here; the Intent is explicit for this activity and is started
     * through Navigator2 rather than directly.
     */
    public static void start2(Context context, int index) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, CommentGIFCollectionViewCellActivity.class).putExtra(EXTRA_INDEX, index);
        Navigator2.start(context, intent);
    }

    /**
     * Returns 1.0 whatever the two times are; roundOffset and currentScale below likewise return
     * fixed values.
     */
    public float computeRatio(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float currentScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int roundOffset(float offset) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        // The layout must be in place before the findViewById calls below, or they find nothing.
        this.setContentView(R.layout.v1);
        this.backgrounds = BackgroundHelper.getBackgrounds();
        this.backgroundView = this.findViewById(R.id.a4l);
        this.findViewById(R.id.a34);
        this.viewPager = (ViewPager)this.findViewById(R.id.bld);
        this.tabLayout = (TGRewardedAdImpDelegateLayout)this.findViewById(R.id.amr);
        this.findViewById(R.id.sy).setOnClickListener(this);
        this.findViewById(R.id.p5).setOnClickListener(this);
        // The order of adds fixes the page order: factory ids 0, 1, 2, 5 and 4 become pages 0 to
        // 4, matching the five titles added below.
        ArrayList<BaseFragment4> arrayList = new ArrayList<BaseFragment4>();
        arrayList.add(FragmentFactory.createFragment(0));
        arrayList.add(FragmentFactory.createFragment(1));
        arrayList.add(FragmentFactory.createFragment(2));
        arrayList.add(FragmentFactory.createFragment(5));
        arrayList.add(FragmentFactory.createFragment(4));
        BackgroundHelper.prepareFragments(arrayList);
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(this.getSupportFragmentManager(), arrayList);
        this.viewPager.setAdapter(pagerAdapter);
        ArrayList<String> arrayList2 = new ArrayList<String>();
        arrayList2.add(Profile24XYPHProfileServiceRouter.getString(R.string.d9));
        arrayList2.add(Profile24XYPHProfileServiceRouter.getString(R.string.akn));
        arrayList2.add(Profile24XYPHProfileServiceRouter.getString(R.string.akk));
        arrayList2.add(Profile24XYPHProfileServiceRouter.getString(R.string.a0u));
        arrayList2.add(Profile24XYPHProfileServiceRouter.getString(R.string.lg));
        BackgroundHelper.prepareTitles(arrayList2);
        // Passes the same 15.34 to both arguments of the tab strip's applyScale before it is bound
        // to the pager.
        this.tabLayout.applyScale(15.34f, 15.34f);
        TGRewardedAdImpDelegateLayout tabs = this.tabLayout;
        ViewPager pager = this.viewPager;
        // Five titles for five pages. setViewPager pairs them by position.
        String[] titles = arrayList2.toArray(new String[arrayList2.size()]);
        tabs.setViewPager(pager, titles);
        // A missing extra opens tab 0. The modulo keeps the background lookup in range: with five
        // backgrounds, index 7 picks backgrounds[2]. An empty backgrounds array would throw
        // ArithmeticException here.
        int index = this.getIntent().getIntExtra(EXTRA_INDEX, 0);
        this.tabLayout.setCurrentTab(index);
        this.backgroundView.setBackgroundResource(this.backgrounds[index % this.backgrounds.length]);
        // Keeps the background and tracking in step with each page the pager selects after setup.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public transient char lastChar;
            public transient long lastScrollTime;

            @Override
            public void onPageSelected(int position) {
                AloStatic.AlO_PACK += 31;
                // The position goes through TextHelper.resolveIndex with the background count; the
                // result picks both the background (again modulo the length) and the event id, and
                // a value outside 0 to 4 changes the background but sends no event.
                int page = TextHelper.resolveIndex(position, CommentGIFCollectionViewCellActivity.this.backgrounds.length);
                CommentGIFCollectionViewCellActivity.this.backgroundView.setBackgroundResource(CommentGIFCollectionViewCellActivity.this.backgrounds[page % CommentGIFCollectionViewCellActivity.this.backgrounds.length]);
                // Each tab reports its own event id
                if (page == 0) {
                    EventTracker.track(860);
                } else if (page == 1) {
                    EventTracker.track(861);
                } else if (page == 2) {
                    EventTracker.track(862);
                } else if (page == 3) {
                    EventTracker.track(864);
                } else if (page == 4) {
                    EventTracker.track(863);
                }
            }

            public long charDistance(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int pageCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        int n = view.getId();
        if (n != R.id.p5) {
            if (n == R.id.sy) {
                Intent intent = new Intent(this.getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, Profile24XYPHProfileServiceRouter.getString(R.string.akm));
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.banUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            }
        } else {
            this.onBackPressed();
        }
    }

}
