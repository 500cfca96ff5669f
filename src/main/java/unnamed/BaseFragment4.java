package unnamed;

/** Base of the app's page fragments: a lazily started fragment that ignores visibility changes unless a page overrides onVisibilityChanged. */
public class BaseFragment4 extends BaseLazyFragment {
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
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
}
