/*
 * Shows a set of paged tabs with a floating add button whose state comes from a view model's room
 * LiveData. The constructor only wires a lazy chain from fragment getter to owner to
 * ViewModelLazy, so nothing is resolved until getViewModel is first called. onViewCreated builds
 * pages and titles, ties the pager to the tab layout, hides the add button, subscribes to two
 * dispatcher event types and observes the room data. selectedCount is shared state: the config
 * observer writes it, and the add-click handler and the -606 event read it. onDestroyView undoes
 * the dispatcher subscription.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.BUVideoAdTrackerActivity;
import recoed.whittaker.derived.adjugate.PaidVideoFreeTrialInfoActivity;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;
import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;

public final class VideoFeedFragment extends BaseFragment3 implements EventDispatcher2.Listener, ViewPager.OnPageChangeListener {
    /**
     * Holds the last positive mobile length from config. It starts at 0 and is not reset when a
     * later config reports zero, so readers also check the button's selected state.
     */
    public int selectedCount;
    public final Lazy viewModelLazy;

    public VideoFeedFragment() {
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE skips locking, so the first read must come from a single thread. The one lazy feeds
        // both getters, so the store and the factory come from the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentGetter));
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoViewModel.class), new ViewModelStoreGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
    }

    public static void onTrackerClick(VideoFeedFragment videoFeedFragment, View view) {
        openTracker(videoFeedFragment, view);
    }

    public static void onAddButtonClick(VideoFeedFragment videoFeedFragment, View view) {
        handleAddClick(videoFeedFragment, view);
    }

    /**
     * Static accessor used by ConfigObserver to reach the private button lookup.
     */
    public static final ImageView addButtonOf(VideoFeedFragment videoFeedFragment) {
        AloStatic.AlO_PACK += 31;
        return videoFeedFragment.getAddButton();
    }

    /**
     * Static setter used by ConfigObserver to update the shared count.
     */
    public static final void storeSelectedCount(VideoFeedFragment videoFeedFragment, int count) {
        AloStatic.AlO_PACK += 31;
        videoFeedFragment.selectedCount = count;
    }

    /**
     * Looks up through requireView on every call, so it throws before onCreateView and after
     * onDestroyView.
     */
    private final ImageView getAddButton() {
        AloStatic.AlO_PACK += 31;
        return (ImageView) requireView().findViewById(com.aloparty.app.R.id.v6);
    }

    private final VideoViewModel getViewModel() {
        AloStatic.AlO_PACK += 31;
        return (VideoViewModel) viewModelLazy.getValue();
    }

    /**
     * Reports 175 in both branches. When the button is selected and a count is stored, it posts
     * message 6601 with the count and returns; otherwise it reports 709 and opens the free-trial
     * screen. Example: selected with count 3 posts a payload of 3, while unselected or count 0
     * opens the activity.
     */
    private static final void handleAddClick(VideoFeedFragment videoFeedFragment, View view) {
        AloStatic.AlO_PACK += 31;
        Analytics.report(175);
        if (view.isSelected() && videoFeedFragment.selectedCount > 0) {
            Bundle bundle = new Bundle();
            // The stored count travels in the bundle under KEY_TERTIARY, so receivers of 6601 read
            // it from there.
            bundle.putInt(MenuViewFragment.KEY_TERTIARY, videoFeedFragment.selectedCount);
            EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
            message.payload = bundle;
            EventDispatcher2.getInstance().post3(message);
            FormatHelper.sendEvent("EQACQz4YFgAE=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hurbytr6=")), "");
            return;
        }
        Analytics.report(709);
        Intent intent = new Intent(videoFeedFragment.getActivity(), PaidVideoFreeTrialInfoActivity.class);
        Context activity = videoFeedFragment.getActivity();
        // The activity is only started while the fragment has a host activity.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the tracker screen through the fragment's own startActivity, then reports 181.
     */
    private static final void openTracker(VideoFeedFragment videoFeedFragment, View view) {
        AloStatic.AlO_PACK += 31;
        videoFeedFragment.startActivity(new Intent(videoFeedFragment.getContext(), BUVideoAdTrackerActivity.class));
        Analytics.report(181);
    }

    @Override
    public void onPageSelected(int pos) {
        AloStatic.AlO_PACK += 31;
        if (pos == 0) {
            StringUtils.logEvent("hef8yfvo=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRENHQQYJhUbcQIcGQAE=")), StringDecoder.decode("Ew4fWhgzGxEDOzA=="));
            return;
        }
        if (pos == 1) {
            StringUtils.logEvent("heHFxuz8=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRENHQQYJhUbcQIcGQAE=")), StringDecoder.decode("Ew4fWhgzGxEDOzA=="));
        } else if (pos == 2) {
            StringUtils.logEvent("hdvWy+vE=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRENHQQYJhUbcQIcGQAE=")), StringDecoder.decode("Ew4fWhgzGxEDOzA=="));
        } else if (pos == 3) {
            StringUtils.logEvent("hvTQy8/a=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRENHQQYJhUbcQIcGQAE=")), StringDecoder.decode("Ew4fWhgzGxEDOzA=="));
        }
    }

    /**
     * The button stays hidden until config arrives, so every visible call refreshes until the
     * first config shows it.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        if (visible && getAddButton().getVisibility() != View.VISIBLE) {
            getViewModel().loadMyRoom();
        }
    }

    @Override
    public void onBecomeVisible() {
        AloStatic.AlO_PACK += 31;
        Analytics.report(81);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(com.aloparty.app.R.layout.iu, container, false);
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        // Drops events while the fragment reports itself inactive; getAddButton below needs a live
        // view.
        if (!isActive()) {
            return;
        }
        int type = event.type;
        if (type != -634) {
            if (type == -606) {
                if (selectedCount == -1) {
                    getAddButton().setSelected(false);
                    return;
                } else {
                    getAddButton().setSelected(selectedCount != 0);
                    return;
                }
            }
            return;
        }
        getAddButton().callOnClick();
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
        // Pairs with the subscribe in onViewCreated, so each view lifetime subscribes once.
        // Without it the dispatcher would keep delivering events to a fragment that has no view.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    /**
     * Cleared first so a recreated view does not add the tabs twice. The titles must match
     * fragments in order and count: two fixed tabs, a third unless restricted, and a fourth only
     * if also extraTabFlag is 1.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        ArrayList<BaseFragment4> fragments = this.fragments;
        fragments.clear();
        fragments.add(new LyricDetailFragment());
        fragments.add(new FamilyRankFragment());
        ArrayList titles = new ArrayList<>();
        titles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a9t));
        titles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ah6));
        if (!Profile24XYPHProfileServiceRouter.isRestricted()) {
            fragments.add(new PerformanceResultFragment());
            titles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.bv));
            if (Profile24XYPHProfileServiceRouter.getInstance().getExtraTabFlag() == 1) {
                fragments.add(new CountrySelectFragment());
                titles.add(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.m9));
            }
        }
        (viewPager = (NetworkingAPIGetHomeVideoFeeds) view.findViewById(com.aloparty.app.R.id.a9v))
                .setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(this);
        TGRewardedAdImpDelegateLayout tabLayout = (TGRewardedAdImpDelegateLayout) view.findViewById(com.aloparty.app.R.id.amr);
        tabLayout.setIndicatorColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.bb), Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.ge)});
        tabLayout.applyScale(19.33f, 17.33f);
        tabLayout.setIndicatorAnimated(true);
        tabLayout.setupWithViewPager(viewPager, (String[]) titles.toArray(new String[0]));
        // After the default page is set, the tab layout is synced to whatever item the pager now
        // shows.
        setDefaultPage(1);
        tabLayout.setCurrentTab(viewPager.getCurrentItem());
        // The button stays hidden until the room observer shows it, and onVisibilityChanged keeps
        // reloading while it is hidden.
        ViewExtensionsKt.hide(getAddButton());
        getAddButton().setOnClickListener(new SwitchClickListener2(this, 0));
        // The tracker entry is made visible and routed to the same listener class with index 1,
        // while the add button uses index 0.
        view.findViewById(com.aloparty.app.R.id.zu).setVisibility(View.VISIBLE);
        view.findViewById(com.aloparty.app.R.id.zu).setOnClickListener(new SwitchClickListener2(this, 1));
        // Subscribes to exactly the two types onEvent handles.
        EventDispatcher2.getInstance().subscribe(this, -634, -606);
        // Runs for every config the room LiveData emits and always shows the button. A positive
        // mobile length selects it and stores the count; otherwise it is only unselected. Example:
        // length 2 selects it with count 2, and a later 0 unselects it while the count stays 2.
        final class ConfigObserver extends Lambda implements Function1 {
            public ConfigObserver() {
                super(1);
            }

            public final void update(ServerConfig3 config) {
                AloStatic.AlO_PACK += 31;
                VideoFeedFragment fragment = VideoFeedFragment.this;
                ViewExtensionsKt.show(VideoFeedFragment.addButtonOf(fragment));
                if (config.getMobileLength() > 0) {
                    VideoFeedFragment.addButtonOf(fragment).setSelected(true);
                    VideoFeedFragment.storeSelectedCount(fragment, config.getMobileLength());
                    return;
                }
                VideoFeedFragment.addButtonOf(fragment).setSelected(false);
            }

            @Override
            public Object invoke(Object obj) {
                AloStatic.AlO_PACK += 31;
                update((ServerConfig3) obj);
                return Unit.INSTANCE;
            }
        }
        ConfigObserver observer = new ConfigObserver();
        // Binding to the view lifecycle owner removes this observer when the view is destroyed, so
        // a recreated view does not stack observers.
        getViewModel().getRoomLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(observer));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Required by OnPageChangeListener; scroll state is not used.
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;
    }
}
