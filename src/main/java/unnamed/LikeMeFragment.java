/*
 * Builds a pager of one or two child pages with a styled tab strip, plus a banner at the top that
 * reacts to a view model's info value. onViewCreated does all the setup in order: it rebuilds the
 * page list, wires the pager and tabs, binds the banner views, and then starts observing the view
 * model. The observer fills the banner texts and either slides the banner in when itemCount is at
 * least 5 or hides it. The getters for the view and view-model fields throw until onViewCreated
 * has set them, so code that reads them must run after it. Every method also adds 31 to the static
 * AloStatic.AlO_PACK, which nothing here reads.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;

/**
 * Tab host with a match card page and, unless Profile24XYPHProfileServiceRouter.isRestricted(), a home tab page. Also
 * shows a banner that slides in once the info count reaches 5.
 */
public final class LikeMeFragment extends BaseFragment3 {
    /**
     * Banner container; it is animated in and hidden as a whole, and it carries the shadow
     * background.
     */
    public RelativeLayout rlLikeMe;
    public TextView tvLikeMeTitle;
    public TextView tvLikeMeContent;
    public ImageView ivLikeMeUserAvatar;
    /**
     * Index of the last chosen page, set from initialPage in onViewCreated and from onPageSelected
     * after that; unlike the other fields it has no null guard and starts at 0.
     */
    public int selectedTab;
    public QuestionViewModel viewModel;

    /**
     * Does nothing beyond the shared counter; a visibility change does not refresh the pages.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void refreshData() {
        AloStatic.AlO_PACK += 31;
        super.refreshData();
        // Forwards the refresh to every child page after the base refresh, and skips a null or
        // empty list. When the home tab is present, both pages refresh, including the one not on
        // screen.
        if(fragments!=null&&fragments.size()>0){
            for (BaseFragment4 baseFragment : fragments) {
                baseFragment.refreshData();
            }
        }
    }

    /**
     * These views and the view model are set in onViewCreated. Before that, each getter passes its
     * field name to Intrinsics.y and returns null.
     */
    public ImageView getIvLikeMeUserAvatar() {
        AloStatic.AlO_PACK += 31;
        ImageView ivLikeMeUserAvatar = this.ivLikeMeUserAvatar;
        if (ivLikeMeUserAvatar != null) {
            return ivLikeMeUserAvatar;
        }
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the return below
        // is never reached and the getter never actually yields null; the same holds for the other
        // guarded getters.
        Intrinsics.throwUninitializedPropertyAccessException("ivLikeMeUserAvatar");
        return null;
    }

    public int getSelectedTab() {
        AloStatic.AlO_PACK += 31;
        return selectedTab;
    }

    public RelativeLayout getRlLikeMe() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout rlLikeMe = this.rlLikeMe;
        if (rlLikeMe != null) {
            return rlLikeMe;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlLikeMe");
        return null;
    }

    public TextView getTvLikeMeContent() {
        AloStatic.AlO_PACK += 31;
        TextView tvLikeMeContent = this.tvLikeMeContent;
        if (tvLikeMeContent != null) {
            return tvLikeMeContent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvLikeMeContent");
        return null;
    }

    public TextView getTvLikeMeTitle() {
        AloStatic.AlO_PACK += 31;
        TextView tvLikeMeTitle = this.tvLikeMeTitle;
        if (tvLikeMeTitle != null) {
            return tvLikeMeTitle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvLikeMeTitle");
        return null;
    }

    public QuestionViewModel getViewModel() {
        AloStatic.AlO_PACK += 31;
        QuestionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public void setIvLikeMeUserAvatar(ImageView ivLikeMeUserAvatar) {
        AloStatic.AlO_PACK += 31;
        // checkNotNullParameter throws on null, so a setter can never clear a field back to null;
        // the other setters behave the same way.
        Intrinsics.checkNotNullParameter(ivLikeMeUserAvatar, "<set-?>");
        this.ivLikeMeUserAvatar = ivLikeMeUserAvatar;
    }

    public void setSelectedTab(int selectedTab) {
        AloStatic.AlO_PACK += 31;
        this.selectedTab = selectedTab;
    }

    public void setRlLikeMe(RelativeLayout rlLikeMe) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(rlLikeMe, "<set-?>");
        this.rlLikeMe = rlLikeMe;
    }

    public void setTvLikeMeContent(TextView tvLikeMeContent) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvLikeMeContent, "<set-?>");
        this.tvLikeMeContent = tvLikeMeContent;
    }

