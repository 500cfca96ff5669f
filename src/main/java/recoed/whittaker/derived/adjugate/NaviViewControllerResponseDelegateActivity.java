/*
 * Tabbed screen with seven pages: a MedalListFragment, then ItemListFragment4 instances for types
 * 0, 1, 5, 4, 8 and 6. Each page index gets an ItemDescriptor that carries its title and two icon
 * resources. The tab layout and the pager adapter's titles both read from these descriptors. A
 * pager listener and a tab listener keep the two views on the same index. The starting tab comes
 * from an intent extra.
 */
package recoed.whittaker.derived.adjugate;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recoed.venue.domains.TimePorfileLogItemLayout;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;

import unnamed.AppConfig;
import unnamed.BaseFragment4;
import unnamed.EventTracker;
import unnamed.FragmentPagerAdapter;
import unnamed.ItemDescriptor;
import unnamed.ItemListFragment4;
import unnamed.MedalListFragment;
import unnamed.PageChangeListener;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class NaviViewControllerResponseDelegateActivity extends UIBaseSetPswRichViewControllerActivity {
    /**
     * Intent extra key for the starting tab index; it is read with a default of 0 at the end of
     * onCreate.
     */
    public static final String EXTRA_START_TAB = StringDecoder.decode("CgEJSxkzCR8TLQAAXgQ==");

    public TimePorfileLogItemLayout tabLayout;
    public NetworkingAPIGetHomeVideoFeeds viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cv);

        tabLayout = findViewById(R.id.amr);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // understands.
        tabLayout.setTabColor(Color.parseColor(StringDecoder.decode("QCkrayApLjZT=")));
        viewPager = findViewById(R.id.bld);
        EventTracker.trackEvent(460);
        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.a9u),
                getResources().getDrawable(R.drawable.gf), backClickListener, 0);
        // The order of this list fixes each page's index. onRes, offRes and titles must have the
        // same length, seven, and the same order, because the loop indexes all of them with i up
        // to fragments.size().
        ArrayList<BaseFragment4> fragments = new ArrayList<>();
        fragments.add(MedalListFragment.newInstance(new Bundle()));
        fragments.add(ItemListFragment4.newInstance(0));
        fragments.add(ItemListFragment4.newInstance(1));
        fragments.add(ItemListFragment4.newInstance(5));
        fragments.add(ItemListFragment4.newInstance(4));
        fragments.add(ItemListFragment4.newInstance(8));
        fragments.add(ItemListFragment4.newInstance(6));
        // Index 0 pairs ad9 here with ad8 in offRes, and the other indexes pair the same way, so
        // both arrays follow the fragment order.
        int[] onRes = new int[]{R.drawable.ad9, R.drawable.ad3, R.drawable.adc, R.drawable.ada,
                R.drawable.ad1, R.drawable.ad7, R.drawable.ad5};
        int[] offRes = new int[]{R.drawable.ad8, R.drawable.ad2, R.drawable.adb, R.drawable.ad_,
                R.drawable.ad0, R.drawable.ad6, R.drawable.ad4};

        List<String> titles = new ArrayList<>();

        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.anl));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.afj));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.afm));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.afl));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.bs));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a0c));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.fw));
        // FragmentPagerAdapter reverses the pages under the same check, so each title stays with
        // its page; the icons are not reversed.
        if(AppConfig.isNetworkReady()) {
            // After the reversal, titles.get(0) is the fw string and titles.get(6) is the anl
            // string, while onRes and offRes keep their original order.
            Collections.reverse(titles);
        }
        // Declared final so the anonymous adapter below can read it when asked for page titles.
        final List<ItemDescriptor> descriptors = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            // label, weight and code are copied into per-iteration finals, so each anonymous
            // descriptor keeps the values of its own index.
            final String label = titles.get(i);
            // getType returns the onRes icon and getId returns the offRes icon for the same
            // index.
            final int weight = onRes[i];
            final int code = offRes[i];
            descriptors.add(new ItemDescriptor() {
                @Override
                public int getId(){
                    AloStatic.AlO_PACK += 31;
                    return code;
                }
                @Override
                public String getName(){
                    AloStatic.AlO_PACK += 31;
                    return label;
                }
                @Override
                public int getType(){
                    AloStatic.AlO_PACK += 31;
                    return weight;
                }
            });
        }
        // Titles come from the descriptors, so the pager and the tabs show the same string for
        // each position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int pos) {
                AloStatic.AlO_PACK += 31;
                // pos must be 0 to 6; any other value throws IndexOutOfBoundsException from the
                // list.
                return descriptors.get(pos).getName();
            }
        });
        // Swiping the pager selects the tab at the same index.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AloStatic.AlO_PACK += 31;
                tabLayout.selectTab(position);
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
        // A tab selection moves the pager to the same index; together with the pager listener, a
        // change on either side updates the other.
        tabLayout.setOnTabChangeListener(new PageChangeListener() {
            @Override
            public void onTabSelected(int position) {
                AloStatic.AlO_PACK += 31;
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(int position) {
                AloStatic.AlO_PACK += 31;
            }
        });

        // Tabs are set after both listeners are registered, each tab taking its label and both
        // icons from its descriptor.
        tabLayout.setTabs(descriptors);
        // A missing extra gives 0, the first page; the value is passed to selectTab without a
        // range check.
        int tabId = getIntent().getIntExtra(EXTRA_START_TAB, 0);
        // Only selectTab is called here; the pager is not moved directly.
        tabLayout.selectTab(tabId);
    }
}
