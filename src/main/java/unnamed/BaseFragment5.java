package unnamed;

import android.os.Bundle;

/**
 * Fragment driven by a presenter that createPresenter() supplies when the fragment is created; the
 * presenter is attached to the fragment until the fragment is destroyed.
 */
public class BaseFragment5<T extends BasePresenter> extends BaseFragment4 {
    /** Hides PresenterFragment.presenter (the audio player) for fragments with a presenter. */
    public T presenter;

    public T createPresenter() {
        return null;
    }

    public T getPresenter() {
        return this.presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
        if (this.presenter != null) {
            this.presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.destroy();
        }
        super.onDestroy();
    }

    public void onLoadFinished() {
    }

    /** Loads the page's data again. */
    public void refreshData() {
    }

    /** Loads the next part of the page's data. */
    public void loadMoreData() {
    }

    /** Shows the top of the page and loads it again. */
    public void scrollToTopAndRefresh() {
        refreshData();
    }

    public void onLoadError(String message) {
    }

    public void onVisibilityChanged(boolean isVisibleToUser, boolean isViewCreated) {
    }

    /** The pager's visibility hook (BaseLazyFragment) drives the two-argument one. */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        onVisibilityChanged(isVisibleToUser, isVisibleToUser && getView() != null);
    }
}
