/*
 * Hosts two pages, a RecordingFragment and a FeedbackFragment, in a pager with a styled tab strip,
 * and passes an optional serializable item from the launching intent to both pages. onCreate sets
 * the layout and calls initViews, which builds the fragments, adapter, tab colors and titles. Only
 * then does it read the extra and choose the starting page from the item's type. Back presses go
 * to the first fragment's exit confirmation.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;
import recoed.whittaker.derived.reduction.ZKTSpdyConfig;

import unnamed.BaseFragment4;
import unnamed.FeedbackFragment;
import unnamed.FragmentPagerAdapter;
import unnamed.ItemModels;
import unnamed.RecordingFragment;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToolbarHelper;

public class MiniAppLaunchAdManagerActivity extends UIBaseSetPswRichViewControllerActivity implements ViewPager.OnPageChangeListener {

    public transient int counter;
    public transient float factor;

    public TGRewardedAdImpDelegateLayout tabLayout;
    public ZKTSpdyConfig viewPager;

    /**
     * List order is page order: index 0 is the recording page and index 1 the feedback page, so
     * the titles in initViews must follow the same order.
     */
    public final ArrayList<BaseFragment4> fragments = new ArrayList<>();

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        tabLayout = findViewById(R.id.amr);
        viewPager = findViewById(R.id.bld);

        this.firstFragment = new RecordingFragment();
        fragments.add(firstFragment);
        this.secondFragment = new FeedbackFragment();
        fragments.add(secondFragment);

        // The adapter serves pages by their position in the fragments list.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(this);

        tabLayout.setIndicatorColors(new int[]{
                Profile24XYPHProfileServiceRouter.getColor(R.color.bb),
                Profile24XYPHProfileServiceRouter.getColor(R.color.ge),
        });

        ArrayList<String> titles = new ArrayList<>();
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.aui));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.awi));
        tabLayout.setTabTextSize(15.0f);
        tabLayout.setBoldEnabled(true);
        // The titles array is built in fragment order, so each tab label matches its page; the
        // adapter is set first so the strip has pages to bind to.
        tabLayout.setViewPager(viewPager, titles.toArray(new String[titles.size()]));
    }

    public RecordingFragment firstFragment;
    public FeedbackFragment secondFragment;

    /**
     * The same key reads the intent extra and stores the item in the fragments' argument bundle.
     */
    public static final String EXTRA_AD_INFO = StringDecoder.decode("BQ4eWhMJHxwYGwAcQw===");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bd);
        // This must run before the intent handling below, because it creates the fragments and the
        // pager that step uses.
        initViews();

        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.cn), backClickListener);

        Intent intent = getIntent();
        ItemModels.ItemModel videoInfo = (ItemModels.ItemModel) intent.getSerializableExtra(EXTRA_AD_INFO);
        if (null != videoInfo) {
            // One Bundle instance is shared by both fragments.
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_AD_INFO, videoInfo);
            this.secondFragment.setArguments(bundle);
            this.firstFragment.setArguments(bundle);

            // Items of type 2 open on the second tab.
            if (StringFormatter.parseInt(videoInfo.getType()) == 2) {
                // For example, a type string that parses to 2 selects index 1, the
                // FeedbackFragment.
                this.viewPager.setCurrentItem(1);
            } else {
                this.viewPager.setCurrentItem(0);
            }
        } else {
            // Without an item, neither fragment gets arguments and the first page is shown.
            this.viewPager.setCurrentItem(0);
        }
    }

    public float getPageWidth() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float getPageOffsetWidth(float position) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        // firstFragment is set during onCreate, so after creation the fragment's confirmExit
        // handles the press and the default back handling is not reached.
        if (null != firstFragment) {
            firstFragment.confirmExit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
    }
}
