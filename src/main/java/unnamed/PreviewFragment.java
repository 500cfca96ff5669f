/*
 * Shows a tabbed pager of product-list pages built from a category list in a view model, above a
 * header with a share action and a countdown line driven by a user profile. onViewCreated
 * subscribes to the event bus and observes the view model's LiveData. Each emission replaces the
 * shared items list and calls populateTabs, which rebuilds the fragment and title lists in step
 * and installs a new pager adapter. The three lazy lists are shared between these callbacks, and
 * binding must be set in onCreateView before any of them touches a view.
 */
package unnamed;



import kotlin.jvm.internal.Reflection;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * Tab host screen. It builds one ProductListFragment page and one title per category entry from the
 * view model, and it refetches when it becomes visible or when a bus event of type -633 arrives.
 */
public final class PreviewFragment extends BaseFragment4 implements EventDispatcher2.Listener {

    /**
     * fragments and titles are filled together by populateTabs, so index i in each describes the
     * same tab; the adapter reads only fragments.
     */
    public final Lazy fragments = LazyFactory.lazy(FragmentListFactory.INSTANCE);
    public final Lazy titles = LazyFactory.lazy(TitleListFactory.INSTANCE);
    /**
     * Holds the latest category entries from the LiveData; onVisibilityChanged uses its emptiness
     * to decide whether to ask the view model for a load.
     */
    public final Lazy items = LazyFactory.lazy(ItemListFactory.INSTANCE);
    public final Lazy viewModel;
    /**
     * Assigned in onCreateView; every method that reads it runs after that, and the isActive
     * checks stop late callbacks from using it.
     */
    public PreviewBindingHolder binding;

    public PreviewFragment() {
        // One owner lazy is shared by the store, extras and factory providers
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE adds no locking. The owner is resolved through one lazy that all three
        // providers share, so the store, the extras and the factory all come from the same owner.
        Lazy ownerLazy = LazyFactory.lazyWithMode(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The view model is created on the first getValue call, from the store and factory of the
        // shared owner.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CategoryListViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
    }

    /**
     * Lazy values are created on first access, so each list exists before a tab is built and stays
     * the same instance afterwards.
     */
    private ArrayList<Fragment> getFragmentList() {
        AloStatic.AlO_PACK += 31;
        return (ArrayList<Fragment>) fragments.getValue();
    }

    private List<ResultPayload.ResultEntry> getItemList() {
        AloStatic.AlO_PACK += 31;
        return (List<ResultPayload.ResultEntry>) items.getValue();
    }

    private CategoryListViewModel getViewModel() {
        AloStatic.AlO_PACK += 31;
        return (CategoryListViewModel) viewModel.getValue();
    }

    private List<String> getTitles() {
        AloStatic.AlO_PACK += 31;
        return (List<String>) titles.getValue();
    }

    private static void launchShareActivity(PreviewFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(fragment.getActivity(), AppConfig.eventLocalPath);
        new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcTIcChMIExgsZyUzFQ0bCFw+CQEEExMaGks==")).build().send();
    }

    /**
     * Callers pass the contents of the items list. Clearing both lists first keeps repeated
     * emissions from appending duplicates: with three entries, titles become the three links and
     * three pages are made from the three parsed labels.
     */
    private void populateTabs(List<? extends ResultPayload.ResultEntry> items) {
        AloStatic.AlO_PACK += 31;
        if (!isActive()) {
            return;
        }
        getFragmentList().clear();
        getTitles().clear();
        final int n = items.size();
        for (int i = 0; i < n; i++) {
            final String title = items.get(i).getLink();
            // The tab title comes from getLink while the page's category id comes from getLabel
            // parsed as an int.
            int categoryId = StringUtils.toInt(items.get(i).getLabel());
            getTitles().add(title);
            getFragmentList().add(ProductListFragment.newInstance(categoryId));
        }
        // A new adapter on each rebuild makes the pager drop pages that belong to the old list.
        binding.pager.setAdapter(new FragmentStateAdapter(PreviewFragment.this) {
            @Override
            public Fragment createFragment(int position) {
                AloStatic.AlO_PACK += 31;
                // A new page for the listed category each call, never an instance added before.
                Object fragment = PreviewFragment.getFragments(PreviewFragment.this).get(position);
                // The stored instance only serves as a holder of its category id argument, which
                // is copied into the fresh page.
                return ProductListFragment.newInstance(((Fragment) fragment).requireArguments().getInt(ProductListFragment.ARG_INDEX));
            }

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                // The count follows the fragments list, which has the same length as titles after
                // each rebuild.
                return PreviewFragment.getFragments(PreviewFragment.this).size();
            }
        });
        // Titles are passed only after both lists are filled, and the pager then returns to the
        // first tab.
        binding.previewController.setupWithTitles(binding.pager, getTitles());
        binding.pager.setCurrentItem(0);
    }

    private void fetchData() {
        AloStatic.AlO_PACK += 31;
        // Runs on every show and on each -633 event, so the profile is fetched again even when the
        // category list is already loaded.
        ProfileManager.getInstance().fetchAndApply(new ListenerDispatcher(this, 1));
    }

