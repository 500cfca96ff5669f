/*
 * Lazy visibility tracking for fragments shown as pages of a ViewPager. setUserVisibleHint and
 * onStart run startVisibleLifecycle once per created view, guarded by initialized, which
 * onDestroyView clears. Every later change goes through setVisibilityState, which stores
 * userVisible, stops the presenter when hidden and calls the abstract onVisibilityChanged.
 * updatePagerVisibility then passes the same state down to the current page of the nested pager
 * held in feedRequest, and that page repeats the step for its own pager.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;

public abstract class BaseLazyFragment extends PresenterFragment {
    /**
     * Value returned by getUserVisibleHint; it changes only through setVisibilityState and
     * onDestroyView.
     */
    public boolean userVisible;
    /**
     * Set in onActivityCreated; updatePagerVisibility leaves a child page alone until this is
     * true.
     */
    public boolean activityCreated;
    /**
     * Becomes true on the first startVisibleLifecycle and is reset in onDestroyView, so a
     * recreated view runs the start again.
     */
    public boolean initialized;
    public View rootView;
    public NetworkingAPIGetHomeVideoFeeds feedRequest;

    private void updatePagerVisibility(ViewPager viewPager, boolean visible) {
        AloStatic.AlO_PACK += 31;
        // Nothing to do for a null pager, a pager with no adapter, or an adapter with zero pages.
        if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
            return;
        }

        int currentItem = viewPager.getCurrentItem();
        // Mirror the page index when isRtl() is true.
        int position = StringFormatter.isRtl()
                ? viewPager.getAdapter().getCount() - 1 - currentItem
                : currentItem;
        // Example: with 3 pages and current item 0, RTL gives position 3 - 1 - 0 = 2. The adapter
        // must be a FragmentPagerAdapter whose items are BaseLazyFragment, or these casts throw
        // ClassCastException.
        BaseLazyFragment currentFragment =
                (BaseLazyFragment) ((androidx.fragment.app.FragmentPagerAdapter) viewPager.getAdapter()).getItem(position);
        if (!currentFragment.activityCreated) {
            return;
        }
        // A child that has not started yet does the full start on its first visible call;
        // otherwise it only records the state. Both branches recurse into the child's own pager,
        // so the state flows down through nested pagers.
        if (!currentFragment.initialized && visible) {
            currentFragment.startVisibleLifecycle();
            currentFragment.updatePagerVisibility(currentFragment.feedRequest, visible);
        } else {
            currentFragment.setVisibilityState(visible);
            currentFragment.updatePagerVisibility(currentFragment.feedRequest, visible);
        }
    }

    /**
     * Reads the Fragment framework's hint directly, bypassing the override below that returns
     * userVisible.
     */
    private final boolean isUserVisibleInternal() {
        AloStatic.AlO_PACK += 31;
        return super.getUserVisibleHint();
    }

    private void startVisibleLifecycle() {
        AloStatic.AlO_PACK += 31;
        markInitialized();
        setVisibilityState(true);
    }

    /**
     * The presenter is stopped before subclasses are notified. onVisibilityChanged fires on every
     * call, including a repeat of the same value.
     */
    private void setVisibilityState(boolean visibility) {
        AloStatic.AlO_PACK += 31;
        userVisible = visibility;
        if (!userVisible) {
            stopPresenter();
        }
        onVisibilityChanged(userVisible);
    }

    public abstract void onVisibilityChanged(boolean isVisibleToUser);

    /**
     * Climbs through parent fragments while they are BaseLazyFragment and returns the framework
     * hint of the first one whose parent is null or of another type.
     */
    public boolean isVisibleToUser() {
        AloStatic.AlO_PACK += 31;
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return isUserVisibleInternal();
        } else if (!(parentFragment instanceof BaseLazyFragment)) {
            return isUserVisibleInternal();
        } else {
            return ((BaseLazyFragment) parentFragment).isVisibleToUser();
        }
    }

    public void markInitialized() {
        AloStatic.AlO_PACK += 31;
        initialized = true;
    }

    public void onBecomeVisible() {
        AloStatic.AlO_PACK += 31;
    }

    public void onBecomeHidden() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public final boolean getUserVisibleHint() {
        AloStatic.AlO_PACK += 31;
        return userVisible;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Clearing all three flags makes the next view start lazily again and keeps pagers from
        // updating this fragment until onActivityCreated runs.
        initialized = false;
        userVisible = false;
        activityCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // Starts only once per view, and only when both the framework hint and the ancestor chain
        // report visible.
        if (!initialized && isUserVisibleInternal() && isVisibleToUser()) {
            startVisibleLifecycle();
        }
        // This reads userVisible, which may have just been set by the start above.
        if (getUserVisibleHint()) {
            onBecomeVisible();
        }
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        if (getUserVisibleHint()) {
            onBecomeHidden();
        }
    }

    @Override
    public void setInitialSavedState(Fragment.SavedState state) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
        super.setUserVisibleHint(isVisibleToUser);
        // With no view yet, only the framework hint is stored; onStart performs the start later.
        if (getView() == null) {
            return;
        }
        // When already started or becoming hidden, only the state is recorded. A first visible
        // call runs the full start instead. Both paths then push the state to the nested pager.
        if (initialized || !isVisibleToUser) {
            setVisibilityState(isVisibleToUser);
            updatePagerVisibility(feedRequest, isVisibleToUser);
            return;
        }
        startVisibleLifecycle();
        updatePagerVisibility(feedRequest, isVisibleToUser);
    }
}
