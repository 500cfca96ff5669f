/*
 * Shows three medal slots above a two-page ranking pager. createPresenter builds the
 * MedalViewModel and stores the tabType extra, which both the model and the two RankListFragment3
 * pages receive. onCreate styles the tab indicator, wires the pager to its titles and observes two
 * model streams: the medal list, which fills the slots, and a loading flag, which acts only while
 * a loading dialog is open. It then starts the first fetch. The switch button fetches again if no
 * list has arrived yet, and otherwise shows loading and asks the model to load the medal lists.
 */
package recoed.whittaker.derived.adjugate;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import recoed.revocation.about.EPreviewController;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ClickGuard;
import unnamed.DensityUtils2;
import unnamed.ResourceManager;
import unnamed.ImageInfo;
import unnamed.MedalViewModel;
import unnamed.Observer2;
import unnamed.PhotoPreviewDialog;
import unnamed.RankListFragment3;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TagStore;
import unnamed.ToolbarHelper;
import unnamed.ViewModelHelper;

public class GraySwitchModelActivity extends IGuildLiveYESLiveButtonDelegateActivity implements View.OnClickListener {
    public static final String EXTRA_TAB_INDEX = StringDecoder.decode("BhcZXAAzGhkF=");
    public transient float ratio;
    public transient char marker;
    public transient long timestamp;
    public UploadCloudHitSuccessView imageViewFirst;
    public UploadCloudHitSuccessView imageViewSecond;
    public UploadCloudHitSuccessView imageViewThird;
    public TextView switchButton;
    public EPreviewController previewPanel;
    public ViewPager2 tabPager;
    public int tabType;
    public ArrayList<String> tabTitles;

    /**
     * Returns the MedalViewModel that onCreate and onClick later cast this.presenter back to.
     */
    @Override
    public TagStore createPresenter() {
        AloStatic.AlO_PACK += 31;
        return createViewModel();
    }

