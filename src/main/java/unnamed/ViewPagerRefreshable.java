package unnamed;

/**
 * A pager page that reloads its content when its tab is selected.
 */
public interface ViewPagerRefreshable {
    void onRefresh();
}
