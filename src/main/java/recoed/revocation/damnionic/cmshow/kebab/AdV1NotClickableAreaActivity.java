/*
 * An Android screen that shows a search list, laid out according to an int type and an int state
 * read from the launching intent. Callers open it through start or Companion.launch, which put
 * type, state and a target string into the intent. onCreate closes the screen if type or state is
 * zero; otherwise initViews2 shows either a two-page tabbed pager (state 500 or 200) or a single
 * list fragment. onCreateOptionsMenu wires the toolbar buttons in the ActionMenuView that
 * initViews2 finds.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import recoed.revocation.about.EPreviewController;
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

import unnamed.ActivityViewModel;
import unnamed.AppConfig;
import unnamed.DensityUtils2;
import unnamed.JoinTypeDialogFragment;
import unnamed.Navigator2;
import unnamed.SearchListFragment;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TabFragmentFactory;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelHelper;

public final class AdV1NotClickableAreaActivity extends IGuildLiveYESLiveButtonDelegateActivity {
    public static final Companion Companion = new Companion();
    /**
     * The three EXTRA keys are the intent extra names used both when launching and in onCreate.
     * TARGET_VALUE is the target string that opens the pager on its second page.
     */
    public static final String EXTRA_TYPE = StringDecoder.decode("BhcZXAAzHRkF=");
    public static final String EXTRA_STATE = StringDecoder.decode("BhcZXAAzHR8NFw===");
    public static final String EXTRA_TARGET = StringDecoder.decode("BhcZXAAzAhEPExMc=");
    public static final String TARGET_VALUE = StringDecoder.decode("Dg4DTwYJ=");
    /**
     * Set once in onCreate from the extras. Both values are passed to every fragment, and type is
     * passed to the settings dialog; state also chooses the layout and whether the settings button
     * shows.
     */
    public int type;
    public int state;
    public ActionMenuView mAction;
    public EPreviewController mTabLayout;
    public ViewPager2 mViewPager;
    public FrameLayout flContainer;

    /**
     * Callers can pass this as the str argument of start to open the two-tab layout on its second
     * page.
     */
    public static final String targetValue() {
        // Like most methods here, this adds 31 to the shared static counter AloStatic.AlO_PACK
        // before its real work; nothing in this class reads the counter.
        AloStatic.AlO_PACK += 31;
        return Companion.getTargetValue();
    }

    /**
     * Must run after setContentView, because every findViewById here looks up views in layout
     * R.layout.ce; onCreate calls it only after both extras pass the zero check.
     */
    private void initViews2() {
        AloStatic.AlO_PACK += 31;
        mAction = findViewById(R.id.c2);
        mTabLayout = findViewById(R.id.amr);
        mViewPager = findViewById(R.id.bld);
        flContainer = findViewById(R.id.kl);

        // States 500 and 200 show two tabs; any other state shows a single list
        if (state == 500 || state == 200) {
            mTabLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.GONE);
            showToolbarAction(R.string.aoj, true);
            // The tab indicator is a left-to-right gradient between two colors, sized to an
            // indicatorSize square, with a corner radius equal to that size so both ends are
            // rounded.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb),Profile24XYPHProfileServiceRouter.getColor(R.color.ge)});
            gradientDrawable.setBounds(0,0,DensityUtils2.indicatorSize,DensityUtils2.indicatorSize);
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradientDrawable.setCornerRadius(DensityUtils2.indicatorSize);

            mTabLayout.setIndicatorWidth(DensityUtils2.indicatorWidth);
            mTabLayout.setIndicatorMargin(0);
            mTabLayout.setSelectedTabIndicator(gradientDrawable);
            // Both fragments are created up front and the adapter returns these same instances by
            // position: 0 is the search list and 1 is the tab fragment. The titles below follow
            // the same order.
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(SearchListFragment.Companion.newInstance(type,state));
            fragments.add(TabFragmentFactory.Companion.newInstance(type, state));
            mViewPager.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    AloStatic.AlO_PACK += 31;
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    AloStatic.AlO_PACK += 31;
                    return fragments.size();
                }
            });
            List<String> titles = new ArrayList<>();
            titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.aol));
            titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.aom));
            mTabLayout.setupWithTitles(mViewPager, titles);
            // Objects.equals accepts a missing (null) target extra. For example, start(t, 500,
            // targetValue()) opens the tabbed layout on page index 1.
            if (Objects.equals(getIntent().getStringExtra(EXTRA_TARGET), TARGET_VALUE)) mViewPager.setCurrentItem(1);
        }else {
            mTabLayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            flContainer.setVisibility(View.VISIBLE);
            showToolbarAction(R.string.aol, true);
            // commitAllowingStateLoss lets the replace go through even if the activity state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.kl, SearchListFragment.Companion.newInstance(type, state)).commitAllowingStateLoss();
        }
    }

    /**
     * i becomes the type, i2 the state and str the target. A zero i or i2 makes the new screen
     * close at once.
     */
    public static final void start(int i, int i2, String str) {
        AloStatic.AlO_PACK += 31;
        Companion.launch(i, i2, str);
    }

    /**
     * Opens the photo container screen from the application context, passing
     * AppConfig.signLocalPath formatted with the argument 3.
     */
    private static final void onAddPhotoClick(View view) {
        AloStatic.AlO_PACK += 31;
        SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(Profile24XYPHProfileServiceRouter.getAppContext(), StringFormatter.format(AppConfig.signLocalPath, 3));
    }

    private static final void onSettingsClick(AdV1NotClickableAreaActivity activity, View view) {
        AloStatic.AlO_PACK += 31;
        activity.showSettingsDialog();
    }

    @Override
    public ViewModel createPresenter() {
        AloStatic.AlO_PACK += 31;
        return getViewModel();
    }

    public ActivityViewModel getViewModel() {
        AloStatic.AlO_PACK += 31;
        ActivityViewModel model = ViewModelHelper.getViewModel(this, ActivityViewModel.class);
        return model;
    }

    /**
     * Opens the join-type dialog for the current type. It is reachable only through the settings
     * button, which shows only when state is 500.
     */
    public final void showSettingsDialog() {
        AloStatic.AlO_PACK += 31;
        JoinTypeDialogFragment.Companion companion = JoinTypeDialogFragment.Companion;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        companion.show(supportFragmentManager, type);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        setContentView(R.layout.ce);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        state = getIntent().getIntExtra(EXTRA_STATE, 0);
        // Both extras default to 0 when absent, so a missing or zero type or state closes the
        // screen before initViews2; the view and menu code relies on nonzero values.
        if (type == 0 || state == 0) {
            finish();
            return;
        }
        initViews2();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        MenuInflater menuInflater = getMenuInflater();
        ActionMenuView actionMenuView = mAction;
        // The menu resource is inflated into mAction's own menu, not into the menu argument, so
        // this relies on mAction having been set by initViews2.
        menuInflater.inflate(R.menu.n, actionMenuView.getMenu());

        // Both buttons live inside the action view of the same menu item, R.id.a9h.
        View addPhotoButton = mAction.getMenu().findItem(R.id.a9h).getActionView().findViewById(R.id.ahu);
        addPhotoButton.setOnClickListener(AdV1NotClickableAreaActivity::onAddPhotoClick);

        View settingsButton = mAction.getMenu().findItem(R.id.a9h).getActionView().findViewById(R.id.ahv);
        // Only state 500 shows this button; state 200 gets the two tabs but no settings button.
        settingsButton.setVisibility(state == 500 ? View.VISIBLE : View.GONE);
        settingsButton.setOnClickListener(view -> onSettingsClick(this, view));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Its private constructor leaves the static Companion field as the only instance, which
     * exposes the constants and the launch helper.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getExtraTarget() {
            AloStatic.AlO_PACK += 31;
            return EXTRA_TARGET;
        }

        public final String getExtraType() {
            AloStatic.AlO_PACK += 31;
            return EXTRA_TYPE;
        }

        public final String getExtraState() {
            AloStatic.AlO_PACK += 31;
            return EXTRA_STATE;
        }

        public final String getTargetValue() {
            AloStatic.AlO_PACK += 31;
            return TARGET_VALUE;
        }

        public final void launch(int type, int state, String manage) {
            AloStatic.AlO_PACK += 31;
            // The intent is built on the application context, and its extras use the same keys
            // that onCreate reads back.
            Navigator2.startActivity(Profile24XYPHProfileServiceRouter.getAppContext(), new Intent(Profile24XYPHProfileServiceRouter.getAppContext(), AdV1NotClickableAreaActivity.class).putExtra(getExtraType(), type).putExtra(getExtraState(), state).putExtra(getExtraTarget(), manage));
        }
    }
}
