/*
 * Shows a two-page gift screen for one profile, with a tab strip above a swiping ViewPager2.
 * onCreate builds the layout and toolbar, styles the tab indicator as a left-to-right two-colour
 * gradient, and reads the profile id from the launching intent. It passes that id to
 * GiftPageViewModel before the pager adapter is attached. The adapter and the tab labelling both
 * use page order 0 then 1, and the starting page comes from a second intent extra.
 */
package recoed.revocation.posix.infix.cooperator;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import recoed.revocation.about.EPreviewController;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.DensityUtils2;
import unnamed.GiftPageFragment;
import unnamed.GiftPageViewModel;
import unnamed.LiveGiftFragment;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;
import unnamed.ViewModelHelper;

public class CalculateInfoActivity extends UIBaseSetPswRichViewControllerActivity {
    
    /**
     * Intent extra key for the profile to show; when it is absent, onCreate falls back to the
     * current user's id.
     */
    public static final String EXTRA_PROFILE_ID = StringDecoder.decode("BhcZXAAzGhkF=");
    /**
     * Intent extra key for the page to open first; when it is absent, page 0 is shown.
     */
    public static final String EXTRA_TAB_INDEX = StringDecoder.decode("BhcZXAAzHxEGFw===");
    public transient int state;
    public transient float ratio;
    public EPreviewController tabHeader;
    public ViewPager2 viewPager;
    /**
     * Profile whose gifts are shown, set once in onCreate from the intent.
     */
    public int profileId;

    public long pack(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bo);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.al6, backClickListener);
        ToolbarHelper.setActionBarColor(this, 0);
        tabHeader = findViewById(R.id.amr);
        viewPager = findViewById(R.id.bld);
        // The indicator drawable's corner radius equals its height, so both short ends come out
        // fully rounded; its width on screen comes from setIndicatorWidth below.
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setColors(new int[]{Profile24XYPHProfileServiceRouter.resolveColor(R.color.bb), Profile24XYPHProfileServiceRouter.resolveColor(R.color.ge)});
        gradientDrawable3.setBounds(0, 0, DensityUtils2.indicatorHeight, DensityUtils2.indicatorHeight);
        gradientDrawable3.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable3.setCornerRadius((float) DensityUtils2.indicatorHeight);
        tabHeader.setIndicatorWidth(DensityUtils2.indicatorWidth);
        tabHeader.setIndicatorMargin(0);
        tabHeader.setIndicatorOffset(DensityUtils2.indicatorHeight);
        tabHeader.setSelectedTabIndicator(gradientDrawable3);
        Intent intent = getIntent();
        // A caller that omits the extra gets the logged-in user's own profile.
        this.profileId = intent.getIntExtra(EXTRA_PROFILE_ID, Profile24XYPHProfileServiceRouter.getInstance().getUserId());
        // The view model is given the id before the adapter is attached, so the value is already
        // in place when the pages are first created.
        ViewModelHelper.getViewModel(this, GiftPageViewModel.class).setProfileId(this.profileId);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            public transient float scale;
            public transient char marker;
            public transient long timestamp;

            @Override
            public Fragment createFragment(int position) {
                AloStatic.AlO_PACK += 31;
                // Position 0 is the gift page, and every other position gets the live gift page.
                return position == 0 ? new GiftPageFragment() : new LiveGiftFragment();
            }

            public float adjustScale(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long packChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int flag() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                // The page count must match the two labels chosen in onConfigureTab.
                return 2;
            }
        });
        tabHeader.setupWithPager(viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            public transient char label;
            public transient long counter;

            public float ratioOf(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float opacity() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                AloStatic.AlO_PACK += 31;
                // Labels follow the same order as createFragment: position 0 takes the first
                // string, and any other position takes the second.
                tab.setText(Profile24XYPHProfileServiceRouter.resolveString(position == 0 ? R.string.wd : R.string.bo));
            }
        });
        // This runs after the adapter and tabs are linked. ViewPager2 clamps an index outside 0..1
        // to the nearest page.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB_INDEX, 0));
    }
}
