/*
 * Shows a header for the section given by sectionType, with avatar, name, summary and an
 * abbreviated liked count, above two pager tabs: a feed list and a conversation list. onCreate
 * reads the section type, and initViews builds the views and both fragments. loadUserInfo then
 * fetches the section's data under a loading dialog, stores it in userInfo and calls bindUserInfo
 * to fill the header. Collapsing the app bar swaps the large title and count for the compact name.
 * Reselecting a tab scrolls that fragment to the top and refreshes it.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.appbar.AppBarLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;
import recoed.whittaker.derived.reduction.ZKTSpdyConfig;

import unnamed.Attachment;
import unnamed.BaseFragment4;
import unnamed.BaseListFragment;
import unnamed.AsyncBuglyLogger;
import unnamed.EventTracker;
import unnamed.FeedListFragment;
import unnamed.FormatHelper;
import unnamed.FragmentPagerAdapter;
import unnamed.HttpClient;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.LoadingDialogHelper;
import unnamed.Navigator2;
import unnamed.PageChangeListener;
import unnamed.ParamsFactory;
import unnamed.ConversationListFragment;
import unnamed.ResponseCallback;
import unnamed.ResponseData;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;

public class FollowRecUserSectionControllerActivity extends UIBaseSetPswRichViewControllerActivity
        implements ViewPager.OnPageChangeListener, PageChangeListener {

    /**
     * Intent extra written by start and read in onCreate, defaulting to 0.
     */
    public static final String EXTRA_SECTION_TYPE = StringDecoder.decode("BhcZXAAzGwAIFg===");

    public TextView detailButton;
    public ImageView avatarView;
    public TextView countView;
    public TextView numberView;
    public TextView titleView;
    public int sectionType;
    /**
     * Stays null until the request succeeds, so the detail button does nothing before then or
     * after a failure.
     */
    public Attachment userInfo;
    public TextView nameView;
    public RelativeLayout headerLayout;
    /**
     * Order matches the tab titles: index 0 is the feed list and index 1 the conversation list;
     * onPageSelected and onTabReselected rely on this.
     */
    public ArrayList<BaseFragment4> fragments;
    public ZKTSpdyConfig viewPager;
    public TGRewardedAdImpDelegateLayout tabLayout;

    /**
     * Must run after sectionType is read because both fragments are created with it.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;

        nameView = (TextView) findViewById(R.id.bh3);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.alo_ll_bottom);
        linearLayout.setNestedScrollingEnabled(true);
        headerLayout = (RelativeLayout) findViewById(R.id.ag4);
        detailButton = (TextView) findViewById(R.id.bat);
        detailButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ah5));
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (userInfo != null) {
                    ConcreteContentActivity.Companion.start(getActivity(), userInfo);
                    EventTracker.track(774);
                }
            }
        });
        avatarView = (ImageView) findViewById(R.id.vh);
        ImageView backView = (ImageView) findViewById(R.id.vg);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                finish();
            }
        });

        countView = (TextView) findViewById(R.id.bh_);
        numberView = (TextView) findViewById(R.id.bh9);
        titleView = (TextView) findViewById(R.id.bhb);

        tabLayout = (TGRewardedAdImpDelegateLayout) findViewById(R.id.amr);
        tabLayout.applyScale(17.33f, 15.33f);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setIndicatorColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb), Profile24XYPHProfileServiceRouter.getColor(R.color.ge)});
        tabLayout.setBoldEnabled(true);
        viewPager = (ZKTSpdyConfig) findViewById(R.id.a9v);
        fragments = new ArrayList<>();
        fragments.add(FeedListFragment.newInstance(444, sectionType));
        fragments.add(ConversationListFragment.newInstance(sectionType));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(this);

        // Finds the same view as the field, so the 17/17 scale set below is applied after the
        // earlier call.
        TGRewardedAdImpDelegateLayout tabLayout = (TGRewardedAdImpDelegateLayout) findViewById(R.id.amr);
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.alg));
        tabTitles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a_p));
        tabLayout.applyScale(17f, 17f);
        tabLayout.setBoldEnabled(true);
        // Titles are bound in the same order as fragments, so each tab matches its page.
        tabLayout.setViewPager(viewPager, tabTitles.toArray(new String[tabTitles.size()]));
        viewPager.setCurrentItem(0);
        tabLayout.setCurrentTab(0);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.eu);
        appBarLayout.addOnOffsetChangedListener(new PTalosFullScreenViewControllerActivity.AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                AloStatic.AlO_PACK += 31;
                Log.d(StringDecoder.decode("MDsseiQ=="), state.name());
                // Expanded shows the large title and count and hides the compact name; collapsed
                // reverses this. Intermediate states leave visibility unchanged.
                if (state == State.EXPANDED) {
                    AsyncBuglyLogger.logDebug(StringDecoder.decode("Ah8dbAAeIxEYHQEN="), StringDecoder.decode("ht74y93s="));
                    nameView.setVisibility(View.GONE);
                    titleView.setVisibility(View.VISIBLE);
                    countView.setVisibility(View.VISIBLE);

                } else if (state == State.COLLAPSED) {
                    AsyncBuglyLogger.logDebug(StringDecoder.decode("Ah8dbAAeIxEYHQEN="), StringDecoder.decode("heX1y+7M="));
                    nameView.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    countView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cy);
        sectionType = getIntent().getIntExtra(EXTRA_SECTION_TYPE, 0);
        initViews();
        loadUserInfo();
    }


    public static void start(Context context, int sectionType) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, FollowRecUserSectionControllerActivity.class);
        intent.putExtra(EXTRA_SECTION_TYPE, sectionType);
        Navigator2.startActivity(context, intent);
    }

    private void loadUserInfo() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = ParamsFactory.createIdParams(sectionType);
        // The loading dialog is dismissed on both success and failure; on failure the header stays
        // unbound.
        LoadingDialogHelper.show(this);
        HttpClient.request(params, 0, new ResponseCallback() {
            public void handleSuccess(int code, ResponseHolder<ResponseData> holder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismiss();
                Attachment userInfo = holder.getValue().attachment;
                FollowRecUserSectionControllerActivity.this.userInfo = userInfo;
                bindUserInfo();

            }

            @Override
            public void onSuccess(int code, Object data, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // data is cast to ResponseHolder before forwarding; a payload of another type
                // would throw ClassCastException here.
                handleSuccess(code, (ResponseHolder) data, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String errorMessage, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismiss();
            }

        });
    }

    /**
     * Does nothing until userInfo is set; the header layout is shown only when headerState is 1.
     */
    private void bindUserInfo() {
        AloStatic.AlO_PACK += 31;
        if (userInfo == null) {
            return;
        }

        headerLayout.setVisibility(userInfo.headerState == 1 ? View.VISIBLE : View.GONE);

        nameView.setText(userInfo.name);
        titleView.setText(userInfo.name);
        countView.setText(userInfo.summary);
        long totalLikedCount = 0;
        try {
            // A missing or non-numeric likedCount makes parseLong throw NumberFormatException, and
            // the count falls back to 0.
            totalLikedCount = Long.parseLong(userInfo.likedCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String separator = StringDecoder.decode("QExODUJPX15RQg===");
        DecimalFormat decimalFormat = new DecimalFormat(separator);
        String amountDesc = "";
        // Counts below 1000 keep the FormatHelper.concatLong result. Otherwise the count is
        // divided and formatted with the decimal pattern plus a suffix: 25000 gives the formatted
        // 2.5 with the first suffix, and 1500 the formatted 1.5 with the second. The float
        // division can lose precision for very large counts.
        amountDesc = FormatHelper.concatLong(amountDesc, totalLikedCount);
        if (totalLikedCount >= 10000) {
            amountDesc = decimalFormat.format(((float) totalLikedCount) / 10000) + StringDecoder.decode("FA===");
        } else if (totalLikedCount >= 1000) {
            amountDesc = decimalFormat.format(((float) totalLikedCount) / 1000) + StringDecoder.decode("CA===");
        }

        numberView.setText(amountDesc);

        ImageLoader2.getInstance().loadImage(userInfo.avatarUrl, avatarView, ImageOptions.DEFAULT);
    }

    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        // Tracks event 773 for the feed page and 772 for the conversation page; other positions
        // are not tracked.
        if (position == 0){
            EventTracker.track(773);
        }else if (position == 1){
            EventTracker.track(772);
        }
    }

    public float charRatio(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long unitValue() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onTabSelected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;

    }

    /**
     * Every fragment must be a BaseListFragment, otherwise the cast throws.
     */
    @Override
    public void onTabReselected(int position) {
        AloStatic.AlO_PACK += 31;
        ((BaseListFragment) fragments.get(position)).scrollToTopAndRefresh();
    }
}
