/*
 * Hosts a two-page screen: a message list and an item list in a view pager, with a custom tab
 * strip kept in sync with it. onCreate sets the layout, then initViews adds a toolbar text button,
 * builds the fragments and their titles in matching order, and links tab selection and page
 * changes in both directions. Opening the screen also marks all reminders as seen.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.XBridgeBulletClearPreloadCacheMethodParamModel;
import recoed.whittaker.derived.reduction.ZKTSpdyConfig;

import unnamed.BaseFragment4;
import unnamed.FragmentPagerAdapter;
import unnamed.ItemListFragment;
import unnamed.MessageListFragment;
import unnamed.ReminderStore;
import unnamed.TextProvider;
import unnamed.ToolbarHelper;

public class UpdateVoiceCallExtraRequestActivity extends UIBaseSetPswRichViewControllerActivity{

    public ArrayList<BaseFragment4> fragments;

    public ZKTSpdyConfig viewPager;
    public XBridgeBulletClearPreloadCacheMethodParamModel tabLayout;

    /**
     * Must run after setContentView, because tabLayout and viewPager are looked up in that layout.
     */
    private void initViews() {
        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.gw), backClickListener);

        tabLayout = findViewById(R.id.amr);
        tabLayout.setTabStyle(9);
        viewPager = findViewById(R.id.bld);
        fragments = new ArrayList<>();
        fragments.add(MessageListFragment.newInstance());
        fragments.add(ItemListFragment.newInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Titles are indexed like the fragments: position 0 is the message list and position 1 is
        // the item list, so adding a page means adding to both lists in the same order.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.da));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a8s));

        tabLayout.setAdapter(new TextProvider() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getText(int position) {
                return titles.get(position);
            }
        });

        // A tab tap scrolls the pager with animation and a page swipe moves the tab selection, so
        // either control keeps the other current.
        tabLayout.setOnTabSelectedListener(new XBridgeBulletClearPreloadCacheMethodParamModel.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                viewPager.setCurrentItem(position, true);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);

        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change.
        ReminderStore.getInstance().markAllSeen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b3);
        initViews();
    }
}
