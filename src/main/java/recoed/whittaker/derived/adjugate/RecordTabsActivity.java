/*
 * Shows three RoomInviteFragment pages, built with 1, 2 and 5, in a ViewPager linked to an
 * H5SaveWebImageLayout tab strip, opening on the index passed through start. The fragments and
 * titles lists are filled in onCreate, and the pager adapter reads both at the same index. Each
 * page selection reaches syncTabs through the static notifyPageSelected, and onCreate also calls
 * syncTabs directly for the starting index. syncTabs hands a TabCountTask to BackgroundExecutor.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.venue.domains.H5SaveWebImageLayout;

import unnamed.BackgroundExecutor;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.RoomInviteFragment;
import unnamed.StringDecoder;
import unnamed.TabListUtils;

public class RecordTabsActivity extends UIBaseSetPswRichViewControllerActivity {

    /**
     * Intent extra key for the starting tab index. start writes it and onCreate reads it, so both
     * must use this constant.
     */
    public static final String EXTRA_TAB_INDEX = StringDecoder.decode("BhcZXAAzHxEGFysQQAUVCA===");

    public transient int count;
    public transient float ratio;

    public ViewPager viewPager;
    public H5SaveWebImageLayout tabStrip;

    /**
     * Raw lists filled once in onCreate. The adapter casts their entries back to Fragment and
     * CharSequence.
     */
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();

    /**
     * Called by the page-change listener. It forwards the selected position to syncTabs.
     */
    public static void notifyPageSelected(RecordTabsActivity activity, int index) {
        AloStatic.AlO_PACK += 31;
        activity.syncTabs(index);
    }

    /**
     * Returns the field as it stands, which is null until onCreate assigns it. The same holds for
     * getTabStrip.
     */
    public static ViewPager getViewPager(RecordTabsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.viewPager;
    }

    public static H5SaveWebImageLayout getTabStrip(RecordTabsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tabStrip;
    }

    public void noop() {
        AloStatic.AlO_PACK += 31;
    }

    public int countOf(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.c0);

        titles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.kn));
        titles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fq));
        titles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.wl));

        // Whatever arrangeTitles and arrangePages do to the two lists, the title at an index must
        // still belong to the fragment at that index, because getItem and getPageTitle share the
        // index.
        TabListUtils.arrangeTitles(titles);

        fragments.add(RoomInviteFragment.newInstance(1));
        fragments.add(RoomInviteFragment.newInstance(2));
        fragments.add(RoomInviteFragment.newInstance(5));

        TabListUtils.arrangePages(fragments);
        tabStrip = findViewById(com.aloparty.app.R.id.amr);

        ImageView back = findViewById(com.aloparty.app.R.id.vg);
        back.setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public long stampOf(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int countOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float defaultRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                finish();
            }
        });

        viewPager = findViewById(com.aloparty.app.R.id.bmw);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            public transient char symbol;
            public transient long stamp;

            public int defaultCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void consume(long value) {
                AloStatic.AlO_PACK += 31;
            }

            // The count comes from fragments alone. If titles were shorter, getPageTitle would
            // throw IndexOutOfBoundsException for the last positions.
            @Override
            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                AloStatic.AlO_PACK += 31;
                return (Fragment) fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                AloStatic.AlO_PACK += 31;
                return (CharSequence) titles.get(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public transient float ratio;
            public transient char symbol;
            public transient long stamp;

            @Override
            public void onPageSelected(int position) {
                AloStatic.AlO_PACK += 31;
                RecordTabsActivity.notifyPageSelected(RecordTabsActivity.this, position);
            }

            public long stampOf(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int defaultCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float ratioOf(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AloStatic.AlO_PACK += 31;
            }
        });

        tabStrip.setViewPager(viewPager);

        // A missing extra gives 0. ViewPager clamps an index outside its page range to the nearest
        // page, but the raw index still goes to the tab strip and to syncTabs unclamped.
        int index = getIntent().getIntExtra(EXTRA_TAB_INDEX, 0);
        viewPager.setCurrentItem(index);
        tabStrip.setCurrentTab(index);

        tabStrip.highlightTab(index);
        // ViewPager reports onPageSelected only when the index differs from the current page. For
        // index 0 this call is the only sync; for other indexes the listener may also fire,
        // queuing a second task.
        syncTabs(index);
    }

    private void syncTabs(final int index) {
        // Runs off the calling thread. TabCountTask receives this activity and the index.
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new TabCountTask(this, index));
    }

    /**
     * Example: start(context, 1) puts 1 in the intent, and onCreate then selects position 1 of the
     * arranged page list and highlights that tab.
     */
    public static void start(Context context, int index) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, RecordTabsActivity.class);
        intent.putExtra(EXTRA_TAB_INDEX, index);
        context.startActivity(intent);
    }
}