    public void setTvLikeMeTitle(TextView tvLikeMeTitle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvLikeMeTitle, "<set-?>");
        this.tvLikeMeTitle = tvLikeMeTitle;
    }

    public void setViewModel(QuestionViewModel viewModel) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.u6, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Cleared first because the fragment instance can outlive its view: without this, each new
        // view creation would append a second MatchCardFragment (and HomeTabFragment) to the list
        // kept from the previous view.
        fragments.clear();
        // titles and fragments are filled in the same order so that tab i labels page i; when
        // isRestricted() is true, both lists hold a single entry.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a7k));
        fragments.add(new MatchCardFragment());
        if (!Profile24XYPHProfileServiceRouter.isRestricted()) {
            titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.an));
            fragments.add(new HomeTabFragment());
        }
        feedRequest = view.findViewById(R.id.bms);
        // Using the child fragment manager ties the pages' lifecycle to this fragment rather than
        // to the activity.
        feedRequest.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), fragments));
        View tabView = view.findViewById(R.id.amr);
        Intrinsics.checkNotNullExpressionValue(tabView, "view.findViewById(R.id.alo_tabLayout)");
        // The cast assumes the layout's tab view is a TGRewardedAdImpDelegateLayout; any other
        // type throws ClassCastException here.
        TGRewardedAdImpDelegateLayout mHeadTabLayout = (TGRewardedAdImpDelegateLayout) tabView;
        mHeadTabLayout.setIndicatorColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb), Profile24XYPHProfileServiceRouter.getColor(R.color.ge)});
        mHeadTabLayout.applyScale(19.33f,17.33f);
        mHeadTabLayout.setBoldEnabled(true);
        mHeadTabLayout.setViewPager(feedRequest, titles.toArray(new String[0]));
        // A negative initialPage falls back to index 1: initialPage -1 gives selectedTab 1, while
        // initialPage 0 keeps 0.
        selectedTab=initialPage<0?1:initialPage;
        setChildIndex(selectedTab);
        // Reads the pager's current item after setChildIndex instead of reusing selectedTab, so
        // the highlighted tab matches the page the pager is actually on.
        mHeadTabLayout.setCurrentTab(feedRequest.getCurrentItem());
        feedRequest.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AloStatic.AlO_PACK += 31;
            }

            // Keeps selectedTab in step with each page change and reports one of two tracking
            // events: page 0 sends the first key and any other page sends the second, both with
            // the same builder and extra argument.
            @Override
            public void onPageSelected(int position) {
                AloStatic.AlO_PACK += 31;
                setSelectedTab(position);
                if(position==0){
                    StringUtils.report("iurgy87V=",new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRIDDBkAHiAYTD4THAoMBg===")),StringDecoder.decode("EAAORwAAMAQAED09="));
                }else{
                    StringUtils.report("hf/Axs/G=",new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRIDDBkAHiAYTD4THAoMBg===")),StringDecoder.decode("EAAORwAAMAQAED09="));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AloStatic.AlO_PACK += 31;
            }
        });
        View rootView = view.findViewById(R.id.agh);
        Intrinsics.checkNotNullExpressionValue(rootView, "view.findViewById(R.id.alo_rl_root)");
        setRlLikeMe((RelativeLayout) rootView);
        // Both colors come from decoded strings that Color.parseColor must accept, or it throws
        // IllegalArgumentException; the two sizes, 10 and 9.34 dp, are converted to pixels before
        // use.
        ShadowDrawable2.applyTo(getRlLikeMe(), Color.parseColor(StringDecoder.decode("QAkLSAcKCQ===")), DensityUtils2.dpToPx(10.0f), Color.parseColor(StringDecoder.decode("QFxVGSBaVzZZ=")), DensityUtils2.dpToPx(9.34f), 0, 0);
        View avatarView = view.findViewById(R.id.a0k);
        Intrinsics.checkNotNullExpressionValue(avatarView, "view.findViewById(R.id.alo_iv_user_avatar)");
        setIvLikeMeUserAvatar((ImageView) avatarView);
        // The avatar shows a fixed drawable; nothing in this file replaces it with server data.
        getIvLikeMeUserAvatar().setImageResource(R.drawable.adq);
        View titleView = view.findViewById(R.id.bh3);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.alo_tv_title)");
        setTvLikeMeTitle((TextView) titleView);
        View contentView = view.findViewById(R.id.b2o);
        Intrinsics.checkNotNullExpressionValue(contentView, "view.findViewById(R.id.alo_tv_content)");
        setTvLikeMeContent((TextView) contentView);
        // The view model is obtained for this fragment through ViewModelHelper and cast to
        // QuestionViewModel; it has to be set before getViewModel() is called on the next line.
        BaseViewModel model = ViewModelHelper.getViewModel(this, QuestionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "getViewModel(this, Valky\u2026torViewModel::class.java)");
        setViewModel((QuestionViewModel) model);
        // Observes with the view lifecycle owner rather than the fragment itself, which ties the
        // subscription to the current view and the banner fields it writes.
        getViewModel().getInfoLive().observe(getViewLifecycleOwner(), new Observer2() {
            public final void onInfoChanged(ServerConfig2 serverConfig) {
                AloStatic.AlO_PACK += 31;
                LikeMeFragment fragment = LikeMeFragment.this;
                // The title goes through Html.fromHtml, so its format string may carry markup;
                // with a null config, null is formatted in place of itemCount here and maxCount
                // below.
                fragment.getTvLikeMeTitle().setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.zo),serverConfig!=null?serverConfig.itemCount:null)));
                fragment.getTvLikeMeContent().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.zn),serverConfig!=null?serverConfig.maxCount:null));
                // A null config or an itemCount below 5 hides the banner; for example, itemCount 4
                // gives GONE, while itemCount 5 starts the slide-in.
                if(serverConfig!=null&&serverConfig.itemCount>=5){
                    // Slides the banner from 350 px above its place down to it over 500 ms;
                    // fillAfter keeps it at the end position once the animation stops.
                    TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -350.0f, 0.0f);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new ShowLikeMeAnimationListener(fragment));
                    // Records a tracking event each time the banner is shown.
                    EventTracker.track(881);
                    fragment.getRlLikeMe().startAnimation(animation);
                    // Posted on the banner view, so HideLikeMeRunnable runs 3000 ms after the
                    // animation starts, which is 2500 ms after it ends; each qualifying update
                    // posts another one.
                    fragment.getRlLikeMe().postDelayed(new HideLikeMeRunnable(fragment),3000);
                }else{
                    fragment.getRlLikeMe().setVisibility(View.GONE);
                }
            }

            // Entry point for the observed data; the cast to ServerConfig2 throws
            // ClassCastException if the live data ever holds another type.
            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                onInfoChanged((ServerConfig2) o);
            }
        });
    }

}
