package unnamed;

/**
 * The view side of a PagedListPresenter: told when a page load fails or comes back empty.
 */
public interface RefreshListener2 {
    /** A first-page load failed; msg says why. */
    void onLoadError(String msg);

    /** A further page failed to load. */
    void onLoadMoreFailed();

    /** A first-page load finished with nothing in it. */
    void onLoadFinished();

    /** A further page came back empty: there is no more data. */
    void onNoMoreData();
}
