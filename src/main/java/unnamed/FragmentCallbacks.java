package unnamed;

/**
 * Asked by a BaseRecyclerAdapter for the next page once its last item is bound.
 */
public interface FragmentCallbacks {
    void onLoadMore();
}
