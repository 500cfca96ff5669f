/*
 * Shows a two-page screen for an int id passed in through the launching intent, with a tab strip
 * and a pager kept in step and both pages built from one profile looked up by that id. start puts
 * the id in the intent, and onCreate inflates the layout and calls initViews, which reads the id
 * back, wires the toolbar, views, tab strip and pager, and then calls loadMedals. loadMedals asks
 * ProfileManager for the profile and fills the pager either from the immediate return value or
 * from the later callback. viewPager, tabStrip, medalId and fragments are shared across these
 * steps, so initViews must run before loadMedals or selectPage has any effect.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;
import recoed.whittaker.derived.reduction.UEResourcesView;
import recoed.whittaker.derived.reduction.XBridgeBulletClearPreloadCacheMethodParamModel;

import unnamed.BaseFragment4;
import unnamed.EventTracker;
import unnamed.FragmentPagerAdapter;
import unnamed.ImageLoader2;
import unnamed.MedalListFragment;
import unnamed.Navigator2;
import unnamed.PageListFragment2;
import unnamed.ProfileManager;
import unnamed.StringDecoder;
import unnamed.TextProvider;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class ProfileMedalViewActivity extends UIBaseSetPswRichViewControllerActivity {

    /**
     * Key for the int extra that start writes and initViews reads back into medalId.
     */
    public static final String EXTRA_MEDAL_INDEX = StringDecoder.decode("Ew4fTwwzGhkF=");

    public transient char spareChar;
    public transient long spareLong;
    public BWConnectApplicationView toolbar4;
    /**
     * Receives the cancelImage call for the current or default user's profile in initViews, while
     * secondaryResourcesView receives it for the profile looked up by medalId.
     */
    public UEResourcesView primaryResourcesView;
    public UEResourcesView secondaryResourcesView;
    public XBridgeBulletClearPreloadCacheMethodParamModel tabStrip;
    /**
     * Stays null until initViews assigns it, which is why selectPage checks it first.
     */
    public NetworkingAPIGetHomeVideoFeeds viewPager;
    /**
     * Read from EXTRA_MEDAL_INDEX, or 0 when the intent lacks it. It is passed to getAsync and
     * also stored under ARG_POSITION for both pages.
     */
    public int medalId;
    /**
     * Created lazily on the first successful lookup and then reused, so a later result keeps the
     * same two fragment instances and only gets a new adapter.
     */
    public ArrayList<BaseFragment4> fragments;

    /**
     * The order matches the pages: index 0 titles PageListFragment2 and index 1 titles
     * MedalListFragment, and the tab adapter's count of 2 relies on this array having two entries.
     */
    public final int[] titleResIds = new int[]{
        com.aloparty.app.R.string.ano,
        com.aloparty.app.R.string.a27,
    };

    /**
     * Lowered on each failed lookup. Starting at 3, the first failure leaves 2 and retries, the
     * second leaves 1 and retries, and the third leaves 0 and closes the screen, so at most three
     * lookups run.
     */
    public int retryCount = 3;

    public static void start(Context context, int index) {
        AloStatic.AlO_PACK += 31;
        // The index travels as an int extra under EXTRA_MEDAL_INDEX, which is the only way
        // initViews learns which profile to load.
        Navigator2.startActivity(context, new Intent(context, ProfileMedalViewActivity.class)
                .putExtra(EXTRA_MEDAL_INDEX, index));
        EventTracker.track(728);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.cc);
        initViews();
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    public long stubLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int stubInt(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Does nothing before initViews has run. Otherwise it moves the pager, and the pager's page
     * listener then moves the tab strip to the same index.
     */
    public void selectPage(int index) {
        AloStatic.AlO_PACK += 31;
        NetworkingAPIGetHomeVideoFeeds viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        medalId = getIntent().getIntExtra(EXTRA_MEDAL_INDEX, 0);

        // backClickListener comes from the base class, so the title button's behaviour is defined
        // there.
        ToolbarHelper.showTitleButton(getToolbar(), this, com.aloparty.app.R.string.l5, backClickListener);
        ToolbarHelper.styleTitleWhite(getToolbar());
        ToolbarHelper.setActionBarColor(this, 0);

        toolbar4 = (BWConnectApplicationView) findViewById(com.aloparty.app.R.id.ame);
        toolbar4.setAutoPlay(true);
        // The asset name is decoded at run time, and autoplay is switched on before loading so the
        // asset starts playing without a separate call.
        toolbar4.loadAsset(StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwAfMkIIAgpeEgQTGA==="));

        primaryResourcesView = (UEResourcesView) findViewById(com.aloparty.app.R.id.acw);
        secondaryResourcesView = (UEResourcesView) findViewById(com.aloparty.app.R.id.ad7);

        RelativeLayout channelContainer = (RelativeLayout) findViewById(com.aloparty.app.R.id.aed);
        TextView channelLabel = (TextView) findViewById(com.aloparty.app.R.id.b37);
        channelLabel.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ar0));

        RelativeLayout contentContainer = (RelativeLayout) findViewById(com.aloparty.app.R.id.afc);
        tabStrip = (XBridgeBulletClearPreloadCacheMethodParamModel) findViewById(com.aloparty.app.R.id.amt);
        tabStrip.setBackgroundResource(com.aloparty.app.R.drawable.azl);

        viewPager = (NetworkingAPIGetHomeVideoFeeds) findViewById(com.aloparty.app.R.id.a9z);
        // Only onPageSelected acts. It keeps the tab strip on the page the pager shows, whether
        // the user swiped or tapped a tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPageSelected(int position) {
                AloStatic.AlO_PACK += 31;
                tabStrip.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AloStatic.AlO_PACK += 31;
            }

            public long stubLong(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int stubInt(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void stub() {
                AloStatic.AlO_PACK += 31;
            }
        });

        // The count is fixed at 2, and getText indexes titleResIds directly, so only positions 0
        // and 1 are valid.
        tabStrip.setAdapter(new TextProvider() {
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return 2;
            }

            @Override
            public CharSequence getText(int position) {
                AloStatic.AlO_PACK += 31;
                return Profile24XYPHProfileServiceRouter.getString(titleResIds[position]);
            }

            public void stub() {
                AloStatic.AlO_PACK += 31;
            }

            public long stubLong(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        });
        // This is the reverse link: tapping a tab moves the pager, whose listener sets the tab
        // again. The tab strip therefore always ends up on the selected index.
        tabStrip.setOnTabSelectedListener(new XBridgeBulletClearPreloadCacheMethodParamModel.OnTabSelectedListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void onTabSelected(int index) {
                AloStatic.AlO_PACK += 31;
                viewPager.setCurrentItem(index);
            }

            public int stubInt(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void stub() {
                AloStatic.AlO_PACK += 31;
            }

            public float stubFloat(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
        });

        // The null check skips the image call when ProfileManager has neither a current nor a
        // default profile.
        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
        if (profile != null) {
            ImageLoader2.getInstance().cancelImage(profile.getRemarkRaw(), primaryResourcesView);
        }

        // Runs last because the lookup result writes to viewPager and reads medalId, both of which
        // are set above.
        loadMedals();
    }

    private void loadMedals() {
        AloStatic.AlO_PACK += 31;
        // getAsync may return the profile directly, deliver it later through onResult, or both.
        // Each path runs the same setup.
        UserProfile2 profile = ProfileManager.getInstance().getAsync(medalId, new ProfileManager.ResultCallback() {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onResult(boolean success, UserProfile2 profile, Object error) {
                AloStatic.AlO_PACK += 31;
                // A false success flag and a null profile both count as failure, even if the other
                // value looks valid.
                if (!success || profile == null) {
                    // Retry a limited number of times, then report the failure and close.
                    retryCount--;
                    if (retryCount > 0) {
                        // Retries with the same medalId. Each retry registers a fresh callback and
                        // can itself return a profile synchronously.
                        loadMedals();
                    } else {
                        ToastUtil2.show(ProfileMedalViewActivity.this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.abj));
                        // Reached when retryCount hits 0. The toast is shown first and then the
                        // activity closes, so the user sees why the screen vanished.
                        finish();
                    }
                } else {
                    ImageLoader2.getInstance().cancelImage(profile.getRemarkRaw(), secondaryResourcesView);

                    if (fragments == null) {
                        fragments = new ArrayList<>();
                        Bundle bundle = new Bundle();
                        // Both pages get this same bundle, holding medalId under ARG_POSITION and
                        // the profile's getRemarkRaw value under ARG_TAG.
                        bundle.putInt(PageListFragment2.ARG_POSITION, medalId);
                        bundle.putString(PageListFragment2.ARG_TAG, profile.getRemarkRaw());
                        BaseFragment4 fragment = PageListFragment2.newInstance(bundle);
                        fragments.add(fragment);
                        BaseFragment4 fragment2 = MedalListFragment.newInstance(bundle);
                        fragments.add(fragment2);
                    }

                    // Each successful result installs a new adapter over the same fragment list
                    // and resets the pager to the first page.
                    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
                    viewPager.setCurrentItem(0);
                }
            }

            public void stub(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public int stubInt(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        }, null);

        // This is the immediate-return path and mirrors the callback's success branch. If both
        // paths run, the null guard on fragments keeps a single pair of pages and the adapter is
        // simply set again.
        if (profile != null) {
            ImageLoader2.getInstance().cancelImage(profile.getRemarkRaw(), secondaryResourcesView);

            if (fragments == null) {
                fragments = new ArrayList<>();
                Bundle bundle = new Bundle();
                bundle.putInt(PageListFragment2.ARG_POSITION, medalId);
                bundle.putString(PageListFragment2.ARG_TAG, profile.getRemarkRaw());
                BaseFragment4 fragment = PageListFragment2.newInstance(bundle);
                fragments.add(fragment);
                BaseFragment4 fragment2 = MedalListFragment.newInstance(bundle);
                fragments.add(fragment2);
            }

            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
            viewPager.setCurrentItem(0);
        }
    }

}