    public MedalViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // tabType is assigned only here and defaults to 0 when the extra is missing. The pages
        // built in onCreate therefore see the intent value only if this has already run.
        this.tabType = getIntent().getIntExtra(EXTRA_TAB_INDEX, 0);
        MedalViewModel medalViewModel = ViewModelHelper.getViewModel(this, MedalViewModel.class);
        medalViewModel.setUserId(this.tabType);
        return medalViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.bu);
        this.imageViewFirst = (UploadCloudHitSuccessView) findViewById(com.aloparty.app.R.id.y1);
        this.imageViewSecond = (UploadCloudHitSuccessView) findViewById(com.aloparty.app.R.id.y2);
        this.imageViewThird = (UploadCloudHitSuccessView) findViewById(com.aloparty.app.R.id.y3);
        this.switchButton = (TextView) findViewById(com.aloparty.app.R.id.bj9);
        LinearLayout tabLayout = (LinearLayout) findViewById(com.aloparty.app.R.id.a2w);
        this.previewPanel = (EPreviewController) findViewById(com.aloparty.app.R.id.amr);
        this.tabPager = (ViewPager2) findViewById(com.aloparty.app.R.id.bld);
        // The drawable's bounds are a square of INDICATOR_HEIGHT. Its corner radius equals that
        // height, which rounds the ends fully, and the gradient runs left to right from color bb
        // to ge.
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.bb), Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.ge)});
        gd.setBounds(0, 0, DensityUtils2.INDICATOR_HEIGHT, DensityUtils2.INDICATOR_HEIGHT);
        gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gd.setCornerRadius(DensityUtils2.INDICATOR_HEIGHT);
        this.previewPanel.setIndicatorWidth(DensityUtils2.INDICATOR_WIDTH);
        this.previewPanel.setIndicatorMargin(0);
        this.previewPanel.setIndicatorOffset(DensityUtils2.INDICATOR_HEIGHT);
        this.previewPanel.setSelectedTabIndicator(gd);
        ToolbarHelper.showTitleButton(getToolbar(), this, com.aloparty.app.R.string.a_2, this.backClickListener);
        ToolbarHelper.styleTitleWhite(getToolbar());
        ToolbarHelper.setActionBarColor(this, 0);
        this.switchButton.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b2e));
        this.switchButton.setOnClickListener(this);
        // The adapter below keeps this list and returns these same two instances. Page 0 is
        // ranking kind 1 and page 1 is kind 2, both for the same tabType.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(RankListFragment3.newInstance(1, this.tabType));
        fragments.add(RankListFragment3.newInstance(2, this.tabType));
        this.tabPager.setAdapter(new FragmentStateAdapter(this) {
            public transient char marker;
            public transient long timestamp;

            @Override
            public Fragment createFragment(int index) {
                AloStatic.AlO_PACK += 31;
                return (Fragment) fragments.get(index);
            }

            public float defaultScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int defaultCount(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                return fragments.size();
            }
        });
        // Titles are given in page order, so the first string labels page 0 (kind 1) and the
        // second labels page 1.
        this.tabTitles = new ArrayList<>();
        this.tabTitles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.y6));
        this.tabTitles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a88));
        this.previewPanel.setupWithTitles(this.tabPager, this.tabTitles);
        ((MedalViewModel) this.presenter).getMedalList().observe(this, new Observer2() {
            public transient float ratio;
            public transient char marker;
            public transient long timestamp;

            public long defaultDuration(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int defaultCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int defaultIndex(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            // Types 1, 2 and 3 map to the first, second and third slots; any other type is
            // recorded but has no view. Dynamic URLs load through getDynamicUrl as a PNG resource,
            // and other URLs load directly. If two medals share a type, the later one loads into
            // the same slot over the earlier one. For example, types [2, 5] fill slot two, leave
            // slots one and three on the placeholder and ignore 5.
            public void showMedals(List<ImageInfo> medals) {
                AloStatic.AlO_PACK += 31;
                HashSet<Integer> showTypeList = new HashSet<>();
                for (int i = 0; i < medals.size(); i++) {
                    ImageInfo medal = medals.get(i);
                    int type = medal.getType();
                    showTypeList.add(Integer.valueOf(type));
                    String url = medal.getUrl();
                    UploadCloudHitSuccessView imageView = null;
                    if (type == 1) {
                        imageView = GraySwitchModelActivity.this.imageViewFirst;
                    } else if (type == 2) {
                        imageView = GraySwitchModelActivity.this.imageViewSecond;
                    } else if (type == 3) {
                        imageView = GraySwitchModelActivity.this.imageViewThird;
                    }
                    if (imageView != null) {
                        if (StringFormatter.isDynamicUrl(url)) {
                            imageView.loadDynamic(medal.getDynamicUrl(), ResourceManager.ResType.PNG, null);
                        } else {
                            imageView.load(url);
                        }
                    }
                }
                // Slots without a medal of their type show the placeholder drawable
                if (!showTypeList.contains(1)) {
                    GraySwitchModelActivity.this.imageViewFirst.load(com.aloparty.app.R.drawable.afd);
                }
                if (!showTypeList.contains(2)) {
                    GraySwitchModelActivity.this.imageViewSecond.load(com.aloparty.app.R.drawable.afd);
                }
                if (!showTypeList.contains(3)) {
                    GraySwitchModelActivity.this.imageViewThird.load(com.aloparty.app.R.drawable.afd);
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                // The emitted value must be a non-null List of ImageInfo, since showMedals calls
                // size on it right away.
                showMedals((List) value);
            }
        });
        ((MedalViewModel) this.presenter).getLoadingFlag().observe(this, new Observer2() {
            public transient int count;
            public transient float ratio;

            public void acceptCount(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public void acceptRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            public void onLoadingChanged(Boolean loading) {
                AloStatic.AlO_PACK += 31;
                // Reacts only when a loading dialog is showing, which onClick opens before
                // loadMedalLists. That dialog is always hidden, and a true flag additionally opens
                // a PhotoPreviewDialog under a fixed tag.
                if (GraySwitchModelActivity.this.loadingDialog != null && GraySwitchModelActivity.this.loadingDialog.isShowing()) {
                    GraySwitchModelActivity.this.hideLoading();
                    if (loading.booleanValue()) {
                        PhotoPreviewDialog commonDialog = new PhotoPreviewDialog();
                        commonDialog.show(GraySwitchModelActivity.this.getSupportFragmentManager(), StringDecoder.decode("FAoMXA==="));
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onLoadingChanged((Boolean) value);
            }
        });
        ((MedalViewModel) this.presenter).fetchMedals();
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        if (v.getId() == com.aloparty.app.R.id.bj9) {
            // With no list yet, a tap only retries the fetch and shows no dialog. Otherwise
            // ClickGuard, keyed on the view id, drops quick repeat taps before loading starts.
            if (((MedalViewModel) this.presenter).getMedalList().getValue() == null) {
                ((MedalViewModel) this.presenter).fetchMedals();
            } else if (!ClickGuard.isFastClick(v.getId())) {
                showLoading();
                ((MedalViewModel) this.presenter).loadMedalLists();
            }
        }
    }

    public long measureRatio(float widthRatio, float heightRatio) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    public float getScaleFactor(long alpha) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int getColumnCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
