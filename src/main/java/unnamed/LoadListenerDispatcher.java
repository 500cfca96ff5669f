/*
 * On load more, kind 0 has its target refreshed through ActionListFragment.dispatchRefresh, and
 * any other kind does nothing. With kind 0 the target must be an ActionListFragment, or the cast
 * fails.
 */
package unnamed;

/** Load-more listener; kind 0 reloads an ActionListFragment's list. */
public final class LoadListenerDispatcher implements FragmentCallbacks {
    public final Object target;
    public final int kind;

    public LoadListenerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        if (kind == 0) {
            ActionListFragment.dispatchRefresh((ActionListFragment) target);
        }
    }
}