    /**
     * Does nothing for an inactive fragment or a null profile. The countdown text is hidden first
     * and shown again only when the display time is non-blank, so a stale value does not stay on
     * screen.
     */
    private static final void bindTimeLimit(PreviewFragment fragment, UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        if (!fragment.isActive()) {
            return;
        }
        int seconds = 0;
        if (profile != null) {
            TextView textView = fragment.binding.textThird;
            ViewExtensionsKt.hide(textView);
            final UserProfile2.Countdown countdown = profile.countdown;
            // A missing countdown counts as zero seconds, which picks the default colour and the
            // lowest icon.
            seconds = countdown != null ? countdown.secondsLeft : 0;
            if (countdown != null) {
                final String timeText = countdown.getDisplayTime();
                if (timeText != null && !StringsKt.isBlank(timeText)) {
                    TextView timeLimit = fragment.binding.textThird;
                    ViewExtensionsKt.show(timeLimit);
                    fragment.binding.textThird.setText(StringDecoder.decodeFormat("AgMCcUJdSUGOzu4YQg4vU1FJXw===", Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.xw), countdown.getDisplayTime()));
                }
            }
            // The default colour applies at zero or below; any positive seconds value switches to
            // the second colour.
            int countdownColor = Color.parseColor(StringDecoder.decode("QCkrFiJUVklU="));
            if (seconds > 0) {
                countdownColor = Color.parseColor(StringDecoder.decode("QClcGVNfXg==="));
            }
            int timeLimitIcon;
            // Thresholds are checked from high to low: 9 gives a0g, 5 gives a0f, 2 gives a0e, and
            // 0 or a negative value gives a0d.
            if (seconds >= 7) {
                timeLimitIcon = com.aloparty.app.R.drawable.a0g;
            } else if (seconds >= 4) {
                timeLimitIcon = com.aloparty.app.R.drawable.a0f;
            } else if (seconds >= 1) {
                timeLimitIcon = com.aloparty.app.R.drawable.a0e;
            } else {
                timeLimitIcon = com.aloparty.app.R.drawable.a0d;
            }
            fragment.binding.textThird.setTextColor(countdownColor);
            fragment.binding.switcherView.useDefaultSizes();
            fragment.binding.switcherView.showUserInfo(profile, false);
            ImageLoader2.getInstance().cancelImage(Integer.valueOf(timeLimitIcon), fragment.binding.splashAdView);
        }
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        if (!isActive()) {
            return;
        }
        // Any other event type is ignored, and so is every event while the fragment is inactive.
        if (event.type == -633) {
            fetchData();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        if (!visible) {
            return;
        } else {
            // The category list is requested only while none has been received; later shows reuse
            // the items already held.
            if (getItemList().isEmpty()) {
                getViewModel().loadCategoryList();
            }
            fetchData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The fragment manager attaches the returned root itself, so the view is inflated with
        // attachToParent set to false.
        binding = PreviewBindingHolder.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
        // Matches the subscribe call in onViewCreated, so the listener is removed whenever the
        // view is destroyed.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        binding.textSecond.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_a));
        final String shareText = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.xv);
        binding.textFirst.setText(shareText);
        binding.textFirst.setOnClickListener(new FragmentClickListener(this, 1));
        EventDispatcher2.getInstance().subscribe(this, -633);
        // Observing with the view lifecycle owner stops updates after onDestroyView, so
        // populateTabs never sees a released view from this path.
        LiveData liveData = getViewModel().getCategoryList();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class ListCallback extends Lambda implements Function1 {

            public ListCallback() {
                super(1);
            }

            /**
             * Changes the contents of the shared list rather than replacing it, so the lazy keeps
             * handing out the same instance.
             */
            public final void onItems(List<ResultPayload.ResultEntry> items) {
                AloStatic.AlO_PACK += 31;
                PreviewFragment.getItems(PreviewFragment.this).clear();
                List itemList = PreviewFragment.getItems(PreviewFragment.this);
                itemList.addAll(items);
                PreviewFragment.refreshTabs(PreviewFragment.this, PreviewFragment.getItems(PreviewFragment.this));
            }

            @Override
            public Object invoke(Object value) {
                AloStatic.AlO_PACK += 31;
                onItems((List<ResultPayload.ResultEntry>) value);
                return Unit.INSTANCE;
            }
        }
        ListCallback callback = new ListCallback();
        liveData.observe(lifecycleOwner, new FunctionObserver(callback));
    }

    /**
     * These static accessors let the anonymous adapter and the local callback reach the private
     * getters and populateTabs.
     */
    public static final ArrayList getFragments(PreviewFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getFragmentList();
    }

    public static final List getItems(PreviewFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getItemList();
    }

    public static final void refreshTabs(PreviewFragment fragment, List items) {
        AloStatic.AlO_PACK += 31;
        fragment.populateTabs(items);
    }

    /**
     * Passes the click straight to the private launcher, which opens the share screen and then
     * sends a tracking event.
     */
    public static void onShareButtonClick(PreviewFragment fragment, View view) {
        launchShareActivity(fragment, view);
    }

    /**
     * Passes the profile straight to bindTimeLimit, which applies the same inactive and null
     * checks before touching any view.
     */
    public static void onTimeLimitChanged(PreviewFragment fragment, UserProfile2 profile) {
        bindTimeLimit(fragment, profile);
    }
}
